package top.solrimex.easydanmaku.danmakus.views

import top.solrimex.easydanmaku.danmakus.DanmakuItem

/** A danmaku entering at the right edge and leaving at the left. */
class RLDanmaku(item: DanmakuItem) : Danmaku(item) {
    override fun left(now: Long, viewWidth: Int): Float = viewWidth - travelled(now, viewWidth)
}
