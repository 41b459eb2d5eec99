package com.dorrivik.baselibrary.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaFile {

    private static final List<String> VIDEO = Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "wmv", "avi", "mkv", "mov", "flv", "webm", "ts", "mpg", "mpeg");

    /** True when the path's extension is a video one. */
    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int q = path.indexOf('?');
        String p = q >= 0 ? path.substring(0, q) : path;
        int dot = p.lastIndexOf('.');
        return dot >= 0 && VIDEO.contains(p.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
