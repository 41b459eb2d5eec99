package top.solrimex.easydanmaku.danmakus.views

import android.graphics.Bitmap
import android.graphics.Paint
import top.solrimex.easydanmaku.Danmakus
import top.solrimex.easydanmaku.danmakus.DanmakuItem
import top.solrimex.easydanmaku.ui.DanmakuView

/**
 * A danmaku crossing the view horizontally in Danmakus.Options.scrollingDanmakuDuration. Once
 * measured it knows when its tail has fully entered ([entirelyDisplayTime]), when its head reaches
 * the far edge ([reachingEdgeTime]) and when it has gone ([disappearTime]).
 */
abstract class Danmaku(val item: DanmakuItem) {
    var time: Long = item.time
    var text: String = item.text
    var textColor: Int = item.color
    var backgroundColor: Int = 0
    var avatar: Bitmap? = null
    var bgBitmap: Bitmap? = null

    /** The view showing this danmaku; null before it is added and after it has gone. */
    var parent: DanmakuView? = null
    var lane: Int = 0
    var width: Float = 0f
        private set
    var height: Float = 0f
        private set
    var textSize: Float = 0f
        private set
    var entirelyDisplayTime: Long = 0
        private set
    var reachingEdgeTime: Long = 0
        private set
    var disappearTime: Long = 0
        private set

    /** Measures the danmaku with [paint] and works out its times for a view [viewWidth] px wide. */
    fun measure(paint: Paint, viewWidth: Int) {
        textSize = Danmakus.Globals.baseTextSize * item.size / 100f
        paint.textSize = textSize
        height = textSize * 1.4f
        width = paint.measureText(text) + (if (avatar != null) height else 0f)
        val duration = Danmakus.Options.scrollingDanmakuDuration
        val distance = viewWidth + width
        entirelyDisplayTime = time + (duration * width / distance).toLong()
        reachingEdgeTime = time + (duration * viewWidth / distance).toLong()
        disappearTime = time + duration
    }

    /** Distance in px the head has travelled from its entry edge at [now]. */
    protected fun travelled(now: Long, viewWidth: Int): Float =
        (viewWidth + width) * (now - time) / Danmakus.Options.scrollingDanmakuDuration

    /** Left edge in px at [now]. */
    abstract fun left(now: Long, viewWidth: Int): Float
}
