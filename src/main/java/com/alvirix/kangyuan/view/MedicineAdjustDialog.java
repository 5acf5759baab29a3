/*
 * A dialog that scales a list of gram weights by a one-decimal multiplier and shows the scaled
 * total live. Chained setters store options and the weight list, which onCreate reads when it
 * builds the views, so they must be called before the dialog is first shown. Typing and the minus
 * and plus buttons all change the multiplier text, and a TextWatcher recomputes the total from it.
 * Confirm checks the multiplier and passes it to the listener; cancel notifies the listener; each
 * dismisses unless disabled.
 */
package com.alvirix.kangyuan.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alvorio.lib_base.util.MoneyValueFilter;
import com.alvirix.kangyuan.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 药材克重倍数调整弹窗
 */


public class MedicineAdjustDialog extends AlertDialog {

    /**
     * Null or empty keeps the text from the layout.
     */
    private String sureText, cancelText;
    private boolean cancelButtonVisible = true;
    /**
     * May be null; both button handlers check it before calling.
     */
    private DialogListener mDialogListener;
    /**
     * When false, the dialog stays open after the callback, leaving dismissal to the listener.
     */
    private boolean cancelAutoDismiss = true;
    private boolean sureAutoDismiss = true;

    /**
     * 计算精度
     */
    private static final int DECIMAL_DIGITS = 1;

    /**
     * Holds the caller's list itself; the watcher rereads it on every text change.
     */
    private List<Integer> weightList = new ArrayList<>();

    /**
     * Sum of the unscaled weights, added up once in onCreate.
     */
    private int currentTotalWeight;

    /**
     * Sum of the weights after each one is scaled and rounded on its own.
     */
    private int adjustTotalWeight;

    public MedicineAdjustDialog(Context context) {
        super(context);
    }

    public MedicineAdjustDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_dalog_medicine_adjust);
        setCanceledOnTouchOutside(false);
        Point p = new Point();
        getWindow().getWindowManager().getDefaultDisplay().getSize(p);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_tip_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dialog width is 4/5.5 of the screen width, e.g. 1080 px gives 785.
        lp.width = (int) (p.x * 4f / 5.5f);
        getWindow().setAttributes(lp);
        // Clearing this flag lets the EditText take the soft keyboard, which the next line asks to
        // show at once.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TextView titleView = findViewById(R.id.current_weight_tv);
        TextView weightView = findViewById(R.id.adjust_weight_tv);
        TextView minusView = findViewById(R.id.minus_tv);
        TextView plusView = findViewById(R.id.plus_tv);
        EditText multiplierView = findViewById(R.id.multiplier_et);
        TextView cancelView = findViewById(R.id.cancel_tv);
        TextView sureView = findViewById(R.id.sure_tv);


        // LengthFilter caps the text at 3 characters, e.g. "2.5" or "100"; MoneyValueFilter gets
        // the DECIMAL_DIGITS precision.
        multiplierView.setFilters(new InputFilter[]{new MoneyValueFilter(DECIMAL_DIGITS), new InputFilter.LengthFilter(3)});
        multiplierView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the last total on screen instead of showing zero.
                if (!s.toString().isEmpty()) {
                    adjustTotalWeight = 0;
                    BigDecimal multiplier = new BigDecimal(s.toString());
                    for (int i = 0; i < weightList.size(); i++) {
                        // Each weight is rounded separately with Math.round, e.g. multiplier 1.5
                        // on 3 g and 5 g gives 4.5→5 and 7.5→8, total 13 rather than 12.
                        int adjustedWeight = Math.round(multiplier.multiply(new BigDecimal(String.valueOf(weightList.get(i)))).floatValue());
                        adjustTotalWeight += adjustedWeight;
                    }
                    weightView.setText(adjustTotalWeight + "克");
                }
            }
        });

        // Runs after the watcher is attached but before any text change, so both labels start at
        // the unscaled sum.
        for (int i = 0; i < weightList.size(); i++) {
            currentTotalWeight += weightList.get(i);
        }
        adjustTotalWeight = currentTotalWeight;

        titleView.setText(currentTotalWeight + "克");
        weightView.setText(adjustTotalWeight + "克");

        minusView.setOnClickListener(v -> {
            BigDecimal multiplier = new BigDecimal("0");
            String temp = multiplierView.getText().toString();
            if (!temp.isEmpty()) {
                multiplier = new BigDecimal(temp);
            }
            // Stops at 0.1 so the multiplier never reaches zero or below; an empty field reads as
            // 0 and does nothing.
            if (multiplier.floatValue() <= 0.1f) {
                return;
            }
            // BigDecimal keeps steps exact, e.g. 1.0 − 0.1 = 0.9; setText then fires the watcher,
            // which updates the total.
            multiplier = multiplier.subtract(new BigDecimal("0.1"));
            multiplierView.setText(String.valueOf(multiplier.floatValue()));
            // Puts the cursor back at the end of the new text.
            Selection.setSelection(multiplierView.getText(),
                    multiplierView.getText().length());
        });

        plusView.setOnClickListener(v -> {
            BigDecimal multiplier = new BigDecimal("0");
            String temp = multiplierView.getText().toString();
            if (!temp.isEmpty()) {
                multiplier = new BigDecimal(temp);
            }
            // No upper bound is checked here; e.g. 0.9 + 0.1 is written as "1.0".
            multiplier = multiplier.add(new BigDecimal("0.1"));
            multiplierView.setText(String.valueOf(multiplier.floatValue()));
            Selection.setSelection(multiplierView.getText(),
                    multiplierView.getText().length());
        });

        if (cancelView != null) {
            cancelView.setVisibility(cancelButtonVisible ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setText(cancelText);
            }
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialogListener != null) {
                        mDialogListener.onCancel();
                    }
                    if (cancelAutoDismiss) {
                        dismiss();
                    }
                }
            });
        }

        if (sureView != null) {
            if (!cancelButtonVisible) {
                // With cancel hidden, sure gets a different background drawable.
                sureView.setBackground(ActivityCompat.getDrawable(getContext(), R.drawable.selector_dialog_btn_left_right));
            }
            if (!TextUtils.isEmpty(sureText)) {
                sureView.setText(sureText);
            }
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String multiplier = multiplierView.getText().toString();
                    // Empty or zero multipliers show a toast and return, leaving the dialog open;
                    // "0.0" also parses to 0 and is rejected.
                    if (multiplier.isEmpty()) {
                        Toast.makeText(getContext(), "倍数不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (Float.parseFloat(multiplier) == 0) {
                        Toast.makeText(getContext(), "倍数不能为0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mDialogListener != null) {
                        // The listener gets the multiplier, not the computed total.
                        mDialogListener.onSure(Float.parseFloat(multiplier));
                    }
                    if (sureAutoDismiss) {
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * onCreate sums this list, so it must be set before the dialog is shown.
     */
    public MedicineAdjustDialog setCurrentWeightList(List<Integer> weightList) {
        this.weightList = weightList;
        return this;
    }

    public MedicineAdjustDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public MedicineAdjustDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MedicineAdjustDialog setCancelButtonVisible(boolean cancelButtonVisible) {
        this.cancelButtonVisible = cancelButtonVisible;
        return this;
    }

    public MedicineAdjustDialog setDialogListener(DialogListener mDialogListener) {
        this.mDialogListener = mDialogListener;
        return this;
    }

    public MedicineAdjustDialog setCancelAutoDismiss(boolean cancelAutoDismiss) {
        this.cancelAutoDismiss = cancelAutoDismiss;
        return this;
    }

    public MedicineAdjustDialog setSureAutoDismiss(boolean sureAutoDismiss) {
        this.sureAutoDismiss = sureAutoDismiss;
        return this;
    }

    /**
     * Callbacks for the two buttons; onSure only ever receives a non-zero multiplier.
     */
    public interface DialogListener {
        void onCancel();

        void onSure(float multiplierNumber);
    }
}
