// Stand-in for LightCompressor's config.SharedStorageConfiguration: where results would go in
// shared storage.
package com.abedelazizshe.lightcompressorlibrary.config;

public class SharedStorageConfiguration {
    private SaveLocation saveAt = SaveLocation.movies;
    private String subFolderName;

    public SaveLocation getSaveAt() {
        return saveAt;
    }

    public void setSaveAt(SaveLocation saveAt) {
        this.saveAt = saveAt;
    }

    public String getSubFolderName() {
        return subFolderName;
    }

    public void setSubFolderName(String subFolderName) {
        this.subFolderName = subFolderName;
    }
}
