// Stand-in for LightCompressor's com.abedelazizshe.lightcompressorlibrary.CompressionListener.
package com.abedelazizshe.lightcompressorlibrary;

/**
 * Per-input callbacks keyed by list index.
 */
public interface CompressionListener {
    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);

    void onProgress(int index, float percent);

    void onCancelled(int index);
}
