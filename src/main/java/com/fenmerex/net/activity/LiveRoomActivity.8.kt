package com.fenmerex.net.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.widget.MyWebView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.LiveGXRankHolder
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.LiXinStandardGSYVideoPlayer2

class LiveRoomActivity : BaseSimpleActivity() {
    private var curAnchorId: String = ""
    private var pkId: String = ""
    private var pkIntegralA: String = ""
    private var pkIntegralB: String = ""
    private var liveGXRankHolder: LiveGXRankHolder? = null
    private var authorVideoView: TXCloudVideoView? = null
    private var ivCurrentLevelIcon: ImageView? = null
    private var tvDayCont: TextView? = null

    @JvmField
    var roomId: String = ""

    companion object {
        var isZhenDong: Boolean = false
        var isReceivePKLianMai: Boolean = false
    }

    @JvmField
    var liveInfo: CommonResultBean? = null

    @JvmField
    var mHongbaoList: ArrayList<CommonResultBean.CommonResult> = arrayListOf()

    private var push2opposite = 0

    private var handler1 = object : Handler() {
    }

    //关注1分钟提示
    private var attentionRunnable1 = object : Runnable {
        override fun run() {
        }
    }

    /**
     * Binds liveInfo to the room views. It can run again on the same activity, so each step
     * replaces earlier state rather than adding to it. A banned viewer ("1") is sent out before
     * anything is bound.
     */
    private fun setData() {
        logRoom("setData")
        if (liveInfo?.data?.isJj == "1") {
            ToastUtils.show("您已被禁进")
            finish()
            return
        }
        if (liveInfo?.data?.userType == "1") {
            handler1.post(attentionRunnable1)
        }

        // A non-empty video plays that file on a loop in place of the live stream view; otherwise
        // the stream view is shown.
        if (!liveInfo?.data?.video.isNullOrEmpty()) {
            findViewById<LiXinStandardGSYVideoPlayer2>(R.id.videoPlay)?.visibility = View.VISIBLE
            authorVideoView?.visibility = View.GONE

            findViewById<LiXinStandardGSYVideoPlayer2>(R.id.videoPlay)?.setUp(liveInfo?.data?.video ?: "", true, "")
            findViewById<LiXinStandardGSYVideoPlayer2>(R.id.videoPlay)?.setAutoFullWithSize(true)
            findViewById<LiXinStandardGSYVideoPlayer2>(R.id.videoPlay)?.isLooping = true
            findViewById<LiXinStandardGSYVideoPlayer2>(R.id.videoPlay)?.startPlayLogic()
            findViewById<LiXinStandardGSYVideoPlayer2>(R.id.videoPlay)?.fullscreenButton?.visibility = View.GONE

        } else {
            findViewById<LiXinStandardGSYVideoPlayer2>(R.id.videoPlay)?.visibility = View.GONE
            authorVideoView?.visibility = View.VISIBLE
        }
        updateAuthorVideo()

        // Clears the flipper first so repeated calls do not stack duplicate rank pages.
        findViewById<ViewFlipper>(R.id.viewFlRank)?.removeAllViews()

        val gxView = View.inflate(this@LiveRoomActivity, R.layout.item_gx_layout, null)
        findViewById<ViewFlipper>(R.id.viewFlRank)?.addView(gxView)

        val dayGXView = View.inflate(this@LiveRoomActivity, R.layout.item_day_gx_layout, null)
        tvDayCont = dayGXView?.findViewById(R.id.tvDayCont)
        ivCurrentLevelIcon = dayGXView?.findViewById(R.id.ivCurrentLevelIcon)
        updateLevel(liveInfo?.data?.nextJingyan ?: "0", liveInfo?.data?.currentAnchorLevelIcon, liveInfo?.data?.zbLevel ?: "")
        findViewById<ViewFlipper>(R.id.viewFlRank)?.addView(dayGXView)

        // Both flipper pages open the same rank dialog; a null monthBangVolumeLd value counts as
        // false.
        gxView?.clickDelay {
            liveGXRankHolder = LiveGXRankHolder.newInstance(this@LiveRoomActivity, liveInfo, viewModel.monthBangVolumeLd.value == 1)
            liveGXRankHolder?.show(supportFragmentManager, "LiveGXRankHolder")
        }
        dayGXView?.clickDelay {
            liveGXRankHolder = LiveGXRankHolder.newInstance(this@LiveRoomActivity, liveInfo, viewModel.monthBangVolumeLd.value == 1)
            liveGXRankHolder?.show(supportFragmentManager, "LiveGXRankHolder")
        }

        // The room's own anchor gets the PK entry; viewers get game and gift entries instead.
        findViewById<TextView>(R.id.attentionBtn)?.visibility = if (isOneSelfAnchor()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        updateAttention(liveInfo?.data?.isGz == "1")

        //pk
        findViewById<ShapeConstraintLayout>(R.id.pkLayout)?.visibility = if (isOneSelfAnchor()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<ShapeConstraintLayout>(R.id.gameLayout)?.visibility = if (isOneSelfAnchor()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        findViewById<ShapeConstraintLayout>(R.id.giftLayout)?.visibility = if (isOneSelfAnchor()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Glide must not load into a finishing or destroyed activity. Returning here also skips
        // names, red packets, PK and banner.
        if (isFinishing || isDestroyed) {
            return
        }
        GlideLoaderHelper.loadCircleUrl(
                this@LiveRoomActivity,
                liveInfo?.data?.icon ?: "",
                findViewById<CustomImageView>(R.id.ivUserIcon)
        )

        findViewById<TextView>(R.id.tvUserName)?.text = liveInfo?.data?.nickName ?: ""
        findViewById<TextView>(R.id.tvIdNum)?.text = roomId
        // A null list keeps the previous red packets; a non-null one replaces them entirely.
        liveInfo?.data?.hongbaoList?.let {
            mHongbaoList.clear()
            mHongbaoList.addAll(it)
            showRedView()
        }

        liveInfo?.data?.pkData?.let { pkData ->

            if (!pkData.pkState.isNullOrEmpty()) {
                pkIntegralA = pkData.fen1 ?: "0"
                pkIntegralB = pkData.fen2 ?: "0"
                pkData.pkId = pkData.pkId ?: ""
                // The !! holds because the check above proved pkState non-empty.
                showPkView(pkData.pkState!!)
                // Only states "2" and "3" show contributors and the opponent's name.
                when (pkData.pkState) {
                    "2", "3" -> {
                        updateTopContributors(pkData)
                        tvOtherName?.text = pkData.rooms?.find { it.userId != curAnchorId }?.anchorNickname ?: ""
                    }
                    else -> {

                    }
                }

                otherZhuBoLea?.visibility = View.GONE
                // The left side is tagged with this room's id; the opponent link reads the right
                // side's tag.
                findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.tag = liveInfo?.data?.roomId ?: ""

                // The opponent is the first room not owned by curAnchorId. With none, the defaults
                // are "", "0" and 0.
                val otherUserID = pkData.rooms?.find { it.userId != curAnchorId }?.userId ?: ""
                val otherRoomId = pkData.rooms?.find { it.userId != curAnchorId }?.roomId ?: "0"
                val push2opposite = pkData.rooms?.find { it.userId != curAnchorId }?.push2opposite ?: 0
                connectOtherRoom(otherUserID, otherRoomId, push2opposite)
            } else {
                // 4 表示没有pk
                showPkView("4")
            }
        } ?: run {
            showPkView("4")
        }
        tvOtherName?.clickDelay {
            //如果有链接 就去直播间
            if (push2opposite >= 2) JumpUtils.startLiveRoomActivity(this, findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString()
                    ?: "")
        }

        // A page already loaded is reloaded; otherwise the poster URL is loaded for the first
        // time.
        if (findViewById<MyWebView>(R.id.bannerWebView).webView.url.orEmpty().isNotEmpty()) {
            findViewById<MyWebView>(R.id.bannerWebView).webView.reload()
        } else {
            findViewById<MyWebView>(R.id.bannerWebView).webView.loadUrl(Url.activityPoster)
        }
        // userType "1" hides game and gift even for viewers, overriding the choice made above.
        if (liveInfo?.data?.userType == "1") {
            findViewById<ShapeConstraintLayout>(R.id.gameLayout).visibility = View.GONE
            findViewById<ShapeConstraintLayout>(R.id.giftLayout).visibility = View.GONE
        }
    }
}
