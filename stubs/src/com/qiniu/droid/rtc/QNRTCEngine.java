// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls;
// no media or network: joinRoom reports CONNECTING then CONNECTED, publish/subscribe report success,
// all on the main thread; no remote user ever joins.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QNRTCEngine {

    static final String LOCAL_USER_ID = "local";
    private static final String TAG = "QNRTCEngine";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, QNSurfaceView> renderWindows = new HashMap<>();
    private final List<QNTrackInfo> published = new ArrayList<>();
    private QNRTCEngineEventListener listener;
    private QNRoomState roomState = QNRoomState.IDLE;
    private boolean autoSubscribe = true;
    private boolean frontCamera = true;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean destroyed;

    private QNRTCEngine(Context context) {
    }

    public static QNRTCEngine createEngine(Context context) {
        return new QNRTCEngine(context);
    }

    public void setEventListener(QNRTCEngineEventListener listener) {
        this.listener = listener;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public QNTrackInfoBuilder createTrackInfoBuilder() {
        return new QNTrackInfoBuilder();
    }

    public QNRoomState getRoomState() {
        return roomState;
    }

    public void joinRoom(String roomToken) {
        if (destroyed) {
            return;
        }
        changeState(QNRoomState.CONNECTING);
        changeState(QNRoomState.CONNECTED);
    }

    private void changeState(final QNRoomState state) {
        roomState = state;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRoomStateChanged(state);
            }
        });
    }

    public void publishTracks(List<QNTrackInfo> tracks) {
        if (roomState != QNRoomState.CONNECTED && roomState != QNRoomState.RECONNECTED) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(20111, "publish before the room is connected");
                }
            });
            return;
        }
        final List<QNTrackInfo> list = tracks == null ? new ArrayList<QNTrackInfo>() : new ArrayList<>(tracks);
        published.clear();
        published.addAll(list);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLocalPublished(list);
            }
        });
    }

    public void unPublish() {
        published.clear();
    }

    public void subscribeTracks(List<QNTrackInfo> tracks) {
        if (tracks == null || tracks.isEmpty()) {
            return;
        }
        final List<QNTrackInfo> list = new ArrayList<>(tracks);
        final String userId = list.get(0).getUserId();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSubscribed(userId, list);
            }
        });
    }

    public void unSubscribeTracks(List<QNTrackInfo> tracks) {
        if (tracks != null) {
            for (QNTrackInfo t : tracks) {
                renderWindows.remove(t.getTrackId());
            }
        }
    }

    /** Binds a track to a view; nothing is drawn by this stand-in. */
    public void setRenderWindow(QNTrackInfo track, QNSurfaceView view) {
        if (track != null) {
            renderWindows.put(track.getTrackId(), view);
        }
    }

    public void switchCamera(final QNCameraSwitchResultCallback callback) {
        frontCamera = !frontCamera;
        if (callback != null) {
            final boolean front = frontCamera;
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCameraSwitchDone(front);
                }
            });
        }
    }

    public void muteLocalAudio(boolean muted) {
        localAudioMuted = muted;
    }

    public void muteRemoteAudio(boolean muted) {
        remoteAudioMuted = muted;
    }

    /** Sends a custom message to {@code users} (everyone when null); no one receives it here. */
    public void sendMessage(List<String> users, String messageId, String message) {
        Log.d(TAG, "sendMessage to " + users + ": " + message);
    }

    public void destroy() {
        destroyed = true;
        roomState = QNRoomState.IDLE;
        published.clear();
        renderWindows.clear();
        main.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void post(final Runnable r) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    r.run();
                }
            }
        });
    }
}
