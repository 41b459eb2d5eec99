package top.solrimex.easydanmaku.util

/**
 * [count] lanes numbered from [start], each remembering the last item placed in it; [acquire]
 * puts an item in the first lane that [isAcquirable] allows.
 */
abstract class IntervalList<T>(start: Int, count: Int) {
    inner class Interval(val index: Int) {
        var value: T? = null
    }

    private val intervals = List(count) { Interval(start + it) }

    abstract fun isAcquirable(interval: Interval, danmaku: T): Boolean

    /** The lane [item] now occupies, or null when every lane refuses it. */
    fun acquire(item: T): Interval? {
        val free = intervals.firstOrNull { isAcquirable(it, item) } ?: return null
        free.value = item
        return free
    }
}
