/*
 * Confirmation dialog with an optional title, a message and sure/cancel buttons. Each chained
 * setter only stores a field. When the dialog is first shown, onCreate reads those fields into the
 * lib_base_dialog_tip layout, sizes the window and wires both buttons. A tap on either button
 * calls the matching DialogListener method, if a listener is set, and then dismisses the dialog.
 */
package com.alvorio.lib_base.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.alvorio.lib_base.R;

/**
 * Tip dialog with a message and sure/cancel buttons, in the same form as InputDialog. Configure
 * it through the chained setters before the first show(); onCreate reads the fields once.
 */
public class TipDialog extends AlertDialog {

    private String title;
    private String message;
    /**
     * Default alignment of the message text, used unless setMsgGravity changes it.
     */
    private int msgGravity = Gravity.START;
    private String sureText;
    private String cancelText;
    private boolean cancelButtonVisible = true;
    private DialogListener mDialogListener;

    public TipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_base_dialog_tip);
        // Only the buttons or back can close it.
        setCanceledOnTouchOutside(false);

        // The screen size in pixels is read from the default display to size the window.
        Point point = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_tip_dialog);
        // For a display 1080 px wide, params.width becomes 864 px.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Four fifths of the screen width, as PrivacyTipDialog.
        params.width = (int) (point.x * 4f / 5f);
        getWindow().setAttributes(params);

        TextView titleTv = findViewById(R.id.title_tv);
        // TextUtils.isEmpty is true for both null and "", so either value hides the title row
        // instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        TextView contentTv = findViewById(R.id.content_tv);
        contentTv.setText(message);
        contentTv.setGravity(msgGravity);

        TextView cancelTv = findViewById(R.id.cancel_tv);
        cancelTv.setVisibility(cancelButtonVisible ? View.VISIBLE : View.GONE);
        // A null or empty cancelText keeps the text that the layout gives the button.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }
        // Closing the dialog with back does not pass through this listener, so
        // DialogListener.onCancel runs only when the cancel button is tapped.
        cancelTv.setOnClickListener(v -> {
            if (mDialogListener != null) {
                mDialogListener.onCancel();
            }
            dismiss();
        });

        TextView sureTv = findViewById(R.id.sure_tv);
        // Alone, the sure button takes both bottom corners.
        if (!cancelButtonVisible) {
            sureTv.setBackground(ActivityCompat.getDrawable(getContext(), R.drawable.selector_dialog_btn_left_right));
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureTv.setText(sureText);
        }
        // The listener runs before dismiss, so onSure can still read the dialog's state. Without a
        // listener, the button only closes the dialog.
        sureTv.setOnClickListener(v -> {
            if (mDialogListener != null) {
                mDialogListener.onSure();
            }
            dismiss();
        });
    }

    /**
     * Only stores the title; it takes effect in onCreate.
     */
    public TipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipDialog setMsg(String message) {
        this.message = message;
        return this;
    }

    /**
     * 内容文本的对齐方式，例如 Gravity.CENTER
     */
    public TipDialog setMsgGravity(int msgGravity) {
        this.msgGravity = msgGravity;
        return this;
    }

    public TipDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public TipDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TipDialog setCancelButtonVisible(boolean cancelButtonVisible) {
        this.cancelButtonVisible = cancelButtonVisible;
        return this;
    }

    public TipDialog setDialogListener(DialogListener listener) {
        this.mDialogListener = listener;
        return this;
    }

    /**
     * 按钮点击监听
     */
    public interface DialogListener {
        //点击确定
        void onSure();

        //点击取消
        void onCancel();
    }
}
