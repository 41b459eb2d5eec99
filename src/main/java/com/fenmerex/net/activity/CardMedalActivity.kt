/*
 * Shows the user's medals on three tabs (obtained, expired, not obtained), each backed by a
 * MedalFragment created with type "1", "2" or "3" in the same order as the tab titles. onCreate
 * pads a status-bar placeholder, wires the back button and a rank button that opens WebFra with
 * the medal description URL, binds a tab indicator to the pager, and then attaches the fragment
 * adapter. setData is a separate entry point that fills the level icon and the day count.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.utils.AppUtils
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.MedalFragment
import com.fenmerex.net.fragment.mine.WebFra
import com.fenmerex.net.holder.IndicatorHolder
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.LiXinViewPager

class CardMedalActivity :BaseSimpleActivity() {
    private var mTitleDataList = arrayListOf("已获得","已过期","未获得")
    /**
     * Index order must match mTitleDataList, so that tab 0 ("已获得") shows type "1", tab 1 shows
     * type "2" and tab 2 shows type "3".
     */
    private var fragmentList = arrayListOf<Fragment>(
        MedalFragment.getInstances("1"),
        MedalFragment.getInstances("2"),
        MedalFragment.getInstances("3"),
    )
    fun setData(level:String,day:String) {
        UserLevelBgUtils.loadBgColor(
            "",
            level,
            null,
            findViewById<CustomImageView>(R.id.ivLevelIcon),
            "",
            "1",
            null
        )
        findViewById<TextView>(R.id.tv_num).text = day

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medal_card
    }
    override fun onCreate(savedInstanceState: Bundle?, ) {
        super.onCreate(savedInstanceState, )
        findViewById<View>(R.id.statusPlaceView)?.layoutParams?.let {
            it.height = AppUtils.getStatusBarHeight(this)
            findViewById<View>(R.id.statusPlaceView).layoutParams =it
        }

        findViewById<CustomImageView>(R.id.ivFanhui)?.clickDelay {
            onBackPressed()
        }

        findViewById<CustomImageView>(R.id.ivRank)?.clickDelay {
            val bundle = Bundle()
            bundle.putString("url", Url.medalDesc)
            ActivitySwitcher.startFragment(
                this,
                WebFra::class.java,
                bundle
            )
        }


        // The indicator uses the same title list and pager, so the number of tabs equals the
        // number of titles; the two colors are the selected and unselected text colors passed as
        // hex strings.
        IndicatorHolder(this, mTitleDataList, findViewById(R.id.tabLayout), findViewById(R.id.viewPager), "#333333", "#66333333").bindIndicator()
        findViewById<LiXinViewPager>(R.id.viewPager)?.let {
            it.adapter = FragmentAdapter(fragmentList, supportFragmentManager)
            // Setting the limit to the list size (3) keeps every tab's fragment alive while the
            // user switches tabs, instead of rebuilding the tabs.
            it.offscreenPageLimit = fragmentList.size
        }
    }

    override fun transparentStatus(): Boolean {
        return true
    }


    override fun showOrHideTitleLayout(): Boolean {
        return false
    }
}
