/*
 * Plays a slide-in banner on one layout and queues further requests while one is already showing.
 * showAni either starts the animation or adds the bean to mDataList, depending on
 * firstGiftAniSHowing. startLiveGiftAni sets that flag and slides the layout in. The animation's
 * end callback then waits, hides the layout, clears the flag and starts the oldest queued entry.
 * Queued items therefore play one after another, in arrival order, each about 2.3 seconds apart.
 */
package com.fenmerex.net.holder

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.utils.AppUtil

/**
 * 房间内礼物动画
 */
class LiveShenMiRenHolder(private val activity: FragmentActivity,private val view: View?,private var liveInfo: CommonResultBean?){
    //是否正在播放礼物动画1
    private var firstGiftAniSHowing = false

    private val shenMiRenAniLayout = view?.findViewById<View>(R.id.shenMiRenAniLayout)


    private var mDataList = arrayListOf<CommonResultBean.CommonResult?>()

    /**
     * Does nothing once the activity is finishing or destroyed. While a banner is on screen, the
     * bean is only appended to mDataList, and the end callback of the current run picks it up
     * later.
     */
    fun showAni(bean: CommonResultBean.CommonResult?){
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        AppUtil.debug("传送门动画","---> $firstGiftAniSHowing")
        if (firstGiftAniSHowing) {
            mDataList.add(bean)
            return
        }
        startLiveGiftAni(bean)
    }


    /**
     * The flag is set before anything else so that showAni calls arriving during the run are
     * queued. The layout slides from one full width of itself to the left into its normal place.
     */
    private fun startLiveGiftAni(bean: CommonResultBean.CommonResult?) {
        this.firstGiftAniSHowing = true
        shenMiRenAniLayout?.visibility = View.VISIBLE
        //左侧礼物动画
        var trAnimation: TranslateAnimation? = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, -1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        trAnimation?.interpolator = FastOutSlowInInterpolator()
        trAnimation?.duration = 800
        trAnimation?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
                // The layout stays visible for 1500 ms after the 800 ms slide, so one cycle lasts
                // about 2300 ms before the next queued item can begin.
                shenMiRenAniLayout?.postDelayed({
                    shenMiRenAniLayout?.visibility = View.INVISIBLE
                    this@LiveShenMiRenHolder.firstGiftAniSHowing = false
                    trAnimation = null
                    //检测是否需要开启新的动画
                    if (mDataList.isNotEmpty()) {
                        // The head is read before removal. startLiveGiftAni only sets the flag and
                        // starts the animation without touching mDataList, so removing index 0
                        // afterwards still drops exactly the entry that was started.
                        startLiveGiftAni(mDataList[0])
                        mDataList.removeAt(0)
                    }

                },1500)
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        shenMiRenAniLayout?.startAnimation(trAnimation)
    }

}
