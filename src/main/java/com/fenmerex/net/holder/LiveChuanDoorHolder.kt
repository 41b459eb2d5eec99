/*
 * Plays a slide-in banner for each event passed to showAni, showing the event's icon and text and
 * making the banner a link to the event's room. showAni either plays an event at once or, while
 * one is showing, appends it to mDataList. firstGiftAniSHowing is the flag both paths read and
 * that the animation end clears. Each banner slides in for 800 ms, stays 3 s, then hides and
 * starts the oldest queued event, so events play one at a time in arrival order.
 */
package com.fenmerex.net.holder

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils

/**
 * 传送门动画
 */
class LiveChuanDoorHolder(
    private val activity: FragmentActivity,
    private val view: View?,
    private var liveInfo: CommonResultBean?
) {


    private var firstGiftAniSHowing = false
    private var mDataList = ArrayList<CommonResultBean?>()
    private var chuansongDoorAniLayout: View? = view?.findViewById(R.id.chuansongDoorAniLayout)
    private var chaunSongUserIcon: ImageView? = view?.findViewById(R.id.chaunSongUserIcon)

    private var chuansongName: TextView? = view?.findViewById(R.id.chuansongName)


    fun showAni(bean: CommonResultBean?) {
        // Events arriving after the activity is finishing or destroyed are dropped, not queued.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        AppUtil.debug("传送门动画", "---> $firstGiftAniSHowing")
        // While a banner is showing, the event waits in mDataList, and the delayed step after the
        // current banner's animation picks it up.
        if (firstGiftAniSHowing) {
            mDataList.add(bean)
        } else {
            startLiveGiftAni(bean)
        }
    }

    private fun startLiveGiftAni(bean: CommonResultBean?) {
        chuansongDoorAniLayout?.clickDelay {

            // Tapping jumps to the event's room unless the current room info has userType "1" or
            // the event's room is the one already open. For example, userType "0", current room
            // "A" and event room "B" opens room B. The listener is set anew for each event,
            // capturing that event's bean.
            if (liveInfo?.data?.userType != "1" && liveInfo?.data?.roomId != bean?.data?.roomId) {
                JumpUtils.startLiveRoomActivity(activity, bean?.data?.roomId ?: "")
            }
        }
        var trAnimation: TranslateAnimation? = null
        firstGiftAniSHowing = true
        chuansongDoorAniLayout?.visibility = View.VISIBLE
        GlideLoaderHelper.loadCircleUrl(
            activity,
            bean?.data?.icon ?: "",
            chaunSongUserIcon!!
        )
        chuansongName?.text = bean?.data?.text ?: ""

        // X runs from -1 to 0 parent widths, so the banner starts one full width left of its place
        // and slides in while Y stays fixed.
        trAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            -1f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
        )
        trAnimation?.interpolator = FastOutSlowInInterpolator()
        trAnimation?.duration = 800
        trAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The banner stays for 3000 ms after the 800 ms slide, so each event takes about
                // 3.8 s before the next one starts.
                chuansongDoorAniLayout?.postDelayed(
                    {
                        chuansongDoorAniLayout?.visibility = View.INVISIBLE
                        firstGiftAniSHowing = false
                        trAnimation = null

                        // The flag is cleared first so the queued event starts a fresh cycle. The
                        // head is read before it is removed, which gives first-in, first-out
                        // order.
                        if (mDataList.isNotEmpty() && !activity.isFinishing && !activity.isDestroyed) {
                            startLiveGiftAni(mDataList[0])
                            mDataList.removeAt(0)
                        }

                    }, 3000
                )

            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        chuansongDoorAniLayout?.startAnimation(trAnimation)
    }
}
