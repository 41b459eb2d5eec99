// Stand-in for LightCompressor's config.SaveLocation: shared-storage folder for results.
package com.abedelazizshe.lightcompressorlibrary.config;

public enum SaveLocation {
    movies
}
