/*
 * Lets a track take a left-to-right danmaku when the track is empty, its last item is detached, or
 * the last item's timing leaves room.
 */
package top.solrimex.easydanmaku.ui

import top.solrimex.easydanmaku.danmakus.views.LRDanmaku
import top.solrimex.easydanmaku.util.IntervalList

class LRTailList(intervals: Int) : IntervalList<LRDanmaku>(0, intervals) {
    override fun isAcquirable(interval: Interval, danmaku: LRDanmaku): Boolean {
        val last = interval.value ?: return true
        if (last.parent == null) return true
        // Room means the last item is fully shown by the newcomer's time and is gone before the
        // newcomer reaches the edge.
        return !(last.entirelyDisplayTime > danmaku.time || last.disappearTime > danmaku.reachingEdgeTime)
    }
}
