// Stand-in for the unserved hjq Toast (com.hjq.toast): only the members this app calls; shows a real
// android.widget.Toast, drawn with the style given to init(), from any thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    private static Application application;
    private static IToastStyle style;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app, IToastStyle toastStyle) {
        application = app;
        style = toastStyle;
    }

    /** Shows {@code text}, replacing the toast on screen. Empty text is ignored. */
    public static void show(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        // Without init, this stub falls back to the current application, found by reflection on
        // ActivityThread, and shows nothing if that fails; the library itself expects init to be
        // called before any toast.
        Context context = application != null ? application : currentApplication();
        if (context == null) {
            return;
        }
        cancel();
        Toast toast = Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (style != null) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(style.getTextColor());
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
            view.setPaddingRelative(style.getPaddingStart(), style.getPaddingTop(),
                    style.getPaddingEnd(), style.getPaddingBottom());
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(style.getBackgroundColor());
            bg.setCornerRadius(style.getCornerRadius());
            view.setBackground(bg);
            toast.setView(view);
            toast.setGravity(style.getGravity(), 0, style.getYOffset());
        }
        toast.show();
        current = toast;
    }

    /** Hides the toast shown by {@link #show}, if any. */
    public static void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
