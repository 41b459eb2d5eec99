// Stand-in for LightCompressor's config.AppSpecificStorageConfiguration: results go to the app's
// files directory.
package com.abedelazizshe.lightcompressorlibrary.config;

public class AppSpecificStorageConfiguration {
}
