package top.solrimex.easydanmaku.danmakus.views

import top.solrimex.easydanmaku.danmakus.DanmakuItem

/** A danmaku entering at the left edge and leaving at the right. */
class LRDanmaku(item: DanmakuItem) : Danmaku(item) {
    override fun left(now: Long, viewWidth: Int): Float = travelled(now, viewWidth) - width
}
