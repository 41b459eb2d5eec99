package top.solrimex.easydanmaku

/**
 * Settings shared by every DanmakuView.
 */
object Danmakus {
    object Options {
        /** Milliseconds a scrolling danmaku takes to cross the view. */
        var scrollingDanmakuDuration: Long = 8000

        /** Milliseconds a pinned danmaku stays. */
        var pinnedDanmakuDuration: Long = 5000

        /** When on, a danmaku is only placed in a lane where it overlaps no other. */
        var isAntiCoverEnabled: Boolean = true
    }

    object Globals {
        /** Text size in px of a danmaku of size 100. */
        var baseTextSize: Float = 48f
    }
}
