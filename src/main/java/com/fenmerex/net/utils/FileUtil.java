package com.fenmerex.net.utils;

import com.fenmerex.net.ext.ApplicationKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Text files: read an asset of the app, write a string to a file.
 */
public class FileUtil {

    /**
     * The UTF-8 text of the asset fileName; "" when it is missing or unreadable.
     */
    public static String getAssertData(String fileName) {
        try (InputStream in = ApplicationKt.getApplication().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes data (UTF-8) to path, creating the parent folders; a null data writes nothing.
     */
    public static boolean saveStrToFile(String path, String data) {
        if (path == null || data == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
