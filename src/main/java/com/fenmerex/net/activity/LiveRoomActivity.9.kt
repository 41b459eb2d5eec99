package com.fenmerex.net.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.GenerateTestUserSig
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.utils.XLog
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoUser
import kotlinx.android.synthetic.main.activity_live_room.*
import org.json.JSONObject

class LiveRoomActivity : BaseSimpleActivity() {
    private var mPkStatus: String? = "1"
    internal var roomId: String = ""
    private var isClearing: Boolean = false
    private var isClear: Boolean = false
    private var isRightMove: Boolean = false
    private var moveDis: Float = 0.toFloat()
    private var moveDisY: Float = 0.toFloat()
    private var startLoadTime = 0L

    internal var liveInfo: CommonResultBean? = null
    internal var currentUser: CommonResultBean? = null
    private var curAnchorId: String? = null
    private var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    private var tvDayCont: TextView? = null
    private var ivCurrentLevelIcon: ImageView? = null

    private var videoWidth = 720
    private var videoHeight = 1280

    private var push2opposite: Int = 0
    private var otherRoomId: String? = null

    private var authorVideoView : TXCloudVideoView?=null
    fun goChat(uid: String, pbsx: String?) =
            AppUtil.goChat(this, uid, pbsx)

    private fun connectOtherRoom(otherUid: String, otherRoomId: String, opposite: Int = push2opposite) {
        logRoom("TIM connectOtherRoom() $otherUid $otherRoomId $mPkStatus opposite: $opposite")
        itemRoomVideoBinding?.apply {
            // Returns before any stream work when there is no opponent uid or the PK status is "1"
            // or "4".
            if (otherUid.isEmpty() || mPkStatus == "4"||mPkStatus=="1") {
                return
            }
            if(clPkProgress?.isVisible != true){
                showPkView(mPkStatus)
            }
            otherVideoView.tag = otherUid
            pkRightUsers?.tag = otherRoomId

            // 取出other视频播放的窗口
            when (liveInfo?.data?.rtcProvider) {
                "zego" -> {
                    this@LiveRoomActivity.itemRoomVideoBinding?.otherVideoViewJg?.let { videoViewJg ->
                        val canvas = ZegoCanvas(videoViewJg)
                        canvas.viewMode = ZegoViewMode.ASPECT_FILL
                        engine.startPlayingStream(otherUid + "_stream", canvas)
                        engine.setPlayVolume(otherUid + "_stream", viewModel.joinMicrophoneVolumeLd.value ?: 100)
                        // push2opposite holds the last applied mute state, so mute is sent only
                        // when opposite changes. With the default argument or a repeated value
                        // nothing is re-sent. 0 and 1 hide the opponent's video, 2 shows it, and
                        // any other value is stored without a mute call.
                        if (push2opposite != opposite) {
                            push2opposite = opposite
                            when (opposite) {
                                0, 1 -> engine.mutePlayStreamVideo(otherUid+"_stream", true)
                                2 -> engine.mutePlayStreamVideo(otherUid+"_stream", false)
                            }
                        }
                        // The blur cover is hidden only while the opponent's video is shown (state
                        // 2).
                        otherVague?.visibility = if (push2opposite == 2) View.GONE else View.VISIBLE
                    }
                    // The zego branch always returns here, even when otherVideoViewJg is null, so
                    // the otherRoomId field and the TRTC remote view below are only set for other
                    // providers.
                    return
                }
            }
            this@LiveRoomActivity.otherRoomId = otherRoomId

            val jsonObject = JSONObject()
            // otherRoomId must be numeric; toInt() throws before the remote view starts otherwise.
            jsonObject.put("roomId", otherRoomId.toInt())
            jsonObject.put("userId", otherUid)
            otherVideoView.visibility = View.VISIBLE
            otherVideoViewLayout.visibility = View.VISIBLE
            logRoom("TIM connectOtherRoom() startRemoteView $otherUid $otherRoomId $mPkStatus opposite: $opposite")
            //对方声音
            mCloud.startRemoteView(otherUid, 0, otherVideoView)
            mCloud.setRemoteAudioVolume(otherUid, viewModel.joinMicrophoneVolumeLd.value ?: 100)
            // Same change-only mute rule as the zego branch, applied through TRTC on the main
            // stream.
            if (push2opposite != opposite) {
                push2opposite = opposite
                when (opposite) {
                    0, 1 -> mCloud.muteRemoteVideoStream(otherUid, 0, true)
                    2 -> mCloud.muteRemoteVideoStream(otherUid, 0, false)
                }
            }
            otherVague?.visibility = if (push2opposite == 2) View.GONE else View.VISIBLE
        }
    }


    private fun clear() { //滑动
        AppUtil.debug(tag, "滑动 clear ---> ${isRightMove} ${isClear}")
        if (isRightMove) {
            if (!isClear) {
                // A right move slides the overlay out to screenWidth, and a left move slides it
                // back to 0.
                clearViewAni(clearViewLayout, 0f, screenWidth)
            }
        } else {
            if (isClear) {
                clearViewAni(clearViewLayout, screenWidth, 0f)
            }
        }
        // isClear follows the last direction even when no animation ran. Move distances reset so
        // the next gesture starts from zero.
        isClear = isRightMove
        moveDis = 0f
        moveDisY = 0f
    }

    private fun clearViewAni(view: View, startX: Float, endX: Float) {
        isClearing = true
        XLog.i(tag, "clearViewAni ---> $startX $endX")
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, startX, endX)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.duration = 500
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isClearing = false
                // The exit button appears only after sliding out (startX 0) and is hidden after
                // sliding back.
                ivExitScreenClearing.visibility = if (startX == 0f) View.VISIBLE else View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        itemRoomVideoBinding?.recyclerView?.let { recyclerView ->
            val animator2 =
                ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_X, startX, endX)
            animator2.interpolator = FastOutSlowInInterpolator()
            animator2.duration = 500
            animator2.start()
        }

        itemRoomVideoBinding?.recyclerView?.let { recyclerView ->
            val animator3 =
                ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_X, startX, endX)
            animator3.interpolator = FastOutSlowInInterpolator()
            animator3.duration = 500
            animator3.start()
        }
    }

    private fun updateLevel(
        nextNeedExp: String?,
        levelIcon: String?,
        level: String?
    ) {
        tvDayCont?.text = LiveHotUtils.formatLiveHot(nextNeedExp)
        UserLevelBgUtils.loadBgColor("", levelIcon, null, ivCurrentLevelIcon, level, "2", null)
    }


    private fun enterRoom() {
        logRoom("TIM enterRoom 1 rtcProvider: ${liveInfo?.data?.rtcProvider}")
        when (liveInfo?.data?.rtcProvider) {
            "zego" -> {
                setEventHandler()
                engine.loginRoom(roomId, ZegoUser(currentUser?.data?.id ?: ""))
                if (isOneSelfAnchor()) {
                    val canvas = ZegoCanvas(itemRoomVideoBinding?.authorVideoViewJg)
                    canvas.viewMode = ZegoViewMode.ASPECT_FILL
                    engine.startPreview(canvas)
                    // Preview size is reset to 720x1280 before updateAuthorVideo().
                    videoWidth = 720
                    videoHeight = 1280
                    updateAuthorVideo()
                    // While the start-live button is visible, only the camera is enabled and
                    // publishing waits. Otherwise publishing starts now under "<userId>_stream",
                    // the same naming connectOtherRoom plays.
                    if (ivStartLiveStreaming.visibility == View.VISIBLE) {
                        if (!BaseApp.enableCamera) {
                            enableCamera()
                        }
                    }else{
                        engine.startPublishingStream((currentUser?.data?.id ?: "") + "_stream")
                    }
                }
            }
            "trtc" -> {
                val mParams = TRTCCloudDef.TRTCParams()
                mParams.userId = MMKVUtils.realUserId ?: ""
                // An empty roomId becomes room 0, but any other non-numeric id still throws in
                // toInt().
                mParams.roomId = roomId.ifEmpty { "0" }.toInt()
                mParams.sdkAppId = Constant.TX_APP_ID
                mParams.userSig = GenerateTestUserSig.genTestUserSig(MMKVUtils.realUserId)
                mParams.role = 21
                mCloud.enterRoom(mParams, 1)
                mCloud.startRemoteView(curAnchorId, 0, authorVideoView)
            }
        }
        // Runs for every provider, including an unknown or null rtcProvider.
        refreshVideoItem(roomId)
    }



    private fun logRoom(msg: String) {
        // Appends the milliseconds elapsed since startLoadTime, e.g. 1500 means 1.5 s since
        // loading began.
        log("【Room】$msg roomId:${roomId.ifEmpty { "roomId为空" }} ${System.currentTimeMillis() - startLoadTime}")
    }



    private fun refreshVideoItem(roomId: String?) {
        val value = RoomCommonDataManager.mDataListLiveData.value
        value?.forEach {
            // The shared list is flagged first, so the holder refresh below runs after the data
            // change.
            if (it.roomData.id == roomId) {
                it.roomData.broadcast = 1
            }
        }
        // Child 0 of ViewPager2 is its internal RecyclerView. Only attached children are
        // refreshed, and children without a RoomVideoHolder tag are skipped.
        val recyclerView = (authorVideoViewViewPager2.getChildAt(0) as? RecyclerView)
        val childCount = recyclerView?.childCount ?: 0
        for (i in 0 until childCount) {
            (recyclerView?.getChildAt(i)?.getTag(R.id.tagKey) as? RoomVideoHolder)?.refresh()
        }
    }


}
