/*
 * Keeps one shared MediaPlayer behind a singleton: startPlay releases any current player before
 * preparing a new one, and each ending path (completion, playback error, setup exception) goes
 * through stopPlay and then reports to the callback. A player replaced by a new startPlay is
 * released without calling its callback.
 */
package app.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;

/**
 * Plays one audio file at a time and tells the callback when it ends (false when it cannot play).
 */
public class AudioPlayer {

    public interface Callback {
        void onCompletion(boolean success);
    }

    private static final AudioPlayer instance = new AudioPlayer();
    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> {
                stopPlay();
                if (callback != null) callback.onCompletion(true);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                if (callback != null) callback.onCompletion(false);
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener and report twice.
                return true;
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            stopPlay();
            if (callback != null) callback.onCompletion(false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            player.release();
            player = null;
        }
    }
}
