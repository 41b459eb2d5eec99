// Stand-in for LightCompressor's com.abedelazizshe.lightcompressorlibrary.VideoQuality.
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    LOW
}
