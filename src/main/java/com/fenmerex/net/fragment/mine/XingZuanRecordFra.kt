/*
 * Bill screen with four tabs: 星钻 income, 星钻 expense, 贝壳 income and 贝壳 expense. initView creates
 * two XingZuanRecordListFra and two BeiKeRecordListFra instances, each with a "type" argument, and
 * adds them to fragments in tab order. initMagicIndicator then puts that list into a ViewPager. It
 * also builds a MagicIndicator tab bar whose count comes from the same list and whose titles are
 * chosen by index, and binds the bar to the pager so that swipes and tab taps stay in step.
 */
package com.fenmerex.net.fragment.mine

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.dorrivik.baselibrary.adapter.MyPagerAdapter
import com.dorrivik.baselibrary.view.ColorFlipPagerTitleView14
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraCzjlBinding
import com.fenmerex.net.ext.clickDelay
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class XingZuanRecordFra : BaseVmDbFragment<FraCzjlBinding>() {

    override fun getTitleName() = "账单"
    /**
     * Position in this list is the tab index. getTitleView maps titles by index, so any reordering
     * of the adds below must be matched in its when.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Created lazily with mContext on first use in initMagicIndicator.
     */
    val commonNavigator: CommonNavigator by lazy { CommonNavigator(mContext) }
    override val binding: FraCzjlBinding by lazy { FraCzjlBinding.inflate(layoutInflater) }
    override fun initView() {
        // Each fragment gets its own Bundle. Type "1" goes to the tabs titled 收入 (indices 0 and
        // 2), and type "2" goes to those titled 支出 (indices 1 and 3).
        val bundle = Bundle()
        bundle.putString("type", "1")
        val bundle2 = Bundle()
        bundle2.putString("type", "2")
        val xingzuanFragment = XingZuanRecordListFra().apply { arguments = bundle }
        val xingzuanFragment2 = XingZuanRecordListFra().apply { arguments = bundle2 }
        val bundle3 = Bundle()
        bundle3.putString("type", "1")
        val bundle4 = Bundle()
        bundle4.putString("type", "2")
        val beikeFragment = BeiKeRecordListFra().apply { arguments = bundle3 }
        val beikeFragment2 = BeiKeRecordListFra().apply { arguments = bundle4 }
        fragments.add(xingzuanFragment)
        fragments.add(xingzuanFragment2)
        fragments.add(beikeFragment)
        fragments.add(beikeFragment2)
        // Must run after the list is filled, because the pager adapter and getCount both read
        // fragments.
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val adapter = MyPagerAdapter(childFragmentManager)
        adapter.setFragments(fragments)
        binding.viewPager.adapter = adapter
        // The selected tab scrolls to 65% of the bar's width. With adjust mode on, the four titles
        // share the bar's width instead of scrolling.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView14(context)
                // Only indices 0 to 3 get text; any further fragment would get an empty title.
                when (index) {
                    0 -> simplePagerTitleView.text = "星钻收入"
                    1 -> simplePagerTitleView.text = "星钻支出"
                    2 -> simplePagerTitleView.text = "贝壳收入"
                    3 -> simplePagerTitleView.text = "贝壳支出"
                }
                simplePagerTitleView.normalColor = Color.parseColor("#131313");
                simplePagerTitleView.selectedColor = Color.parseColor("#B662FF");
                // Tapping a title moves the pager to that title's index.
                simplePagerTitleView.clickDelay {
                    binding.viewPager.currentItem = index
                }
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth below rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Sizes are given in dp and converted to pixels; for example, 2dp is 6px at
                // density 3.
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                // Different interpolators for the line's leading and trailing edges make the line
                // stretch and then shrink as it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#B662FF"))
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection callbacks to the indicator, so the line
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
