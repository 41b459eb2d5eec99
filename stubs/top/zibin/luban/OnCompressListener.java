// Stand-in for Luban's top.zibin.luban.OnCompressListener. Callers override either the indexed
// shape (onSuccess(int, File) / onError(int, Throwable)) or the classic one (onSuccess(File) /
// onError(Throwable)); both are reported, so every method has an empty default.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    default void onStart() {
    }

    default void onSuccess(int index, File compressFile) {
    }

    default void onError(int index, Throwable e) {
    }

    default void onSuccess(File file) {
    }

    default void onError(Throwable e) {
    }
}
