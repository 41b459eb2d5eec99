// Stand-in for CameraX's androidx.camera.core.VideoCapture (1.0-1.2 API): there is no camera
// device here, so startRecording reports ERROR_INVALID_CAMERA to the callback on the given
// executor; stopRecording then has nothing to stop.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    public static final int ERROR_INVALID_CAMERA = 5;

    private VideoCapture() {
    }

    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA,
                "No camera device available", null));
    }

    public void stopRecording() {
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(ContentResolver resolver, Uri collection, ContentValues values) {
            contentResolver = resolver;
            saveCollection = collection;
            contentValues = values;
        }

        public static final class Builder {
            private final ContentResolver resolver;
            private final Uri collection;
            private final ContentValues values;

            public Builder(ContentResolver resolver, Uri saveCollection, ContentValues contentValues) {
                this.resolver = resolver;
                this.collection = saveCollection;
                this.values = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(resolver, collection, values);
            }
        }
    }

    public static final class Builder {
        /**
         * The frame rate is ignored in this stub; CameraX's builder stores it for the built
         * VideoCapture.
         */
        public Builder setVideoFrameRate(int frameRate) {
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
