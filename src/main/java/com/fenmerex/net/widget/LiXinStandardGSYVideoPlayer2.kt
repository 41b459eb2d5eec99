/*
 * The same player as LiXinStandardGSYVideoPlayer but without the tap override. Single taps keep
 * StandardGSYVideoPlayer's own handling, so this class never calls callBack.onClick.
 */
package com.fenmerex.net.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.fenmerex.net.R

class LiXinStandardGSYVideoPlayer2 : StandardGSYVideoPlayer {

    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    var callBack: PlayerDoubleUpCallBack? = null

    var pause: View? = null

    /**
     * Double taps go only to callBack and skip the base handling.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        callBack?.touchDoubleUp()
    }

    override fun init(context: Context?) {
        super.init(context)
        // The lookup comes after super.init, which sets up the player's views.
        pause = findViewById(R.id.pause);
    }

    /**
     * This hides the pause view, and nothing in this class shows it again.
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
