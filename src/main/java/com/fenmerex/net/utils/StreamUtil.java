/*
 * Writes an input stream into a file after creating any missing parent folders, and closes both
 * the stream and the file whether the copy ends or fails.
 */
package com.fenmerex.net.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream into a file (creating its folders) and closes the stream.
 */
public class StreamUtil {

    public static void saveStreamToFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Listing the caller's stream here closes it when the block exits, so callers must not
        // read it afterwards.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        }
    }
}
