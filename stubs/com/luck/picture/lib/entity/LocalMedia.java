// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia: one picked item.
// path is the picked content Uri, realPath a readable local copy, cutPath the cropped file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String cutPath;
    private String mimeType;
    private int width;
    private int height;
    private long duration;
    private long size;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    /**
     * PictureSelector's LocalMedia keeps isCut as its own flag, set with setCut; here it is true
     * whenever cutPath is not null.
     */
    public boolean isCut() { return cutPath != null; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
}
