/*
 * A video player built on video_layout_standard that turns a single tap into pause or resume and
 * shows the pause view while paused. It reports taps and double taps to an optional
 * PlayerDoubleUpCallBack, and reset clears that callback.
 */
package com.fenmerex.net.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.fenmerex.net.R

class LiXinStandardGSYVideoPlayer : StandardGSYVideoPlayer {

    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    var callBack: PlayerDoubleUpCallBack? = null

    var pause: View? = null

    /**
     * This replaces the base double-tap handling entirely; with no callBack set, a double tap does
     * nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        callBack?.touchDoubleUp()
    }

    override fun init(context: Context?) {
        super.init(context)
        pause = findViewById(R.id.pause);
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // currentState is read before the pause or resume call below, so the pause view is shown
        // exactly when this tap pauses playback.
        pause?.visibility = if(currentState == CURRENT_STATE_PLAYING) View.VISIBLE else  View.GONE
        if (currentState == CURRENT_STATE_PLAYING) {
            onVideoPause()
            callBack?.onClick(true)
        }else {
            onVideoResume(false)
            callBack?.onClick(false)
        }
    }

    /**
     * Afterwards later taps and double taps report to no callback.
     */
    fun reset(){
        callBack = null
        pause?.visibility = View.GONE
    }

    interface PlayerDoubleUpCallBack{
        open fun touchDoubleUp()
        open fun onClick(isPause: Boolean)
    }

}
