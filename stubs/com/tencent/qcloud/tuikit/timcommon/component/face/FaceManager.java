// Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon): FaceManager knows the emojis (the
// app's assets/emoji/<name>.png, keyed "[name]") and turns their keys in a text into images.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import app.tencent.qcloud.tuicore.TUILogin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceManager {
    private static final String EMOJI_DIR = "emoji";
    private static final Pattern FACE_KEY = Pattern.compile("\\[(\\S+?)\\]");
    private static final LinkedHashMap<String, Emoji> emojiMap = new LinkedHashMap<>();
    private static boolean loaded;

    public static synchronized Map<String, Emoji> getEmojiMap() {
        if (!loaded) {
            Context context = TUILogin.getAppContext();
            if (context == null) return emojiMap;
            loaded = true;
            try {
                String[] files = context.getAssets().list(EMOJI_DIR);
                if (files != null) {
                    for (String file : files) {
                        if (!file.endsWith(".png")) continue;
                        try (InputStream in = context.getAssets().open(EMOJI_DIR + "/" + file)) {
                            Bitmap icon = BitmapFactory.decodeStream(in);
                            String key = "[" + file.substring(0, file.length() - 4) + "]";
                            emojiMap.put(key, new Emoji(key, icon));
                        }
                    }
                }
            } catch (Exception ignored) {
                // no emoji assets: keys stay plain text
            }
        }
        return emojiMap;
    }

    public static boolean isFaceChar(String faceChar) {
        return getEmojiMap().containsKey(faceChar);
    }

    /**
     * Shows content in comment with each known "[name]" as its emoji at the text's size. When typing, content is
     * the view's own editable text and gets the images in place, so the cursor stays.
     */
    public static void handlerEmojiText(TextView comment, CharSequence content, boolean typing) {
        if (comment == null) return;
        if (content == null) content = "";
        boolean inPlace = typing && content instanceof Editable && content == comment.getText();
        Spannable text = inPlace ? (Spannable) content : new SpannableStringBuilder(content);
        for (ImageSpan old : text.getSpans(0, text.length(), ImageSpan.class)) text.removeSpan(old);
        int size = (int) comment.getTextSize();
        Matcher m = FACE_KEY.matcher(text);
        while (m.find()) {
            Emoji emoji = getEmojiMap().get(m.group());
            if (emoji == null || emoji.getIcon() == null) continue;
            Drawable d = new BitmapDrawable(comment.getResources(), emoji.getIcon());
            d.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(d), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!inPlace) comment.setText(text);
    }
}
