/*
 * Runs the live room screen for viewers and for the broadcasting anchor, built around a vertical
 * ViewPager2 of rooms where selecting a page switches rooms: onPageSelected calls onRoomChange to
 * leave the old room, then loadUserInfoAndEnterRoom fetches the user and the room info in parallel
 * and posts them to liveInfoLiveData. The observer of that data joins the RTC room (Zego or TRTC,
 * chosen by rtcProvider), joins the IM groups and fills the overlay in setData. IM group text
 * messages reach handleMsg, which parses them and branches on the message type to update the chat
 * list, gift and level animations, red packets, room settings and the PK battle. PK state lives in
 * mPkStatus, pkId and pkIntegralA/B and is redrawn by showPkView, updateTopContributors and
 * updatePkProgress, with countdowns held by LeftTimeDownHolder2 instances. When isOneSelfAnchor is
 * set the screen publishes through the Zego engine, and every captured texture passes through the
 * beauty effect before it is sent.
 */
package com.fenmerex.net.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.calnorel.facebeauty.FBEffect
import com.calnorel.facebeauty.model.FBRotationEnum
import com.calnorel.fb_effect.FBPanelLayout
import com.calnorel.fb_effect.model.FBViewState
import com.cf.holder.IHolderBuilder
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.SPUtil
import com.dorrivik.baselibrary.utils.ScreenUtil
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.dorrivik.baselibrary.widget.MyWebView
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveMsgAdapter
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonDataListBean.CommonBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.CommonResultBean.CommonResult
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.bean.PKCommonBean
import com.fenmerex.net.bean.ShowLiveUserEvent
import com.fenmerex.net.bean.WxPaySusEvent
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.dialog.CommonDialog
import com.fenmerex.net.event.RoomVapEvent
import com.fenmerex.net.event.SendPKLianMaiEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.load
import com.fenmerex.net.ext.loadImage
import com.fenmerex.net.ext.loadImageCircle
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.ext.setGradientBgStroke
import com.fenmerex.net.ext.setMargins
import com.fenmerex.net.ext.setWidthHeight
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.fragment.MangHeGongXi
import com.fenmerex.net.holder.LeftTimeDownHolder2
import com.fenmerex.net.holder.LiveAgreeLianMaiHodlder
import com.fenmerex.net.holder.LiveApplyLianMaiHolder
import com.fenmerex.net.holder.LiveCUUserInfoHolder
import com.fenmerex.net.holder.LiveCUUserInfoHolder1
import com.fenmerex.net.holder.LiveChatHolder
import com.fenmerex.net.holder.LiveChatPrivateHolder
import com.fenmerex.net.holder.LiveChuanDoorHolder
import com.fenmerex.net.holder.LiveDayRankHolder
import com.fenmerex.net.holder.LiveExchangeHolder
import com.fenmerex.net.holder.LiveGXRankHolder
import com.fenmerex.net.holder.LiveGameResultHolder
import com.fenmerex.net.holder.LiveGetRedPackageHolder
import com.fenmerex.net.holder.LiveGiftAniHolder
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.LiveMoreDialog
import com.fenmerex.net.holder.LiveMoreDialogHolder
import com.fenmerex.net.holder.LivePkDialog
import com.fenmerex.net.holder.LivePkRankHolder
import com.fenmerex.net.holder.LiveRecommendHolder
import com.fenmerex.net.holder.LiveRedPackageRechargeHolder
import com.fenmerex.net.holder.LiveShenMiRenHolder
import com.fenmerex.net.holder.LiveSpeakHolder
import com.fenmerex.net.holder.LiveSpeakHolder2
import com.fenmerex.net.holder.OnLineAudienceHolder
import com.fenmerex.net.holder.RoomDanmuHolder1
import com.fenmerex.net.holder.SendLiveRoomMsgDialog
import com.fenmerex.net.holder.SingBtnHintHolder
import com.fenmerex.net.holder.UserInfoHolder
import com.fenmerex.net.isUpdateVap
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.manager.GlobalMsgManager
import com.fenmerex.net.manager.RoomBigEventManager
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.AnimUtils
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.BigDecimalUtils
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.GenerateTestUserSig
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.SVGAPlayerHelper
import com.fenmerex.net.utils.TimeUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.view.RoomVapView
import com.fenmerex.net.view.TagMessageLayout
import com.fenmerex.net.viewmodel.LiveViewModel
import com.fenmerex.net.widget.LiXinStandardGSYVideoPlayer2
import com.fenmerex.net.widget.VerticalImageSpan
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_live_room.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class LiveRoomActivity : BaseSimpleActivity() {

    /**
     * Kept in the companion, so these switches are shared by every LiveRoomActivity instance for
     * the life of the process rather than reset per room; showGiftAni reads isZhenDong before it
     * vibrates.
     */
    companion object{
        var isZhenDong: Boolean = true// 是否开启震动
        var isReceivePKLianMai:Boolean = true// 是否接收PK、连麦的连接

        /**
         * Period between room health reports: roomHealth sends one report, then schedules itself
         * again after 10 * 1000 = 10 000 ms until the activity is destroyed.
         */
        private const val ROOM_HEALTH_TIME = 10L * 1000
    }

    /**
     * Assigning also mirrors the user into RoomCommonDataManager.currentUser, so helpers that read
     * that manager see the same object; loadUserInfoAndEnterRoom and handleCurrentUser are the
     * writers in this class.
     */
    var currentUser: CommonResultBean? = null
        set(value) {
            field = value
            RoomCommonDataManager.currentUser = value
        }


    /**
     * Latch for showRedView: once a packet has been picked and its countdown started it stays
     * true, so later calls only refresh the icon's visibility; a type "23" message resets it to
     * false so a fresh list can start a new countdown.
     */
    var isShowRed = false
    /**
     * Last packet picked by showRedView; the red packet button opens it, and the next scan skips
     * any entry with the same id.
     */
    var lastShowRedData: CommonResultBean.CommonResult? = null

    /**
     * liveInfo 房间信息数据
     * msgBean 下面的房间信息需要同步
     * curAnchorId
     * roomId
     */
    private var msgBean: CommonResultBean? = null


    ////////////////////////////---------->>>>RTC定义
    private val mCloud: TRTCCloud by lazy { createMCloud() }//腾讯CloudId
    /**
     * Created on first use with the app's Application and no event handler; enterRoom attaches one
     * through setEventHandler right before loginRoom, and finish detaches it with null.
     */
    private val engine: ZegoExpressEngine by lazy { createEngine() }//即构Id

    ////////////////////////////---------->>>>RTC定义

    ////////////////////////////---------->>>>Fb美颜
    private var FBEffectInit: Boolean = false//FB 美颜初始化
    /**
     * Shared beauty instance; FBEffectInit records whether its texture renderer is set up, so the
     * renderer is built on the first captured frame with that frame's size and released again in
     * the processing handler's onStop.
     */
    private val fbEffect: FBEffect by lazy { createFbEffect() }//FB 美颜插件
    ////////////////////////////---------->>>>Fb美颜

    ////////////////////////////---------->>>>im消息
    internal val imManager: V2TIMManager by lazy { createImManager() }
    /**
     * Checked in onDestroy: while true, onDestroy quits the current room's IM group.
     */
    private var isQuitGroup = true //记录是否退出群成功
    ////////////////////////////----------<<<<im消息

    ///////////////////////////-----------功能holder
    private var doorHolder: LiveChuanDoorHolder? = null
    /**
     * Rebuilt on every tap of the gift button; other code checks that its dialog is showing before
     * pushing backpack or user updates into it.
     */
    private var liveGiftHolder: LiveGiftHolder? = null
    /**
     * Built once on the first PK tap and reused; updatePkStatus is called on it whenever mPkStatus
     * changes.
     */
    private var livePkDialog: LivePkDialog? = null
    /**
     * Both speech holders are built on first use and kept for the activity's life; liveSpeakHolder
     * keeps the roomId it was built with.
     */
    private var liveSpeakHolder: LiveSpeakHolder? = null
    private var liveSpeakHolder2: LiveSpeakHolder2? = null
    private var shenMirenHolder: LiveShenMiRenHolder? = null
    /**
     * pkTimeHolder2 counts down the running PK, pkTimeHolder3 the punishment phase and
     * redTimeHolder the wait before a red packet opens; each is released before it is replaced so
     * the old timer stops writing to its label.
     */
    private var pkTimeHolder2: LeftTimeDownHolder2? = null
    private var pkTimeHolder3: LeftTimeDownHolder2? = null
    private var redTimeHolder: LeftTimeDownHolder2? = null
    ////////////////////////////----------结束功能holder

    ///////////////////////////-----------holder layout
    private var liveGXRankHolder: LiveGXRankHolder?=null // 贡献排行榜
    /**
     * Both rank dialogs are kept in fields so onMsgReceive(ShowLiveUserEvent) can dismiss them
     * before opening a user card.
     */
    private var liveDayRankHolder: LiveDayRankHolder?=null // 日榜、周榜、月榜
    ////////////////////////////----------结束holder layout


    ///////////////////////////--------基本变量计数

    /**
     * 记录当前的房间 0底部的，1上面的
     */
    private var mediaCount = 0

    /**
     * 三端[hall,wheMaotown,wexin]
     */
    private var incomingType = IncomingType.hall


    /**
     * Swipe distances in pixels from the gesture detector's onScroll, measured from the down event
     * as absolute values, with isRightMove holding the direction; clear() resets both distances to
     * 0 after acting.
     */
    private var moveDis = 0f
    private var moveDisY = 0f
    private var isRightMove = false

    /**
     * Counts consecutive zero-bitrate reports for the anchor's own stream; at 3 the anchor view is
     * hidden and checkVideoDisplay runs.
     */
    private var curMediaCount = 0


    /**
     * Written by showPkView for every status except "1" and by msg1003 for states "2" and "3"; the
     * values "4" and "1" are treated as no PK when deciding whether PK widgets show and whether
     * connectOtherRoom runs.
     */
    var mPkStatus = "1" // pk状态3pk中，5等待pk
    /**
     * Assigning also mirrors the anchor id into RoomCommonDataManager; set from liveInfo's
     * anchorId each time a room's info is applied.
     */
    var curAnchorId = ""// 当前主播id
        set(value) {
            field = value
            RoomCommonDataManager.anchorId = value
        }
    /**
     * Mirrored into RoomCommonDataManager on every write; within this class it is assigned only
     * from the intent in onCreate and from the selected page in onPageSelected.
     */
    private var roomId = "" // 当前房间的id
        set(value) {
            field = value
            RoomCommonDataManager.roomId = value
        }
    /**
     * Id of the PK this room accepted; msg1003 drops messages for other PKs unless this is empty
     * or the state is "4", and showPkView("4") clears it.
     */
    private var pkId = ""// pk id
    /**
     * Intent extra; a non-empty value makes joinIm skip joining the room's own IM group.
     */
    private var openLive = ""
    /**
     * Room whose info was last requested; loadUserInfoAndEnterRoom compares it with roomId to
     * avoid loading the same room twice.
     */
    private var lastRoomId = "" // 最后一个房间的id
    /**
     * Kept as decimal strings because they are shown as-is in tvRedPro and tvBluePro and summed
     * with BigDecimalUtils in updatePkProgress; A is this room's side, which type "19" messages
     * and updateTopContributors keep by matching the room id.
     */
    private var pkIntegralA = "0"// 站队A方的实时PK积分
    private var pkIntegralB = "0"// 站队B方的实时PK积分
    /**
     * Red packets for the room, replaced as a whole by setData and by type "23" messages;
     * showRedView scans it from the last entry backwards.
     */
    var mHongbaoList = ArrayList<CommonResultBean.CommonResult>()
    /**
     * -1 means no PK peer (set by showPkView("4")) and 0 is set once the live ends;
     * connectOtherRoom stores the peer's value and applies the video mute only when it changes. A
     * value of 2 unmutes the peer's video, hides the otherVague overlay and enables the peer's
     * card and room link.
     */
    private var push2opposite = -1

    ///////////////////////////--------基本控制状态位置

    val viewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    /**
     * Chat adapter attached to the current page's recyclerView in initMessageRecyclerView, so one
     * adapter and one data list serve whichever page is shown.
     */
    private val mAdapter: LiveMsgAdapter by lazy {
        LiveMsgAdapter(this)
    }

    /**
     * Backing list for the chat adapter; its first item is the WARN_INTO placeholder added in
     * onCreate, and onRoomChange shrinks the list back to that first item.
     */
    private var mDataList = ArrayList<CommonResultBean.CommonResult>()
    private var isClearing = false//是否正在清空数据
    private var isClear = false // 是否清理了数据
    private var isGiftPlaying = false // 礼物是否正在播放
    /**
     * Screen width in pixels, used as the horizontal translation that slides the room overlay and
     * chat list off-screen when clearing.
     */
    private val screenWidth: Float by lazy {
        PixelUtils.getScreenWidth(this)
            .toFloat()
    }


    // 用于派发事件
    private var mGestureDetector: GestureDetector? = null
    /**
     * Set first thing in finish; the IM login and join retries and checkVideoDisplay check it so
     * they stop once the activity is closing.
     */
    private var isFinish = false // 直播间是否关闭
    /**
     * TRTC cross-room attempt counter: onEnterRoom sets it to 1 and each failed onConnectOtherRoom
     * for the current peer adds 1; the peer's placeholder is only shown once it is above 1.
     */
    private var isEnterRoom = 0
    /**
     * Makes observerEnterRoom register its liveInfoLiveData observer only once, even though it is
     * called on every page selection.
     */
    private var hasObserverEnterRoom = false
    /**
     * The single pending roomHealth run; roomHealth cancels it before scheduling the next so only
     * one loop exists.
     */
    private var roomHealthJob: Job? = null


    /**
     * Runs heartbeatRunnable; onDestroy removes the callback to stop it.
     */
    private var handler = MHandler1()


    /**
     * Built on first use over the content view; showGiftAni hands it the parsed gift payload for
     * SendGiftMessageTemplate messages.
     */
    private val giftAniHolder: LiveGiftAniHolder by lazy {
        LiveGiftAniHolder(this, contentView)
    }

    /**
     * Built on first use against the rlRunway container; handleMsg feeds it site-wide screen
     * messages, observerEnterRoom replays its animation on entry and onDestroy releases it.
     */
    private val globalMsgManager: GlobalMsgManager by lazy {
        GlobalMsgManager(
            this,
            findViewById<RelativeLayout>(R.id.rlRunway)
        )
    }
    /**
     * Receives handleMsg's showArea.App 3 messages and downloads their effect into the
     * big_event_msg container.
     */
    private val roomBigEventManager: RoomBigEventManager by lazy {
        RoomBigEventManager(
            this,
            findViewById<RelativeLayout>(R.id.big_event_msg)
        )
    }


    // 心跳请求，每10秒重复一次
    private var heartbeatRunnable = object : Runnable {
        override fun run() {
            // Posts an empty JSON body to the heartbeat endpoint; AttentionCallback receives the
            // response.
            OkGo.post<String>(Constant.baseUrl + "xintiao")?.upJson("{}")
                ?.execute(AttentionCallback())
            // Reposts itself every 10 000 ms, whatever the request result, so the heartbeat runs
            // until it is removed from handler.
            handler.postDelayed(this, (10 * 1000).toLong())
        }
    }

    /**
     * Created on first access with the room and user known at that moment; each opening path
     * writes the current liveInfo and the @ prefix into it first and shows it only when it is not
     * already added.
     */
    private val sendLiveMsgDialog: SendLiveRoomMsgDialog by lazy {
        SendLiveRoomMsgDialog.newInstance(
            this, liveInfo, currentUser
        ).apply {
            lisetener = SendLiveMsgInputListener(this@LiveRoomActivity)
        }
    }

    /**
     * First access also asks the conversation manager for the total unread count, delivered to
     * ConversationUnreadCallback; onCreate makes that first access when it adds the listener.
     */
    private val conversationListener: ConversationListener by lazy {
        V2TIMManager.getConversationManager()?.getTotalUnreadMessageCount(ConversationUnreadCallback(this))

        ConversationListener(this)
    }


    /**
     * Loaded from SPUtil in onCreate with true as default; playGift returns early for scene 1 when
     * isPlayGift is false and for scene 2 when isPlayVehicle is false.
     */
    var isPlayGift = true
    var isPlayVehicle = true

    /**
     * Danmu holder built on first use; onCreate attaches it to danmuLayout, handleMsg feeds it
     * guard barrage and App 5 messages and onRoomChange clears it.
     */
    val danmuHolder1 by lazy {
        createDanmuHolder1()
    }

    /**
     * Texture id returned by the beauty effect for the latest captured frame, sent back to the
     * engine as the processed frame.
     */
    private var textureId = -1
    /**
     * Read once from the intent: true opens the screen as the broadcasting anchor with start-live
     * controls, beauty panel, publishing and no paging; false opens it as a viewer.
     */
    val isOneSelfAnchor: Boolean by lazy {
        intent.getBooleanExtra("isOneSelfAnchor", false)
    }//是否是同城添加过来的  是-》else是 同城
    /**
     * Beauty panel built on first use with the fragment manager; only anchor mode adds it to the
     * window.
     */
    private val fbPanelLayout: FBPanelLayout by lazy {
        FBPanelLayout(this).init(supportFragmentManager)
    }


    /**
     * Pager adapter; its data comes from RoomCommonDataManager.mDataListLiveData and its items are
     * RoomVideoData whose roomData carries id, cover and broadcast flag.
     */
    private val videoAdapter: RoomAdapter by lazy {
        RoomAdapter(this)
    }

    /**
     * Reset at the start of each room load; logRoom prints the milliseconds elapsed since then.
     */
    private var startLoadTime: Long = System.currentTimeMillis()

    /**
     * Room id to the room info loaded for it, written after each successful parallel load.
     */
    private var liveInfoCache: HashMap<String?, CommonResultBean?> = HashMap() // roomId -> liveInfo


    /**
     * Compared in updateAuthorVideo, where width < height counts as portrait and fills the screen;
     * the default 1280×960 is landscape, so until the player reports a size the video uses the 4:3
     * strip.
     */
    private var videoWidth: Int = 1280//当前主播视频宽
    private var videoHeight: Int = 960//当前主播视频高
    /**
     * Height of the 4:3 strip for landscape video. Example: a 1080 px wide screen gives 1080 * 960
     * / 1280 = 810 px.
     */
    private val authorVideoHeight: Int by lazy {
        ScreenUtil.getScreenWidth(this) * 960 / 1280
    }

    /**
     * Anchor video view of the selected page, refreshed in onPageSelected; TRTC renders the anchor
     * into it and the PK layout resizes it.
     */
    var authorVideoView: TXCloudVideoView? = null


    /**
     * Binding of the selected page; the getters below read the peer's video, placeholder, name and
     * layout from it, so they return null until a page has been selected.
     */
    var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    val otherVideoView: TXCloudVideoView?
        get() = itemRoomVideoBinding?.otherVideoView

    val otherZhuBoLea: ImageView?
        get() = itemRoomVideoBinding?.otherZhuBoLea

    val tvOtherName: TextView?
        get() = itemRoomVideoBinding?.tvOtherName

    val otherVideoViewLayout: ConstraintLayout?
        get() = itemRoomVideoBinding?.otherVideoViewLayout

    /**
     * Last pager scroll state; showPkView skips its UI work unless it is SCROLL_STATE_IDLE.
     */
    private var viewPagerScrollState: Int = ViewPager2.SCROLL_STATE_IDLE
    /**
     * Peer room id recorded by connectOtherRoom on the TRTC path; type "21" messages compare
     * against it.
     */
    private var otherRoomId: String = ""

    /**
     * Room info for the current room, replaced by each load and patched in place by many handleMsg
     * branches.
     */
    var liveInfo: CommonResultBean? = null

    private var gson = Gson()


    /**
     * Receives IM group text messages; registered with imManager once the fixed group join
     * succeeds and removed in onDestroy.
     */
    private var simpleMsgListener: V2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {

        override fun onRecvGroupTextMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            text: String?
        ) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text)
            try {
                AppUtil.debug(tag, "IM LIVE RecvMessage ---> $groupID $text")
                // Messages whose sender is the current user are dropped here.
                if (sender?.userID == currentUser?.data?.id) {
                    AppUtil.debug(tag, "IM LIVE Recv 收到自己发的了")
                    return
                }
                // Only the current room's group and the fixed group joined in joinGroup reach
                // handleMsg; any exception from parsing or handling is logged and swallowed.
                if (groupID == roomId || groupID == "cJ5GCKIM62CK") {
                    handleMsg(text)
                } else {
                    AppUtil.debug(tag, "IM LIVE Recv 收到其他群消息")
                }
            } catch (e: Exception) {
                AppUtil.debug(tag, "收到消息  异常--> $e")
            }
        }

        // Custom (binary) group messages are only logged; the room acts on text messages alone.
        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            AppUtil.debug(tag, "IM LIVE onRecvGroupCustomMessage ---> $groupID $customData")
        }

    }

    private var groupListener: V2TIMGroupListener = object : V2TIMGroupListener() {
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            AppUtil.debug(tag, "IM  --->onGroupDismissed $groupID")
            runOnUiThread {
                if (groupID == roomId) {
                }
            }
        }

    }

    /**
     *
     * pkStatus 1开始邀请，2正在邀请，3pk进行中，4pk结束，5开始连麦，6连麦进行中，7连麦结束,8取消PK 9没人接受你的连麦申请
     *  pk状态  pk时间不需要，显示积分
     */
    private var pkTimeStatus = "" //8取消PK  pkStatus


    /**
     * System vibrator looked up on first use and reused.
     */
    private var vibrator: Vibrator? = null


    /**
     * Views inside the anchor level page of the rank flipper, rebound each time setData inflates
     * that page; updateLevel writes into them.
     */
    private var tvDayCont: TextView? = null// 天数
    private var ivCurrentLevelIcon: ImageView? = null// 等级身份ICON

    /**
     * Callback objects built once with this activity and handed to the gift, red packet and more
     * dialogs whenever those are shown.
     */
    private val giftCallBack = LiveGiftSendCallback(this)
    private val redPackageCallBack = LiveRedPackageClickCallback(this)
    private val moreDialogAction = LiveMoreDialogClickHandler(this)

    /**
     * 连送礼物: sendGiftLoading 为请求中, mPrepareSendGiftSet 为还没送出的礼物
     */
    class SendGiftBean {
        var sendGiftLoading = false
        // LinkedHashSet keeps gifts in the order they were queued and holds each gift object once.
        val mPrepareSendGiftSet = LinkedHashSet<CommonBean>()
    }
    /**
     * Pending batch of gifts; when it is null the ?. calls in sendGiftP and the sendGiftLiveData
     * observer skip the queue steps.
     */
    private var mSendGiftBean: SendGiftBean? = null

    /**
     * Factories behind the lazy properties; TRTCCloud.sharedInstance returns the shared instance
     * bound to the application context.
     */
    private fun createMCloud(): TRTCCloud = TRTCCloud.sharedInstance(applicationContext)
    private fun createEngine(): ZegoExpressEngine =
        ZegoExpressEngine.createEngine(ZegoEngineProfile().apply { application = this@LiveRoomActivity.application }, null)
    private fun createFbEffect(): FBEffect = FBEffect.shareInstance()
    private fun createImManager(): V2TIMManager = V2TIMManager.getInstance()
    private fun createDanmuHolder1() = RoomDanmuHolder1(this)

    /**
     * Suspend wrappers awaited in parallel by loadUserInfoAndEnterRoom; the room request body is
     * the map serialized as JSON, for example {"roomId":"123"}.
     */
    private suspend fun loadUserInfoJob() = viewModel.getUserSyn()
    private suspend fun loadLiveInfoJob(map: Map<String, String>) = viewModel.getLiveSyn(JSONObject(map).toString())
    private fun hideLoading() = dismissLoading()
    /**
     * Does nothing when endLiveData holds no value.
     */
    private fun showEndLiveDialog() = viewModel.endLiveData.value?.let { handleEndLive(this, it) }
    private fun setAnchorInfo(bean: CommonResultBean?) = handleCurrentUser(this, bean)
    private fun gameAction(activity: LiveRoomActivity) = activity.loadGameList()

    // 送出一个待送礼物, 结果回到 sendGiftLiveData
    private fun sendGiftP(gift: CommonBean, isNext: Boolean) {
        mSendGiftBean?.sendGiftLoading = true
        // isNext removes the gift from the pending set before sending, so the observer's next pick
        // cannot return it again.
        if (isNext) mSendGiftBean?.mPrepareSendGiftSet?.remove(gift)
        giftCallBack.sendSingUserGift(gift, "1")
    }

    // 待送礼物都已送出
    private fun sendGiftSet() {
        mSendGiftBean = null
    }

    /**
     * Toggles following of this room's anchor: the view model call receives both the JSON body and
     * the type separately.
     */
    private fun attentionAuthor() {
        showLoading()
        val anchorId = this.curAnchorId
        val isFlaw = liveInfo?.data?.isGz
        // Example: isGz "1" (already following) sends type "2", anything else sends type "1".
        val map = mapOf("zbId" to (anchorId ?: ""), "type" to (if (isFlaw == "1") "2" else "1"))
        viewModel.flawZb(JSONObject(map).toString(), map["type"])
    }


    /**
     * Order matters: roomId is read from the intent before initVideoRecyclerView because that call
     * loads the room info at once, and the view model observers are registered before a result can
     * arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window keeps the screen on for the whole room session.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        isPlayGift = SPUtil.getBoolean("isPlayGift", true)
        isPlayVehicle = SPUtil.getBoolean("isPlayVehicle", true)
        // Encoder settings for the shared TRTC instance: 15 fps at 1200 kbps, with the resolution
        // field given the SDK's numeric preset as written.
        val encParam = TRTCCloudDef.TRTCVideoEncParam()
        encParam.videoFps = 15
        encParam.videoBitrate = 1200
        encParam.videoResolution = 112
        mCloud.setVideoEncoderParam(encParam)

        // Missing extras become empty strings; a non-empty openLive skips joinImGroup in joinIm.
        openLive = intent?.getStringExtra("openLive") ?: ""

        roomId = intent?.getStringExtra("roomId") ?: ""

        initVideoRecyclerView()

        // Each send result clears the loading flag; a non-null result refreshes the user and picks
        // the next queued gift, sending it and refreshing the dialog's list, or drops the batch
        // once nothing is left.
        viewModel.sendGiftLiveData.observe(this) {
            mSendGiftBean?.sendGiftLoading = false
            if (it != null) {
                GiftHelper.sendGiftSuccessAction(it)
                handleUserInfo(this, it)
                val nextExcuteGift =
                    GiftHelper.getNextGift(mSendGiftBean?.mPrepareSendGiftSet?.toMutableList())
                if (nextExcuteGift != null) {
                    sendGiftP(nextExcuteGift, true)
                    liveGiftHolder?.upDataGiftList(mSendGiftBean?.mPrepareSendGiftSet)
                } else {
                    sendGiftSet()
                }

            }
        }

        // Error results dismiss the loading view and are routed by type in handleError.
        viewModel.errorLiveData?.observe(this) {
            hideLoading()
            handleError(this, it)
        }

        // When the live ends both branches show the end screen and set push2opposite to 0; for the
        // anchor of this room the dialog is skipped while the activity is already finishing.
        viewModel.endLiveData.observe(this) {
            if (currentUser?.data?.id == curAnchorId) {
                if (!isFinishing) {
                    showEndLiveDialog()
                }
                push2opposite = 0
            } else {
                showEndLiveDialog()
                push2opposite = 0
            }
        }

        viewModel.userLiveData.observe(this) {
            setAnchorInfo(it)
        }


        // An anchor who is live goes through onBackPressed, which asks to confirm ending; viewers
        // and an anchor still on the start screen see the recommendation panel.
        closeIcon?.clickDelay {
            if (isOneSelfAnchor && ivStartLiveStreaming.visibility != View.VISIBLE) {
                onBackPressed()
                return@clickDelay
            }
            LiveRecommendHolder(this).show(liveInfo)
        }
        sendMsgBtn?.clickDelay {
            // Posting is refused when either the room flag isJy or the user flag isjy is "1"; the
            // dialog is shown only when not already added, so repeated taps do not stack it.
            if (liveInfo?.data?.isJy == "1" || currentUser?.data?.isjy == "1") {
                ToastUtil.show("您已被当前主播禁言")
            } else {
                sendLiveMsgDialog.liveInfo = liveInfo
                sendLiveMsgDialog.atInfo = ""
                if (!sendLiveMsgDialog.isAdded) {
                    sendLiveMsgDialog.show(supportFragmentManager, "SendLiveRoomMsgDialog")
                }
            }
        }
        moreLayout?.clickDelay {
            // A new more menu is built on each tap, with moreDialogAction handling its items.
            LiveMoreDialog(this, this.moreDialogAction).show()
        }
        msgLayout?.clickDelay {
            LiveChatHolder.newInstance(this).show(supportFragmentManager, "LiveChatHolder")
        }
        // The PK dialog is built on the first tap with the room info of that moment and reused
        // afterwards.
        pkLayout?.clickDelay {
            if (livePkDialog == null) livePkDialog =
                LivePkDialog(this, liveInfo)
            livePkDialog?.show()
        }
        // Loads the game list on the IO dispatcher.
        gameLayout?.clickDelay {
            CoroutineScope(Dispatchers.IO).launch {
                gameAction(this@LiveRoomActivity)
            }
        }
        // A fresh gift dialog is built on each tap with the current room and user, and its
        // callback routes sends through giftCallBack.
        giftLayout?.clickDelay {
            liveGiftHolder = LiveGiftHolder.newInstance(this, liveInfo, currentUser)
            liveGiftHolder?.callBack = giftCallBack
            liveGiftHolder?.show(supportFragmentManager, "LiveGiftHolder")
        }
        // Does nothing until showRedView has picked a packet into lastShowRedData; a missing id
        // becomes an empty string.
        getRedPackage?.clickDelay {
            lastShowRedData?.let {
                LiveGetRedPackageHolder(this, liveInfo, currentUser, it.id ?: "").apply {
                    callBack = redPackageCallBack
                    show()
                }
            }
        }
        tvOnLineCount?.clickDelay {
            showOnLine()
        }
        llOnlineLayout?.clickDelay {
            showOnLine()
        }
        // connectOtherRoom tags the peer's video with the peer user id; the card opens only when
        // push2opposite is 2 or more and that tag is a String.
        itemRoomVideoBinding?.otherVideoView?.clickDelay {
            if (push2opposite >= 2 && it.tag != null && it.tag is String) {
                showLiveUserInfo(it.tag as String)
            }
        }
        // The left side opens this room's PK rank; the right side uses the peer room id that
        // connectOtherRoom stored in pkRightUsers' tag.
        pkLeftUsers?.clickDelay {
            showPkRank(roomId)
        }
        pkRightUsers?.clickDelay {
            if (pkRightUsers?.tag is String) {
                showPkRank(pkRightUsers?.tag as String)
            }
        }
        attentionBtn?.clickDelay {
            attentionAuthor()
        }
        // Detector fed by the content view and the chat list; onScroll records swipe distances and
        // direction and restores a cleared screen on a long leftward swipe.
        mGestureDetector =
            GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    return false
                }

                override fun onScroll(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    isRightMove = e2.x - e1.x > 0
                    moveDis = Math.abs(e2.x - e1.x)
                    moveDisY = Math.abs(e2.y - e1.y)
                    AppUtil.debug(
                        tag,
                        "滑动 ---> $moveDis  $moveDisY" + " isRightMove " + isRightMove + " isClearing " + isClearing
                    )
                    // Example: a leftward swipe of 350 px with 100 px of vertical travel while
                    // cleared calls clear(), which slides the overlay back; rightward swipes here
                    // only record the distances for the ACTION_UP checks.
                    if (moveDis > 300 && !isClearing && moveDisY < 460) {
                        if (!isRightMove) {
                            if (isClear) {
                                clear()
                            }
                        }
                    }

                    return super.onScroll(e1, e2, distanceX, distanceY)
                }

            })

        // Forcing isRightMove to false makes clear() take the restore branch, sliding the overlay
        // back from screenWidth to 0 when the screen is cleared.
        ivExitScreenClearing?.clickDelay {
            isRightMove = false
            clear()
        }

        contentView?.clickDelay { }

        // Touches on the content view only feed the gesture detector; the listener returns the
        // detector's result, or false before the detector exists.
        contentView?.setOnTouchListener { _, event ->
            mGestureDetector?.onTouchEvent(event) ?: false
        }

        //打开直播间里面个人信息卡片
        roomUserInfoLayout?.clickDelay {
            // The card is not opened when the room's userType is "1".
            if (liveInfo?.data?.userType != "1") {
                showLiveUserInfo(
                    curAnchorId ?: "",
                    currentUser?.data
                )
            }
        }
        //初始化消息dataList 因为占位 所以提前设一个type占位加对用holder
        mDataList.add(CommonResultBean.CommonResult().apply {
            showMsgType = LiveMsgAdapter.WARN_INTO
        })

        //pk热力值展开
        tvPkHeatExpand?.clickDelay {
            tvPkHeatExpand?.visibility = View.GONE
            clLeftPkHeat?.visibility = View.VISIBLE
            clRightPkHeat?.visibility = View.VISIBLE
            tvPkHeatRetract?.visibility = View.VISIBLE
        }
        //pk热力值收起
        tvPkHeatRetract?.clickDelay {
            tvPkHeatExpand?.visibility = View.VISIBLE
            clLeftPkHeat?.visibility = View.GONE
            clRightPkHeat?.visibility = View.GONE
            tvPkHeatRetract?.visibility = View.GONE
        }
        //展开pk热力值背景色
        tvPkHeatExpand?.setGradientBg(
            20f, ColorManager.colorFF62D2, ColorManager.color6F8EFF
        )
        //收起pk热力值背景色
        tvPkHeatRetract?.setGradientBg(
            ColorManager.color25163F, ColorManager.color25163F, 0, 0, 5, 5
        )
        //设置左边渐变线颜色 rgba(255,98,210,0)  rgba(255,98,210,0.3)
        vLeftCrossLevel?.setGradientBg(
            ColorManager.color00FF62D2, ColorManager.color4CFF62D2
        )
        //设置右边渐变线颜色 rgba(255,98,210,0.3)  rgba(255,98,210,0)
        vRightCrossLevel?.setGradientBg(
            ColorManager.color4CFF62D2, ColorManager.color00FF62D2
        )
        // Starts with the not-followed look; setData redraws it from isGz once room info arrives.
        updateAttention(false)
        mAdapter.setList(mDataList)
        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        EventBus.getDefault()?.register(this)
        // This is the first access to conversationListener, which also requests the total unread
        // count.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        // Attaches the danmu holder's view to danmuLayout once for the activity.
        danmuHolder1.showAddToParent(danmuLayout)
        // Registers the guard and @-mention observers; the room info observer is added separately
        // by observerEnterRoom.
        observe()

        // Custom processing on the main publish channel hands each captured frame to the handler
        // as a 2D GL texture, and the processed texture is what gets published.
        engine.apply {
            val config = ZegoCustomVideoProcessConfig()
            config.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
            // 打开自定义 主 通道视频处理
            enableCustomVideoProcessing(true, config, ZegoPublishChannel.MAIN)
            // 设置主 通道自定义视频处理回调
            setCustomVideoProcessHandler(object : IZegoCustomVideoProcessHandler() {
                override fun onStart(channel: ZegoPublishChannel?) {
                    super.onStart(channel)
                }

                override fun onStop(channel: ZegoPublishChannel?) {
                    super.onStop(channel)
                    log("onStop() Video FBEffect release: $FBEffectInit")
                    fbEffect.releaseTextureRenderer()
                    FBEffectInit = false
                }

                // Called per captured frame: the renderer is built lazily for the frame's width,
                // height and camera side, then each texture is processed and the result sent back
                // with the same size and timestamp.
                override fun onCapturedUnprocessedTextureData(
                    textureID: Int,
                    width: Int,
                    height: Int,
                    referenceTimeMillisecond: Long,
                    channel: ZegoPublishChannel?
                ) {
                    // Releases any earlier renderer before building a new one; FBEffectInit stays
                    // false if initTextureRenderer fails, so the next frame tries again.
                    if (!FBEffectInit) {
                        fbEffect.releaseTextureRenderer()

                        val isFrontCamera = BaseApp.useFrontCamera
                        val fbre = FBRotationEnum.FBRotationClockwise0
                        FBEffectInit = fbEffect.initTextureRenderer(
                            width,
                            height,
                            fbre,
                            isFrontCamera,
                            5
                        )
                        log("FBEffect init: $FBEffectInit width: $width height: $height")
                    }

                    // The processed texture replaces the captured one; the engine publishes what
                    // is passed to sendCustomVideoProcessedTextureData.
                    textureId = fbEffect.processTexture(textureID)
                    sendCustomVideoProcessedTextureData(
                        textureId,
                        width,
                        height,
                        referenceTimeMillisecond
                    )
                }
            })
        }
        // Anchor mode adds the beauty panel full screen but hidden, hides the room overlay and
        // shows the start-live controls until the start button is tapped.
        if (isOneSelfAnchor) {
            addContentView(fbPanelLayout, ViewGroup.LayoutParams(-1, -1))
            fbPanelLayout.showPanel(FBViewState.BEAUTY)
            clearViewLayout.visibility = View.GONE
            fbPanelLayout.visibility = View.GONE
            showStartLive(true)
            // Starting publishes under the "<userId>_stream" id, the same naming the viewers and
            // connectOtherRoom use to play a user's stream, then swaps to the room overlay and
            // joins IM.
            ivStartLiveStreaming.clickDelay {
                engine.startPublishingStream(
                    (currentUser?.data?.id ?: "") + "_stream"
                )
                showStartLive(false)
                joinIm()
            }
            ivBeautyFilter.clickDelay {
                fbPanelLayout.visibility = View.VISIBLE
            }
            ivControlCamera.clickDelay {
                useFrontCamera()
            }
        }

    }

    /**
     * Refreshes the user, updates the gift dialog's backpack if that dialog is open, and shows the
     * result dialog when the send returned items.
     */
    private fun handleUserInfo(activity: LiveRoomActivity, bean: CommonDataListBean) {
        activity.apply {
            viewModel.userInfo()
            val showing = liveGiftHolder?.dialog?.isShowing == true
            if (showing) {
                liveGiftHolder?.updateBeiBao()
            }
            // A non-empty dataList opens MangHeGongXi with a copy of the list; a null or empty
            // list shows nothing.
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    MangHeGongXi().apply {
                        mDataList.clear()
                        mDataList.addAll(bean.dataList!!)
                        selfGravity = Gravity.CENTER
                        show(supportFragmentManager, "MangHeGongXi")
                    }
                }
            }
        }
    }

    /**
     * Errors with no type only show their result text; typed results are matched as exact strings
     * and route to recharge, refresh, follow or exchange handling, while unknown types only
     * dismiss the loading view.
     */
    private fun handleError(activity: LiveRoomActivity, bean: ErrorBean) {
        activity.apply {
            dismissLoading()
            if (bean.type.isEmpty()) {
                ToastUtils.show(bean.result)
            }
            when (bean.type) {
                "yuebuzu" -> {
                    val liveRedPackageRechargeHolder = LiveRedPackageRechargeHolder(activity)
                    liveRedPackageRechargeHolder.callBack = LiveRechargeClickCallback(activity)
                    liveRedPackageRechargeHolder.show()
                }

                "sendGiftSuc" -> {
                    this.viewModel.userInfo()
                    val isShow = liveGiftHolder?.dialog?.isShowing == true
                    if (isShow) {
                        liveGiftHolder?.updateBeiBao()
                    }
                }

                "attentionOrCancelSuc" -> {
                    // params "1" shows the followed look; the local isGz becomes "0" only for
                    // params "2" and "1" for anything else.
                    updateAttention(bean.params == "1")
                    liveInfo?.data?.isGz = if (bean.params == "2") "0" else "1"
                    // Adjust the anchor's fan count to the new follow state
                    val fansNum = (liveInfo?.data?.fans ?: "0").toInt() + if (liveInfo?.data?.isGz == "1") 1 else -1
                    // Example: fans "10" becomes "11" after a follow and "9" after an unfollow; a
                    // fans value that is not an integer string throws NumberFormatException here.
                    liveInfo?.data?.fans = fansNum.toString()
                }

                "beikebuzu" -> {
                    val exhangeHolder = LiveExchangeHolder(activity)
                    exhangeHolder.callBack = LiveExchangeClickCallback(activity)
                    exhangeHolder.show()
                }
            }
        }
    }

    /**
     * Opens the live end screen with the returned data and finishes this activity; with no data
     * nothing happens beyond dismissing the loading view.
     */
    private fun handleEndLive(activity: LiveRoomActivity, bean: CommonResultBean) {
        activity.apply {
            dismissLoading()
            bean.data?.let {
                JumpUtils.startLiveEndActivity(this, it)
                finish()
            }
        }
    }

    /**
     * A null result only dismisses the loading view; otherwise the user is stored and pushed into
     * the gift dialog if it is showing.
     */
    private fun handleCurrentUser(activity: LiveRoomActivity, bean: CommonResultBean?) {
        activity.apply {
            dismissLoading()
            if (bean == null) return
            currentUser = bean
            currentUser?.let { current_user ->
                current_user.data?.let {
                    val showing = liveGiftHolder?.dialog?.isShowing == true
                    if (showing) {
                        liveGiftHolder?.updateUserInfo(it)
                    }
                }
            }
        }
    }

    // A long enough horizontal swipe that stays in the upper area clears the screen
    private fun handleTouch(activity: LiveRoomActivity, v: View, event: MotionEvent): Boolean {
        activity.apply {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Lower threshold than the detector's onScroll check (100 px against 300 px)
                    // and no direction test here: clear() picks hide or restore from isRightMove.
                    if (moveDis > 100 && !isClearing && moveDisY < 460) {
                        clear()
                    }
                }
            }
            // Returns false so the view's own touch handling still runs after the detector has
            // seen the event.
            mGestureDetector?.onTouchEvent(event)
            return false
        }
    }


    /**
     * Switches between the anchor's pre-live controls and the room overlay: true shows start,
     * beauty and camera buttons and hides the overlay and chat list, false does the reverse.
     */
    private fun showStartLive(startLive: Boolean) {
        findViewById<ImageView>(R.id.ivStartLiveStreaming).visibility =
            if (startLive) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivBeautyFilter).visibility =
            if (startLive) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivControlCamera).visibility =
            if (startLive) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.clearViewLayout).visibility =
            if (startLive) View.GONE else View.VISIBLE
        itemRoomVideoBinding?.recyclerView?.visibility = if (startLive) View.GONE else View.VISIBLE
    }

    /**
     * Each toggle flips a flag kept on BaseApp and applies the new value to the engine, so the
     * state is shared with anything else reading those flags.
     */
    internal fun useFrontCamera() {
        BaseApp.useFrontCamera = !BaseApp.useFrontCamera
        engine.useFrontCamera(BaseApp.useFrontCamera)
    }

    internal fun enableCamera() {
        BaseApp.enableCamera = !BaseApp.enableCamera
        engine.enableCamera(BaseApp.enableCamera)
    }

    internal fun muteMicrophone() {
        BaseApp.muteMicrophone = !BaseApp.muteMicrophone
        engine.mutePublishStreamAudio(BaseApp.muteMicrophone)
    }

    /**
     * ViewPager2's first child is its internal RecyclerView; the holder is looked up at the
     * current item and is null when that page is not laid out yet.
     */
    val currentVideoHolder: RoomVideoHolder? get() =
        (findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).getChildAt(0) as? RecyclerView)
        ?.findViewHolderForAdapterPosition(findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).currentItem) as? RoomVideoHolder

    // 监听引擎的事件状态
    private fun setEventHandler() {
        // Installs the Zego event handler; enterRoom calls this right before loginRoom so the
        // login state and stream callbacks of that room reach these overrides.
        engine.setEventHandler(object : IZegoEventHandler() {
            // 房间流更新回调
            override fun onRoomStreamUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject
            ) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
                log("engine onRoomStreamUpdate: ${Gson().toJson(streamList)}")
                // Only the first stream of an ADD batch is played, in the author view; setting
                // ivZhuBoLea's tag to true marks the anchor's picture as available for
                // checkVideoDisplay.
                if (updateType == ZegoUpdateType.ADD && streamList.isNotEmpty()) {
                    val stream = streamList[0]
                    findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag = true
                    itemRoomVideoBinding?.authorVideoViewJg?.visibility = View.VISIBLE
                    itemRoomVideoBinding?.authorVideoViewJg?.let {
                        val canvas = ZegoCanvas(it)
                        canvas.viewMode = ZegoViewMode.ASPECT_FILL
                        engine.startPlayingStream(stream.streamID, canvas)
                        engine.setPlayVolume(stream.streamID, 100)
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
                    // Once login succeeds any PK already running is restored: no pkData returns
                    // early, an empty pkState shows the no-PK layout, and otherwise scores,
                    // status, top contributors and the peer connection are rebuilt from liveInfo,
                    // the same steps setData runs.
                    ZegoRoomStateChangedReason.LOGINED -> {
                        checkVideoDisplay()
                        if (liveInfo?.data?.pkData == null) return
                        val pkData = liveInfo?.data?.pkData!!
                        if (pkData.pkState.isNullOrEmpty()) {
                            showPkView("4")
                            return
                        }
                        pkIntegralA = pkData.fen1 ?: "0"
                        pkIntegralB = pkData.fen2 ?: "0"
                        pkData.pkId = pkData.pkId ?: ""
                        showPkView(pkData.pkState!!) // 显示不同状态
                        if (pkData.pkState == "2" || pkData.pkState == "3") {
                            // 更新Top3玩家
                            updateTopContributors(pkData)
                            tvOtherName?.text = pkData.rooms?.find { it.userId != curAnchorId }?.anchorNickname ?: ""
                        }
                        otherZhuBoLea?.visibility = View.GONE
                        findViewById<ConstraintLayout?>(R.id.pkLeftUsers)?.tag = liveInfo?.data?.roomId ?: ""
                        // The peer is the first room entry whose user id differs from the current
                        // anchor; missing values fall back to an empty uid, room "0" and
                        // push2opposite 0, and connectOtherRoom returns at once for an empty uid.
                        val otherUid = pkData.rooms?.find { it.userId != curAnchorId }?.userId ?: ""
                        val otherRoomId = pkData.rooms?.find { it.userId != curAnchorId }?.roomId ?: "0"
                        val opposite = pkData.rooms?.find { it.userId != curAnchorId }?.push2opposite ?: 0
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
                // Stores the remote stream's size and relayouts the author view: a portrait size
                // fills the screen, a landscape one uses the 4:3 strip.
                videoWidth = width
                videoHeight = height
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
                    // Counts consecutive reports with both bitrates 0 for the anchor's stream and
                    // resets on any data. Example: three silent reports give 1, 2, 3, and at 3 the
                    // anchor view hides and checkVideoDisplay may mark the page as not
                    // broadcasting. With an empty anchorId the empty string matches every stream
                    // id, so every stream counts as the anchor's.
                    curMediaCount = if (quality.audioKBPS.toInt() == 0 && quality.videoKBPS.toInt() == 0) {
                        curMediaCount + 1
                    } else {
                        0
                    }
                    findViewById<CustomImageView?>(R.id.ivZhuBoLea)?.tag = curMediaCount < 3
                    itemRoomVideoBinding?.authorVideoViewJg?.visibility = if (curMediaCount < 3) View.VISIBLE else View.INVISIBLE
                    if (curMediaCount >= 3) {
                        checkVideoDisplay()
                    }
                } else {
                    // The same rule for any other stream (the PK peer): after three silent reports
                    // in a row the peer's placeholder shows, and the next report with data hides
                    // it.
                    mediaCount = if (quality.audioKBPS.toInt() == 0 && quality.videoKBPS.toInt() == 0) {
                        mediaCount + 1
                    } else {
                        0
                    }
                    otherZhuBoLea?.visibility = if (mediaCount < 3) View.GONE else View.VISIBLE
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

    /**
     * Starts loading the intent's room at once, wires the pager and its page callbacks, jumps to
     * the stored position and widens the pager's drag threshold.
     */
    private fun initVideoRecyclerView() {
        loadUserInfoAndEnterRoom()
        val viewPager2 = findViewById<ViewPager2>(R.id.authorVideoViewViewPager2)
        viewPager2.adapter = videoAdapter
        // The holder builder is resolved from its class name at runtime and created through its
        // no-argument constructor, so that class must stay loadable under this name with such a
        // constructor.
        videoAdapter.addHolder(Class.forName("RoomVideoHolder" + "Builder").newInstance() as IHolderBuilder<*>, null)
        (findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).getChildAt(0) as? RecyclerView)?.clearOnChildAttachStateChangeListeners();(findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).getChildAt(0) as? RecyclerView)?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {}
        })

        // Page selection is where a room switch happens; scroll state changes only hide or restore
        // the PK widgets.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Points authorVideoView at the newly selected page's anchor view before any
                // layout code runs for the new room.
                authorVideoView = currentVideoHolder?.binding?.authorVideoView
                val ivExitScreenClearing = findViewById<ImageView>(R.id.ivExitScreenClearing)

                // While the screen is cleared (exit button visible), the previous page's chat
                // list, still held in itemRoomVideoBinding, snaps back to 0 and the new page's
                // list snaps to screenWidth, so the cleared state moves with the page; duration 0
                // applies both at once.
                if (ivExitScreenClearing.visibility == View.VISIBLE) {
                    itemRoomVideoBinding?.recyclerView?.let { recyclerView ->
                        val showAnimator = ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_X, screenWidth, 0f)
                        showAnimator.interpolator = FastOutSlowInInterpolator()
                        showAnimator.duration = 0L
                        showAnimator.start()
                    }

                    currentVideoHolder?.binding?.recyclerView?.let { recyclerView ->
                        val showAnimator = ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_X, 0f, screenWidth)
                        showAnimator.interpolator = FastOutSlowInInterpolator()
                        showAnimator.duration = 0L
                        showAnimator.start()
                    }
                }
                // Must follow the snap above, which still needs the old binding; from here the
                // overlay getters point at the new page. The chat list stays hidden while the
                // start-live button shows.
                itemRoomVideoBinding = currentVideoHolder?.binding
                itemRoomVideoBinding?.recyclerView?.isVisible = !findViewById<ImageView>(R.id.ivStartLiveStreaming).isVisible
                // Non-RoomVideoData items and missing ids give an empty id, which never triggers a
                // room switch.
                val newRoomId = videoAdapter.getItem(position).let {
                    if (it is RoomVideoData) {
                        it.roomData?.id ?: ""
                    } else {
                        ""
                    }
                }
                // onRoomChange runs before roomId is overwritten, because it quits the IM group,
                // reports the disconnect and resets state for the room still stored in roomId.
                if (roomId != newRoomId && newRoomId.isNotEmpty()) {
                    onRoomChange()
                    roomId = newRoomId
                }

                logRoom("onPageSelected")
                // observerEnterRoom registers its observer only on the first call;
                // loadUserInfoAndEnterRoom starts a new load only when roomId differs from
                // lastRoomId.
                observerEnterRoom()
                loadUserInfoAndEnterRoom()
                initMessageRecyclerView()
                // Reaching the last real item asks RoomCommonDataManager for more recommended
                // rooms.
                if (position == videoAdapter.realItemCount - 1) {
                    RoomCommonDataManager.loadRecommendList()
                }
                // The extra is consumed by the first selection, which writes -1 back into the
                // intent, so later swipes report incomingType 6.
                when (val intExtra = intent.getIntExtra("extra_type", -1)) {
                    -1 -> incomingType = 6
                    else -> {
                        intent.putExtra("extra_type", -1)

                        incomingType = intExtra
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                viewPagerScrollState = state
                logRoom("onPageScrollStateChanged state = $state")
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Restores the PK widgets that dragging hid, from mPkStatus: states "4"
                        // and "1" keep them hidden.
                        val showPkView = mPkStatus != "4" && mPkStatus != "1"
                        findViewById<TextView>(R.id.tvPkTime)?.isVisible = showPkView
                        findViewById<ConstraintLayout>(R.id.clPkProgress)?.isVisible = showPkView
                        findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.isVisible = showPkView
                        findViewById<ConstraintLayout>(R.id.pkRightUsers)?.isVisible = showPkView
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        findViewById<TextView>(R.id.tvPkTime)?.isVisible = false
                        findViewById<ConstraintLayout>(R.id.clPkProgress)?.isVisible = false
                        findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.isVisible = false
                        findViewById<ConstraintLayout>(R.id.pkRightUsers)?.isVisible = false
                    }
                }
            }
        })

        // Opens on the position stored in RoomCommonDataManager without animation; the anchor
        // cannot swipe away, and the pager's tag records anchor mode.
        findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).setCurrentItem(RoomCommonDataManager.getCurrentPosition(), false)
        findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).isUserInputEnabled = !isOneSelfAnchor
        findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).tag = isOneSelfAnchor
        // Only non-empty lists replace the adapter data, so an empty update keeps the pages
        // already shown.
        RoomCommonDataManager.mDataListLiveData.observe(this) {
            if (it.isNotEmpty()) {
                videoAdapter.data = it
            }
        }

        // 获取屏幕高度
        val screenHeight = application.resources.displayMetrics.heightPixels
        // Reads ViewPager2's private inner RecyclerView by reflection to raise its private touch
        // slop; these field names are internal to the libraries and a rename there throws
        // NoSuchFieldException here.
        val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        field.isAccessible = true
        var recyclerView = field.get(findViewById<ViewPager2>(R.id.authorVideoViewViewPager2)) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        var touchSlop = touchSlopField.get(recyclerView) as Int
        // Multiplies the slop by 8, so a vertical drag must travel eight times farther before the
        // pager starts paging; for example a slop of 24 px becomes 192 px.
        touchSlopField.set(recyclerView, touchSlop * 8)
        log("touchSlopField ${touchSlop * 12}")
    }


    /**
     * Called on every page selection for the new page's chat list: sets the touch rules, layout
     * manager and the shared adapter, then the scroll listener for the mask.
     */
    private fun initMessageRecyclerView() {
        itemRoomVideoBinding?.recyclerView?.run {
            this.clickDelay {
            }
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Uses a stricter vertical limit (260 px) than the content view's 460 px
                    // before a release clears the screen; the event still goes to the detector and
                    // the list keeps scrolling because the listener returns false.
                    if (moveDis > 100f && !isClearing && moveDisY < 260f) {
                        clear()
                    }
                }
                mGestureDetector?.onTouchEvent(event)
                false
            }
            // WrapContentLinearLayoutManager is set anew on each page's list, since every page has
            // its own RecyclerView.
            layoutManager = WrapContentLinearLayoutManager(this@LiveRoomActivity)
            adapter = mAdapter

            // 监听公聊消息
            addPublicChatMessageListener()
        }
    }

    /**
     * Loads the user and the room info for roomId, posting the pair to liveInfoLiveData for
     * observerEnterRoom, and requests the room settings.
     */
    private fun loadUserInfoAndEnterRoom() {
        if (lastRoomId == roomId) {
            logRoom("loadUserInfoAndEnterRoom repeat------")
            // Posts the current value again so the observer re-runs for the same room; with no
            // value yet it returns without posting.
            viewModel.liveInfoLiveData.postValue(viewModel.liveInfoLiveData.value?:return)
            return
        }
        logRoom("loadUserInfoAndEnterRoom")
        startLoadTime = System.currentTimeMillis()
        // Local copy of roomId: the requests, the cache key and the tag on the user all refer to
        // the room being requested even if roomId changes while they run.
        val roomId = roomId
        lastRoomId = roomId
        viewModel.loadResult({
            // User and room requests start together and are awaited one after the other, so the
            // load takes about as long as the slower one; pending PK timers are released before
            // the awaits.
            val currentUserDeferred: Deferred<CommonResultBean> = viewModel.uiScope.async {
                loadUserInfoJob()
            }
            val liveInfoDeferred = viewModel.uiScope.async { loadLiveInfoJob(mapOf("roomId" to roomId)) }
            pkTimeHolder2?.release();pkTimeHolder3?.release()
            currentUser = currentUserDeferred.await()
            // Tagging the user with the requested room lets the liveInfoLiveData observer drop
            // results for a room the pager has already left.
            currentUser?.data?.roomId = lastRoomId
            liveInfo = liveInfoDeferred.await()
            liveInfoCache.put(roomId, liveInfo)
        }).onSuccess {
            currentUser?.data?.roomId = roomId
            viewModel.liveInfoLiveData.postValue(Pair(currentUser, liveInfo))
            logRoom("load success")
        }.onFailure {
            logRoom("load fail")
        }
        // Room settings are requested for every new room, outside the parallel load.
        viewModel.roomSettings(roomId)
    }

    // 定时检测直播间状态
    private fun roomHealth() {
        // Sends a health report for the current room every 10 s; anchors report type "1", viewers
        // "2".
        val imageViewShow: ImageView = findViewById(R.id.ivStartLiveStreaming)
        // While the anchor's start button shows, the loop stops without rescheduling; it resumes
        // only when joinImGroup calls roomHealth again.
        val startLiveStreaming = imageViewShow.visibility == View.VISIBLE
        if (startLiveStreaming) {
            // 关播页面不检测
            return
        }
        // Reports only once joinImGroup has stored this room id in the root view's tag; the next
        // run is scheduled either way.
        if (rootBinding.root.tag == roomId) {
            viewModel.roomHealth(roomId, if (isOneSelfAnchor) "1" else "2")
        }
        // Cancels any pending run first so a single loop exists; the delayed run re-checks
        // isDestroyed before calling roomHealth again.
        roomHealthJob?.cancel()
        val healthJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(ROOM_HEALTH_TIME)
            if (!isDestroyed) {
                if (!isDestroyed) {
                    roomHealth()
                }
            }
        }
        roomHealthJob = healthJob
        healthJob.start()
    }


    /**
     * Registers the guard, @-mention and jump-to-message observers once from onCreate; the guard
     * request is posted 500 ms later on the root view.
     */
    fun observe() {
        rootBinding.root.postDelayed({
            viewModel.loadGuard()
        }, 500)
        viewModel.guardLiveData.observe(this) {
            renderGuard(it)
        }
        // Starting an @ mention opens the send dialog with "@<realNickName> " prefilled, unless
        // the room or the user is muted.
        viewModel.startAtMsgLiveData.observe(this) {
            // 我艾特人
            if ("1" == liveInfo?.data?.isJy || "1" == currentUser?.data?.isjy) {
                ToastUtil.show("您已被当前主播禁言")
                return@observe
            }
            sendLiveMsgDialog.liveInfo = liveInfo
            sendLiveMsgDialog.atInfo = "@${it.realNickName} "
            if (!sendLiveMsgDialog.isAdded) {
                sendLiveMsgDialog.show(supportFragmentManager, "SendLiveRoomMsgDialog")
            }
        }

        // ----------------------------------- 进 <@我的列表 > ----------------------------------
        viewModel.atMeListLiveData.observe(this) {
            // The @-me list is pushed into the current page's holder only.
            currentVideoHolder?.onAtMeChange(it)
        }

        // ----------------------------------- 点击 <@我的列表 > ---------------------------------
        viewModel.atMeClickLiveData.observe(this) {
            // Scrolls the current page's chat list to the tapped message's index in mDataList and
            // turns off auto-scroll so notifyMsg does not jump back to the end.
            val data = it?.data
            if (data != null) {
                val index = mDataList.indexOf(data)
                currentVideoHolder?.binding?.recyclerView?.scrollToPosition(index)
                viewModel.disAutoScroll()
            }
        }
    }


    /**
     * Registers the room info observer once; it applies a loaded room by joining RTC and IM,
     * filling the overlay and refreshing the page cover.
     */
    fun observerEnterRoom() {
        if (hasObserverEnterRoom) {
            return
        }
        hasObserverEnterRoom = true
        updateAuthorVideo()
        // 进入直播间 获取信息
        viewModel.liveInfoLiveData.observe(this) {
            // A null value does nothing.
            if (it == null) {
                return@observe
            }
            // No room info after a load finishes the activity through super.finish, which skips
            // this class's finish teardown, then shows a network error toast.
            if (liveInfo == null) {
                super.finish()
                ToastUtils.show("网络错误，请稍候再试")
                return@observe
            }
            // Results tagged with a room other than roomId belong to a page already left and are
            // ignored.
            if (currentUser?.data?.roomId == roomId) {
                // 进入直播间
                globalMsgManager.replayAnimation()
                // 直播间初始化数据
                val serverRoomCloseStartLive = liveInfo?.data?.isBroadcast == 1
                // The broadcast flag 1 or anchor mode decides whether the RTC room is entered; the
                // anchor id from the room info becomes curAnchorId before any listener uses it.
                val anchorId = liveInfo?.data?.anchorId ?: ""
                curAnchorId = anchorId
                // 数据回来通知界面更新了
                if (currentUser != null && liveInfo != null) {
                    // 增加事件监听
                    trtcListener()
                    // 正在直播或自己是主播时进房
                    if (serverRoomCloseStartLive || isOneSelfAnchor) {
                        enterRoom()
                    }
                    // IM is joined for every room, live or not; setData then fills the overlay.
                    joinIm()
                    setData()
                }
                // Copies the cover image and the broadcast flag from the fresh room info into the
                // pager item, then redraws the current page's cover.
                val authorVideoViewViewPager2 = findViewById<ViewPager2>(R.id.authorVideoViewViewPager2)
                val indexOfFirst = authorVideoViewViewPager2.currentItem
                val roomVideoData = videoAdapter.getItem(indexOfFirst) as? RoomVideoData
                roomVideoData?.roomData?.img = liveInfo?.data?.img
                // 确保关播状态是实时的
                roomVideoData?.roomData?.isBroadcast = liveInfo?.data?.isBroadcast
                val currentVideoHolder = currentVideoHolder
                if (currentVideoHolder != null && roomVideoData != null) {
                    currentVideoHolder.updateCover(roomVideoData)
                }

            } else {
                logRoom("currentUser?.data?.roomId != this.roomId return@observe")
            }
        }
    }

    /**
     * A guard shows their avatar, the guard frame and a tap to their card; null restores the
     * default frame and replaces the tap action with an empty one.
     */
    fun renderGuard(user: CommonBean?) {
        if (user != null) {
            findViewById<ImageView>(R.id.guardUserHeadIv).load(user.icon)
            findViewById<CustomImageView>(R.id.guardBgIv).setImageResource(R.mipmap.ic_live_room_guard)
            findViewById<CustomImageView>(R.id.guardUserHeadIv).clickDelay {
                showLiveUserInfo(user.id ?: "")
            }
        } else {
            findViewById<CustomImageView>(R.id.guardBgIv).setImageResource(R.mipmap.ic_live_room_guard_default)
            findViewById<CustomImageView>(R.id.guardUserHeadIv).clickDelay {
            }
        }
    }

    /**
     * Example: 0 hides the badge, 7 shows "7" and 150 shows "99+".
     */
    fun updateUnreadCount(unreadCount: Int) {
        AppUtil.debug(tag, "IM消息 总的未读数----> $unreadCount")
        findViewById<ShapeTextView>(R.id.tvRedNum)?.visibility =
            if (unreadCount > 0) View.VISIBLE else View.GONE
        findViewById<ShapeTextView>(R.id.tvRedNum)?.text =
            if (unreadCount > 99) "99+" else unreadCount.toString()
    }

    /**
     * Hides the chat mask, then hides it again whenever a scroll settles at the bottom of the
     * list; notifyMsg is what shows it.
     */
    private fun addPublicChatMessageListener() {
        val recyclerView = itemRoomVideoBinding?.recyclerView
        val viewChatMask = itemRoomVideoBinding?.viewChatMask
        viewChatMask?.visibility = View.GONE
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑到底部时隐藏遮罩
                    if (!recyclerView.canScrollVertically(1)) {
                        viewChatMask?.visibility = View.GONE
                    }
                }
            }
        })
    }


    /**
     * 供聊判断
     */
    fun sendGongLiaoMsg(content: String) {
        // Checks the text for sensitive words on the server, then sends it as a public chat
        // message through the view model.
        val params = mapOf("info" to content)
        OkGo.post<String>(Constant.baseUrl + "/checkMgc")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()
                    val baseResultBean = JsonUtils.getSuccessJsonBean(json)
                    // Only result "0" is acted on: isMgc "1" blocks the send with a toast,
                    // anything else sends and reports the red packet task; other results are
                    // dropped without feedback.
                    when (baseResultBean?.result) {
                        "0" -> {
                            val error = JsonUtils.getNoResultBean(json)
                            if (error?.isMgc() == "1") {
                                // 有敏感词 阻止发送
                                ToastUtils.show("输入内容含有敏感词")
                            } else {
                                viewModel.groupSendMsg(roomId, content)
                                share()
                                content.startsWith("http")
                            }
                        }

                        else -> {}
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.show("网络请求异常")
                }
            })
    }

    /**
     * 弹幕判断
     */
    fun sendDanmuMsg(content: String) {
        // Same check as sendGongLiaoMsg, but a passing text is sent as a danmu through
        // viewModel.sendDanmuMsg.
        val params = mapOf("info" to content)
        OkGo.post<String>(Constant.baseUrl + "/checkMgc")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()
                    val baseResultBean = JsonUtils.getSuccessJsonBean(json)
                    when (baseResultBean?.result) {
                        "0" -> {
                            val error = JsonUtils.getNoResultBean(json)
                            if (error?.isMgc() == "1") {
                                // 有敏感词 阻止发送
                                ToastUtils.show("输入内容含有敏感词")
                            } else {
                                viewModel.sendDanmuMsg(roomId, content)
                                share()
                                content.startsWith("http")
                            }
                        }

                        else -> {}
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.show("网络请求异常")
                }
            })
    }

    /**
     * 红包任务
     */
    private fun share() {
        // Reports a type "2" red packet task for this room; the response is ignored.
        val roomId = liveInfo?.data?.roomId ?: ""
        val params = mapOf("type" to "2", "roomId" to roomId)
        OkGo.post<String>(Constant.baseUrl + "/hongbaoRw")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }


    /**
     * Pushes the whole list to the adapter, then scrolls to the last row if auto-scroll is on.
     */
    private fun notifyMsg() {
        val recyclerView = itemRoomVideoBinding?.recyclerView
        mAdapter.setList(mDataList)
        if (viewModel.autoScroll && recyclerView != null) {
            // Auto-scroll waits 500 ms so the list has laid out the new rows.
            recyclerView.postDelayed({
                recyclerView.scrollToPosition(mDataList.size - 1)
            }, 500)
        }
        // 大于3条，显示聊天遮罩
        if (mDataList.size > 3) {
            // The mask is only shown here; addPublicChatMessageListener hides it again when the
            // list settles at the bottom.
            findViewById<View>(R.id.viewChatMask).visibility = View.VISIBLE
        }

    }

    /**
     * 显示礼物到达动画
     */
    private fun showDoorAni(bean: CommonResultBean?) {
        // One door holder is built on first use and reused, so it keeps the liveInfo it was
        // created with.
        if (doorHolder == null) {
            doorHolder = LiveChuanDoorHolder(this, contentView, liveInfo)
        }
        doorHolder?.showAni(bean)
    }

    /**
     * Plays the gift banner, the effect of each event, an optional vibration, and moves the first
     * gift banner above the gift dialog when it is open.
     */
    private fun showGiftAni(bean: CommonResultBean?) {
        bean?.data?.also { data ->
            if (data.tplId == "SendGiftMessageTemplate") {
                // The gift payload is a JSON string inside data.extra; a missing extra parses "{}"
                // into an empty result.
                val result = gson.fromJson(data.extra ?: "{}", CommonResult::class.java)
                giftAniHolder.showAni(result)
            }
            // Each event's resource plays with scene defaulting to 1, under the per-scene switches
            // and the per-user rules in playGift.
            data.events?.forEach {
                playGift(it.resourceUrl ?: "", it.scene ?: 1,data.userId?:"")
            }
            if (!isGiftPlaying && isZhenDong && data.isZd == "1") {
                vibrator()
            }
            // The first gift banner sits 165 dp from the bottom while the gift dialog is open and
            // 50 dp otherwise.
            val layout = findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)
            val layoutParams = layout?.layoutParams as ViewGroup.MarginLayoutParams
            val isShowLiveGiftHolder =
                liveGiftHolder != null && liveGiftHolder?.dialog?.isShowing == true
            if (isShowLiveGiftHolder) {
                layoutParams.bottomMargin = PixelUtils.dip2px(this, 165f)
            } else {
                layoutParams.bottomMargin = PixelUtils.dip2px(this, 50f)
            }
            findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.layoutParams = layoutParams
            return
        }
    }


    /**
     * Exceptions such as a missing vibrator service are logged and ignored.
     */
    private fun vibrator() {
        try {
            if (vibrator == null) {
                vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            if (vibrator != null && vibrator!!.hasVibrator()) {
                // Pattern: wait 100 ms, then vibrate 200 ms; -1 plays it once without repeating.
                vibrator?.vibrate(longArrayOf(100, 200), -1)
            }
        } catch (e: Exception) {
            AppUtil.debug(tag, "震动异常 $e")
        }
    }

    /**
     * Shows the level-up banner for a user, then resolves and plays the level animation through a
     * RoomVapEvent.
     */
    fun playUpdate(
        bean: CommonResultBean.CommonResult?,
    ) {
        AppUtil.debug(tag, "SVGA动画 升级--> ${bean?.level} ${bean?.nickName}  ${bean?.levelIcon} ${bean?.levelName}")
        // No animation URL means no banner and no animation.
        if (bean?.levelAnim == null || bean.levelAnim?.length == 0) {
            return
        }
        // Parameters handed to AnimUtils with the resource: the room owner's uid, a duration of 1
        // and the room id.
        val map = HashMap<String, Any>()
        map["auid"] = liveInfo?.data?.uid ?: ""
        map["duration"] = 1
        map["roomId"] = liveInfo?.data?.roomId ?: ""
        val  name = bean.nickName ?: ""
        // Falls back to the lowercase nickname field when nickName is empty.
        findViewById<RelativeLayout>(R.id.cfUpdateView).findViewById<TextView>(R.id.userNameTv).text = name.ifEmpty { bean.nickname?:"" }
        findViewById<RelativeLayout>(R.id.cfUpdateView).findViewById<TextView>(R.id.levelNameTv).text = bean.levelName ?: ""
        findViewById<RelativeLayout>(R.id.cfUpdateView).visibility = View.VISIBLE
        findViewById<CustomImageView>(R.id.updateLevelIv).visibility = View.VISIBLE
        // The animation is resolved only after the level icon bitmap loads, so when the icon fails
        // to load no level animation plays.
        Glide.with(BaseApp.instance)
            .asBitmap()
            .load(bean.levelIcon)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    AnimUtils(bean.levelAnim ?: "", { resultBean ->
                        try {
                            EventBus.getDefault().post(RoomVapEvent(0, resultBean))
                        } catch (e: Exception) {
                            ToastUtils.show("播放异常$e")
                        }
                    }, "gift", map).checkAnimUrl()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Resolves an effect URL through AnimUtils and posts the result as a RoomVapEvent for
     * RoomVapView to play.
     */
    private fun playGift(effect: String?, scene: Int = 1,userId:String  ) {
        AppUtil.debug(
            tag,
            "SVGA动画礼物--> scene: $scene $isPlayGift $isPlayVehicle $effect"
        )

        // Empty or null URLs play nothing.
        if (effect.isNullOrEmpty()) {
            return
        }
        // Example: scene 1 with isPlayGift false, or scene 2 with isPlayVehicle false, returns
        // early; other scene values pass this check.
        if ((scene == 1 && (!isPlayGift)) || (scene == 2 && (!isPlayVehicle))) {
            return
        }
        //只播放自己的座驾
        if (scene != 1 && userId != ConfigMgr.user.id ){
            // 已有多路动画或该用户的座驾重复时不播放
            if (findViewById<RoomVapView>(R.id.roomVapView).size > 1 || findViewById<RoomVapView>(R.id.roomVapView).getRepetition(
                    userId
                )
            ) {
                AppUtil.debug(
                    tag,
                    "SVGA动画礼物--> size: ${findViewById<RoomVapView>(R.id.roomVapView).size } 不播放其他人的座驾"
                )
                return
            }
        }
        if (scene != 1) {
            // Records when this user's non-gift effect started in RoomVapView's per-user map.
            findViewById<RoomVapView>(R.id.roomVapView).playMap[userId]=System.currentTimeMillis()
        }
       val map=HashMap<String, Any> ()
        map["auid"]=  liveInfo?.data?.uid ?:""
        map["duration"]=1
        map["roomId"]= liveInfo?.data?.roomId ?:""
        AnimUtils(effect, { resultBean ->
            AppUtil.debug(tag, "播放礼物 names---->$resultBean")
            // When isUpdateVap is true, the resolved resource is replaced by fixed local files
            // and marked as a level-up.
            if (isUpdateVap) {
                resultBean.put("json", "/sdcard/test_vpa/vapc.json")
                resultBean.put("vap", "/sdcard/test_vpa/video.mp4")
                resultBean.put("isUpdateLevel",true)
            }
            EventBus.getDefault().post(RoomVapEvent(0, resultBean))
        },"gift",map).checkAnimUrl()
    }

    /**
     * 显示弹幕数播
     */
    private fun showSpeakView(bean: CommonResultBean.CommonResult) {
        // One holder is built on first use and reused; piaoPingType set by the caller selects the
        // style.
        if (liveSpeakHolder == null) {
            liveSpeakHolder = LiveSpeakHolder(this, contentView, roomId)
        }
        liveSpeakHolder?.showSpeackView(bean)
    }

    /**
     * 公屏弹幕
     */
    private fun showSpeakView2(bean: CommonResultBean.CommonResult) {
        // Same lazy reuse for the public screen speech holder.
        if (liveSpeakHolder2 == null) {
            liveSpeakHolder2 = LiveSpeakHolder2(this, contentView)
        }
        liveSpeakHolder2?.showSpeackView(bean)
    }

    /**
     * Opens the online audience list for this room; tapping a person opens their card.
     */
    private fun showOnLine() {
        val dialog = OnLineAudienceHolder(this, liveInfo)
        dialog.callBack = object : OnLineAudienceHolder.BottomDialogClickCallBack {
            override fun clickItem(position: Int, data: CommonDataListBean.CommonBean) {
                showLiveUserInfo(data.id ?: "")
            }
        }
        dialog.show()
    }
    /**
     * type is a room id: this room from the left side, the peer room from the right side.
     */
    private fun showPkRank(type: String) {
        val dialog = LivePkRankHolder(this)
        dialog.callBack = object: LivePkRankHolder.BottomDialogClickCallBack{
            override fun clickItem(position: Int, data: CommonDataListBean.CommonBean) {
                showLiveUserInfo(data.id ?: "")
            }

        }
        dialog.show(type)
    }

    /**
     * Opens a user card for uid, choosing the admin card for userType "1" or "2" and the viewer
     * card otherwise.
     */
    fun showLiveUserInfo(
        uid:String?,
        currentUser: CommonResult? = this.currentUser?.data
    ) {
        log( "showLiveUserInfo----> $uid")
        log( "showLiveUserInfo----> ${currentUser.toJson()}")
        // A null uid returns after logging; a fast double tap also returns so only one card opens.
        uid?:return
        if (AppUtil.isFastDoubleClick()) return
        val dialog = LiveCUUserInfoHolder1(this)
        dialog.callBack = object : LiveCUUserInfoHolder.BottomDialogClickCallBack {
            override fun clickItem(position: Int, liveUserInfo: CommonResult?) {
                // Card actions: 1 opens the more menu for that user, 2 the full user info (whose
                // item reopens this card for that user), 3 toggles follow via attentionUser, 4
                // opens a private chat unless the user blocks messages (pbsx "1").
                when (position) {
                    1 -> {
                        val dialog = LiveMoreDialogHolder(this@LiveRoomActivity)
                        dialog.callBack = object: LiveMoreDialogHolder.BottomDialogClickCallBack{
                            override fun clickItem(
                                position: Int,
                                userInfo: CommonResult?,
                            ) {
                            }

                        }
                        dialog.show(liveUserInfo, liveInfo)
                    }

                    2 -> {
                        val dialog = UserInfoHolder(this@LiveRoomActivity)
                        dialog.callBack = object : UserInfoHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int, data: CommonResult?) {
                                showLiveUserInfo(data?.id,data)
                            }
                        }
                        dialog.show(liveUserInfo?.id ?: "")
                    }

                    3 -> {
                        //关注
                        attentionUser(liveUserInfo)
                    }
                    4 -> {
                        //私信
                        if (liveUserInfo?.pbsx == "1") {
                            ToastUtils.show("对方已开启屏蔽私信功能")
                        } else {
                            LiveChatPrivateHolder.newInstance(this@LiveRoomActivity,liveUserInfo?.id ?: "",).show(supportFragmentManager,"LiveChatPrivateHolder")
                        }
                    }
                }
            }
        }
        // The room's anchor and managers get the card with the "more" button (position 1: the admin menu).
        if (liveInfo?.data?.userType == "1" || liveInfo?.data?.userType == "2") {
            // The admin card gets the same callback plus the full room and current user; the
            // viewer card receives only the uid and the room id.
            LiveCUUserInfoHolder(this).also { it.callBack = dialog.callBack }.show(uid, liveInfo, this.currentUser)
            return
        }
        dialog.show(uid, liveInfo?.data?.roomId ?: "")
    }

    /**
     * Follows or unfollows any user from their card; on success the card is reopened, and when
     * that user's room is this room the follow button flips too.
     */
    internal fun attentionUser(attntionUser: CommonResult?) {
        // 1:关注 2:取消关注
        val data = mapOf(
            "zbId" to (attntionUser?.id ?: ""),
            "type" to (if ((attntionUser?.isGz == "1")) "2" else "1")
        )

        // Example: isGz "1" sends type "2"; isGz null or "0" sends type "1".
        OkGo.post<String>(Constant.baseUrl + "/flawZb")
            .upJson(JSONObject(data).toString())
            ?.execute(object : com.lzy.okgo.callback.StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    AppUtil.debug(tag,"${response?.body()}")
                    showLiveUserInfo(attntionUser?.id,attntionUser) //刷新关注状态
                    // Only the followed user whose room is this room (the anchor) flips the room's
                    // follow button. The room's isGz is then toggled locally between "0" and "1"
                    // without reading the response body.
                    if (attntionUser?.roomId == roomId) {
                        liveInfo?.data?.apply {
                            isGz =  if (isGz == "1") "0" else "1"
                        }
                        updateAttention(liveInfo?.data?.isGz == "1")
                    }
                }

                // The error body is parsed as CommonResultBean to show its resultNote; a null body
                // gives an empty toast text.
                override fun onError(response: Response<String?>?) {
                    val bean =
                        Gson().fromJson(response?.body(), CommonResultBean::class.java)
                    ToastUtils.show(bean?.resultNote ?: "")
                }
            })
    }

    /**
     * Followed shows the 34×34 dp icon with a 4 dp right margin and no text; not followed shows
     * the 41×28 dp gradient text button with no margin.
     */
    private fun updateAttention(isAttention: Boolean) {
        val layoutParams =
            findViewById<TextView>(R.id.attentionBtn)?.layoutParams as? ViewGroup.MarginLayoutParams
        if (isAttention) {
            findViewById<TextView>(R.id.attentionBtn)?.text = ""
            findViewById<TextView>(R.id.attentionBtn)
                ?.setBackgroundResource(R.mipmap.ic_live_attention)
            findViewById<TextView>(R.id.attentionBtn)?.setWidthHeight(34.dp2px().toInt(), 34.dp2px().toInt())
            layoutParams?.setMargins(0, 0, 4.dp2px().toInt(), 0)
        } else {
            findViewById<TextView>(R.id.attentionBtn)?.text = "关注"
            findViewById<TextView>(R.id.attentionBtn)?.setGradientBg(25f,
                ColorManager.colorFFB0EB,
                ColorManager.mainColor)
            findViewById<TextView>(R.id.attentionBtn)?.setWidthHeight(41.dp2px().toInt(), 28.dp2px().toInt())
            layoutParams?.setMargins(0, 0, 0, 0)
        }
        findViewById<TextView>(R.id.attentionBtn)?.layoutParams = layoutParams
    }

    /**
     * Applies the loaded room info to the overlay: access check, heartbeat, video source, rank
     * flipper, mode-specific buttons, anchor header, red packets, PK state and the banner.
     */
    private fun setData() {
        logRoom("setData")
        // isJj "1" closes the room with a toast before any view work.
        if (liveInfo?.data?.isJj == "1") {
            ToastUtils.show("您已被禁进")
            finish()
            return
        }
        // userType "1" starts the 10 s heartbeat here; onDestroy removes it.
        if (liveInfo?.data?.userType == "1") {
            handler.post(heartbeatRunnable)
        }

        // A room with a video URL plays it looping in videoPlay instead of the live view;
        // otherwise the live view is shown and the player hidden.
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

        // The flipper is rebuilt on each setData: one page for the contribution rank, one for the
        // anchor level from nextJingyan, currentAnchorLevelIcon and zbLevel.
        findViewById<ViewFlipper>(R.id.viewFlRank)?.removeAllViews()

        val gxView = View.inflate(this@LiveRoomActivity, R.layout.item_gx_layout, null)
        findViewById<ViewFlipper>(R.id.viewFlRank)?.addView(gxView)

        val dayGXView = View.inflate(this@LiveRoomActivity, R.layout.item_day_gx_layout, null)
        tvDayCont = dayGXView?.findViewById(R.id.tvDayCont)
        ivCurrentLevelIcon = dayGXView?.findViewById(R.id.ivCurrentLevelIcon)
        updateLevel(liveInfo?.data?.nextJingyan ?: "0", liveInfo?.data?.currentAnchorLevelIcon, liveInfo?.data?.zbLevel ?: "")
        findViewById<ViewFlipper>(R.id.viewFlRank)?.addView(dayGXView)

        // The contribution page opens the contribution rank (a null monthBangVolumeLd value counts
        // as false); the anchor level page opens the anchors' day rank.
        gxView?.clickDelay {
            liveGXRankHolder = LiveGXRankHolder.newInstance(this@LiveRoomActivity, liveInfo, viewModel.monthBangVolumeLd.value == 1)
            liveGXRankHolder?.show(supportFragmentManager, "LiveGXRankHolder")
        }
        dayGXView?.clickDelay {
            liveDayRankHolder = LiveDayRankHolder(roomId)
            liveDayRankHolder?.show(supportFragmentManager, "LiveDayRankHolder")
        }

        // Anchor mode hides follow, game and gift and shows the PK button; viewers get the
        // reverse.
        findViewById<TextView>(R.id.attentionBtn)?.visibility = if (isOneSelfAnchor) {
            View.GONE
        } else {
            View.VISIBLE
        }
        updateAttention(liveInfo?.data?.isGz == "1")

        //pk
        findViewById<ShapeConstraintLayout>(R.id.pkLayout)?.visibility = if (isOneSelfAnchor) {
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<ShapeConstraintLayout>(R.id.gameLayout)?.visibility = if (isOneSelfAnchor) {
            View.GONE
        } else {
            View.VISIBLE
        }
        findViewById<ShapeConstraintLayout>(R.id.giftLayout)?.visibility = if (isOneSelfAnchor) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Stops here once the activity is finishing or destroyed, skipping the Glide load and the
        // remaining view work.
        if (isFinishing || isDestroyed) {
            return
        }
        GlideLoaderHelper.loadCircleUrl(
                this@LiveRoomActivity,
                liveInfo?.data?.icon ?: "",
                findViewById<CustomImageView>(R.id.ivUserIcon)
        )

        findViewById<TextView>(R.id.tvUserName)?.text = liveInfo?.data?.nickName ?: ""
        // The room id is what the header shows as the id number.
        findViewById<TextView>(R.id.tvIdNum)?.text = roomId
        // A room with a red packet list refreshes mHongbaoList and runs showRedView; without one
        // the previous list stays.
        liveInfo?.data?.hongbaoList?.let {
            mHongbaoList.clear()
            mHongbaoList.addAll(it)
            showRedView()
        }

        // Restores a PK already running: scores, status, top contributors for states "2" and "3",
        // and the peer connection; no pkData or an empty state shows the no-PK layout.
        liveInfo?.data?.pkData?.let { pkData ->

            if (!pkData.pkState.isNullOrEmpty()) {
                pkIntegralA = pkData.fen1 ?: "0"
                pkIntegralB = pkData.fen2 ?: "0"
                pkData.pkId = pkData.pkId ?: ""
                showPkView(pkData.pkState!!)
                when (pkData.pkState) {
                    "2", "3" -> {
                        updateTopContributors(pkData)
                        tvOtherName?.text = pkData.rooms?.find { it.userId != curAnchorId }?.anchorNickname ?: ""
                    }
                    else -> {

                    }
                }

                otherZhuBoLea?.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.tag = liveInfo?.data?.roomId ?: ""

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
        // Tapping the peer's name jumps to the peer room id stored in pkRightUsers' tag once
        // push2opposite is 2 or more.
        tvOtherName?.clickDelay {
            //如果有链接 就去直播间
            if (push2opposite >= 2) JumpUtils.startLiveRoomActivity(this, findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString()
                    ?: "")
        }

        // Reloads the banner page if one is already loaded, otherwise loads the activity poster
        // URL the first time.
        if (findViewById<MyWebView>(R.id.bannerWebView).webView.url.orEmpty().isNotEmpty()) {
            findViewById<MyWebView>(R.id.bannerWebView).webView.reload()
        } else {
            findViewById<MyWebView>(R.id.bannerWebView).webView.loadUrl(Url.activityPoster)
        }
        // userType "1" hides game and gift again even when isOneSelfAnchor is false.
        if (liveInfo?.data?.userType == "1") {
            findViewById<ShapeConstraintLayout>(R.id.gameLayout).visibility = View.GONE
            findViewById<ShapeConstraintLayout>(R.id.giftLayout).visibility = View.GONE
        }
    }

    fun goChat(uid: String, pbsx: String?) =
            AppUtil.goChat(this, uid, pbsx)

    /**
     * Plays the PK peer's stream in the current page's peer view, with the volume setting and the
     * video mute taken from opposite; the default keeps the current push2opposite.
     */
    private fun connectOtherRoom(otherUid: String, otherRoomId: String, opposite: Int = push2opposite) {
        logRoom("TIM connectOtherRoom() $otherUid $otherRoomId $mPkStatus opposite: $opposite")
        itemRoomVideoBinding?.apply {
            // No peer uid, or no PK ("4" or "1"), means nothing to connect.
            if (otherUid.isEmpty() || mPkStatus == "4"||mPkStatus=="1") {
                return
            }
            // Redraws the PK layout first when the PK progress bar is not yet visible.
            if(clPkProgress?.isVisible != true){
                showPkView(mPkStatus)
            }
            // The tags written here are what the peer card, the peer rank, the room jump and the
            // TRTC retries read back.
            otherVideoView.tag = otherUid
            pkRightUsers?.tag = otherRoomId

            // 取出other视频播放的窗口
            when (liveInfo?.data?.rtcProvider) {
                "zego" -> {
                    // Zego path: plays "<peerUid>_stream" into the Zego view of the peer, returns
                    // before the TRTC code, and leaves otherRoomId unchanged.
                    this@LiveRoomActivity.itemRoomVideoBinding?.otherVideoViewJg?.let { videoViewJg ->
                        val canvas = ZegoCanvas(videoViewJg)
                        canvas.viewMode = ZegoViewMode.ASPECT_FILL
                        engine.startPlayingStream(otherUid + "_stream", canvas)
                        engine.setPlayVolume(otherUid + "_stream", viewModel.joinMicrophoneVolumeLd.value ?: 100)
                        // Example: push2opposite -1 and opposite 2 store 2, unmute the peer video
                        // and hide the overlay; a later call with 2 again skips the mute call.
                        // Opposite 0 or 1 mutes the video and shows the overlay.
                        if (push2opposite != opposite) {
                            push2opposite = opposite
                            when (opposite) {
                                0, 1 -> engine.mutePlayStreamVideo(otherUid+"_stream", true)
                                2 -> engine.mutePlayStreamVideo(otherUid+"_stream", false)
                            }
                        }
                        otherVague?.visibility = if (push2opposite == 2) View.GONE else View.VISIBLE
                    }
                    return
                }
            }
            // Recorded only on the TRTC path, for type "21" messages.
            this@LiveRoomActivity.otherRoomId = otherRoomId

            val jsonObject = JSONObject()
            jsonObject.put("roomId", otherRoomId.toInt())
            jsonObject.put("userId", otherUid)
            otherVideoView.visibility = View.VISIBLE
            otherVideoViewLayout.visibility = View.VISIBLE
            logRoom("TIM connectOtherRoom() startRemoteView $otherUid $otherRoomId $mPkStatus opposite: $opposite")
            //对方声音
            mCloud.startRemoteView(otherUid, 0, otherVideoView)
            // Peer audio volume follows the join_microphone_volume setting from type "17"
            // messages, defaulting to 100.
            mCloud.setRemoteAudioVolume(otherUid, viewModel.joinMicrophoneVolumeLd.value ?: 100)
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
        // Rightward swipe while shown slides the overlay from 0 to screenWidth; leftward swipe
        // while cleared slides it back; the other two cases animate nothing.
        if (isRightMove) {
            if (!isClear) {
                clearViewAni(clearViewLayout, 0f, screenWidth)
            }
        } else {
            if (isClear) {
                clearViewAni(clearViewLayout, screenWidth, 0f)
            }
        }
        // The new cleared state is the swipe direction, right meaning cleared and left meaning
        // shown, whether or not an animation ran.
        isClear = isRightMove
        moveDis = 0f
        moveDisY = 0f
    }

    /**
     * Slides the overlay and the current chat list together over 500 ms.
     */
    private fun clearViewAni(view: View, startX: Float, endX: Float) {
        // Set before animating; it stays true until the overlay animation ends, and every clearing
        // check requires it to be false, so swipes during the slide are ignored.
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

            // The exit button shows only after sliding away from 0, that is after clearing.
            override fun onAnimationEnd(animation: Animator) {
                isClearing = false
                ivExitScreenClearing.visibility = if (startX == 0f) View.VISIBLE else View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // The chat list is on the page, outside the overlay, so it is moved by its own animator
        // with the same range and timing.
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

    /**
     * Shows the formatted experience still needed and loads the anchor level icon into the level
     * page of the rank flipper.
     */
    private fun updateLevel(
        nextNeedExp: String?,
        levelIcon: String?,
        level: String
    ) {
        tvDayCont?.text = LiveHotUtils.formatLiveHot(nextNeedExp)
        UserLevelBgUtils.loadBgColor("", levelIcon, null, ivCurrentLevelIcon, level, "2", null)
    }


    /**
     * Joins the RTC room of the current room with the SDK named by rtcProvider, then marks the
     * room as broadcasting in the pager data.
     */
    private fun enterRoom() {
        logRoom("TIM enterRoom 1 rtcProvider: ${liveInfo?.data?.rtcProvider}")
        when (liveInfo?.data?.rtcProvider) {
            "zego" -> {
                // The handler is set before login so the LOGINED callback and stream updates of
                // this room are received.
                setEventHandler()
                engine.loginRoom(roomId, ZegoUser(currentUser?.data?.id ?: ""))
                if (isOneSelfAnchor) {
                    val canvas = ZegoCanvas(itemRoomVideoBinding?.authorVideoViewJg)
                    itemRoomVideoBinding?.authorVideoViewJg?.visibility = View.VISIBLE
                    canvas.viewMode = ZegoViewMode.ASPECT_FILL
                    engine.startPreview(canvas)
                    // The anchor's preview is portrait, so 720×1280 makes updateAuthorVideo fill
                    // the screen.
                    videoWidth = 720
                    videoHeight = 1280
                    updateAuthorVideo()
                    // Before going live the camera is switched on if BaseApp has it off; once live
                    // (start button hidden) publishing restarts under "<userId>_stream", as after
                    // onPause stopped it.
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
                // TRTC path joins as audience with the stored user id and a signature generated
                // from it, then renders the anchor in the author view.
                val mParams = TRTCCloudDef.TRTCParams()
                mParams.userId = MMKVUtils.getRealUserId() ?: ""
                // TRTC room ids are integers: an empty id becomes 0, and a non-numeric id throws
                // NumberFormatException.
                mParams.roomId = roomId.ifEmpty { "0" }.toInt()
                mParams.sdkAppId = Constant.TX_APP_ID
                mParams.userSig = GenerateTestUserSig.genTestUserSig(MMKVUtils.getRealUserId())
                mParams.role = TRTCCloudDef.TRTCRoleAudience
                mCloud.enterRoom(mParams, 1)
                mCloud.startRemoteView(curAnchorId, 0, authorVideoView)
            }
        }
        // Runs for both providers, and for neither when rtcProvider is missing.
        refreshVideoItem(roomId)
    }


    /**
     * Example: roomId "88" loaded 350 ms ago logs "【Room】<msg> roomId:88 350".
     */
    private fun logRoom(msg: String) {
        log("【Room】$msg roomId:${roomId.ifEmpty { "roomId为空" }} ${System.currentTimeMillis() - startLoadTime}")
    }


    /**
     * Sets isBroadcast to 1 on every pager item with this room id, then refreshes each attached
     * page holder found through the R.id.tagKey view tag.
     */
    private fun refreshVideoItem(roomId: String?) {
        val value = RoomCommonDataManager.mDataListLiveData.value
        value?.forEach {
            if (it.roomData.id == roomId) {
                it.roomData.isBroadcast = 1
            }
        }
        val recyclerView = (authorVideoViewViewPager2.getChildAt(0) as? RecyclerView)
        val childCount = recyclerView?.childCount ?: 0
        // Only pages currently attached to the pager's RecyclerView are refreshed; the others pick
        // up the flag when they bind.
        for (i in 0 until childCount) {
            (recyclerView?.getChildAt(i)?.getTag(R.id.tagKey) as? RoomVideoHolder)?.refresh()
        }
    }

    /**
     * Installs the TRTC listener; most callbacks return at once when the room uses Zego, so both
     * SDKs can be set up without double handling.
     */
    private fun trtcListener() {
        mCloud.setListener(object : TRTCCloudListener() {
            override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
                super.onNetworkQuality(localQuality, remoteQuality)
                if (liveInfo?.data?.rtcProvider!="zego"){
                    findViewById<TextView>(R.id.tvNet)?.visibility = if (liveInfo?.data?.userType=="1") View.VISIBLE else View.GONE
                    // Local quality below 3 shows the first label and 3 or more the second; a null
                    // quality counts as 0, and the label shows only for userType "1".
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
                    // Only failures for the current peer retry, after 500 ms. Example: after
                    // onEnterRoom sets isEnterRoom to 1, the first failure keeps the placeholder
                    // hidden and raises the count to 2; later failures other than -7 and -4 show
                    // it.
                    if (userId == otherVideoView?.tag?.toString()) {
                        otherZhuBoLea?.visibility = if (isEnterRoom > 1 && errCode != -7 && errCode != -4) View.VISIBLE else View.GONE
                        // 跨房失败时延迟重试
                        otherVideoView?.postDelayed({
                            connectOtherRoom(userId ?: "", findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString() ?: "")
                        }, 500L)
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
                // A positive result counts as a successful join; only then is the peer connection
                // attempted, using the peer ids held in the view tags.
                if (result > 0L) {
                    // 进房成功后再发起跨房连麦
                    isEnterRoom = 1
                    connectOtherRoom(otherVideoView?.tag?.toString() ?: "", findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString() ?: "")
                }
                // Runs after every join result, so a room whose anchor never marks video available
                // falls back to the cover.
                checkVideoDisplay()
            }

            override fun onExitRoom(reason: Int) {
                super.onExitRoom(reason)
                if (liveInfo?.data?.rtcProvider=="zego")return
                logRoom("LIVE TRTC -->onExitRoom $reason")
                // Reason 1 ends the activity with a toast; any other exit resets to the single
                // video layout and redraws PK status "1".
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
                // The anchor's availability goes into ivZhuBoLea's tag for checkVideoDisplay and
                // toggles the placeholder, then the PK layout is redrawn from mPkStatus.
                if (userId == curAnchorId) {
                    // 记录主播画面是否可用，无画面时显示占位图
                    findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag = available
                    findViewById<CustomImageView>(R.id.ivZhuBoLea)?.visibility = if (available) View.GONE else View.VISIBLE
                    showPkView(mPkStatus)
                } else {
                    // For the current peer, a change reconnects the peer stream and toggles the
                    // peer's placeholder.
                    if (userId == otherVideoView?.tag?.toString()) {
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
                // An anchor's first frame relayouts the author view only while the peer layout is
                // hidden, so the PK layout keeps its size.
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

    /**
     * Sizes the author view from videoWidth and videoHeight, then places the PK bar and the cover
     * relative to the 4:3 strip.
     */
    private fun updateAuthorVideo() {
        val topMargin = AppUtils.getStatusBarHeight(this) + 82.dp2px().toInt()
        val params = authorVideoView?.layoutParams as? ViewGroup.MarginLayoutParams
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
        // Example on a 3× screen: status bar 80 px, 82 dp = 246 px, strip 810 px, 20 dp = 60 px,
        // so the PK bar sits 80 + 246 + 810 − 60 = 1076 px from the top.
        val clPkProgressTopMargin = (topMargin + authorVideoHeight - 20.dp2px().toInt())
        findViewById<ConstraintLayout>(R.id.clPkProgress).setMargins(0, clPkProgressTopMargin, 0, 0)
        itemRoomVideoBinding?.coverIv?.setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT, authorVideoHeight)
    }


    /**
     * After 500 ms, a tag other than true on ivZhuBoLea (false, or null after a room change) marks
     * the current page as not broadcasting and shows its cover; nothing happens once finishing or
     * destroyed.
     */
    private fun checkVideoDisplay() {
        findViewById<CustomImageView>(R.id.ivZhuBoLea)?.postDelayed({
            // 主播画面不可用时，将当前页标记为未开播并刷新封面
            if (findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag != true) {
                if (!isFinish && !isDestroyed) {
                    // 获取当前显示的页面
                    val currentAnchor = videoAdapter
                        .getItem(findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).currentItem) as? RoomVideoData
                    currentAnchor?.roomData?.isBroadcast = 0
                    currentVideoHolder?.updateCover(currentAnchor ?: return@postDelayed)
                }
            }
        }, 500)
    }

    /**
     * Logs in to IM and joins the fixed group and, unless openLive is set, the room's own group.
     */
    private fun joinIm() {
        logRoom("joinIm")
        // An anchor on the start screen joins IM later, from the start button.
        if (isOneSelfAnchor && findViewById<ImageView>(R.id.ivStartLiveStreaming).visibility == View.VISIBLE) {
            logRoom("loadUserInfoAndEnterRoom isOneSelfAnchor StartLiveStreaming------")
            return
        }
        // Without a stored user id or IM signature the room cannot join IM, so the activity
        // finishes.
        if (MMKVUtils.getRealUserId().isNullOrEmpty() || MMKVUtils.getTxUserSign().isNullOrEmpty()) {
            finish()
            return
        }
        imLogin()
        joinGroup()
        // Login and both joins are started together; each retries on its own.
        if (openLive.isEmpty()) joinImGroup()
    }

    /**
     * Up to three attempts (count 0, 1, 2) spaced 900 ms apart; a fourth call finishes the
     * activity. The annotation only guards the call itself, not the asynchronous callbacks.
     */
    @Synchronized
    private fun imLogin(count: Int = 0) {
        logRoom("imLogin")
        // Skips login while the root view's tag is true, which login success sets; joinImGroup
        // later overwrites that tag with the room id.
        if (rootBinding.root.tag == true || isFinish) return
        if (count > 2) {
            finish()
            return
        }

        // Failures retry after 900 ms with count + 1; success marks the root view's tag true.
        AppUtil.loginIm({ code, msg ->
            rootBinding.root.postDelayed({
                imLogin(count + 1)
            }, 900)
        }, {
            rootBinding.root.tag = true
        })
    }

    /**
     * Joins the fixed global group; up to three attempts 900 ms apart, then the activity finishes.
     * Calls for a room other than roomId stop at once.
     */
    @Synchronized
    private fun joinGroup(count: Int = 0, id: String? = roomId) {
        if (id != roomId) return
        if (isFinish) return
        if (count > 2)  {
            finish()
            return
        }

        // The message and group listeners are added only after this join succeeds, so no group
        // text, from the room either, reaches handleMsg before it.
        imManager.joinGroup("cJ5GCKIM62CK", currentUser?.data?.nickname ?: "",
            object : V2TIMCallback {
                override fun onSuccess() {
                    AppUtil.debug(tag, "IM 加入世界群  ---> SUCCESS")
                    addImMsgListener()
                }

                override fun onError(code: Int, desc: String?) {
                    AppUtil.debug(tag, "IM 加入世界群 ---> onError: $code $desc")
                    rootBinding.root.postDelayed({
                        joinGroup(count + 1)
                    }, 900)
                }
            })
    }

    /**
     * Joins the room's own IM group with the same three-attempt rule; retries pass the original
     * id, so they stop once the pager has moved to another room.
     */
    @Synchronized
    private fun joinImGroup(count: Int = 0, id: String? = roomId) {
        if (id != roomId) return
        if (isFinish) return
        if (count > 2)  {
            finish()
            return
        }

        imManager.joinGroup(roomId, currentUser?.data?.nickname ?: "", object : V2TIMCallback {
            override fun onSuccess() {
                AppUtil.debug(tag, "IM LIVE joinGroup ---> SUCCESS groupId:$roomId")
                // Success reports the entry with incomingType, records the room id in the root tag
                // that roomHealth checks and starts the health loop.
                viewModel.groupIncoming(roomId, incomingType)
                rootBinding.root.tag = roomId

                roomHealth()
            }

            override fun onError(code: Int, desc: String?) {
                AppUtil.debug(tag, "IM LIVE joinGroup ---> groupId:$roomId onError: $code $desc")
                // Only the first failure shows the waiting toast.
                if (count == 0) ToastUtil.show("正在链接房间中，请稍候...")
                rootBinding.root.postDelayed({
                    joinImGroup(count + 1, id)
                }, 900)
            }
        })
    }

    private fun addImMsgListener() {
        imManager.addGroupListener(groupListener)
        imManager.addSimpleMsgListener(simpleMsgListener)
    }

    /**
     * Example: five star views and showNum 3 show the first three and hide the other two.
     */
    private fun showChildNum(v: ViewGroup, showNum: Int) {
        for (i in 0 until v.childCount) {
            val childAt = v.getChildAt(i)
            childAt.visibility = if (i < showNum) View.VISIBLE else View.GONE
        }
    }

    // PK消息
    private fun msg1003(message: String?) {
        // Parses a PK message and, when it belongs to the accepted PK, updates the VS banner or
        // the result banner, the peer connection, the stored pkData and the PK layout.
        val pkCommonBean = gson.fromJson(message ?: "{}", PKCommonBean::class.java)
        pkCommonBean?.data?.let { data ->
            AppUtil.debug(tag, "curPkId: $pkId data.pkId: ${data.pkId}")
            // 过滤掉不属于当前PK的消息
            if (data.pkId == pkId || pkId.length == 0 || data.pkState == "4") {
                // The current side is the room entry whose user is this anchor and the other side
                // is the first entry with a different user; either may be null.
                val curPkDetails = data.rooms?.find { it.userId == curAnchorId }
                val otherPkDetails = data.rooms?.find { it.userId != curAnchorId }

                // States "2" and "3" update mPkStatus and connect the peer; other states only
                // store pkData and redraw.
                val pkState = data.pkState
                if (pkState == "2" || pkState == "3") {
                    mPkStatus = data.pkState!!
                    livePkDialog?.updatePkStatus()
                    // State "2" with isStart other than 1 shows the VS banner with both sides'
                    // starting ranks for 5 s, accepts this pkId and switches to the PK video
                    // layout.
                    if (data.pkState == "2" && data.isStart != 1) {
                        findViewById<View>(R.id.clPkVs)?.visibility = View.VISIBLE

                        findViewById<TextView>(R.id.tvPreLeftDan)?.let {
                            it.setGradientBgStroke(ColorManager.whiteColor50, 1f, 8, ColorManager.color55249B)
                        }

                        findViewById<TextView>(R.id.tvPreRightDan)?.let {
                            it.setGradientBgStroke(ColorManager.whiteColor50, 1f, 8, ColorManager.color55249B)
                        }

                        findViewById<TextView>(R.id.tvPreLeftDan)?.text = curPkDetails?.originRankInfo?.danName ?: ""
                        findViewById<TextView>(R.id.tvPreRightDan)?.text = otherPkDetails?.originRankInfo?.danName ?: ""

                        findViewById<ImageView>(R.id.ivPreLeftDan)?.let {
                            it.loadImage(curPkDetails?.originRankInfo?.danIcon)
                        }

                        findViewById<ImageView>(R.id.ivPreRightDan)?.let {
                            it.loadImage(otherPkDetails?.originRankInfo?.danIcon)
                        }

                        findViewById<View>(R.id.clPkCrossLevel)?.visibility = if (data.isCrossDan == 1) View.VISIBLE else View.GONE

                        // A missing star layout returns from msg1003 at once, skipping pkId, the
                        // peer connection and the pkData update below.
                        showChildNum(findViewById<LinearLayout>(R.id.llPreLeftStar) ?: return, curPkDetails?.originRankInfo?.starNum ?: 0)
                        showChildNum(findViewById<LinearLayout>(R.id.llPreRightStar) ?: return, otherPkDetails?.originRankInfo?.starNum ?: 0)

                        pkId = data.pkId ?: ""
                        findViewById<View>(R.id.clPkVs)?.postDelayed({
                            findViewById<View>(R.id.clPkVs)?.visibility = View.GONE
                        }, 5000L)

                        tvOtherName?.text = data.rooms?.find { it.userId != curAnchorId }?.anchorNickname ?: ""
                        clearPkData()
                        updatePKVideoView(2)
                        livePkDialog?.dismiss()
                    } else if (data.pkState == "3") { // PK结束
                        findViewById<View>(R.id.clPkMvp)?.visibility = View.VISIBLE
                        // Empty win means a draw for both sides; otherwise each side wins when win
                        // equals its room id, this room's for the left and the peer's stored in
                        // pkRightUsers' tag for the right.
                        findViewById<ImageView>(R.id.ivPKCurResult)?.setImageResource(when {
                            data.win.isNullOrEmpty() -> R.mipmap.ic_pk_draw // 平局
                            data.win == roomId -> R.mipmap.ic_pk_win
                            else -> R.mipmap.ic_pk_loss
                        })

                        findViewById<ImageView>(R.id.ivPKRightResult)?.setImageResource(when {
                            data.win.isNullOrEmpty() -> R.mipmap.ic_pk_draw // 平局
                            data.win == findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag -> R.mipmap.ic_pk_win
                            else -> R.mipmap.ic_pk_loss
                        })

                        findViewById<TextView>(R.id.tvPKCurResult)?.let {
                            it.setGradientBg(0f, if (data.win == roomId) ColorManager.whiteColor30 else ColorManager.color4CFFDF8A, if (data.win == roomId) ColorManager.whiteColor0 else ColorManager.color00FFDF8A)
                        }

                        findViewById<TextView>(R.id.tvPKRightResult)?.let {
                            it.setGradientBg(0f, if (data.win == roomId) ColorManager.whiteColor30 else ColorManager.color4CFFDF8A, if (data.win == roomId) ColorManager.whiteColor0 else ColorManager.color00FFDF8A)
                        }

                        findViewById<TextView>(R.id.tvPKCurResult)?.text = data.getStarChange(curPkDetails, roomId)
                        findViewById<TextView>(R.id.tvPKRightResult)?.text = data.getStarChange(otherPkDetails, findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString())

                        // 段位 星星数
                        findViewById<ImageView>(R.id.ivResultLeftDan).loadImageCircle(curPkDetails?.rankInfo?.danIcon)
                        findViewById<ImageView>(R.id.ivResultRightDan).loadImageCircle(otherPkDetails?.rankInfo?.danIcon)

                        showChildNum(findViewById<LinearLayout>(R.id.llResultLeftStar) ?: return, curPkDetails?.rankInfo?.starNum ?: 0)
                        showChildNum(findViewById<LinearLayout>(R.id.llResultRightStar) ?: return, otherPkDetails?.rankInfo?.starNum ?: 0)

                        findViewById<LinearLayout>(R.id.llResultPkLeftMvp).visibility = if (data.win == roomId) View.VISIBLE else View.GONE
                        findViewById<LinearLayout>(R.id.llResultPkRightMvp).visibility = if (data.win == findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag) View.VISIBLE else View.GONE
                        // Example: a score change of 15 shows "获得 15排位积分" in the highlight colour,
                        // 0 shows "获得 0排位积分" in white, and -10 shows " -10排位积分" in white.
                        val leftScoreChange = curPkDetails?.getScoreChange() ?: 0
                        val rightScoreChange = otherPkDetails?.getScoreChange() ?: 0
                        findViewById<TextView>(R.id.tvResultPkLeftIntegral).text = "${(if (leftScoreChange >= 0) "获得" else "")} ${leftScoreChange}排位积分"
                        findViewById<TextView>(R.id.tvResultPkRightIntegral).text = "${(if (rightScoreChange >= 0) "获得" else "")} ${rightScoreChange}排位积分"
                        findViewById<TextView>(R.id.tvResultPkLeftIntegral).setTextColor(if (leftScoreChange > 0) ColorManager.colorEF87FF else ColorManager.whiteColor)
                        findViewById<TextView>(R.id.tvResultPkRightIntegral).setTextColor(if (rightScoreChange > 0) ColorManager.colorEF87FF else ColorManager.whiteColor)


                        findViewById<View>(R.id.vLeftResultBg).setGradientBg(0f, ColorManager.transparentColor, ColorManager.blackColor, false)
                        findViewById<View>(R.id.vRightResultBg).setGradientBg(0f, ColorManager.color00282222, ColorManager.color282222, false)

                        // mvp头像昵称
                        if (data.win == roomId) {
                            findViewById<TextView>(R.id.tvResultPkLeftMvpName).text = curPkDetails?.topContributors?.firstOrNull()?.nickname ?: ""
                            findViewById<CustomImageView>(R.id.ivResultPkLeftMvp).loadImageCircle(curPkDetails?.topContributors?.firstOrNull()?.icon)
                        } else if (data.win == findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag) {
                            findViewById<TextView>(R.id.tvResultPkRightMvpName).text = otherPkDetails?.topContributors?.firstOrNull()?.nickname ?: ""
                            findViewById<CustomImageView>(R.id.ivResultPkRightMvp).loadImageCircle(otherPkDetails?.topContributors?.firstOrNull()?.icon)
                        }

                        findViewById<TextView>(R.id.tvResultPkLeftMvp).setGradientBg(20f, ColorManager.colorC85DFF, ColorManager.colorFFA9F0)
                        findViewById<TextView>(R.id.tvResultPkRightMvp).setGradientBg(20f, ColorManager.colorC85DFF, ColorManager.colorFFA9F0)

                        findViewById<View>(R.id.clPkMvp)?.postDelayed({
                            findViewById<View>(R.id.clPkMvp)?.visibility = View.GONE
                        }, 8000L)
                    }
                    // 连接对方房间
                    connectOtherRoom(data.rooms?.find { it.userId != curAnchorId }?.userId ?: "", data.rooms?.find { it.userId != curAnchorId }?.roomId ?: "0", data.rooms?.find { it.userId != curAnchorId }?.push2opposite ?: 0)
                }
                // Every accepted message replaces the room's pkData, whatever its state, and
                // showPkView then redraws from it.
                liveInfo?.data?.pkData = data
                data.surplusTime?.toLong()?.let {
                    liveInfo?.data?.pkData?.surplusTime = it
                }
                data.pkState?.let {
                    showPkView(it)
                }
            }
        }
    }

    /**
     * 显示红包
     */
    fun showRedView() {
        // Picks the newest open packet the user has not taken and has not been picked before,
        // shows the red packet icon if there is one, and starts a countdown to its start time the
        // first time.
        var needDealRedData: CommonResultBean.CommonResult? = null
        for (i in mHongbaoList.size - 1 downTo 0) {
            // Entries count as open when state is "0"; a null userIds list, or one without the
            // current user id, makes the entry eligible.
            if (mHongbaoList[i].id != lastShowRedData?.id && mHongbaoList[i].state == "0") {
                if (mHongbaoList[i].userIds == null) {
                    needDealRedData = mHongbaoList[i]
                    break
                } else if (mHongbaoList[i].userIds?.contains(currentUser?.data?.id) == false) {
                    needDealRedData = mHongbaoList[i]
                    break
                }
            }
        }
        AppUtil.debug(tag, "红包 --->${needDealRedData?.id} $isShowRed")
        findViewById<CustomImageView>(R.id.getRedPackage)?.visibility = if (needDealRedData != null) View.VISIBLE else View.GONE
        if (needDealRedData != null && !isShowRed) {
            isShowRed = true
            lastShowRedData = needDealRedData
            //开始倒计时
            var left = TimeUtils.dateToStamp(needDealRedData.startDate ?: System.currentTimeMillis().toString()) - System.currentTimeMillis()
            if (left < 0) {
                left = 0
            }
            if (left == 0L) {
                findViewById<TextView>(R.id.tvRedPackageTime)?.visibility = View.GONE
                return
            }
            findViewById<TextView>(R.id.tvRedPackageTime)?.visibility = View.VISIBLE
            redTimeHolder?.release()
            redTimeHolder = null
            redTimeHolder = LeftTimeDownHolder2()
            redTimeHolder?.leftTimeListener = object : LeftTimeDownHolder2.LeftTimeListener {
                override fun onLeftTime(minute: String, second: String) {
                    findViewById<TextView>(R.id.tvRedPackageTime)?.text = "$minute:$second"
                    // At 00:00 the label hides and the picked packet's state is set to "0".
                    if (minute == "00" && second == "00") {
                        lastShowRedData?.state = "0"
                        findViewById<TextView>(R.id.tvRedPackageTime)?.visibility = View.GONE
                    }
                }

            }
            redTimeHolder?.startDown(left)
        }
    }


    /**
     * 隐藏 PK 对战及跨级别布局
     */
    private fun hidePkVsLayout(activity: LiveRoomActivity) {
        // Both hide helpers do nothing once the activity is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.findViewById<ConstraintLayout>(R.id.clPkVs)?.visibility = View.GONE
            activity.findViewById<ConstraintLayout>(R.id.clPkCrossLevel)?.visibility = View.GONE
        }
    }

    /**
     * 隐藏 PK MVP 布局
     */
    private fun hidePkMvpLayout(activity: LiveRoomActivity) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.findViewById<ConstraintLayout>(R.id.clPkMvp)?.visibility = View.GONE
        }
    }

    /**
     * Parses a room message and branches on bean.type; a payload that Gson turns into null is
     * ignored.
     */
    fun handleMsg(newMsg: String?) {
        val bean = gson.fromJson(newMsg, CommonResultBean::class.java) ?: return

        // Guard barrage messages go straight to the danmu holder and stop here.
        if (bean.data?.tplId == "GuardBarrageMessageTemplate") {
            danmuHolder1.sendMessage(bean)
            msgBean = bean
            log("GuardBarrageMessageTemplate 发送弹幕")
            return
        }
        // Guard runway messages reload the guard and then continue into the type switch.
        if (bean.data?.tplId == "AddGuardRunwayMessageTemplate") {//更新守卫
            viewModel.loadGuard()
        }

        when (bean.type) {

            //公屏消息
            "0" -> {
                // Public chat: the payload becomes a normal row in the chat list.
                if (bean.data != null) {
                    bean.data?.showMsgType = LiveMsgAdapter.NORMAL_MSG
                    mDataList.add(bean.data!!)
                    notifyMsg()
                }
            }
            //上麦
            "1" -> {
                // Shown only to userType "1" when the message targets this room through roomId2.
                if (bean.data?.roomId2 == liveInfo?.data?.roomId) {
                    if (liveInfo?.data?.userType == "1") {
                        LiveAgreeLianMaiHodlder(this, bean, "1").show()
                    }
                }
            }

            "2" -> {
                // Connects to the other side of the pair: the sender's room when the current user
                // is uid2, otherwise uid2's room, then switches to the PK video layout.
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
                livePkDialog?.dismiss()
                if (bean.data?.roomId2 == liveInfo?.data?.roomId) {
                    if (liveInfo?.data?.userType == "1")
                        LiveAgreeLianMaiHodlder(this, bean, "2").show()
                }

            }
            "5" -> {
                // Same peer selection as type "2" but compares uid2 with the user's anchorId,
                // records this room in pkLeftUsers' tag and redraws status "1".
                if (liveInfo?.data?.roomId == bean.data?.roomId || liveInfo?.data?.roomId == bean.data?.roomId2) {
                    if (bean.data?.uid2 == currentUser?.data?.anchorId) {
                        connectOtherRoom(bean.data?.uid ?: "", bean.data?.roomId ?: "0")
                    } else {
                        connectOtherRoom(bean.data?.uid2 ?: "", bean.data?.roomId2 ?: "0")
                    }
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
                // Each speech type marks its payload with its own piaoPingType before
                // showSpeakView.
                bean.data?.let {
                    it.piaoPingType = "3"
                    showSpeakView(it)
                }
            }
            "9" -> {
                // Private rows are added only for userType "1".
                if (bean.data != null) {
                    if (liveInfo?.data?.userType == "1") {
                        bean.data?.showMsgType = LiveMsgAdapter.PRIVATE_MSG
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
                // The congratulation banner and row are shown only when the winning sender is the
                // current user; the user info refresh below runs for every type "13" message.
                if (bean.data != null) {
                    if (bean.data?.uid == currentUser?.data?.id) {
                        bean.data?.showMsgType = LiveMsgAdapter.ZJ_MSG
                        mDataList.add(bean.data!!)
                        notifyMsg()

                        findViewById<ShapeConstraintLayout>(R.id.zhongjiangxinLayout)?.visibility = VISIBLE
                        findViewById<TextView>(R.id.zhongjiangxinTextView)?.text =
                            "喜报,您送出" + bean.data?.giftName + " 后,中了" + bean.data?.xingzuan + "星钻"


                        val text = findViewById<TextView>(R.id.zhongjiangxinTextView)?.text?.toString() ?: ""
                        val stringBuilder = SpannableStringBuilder(text)

                        Glide.with(BaseApp.instance).asBitmap().load(bean.data?.img ?: "").fitCenter()
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    findViewById<ShapeConstraintLayout>(R.id.zhongjiangxinLayout)?.postDelayed({
                                        findViewById<ShapeConstraintLayout>(R.id.zhongjiangxinLayout)?.visibility = GONE
                                    }, 2000)
                                    findViewById<ShapeConstraintLayout>(R.id.zhongjiangxinLayout)?.post {
                                        val verticalImageSpan = VerticalImageSpan(resource)
                                        verticalImageSpan.drawable?.setBounds(
                                            0, 0, PixelUtils.dip2px(this@LiveRoomActivity, 16f),
                                            PixelUtils.dip2px(this@LiveRoomActivity, 16f)
                                        )
                                        // The image span starts at offset 5 + giftName length and
                                        // covers one character; it is applied once the gift image
                                        // loads, and the banner hides 2 s after that.
                                        stringBuilder.setSpan(
                                            verticalImageSpan,
                                            5 + (bean.data?.giftName ?: "").length, 5 + (bean.data?.giftName
                                                ?: "").length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        findViewById<TextView>(R.id.zhongjiangxinTextView).text = stringBuilder
                                    }
                                }
                            })

                        // Colours the win amount. Example: giftName "玫瑰" (2 chars) and xingzuan
                        // "520" put the amount at offset 6 + 2 + 5 = 13, so the span covers 13 to
                        // 16.
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF5773"))
                        stringBuilder.setSpan(
                            colorSpan,
                            11 + (bean.data?.giftName ?: "").length,
                            11 + (bean.data?.giftName ?: "").length + (bean.data?.xingzuan
                                ?: "").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        findViewById<TextView>(R.id.zhongjiangxinTextView).text = stringBuilder
                    }
                }
                viewModel.userInfo()
            }

            "15" -> {
                // Plays the SVGA, loads the avatar into ivUserIcon and shows the public screen
                // message for displayTime ms, 2000 when missing.
                runOnUiThread {
                    SVGAPlayerHelper.load(this, bean.data?.svgaUrl ?: "", findViewById<SVGAImageView>(R.id.sVGAImageView), 1)

                    GlideLoaderHelper.loadOtherUrl(this, findViewById<ImageView>(R.id.ivUserIcon), bean.data?.userAvatar ?: "", 28)

                    findViewById<View>(R.id.publicScreenMsgLayout)?.visibility = VISIBLE
                    findViewById<View>(R.id.publicScreenMsgLayout)?.postDelayed({
                        findViewById<View>(R.id.publicScreenMsgLayout)?.visibility = GONE
                    }, bean.data?.displayTime?.toLong() ?: 2000)
                }
            }
            "16" -> {
                // Marks the anchor's video as unavailable for the current room and lets
                // checkVideoDisplay switch the page to its cover.
                if (currentUser?.data?.roomId == bean.data?.roomId) {
                    findViewById<CustomImageView>(R.id.ivZhuBoLea)?.tag = false
                    itemRoomVideoBinding?.authorVideoViewJg?.visibility = INVISIBLE
                    checkVideoDisplay()
                }
            }

            "17" -> {
                // Stores the peer volume setting and applies it at once to a connected peer,
                // through the Zego stream id "<peerUid>_stream" or the TRTC user id.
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
                // The month rank switch is stored for the contribution rank dialog opened from
                // setData.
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
                // Refreshes the online count and rebuilds the avatar strip from iconList, then
                // copies the room stats into liveInfo.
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

                liveInfo?.data?.pkState = bean.data?.pkState
                liveInfo?.data?.gongxian = bean.data?.totalMeili
                liveInfo?.data?.gongxianNo = bean.data?.sort
                liveInfo?.data?.fans = bean.data?.fans
                liveInfo?.data?.isOpenLm = bean.data?.isOpenLm
                liveInfo?.data?.lmType = bean.data?.lmType
                liveInfo?.data?.lmState = bean.data?.lmState
            }
            "18" -> {
                // Rebuilds the mic list from lmList, keeping name, icon, uid and state; isRoomMai
                // reads it on finish.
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

                // Users leaving the mic: the current user switches to audience and stops the local
                // preview, others have their remote view stopped.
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
                // Maps the two room scores so A is this room's, then refreshes the top
                // contributors, which also redraws the progress bar.
                if (bean.data?.room1Id == liveInfo?.data?.roomId || bean.data?.room2Id == liveInfo?.data?.roomId) {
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
                // endType "1" plays the draw animation for an empty roomId and the win or lose
                // animation otherwise, then shows status "4"; any other endType shows "3". The
                // scores are written and the PK timer released either way.
                if (bean.data?.room1Id == liveInfo?.data?.roomId || bean.data?.room2Id == liveInfo?.data?.roomId) {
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
                    findViewById<TextView>(R.id.tvRedPro)?.text = pkIntegralA
                    findViewById<TextView>(R.id.tvBluePro)?.text = pkIntegralB
                    if (pkTimeHolder2 != null) {
                        pkTimeHolder2?.release()
                    }
                    pkTimeHolder2 = null
                }
            }
            //关闭小窗
            "21" -> {
                // Hides the peer video and shows its placeholder when the closing room is the
                // recorded peer room.
                if (bean.data?.roomId == otherRoomId) {
                    otherZhuBoLea?.visibility = VISIBLE
                    otherVideoView?.visibility = GONE
                }
            }
            //主播挂断小窗
            "22" -> {
                // Returns to the single video layout and disconnects the TRTC cross-room link.
                updatePKVideoView(1)
                mCloud.DisconnectOtherRoom()
            }
            //地图红包
            "23" -> {
                // Replaces the packet list and reopens the latch so showRedView can start a
                // countdown for a new packet.
                if (bean.data != null) {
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
                // Game results are shown only to the user they name.
                if (bean.data?.uid == currentUser?.data?.id) {
                    LiveGameResultHolder(this, bean).show()
                }
            }
            //禁言消息
            "28" -> {
                // Stores the new mute flag in isJy, which the send paths check.
                if (bean.data?.uid == currentUser?.data?.id)
                    liveInfo?.data?.isJy = bean.data?.type
            }
            //禁入
            "29" -> {
                // type "1" closes the room for the named user.
                if (bean.data?.uid == currentUser?.data?.id) {
                    if (bean.data?.type == "1") {
                        ToastUtils.show("您已被禁进")
                        finish()
                    }
                }
            }
            "30" -> {
                // type "1" makes the current user userType "2", anything else "3".
                if (bean.data?.uid == currentUser?.data?.id) {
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
                // The warning dialog is shown only for userType "1" in the named room.
                bean.data?.let {
                    if (it.roomId == liveInfo?.data?.roomId) {//客户端当前的房间号和后台推送的房间号一致，才会弹出该窗口
                        if (liveInfo?.data?.userType == "1") {
                            SingBtnHintHolder(this, "温馨提示", "您已涉及违规,请立即改正否则将会关闭直播间", "我知道了").show()
                        }

                    }
                }
            }
            "38" -> {
                // Game rows copy only nickname, type and prize into a new GAME_MSG row.
                bean.data?.let {
                    val newSpeakItemBean = CommonResultBean.CommonResult()
                    newSpeakItemBean.showMsgType = LiveMsgAdapter.GAME_MSG
                    newSpeakItemBean.nickname = it.nickname
                    newSpeakItemBean.type = it.type
                    newSpeakItemBean.prize = it.prize
                    mDataList.add(newSpeakItemBean)
                    notifyMsg()
                }
            }
            "39" -> {
                // The payload is used twice: as a speech with style "30" and, after its text is
                // set, as a normal chat row.
                bean.data?.let {
                    it.piaoPingType = "30"
                    showSpeakView(it)
                    bean.data?.text = "为主播送出" + if (it.type == "1") "推荐卡" else "热门卡"
                    bean.data?.showMsgType = LiveMsgAdapter.NORMAL_MSG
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
                // Adds the payload as a REMEN_MSG row.
                bean.data?.let {
                    bean.data?.showMsgType = LiveMsgAdapter.REMEN_MSG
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
                // Updates the guard avatar and frame from the message; tapping opens the guard's
                // card.
                bean.data?.apply {
                    findViewById<CustomImageView>(R.id.guardUserHeadIv).load(userAvatar)
                    findViewById<CustomImageView>(R.id.guardBgIv).setImageResource(R.mipmap.ic_live_room_guard)
                    findViewById<CustomImageView>(R.id.guardUserHeadIv).clickDelay {
                        showLiveUserInfo(userId)
                    }

                }
            }
            "1003" -> {
                // The raw JSON is passed on because msg1003 parses it as PKCommonBean.
                msg1003(newMsg)
            }
            "1006" -> {
                bean.data?.let {
                    playUpdate(it)
                }
            }
            "1005" -> {
                // The @ handling always runs first; a message without data stops after it.
                viewModel.handleAtUser(bean)
                val data = bean.data ?: return
                bean.data?.showArea?.let {
                    // Skip message types and templates the current user is limited from seeing
                    val tplId = bean.data?.tplId ?: return@let
                    val userLimit = viewModel.userLimitLd.value
                    if (userLimit?.limitMsgTypes?.contains(it.App) == true || userLimit?.limitMsgTpls?.contains(tplId) == true) {
                        return@let
                    }
                    // App 1 adds a gift row and plays the gift effects, 2 goes to the site-wide
                    // runway, 3 to the big event area and 5 to the danmu holder; other values are
                    // ignored.
                    when (it.App) {
                        1 -> {
                            bean.data?.showMsgType = LiveMsgAdapter.GIFT_MSG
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

    /**
     * 画面カード更新
     */
    private fun updateTopContributors(data: PKCommonBean.PKResultBean) {
        // For each PK room, fills up to three contributor slots on the left when the room is this
        // room and on the right otherwise, then redraws the progress bar.
        val currentRoomId = liveInfo?.data?.roomId
        data.rooms?.forEach { roomBean ->
            val isCurrent = roomBean.roomId == currentRoomId
            roomBean.topContributors?.forEachIndexed { index, contributor ->
                when (index) {
                    0 -> {
                        val iv = if (isCurrent) findViewById<CustomImageView>(R.id.ivPKCurrent1) else
                            findViewById<CustomImageView>(R.id.ivPKOther1)
                        iv.loadImageCircle(contributor.icon)
                        val lv = if (isCurrent) findViewById<CustomImageView>(R.id.ivLeftPkHeat1) else
                            findViewById<CustomImageView>(R.id.ivRightPkHeat1)
                        lv.loadImageCircle(contributor.icon)
                        val tv = if (isCurrent) findViewById<TextView>(R.id.tvLeftHeatName1) else
                            findViewById<TextView>(R.id.tvRightHeatName1)
                        tv.text = contributor.nickname
                        val pv = if (isCurrent) findViewById<ProgressBar>(R.id.vLeftHeatProgress1) else
                            findViewById<ProgressBar>(R.id.vRightHeatProgress1)
                        // Share of the room's PK value in whole percent. Example: contribution 30
                        // of pkValue 120 gives 3000 / 120 = 25; a missing or 0 pkValue gives 0.
                        val value = if ((roomBean.pkValue ?: 0L) == 0L) 0
                        else (contributor.contribution ?: 0) * 100 / (roomBean.pkValue ?: 0L).toInt()
                        pv.progress = value
                        val ti = if (isCurrent) findViewById<TextView>(R.id.tvLeftHeatIntegral1) else
                            findViewById<TextView>(R.id.tvRightHeatIntegral1)
                        ti.text = contributor.contribution?.toString()
                    }
                    1 -> {
                        val iv = if (isCurrent) findViewById<CustomImageView>(R.id.ivPKCurrent2) else
                            findViewById<CustomImageView>(R.id.ivPKOther2)
                        iv.loadImageCircle(contributor.icon)
                        val lv = if (isCurrent) findViewById<CustomImageView>(R.id.ivLeftPkHeat2) else
                            findViewById<CustomImageView>(R.id.ivRightPkHeat2)
                        lv.loadImageCircle(contributor.icon)
                        val tv = if (isCurrent) findViewById<TextView>(R.id.tvLeftHeatName2) else
                            findViewById<TextView>(R.id.tvRightHeatName2)
                        tv.text = contributor.nickname
                        val pv = if (isCurrent) findViewById<ProgressBar>(R.id.vLeftHeatProgress2) else
                            findViewById<ProgressBar>(R.id.vRightHeatProgress2)
                        val value = if ((roomBean.pkValue ?: 0L) == 0L) 0
                        else (contributor.contribution ?: 0) * 100 / (roomBean.pkValue ?: 0L).toInt()
                        pv.progress = value

                        val ti = if (isCurrent) findViewById<TextView>(R.id.tvLeftHeatIntegral2) else
                            findViewById<TextView>(R.id.tvRightHeatIntegral2)
                        ti.text = contributor.contribution?.toString()
                    }
                    2 -> {
                        val iv = if (isCurrent) findViewById<CustomImageView>(R.id.ivPKCurrent3) else
                            findViewById<CustomImageView>(R.id.ivPKOther3)
                        iv.loadImageCircle(contributor.icon)
                        val lv = if (isCurrent) findViewById<CustomImageView>(R.id.ivLeftPkHeat3) else
                            findViewById<CustomImageView>(R.id.ivRightPkHeat3)
                        lv.loadImageCircle(contributor.icon)
                        val tv = if (isCurrent) findViewById<TextView>(R.id.tvLeftHeatName3) else
                            findViewById<TextView>(R.id.tvRightHeatName3)
                        tv.text = contributor.nickname
                        val pv = if (isCurrent) findViewById<ProgressBar>(R.id.vLeftHeatProgress3) else
                            findViewById<ProgressBar>(R.id.vRightHeatProgress3)
                        val value = if ((roomBean.pkValue ?: 0L) == 0L) 0
                        else (contributor.contribution ?: 0) * 100 / (roomBean.pkValue ?: 0L).toInt()
                        pv.progress = value
                        val ti = if (isCurrent) findViewById<TextView>(R.id.tvLeftHeatIntegral3) else
                            findViewById<TextView>(R.id.tvRightHeatIntegral3)
                        ti.text = contributor.contribution?.toString()
                    }
                }
                // The room's score is copied into A or B once per contributor, so a room with no
                // contributors leaves its score unchanged.
                if (roomBean.roomId == this.liveInfo?.data?.roomId) {
                    pkIntegralA = roomBean.pkValue.toString()
                } else {
                    pkIntegralB = roomBean.pkValue.toString()
                }
            }
        }
        updatePkProgress()
    }

    /**
     * PKウィンドウ切り替えと画面小窓切り替え
     */
    private fun updatePKVideoView(pkLoc: Int) {
        // 2 shrinks the author view to 280 dp below the status bar and header and shows the peer
        // layout; any other value restores the normal layout and hides the peer.
        AppUtil.debug(tag, "TIM LIVE  ---> updatePKVideoView: $pkLoc")
        if (pkLoc == 2) {
            val params = authorVideoView?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.height = 280.dp2px().toInt()
            params?.topMargin = AppUtils.getStatusBarHeight(this) + 82.dp2px().toInt()
            authorVideoView?.layoutParams = params
        } else {
            updateAuthorVideo()
        }

        otherVideoViewLayout?.isVisible = pkLoc == 2
    }

    /**
     * Applies a PK status to the layout, starts the matching countdown and resets PK state for
     * "4".
     */
    @Synchronized
    private fun showPkView(pkStatus: String) {
        AppUtil.debug(tag, "TIM ---> showPkView: $pkStatus")
        logRoom("TIM ---> showPkView: $pkStatus")
        // Only "4" and "1" count as no PK; "2" and "3" both show the PK bar and the two-video
        // layout.
        val isPk = pkStatus != "4" && pkStatus != "1"
        // 切换pk状态
        if (pkStatus != "1") {
            // Status "1" is never stored, so it changes the layout without replacing the last real
            // state.
            mPkStatus = pkStatus
            livePkDialog?.updatePkStatus()
        }
        // 判断当前是否存在页面滚动状态下不刷新PK内容
        if (viewPagerScrollState != ViewPager2.SCROLL_STATE_IDLE) return

        findViewById<TextView>(R.id.tvPkTime)?.isVisible = isPk
        findViewById<ConstraintLayout>(R.id.clPkProgress)?.isVisible = isPk
        findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.isVisible = isPk
        findViewById<ConstraintLayout>(R.id.pkRightUsers)?.isVisible = isPk
        findViewById<ConstraintLayout>(R.id.clRealPkDan)?.isVisible = isPk
        if (isPk) {
            // While the expand button is hidden, the heat panels follow isShowHotList, shown only
            // when it is 1.
            if (findViewById<TextView?>(R.id.tvPkHeatExpand)?.isVisible != true) {
                findViewById<ShapeConstraintLayout?>(R.id.clLeftPkHeat)?.isVisible = liveInfo?.data?.pkData?.isShowHotList == 1
                findViewById<ShapeConstraintLayout?>(R.id.clRightPkHeat)?.isVisible = liveInfo?.data?.pkData?.isShowHotList == 1
                findViewById<TextView?>(R.id.tvPkHeatRetract)?.isVisible = liveInfo?.data?.pkData?.isShowHotList == 1
            }
            // Missing pkData returns here, before the video layout and the timers below are
            // updated.
            updateTopContributors(liveInfo?.data?.pkData ?: return)
            updateRealDan(liveInfo?.data?.pkData ?: return)
        }
        updatePKVideoView(if (isPk) 2 else 1)

        when (pkStatus) {
            "1" -> {
            }
            "2" -> {
                // 进行中
                pkTimeStatus = "\u8fdb\u884c\u4e2d: "
                // surplusTime is in seconds, since the countdowns multiply it by 1000; 0 or
                // missing starts no timer.
                pkInDown(liveInfo?.data?.pkData?.surplusTime ?: 0L)
            }
            "3" -> {
                pkTimeStatus = "\u60e9\u7f5a\u4e2d: "
                pkPunishmentDown(liveInfo?.data?.pkData?.surplusTime ?: 0L)
            }
            "4" -> {
                // Resets scores, the accepted pkId and push2opposite, clears all PK views and
                // stops playing the Zego peer stream tagged on the peer view.
                pkIntegralA = "0"
                pkIntegralB = "0"
                pkId = ""
                push2opposite = -1
                clearPkData()
                liveInfo?.data?.pkData?.surplusTime = 0L
                otherZhuBoLea?.isVisible = false
                // 取消播流
                if (liveInfo?.data?.rtcProvider == "zego") {
                    if (otherVideoView != null && otherVideoView?.tag != null
                        && otherVideoView?.tag.toString().isNotEmpty()) {
                        engine.stopPlayingStream(otherVideoView?.tag.toString() + "_stream")
                    }
                }
            }
        }
    }

    /**
     * Each side shows its current rank when present, otherwise its starting rank.
     */
    private fun updateRealDan(pkData: PKCommonBean.PKResultBean) {
        val left = pkData.rooms?.firstOrNull { it.userId == curAnchorId }
        val right = pkData.rooms?.firstOrNull { it.userId != curAnchorId }

        tvRealLeftDan?.apply {
            setGradientBgStroke(ColorManager.whiteColor50, 1F, 8, ColorManager.color55249B)
        }
        tvRealRightDan?.apply {
            setGradientBgStroke(ColorManager.whiteColor50, 1F, 8, ColorManager.color55249B)
        }

        tvRealLeftDan?.apply {
            text = left?.let {
                it.rankInfo ?: it.originRankInfo
            }?.danName ?: ""
        }
        tvRealRightDan?.apply {
            text = right?.let {
                it.rankInfo ?: it.originRankInfo
            }?.danName ?: ""
        }

        ivRealLeftDan?.loadImage(left?.let {
            it.rankInfo ?: it.originRankInfo
        }?.danIcon)
        ivRealRightDan?.loadImage(right?.let {
            it.rankInfo ?: it.originRankInfo
        }?.danIcon)
    }

    /**
     * Splits the bar width between the two sides in proportion to their scores, with each side at
     * least a tenth of the bar.
     */
    private fun updatePkProgress() {
        tvRedPro?.text = pkIntegralA
        tvBluePro?.text = pkIntegralB
        try {
            val progressWidth = PixelUtils.getScreenWidth(this)  - 24.dp2px()
            // Example: width 1000 px, A "50", B "950": total 1000 gives red 50 and blue 950; red
            // is at most 100, so red becomes 100 and blue 900. A total of 0 leaves both widths 0.
            var total = BigDecimalUtils.add(pkIntegralA, pkIntegralB, 0).toFloat()
            var redPro: Number = if (total == 0F) 0 else pkIntegralA!!.toFloat() * progressWidth / total
            var bluePro: Number = if (total == 0F) 0 else pkIntegralB!!.toFloat() * progressWidth / total

            logRoom("更新PK 进度 红方收入:${pkIntegralA} 蓝方收入:${pkIntegralB} 总收入:$total ${redPro} ${bluePro}")

            // Keep each side at least a tenth of the bar wide
            if (redPro.toInt() <= progressWidth * 0.1 && total > 0F) {
                redPro = progressWidth * 0.1
                bluePro = progressWidth - redPro.toDouble()
            }
            if (bluePro.toInt() <= progressWidth * 0.1 && total > 0F) {
                bluePro = progressWidth * 0.1
                redPro = progressWidth - bluePro.toDouble()
            }

            var redParams: ViewGroup.LayoutParams?
            redProgress?.apply {
                redParams = layoutParams
                redParams?.width = redPro.toInt()
                layoutParams = redParams
                // The right corners of red are rounded only when red fills the whole bar, and
                // likewise the left corners of blue.
                shapeBuilder?.setShapeCornersTopRightRadius(
                    PixelUtils.dip2px(
                        this@LiveRoomActivity,
                        if (redPro == progressWidth) 9F else 0F
                    )
                )?.setShapeCornersBottomRightRadius(
                    PixelUtils.dip2px(
                        this@LiveRoomActivity,
                        if (redPro == progressWidth) 9F else 0F
                    )
                )?.into(redProgress)
            }
            var blueParams: ViewGroup.LayoutParams?
            blueProgress?.apply {
                blueParams = layoutParams
                blueParams?.width = bluePro.toInt()
                layoutParams = blueParams
                shapeBuilder?.setShapeCornersTopLeftRadius(
                    PixelUtils.dip2px(
                        this@LiveRoomActivity,
                        if (bluePro == progressWidth) 9F else 0F
                    )
                )?.setShapeCornersBottomLeftRadius(
                    PixelUtils.dip2px(
                        this@LiveRoomActivity,
                        if (bluePro == progressWidth) 9F else 0F
                    )
                )?.into(blueProgress)
            }
        } catch (e: Exception) {
            AppUtil.debug(tag, "更新PK 进度异常:$e")
        }
    }

    /**
     * Counts down the running PK in tvPkTime; a still-running timer is kept and time 0 starts
     * nothing.
     */
    @Synchronized
    private fun pkInDown(time: Long) {
        AppUtil.debug(tag, "PK进行中 --> $time")
        if (time == 0L) {
            AppUtil.debug(tag, "PK进行中 --> PK结束 进入惩罚阶段")
            return
        }
        // A timer with time left is kept, so repeated redraws for the same PK do not restart it.
        if (pkTimeHolder2 != null && pkTimeHolder2!!.leftTime > 0L) return
        pkTimeHolder2?.release()
        pkTimeHolder2 = null
        pkTimeHolder2 = LeftTimeDownHolder2()
        pkTimeHolder2?.leftTimeListener = object : LeftTimeDownHolder2.LeftTimeListener {

            override fun onLeftTime(minute: String, second: String) {
                tvPkTime?.text = "$pkTimeStatus $minute:$second"

                // At 00:10 the Lottie countdown plays; at 00:00 it is hidden and the timer
                // released.
                if (minute == "00") {
                    when (second) {
                        "10" -> {
                            ivPkCountdown?.visibility = View.VISIBLE
                            ivPkCountdown?.playAnimation()
                            AppUtil.debug(tag, "PK进行中 --> PK倒计时 动画开始")
                        }
                        "00" -> {
                            ivPkCountdown?.visibility = View.GONE
                            ivPkCountdown?.clearAnimation()
                            pkTimeHolder2?.release()
                            pkTimeHolder2 = null
                            AppUtil.debug(tag, "PK进行中 --> PK结束 进入惩罚阶段")
                        }
                    }
                }
            }
        }
        // Seconds become milliseconds plus 10 ms. Example: 300 s starts the countdown at 300 010
        // ms.
        pkTimeHolder2?.startDown(time * 1000 + 10)
    }

    /**
     * Counts down the punishment phase with the same rules; at 00:00 it also zeroes the stored
     * surplusTime so a redraw does not restart it.
     */
    @Synchronized
    private fun pkPunishmentDown(time: Long) {
        AppUtil.debug(tag, "PK惩罚进行中 --> $time")
        if (time == 0L) {
            AppUtil.debug(tag, "PK惩罚进行中 --> PK结束")
            return
        }
        if (pkTimeHolder3 != null && pkTimeHolder3!!.leftTime > 0L) return
        pkTimeHolder3?.release()
        pkTimeHolder3 = LeftTimeDownHolder2()
        pkTimeHolder3?.leftTimeListener = object : LeftTimeDownHolder2.LeftTimeListener {

            override fun onLeftTime(minute: String, second: String) {
                tvPkTime?.text = "$pkTimeStatus $minute:$second"

                if (minute == "00" && second == "00") {
                    pkTimeHolder3?.release()
                    pkTimeHolder3 = null
                    liveInfo?.data?.pkData?.surplusTime = 0L
                    AppUtil.debug(tag, "PK进行中 --> PK惩罚结束 PK结束")
                }
            }
        }
        pkTimeHolder3?.startDown(time * 1000 + 10)
    }

    /**
     * Re-enters the RTC room on every resume and refreshes the user and the user limits; an anchor
     * unmutes video and restores the mic mute from BaseApp.
     */
    override fun onResume() {
        super.onResume()
        enterRoom()
        if (currentUser != null) viewModel.userInfo()
        viewModel.userLimit()

        // 如果是自己是主播 恢复音频视频流
        if (isOneSelfAnchor) {
            // 恢复原声
            engine.mutePublishStreamAudio(BaseApp.muteMicrophone)
            // 恢复视频流
            engine.mutePublishStreamVideo(false)
        }
    }

    /**
     * An anchor stops publishing when paused; enterRoom in onResume publishes again once live.
     */
    override fun onPause() {
        super.onPause()
        // 如果是自己是主播 则禁止发送音频视频流
        if (isOneSelfAnchor) {
            // 禁止原声
            engine.mutePublishStreamAudio(true)
            // 禁止视频流
            engine.mutePublishStreamVideo(true)

            engine.stopPublishingStream()
        }
    }

    /**
     * An anchor who is live must confirm before leaving; everyone else leaves at once.
     */
    override fun onBackPressed() {
        // 如果是自己是主播
        if (isOneSelfAnchor && ivStartLiveStreaming.visibility != View.VISIBLE) {
            CommonDialog(
                this, "温馨提示", "确定要结束直播吗？", "确定", "取消",
                callBack = { p ->
                    if (p) super.onBackPressed()
                }
            ).show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Dismisses the rank dialogs before opening the requested user's card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ShowLiveUserEvent) {
        liveGXRankHolder?.dismiss()
        liveDayRankHolder?.dismiss()
        showLiveUserInfo(event.uid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: SendPKLianMaiEvent) {
        livePkDialog?.dismiss()
        // "endPk" posts the end request directly and shows its note when the result is neither
        // null nor "0"; "endLianMai" restores the single layout and ends the mic link through the
        // view model.
        if (event.type == "endPk") {
            //结束PK
            showLoading()
            var roomIdTemp = liveInfo?.data?.roomId.orEmpty()
            val map = hashMapOf(
                "roomId" to roomIdTemp
            )
            OkGo.post<String>(Constant.baseUrl + "/overPk")
                .upJson(JSONObject(map).toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        dismissLoading()
                        val bean =
                            JsonUtils.getSuccessJsonBean(response?.body())
                        if (bean?.result != null && bean.result != "0") {
                            ToastUtils.show(bean.resultNote)
                        }
                    }
                })
        } else if (event.type == "endLianMai") {
            updatePKVideoView(1)
            //结束连麦
            showLoading()
            var roomIdTemp = liveInfo?.data?.roomId.orEmpty()
            val map = hashMapOf(
                "roomId" to roomIdTemp,
            )
            viewModel.overLianmai(JSONObject(map).toString())
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: WxPaySusEvent) {
        //微信充值成功
        viewModel.userInfo()
    }

    /**
     * Tears down the session before the activity closes: leaves the mic, stops animations, exits
     * both RTC rooms and quits the room's IM group.
     */
    override fun finish() {
        // Set first so pending IM retries and checkVideoDisplay stop.
        isFinish = true
        //自己在麦上时下麦
        if (isRoomMai()) {
            val map = mapOf(
                Pair("roomId", liveInfo?.data?.roomId.orEmpty()),
                Pair("type", "0"),
                Pair("uid", currentUser?.data?.id.orEmpty())
            )
            viewModel.upLm(JSONObject(map).toString())
        }

        this.findViewById<SVGAImageView>(R.id.sVGAImageView)?.stopAnimation()

        // userType "1" also stops the TRTC local preview and mutes local audio before exiting.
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

    //自己被连麦
    private fun isRoomMai(): Boolean {
        // True when the current user's id appears in the room's mic list.
        liveInfo?.data?.maiList?.forEachIndexed { index, maiListBean ->
            if (maiListBean.id == currentUser?.data?.id) {
                return true
            }
        }
        return false
    }

    /**
     * Reports the disconnect, releases players, timers and speech animations, removes the IM,
     * conversation, EventBus and TRTC listeners and stops the heartbeat.
     */
    override fun onDestroy() {
        logRoom("onDestroy() start")
        globalMsgManager.onDestroy()
        viewModel.roomDisconnect(roomId, if (isOneSelfAnchor) "1" else "2")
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
        // Quits the room's IM group again while isQuitGroup is true, after finish has already done
        // so.
        if (isQuitGroup) imManager.quitGroup(roomId, null)
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        EventBus.getDefault()?.unregister(this)
        mCloud.setListener(null)
        liveGiftHolder?.dismiss()
        liveGiftHolder = null
        handler.removeCallbacks(heartbeatRunnable)
        logRoom("onDestroy() end")
        super.onDestroy()
    }

    /**
     * Leaves the room still held in roomId and resets the room UI; onPageSelected calls it before
     * storing the new id.
     */
    fun onRoomChange() {
        imManager.quitGroup(roomId, null)
        viewModel.roomDisconnect(roomId, if (isOneSelfAnchor) "1" else "2")
        mCloud.exitRoom()
        engine.logoutRoom()

        // Keeps only the first chat item, the placeholder, in a new list given to the adapter.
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
        // A null tag makes checkVideoDisplay treat the anchor video as unavailable until a
        // callback sets it again.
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
     * Drops the stored pkData and empties every PK heat, avatar, name, progress and score view on
     * both sides.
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

    /**
     * Adds debug actions that replay sample level, entry, speech and danmu payloads through the
     * room's handlers.
     */
    override fun registerDebugMethod(map: MutableMap<String, Any>) {
        super.registerDebugMethod(map)
        // Sample level-up payload shared by the three level animation entries
        val levelStr = "{\n    \"level\": 12,\n    \"nickname\": \"测试用户一\",\n    \"levelName\": \"富4\",\n    \"levelAnim\": \"https://cdn.example/file/1737819190546.zip\",\n    \"levelIcon\": \"https://cdn.example/file/1733417420320.png\"\n}"
        map["升级等级动画 1 "] = DebugLevelAnim1(levelStr,this)
        map["升级等级动画 2 "] = DebugLevelAnim2(levelStr,this)
        map["升级等级动画 3 "] = DebugLevelAnim3(levelStr,this)
        map["测试消息 1"] = {
            lifecycleScope.launch {
                DebugEntryMessage("{\n    \"data\": {\"contents\":[{\"content\":\"测试用户二\",\"scheme\":\"fenmerex://com.fenmerex.net?type\\u003duserInfo\\u0026uid\\u003d1000000001\",\"styleKey\":\"default_text_style\",\"type\":\"text\"},{\"content\":\"https://cdn.example/file/1733417466825.png\",\"styleKey\":\"caifu_level_icon_style\",\"type\":\"image\"},{\"contents\":[{\"content\":\"https://cdn.example/file/1738160235755.png\",\"styleKey\":\"default_image_style\",\"type\":\"image\"},{\"content\":\"https://cdn.example/file/1734254163170.png\",\"styleKey\":\"default_image_style\",\"type\":\"image\"},{\"content\":\"https://cdn.example/file/1734254219299.png\",\"styleKey\":\"default_image_style\",\"type\":\"image\"}],\"type\":\"array\"},{\"content\":\"开着\",\"type\":\"text\"},{\"content\":\"https://cdn.example/file/1734262116114.png\",\"styleKey\":\"default_image_style\",\"type\":\"image\"},{\"content\":\"通过 \",\"styleKey\":\"entryMethodStyle\",\"type\":\"text\"},{\"content\":\"大厅推荐\",\"styleKey\":\"entryMethodStyle\",\"type\":\"text\"},{\"content\":\" 来了\",\"styleKey\":\"default_text_style\",\"type\":\"text\"}],\"count\":0,\"events\":[{\"resourceUrl\":\"https://cdn.example/file/1735819890062.zip\",\"type\":\"video\"}],\"ggCount\":0,\"groupId\":\"88477368\",\"isFollow\":0,\"msgCount\":0,\"muteUser\":false,\"no\":0,\"nowDays\":0,\"pkState\":\"0\",\"showArea\":{\"App\":1,\"BroadcastTool\":1},\"showMsgType\":6,\"subscribeNum\":\"\",\"tplId\":\"EntryMessageTemplate\"},\n    \"type\": \"1005\"\n}", this@LiveRoomActivity)
            }
        }
        map["测试消息 2"] = {
            lifecycleScope.launch {
                DebugSpeechMessage("{\n    \"data\": {\n        \"contents\": [\n            {\n                \"content\": \"https://cdn.example/file/1734166732890.jpeg\",\n                \"scheme\": \"fenmerex://com.fenmerex.net?type\\u003duserInfo\\u0026uid\\u003d1000000002\",\n                \"styleKey\": \"liveRoomAvatarStyle\",\n                \"type\": \"image\"\n            },\n            {\n                \"content\": \"测试用户三\",\n                \"scheme\": \"fenmerex://com.fenmerex.net?type\\u003duserInfo\\u0026uid\\u003d1000000002\",\n                \"styleKey\": \"nicknameStyle\",\n                \"type\": \"text\"\n            },\n            {\n                \"content\": \"https://cdn.example/file/1733417517331.png\",\n                \"styleKey\": \"caifu_level_icon_style\",\n                \"type\": \"image\"\n            },\n            {\n                \"content\": \"https://cdn.example/file/1734450849033.png\",\n                \"styleKey\": \"default_icon_style\",\n                \"type\": \"image\"\n            },\n            {\n                \"content\": \" 111111111111111111111111111111111111111111111111111111111111\",\n                \"styleKey\": \"default_text_style\",\n                \"type\": \"text\"\n            }\n        ],\n        \"count\": 0,\n        \"events\": [\n\n        ],\n        \"extra\": \"{\\\"androidChatFrameIcon\\\":\\\"https://cdn.example/file/1737284317504.png\\\",\\\"iosChatFrameIcon\\\":\\\"https://cdn.example/file/1737284317504.png\\\",\\\"inWearAvatarFrameIcon\\\":\\\"https://cdn.example/file/1736855436990.png\\\",\\\"webChatFrameIcon\\\":\\\"https://cdn.example/file/1737284317504.png\\\"}\",\n        \"ggCount\": 0,\n        \"groupId\": \"83985957\",\n        \"isFollow\": 0,\n        \"msgCount\": 0,\n        \"muteUser\": false,\n        \"no\": 0,\n        \"nowDays\": 0,\n        \"pkState\": \"0\",\n        \"showArea\": {\n            \"App\": 1,\n            \"BroadcastTool\": 1\n        },\n        \"showMsgType\": 6,\n        \"subscribeNum\": \"\",\n        \"tplId\": \"LiveRoomSpeechMessageTemplate\"\n    },\n    \"type\": \"1005\"\n}", this@LiveRoomActivity)
            }
        }
        map["测试消息 3"] = {
            handleMsg("{\"data\":{\"groupId\":\"83852478\",\"showArea\":{\"App\":1,\"BroadcastTool\":1},\"tplId\":\"LiveRoomSpeechMessageTemplate\",\"events\":[],\"extra\":\"{}\",\"contents\":[{\"content\":\"https://cdn.example/file/1738390087230.jpeg\",\"scheme\":\"fenmerex://com.fenmerex.net?type=userInfo&uid=1000000003\",\"styleKey\":\"liveRoomAvatarStyle\",\"type\":\"image\"},{\"content\":\"测试用户四\",\"scheme\":\"fenmerex://com.fenmerex.net?type=userInfo&uid=1000000003\",\"styleKey\":\"nicknameStyle\",\"type\":\"text\"},{\"content\":\"https://cdn.example/file/1733417361499.png\",\"styleKey\":\"caifu_level_icon_style\",\"type\":\"image\"},{\"content\":\" 我知道你的\",\"styleKey\":\"default_text_style\",\"type\":\"text\"}]},\"type\":\"1005\"}")
        }
        // Flips the message layout debug flag and redraws the chat list.
        map["MsgDebug"] = {
            TagMessageLayout.isDebug = !TagMessageLayout.isDebug
            mAdapter.notifyDataSetChanged()
        }
        map["danmu"] = {
            val text = "${currentUser?.data?.realNickName}测试弹幕1111111111111111111111"
            var index = 0
            lifecycleScope.launch {
                DebugDanmu(index,this@LiveRoomActivity, text)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_live_room

    /**
     * Returns true so the layout draws under a transparent status bar.
     */
    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean = false
}
