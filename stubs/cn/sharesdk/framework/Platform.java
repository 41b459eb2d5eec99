// Stand-in for ShareSDK (cn.sharesdk): a share target. No share target app exists here, so share()
// reports onError to the listener (posted on the main thread, so a listener set right after share() gets it).
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * A named share target whose share always fails asynchronously; ShareParams is a keyed map.
 */
public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        private String str(String key) {
            Object v = params.get(key);
            return v == null ? null : v.toString();
        }

        public String getTitle() { return str("title"); }
        public void setTitle(String title) { params.put("title", title); }
        public String getText() { return str("text"); }
        public void setText(String text) { params.put("text", text); }
        public String getImageUrl() { return str("imageUrl"); }
        public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }
        public Bitmap getImageData() { return (Bitmap) params.get("imageData"); }
        public void setImageData(Bitmap imageData) { params.put("imageData", imageData); }
        public String getUrl() { return str("url"); }
        public void setUrl(String url) { params.put("url", url); }
        public String getTitleUrl() { return str("titleUrl"); }
        public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }
        public String getSite() { return str("site"); }
        public void setSite(String site) { params.put("site", site); }
        public String getSiteUrl() { return str("siteUrl"); }
        public void setSiteUrl(String siteUrl) { params.put("siteUrl", siteUrl); }

        public int getShareType() {
            Object v = params.get("shareType");
            return v == null ? 0 : (Integer) v;
        }

        public void setShareType(int shareType) { params.put("shareType", shareType); }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String name;
    private PlatformActionListener platformActionListener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /**
     * Ignores params and opens no share app, unlike ShareSDK; the listener is read when the posted
     * task runs, so whichever was set last gets onError, and none ever gets onComplete.
     */
    public void share(ShareParams params) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (platformActionListener != null) {
                    platformActionListener.onError(Platform.this, ACTION_SHARE,
                            new IllegalStateException(name + " is not installed"));
                }
            }
        });
    }
}
