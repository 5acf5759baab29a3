// Stand-in for the Umeng push SDK (the served AAR does not load under Robolectric): only the members this app calls.
// One PushAgent per application holds the settings the app makes. register() issues a device token
// (kept in SharedPreferences, so it stays the same across starts) and reports it to the callback on
// the main thread. There is no push server: deliver(context, msg) and click(context, msg) stand in
// for it, running the messageHandler (a message arrives) and the notificationClickHandler (the user
// taps its notification) on the main thread.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.umeng.message.entity.UMessage;
import java.util.UUID;

public class PushAgent {

    private static final String PREFS = "umeng_push_standin";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    private static PushAgent instance;

    private final Context context;
    private int notificationPlaySound;
    private int notificationPlayLights;
    private int notificationPlayVibrate;
    private int muteDurationSeconds;
    private int noDisturbStartHour;
    private int noDisturbStartMinute;
    private int noDisturbEndHour;
    private int noDisturbEndMinute;
    private String resourcePackageName;
    private volatile UmengMessageHandler messageHandler = new UmengMessageHandler();
    private volatile UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private volatile String registrationId;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.registrationId = prefs().getString(KEY_DEVICE_TOKEN, "");
    }

    /** One agent per application (a new Application, as each Robolectric test has, gets a new one). */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    public void setNotificationPlaySound(int value) {
        notificationPlaySound = value;
    }

    public int getNotificationPlayLights() {
        return notificationPlayLights;
    }

    public void setNotificationPlayLights(int value) {
        notificationPlayLights = value;
    }

    public int getNotificationPlayVibrate() {
        return notificationPlayVibrate;
    }

    public void setNotificationPlayVibrate(int value) {
        notificationPlayVibrate = value;
    }

    public int getMuteDurationSeconds() {
        return muteDurationSeconds;
    }

    public void setMuteDurationSeconds(int seconds) {
        muteDurationSeconds = seconds;
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
        noDisturbStartHour = startHour;
        noDisturbStartMinute = startMinute;
        noDisturbEndHour = endHour;
        noDisturbEndMinute = endMinute;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** The device token register() issued, or "" before the first registration. */
    public String getRegistrationId() {
        return registrationId;
    }

    public void register(final IUmengRegisterCallback callback) {
        String token;
        synchronized (this) {
            token = registrationId;
            if (token == null || token.isEmpty()) {
                token = (UUID.randomUUID().toString() + UUID.randomUUID().toString())
                        .replace("-", "").substring(0, 44);
                prefs().edit().putString(KEY_DEVICE_TOKEN, token).apply();
                registrationId = token;
            }
        }
        if (callback != null) {
            final String deviceToken = token;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(deviceToken);
                }
            });
        }
    }

    /** Stand-in for the push server: a message arrives; messageHandler handles it on the main thread. */
    public void deliver(final Context context, final UMessage msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                UmengMessageHandler handler = messageHandler;
                if (handler != null) {
                    handler.handleMessage(context, msg);
                }
            }
        });
    }

    /** Stand-in for a tap on a message's notification: notificationClickHandler runs on the main thread. */
    public void click(final Context context, final UMessage msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                UmengNotificationClickHandler handler = notificationClickHandler;
                if (handler != null) {
                    handler.handleMessage(context, msg);
                }
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
