/*
 * Builds a two-page pager screen. initView creates two ZuanShiRecordListFra instances that differ
 * only in their "type" argument, "1" or "2", and stores them in fragments. initMagicIndicator then
 * gives that list to a MyPagerAdapter on the view pager and builds a CommonNavigator whose tab
 * count, titles and line indicator all follow the same list order. ViewPagerHelper.bind links the
 * indicator and the pager, so swiping moves the indicator and tapping a tab moves the pager.
 * fragments must be filled before initMagicIndicator runs, because both the adapter and getCount
 * read it.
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

/**
 *类描述:钻石收支记录
 */
class ZuanShiRecordFra : BaseVmDbFragment<FraCzjlBinding>() {

    /**
     * The pager adapter and the navigator's getCount both read this list; the page at index i gets
     * the tab title chosen for index i in getTitleView.
     */
    private val fragments: ArrayList<Fragment> = java.util.ArrayList()

    /**
     * 导航栏
     */
    private val commonNavigator by lazy { CommonNavigator(context) }

    /**
     * Inflated once, on first access; binding then returns this same instance for the life of this
     * fragment object.
     */
    private val viewBinding by lazy {
        FraCzjlBinding.inflate(layoutInflater)
    }

    override val binding: FraCzjlBinding get() {
        return viewBinding
    }

    override fun initView() {

        // ZuanShiRecordListFra reads this value and sends it as the request's type field; "1"
        // belongs to the first page and "2" to the second.
        var b1 = Bundle()
        b1.putString("type", "1")

        var b2 = Bundle()
        b2.putString("type", "2")


        var fra1 = ZuanShiRecordListFra().apply {
            arguments = b1
        }
        var fra2 = ZuanShiRecordListFra().apply {
            arguments = b2
        }
        // The order of adding sets the page order: fra1 is page 0 and fra2 is page 1.
        fragments.add(fra1)
        fragments.add(fra2)
        // Must come after both adds, because the adapter and getCount read the list at setup.
        initMagicIndicator()
    }

    /**
     * tab导航栏
     */
    private fun initMagicIndicator() {
        //注意的父FRg 使用childFragMger
        val adapter = MyPagerAdapter(childFragmentManager).apply {
            this.setFragments(fragments)
        }
        binding.viewPager.adapter = adapter

        // Gives CommonNavigator the pivot, as a fraction of its width, that it uses when it
        // scrolls to the selected tab.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size//= 同viewpag 长度
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView14(context)
                // Only indexes 0 and 1 get a title, so a third fragment added to the list would
                // show a blank tab unless a branch is added here too.
                when (index) {
                    0 -> {
                        simplePagerTitleView.text = "钻石收入"
                    }

                    1 -> {
                        simplePagerTitleView.text = "钻石支出"
                    }
                }
                simplePagerTitleView.normalColor =
                    Color.parseColor("#131313")
                simplePagerTitleView.selectedColor =
                    Color.parseColor("#B662FF")
                // Tapping a title selects the page with the same index, which is why the title
                // order must match the order of fragments.
                simplePagerTitleView.clickDelay {
                    binding.viewPager.currentItem = index
                }
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 15dp rather than at the
                // width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                // The line's two edges move with different interpolators, so the line stretches
                // and shrinks while it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // Uses the same color as the selected title, so the line and the active tab match.
                indicator.setColors(Color.parseColor("#B662FF"))
                return indicator
            }

        }
        binding.magicIndicator.navigator = commonNavigator
        //上面简单的把ViewPager设置到指示器上，然后在“ViewPagerHelper.bind”方法中设置好联动关系。
        //然后这样就可以实现顶部指示器的滚动，方便用户ViewPager中fragment的切换。
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun getTitleName(): String {
        return "账单"
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
