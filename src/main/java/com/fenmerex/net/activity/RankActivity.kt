/*
 * Shows two RankFragment pages, created with "1" and "2", in a view pager driven by two tab text
 * views. onCreate sizes the top bar to the status bar height, fills fragmentList, binds it through
 * FragmentAdapter and listens for page selection. Tab taps only change the pager's current item.
 * updateTab, called from onPageSelected, restyles both tabs so that only the selected one has a
 * gradient background with rounded corners.
 */
package com.fenmerex.net.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.dorrivik.baselibrary.utils.AppUtils
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.RankFragment
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.LiXinViewPager

class RankActivity : BaseSimpleActivity() {

    /**
     * Order sets page indices: index 0 pairs with tvGongXian and index 1 with tvRongYu, matching
     * updateTab.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * 布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_rank
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<CustomImageView>(R.id.backRankIcon)?.clickDelay {
            finish()
        }

        /**
         * 获取状态栏的高度
         */
        val statusLayoutParams = findViewById<View>(R.id.ranktool)?.layoutParams
        // Makes the ranktool view exactly as tall as the status bar, since transparentStatus lets
        // content draw beneath it.
        statusLayoutParams?.height = AppUtils.getStatusBarHeight(this)
        // Assigning the params back applies the changed height to the view.
        findViewById<View>(R.id.ranktool)?.layoutParams = statusLayoutParams

        fragmentList?.add(RankFragment.getInstance("1"))
        fragmentList?.add(RankFragment.getInstance("2"))

        findViewById<ShapeTextView>(R.id.tvGongXian)?.clickDelay {
            // Passing false switches pages without a smooth-scroll animation.
            findViewById<LiXinViewPager>(R.id.viewPager)?.setCurrentItem(0, false)
        }

        findViewById<ShapeTextView>(R.id.tvRongYu)?.clickDelay {
            findViewById<LiXinViewPager>(R.id.viewPager)?.setCurrentItem(1, false)
        }


        findViewById<LiXinViewPager>(R.id.viewPager)?.apply {

            adapter = FragmentAdapter(fragmentList, supportFragmentManager)

            // Equals the page count (2), so both fragments are kept alive off screen.
            offscreenPageLimit = fragmentList.size
        }

        findViewById<LiXinViewPager>(R.id.viewPager)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Only selection matters here; the scroll callbacks are intentionally empty.
            override fun onPageSelected(pos: Int) {
                updateTab(pos)
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })
    }


    /**
     * Clears both tabs first, then highlights the one matching pos, so no record of the previous
     * tab is needed; a pos other than 0 or 1 leaves both plain. Until the first selection, the
     * tabs show whatever styling the layout gives them.
     */
    private fun updateTab(pos: Int) {
        // #00000000 has zero alpha, so the gradient is fully transparent and the corners are
        // square.
        findViewById<ShapeTextView>(R.id.tvGongXian)?.shapeBuilder
            ?.setShapeGradientStartColor(Color.parseColor("#00000000"))
            ?.setShapeGradientEndColor(Color.parseColor("#00000000"))
            ?.setShapeCornersRadius(0f)
            ?.into(findViewById(R.id.tvGongXian))

        findViewById<ShapeTextView>(R.id.tvRongYu)?.shapeBuilder
            ?.setShapeGradientStartColor(Color.parseColor("#00000000"))
            ?.setShapeGradientEndColor(Color.parseColor("#00000000"))
            ?.setShapeCornersRadius(0f)
            ?.into(findViewById(R.id.tvRongYu))


        when (pos) {
            0 -> {
                findViewById<ShapeTextView>(R.id.tvGongXian)?.shapeBuilder
                    ?.setShapeGradientStartColor(Color.parseColor("#A1FFB0"))
                    ?.setShapeGradientEndColor(Color.parseColor("#46FBFF"))
                    ?.setShapeCornersRadius(PixelUtils.dip2px(this, 18f))
                    ?.into(findViewById(R.id.tvGongXian))

            }

            1 -> {
                findViewById<ShapeTextView>(R.id.tvRongYu)?.shapeBuilder
                    ?.setShapeGradientStartColor(Color.parseColor("#A1FFB0"))
                    ?.setShapeGradientEndColor(Color.parseColor("#46FBFF"))
                    ?.setShapeCornersRadius(PixelUtils.dip2px(this, 18f))
                    ?.into(findViewById(R.id.tvRongYu))
            }
        }
    }


}
