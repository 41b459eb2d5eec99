package com.fenmerex.net.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.view.CustomImageView
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import org.json.JSONObject

class LiveRoomActivity : BaseSimpleActivity() {

    var roomId: String? = null
    private var pkIntegralA: String? = null
    private var pkIntegralB: String? = null

    var liveInfo: CommonResultBean? = null

    private var mediaCount: Int = 0
    private var curMediaCount: Int = 0
    private var pkId: String? = null

    private var push2opposite = 0

    private var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    val videoAdapter by lazy { RoomAdapter() }
    /**
     * This relies on child 0 of the ViewPager2 being its internal RecyclerView. The value is null
     * when the current page has no bound RoomVideoHolder.
     */
    val currentVideoHolder: RoomVideoHolder? get() =
        (findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).getChildAt(0) as? RecyclerView)
        ?.findViewHolderForAdapterPosition(findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).currentItem) as? RoomVideoHolder

    // 监听引擎的事件状态
    private fun setEventHandler() {
        getEngine().setEventHandler(object : IZegoEventHandler() {
            // 房间流更新回调
            override fun onRoomStreamUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject
            ) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
                log("engine onRoomStreamUpdate: ${Gson().toJson(streamList)}")
                // Only the first stream of an ADD update is played. Any further streams in the
                // same list are ignored, and DELETE updates do nothing here.
                if (updateType == ZegoUpdateType.ADD && streamList.isNotEmpty()) {
                    val stream = streamList[0]
                    // The tag marks the anchor stream as playing, and the quality callback later
                    // turns it false after stalls.
                    findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag = true
                    getItemRoomVideoBinding()?.authorVideoViewJg?.visibility = View.VISIBLE
                    getItemRoomVideoBinding()?.authorVideoViewJg?.let {
                        val canvas = ZegoCanvas(it)
                        canvas.viewMode = ZegoViewMode.ASPECT_FILL
                        getEngine().startPlayingStream(stream.streamID, canvas)
                        getEngine().setPlayVolume(stream.streamID, 100)
                    }
                }
            }

            // 处理房间中用户的进入或退出事件
            override fun onRoomUserUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                userList: ArrayList<ZegoUser>
            ) {
                super.onRoomUserUpdate(roomID, updateType, userList)
                if (updateType == ZegoUpdateType.ADD) {
                    for (u in userList) {
                        // 用户进入房间
                        log("engine ${u.userName} 进入了房间")
                    }
                } else if (updateType == ZegoUpdateType.DELETE) {
                    for (u in userList) {
                        // 用户退出房间
                        log("engine ${u.userName} 退出了房间")
                    }
                }
            }

            // 房间连接状态变更回调
            override fun onRoomStateChanged(
                roomID: String,
                reason: ZegoRoomStateChangedReason,
                errorCode: Int,
                extendedData: JSONObject
            ) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
                log("engine onRoomStateChanged() $roomID  $reason 房间连接状态改变")
                when (reason) {
                    ZegoRoomStateChangedReason.LOGINED -> {
                        checkVideoDisplay()
                        // Without PK data, login only rechecks the video display.
                        if (liveInfo?.data?.pkData == null) return
                        val pkData = liveInfo?.data?.pkData!!
                        if (pkData.pkState.isNullOrEmpty()) {
                            showPkView("4")
                            return
                        }
                        // Missing scores default to "0" and a missing pkId to "", so these fields
                        // are non-null after login.
                        pkIntegralA = pkData.fen1 ?: "0"
                        pkIntegralB = pkData.fen2 ?: "0"
                        pkData.pkId = pkData.pkId ?: ""
                        showPkView(pkData.pkState!!) // 显示不同状态
                        // Top contributors and the opposing name are filled in only for states "2"
                        // and "3".
                        if (pkData.pkState == "2" || pkData.pkState == "3") {
                            // 更新Top3玩家
                            updateTopContributors(pkData)
                            getTvOtherName()?.text = pkData.rooms?.find { it.userId != getCurAnchorId() }?.anchorNickname ?: ""
                        }
                        getOtherZhuBoLea()?.visibility = View.GONE
                        // The tag holds this room's ID, or "" when it is absent.
                        findViewById<ConstraintLayout?>(R.id.pkLeftUsers)?.tag = liveInfo?.data?.roomId ?: ""
                        // The opposing room is the first entry whose user differs from the current
                        // anchor. If none matches, the ID defaults to "", the room to "0" and the
                        // flag to 0. connectOtherRoom is still called in that case.
                        val otherUid = pkData.rooms?.find { it.userId != getCurAnchorId() }?.userId ?: ""
                        val otherRoomId = pkData.rooms?.find { it.userId != getCurAnchorId() }?.roomId ?: "0"
                        val opposite = pkData.rooms?.find { it.userId != getCurAnchorId() }?.push2opposite ?: 0
                        connectOtherRoom(otherUid, otherRoomId, opposite)
                    }
                    else -> {}
                }
            }

            // 推流状态回调
            override fun onPublisherStateUpdate(
                streamID: String,
                state: ZegoPublisherState,
                errorCode: Int,
                extendedData: JSONObject
            ) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                log("engine onPublisherStateUpdate() $streamID  $state $extendedData")
                when (state) {
                    ZegoPublisherState.NO_PUBLISH -> {
                        // 未推流
                    }
                    ZegoPublisherState.PUBLISH_REQUESTING -> {
                        // 请求推流
                    }
                    ZegoPublisherState.PUBLISHING -> {
                        // 正在推流
                    }
                    else ->{

                    }
                }
            }

            // 远端流的分辨率发生改变时回调
            override fun onPlayerVideoSizeChanged(streamID: String, width: Int, height: Int) {
                super.onPlayerVideoSizeChanged(streamID, width, height)
                log("engine onPlayerVideoSizeChanged() $width  $height $streamID")
                // Store both dimensions before updateAuthorVideo, so the layout uses the new size.
                setVideoWidth(width)
                setVideoHeight(height)
                updateAuthorVideo()
            }

            // 拉流状态回调
            override fun onPlayerStateUpdate(
                streamID: String,
                state: ZegoPlayerState,
                errorCode: Int,
                extendedData: JSONObject
            ) {
                log("engine onPlayerStateUpdate() $streamID  $state")
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                when (state) {
                    ZegoPlayerState.NO_PLAY -> {
                        // 未拉流
                    }
                    ZegoPlayerState.PLAY_REQUESTING -> {
                        // 请求拉流
                    }
                    ZegoPlayerState.PLAYING -> {
                        // 正在拉流
                    }
                    else -> {

                    }
                }
            }

            // 该回调通知拉流质量信息更新。
            override fun onPlayerQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality) {
                super.onPlayerQualityUpdate(streamID, quality)
                // 音视频码率
                // 0 代表无数据,可能网络连接断开
                if (streamID.contains(liveInfo?.data?.anchorId ?: "")) {
                    // Count consecutive reports with both audio and video bitrate at zero for this
                    // anchor's stream, and reset to zero on any report that carries data. For
                    // example, reports of 0, 0, 0 give a count of 3, which hides the video and
                    // rechecks the display.
                    curMediaCount = if (quality.audioKBPS.toInt() == 0 && quality.videoKBPS.toInt() == 0) {
                        curMediaCount + 1
                    } else {
                        0
                    }
                    // The tag and the view stay "live" for counts 0 to 2. From the third
                    // consecutive empty report on, they switch off until data returns.
                    findViewById<CustomImageView?>(R.id.ivZhuBoLea)?.tag = curMediaCount < 3
                    getItemRoomVideoBinding()?.authorVideoViewJg?.visibility = if (curMediaCount < 3) View.VISIBLE else View.INVISIBLE
                    if (curMediaCount >= 3) {
                        checkVideoDisplay()
                    }
                } else {
                    // Use a separate counter for any other stream, so a stalled opposing stream
                    // does not affect the current anchor's count.
                    mediaCount = if (quality.audioKBPS.toInt() == 0 && quality.videoKBPS.toInt() == 0) {
                        mediaCount + 1
                    } else {
                        0
                    }
                    // This indicator works the opposite way to the anchor view. It stays hidden
                    // while data flows and appears after three consecutive empty reports.
                    getOtherZhuBoLea()?.visibility = if (mediaCount < 3) View.GONE else View.VISIBLE
                }
                log("engine onPlayerQualityUpdate() $streamID audioKBPS: ${quality.audioKBPS} videoKBPS: ${quality.videoKBPS} curCount: $curMediaCount otherCount: $mediaCount")
            }

            // 网络质量回调
            override fun onNetworkQuality(
                userID: String,
                upstreamQuality: ZegoStreamQualityLevel,
                downstreamQuality: ZegoStreamQualityLevel
            ) {
                log("engine onNetworkQuality() $userID ${upstreamQuality.value()} ${downstreamQuality.value()}")
                super.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
            }
        })
    }

}
