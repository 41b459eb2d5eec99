/*
 * Maps a permission constant to its Android permission name and checks it once against the app
 * context from TUILogin, calling exactly one callback method before returning. An unknown type
 * counts as denied, so anything other than 1, 2 or 3 gets onDenied. Nothing is requested from the
 * user and the result is not cached.
 */
package app.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.tencent.qcloud.tuicore.TUILogin;

/**
 * Tells whether the app holds a permission (1 microphone, 2 camera, 3 storage). Asking the user is left
 * to the caller's screen.
 */
public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1;
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_STORAGE = 3;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        String permission;
        switch (type) {
            case PERMISSION_MICROPHONE:
                permission = Manifest.permission.RECORD_AUDIO;
                break;
            case PERMISSION_CAMERA:
                permission = Manifest.permission.CAMERA;
                break;
            case PERMISSION_STORAGE:
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            default:
                // callback must be non-null here, as on the other paths.
                callback.onDenied();
                return;
        }
        if (ContextCompat.checkSelfPermission(TUILogin.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
