/*
 * Drives one shared MediaRecorder behind a singleton; startRecord discards any recording in
 * progress without calling back and opens a new file named by the current time. The callback is
 * held until stopRecord or a setup failure, and finish hands it out once and clears it. path and
 * duration stay readable after the recording ends, until the next startRecord.
 */
package app.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaRecorder;
import android.os.SystemClock;

import app.tencent.qcloud.tuicore.TUILogin;

import java.io.File;

/**
 * Records the microphone to an AAC file in the cache folder. stopRecord ends it and tells the callback;
 * getPath and getDuration (ms) describe the last recording.
 */
public class AudioRecorder {

    public interface Callback {
        void onCompletion(boolean success);

        void onVoiceDb(double db);
    }

    private static final AudioRecorder instance = new AudioRecorder();
    private MediaRecorder recorder;
    private Callback callback;
    private String path = "";
    private long startTime;
    private int duration;

    public static AudioRecorder getInstance() {
        return instance;
    }

    public void startRecord(Callback callback) {
        cancel();
        this.callback = callback;
        duration = 0;
        // The path is set before recording begins, so after a failed start getPath still names
        // this file and getDuration is 0.
        path = new File(TUILogin.getAppContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            cancel();
            finish(false);
        }
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean success = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            success = false;
        }
        // Milliseconds since start: started at elapsed 10000 and stopped at 13500 gives 3500.
        duration = (int) (SystemClock.elapsedRealtime() - startTime);
        recorder.release();
        recorder = null;
        finish(success);
    }

    private void cancel() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void finish(boolean success) {
        Callback c = callback;
        // Cleared before the call so a callback that starts a new recording keeps its new
        // callback.
        callback = null;
        if (c != null) c.onCompletion(success);
    }

    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }
}
