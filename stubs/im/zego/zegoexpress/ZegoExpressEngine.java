// Stand-in for Zego Express (im.zego.zegoexpress): ZegoExpressEngine with no media. Logging in/out of a room,
// publishing and playing report their state changes to the event handler on the main thread (room LOGINING ->
// LOGINED, LOGOUT; publisher PUBLISH_REQUESTING -> PUBLISHING, NO_PUBLISH; player PLAY_REQUESTING -> PLAYING,
// NO_PLAY). There is no camera, so no frame is captured and the custom video processing handler is kept but
// never called. Views, camera, volume and mutes are accepted.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoEventHandler handler;
    private IZegoCustomVideoProcessHandler processHandler;
    private String roomID;
    private String publishingStream;
    private final Set<String> playingStreams = new HashSet<>();

    /**
     * The profile is ignored, so appID and appSign are never checked and every later login,
     * publish and play reports error code 0; the real engine authenticates with them and can
     * report failure codes.
     */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine();
        engine.handler = eventHandler;
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        handler = eventHandler;
    }

    private interface Event {
        void on(IZegoEventHandler h);
    }

    private void report(Event e) {
        main.post(() -> {
            if (handler != null) e.on(handler);
        });
    }

    public void loginRoom(String roomID, ZegoUser user) {
        this.roomID = roomID;
        report(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
        report(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
    }

    public void logoutRoom() {
        if (roomID == null) return;
        String room = roomID;
        stopPublishingStream();
        for (String stream : new HashSet<>(playingStreams)) stopPlayingStream(stream);
        roomID = null;
        report(h -> h.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
    }

    public void startPublishingStream(String streamID) {
        publishingStream = streamID;
        report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public void stopPublishingStream() {
        if (publishingStream == null) return;
        String stream = publishingStream;
        publishingStream = null;
        report(h -> h.onPublisherStateUpdate(stream, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        playingStreams.add(streamID);
        report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        if (playingStreams.remove(streamID)) {
            report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    public void startPreview(ZegoCanvas canvas) {
    }

    public void useFrontCamera(boolean enable) {
    }

    public void enableCamera(boolean enable) {
    }

    public void mutePublishStreamAudio(boolean mute) {
    }

    public void mutePublishStreamVideo(boolean mute) {
    }

    public void mutePlayStreamVideo(String streamID, boolean mute) {
    }

    public void setPlayVolume(String streamID, int volume) {
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        processHandler = handler;
    }

    /**
     * The texture is dropped here, whereas the real engine publishes it as the processed frame.
     */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
    }
}
