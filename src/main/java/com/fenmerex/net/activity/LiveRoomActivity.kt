package com.fenmerex.net.activity

import android.os.Vibrator
import android.view.GestureDetector
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.dorrivik.baselibrary.utils.ScreenUtil
import com.lzy.okgo.OkGo
import com.calnorel.facebeauty.FBEffect
import com.calnorel.fb_effect.FBPanelLayout
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveMsgAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.holder.LeftTimeDownHolder2
import com.fenmerex.net.holder.LiveChuanDoorHolder
import com.fenmerex.net.holder.LiveDayRankHolder
import com.fenmerex.net.holder.LiveGXRankHolder
import com.fenmerex.net.holder.LiveGiftAniHolder
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.LivePkDialog
import com.fenmerex.net.holder.LiveShenMiRenHolder
import com.fenmerex.net.holder.LiveSpeakHolder
import com.fenmerex.net.holder.LiveSpeakHolder2
import com.fenmerex.net.holder.SendLiveRoomMsgDialog
import com.fenmerex.net.manager.GlobalMsgManager
import com.fenmerex.net.manager.RoomBigEventManager
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.viewmodel.LiveViewModel

import im.zego.zegoexpress.ZegoExpressEngine
import kotlinx.coroutines.Job

class LiveRoomActivity : BaseSimpleActivity() {

    companion object{
        /**
         * Companion properties are shared by every instance and keep their values after the
         * activity is destroyed.
         */
        var isZhenDong: Boolean = true// 是否开启震动
        var isReceivePKLianMai:Boolean = true// 是否接收PK、连麦的连接
    }

    private var currentUser: CommonResultBean? = null
        set(value) {
            // The setter mirrors the value into RoomCommonDataManager, so code reading the shared
            // copy sees the same user. Writing the backing field directly would skip the mirror.
            field = value
            RoomCommonDataManager.currentUser = value
        }



    private var isShowRed = false
    private var lastShowRedData: CommonResultBean.CommonResult? = null

    /**
     * liveInfo 房间信息数据
     * msgBean 下面的房间信息需要同步
     * curAnchorId
     * roomId
     */
    private var msgBean: CommonResultBean? = null




    ////////////////////////////---------->>>>RTC定义
    private val mCloud: TRTCCloud by lazy { createMCloud() }//腾讯CloudId
    private val engine: ZegoExpressEngine by lazy { createEngine() }//即构Id

    ////////////////////////////---------->>>>RTC定义

    ////////////////////////////---------->>>>Fb美颜
    private var fBEffectInit: Boolean = false//FB 美颜初始化
    private val fbEffect: FBEffect by lazy { createFbEffect() }//FB 美颜插件
    ////////////////////////////---------->>>>Fb美颜

    ////////////////////////////---------->>>>im消息
    internal val imManager: V2TIMManager by lazy { createImManager() }
    private var isQuitGroup = true //记录是否退出群成功
    ////////////////////////////----------<<<<im消息

    ///////////////////////////-----------功能holder
    private var doorHolder: LiveChuanDoorHolder? = null
    private var liveGiftHolder: LiveGiftHolder? = null
    private var livePkDialog: LivePkDialog? = null
    private var liveSpeakHolder: LiveSpeakHolder? = null
    private var liveSpeakHolder2: LiveSpeakHolder2? = null
    private var shenMirenHolder: LiveShenMiRenHolder? = null
    private var pkTimeHolder2: LeftTimeDownHolder2? = null
    private var pkTimeHolder3: LeftTimeDownHolder2? = null
    private var redTimeHolder: LeftTimeDownHolder2? = null
    ////////////////////////////----------结束功能holder

    ///////////////////////////-----------holder layout
    private var liveGXRankHolder: LiveGXRankHolder?=null // 贡献排行榜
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


    private var moveDis = 0f
    private var moveDisY = 0f
    private var isRightMove = false

    private var curMediaCount = 0


    var mPkStatus = "1" // pk状态3pk中，5等待pk
    var curAnchorId = ""// 当前主播id
        set(value) {
            // The setter keeps RoomCommonDataManager.anchorId in step with this field.
            field = value
            RoomCommonDataManager.anchorId = value
        }
    private var roomId = "" // 当前房间的id
        set(value) {
            // The setter keeps RoomCommonDataManager.roomId in step. The IM filter compares
            // incoming group IDs with this value.
            field = value
            RoomCommonDataManager.roomId = value
        }
    private var pkId = ""// pk id
    private var openLive = ""
    private var lastRoomId = "" // 最后一个房间的id
    private var pkIntegralA = "0"// 站队A方的实时PK积分
    private var pkIntegralB = "0"// 站队B方的实时PK积分
    private var mHongbaoList = ArrayList<CommonResultBean.CommonResult>()
    private var push2opposite = -1

    ///////////////////////////--------基本控制状态位置

    val viewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    private val mAdapter: LiveMsgAdapter by lazy {
        LiveMsgAdapter(this)
    }

    private var mDataList = ArrayList<CommonResultBean.CommonResult>()
    private var isClearing = false//是否正在清空数据
    private var isClear = false // 是否清理了数据
    private var isGiftPlaying = false // 礼物是否正在播放
    private val screenWidth: Float by lazy {
        PixelUtils.getScreenWidth(this)
            .toFloat()
    }


    // 用于派发事件
    private var mGestureDetector: GestureDetector? = null
    private var isFinish = false // 直播间是否关闭
    private var isEnterRoom = 0
    private var hasObserverEnterRoom = false
    private var roomHealthJob: Job? = null


    private var handler1 = MHandler1()


    private val giftAniHolder: LiveGiftAniHolder by lazy {
        // contentView is read on first access, so the first use must come after the content view
        // exists.
        LiveGiftAniHolder(this, contentView)
    }

    private val globalMsgManager: GlobalMsgManager by lazy {
        // findViewById runs on first access, so this must not be touched before the layout holding
        // rlRunway is set.
        GlobalMsgManager(
            this,
            findViewById<RelativeLayout>(R.id.rlRunway)
        )
    }
    private val roomBigEventManager: RoomBigEventManager by lazy {
        // Same rule as above: the first access must come after big_event_msg is in the layout.
        RoomBigEventManager(
            this,
            findViewById<RelativeLayout>(R.id.big_event_msg)
        )
    }


    // 心跳请求，每10秒重复一次
    private var attentionRunnable1 = object : Runnable {
        override fun run() {
            OkGo.post<String>(Constant.baseUrl + "xintiao")?.upJson("{}")
                ?.execute(AttentionCallback())
            // Reposts itself every 10 000 ms, whatever the request result, so the heartbeat runs
            // until it is removed from handler1.
            handler1.postDelayed(this, (10 * 1000).toLong())
        }
    }

    private val sendLiveMsgDialog: SendLiveRoomMsgDialog by lazy {
        // liveInfo and currentUser are read once, on first access. Assigning new values to these
        // fields later does not reach this dialog instance.
        SendLiveRoomMsgDialog.newInstance(
            this, liveInfo, currentUser
        ).apply {
            lisetener = SendLiveMsgInputListener(this@LiveRoomActivity)
        }
    }

    private val conversationListener: ConversationListener by lazy {
        // The first access of this property also starts an unread-count request. Because of lazy,
        // that happens only once per activity.
        V2TIMManager.getConversationManager()?.getTotalUnreadMessageCount(ConversationUnreadCallback(this))

        ConversationListener(this)
    }



    var isPlayGift = true
    var isPlayVehicle = true

    val danmuHolder1 by lazy {
        createDanmuHolder1()
    }

    private var textureId = -1
    private val isOneSelfAnchor: Boolean by lazy {
        // Defaults to false when the intent carries no such extra.
        intent.getBooleanExtra("isOneSelfAnchor", false)
    }//是否是同城添加过来的  是-》else是 同城
    private val fbPanelLayout: FBPanelLayout by lazy {
        FBPanelLayout(this).init(supportFragmentManager)
    }


    private val videoAdapter: RoomAdapter by lazy {
        RoomAdapter(this)
    }

    private var startLoadTime: Long = System.currentTimeMillis()

    /**
     * Keyed by room id. Entries are kept for the whole life of the activity.
     */
    private  var liveInfoCache: HashMap<String, CommonResultBean> = HashMap()//缓存房间信息


    /**
     * The defaults match the 4:3 ratio used for authorVideoHeight.
     */
    private var videoWidth: Int = 1280//当前主播视频宽
    private var videoHeight: Int = 960//当前主播视频高
    private val authorVideoHeight: Int by lazy {
        // Uses the same 960:1280 (3:4) ratio as the default video size. For example, a 1080 px
        // wide screen gives 1080 * 960 / 1280 = 810 px. Multiplying before dividing keeps integer
        // truncation out of the ratio.
        ScreenUtil.getScreenWidth(this) * 960 / 1280
    }

    var authorVideoView: TXCloudVideoView? = null


    var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    val otherVideoView: TXCloudVideoView?
        get() = itemRoomVideoBinding?.otherVideoView

    val otherZhuBoLea: ImageView?
        get() = itemRoomVideoBinding?.otherZhuBoLea

    val tvOtherName: TextView?
        get() = itemRoomVideoBinding?.tvOtherName

    val otherVideoViewLayout: ConstraintLayout?
        get() = itemRoomVideoBinding?.otherVideoViewLayout

    private var viewPagerScrollState: Int = ViewPager2.SCROLL_STATE_IDLE
    private var otherRoomId: String = ""

    private var liveInfo: CommonResultBean? = null

    private var gson = Gson()



    private var simpleMsgListener: V2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {

        override fun onRecvGroupTextMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            text: String?
        ) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text)
            // Any exception from parsing or handling is caught and logged, so one bad message
            // never escapes this listener callback.
            try {
                AppUtil.debug(tag, "IM LIVE RecvMessage ---> $groupID $text")
                // Own messages are dropped here. If both the sender and the current user are null,
                // null equals null, so the message is also dropped until currentUser is set.
                if (sender?.userID == currentUser?.data?.id) {
                    AppUtil.debug(tag, "IM LIVE Recv 收到自己发的了")
                    return
                }
                // Only the current room's group and one fixed extra group are passed to handleMsg.
                // Messages from any other group are only logged.
                if (groupID == roomId || groupID == "cJ5GCKIM62CK") {
                    handleMsg(text)
                } else {
                    AppUtil.debug(tag, "IM LIVE Recv 收到其他群消息")
                }
            } catch (e: Exception) {
                AppUtil.debug(tag, "收到消息  异常--> $e")
            }
        }

        override fun onRecvGroupCustomMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            customData: ByteArray?
        ) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            // Custom messages are only logged. A ByteArray in a string template prints its type
            // and identity hash, not its bytes.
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


    private var vibrator: Vibrator? = null


    private var tvDayCont: TextView? = null// 天数
    private var ivCurrentLevelIcon: ImageView? = null// 等级身份ICON
}
