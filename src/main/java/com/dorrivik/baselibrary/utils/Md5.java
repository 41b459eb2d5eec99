package com.dorrivik.baselibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5 {

    /** Lower-case hex MD5 of the UTF-8 bytes of s. */
    public static String encode(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
