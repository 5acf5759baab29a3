// Stand-in for the unserved Qiniu RTC 2.x (com.qiniu.droid.rtc): only the members this app calls;
// no media or network: joinRoom reports CONNECTING then CONNECTED, publish/subscribe report success,
// all on the main thread. Engines of this process that join with tokens naming the same room meet there:
// each hears of the others joining, publishing, muting and leaving, and receives their custom messages.
// A room token is read as Qiniu's are: "<ak>:<sign>:<base64url of {"roomName", "userId", ...}>".
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import android.util.Base64;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QNRTCEngine {

    static final String LOCAL_USER_ID = "local";
    private static final String TAG = "QNRTCEngine";

    /** Room name -> the engines in it. */
    private static final Map<String, List<QNRTCEngine>> ROOMS = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, QNSurfaceView> renderWindows = new HashMap<>();
    private final List<QNTrackInfo> published = new ArrayList<>();
    private QNRTCEngineEventListener listener;
    private QNRoomState roomState = QNRoomState.IDLE;
    /**
     * Stored but never read: remote tracks are not subscribed on their own here, unlike the SDK,
     * which subscribes to them when auto-subscribe is on.
     */
    private boolean autoSubscribe = true;
    private boolean frontCamera = true;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean destroyed;
    private String roomName;
    private String userId = LOCAL_USER_ID;
    private String userData;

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
        joinRoom(roomToken, null);
    }

    public void joinRoom(String roomToken, String userData) {
        if (destroyed) {
            return;
        }
        changeState(QNRoomState.CONNECTING);
        try {
            String[] parts = roomToken.split(":");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[parts.length - 1], Base64.URL_SAFE)));
            roomName = claims.getString("roomName");
            userId = claims.getString("userId");
        } catch (Exception e) {
            roomState = QNRoomState.IDLE;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(10001, "invalid room token");
                }
            });
            return;
        }
        this.userData = userData;
        changeState(QNRoomState.CONNECTED);
        for (final QNRTCEngine other : others()) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onRemoteUserJoined(other.userId, other.userData);
                }
            });
            if (!other.published.isEmpty()) {
                final List<QNTrackInfo> tracks = new ArrayList<>(other.published);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRemotePublished(other.userId, tracks);
                    }
                });
            }
            other.post(new Runnable() {
                @Override
                public void run() {
                    other.listener.onRemoteUserJoined(userId, QNRTCEngine.this.userData);
                }
            });
        }
        synchronized (ROOMS) {
            List<QNRTCEngine> room = ROOMS.get(roomName);
            if (room == null) {
                room = new ArrayList<>();
                ROOMS.put(roomName, room);
            }
            room.add(this);
        }
    }

    /** Leaves the room: the others hear that this user left. */
    public void leaveRoom() {
        if (roomName == null) {
            return;
        }
        List<QNRTCEngine> others = others();
        synchronized (ROOMS) {
            ROOMS.get(roomName).remove(this);
        }
        roomName = null;
        published.clear();
        roomState = QNRoomState.IDLE;
        for (final QNRTCEngine other : others) {
            other.post(new Runnable() {
                @Override
                public void run() {
                    other.listener.onRemoteUserLeft(userId);
                }
            });
        }
    }

    /** The other engines in this engine's room. */
    private List<QNRTCEngine> others() {
        synchronized (ROOMS) {
            List<QNRTCEngine> list = new ArrayList<>();
            List<QNRTCEngine> room = roomName == null ? null : ROOMS.get(roomName);
            if (room != null) {
                for (QNRTCEngine e : room) {
                    if (e != this) {
                        list.add(e);
                    }
                }
            }
            return list;
        }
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
        for (QNTrackInfo t : list) {
            t.setUserId(userId);
        }
        published.clear();
        published.addAll(list);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLocalPublished(list);
            }
        });
        for (final QNTrackInfo t : list) {
            t.setMuted(t.getTrackKind() == QNTrackKind.AUDIO && localAudioMuted);
        }
        for (final QNRTCEngine other : others()) {
            other.post(new Runnable() {
                @Override
                public void run() {
                    other.listener.onRemotePublished(userId, list);
                }
            });
        }
    }

    public void unPublish() {
        final List<QNTrackInfo> list = new ArrayList<>(published);
        published.clear();
        if (list.isEmpty()) {
            return;
        }
        for (final QNRTCEngine other : others()) {
            other.post(new Runnable() {
                @Override
                public void run() {
                    other.listener.onRemoteUnpublished(userId, list);
                }
            });
        }
    }

    /**
     * Reports success for any non-empty list without checking that the tracks are published, and
     * takes the user id from the first track only; the SDK subscribes through its server.
     */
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

    /**
     * Only forgets the render bindings: no event is reported and no media is stopped, since none
     * is received here.
     */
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

    /**
     * Only flips a flag and reports the new side; unlike the SDK, no camera is switched, and
     * onCameraSwitchError is never called.
     */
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

    /** Mutes the published audio: the others hear of it through onRemoteUserMuted. */
    public void muteLocalAudio(boolean muted) {
        localAudioMuted = muted;
        final List<QNTrackInfo> audio = new ArrayList<>();
        for (QNTrackInfo t : published) {
            if (t.getTrackKind() == QNTrackKind.AUDIO) {
                t.setMuted(muted);
                audio.add(t);
            }
        }
        if (audio.isEmpty()) {
            return;
        }
        for (final QNRTCEngine other : others()) {
            other.post(new Runnable() {
                @Override
                public void run() {
                    other.listener.onRemoteUserMuted(userId, audio);
                }
            });
        }
    }

    /**
     * Stores the flag only; this stub plays no remote audio, so nothing is silenced, unlike the
     * SDK.
     */
    public void muteRemoteAudio(boolean muted) {
        remoteAudioMuted = muted;
    }

    /** Sends a custom message to {@code users} of the room (everyone else when null). */
    public void sendMessage(List<String> users, final String messageId, final String message) {
        Log.d(TAG, "sendMessage to " + users + ": " + message);
        for (final QNRTCEngine other : others()) {
            if (users == null || users.contains(other.userId)) {
                other.post(new Runnable() {
                    @Override
                    public void run() {
                        other.listener.onMessageReceived(new QNCustomMessage(messageId, userId, message));
                    }
                });
            }
        }
    }

    public void destroy() {
        leaveRoom();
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
