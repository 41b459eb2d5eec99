package top.solrimex.easydanmaku.ui

import top.solrimex.easydanmaku.danmakus.DanmakuItem

/**
 * Holds a set of danmaku items and hands out those due in a time window.
 */
interface DanmakuResolver {
    fun setData(danmakus: Collection<DanmakuItem>)

    /** Items due since the previous call, up to [time]. */
    fun retrieve(time: Long): Collection<DanmakuItem>

    /** Items due in [startTime, endTime). */
    fun retrieve(startTime: Long, endTime: Long): Collection<DanmakuItem>
}
