// Stand-in for TRTC (com.tencent.trtc): TRTCCloud with no media. Entering/leaving a room and switching role
// report their results to the listener on the main thread (onEnterRoom with the elapsed ms, onExitRoom(0),
// onSwitchRole(0)); remote views are kept, volumes and mutes accepted.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private interface Event {
        void on(TRTCCloudListener l);
    }

    private void report(Event e) {
        main.post(() -> {
            if (listener != null) e.on(listener);
        });
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        if (params == null || params.userId == null || params.userId.isEmpty()) {
            report(l -> l.onEnterRoom(-1)); // no user: entering failed
            return;
        }
        this.params = params;
        // At least 1, as TRTC reads a positive result as success after that many ms and a negative
        // one as an error code; here almost no time passes.
        report(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        params = null;
        remoteViews.clear();
        report(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) {
        if (params != null) params.role = role;
        report(l -> l.onSwitchRole(0, ""));
    }

    public void DisconnectOtherRoom() {
        report(l -> l.onDisConnectOtherRoom(0, ""));
    }

    /**
     * Encoder, remote-stream, volume and local media calls below do nothing in this stub.
     */
    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        remoteViews.remove(userId);
    }

    public void muteRemoteVideoStream(String userId, int streamType, boolean mute) {
    }

    public void setRemoteAudioVolume(String userId, int volume) {
    }

    public void stopLocalPreview() {
    }

    public void muteLocalAudio(boolean mute) {
    }
}
