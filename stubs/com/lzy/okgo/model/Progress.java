// Stand-in for OkGo's com.lzy.okgo.model.Progress: bytes moved so far of an upload or download.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    /** -1 when the length is unknown. */
    public long totalSize = -1;
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }
}
