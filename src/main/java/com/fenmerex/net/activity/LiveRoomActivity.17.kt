package com.fenmerex.net.activity

import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.WxPaySusEvent
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.event.SendPKLianMaiEvent
import com.fenmerex.net.ext.loadImageCircle
import com.fenmerex.net.holder.LeftTimeDownHolder2
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.LivePkDialog
import com.fenmerex.net.holder.LiveSpeakHolder
import com.fenmerex.net.holder.LiveSpeakHolder2
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.view.RoomVapView
import com.fenmerex.net.widget.LiXinStandardGSYVideoPlayer2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Live room screen. finish() leaves the room, the IM group and the audio/video sessions;
 * onDestroy() releases listeners, timers and holders.
 */
class LiveRoomActivity : BaseSimpleActivity() {

    private var currentUser: CommonResultBean? = null
    private var liveInfo: CommonResultBean? = null

    private var roomId: String? = null

    /**
     * Companion fields live for the whole process, so their values outlive this activity and are
     * shared by every instance.
     */
    companion object {
        var isZhenDong = false
        var isReceivePKLianMai = false
    }

    private var livePkDialog: LivePkDialog? = null


    private var liveSpeakHolder: LiveSpeakHolder? = null
    private var liveSpeakHolder2: LiveSpeakHolder2? = null
    private var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    private var pkTimeHolder2: LeftTimeDownHolder2? = null
    private var pkTimeHolder3: LeftTimeDownHolder2? = null
    private var liveGiftHolder: LiveGiftHolder? = null
    private var mDataList = ArrayList<CommonResultBean.CommonResult>()


    /**
     * Any PK or mic-link event closes the PK dialog first, even when the type matches neither
     * branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: SendPKLianMaiEvent) {
        livePkDialog?.dismiss()
        if (event.type == "endPk") {
            //结束PK
            showLoading()
            var roomIdTemp = liveInfo?.data?.roomId.orEmpty()
            val map = hashMapOf(
                "roomId" to roomIdTemp
            )
            OkGo.post<String>(Constant.baseUrl + "/overPk")
                .upJson(JSONObject(map as Map<*, *>).toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        dismissLoading()
                        val bean =
                            JsonUtils.getSuccessJsonBean(response?.body())
                        // A result of "0" is treated as success. Any other non-null result shows
                        // the server's note.
                        if (bean?.result != null && bean.result != "0") {
                            ToastUtils.show(bean.resultNote)
                        }
                    }
                })
        } else if (event.type == "endLianMai") {
            // The video layout is switched to mode 1 before the request is sent, so it does not
            // wait for the server.
            updatePKVideoView(1)
            //结束连麦
            showLoading()
            var roomIdTemp = liveInfo?.data?.roomId.orEmpty()
            val map = hashMapOf(
                "roomId" to roomIdTemp,
            )
            viewModel.overLianmai(JSONObject(map as Map<*, *>).toString())
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: WxPaySusEvent) {
        //微信充值成功
        viewModel.userInfo()
    }

    /**
     * Set at the very start of finish().
     */
    private var isFinish = false

    /**
     * Order matters. The mic is released first, while the room id and user id are still at hand.
     * Then the audio/video and IM sessions are left, and super.finish() runs last.
     */
    override fun finish() {
        isFinish = true
        //自己在麦上时下麦
        if (isRoomMai()) {
            val map = mapOf(
                Pair("roomId", liveInfo?.data?.roomId.orEmpty()),
                Pair("type", "0"),
                Pair("uid", currentUser?.data?.id.orEmpty())
            )
            // Sends type "0" for the current user's uid in this room.
            viewModel.upLm(JSONObject(map).toString())
        }

        this.findViewById<SVGAImageView>(R.id.sVGAImageView)?.stopAnimation()

        // The local preview is stopped and audio muted before the room is exited, but only when
        // userType is "1".
        if (liveInfo?.data?.userType == "1") {
            mCloud.stopLocalPreview()
            mCloud.muteLocalAudio(true)
        }
        mCloud.exitRoom()
        engine.setEventHandler(null)
        engine.logoutRoom()
        imManager.quitGroup(roomId, null)
        AppUtil.debug(tag, "finish()")
        super.finish()
    }

    private var isQuitGroup = false

    //自己被连麦
    private fun isRoomMai(): Boolean {
        // Returns true as soon as any mic entry's id equals the current user's id. A null or empty
        // mic list gives false.
        liveInfo?.data?.maiList?.forEachIndexed { index, maiListBean ->
            if (maiListBean.id == currentUser?.data?.id) {
                return true
            }
        }
        return false
    }

    private lateinit var handler1: Handler

    private lateinit var attentionRunnable1: Runnable

    private lateinit var simpleMsgListener: V2TIMSimpleMsgListener
    private lateinit var groupListener: V2TIMGroupListener


    override fun onDestroy() {
        logRoom("onDestroy() start")
        globalMsgManager.onDestroy()
        // Sends "1" when this user is the anchor and "2" otherwise.
        viewModel.roomDisconnect(roomId, if (isOneSelfAnchor()) "1" else "2")
        this.findViewById<LiXinStandardGSYVideoPlayer2>(R.id.videoPlay)?.run {
            release()
        }
        pkTimeHolder2?.release()
        pkTimeHolder3?.release()

        //移除发言动画
        liveSpeakHolder?.clearSpeackAni()
        liveSpeakHolder2?.clearSpeackAni()


        imManager.removeSimpleMsgListener(simpleMsgListener)
        imManager.removeGroupListener(groupListener)
        // finish() already quits the group unconditionally; this second quit runs only when
        // isQuitGroup is set.
        if (isQuitGroup) imManager.quitGroup(roomId, null)
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        EventBus.getDefault()?.unregister(this)
        mCloud.setListener(null)
        liveGiftHolder?.dismiss()
        liveGiftHolder = null
        handler1.removeCallbacks(attentionRunnable1)
        logRoom("onDestroy() end")
        super.onDestroy()
    }

    /**
     * Leaves the current room and resets the room-scoped UI so this activity can be reused for
     * another room. roomId still holds the old room when it is logged.
     */
    fun onRoomChange() {
        imManager.quitGroup(roomId, null)
        viewModel.roomDisconnect(roomId, if (isOneSelfAnchor()) "1" else "2")
        mCloud.exitRoom()
        engine.logoutRoom()

        // Keeps only the first list item. With an empty adapter the list is left as it is.
        if (mAdapter.data.size > 0) {
            mDataList = arrayListOf(mAdapter.data.first())
            mAdapter.setList(mDataList)
        }
        findViewById<LinearLayoutCompat>(R.id.llOnlineLayout).removeAllViews()
        findViewById<ShapeTextView>(R.id.tvOnLineCount)?.text = 0.toString()//清除人数
        renderGuard(null)
        itemRoomVideoBinding?.otherVideoViewLayout?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clPkProgress)?.visibility = View.GONE
        showPkView("4")
        viewModel.clearAllAt()
        findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag =
            null
        findViewById<RoomVapView>(R.id.roomVapView).cleanVap()

        //清除pk数据
        clearPkData()


        findViewById<LottieAnimationView>(R.id.ivPkCountdown)?.visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.ivPkCountdown)?.clearAnimation()
        danmuHolder1?.clear()

        logRoom(
            "onRoomChange quit roomId = $roomId"
        )
    }

    /**
     * Drops the PK data held on liveInfo and resets all three PK rank slots on both sides:
     * avatars, names, heat bars and scores.
     */
    private fun clearPkData() {
        liveInfo?.data?.pkData = null
        findViewById<ShapeConstraintLayout>(R.id.clLeftPkHeat)?.visibility = View.GONE
        findViewById<ShapeConstraintLayout>(R.id.clRightPkHeat)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvPkHeatExpand)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvPkHeatRetract)?.visibility = View.GONE

        findViewById<CustomImageView>(R.id.ivPKCurrent1).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivPKOther1).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivPKCurrent2).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivPKOther2).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivPKCurrent3).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivPKOther3).loadImageCircle("")

        findViewById<CustomImageView>(R.id.ivLeftPkHeat1).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivRightPkHeat1).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivLeftPkHeat2).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivRightPkHeat2).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivLeftPkHeat3).loadImageCircle("")
        findViewById<CustomImageView>(R.id.ivRightPkHeat3).loadImageCircle("")

        findViewById<TextView>(R.id.tvLeftHeatName1).text = ""
        findViewById<TextView>(R.id.tvRightHeatName1).text = ""
        findViewById<TextView>(R.id.tvLeftHeatName2).text = ""
        findViewById<TextView>(R.id.tvRightHeatName2).text = ""
        findViewById<TextView>(R.id.tvLeftHeatName3).text = ""
        findViewById<TextView>(R.id.tvRightHeatName3).text = ""

        // Heat bars go back to 0 so a later PK starts from empty.
        findViewById<ProgressBar>(R.id.vLeftHeatProgress1).progress = 0
        findViewById<ProgressBar>(R.id.vRightHeatProgress1).progress = 0
        findViewById<ProgressBar>(R.id.vLeftHeatProgress2).progress = 0
        findViewById<ProgressBar>(R.id.vRightHeatProgress2).progress = 0
        findViewById<ProgressBar>(R.id.vLeftHeatProgress3).progress = 0
        findViewById<ProgressBar>(R.id.vRightHeatProgress3).progress = 0

        findViewById<TextView>(R.id.tvLeftHeatIntegral1).text = ""
        findViewById<TextView>(R.id.tvRightHeatIntegral1).text = ""
        findViewById<TextView>(R.id.tvRightHeatIntegral2).text = ""
        findViewById<TextView>(R.id.tvLeftHeatIntegral2).text = ""
        findViewById<TextView>(R.id.tvRightHeatIntegral3).text = ""
        findViewById<TextView>(R.id.tvLeftHeatIntegral3).text = ""
    }

}
