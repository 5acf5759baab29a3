// Stand-in for the unserved XXPermissions (com.hjq.permissions): only the members this app calls;
// checks permissions with the platform (checkSelfPermission / Settings.canDrawOverlays) and reports
// the current state to the callback on the main thread, without showing a system dialog.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** {@code XXPermissions.with(ctx).permission(...).request(callback)}. */
public final class XXPermissions {

    private static boolean scopedStorage;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Declares that the app handles Android 10 scoped storage (kept, no effect here). */
    public static void setScopedStorage(boolean scoped) {
        scopedStorage = scoped;
    }

    public XXPermissions permission(String... names) {
        if (names != null) {
            for (String n : names) {
                if (n != null && !permissions.contains(n)) {
                    permissions.add(n);
                }
            }
        }
        return this;
    }

    /** Permission groups such as {@link Permission.Group#STORAGE}. */
    public XXPermissions permission(String[]... groups) {
        if (groups != null) {
            for (String[] g : groups) {
                permission(g);
            }
        }
        return this;
    }

    public XXPermissions permission(List<String> names) {
        if (names != null) {
            permission(names.toArray(new String[0]));
        }
        return this;
    }

    /**
     * Reports, on the main thread, the granted permissions to {@code onGranted} and the others to
     * {@code onDenied}. No dialog is shown: what is granted now is the answer.
     */
    public void request(final OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (isGranted(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, denied.isEmpty());
                }
                if (!denied.isEmpty()) {
                    callback.onDenied(denied, false);
                }
            }
        });
    }

    public static boolean isGranted(Context context, String... names) {
        if (names == null) {
            return true;
        }
        for (String p : names) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String[]... groups) {
        List<String> all = new ArrayList<>();
        if (groups != null) {
            for (String[] g : groups) {
                Collections.addAll(all, g);
            }
        }
        return isGranted(context, all.toArray(new String[0]));
    }

    private static boolean isGranted(Context context, String permission) {
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
        }
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            // not a runtime permission: ask the notification manager
            return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
