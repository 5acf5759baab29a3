// Stand-in for the unserved hjq Toast (com.hjq.toast): only the members this app calls; the look of every toast shown by ToastUtils.
package com.hjq.toast.config;

public interface IToastStyle {

    int getGravity();

    int getYOffset();

    int getCornerRadius();

    int getBackgroundColor();

    int getTextColor();

    /** In pixels. */
    float getTextSize();

    int getPaddingStart();

    int getPaddingTop();

    int getPaddingEnd();

    int getPaddingBottom();
}
