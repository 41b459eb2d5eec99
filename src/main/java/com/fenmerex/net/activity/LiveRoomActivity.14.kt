package com.fenmerex.net.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.dorrivik.baselibrary.utils.StringUtil
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.trtc.TRTCCloudDef
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.load
import com.fenmerex.net.holder.LeftTimeDownHolder2
import com.fenmerex.net.holder.LiveAgreeLianMaiHodlder
import com.fenmerex.net.holder.LiveApplyLianMaiHolder
import com.fenmerex.net.holder.LiveGameResultHolder
import com.fenmerex.net.holder.LivePkDialog
import com.fenmerex.net.holder.SingBtnHintHolder
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.SVGAPlayerHelper
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.VerticalImageSpan

class LiveRoomActivity : BaseSimpleActivity() {

    companion object {
        /**
         * Companion fields are shared by every instance of this activity.
         */
        var isZhenDong = false

        var isReceivePKLianMai = false
    }

    //主播信息
    var liveInfo: CommonResultBean? = null

    //当前用户
    var currentUser: CommonResultBean? = null

    private var msgBean: CommonResultBean? = null

    @JvmField
    var isShowRed = false

    /**
     * Set by type 19 score updates and shown when type 20 ends the PK.
     */
    private var pkIntegralA: String? = null
    private var pkIntegralB: String? = null

    var roomId: String? = null

    //地图红包列表
    var mHongbaoList = ArrayList<CommonResultBean.CommonResult>()

    private var livePkDialog: LivePkDialog? = null

    private var itemRoomVideoBinding: ItemRoomVideoBinding? = null

    private var pkTimeHolder2: LeftTimeDownHolder2? = null

    private var otherRoomId: String? = null

    private var gson = Gson()

    /**
     * Each add to this list is followed by notifyMsg. showMsgType on the item selects how it is
     * drawn.
     */
    private var mDataList = ArrayList<CommonResultBean.CommonResult>()


    fun handleMsg(newMsg: String?) {
        // Gson returns null for a null or empty string, so those are dropped here. Malformed JSON
        // throws out of this method.
        val bean = gson.fromJson(newMsg, CommonResultBean::class.java) ?: return

        // Guard barrage messages go only to the barrage holder and return early, so their type is
        // never dispatched below.
        if (bean.data?.tplId == "GuardBarrageMessageTemplate") {
            danmuHolder1.sendMessage(bean)
            msgBean = bean
            log("GuardBarrageMessageTemplate 发送弹幕")
            return
        }
        // Unlike the barrage template, this one does not return, and the message still goes
        // through the type dispatch.
        if (bean.data?.tplId == "AddGuardRunwayMessageTemplate") {//更新守卫
            viewModel.loadGuard()
        }

        when (bean.type) {

            //公屏消息
            "0" -> {
                if (bean.data != null) {
                    bean.data?.showMsgType = 2
                    mDataList.add(bean.data!!)
                    notifyMsg()
                }
            }
            //上麦
            "1" -> {
                // The agree prompt is shown only to userType "1" in the room named by roomId2.
                // Types 3 and 6 match on roomId instead.
                if (bean.data?.roomId2 == liveInfo?.data?.roomId) {
                    if (liveInfo?.data?.userType == "1") {
                        LiveAgreeLianMaiHodlder(this, bean, "1").show()
                    }
                }
            }

            "2" -> {
                // Applies when our room is either side of the link. The peer is whichever
                // uid/roomId pair is not ours, and a missing room id falls back to "0".
                if (liveInfo?.data?.roomId == bean.data?.roomId || liveInfo?.data?.roomId == bean.data?.roomId2) {
                    if (bean.data?.uid2 == currentUser?.data?.id) {
                        connectOtherRoom(bean.data?.uid ?: "", bean.data?.roomId ?: "0")
                    } else {
                        connectOtherRoom(bean.data?.uid2 ?: "", bean.data?.roomId2 ?: "0")
                    }
                    updatePKVideoView(2)
                    otherVideoView?.visibility = VISIBLE
                    otherZhuBoLea?.visibility = GONE
                }
            }
            "3" -> {
                if (bean.data?.roomId == liveInfo?.data?.roomId) {
                    if (liveInfo?.data?.userType == "1") {
                        LiveApplyLianMaiHolder(this, bean, "1").show()
                    }
                }
            }
            "4" -> {
                // Any open PK dialog is dismissed before the room check, so it closes even when
                // the message is for another room.
                livePkDialog?.dismiss()
                if (bean.data?.roomId2 == liveInfo?.data?.roomId) {
                    if (liveInfo?.data?.userType == "1")
                        LiveAgreeLianMaiHodlder(this, bean, "2").show()
                }

            }
            "5" -> {
                if (liveInfo?.data?.roomId == bean.data?.roomId || liveInfo?.data?.roomId == bean.data?.roomId2) {
                    // Unlike type 2, the peer is chosen by comparing uid2 with the current user's
                    // anchorId rather than id.
                    if (bean.data?.uid2 == currentUser?.data?.anchorId) {
                        connectOtherRoom(bean.data?.uid ?: "", bean.data?.roomId ?: "0")
                    } else {
                        connectOtherRoom(bean.data?.uid2 ?: "", bean.data?.roomId2 ?: "0")
                    }
                    // The left PK users layout is tagged with our own room id.
                    findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.tag = liveInfo?.data?.roomId ?: ""
                    updatePKVideoView(2)
                    otherVideoView?.visibility = VISIBLE
                    otherZhuBoLea?.visibility = GONE
                    showPkView("1")
                }
            }
            "6" -> {
                if (bean.data?.roomId == liveInfo?.data?.roomId) {
                    if (liveInfo?.data?.userType == "1") {
                        LiveApplyLianMaiHolder(this, bean, "2").show()
                    }
                }
            }
            "8" -> {
                bean.data?.let {
                    it.piaoPingType = "3"
                    showSpeakView(it)
                }
            }
            "9" -> {
                if (bean.data != null) {
                    if (liveInfo?.data?.userType == "1") {
                        bean.data?.showMsgType = 4
                        mDataList.add(bean.data!!)
                        notifyMsg()

                    }
                }
            }

            "10" -> {
                if (bean.data != null) {
                    bean.data?.piaoPingType = "2"
                    showSpeakView(bean.data!!)
                }
            }
            //打开房间可视化特效
            "11" -> {
                showDoorAni(bean)
            }
            //送礼成功
            "13" -> {
                if (bean.data != null) {
                    if (bean.data?.uid == currentUser?.data?.id) {
                        bean.data?.showMsgType = 9
                        mDataList.add(bean.data!!)
                        notifyMsg()

                        findViewById<ShapeConstraintLayout>(R.id.zhongjiangxinLayout)?.visibility = VISIBLE
                        findViewById<TextView>(R.id.zhongjiangxinTextView)?.text =
                            "喜报,您送出" + bean.data?.giftName + " 后,中了" + bean.data?.xingzuan + "星钻"


                        // The builder is shared with the image callback, so the colour span set
                        // below is kept when the callback later adds the image and sets the text
                        // again.
                        val text = findViewById<TextView>(R.id.zhongjiangxinTextView)?.text?.toString() ?: ""
                        val stringBuilder = SpannableStringBuilder(text)

                        Glide.with(BaseApp.instance).asBitmap().load(bean.data?.img ?: "").fitCenter()
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // The 2-second auto-hide is scheduled only from the
                                    // bitmap-ready callback.
                                    findViewById<ShapeConstraintLayout>(R.id.zhongjiangxinLayout)?.postDelayed({
                                        findViewById<ShapeConstraintLayout>(R.id.zhongjiangxinLayout)?.visibility = GONE
                                    }, 2000)
                                    findViewById<ShapeConstraintLayout>(R.id.zhongjiangxinLayout)?.post {
                                        val verticalImageSpan = VerticalImageSpan(resource)
                                        verticalImageSpan.drawable?.setBounds(
                                            0, 0, PixelUtils.dip2px(this@LiveRoomActivity, 16f),
                                            PixelUtils.dip2px(this@LiveRoomActivity, 16f)
                                        )
                                        // The image span covers one character at index 5 + gift
                                        // name length. For example, a gift name of length 2 gives
                                        // the range 7..8.
                                        stringBuilder.setSpan(
                                            verticalImageSpan,
                                            5 + (bean.data?.giftName ?: "").length, 5 + (bean.data?.giftName
                                                ?: "").length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        findViewById<TextView>(R.id.zhongjiangxinTextView).text = stringBuilder
                                    }
                                }
                            })

                        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF5773"))
                        // The prefix "喜报,您送出" is 6 characters and " 后,中了" is 5, so the star amount
                        // starts at 11 + gift name length. With a 2-character gift name and
                        // xingzuan "100", the colour covers 13..16.
                        stringBuilder.setSpan(
                            colorSpan,
                            11 + (bean.data?.giftName ?: "").length,
                            11 + (bean.data?.giftName ?: "").length + (bean.data?.xingzuan
                                ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        findViewById<TextView>(R.id.zhongjiangxinTextView).text = stringBuilder
                    }
                }
                // User info is refreshed for every type 13 message, not only the current user's.
                viewModel.userInfo()
            }

            "15" -> {
                // The view updates for this message are posted through runOnUiThread.
                runOnUiThread {
                    SVGAPlayerHelper.load(this, bean.data?.svgaUrl ?: "", findViewById<SVGAImageView>(R.id.sVGAImageView), 1)

                    GlideLoaderHelper.loadOtherUrl(this, findViewById<ImageView>(R.id.ivUserIcon), bean.data?.userAvatar ?: "", 28)

                    findViewById<View>(R.id.publicScreenMsgLayout)?.visibility = VISIBLE
                    // Hides after displayTime milliseconds, or 2000 when it is missing.
                    findViewById<View>(R.id.publicScreenMsgLayout)?.postDelayed({
                        findViewById<View>(R.id.publicScreenMsgLayout)?.visibility = GONE
                    }, bean.data?.displayTime?.toLong() ?: 2000)
                }
            }
            "16" -> {
                if (currentUser?.data?.roomId == bean.data?.roomId) {
                    findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag = false
                    // INVISIBLE keeps the view's layout space, unlike GONE.
                    itemRoomVideoBinding?.authorVideoViewJg?.visibility = INVISIBLE
                    checkVideoDisplay()
                }
            }

            "17" -> {
                // Volume is applied only when a peer stream is tagged on otherVideoView. On zego
                // the stream id is the tag plus "_stream". Both paths default to 100.
                bean.data?.settings?.firstOrNull { it.settingKey == "join_microphone_volume" }?.let {
                    viewModel.joinMicrophoneVolumeLd.value = it.settingValue
                    if (otherVideoView?.tag?.toString()?.isNotEmpty() == true) {
                        if (liveInfo?.data?.rtcProvider == "zego") {
                            engine.setPlayVolume(
                                "${otherVideoView?.tag}_stream",
                                viewModel.joinMicrophoneVolumeLd.value ?: 100
                            )

                        } else {
                            mCloud.setRemoteAudioVolume(
                                otherVideoView?.tag?.toString(),
                                viewModel.joinMicrophoneVolumeLd.value ?: 100
                            )
                        }
                    }
                }
                bean.data?.settings?.firstOrNull { it.settingKey == "month_bang_show_switch" }?.let {
                    viewModel.monthBangVolumeLd.value = it.settingValue
                }

                bean.data?.zhuboLevelInfo?.let {
                    updateLevel(
                        it.nextNeedExp?.toString() ?: "0",
                        it.currentAnchorLevelIcon,
                        it.currentLevelInt?.toString() ?: "0"
                    )
                }
                findViewById<ShapeTextView>(R.id.tvOnLineCount)?.text =
                    LiveHotUtils.formatLiveHot(bean.data?.totalCount ?: "0")

                //先清空在填充
                findViewById<LinearLayoutCompat>(R.id.llOnlineLayout)?.removeAllViews()

                bean.data?.iconList?.forEach {
                    val view = View.inflate(this, R.layout.item_online_user_layout, null)
                    view.findViewById<ImageView>(R.id.userIcon).apply {
                        GlideLoaderHelper.loadCircleUrl(this@LiveRoomActivity, it, this)
                    }
                    findViewById<LinearLayoutCompat>(R.id.llOnlineLayout)?.addView(view)
                }

                // These fields are copied as-is, so a field missing from the push overwrites the
                // cached value with null.
                liveInfo?.data?.pkState = bean.data?.pkState
                liveInfo?.data?.gongxian = bean.data?.totalMeili
                liveInfo?.data?.gongxianNo = bean.data?.sort
                liveInfo?.data?.fans = bean.data?.fans
                liveInfo?.data?.isOpenLm = bean.data?.isOpenLm
                liveInfo?.data?.lmType = bean.data?.lmType
                liveInfo?.data?.lmState = bean.data?.lmState
            }
            "18" -> {
                // The list is created if absent and then cleared, so it mirrors lmList exactly,
                // and an empty or missing lmList leaves it empty.
                if (liveInfo?.data?.maiList == null) {
                    liveInfo?.data?.maiList = ArrayList()

                }
                liveInfo?.data?.maiList?.clear()

                bean.data?.lmList?.forEach {
                    liveInfo?.data?.maiList?.add(CommonResultBean.CommonResult().apply {
                        name = it.name
                        icon = it.icon
                        id = it.uid
                        lmState = it.lmState
                    })
                }

                // Leaving users who are the current user drop to audience and stop local preview.
                // Others only have their remote view stopped.
                bean.data?.oldLmList?.forEach {
                    if (it.uid == currentUser?.data?.id) {
                        mCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                        mCloud.stopLocalPreview()

                    } else {
                        mCloud.stopRemoteView(it.uid, 0)
                    }
                }
            }
            //pk粉丝排行榜更新
            "19" -> {
                if (bean.data?.room1Id == liveInfo?.data?.roomId || bean.data?.room2Id == liveInfo?.data?.roomId) {
                    // A always holds our room's score and B the opponent's, whichever of room1 and
                    // room2 we are.
                    if (liveInfo?.data?.roomId == bean.data?.room1Id) {
                        pkIntegralA = bean.data?.room1Value ?: "0"
                        pkIntegralB = bean.data?.room2Value ?: "0"
                    } else {
                        pkIntegralA = bean.data?.room2Value ?: "0"
                        pkIntegralB = bean.data?.room1Value ?: "0"
                    }
                    bean.data?.pkData?.let {
                        updateTopContributors(it)
                    }
                }

            }
            //pk结束
            "20" -> {
                if (bean.data?.room1Id == liveInfo?.data?.roomId || bean.data?.room2Id == liveInfo?.data?.roomId) {
                    // With endType "1", an empty roomId selects pingju.svga. Otherwise
                    // shengli.svga plays when roomId equals our room, else shibai.svga.
                    if (bean.data?.endType == "1") {
                        if (StringUtil.isEmpty(bean.data?.roomId))
                            SVGAPlayerHelper.loadAssets(
                                this@LiveRoomActivity,
                                "pingju.svga",
                                findViewById<SVGAImageView>(R.id.sVGAImageView),
                                1
                            )
                        else
                            SVGAPlayerHelper.loadAssets(
                                this@LiveRoomActivity,
                                if (bean.data?.roomId == liveInfo?.data?.roomId) "shengli.svga" else "shibai.svga",
                                findViewById<SVGAImageView>(R.id.sVGAImageView),
                                1
                            )
                        showPkView("4")
                    } else {
                        showPkView("3")
                    }
                    // These show the last values from a type 19 message. They are null if none
                    // arrived during this PK.
                    findViewById<TextView>(R.id.tvRedPro)?.text = pkIntegralA
                    findViewById<TextView>(R.id.tvBluePro)?.text = pkIntegralB
                    if (pkTimeHolder2 != null) {
                        pkTimeHolder2?.release()
                    }
                    // The holder is cleared after release so a later PK creates a fresh timer.
                    pkTimeHolder2 = null
                }
            }
            //关闭小窗
            "21" -> {
                // Only the small window of the room we are connected to is closed.
                if (bean.data?.roomId == otherRoomId) {
                    otherZhuBoLea?.visibility = VISIBLE
                    otherVideoView?.visibility = GONE
                }
            }
            //主播挂断小窗
            "22" -> {
                updatePKVideoView(1)
                mCloud.DisconnectOtherRoom()
            }
            //地图红包
            "23" -> {
                if (bean.data != null) {
                    // The list is replaced wholesale, and isShowRed is reset before showRedView
                    // redraws it.
                    if (bean.data?.hongbaoList != null) {
                        mHongbaoList.clear()
                        mHongbaoList.addAll(bean.data?.hongbaoList!!)
                        isShowRed = false
                        showRedView()
                    }
                }

            }
            "24" -> {
                if (bean.data != null) {
                    bean.data?.showMsgType = 3
                    mDataList.add(bean.data!!)
                    notifyMsg()
                }
            }
            "25" -> {

            }
            "26" -> {

            }
            "27" -> {
                if (bean.data?.uid == currentUser?.data?.id) {
                    LiveGameResultHolder(this, bean).show()
                }
            }
            //禁言消息
            "28" -> {
                if (bean.data?.uid == currentUser?.data?.id)
                    // jy takes the raw type value from the push.
                    liveInfo?.data?.jy = bean.data?.type
            }
            //禁入
            "29" -> {
                if (bean.data?.uid == currentUser?.data?.id) {
                    if (bean.data?.type == "1") {
                        ToastUtils.show("您已被禁进")
                        // A banned user leaves the room immediately after the toast.
                        finish()
                    }
                }
            }
            "30" -> {
                if (bean.data?.uid == currentUser?.data?.id) {
                    // Type "1" makes the user a manager (userType "2"). Any other value sets "3".
                    liveInfo?.data?.userType = if (bean.data?.type == "1") "2" else "3"
                    ToastUtils.show(if (bean.data?.type == "1") "您已被设为管理员" else "您已被取消管理员")
                }
            }
            "34" -> {
                if (bean.data != null) {
                    bean.data?.piaoPingType = "2"
                    showSpeakView2(bean.data!!)
                    if (bean.data?.uid == currentUser?.data?.id) {
                        viewModel.userInfo()
                    }
                }
            }

            "37" -> {
                bean.data?.let {
                    if (it.roomId == liveInfo?.data?.roomId) {//客户端当前的房间号和后台推送的房间号一致，才会弹出该窗口
                        if (liveInfo?.data?.userType == "1") {
                            SingBtnHintHolder(this, "温馨提示", "您已涉及违规,请立即改正否则将会关闭直播间", "我知道了").show()
                        }

                    }
                }
            }
            "38" -> {
                bean.data?.let {
                    val newSpeakItemBean = CommonResultBean.CommonResult()
                    newSpeakItemBean.showMsgType = 7
                    newSpeakItemBean.nickname = it.nickname
                    newSpeakItemBean.type = it.type
                    newSpeakItemBean.prize = it.prize
                    mDataList.add(newSpeakItemBean)
                    notifyMsg()
                }
            }
            "39" -> {
                bean.data?.let {
                    it.piaoPingType = "30"
                    showSpeakView(it)
                    // it and bean.data are the same object, so the item added below carries this
                    // text and showMsgType 2.
                    bean.data?.text = "为主播送出" + if (it.type == "1") "推荐卡" else "热门卡"
                    bean.data?.showMsgType = 2
                    mDataList.add(it)
                    notifyMsg()
                }
            }
            "40" -> {
                bean.data?.let {
                    if (it.uid == currentUser?.data?.id) {
                        viewModel.userInfo()

                    }
                }
            }
            "41" -> {
                if (liveInfo?.data?.userType == "1") {
                }
            }
            "42" -> {
                bean.data?.let {
                    it.piaoPingType = "4"
                    showSpeakView(it)
                }
            }
            "43" -> {
                bean.data?.let {
                    bean.data?.showMsgType = 10
                    mDataList.add(it)
                    notifyMsg()
                }
            }
            "44" -> {
                bean.data?.let {
                    it.dataList?.isEmpty()
                }
            }
            "45" -> {
                bean.data?.let {
                    it.piaoPingType = "5"
                    showSpeakView(it)
                }
            }
            "46" -> {
                bean.data?.apply {
                    findViewById<CustomImageView>(R.id.guardUserHeadIv).load(userAvatar)
                    findViewById<CustomImageView>(R.id.guardBgIv).setImageResource(R.mipmap.ic_live_room_guard)
                    findViewById<CustomImageView>(R.id.guardUserHeadIv).clickDelay {
                        showLiveUserInfo(userId)
                    }

                }
            }
            "1003" -> {
                // msg1003 receives the raw JSON string, not the parsed bean.
                msg1003(newMsg)
            }
            "1006" -> {
                bean.data?.let {
                    playUpdate(it)
                }
            }
            "1005" -> {
                viewModel.handleAtUser(bean)
                // This return leaves handleMsg entirely, after handleAtUser has already run.
                val data = bean.data ?: return
                bean.data?.showArea?.let {
                    // Skip message types and templates the current user is limited from seeing
                    val tplId = bean.data?.tplId ?: return@let
                    val userLimit = viewModel.userLimitLd.value
                    // A message is hidden if either its app number or its template id is in the
                    // user's limit lists.
                    if (userLimit?.limitMsgTypes?.contains(it.app) == true || userLimit?.limitMsgTpls?.contains(tplId) == true) {
                        return@let
                    }
                    // App values other than 1, 2, 3 and 5 are ignored.
                    when (it.app) {
                        // Shown in the room list and as a gift animation.
                        1 -> {
                            bean.data?.showMsgType = 6
                            mDataList.add(data)
                            notifyMsg()
                            showGiftAni(bean)
                        }

                        2 -> {//全站公屏
                            globalMsgManager.addScreenEffect(newMsg ?: "", bean.data?.roomId ?: "")
                        }

                        3 -> {
                            roomBigEventManager.downloadSuperScreenEffect(newMsg ?: "", bean.data?.roomId ?: "")
                        }

                        5 -> {
                            danmuHolder1?.sendMessage(bean)
                            log("GuardBarrageMessageTemplate 发送弹幕")
                        }
                    }
                }
            }
        }
    }
}
