// Stand-in for DanmakuFlameMaster (master.flame.danmaku): one danmaku (text, start time, duration, style).
package master.flame.danmaku.danmaku.model;

/**
 * Concrete here, unlike the library's abstract BaseDanmaku.
 */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public long time;
    public Duration duration;
    public int textColor = 0xFFFFFFFF;
    public float textSize = -1;
    public int textShadowColor;
    public int padding;
    public byte priority;
    public boolean isLive;
    public Object tag;
    public float paintWidth = -1;
    public float paintHeight = -1;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
