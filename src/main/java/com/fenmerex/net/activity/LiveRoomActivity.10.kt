package com.fenmerex.net.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.utils.AppUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.setMargins
import com.fenmerex.net.ext.setWidthHeight
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.view.CustomImageView

class LiveRoomActivity : BaseSimpleActivity() {
    internal var liveInfo: CommonResultBean? = null // 直播间信息

    internal var currentUser: CommonResultBean? = null

    var videoWidth = 0
    var videoHeight = 0

    private var authorVideoView: TXCloudVideoView? = null

    private var itemRoomVideoBinding: ItemRoomVideoBinding? = null

    /**
     * 16:9 height taken from the screen width, in integer pixels. For example, 1080 * 9 / 16 =
     * 607.
     */
    private val authorVideoHeight by lazy {
        resources.displayMetrics.widthPixels * 9 / 16
    }

    private var openLive: String = ""

    /**
     * 0 before entering the room, 1 after a successful entry, then one more for each failed
     * cross-room attempt.
     */
    private var isEnterRoom = 0

    private var isFinish = false

    private fun trtcListener() {
        mCloud.setListener(object : TRTCCloudListener() {
            override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
                super.onNetworkQuality(localQuality, remoteQuality)
                if (liveInfo?.data?.rtcProvider!="zego"){
                    // The signal label is shown only when userType is "1"; it is hidden for
                    // everyone else.
                    findViewById<TextView>(R.id.tvNet)?.visibility = if (liveInfo?.data?.userType=="1") View.VISIBLE else View.GONE
                    // A missing local quality counts as 0, so it shows as good; only values of 3
                    // and above show as poor.
                    findViewById<TextView>(R.id.tvNet)?.text = when ((localQuality?.quality ?: 0) < 3) {
                        true -> "信号：良好"
                        false -> "信号：较差"
                    }
                }
            }
            override fun onConnectOtherRoom(userId: String?, errCode: Int, errMsg: String?) {
                super.onConnectOtherRoom(userId, errCode, errMsg)
                if (liveInfo?.data?.rtcProvider=="zego")return
                val curUserId = currentUser?.data?.id
                logRoom("LIVE TRTC -->跨房 onConnectOtherRoom $errCode $errMsg $userId ${curUserId}")
                if (errCode != 0 && errCode != 203003) { //203003 不视为失败
                    if (userId == otherVideoView?.tag?.toString()) {
                        // The placeholder stays hidden on the first failure after entering the
                        // room, because isEnterRoom is still 1. It shows from the second failure
                        // on, except for codes -7 and -4.
                        otherZhuBoLea?.visibility = if (isEnterRoom > 1 && errCode != -7 && errCode != -4) View.VISIBLE else View.GONE
                        // 跨房失败时延迟重试
                        otherVideoView?.postDelayed({
                            // The opponent's room comes from the pkRightUsers tag. An empty string
                            // is passed when either tag is missing.
                            connectOtherRoom(userId ?: "", findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString() ?: "")
                        }, 500L)
                        // Counts failed attempts since entering the room. Every failure for the
                        // current opponent schedules another attempt 500 ms later.
                        isEnterRoom++
                    }
                }
            }

            override fun onDisConnectOtherRoom(errCode: Int, errMsg: String?) {
                super.onDisConnectOtherRoom(errCode, errMsg)
                AppUtil.debug(tag, "LIVE TRTC -->跨房 onDisConnectOtherRoom $errCode $errMsg ")
            }

            override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
                super.onError(errCode, errMsg, extraInfo)
                AppUtil.debug(tag, "LIVE TRTC --> onError $errCode $errMsg")
            }

            override fun onRemoteUserEnterRoom(userId: String?) {
                super.onRemoteUserEnterRoom(userId)

                AppUtil.debug(tag, "LIVE TRTC --> onRemoteUserEnterRoom $userId ")
            }

            override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
                super.onRemoteUserLeaveRoom(userId, reason)

                AppUtil.debug(tag, "LIVE TRTC --> onRemoteUserLeaveRoom $userId $reason")
            }

            override fun onEnterRoom(result: Long) {
                super.onEnterRoom(result)
                AppUtil.debug(tag, "LIVE TRTC -->onEnterRoom $result")

                if (liveInfo?.data?.rtcProvider=="zego")return
                logRoom("LIVE TRTC -->onEnterRoom $result")
                // A positive result means entry succeeded; zero or less skips the cross-room
                // connect. The display check still runs either way.
                if (result > 0L) {
                    // 进房成功后再发起跨房连麦
                    isEnterRoom = 1
                    connectOtherRoom(otherVideoView?.tag?.toString() ?: "", findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString() ?: "")
                }
                checkVideoDisplay()
            }

            override fun onExitRoom(reason: Int) {
                super.onExitRoom(reason)
                if (liveInfo?.data?.rtcProvider=="zego")return
                logRoom("LIVE TRTC -->onExitRoom $reason")
                // Reason 1 closes the room with the web-login toast. Any other reason resets the
                // PK layout to state "1".
                if (reason == 1) {
                    ToastUtils.show("您已在web端开播！切换账号重新登录即可进入直播间")
                    finish()
                } else {
                    updatePKVideoView(1)
                    showPkView("1")
                }
            }

            override fun onSwitchRole(errCode: Int, errMsg: String?) {
                super.onSwitchRole(errCode, errMsg)
                AppUtil.debug(tag, "LIVE TRTC -->onSwitchRole $errCode $errMsg ")
            }

            override fun onUserAudioAvailable(userId: String?, available: Boolean) {
                super.onUserAudioAvailable(userId, available)
                AppUtil.debug(tag, "LIVE TRTC -->onUserAudioAvailable $userId $available ")
            }

            override fun onUserVideoAvailable(userId: String?, available: Boolean) {
                super.onUserVideoAvailable(userId, available)
                AppUtil.debug(tag, "LIVE TRTC -->onUserVideoAvailable $userId $available ")
                if (liveInfo?.data?.rtcProvider=="zego")return
                // The placeholder's tag records the anchor's video availability as a Boolean.
                // checkVideoDisplay treats any value other than true, including no report yet, as
                // unavailable.
                if (userId == curAnchorId) {
                    // 记录主播画面是否可用，无画面时显示占位图
                    findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag = available
                    findViewById<CustomImageView>(R.id.ivZhuBoLea)?.visibility = if (available) View.GONE else View.VISIBLE
                    showPkView(mPkStatus)
                } else {
                    if (userId == otherVideoView?.tag?.toString()) {
                        // Every availability change for the opponent, including loss, calls
                        // connectOtherRoom again.
                        connectOtherRoom(userId ?: "", findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString() ?: "")
                        otherZhuBoLea?.visibility = if (available) View.GONE else View.VISIBLE
                    }
                }
            }

            override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
                super.onUserSubStreamAvailable(userId, available)

                AppUtil.debug(tag, "LIVE TRTC -->onUserSubStreamAvailable $userId $available ")
            }

            override fun onRemoteAudioStatusUpdated(userId: String?, status: Int, reason: Int, extraInfo: Bundle?) {
                super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo)

                AppUtil.debug(tag, "LIVE TRTC -->onRemoteAudioStatusUpdated $userId $status $reason ")
            }

            override fun onStartPublishing(err: Int, errMsg: String?) {
                super.onStartPublishing(err, errMsg)

                AppUtil.debug(tag, "LIVE TRTC -->onStartPublishing $err $errMsg  ")
            }

            override fun onStopPublishing(err: Int, errMsg: String?) {
                super.onStopPublishing(err, errMsg)

                AppUtil.debug(tag, "LIVE TRTC -->onStopPublishing $err $errMsg  ")
            }

            override fun onStartPublishMediaStream(taskId: String?, code: Int, message: String?, extraInfo: Bundle?) {
                super.onStartPublishMediaStream(taskId, code, message, extraInfo)

                AppUtil.debug(tag, "LIVE TRTC -->onStartPublishMediaStream $code $message $extraInfo")
            }

            override fun onStopPublishMediaStream(taskId: String?, code: Int, message: String?, extraInfo: Bundle?) {
                super.onStopPublishMediaStream(taskId, code, message, extraInfo)

                AppUtil.debug(tag, "LIVE TRTC -->onStopPublishMediaStream $code $message $extraInfo")
            }

            override fun onUpdatePublishMediaStream(taskId: String?, code: Int, message: String?, extraInfo: Bundle?) {
                super.onUpdatePublishMediaStream(taskId, code, message, extraInfo)

                AppUtil.debug(tag, "LIVE TRTC -->onUpdatePublishMediaStream $code $message $extraInfo")
            }

            override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
                super.onFirstVideoFrame(userId, streamType, width, height)

                AppUtil.debug(tag, "LIVE TRTC -->onFirstVideoFrame $userId $streamType $width $height")
                if (liveInfo?.data?.rtcProvider=="zego")return
                if (userId == curAnchorId) {
                    //连麦画面显示时不调整主播画面
                    if (otherVideoViewLayout?.visibility != View.VISIBLE) {
                        updateAuthorVideo()
                        return
                    }
                }
                if (userId == otherVideoView?.tag?.toString()) {
                    otherZhuBoLea?.visibility = View.GONE
                }
            }
        })
    }

    private fun updateAuthorVideo() {
        val topMargin = AppUtils.getStatusBarHeight(this) + dp2px(82).toInt()
        val params = authorVideoView?.layoutParams as? ViewGroup.MarginLayoutParams
        // Portrait video (narrower than tall) fills the screen with no margin. Anything else,
        // including the initial 0 x 0 size, becomes a 16:9 strip below the status bar plus 82dp.
        when (videoWidth < videoHeight) {
            true -> {
                params?.height = ViewGroup.LayoutParams.MATCH_PARENT
                params?.setMargins(0, 0, 0, 0)
            }
            false -> {
                params?.height = authorVideoHeight
                params?.setMargins(0, topMargin, 0, 0)
            }
        }
        authorVideoView?.layoutParams = params
        // The PK progress bar overlaps the bottom of the 16:9 strip by 20dp. For example, with a
        // status bar of 72 px, 82dp = 246 px, a height of 607 px and 20dp = 60 px, the margin is
        // 72 + 246 + 607 - 60 = 865 px.
        val clPkProgressTopMargin = (topMargin + authorVideoHeight - dp2px(20).toInt())
        findViewById<ConstraintLayout>(R.id.clPkProgress).setMargins(0, clPkProgressTopMargin, 0, 0)
        // The cover keeps the 16:9 height even when the video is portrait.
        itemRoomVideoBinding?.coverIv?.setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT, authorVideoHeight)
    }


    private fun checkVideoDisplay() {
        // The 500 ms delay gives onUserVideoAvailable time to set the tag before it is read.
        findViewById<CustomImageView>(R.id.ivZhuBoLea)?.postDelayed({
            // 主播画面不可用时，将当前页标记为未开播并刷新封面
            if (findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag != true) {
                if (!isFinish && !isDestroyed) {
                    // 获取当前显示的页面
                    val currentAnchor = videoAdapter
                        .getItem(findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).currentItem) as? RoomVideoData
                    currentAnchor?.roomData?.broadcast = 0
                    // Leaves without refreshing if the current page is not a RoomVideoData.
                    currentVideoHolder?.updateCover(currentAnchor ?: return@postDelayed)
                }
            }
        }, 500)
    }

    private fun joinIm() {
        logRoom("joinIm")
        // Your own room, while the start-live button is showing, does not join IM yet.
        if (isOneSelfAnchor && findViewById<ImageView>(R.id.ivStartLiveStreaming).visibility == View.VISIBLE) {
            logRoom("loadUserInfoAndEnterRoom isOneSelfAnchor StartLiveStreaming------")
            return
        }
        // Without a user id and signature, IM cannot log in, so the room is closed.
        if (MMKVUtils.realUserId.isNullOrEmpty() || MMKVUtils.txUserSign.isNullOrEmpty()) {
            finish()
            return
        }
        imLogin()
        joinGroup()
        // The IM group is joined here only when openLive is empty.
        if (openLive.isEmpty()) joinImGroup()
    }
}
