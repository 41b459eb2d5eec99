/*
 * Keeps a vertical list usable inside a ViewPager2 by deciding, gesture by gesture, whether the
 * nearest ViewPager2 ancestor may intercept touches. onInterceptTouchEvent asks the pager not to
 * intercept during horizontal drags and during drags the list can still follow. It releases the
 * pager at the top or bottom edge, or when the gesture ends. A scroll listener keeps status (top,
 * middle, bottom). ACTION_DOWN reads status to switch pager swiping off mid-list, and the listener
 * turns swiping back on at the edges. On a fling, the listener also refreshes nested
 * TagMessageLayout views.
 */
package com.fenmerex.net.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenmerex.net.utils.XLog
import android.view.View
import kotlin.math.abs

class FixScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Coordinates of the latest ACTION_DOWN. ACTION_MOVE measures its deltas from this point for
     * the whole gesture, because moves never update it.
     */
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Written by the scroll listener and read on ACTION_DOWN. It starts as STATUS_TOP and changes
     * only after a scroll inside a ViewPager2.
     */
    var status = STATUS_TOP

    init {
        // Posted so it runs after construction, because scrollListener is declared below this
        // block and is still unassigned while init runs.
        post {
            this.addOnScrollListener(scrollListener)
        }
    }

    val scrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            XLog.d(TAG, " RecyclerView 滑动状态改变 $newState")
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                val targetViews = findTargetViewsInViewGroup(recyclerView, TagMessageLayout::class.java)
                for (tagMessageLayout in targetViews) {
                    tagMessageLayout.refresh()
                    XLog.d(TAG, " RecyclerView 刷新 $tagMessageLayout")
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Without a ViewPager2 ancestor the listener returns here, so status is never updated.
            val parentViewPager2 = getParentViewPager2() ?: return
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // 第一个完全可见的 item 索引
            val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // Reset to middle on every scroll, then overridden by the edge checks below. When
            // every item fits fully, both checks pass and STATUS_BOTTOM wins.
            status = STATUS_MIDDLE
            // recyclerview 滚到顶部
            if (firstPosition == 0) {
                XLog.d(TAG, " RecyclerView 滑动到顶部")
                // At an edge the pager is released and its swiping is re-enabled, unless the
                // pager's tag is the Boolean true, which keeps swiping off.
                parentViewPager2.requestDisallowInterceptTouchEvent(false)
                // 滑动viewPager2
                status = STATUS_TOP
                // 滚到顶部了 viewpager可以滚动了
                getParentViewPager2()?.isUserInputEnabled = !(getParentViewPager2()?.tag == true)
            }
            // With an empty adapter both sides are -1 (NO_POSITION and 0 - 1), so an empty list
            // counts as scrolled to the bottom.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                // recyclerview 滚到底部
                XLog.d(TAG, " RecyclerView 滑动到底部")
                parentViewPager2.requestDisallowInterceptTouchEvent(false)
                status = STATUS_BOTTOM
                getParentViewPager2()?.isUserInputEnabled = !(getParentViewPager2()?.tag == true)
            }
        }
    }

    /**
     * 查找 ViewGroup 中包含的所有 View 子类
     */
    private fun <T : View> findTargetViewsInViewGroup(viewGroup: ViewGroup, clazz: Class<T>): List<T> {
        val list = mutableListOf<T>()
        for (i in 0 until viewGroup.childCount) {
            val childAt = viewGroup.getChildAt(i)
            // Depth-first: a child's matching descendants are added before the child itself, so
            // deeper views come earlier in the list.
            if (childAt is ViewGroup) {
                list.addAll(findTargetViewsInViewGroup(childAt, clazz))
            }
            if (clazz.isInstance(childAt)) {
                list.add(clazz.cast(childAt)!!)
            }
        }
        return list
    }

    private fun getParentViewPager2(): ViewPager2? {
        return getViewPager2()
    }

    private fun getViewPager2(): ViewPager2? {
        var parent = this.parent
        // Returns the nearest ViewPager2 up the parent chain, or null once a parent is not a
        // ViewGroup, such as the window root.
        while (parent is ViewGroup) {
            if (parent is ViewPager2) {
                return parent
            }
            parent = parent.getParent()
        }
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        // 获取外层的parent容器
        val parentViewPager2 = getParentViewPager2() ?: return super.onInterceptTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                //判断当前RecyclerView的显示状态满屏或者没满
                parentViewPager2.requestDisallowInterceptTouchEvent(isRecyclerViewFullScreen())
                // Swiping is switched off mid-list here, and only the scroll listener turns it
                // back on when an edge is reached.
                if (status == STATUS_MIDDLE) {
                    // 禁止 viewpager2 手势
                    parentViewPager2.isUserInputEnabled = false
                }
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - lastX
                val deltaY = y - lastY
                val canScrollDown = canScrollVertically(-1) // 能否向顶部滚动 (手指下滑)
                val canScrollUp = canScrollVertically(1) // 能否向底部滚动 (手指上滑)
                // Example: deltaX 30 with deltaY -10 takes this branch and blocks the pager.
                // deltaX 5 with deltaY 40 at the very top (canScrollDown false) hands the drag to
                // the pager.
                if (abs(deltaX) > abs(deltaY)) {
                    // 横向滑动优先级大于竖向滑动
                    parentViewPager2.requestDisallowInterceptTouchEvent(true)
                    XLog.d(
                        TAG,
                        " Top:${canScrollDown} Bottom:${canScrollUp} deltaY:${deltaY} true 1"
                    )
                } else if (!canScrollDown && deltaY > 0) {
                    // 滑动到 recyclerview 内容顶部 且手指下滑
                    // 把事件由recyClerView消费转递给ViewPager2 消费
                    parentViewPager2.requestDisallowInterceptTouchEvent(false)
                    XLog.d(
                        TAG,
                        " Top:${canScrollDown} Bottom:${canScrollUp} deltaY:${deltaY} false 2"
                    )
                } else if (!canScrollUp && deltaY < 0) {
                    // 滑动到底部 且手指上滑
                    // 把事件由recyClerView消费转递给ViewPager2 消费
                    parentViewPager2.requestDisallowInterceptTouchEvent(false)
                    XLog.d(
                        TAG,
                        " Top:${canScrollDown} Bottom:${canScrollUp} deltaY:${deltaY} false 3"
                    )
                } else {
                    parentViewPager2.requestDisallowInterceptTouchEvent(true)
                    XLog.d(
                        TAG,
                        " Top:${canScrollDown} Bottom:${canScrollUp} deltaY:${deltaY} true 4"
                    )
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parentViewPager2.requestDisallowInterceptTouchEvent(false)
                XLog.d(TAG, " ACTION_UP or ACTION_CANCEL")
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    private fun isRecyclerViewFullScreen(): Boolean {
        // Sums the measured heights of attached children and returns true once the sum exceeds the
        // list height. For example, height 1000 with children 400, 400, 300 is true at the third
        // child, while exactly 1000 is false.
        val recyclerViewHeight = this.measuredHeight
        var childViewHeight = 0
        for (i in 0 until this.childCount) {
            val childView: View = this.getChildAt(i)
            childViewHeight += childView.measuredHeight
            if (childViewHeight > recyclerViewHeight) {
                XLog.d(
                    TAG,
                    " childViewHeight:${childViewHeight} recyclerViewHeight:${recyclerViewHeight} true"
                )
                return true
            }
        }
        XLog.d(
           TAG,
            " childViewHeight:${childViewHeight} recyclerViewHeight:${recyclerViewHeight} false"
        )
        return false
    }

    companion object {
        const val STATUS_TOP = 0
        const val STATUS_BOTTOM = 1
        const val STATUS_MIDDLE = 2
        const val TAG = "FixScrollRecyclerView"
    }
}
