/*
 * Builds the tabs of one or two TabLayouts from a list of titles and keeps them in step with a
 * ViewPager in both directions. Each public method is a separate variant that differs mainly in
 * the tab layout it inflates and in how a selected tab is drawn. Every variant follows the same
 * order: create and add all tabs with their initial look, then register a tab-selected listener
 * that moves the pager, then register a page-change listener that selects the matching tab. The
 * two-bar variants have no direct link between the bars; both follow the shared ViewPager.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.google.android.material.tabs.TabLayout
import com.fenmerex.net.R

/**
 * Holds the views that the bind methods wire together, and the colour strings they apply. The
 * colours are parsed with Color.parseColor while each tab is built, so a malformed string throws
 * during binding rather than at construction. Each bind call appends a fresh set of tabs and
 * listeners, and nothing here removes earlier ones.
 */
class IndicatorHolder(
    private val context: Context?,
    private val mTitleDataList: ArrayList<String>?,
    private val indicator: TabLayout?,
    private val viewPager: ViewPager?,
    private val pressColor: String = "#333333",
    private val normalColor: String = "#88333333",
    private val indicator2: TabLayout? = null,
    private val indicatorColor: String = "#FFFFFF",
) {

    /**
     * Single-bar variant using tab_xin_item_layout: one tab per title in indicator, with the
     * selection mirrored to and from viewPager.
     */
    fun bindIndicator() {

        // A null title list adds no tabs, but the listeners below are still registered on
        // whichever views are non-null.
        mTitleDataList?.forEachIndexed { index, title ->
            //创建TabItem，设置文字，并添加到TabLayout中
            indicator?.run {
                //获取Tab
                val tab = newTab()
                //给Tab添加自定义View
                tab.setCustomView(R.layout.tab_xin_item_layout)
                // Each tab carries two text views with the same title, one in the pressed colour
                // and one in the normal colour, and selection only swaps which of them is visible.
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)

                // Colours are fixed here once per view; the listener later toggles only
                // visibility, so changing pressColor or normalColor after binding has no effect on
                // existing tabs.
                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                //设置文字
                tvTabName?.text = title
                tvSelectName?.text = title

                // The initial visibility is set by hand because the selection listener is
                // registered only after all tabs are added, so the selection made by addTab for
                // index 0 never reaches onTabSelected.
                tvSelectName?.visibility = if (index == 0) View.VISIBLE else View.GONE
                tvTabName?.visibility = if (index == 0) View.GONE else View.VISIBLE
                tab.customView?.findViewById<View>(R.id.tabIndicator)?.apply {
                    visibility = if (index == 0) View.VISIBLE else View.GONE
                }

                //第一个Tab选中  addTab方法默认的第一个参数是末尾，这里按照顺序指定下标
                addTab(tab, index, if (index == 0) true else false)
            }
        }
        // Tab-to-pager direction: shows the selected look on the new tab and moves the pager to
        // the same position.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.GONE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // Jumps without animation; a null tab falls back to page 0.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            // Restores the normal look so that only one tab at a time shows the pressed text and
            // indicator.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Pager-to-tab direction. The loop ends because selecting the already selected tab goes to
        // onTabReselected, which does nothing, and a pager already on the page does not report it
        // again.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                //与ViewPager联动
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Two-bar variant: every title gets a tab at the same index in both indicator and indicator2,
     * both using tab_item_layout, and both bars drive the one viewPager.
     */
    fun bindIndicator1() {
        mTitleDataList?.forEachIndexed { index, title ->
            //创建TabItem，设置文字，并添加到TabLayout中
            indicator?.run {
                //获取Tab
                val tab = newTab()
                //给Tab添加自定义View
                tab.setCustomView(R.layout.tab_item_layout)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)

                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                //设置文字
                tvTabName?.text = title
                tvSelectName?.text = title

                tvSelectName?.visibility = if (index == 0) View.VISIBLE else View.GONE
                tvTabName?.visibility = if (index == 0) View.GONE else View.VISIBLE
                tab.customView?.findViewById<View>(R.id.tabIndicator)?.apply {
                    visibility = if (index == 0) View.VISIBLE else View.GONE
                }

                //第一个Tab选中  addTab方法默认的第一个参数是末尾，这里按照顺序指定下标
                addTab(tab, index, if (index == 0) true else false)
            }
            // Same construction as the block above, so index i refers to the same title in both
            // bars; the page-change listener relies on this when it selects by position.
            indicator2?.run {
                //获取Tab
                val tab = newTab()
                //给Tab添加自定义View
                tab.setCustomView(R.layout.tab_item_layout)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)

                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                //设置文字
                tvTabName?.text = title
                tvSelectName?.text = title

                tvSelectName?.visibility = if (index == 0) View.VISIBLE else View.GONE
                tvTabName?.visibility = if (index == 0) View.GONE else View.VISIBLE
                tab.customView?.findViewById<View>(R.id.tabIndicator)?.apply {
                    visibility = if (index == 0) View.VISIBLE else View.GONE
                }

                //第一个Tab选中  addTab方法默认的第一个参数是末尾，这里按照顺序指定下标
                addTab(tab, index, if (index == 0) true else false)
            }
        }
        // Selecting here only moves the pager; indicator2 catches up through onPageSelected below,
        // not through any direct call between the bars.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.GONE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Mirror of the listener above; a tap on indicator2 reaches indicator the same way, by way
        // of the pager.
        indicator2?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.GONE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // Same fallback as the first bar: a null tab sends the pager to page 0.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                //与ViewPager联动
                indicator?.selectTab(indicator.getTabAt(position))
                // Both bars are set on every page change, including the bar that started it, which
                // is already selected and so only hits the empty onTabReselected.
                indicator2?.selectTab(indicator2.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Same single-bar flow as bindIndicator, differing only in the inflated layout
     * tab_item_layout2xin, so it expects the same view ids inside it.
     */
    fun bindIndicator2xin() {

        mTitleDataList?.forEachIndexed { index, title ->
            //创建TabItem，设置文字，并添加到TabLayout中
            indicator?.run {
                //获取Tab
                val tab = newTab()
                //给Tab添加自定义View
                tab.setCustomView(R.layout.tab_item_layout2xin)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)

                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                //设置文字
                tvTabName?.text = title
                tvSelectName?.text = title

                tvSelectName?.visibility = if (index == 0) View.VISIBLE else View.GONE
                tvTabName?.visibility = if (index == 0) View.GONE else View.VISIBLE
                tab.customView?.findViewById<View>(R.id.tabIndicator)?.apply {
                    visibility = if (index == 0) View.VISIBLE else View.GONE
                }

                //第一个Tab选中  addTab方法默认的第一个参数是末尾，这里按照顺序指定下标
                addTab(tab, index, if (index == 0) true else false)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.GONE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                //与ViewPager联动
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 房间贡献榜
     */
    fun roomGongXianTabLayout() {
        // This variant uses a single ShapeTextView per tab and marks selection by text alpha plus
        // the selected state, instead of swapping two text views.
        mTitleDataList?.forEachIndexed { index, title ->
            //创建TabItem，设置文字，并添加到TabLayout中
            indicator?.run {
                //获取Tab
                val tab = newTab()
                //给Tab添加自定义View
                tab.setCustomView(R.layout.tab_item_layout_room_gongxian)

                val tabItemLayout = tab.customView?.findViewById<ShapeTextView>(R.id.tabItemLayout)
                tabItemLayout?.text = title
                // With three titles, tab 0 starts in opaque white and tabs 1 and 2 in #80FFFFFF,
                // the same white in the eight-digit ARGB form with alpha 0x80. The pressColor and
                // normalColor fields are not used here.
                tabItemLayout?.setTextColor(if (index == 0) Color.parseColor("#FFFFFFFF") else Color.parseColor("#80FFFFFF"))
                //第一个Tab选中  addTab方法默认的第一个参数是末尾，这里按照顺序指定下标
                addTab(tab, index, if (index == 0) true else false)
            }
        }
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Opaque white again, matching the colour given to tab 0 at build time.
                tab?.customView?.findViewById<ShapeTextView>(R.id.tabItemLayout)?.setTextColor(Color.parseColor("#FFFFFF"))
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
                // Sets the selected state on the whole custom view and on the line view, so any
                // state-dependent drawing in the layout follows selection. The first tab is not
                // put into this state at build time, because this listener is added after the
                // tabs.
                tab?.customView?.isSelected = true
                // The line id comes from the common library's R class, not the app's, so the tab
                // layout must contain a view with that library id for this to find anything.
                tab?.customView?.findViewById<View>(com.base.commonlibrary.R.id.line)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Back to the half-alpha white given to non-first tabs at build time.
                tab?.customView?.findViewById<ShapeTextView>(R.id.tabItemLayout)?.setTextColor(Color.parseColor("#80FFFFFF"))
                tab?.customView?.isSelected = false
                tab?.customView?.findViewById<View>(com.base.commonlibrary.R.id.line)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Same pager-to-tab link as the other single-bar variants; only indicator is updated.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                //与ViewPager联动
                indicator?.selectTab(indicator.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 两个TabLayout共用一个ViewPager
     */
    fun bindIndicator3() {
        // Two-bar variant where the bars look different: indicator inflates tab_item_layout3 and
        // indicator2 inflates tab_item_layout. Both layouts must provide tvSelectName, tvTabName
        // and tabIndicator, because the shared listener code looks them up by those ids.
        mTitleDataList?.forEachIndexed { index, title ->
            //创建TabItem，设置文字，并添加到TabLayout中
            indicator?.run {
                //获取Tab
                val tab = newTab()
                //给Tab添加自定义View
                tab.setCustomView(R.layout.tab_item_layout3)
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)

                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                //设置文字
                tvTabName?.text = title
                tvSelectName?.text = title

                tvSelectName?.visibility = if (index == 0) View.VISIBLE else View.GONE
                tvTabName?.visibility = if (index == 0) View.GONE else View.VISIBLE
                tab.customView?.findViewById<View>(R.id.tabIndicator)?.apply {
                    visibility = if (index == 0) View.VISIBLE else View.GONE
                }

                //第一个Tab选中  addTab方法默认的第一个参数是末尾，这里按照顺序指定下标
                addTab(tab, index, if (index == 0) true else false)
            }
            //创建TabItem，设置文字，并添加到TabLayout中
            indicator2?.run {
                //获取Tab
                val tab = newTab()
                //给Tab添加自定义View
                tab.setCustomView(R.layout.tab_item_layout)
                // Tabs for indicator2 are added in the same pass as those for indicator, so both
                // bars end up with equal tab counts and matching positions.
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)

                tvSelectName?.setTextColor(Color.parseColor(pressColor))
                tvTabName?.setTextColor(Color.parseColor(normalColor))
                //设置文字
                tvTabName?.text = title
                tvSelectName?.text = title

                tvSelectName?.visibility = if (index == 0) View.VISIBLE else View.GONE
                tvTabName?.visibility = if (index == 0) View.GONE else View.VISIBLE
                tab.customView?.findViewById<View>(R.id.tabIndicator)?.apply {
                    visibility = if (index == 0) View.VISIBLE else View.GONE
                }

                //第一个Tab选中  addTab方法默认的第一个参数是末尾，这里按照顺序指定下标
                addTab(tab, index, if (index == 0) true else false)
            }
        }
        // As in bindIndicator1, this bar only moves the pager, and the other bar is brought into
        // line by the page-change listener.
        indicator?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.GONE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The handler is identical to the first bar's; only the layout inflated for the tabs
        // differs.
        indicator2?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.GONE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.VISIBLE
                // Both bars write to the same viewPager, so the last tab selected in either bar
                // decides the page.
                viewPager?.setCurrentItem(tab?.position ?: 0, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvSelectName)?.visibility = View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tvTabName)?.visibility = View.VISIBLE
                tab?.customView?.findViewById<View>(R.id.tabIndicator)?.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The single source that keeps both bars showing the same position after a swipe or a tap
        // on either bar.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                //与ViewPager联动
                indicator?.selectTab(indicator.getTabAt(position))
                // indicator2 is null by default, so without a second bar this line and the
                // listener above do nothing.
                indicator2?.selectTab(indicator2.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
