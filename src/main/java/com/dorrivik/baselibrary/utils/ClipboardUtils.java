package com.dorrivik.baselibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipboardUtils {

    private static final Pattern INVITE = Pattern.compile("inviteCode[=:：]\\s*([A-Za-z0-9]+)");

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * The invite code a shared link left on the clipboard ("...inviteCode=ABC123..."), or the
     * clipboard text itself when it is a bare code of 4 to 12 letters and digits; "" otherwise.
     */
    public static String pasteInviteCode(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null
                || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence cs = cm.getPrimaryClip().getItemAt(0).getText();
        if (cs == null) {
            return "";
        }
        String text = cs.toString().trim();
        Matcher m = INVITE.matcher(text);
        if (m.find()) {
            return m.group(1);
        }
        return text.matches("[A-Za-z0-9]{4,12}") ? text : "";
    }
}
