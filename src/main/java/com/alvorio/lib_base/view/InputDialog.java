/*
 * Shows a dialog with an optional title, a text field and sure/cancel buttons, built from
 * layout_custom_dalog_input. The chained setters only store values in fields, and onCreate reads
 * them once when the dialog is first created, so they must be called before it is shown to take
 * effect. A sure click passes the non-empty input to the DialogListener and a cancel click calls
 * onCancel. Each then dismisses the dialog unless its auto-dismiss flag was turned off.
 */
package com.alvorio.lib_base.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.alvorio.lib_base.R;

public class InputDialog extends AlertDialog {

    private String title;
    private String sureText;
    private String cancelText;
    private String message;
    /**
     * Defaults: the cancel button is shown, and both buttons dismiss the dialog after calling the
     * listener.
     */
    private boolean cancelButtonVisible=true;
    private DialogListener mDialogListener;
    private boolean cancelAutoDismiss = true;
    private boolean sureAutoDismiss = true;

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    public InputDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_dalog_input);
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);

        Point point = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        // The window background is transparent, so only the layout's own background is visible
        // around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog width is 4/5.5 of the display width, about 73%: on a 1080-pixel-wide display,
        // 4320 / 5.5 gives 785.
        params.width = (int) (point.x * 4 / 5.5f);
        getWindow().setAttributes(params);

        // 允许输入法弹出
        getWindow().clearFlags(
                android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 显示软键盘
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        TextView title_tv = findViewById(R.id.title_tv);
        // An empty or null title hides the title view instead of leaving a blank row.
        if (!TextUtils.isEmpty(title)) {
            if (title_tv!=null) {
                title_tv.setVisibility(View.VISIBLE);
                title_tv.setText(title);
            }
        } else {
            title_tv.setVisibility(View.GONE);
        }

        EditText content_et = findViewById(R.id.content_et);
        content_et.setFocusable(true);
        content_et.setFocusableInTouchMode(true);
        content_et.requestFocus();
        // The message becomes the field's hint, not its initial text.
        if (content_et!=null&&!TextUtils.isEmpty(message)) {
            content_et.setHint(message);
        }

        TextView cancel_tv = findViewById(R.id.cancel_tv);
        if (cancel_tv!=null) {
            cancel_tv.setVisibility(cancelButtonVisible?View.VISIBLE:View.GONE);
            if (!TextUtils.isEmpty(cancelText)) {
               cancel_tv.setText(cancelText);
            }
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialogListener != null) {
                        mDialogListener.onCancel();
                    }
                    // With cancelAutoDismiss false, the dialog stays open and the caller decides
                    // when to dismiss it.
                    if ( cancelAutoDismiss) {
                        dismiss();
                    }
                }
            });
        }

        TextView sure_tv = findViewById(R.id.sure_tv);
        if (sure_tv!=null) {
            // With the cancel button hidden, sure_tv takes the selector_dialog_btn_left_right
            // background in place of its layout one.
            if (!cancelButtonVisible){
                sure_tv.setBackground(ActivityCompat.getDrawable(getContext(),R.drawable.selector_dialog_btn_left_right));
            }
            if (!TextUtils.isEmpty(sureText)) {
                sure_tv.setText(sureText);
            }
            sure_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = content_et.getText().toString();
                    // Empty input is ignored: the listener is not called and the dialog stays
                    // open. Whitespace-only text is not empty and is passed on.
                    if (s.isEmpty()) {
                        return;
                    }
                    if (mDialogListener != null) {
                        mDialogListener.onSure(s);
                    }
                    if ( sureAutoDismiss) {
                        dismiss();
                    }
                }
            });
        }
    }


    /**
     * Overloads AlertDialog.setTitle with a String parameter and only stores the value, which
     * onCreate puts in title_tv; String arguments pick this overload.
     */
    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setMsg(String message) {
        this.message = message;
        return this;
    }

    public InputDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public InputDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public InputDialog setCancelButtonVisible(boolean cancelButtonVisible) {
        this.cancelButtonVisible = cancelButtonVisible;
        return this;
    }

    /**
     * May be null; both click handlers check for null before calling it.
     */
    public InputDialog setDialogListener(DialogListener mDialogListener) {
        this.mDialogListener = mDialogListener;
        return this;
    }

    public InputDialog setCancelAutoDismiss(boolean cancelAutoDismiss) {
        this.cancelAutoDismiss = cancelAutoDismiss;
        return this;
    }

    public InputDialog setSureAutoDismiss(boolean sureAutoDismiss) {
        this.sureAutoDismiss = sureAutoDismiss;
        return this;
    }

    /**
     *自定义接口
     */
    public interface DialogListener {
        //点击确定
        void onSure(String str);

        //点击取消
        void onCancel();

    }

}
