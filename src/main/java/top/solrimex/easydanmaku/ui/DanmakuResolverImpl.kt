package top.solrimex.easydanmaku.ui

import java.util.TreeSet

import top.solrimex.easydanmaku.danmakus.DanmakuItem

class DanmakuResolverImpl : DanmakuResolver {

    private var lastRetrieveTime: Long = 0

    private var data: TreeSet<DanmakuItem> = TreeSet(compareBy<DanmakuItem> { it.time }
        .thenBy { if (it === startItem || it === endItem) Long.MIN_VALUE else System.identityHashCode(it).toLong() })

    private val startItem = DanmakuItem("", 0L, 0, 0, 0)
    private val endItem = DanmakuItem("", 0L, 0, 0, 0)

    override fun setData(danmakus: Collection<DanmakuItem>) {
        this.data.clear()
        this.data.addAll(danmakus)
    }

    override fun retrieve(time: Long): Collection<DanmakuItem> {
        // 上一次查询时间
        val lastRetrieveTime = this.lastRetrieveTime
        this.lastRetrieveTime = time
        // Consecutive calls cover back-to-back windows, so going back in time returns nothing.
        return retrieve(lastRetrieveTime, time)
    }

    override fun retrieve(startTime: Long, endTime: Long): Collection<DanmakuItem> {
        if (endTime <= startTime) return emptyList()

        // Accept [startTime, endTime)
        startItem.time = startTime
        endItem.time = endTime

        // The sentinels sort before real items of equal time, bounding [startTime, endTime); the result is a
        // live view of data.
        return data.subSet(startItem, endItem)
    }
}
