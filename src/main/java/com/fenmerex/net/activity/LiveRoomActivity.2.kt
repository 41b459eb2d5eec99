package com.fenmerex.net.activity

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dorrivik.baselibrary.utils.SPUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.calnorel.facebeauty.model.FBRotationEnum
import com.calnorel.fb_effect.model.FBViewState
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtc.TRTCCloudDef
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.holder.LiveChatHolder
import com.fenmerex.net.holder.LiveGetRedPackageHolder
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.LiveMoreDialog
import com.fenmerex.net.holder.LivePkDialog
import com.fenmerex.net.holder.LiveRecommendHolder
import com.fenmerex.net.holder.RoomDanmuHolder1
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.ColorManager
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import kotlinx.android.synthetic.main.activity_live_room.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LiveRoomActivity : BaseSimpleActivity() {

    var liveInfo: CommonResultBean? = null
    var currentUser: CommonResultBean? = null
    var lastShowRedData: CommonResultBean.CommonResult? = null
    private var liveGiftHolder: LiveGiftHolder? = null
    private var isRightMove = false
    private var mDataList = ArrayList<CommonResultBean.CommonResult>()
    private var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    private var moveDis = 0f
    private var moveDisY = 0f
    private var mGestureDetector: GestureDetector? = null
    private var isClear: Boolean = false
    private var isClearing: Boolean = false
    var curAnchorId: String? = null
    @JvmField
    var roomId: String? = null
    private var openLive: String? = null
    private var livePkDialog: LivePkDialog? = null
    val danmuHolder1 by lazy { RoomDanmuHolder1(this) }


    private var push2opposite = 0

    private var isPlayGift: Boolean = false
    private var isPlayVehicle: Boolean = false

    companion object {
        var isZhenDong = false  //是否震动
        var isReceivePKLianMai = false // 是否接受PK连麦

    }

    private fun attentionAuthor() {
        showLoading()
        val anchorId = this.curAnchorId
        val isFlaw = liveInfo?.data?.isGz()
        // Toggles follow state: "2" when the anchor is already followed ("1"), otherwise "1". A
        // missing anchor id is sent as an empty string.
        val map = mapOf("zbId" to (anchorId ?: ""), "type" to (if (isFlaw == "1") "2" else "1"))
        viewModel.flawZb(JSONObject(map).toString(), map["type"])
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate so the window already has it when the layout is
        // attached, and the screen stays on for the whole room.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        isPlayGift = SPUtil.getBoolean("isPlayGift", true)
        isPlayVehicle = SPUtil.getBoolean("isPlayVehicle", true)
        val encParam = TRTCCloudDef.TRTCVideoEncParam()
        encParam.videoFps = 15
        encParam.videoBitrate = 1200
        encParam.videoResolution = 112
        mCloud.setVideoEncoderParam(encParam)

        openLive = intent?.getStringExtra("openLive") ?: ""

        setRoomId(intent?.getStringExtra("roomId") ?: "")

        initVideoRecyclerView()

        viewModel.sendGiftLiveData.observe(this) {
            // The loading flag is cleared even when the result is null. Pending gifts only
            // continue after a non-null success.
            mSendGiftBean?.sendGiftLoading = false
            if (it != null) {
                GiftHelper.sendGiftSuccessAction(it)
                val nextExcuteGift =
                    GiftHelper.getNextGift(mSendGiftBean?.mPrepareSendGiftSet?.toMutableList())
                // Sends the remaining prepared gifts one at a time, each after the previous
                // succeeds. When none are left, sendGiftSet() runs instead.
                if (nextExcuteGift != null) {
                    sendGiftP(nextExcuteGift, true)
                    liveGiftHolder?.upDataGiftList(mSendGiftBean?.mPrepareSendGiftSet)
                } else {
                    sendGiftSet()
                }

            }
        }

        viewModel.errorLiveData?.observe(this) {
            hideLoading()
            ToastUtil.show(it)
        }

        viewModel.endLiveData.observe(this) {
            // Both branches reset push2opposite. Only the room's own anchor skips the dialog when
            // the activity is already finishing.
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


        closeIcon?.clickDelay {
            // An anchor who has already started streaming (start button hidden) leaves directly.
            // Everyone else gets the recommendation sheet first.
            if (isOneSelfAnchor() && ivStartLiveStreaming.visibility != View.VISIBLE) {
                onBackPressed()
                return@clickDelay
            }
            LiveRecommendHolder(this).show(liveInfo)
        }
        sendMsgBtn?.clickDelay {
            if (liveInfo?.data?.isJy() == "1" || currentUser?.data?.isjy == "1") {
                ToastUtil.show("您已被当前主播禁言")
            } else {
                sendLiveMsgDialog.setLiveInfo(liveInfo)
                sendLiveMsgDialog.setAtInfo("")
                if (!sendLiveMsgDialog.isAdded) {
                    sendLiveMsgDialog.show(supportFragmentManager, "SendLiveRoomMsgDialog")
                }
            }
        }
        moreLayout?.clickDelay {
            LiveMoreDialog(this, this.moreDialogAction).show()
        }
        msgLayout?.clickDelay {
            LiveChatHolder.newInstance(this).show(supportFragmentManager, "LiveChatHolder")
        }
        pkLayout?.clickDelay {
            // The dialog is created once with the liveInfo of the first tap and reused after that.
            if (livePkDialog == null) livePkDialog =
                LivePkDialog(this, liveInfo)
            livePkDialog?.show()
        }
        gameLayout?.clickDelay {
            // gameAction runs on the IO dispatcher, off the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                gameAction(this@LiveRoomActivity)
            }
        }
        giftLayout?.clickDelay {
            // Each tap builds a new holder and replaces the stored reference, so upDataGiftList
            // reaches only the latest one.
            liveGiftHolder = LiveGiftHolder.newInstance(this, liveInfo, currentUser)
            liveGiftHolder?.setCallBack(giftCallBack)
            liveGiftHolder?.show(supportFragmentManager, "LiveGiftHolder")
        }
        getRedPackage?.clickDelay {
            lastShowRedData?.let {
                LiveGetRedPackageHolder(this, liveInfo, currentUser, it.id ?: "").apply {
                    setCallBack(redPackageCallBack)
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
        itemRoomVideoBinding?.otherVideoView?.clickDelay {
            // The other video view opens a user card only when push2opposite is at least 2 and its
            // tag holds a String id.
            if (push2opposite >= 2 && it.tag != null && it.tag is String) {
                showLiveUserInfo(it.tag as String)
            }
        }
        pkLeftUsers?.clickDelay {
            showPkRank(roomId)
        }
        pkRightUsers?.clickDelay {
            // The right-hand rank opens only when the view's tag holds a String room id.
            if (pkRightUsers?.tag is String) {
                showPkRank(pkRightUsers?.tag as String)
            }
        }
        attentionBtn?.clickDelay {
            attentionAuthor()
        }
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
                    // Distances are measured from the down event, so this can fire on every scroll
                    // event of one drag; isClearing blocks repeats. Only a leftward swipe of more
                    // than 300px, drifting less than 460px vertically, calls clear(), and only
                    // while isClear is set. Rightward swipes do nothing here.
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

        ivExitScreenClearing?.clickDelay {
            // Resets the direction left over from the last scroll before clear() runs.
            isRightMove = false
            clear()
        }

        // The empty click listener makes contentView clickable, so it takes ACTION_DOWN and keeps
        // getting the move events the gesture detector needs.
        contentView?.clickDelay { }

        contentView?.setOnTouchListener { _, event ->
            mGestureDetector?.onTouchEvent(event) ?: false
        }

        //打开直播间里面个人信息卡片
        roomUserInfoLayout?.clickDelay {
            // The card is not opened when userType is "1".
            if (liveInfo?.data?.userType != "1") {
                showLiveUserInfo(
                    curAnchorId ?: "",
                    currentUser?.data
                )
            }
        }
        //初始化消息dataList 因为占位 所以提前设一个type占位加对用holder
        mDataList.add(CommonResultBean.CommonResult().apply {
            showMsgType = 1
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
        updateAttention(false)
        // The list must already hold the placeholder item at index 0 before it is handed to the
        // adapter.
        mAdapter.setList(mDataList)
        EventBus.getDefault()?.register(this)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        danmuHolder1.showAddToParent(danmuLayout)
        observe()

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
                    // Clearing the flag makes the next publish rebuild the renderer for the new
                    // frame size.
                    FBEffectInit = false
                }

                override fun onCapturedUnprocessedTextureData(
                    textureID: Int,
                    width: Int,
                    height: Int,
                    referenceTimeMillisecond: Long,
                    channel: ZegoPublishChannel?
                ) {
                    // The renderer is built lazily on the first captured frame because width and
                    // height are only known here. Any earlier renderer is released first. If init
                    // returns false, the next frame tries again.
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

                    textureId = fbEffect.processTexture(textureID)
                    // The processed texture goes back with the original timestamp so frame timing
                    // is kept.
                    sendCustomVideoProcessedTextureData(
                        textureId,
                        width,
                        height,
                        referenceTimeMillisecond
                    )
                }
            })
        }
        if (isOneSelfAnchor()) {
            // -1, -1 is MATCH_PARENT for both width and height, so the beauty panel covers the
            // whole window and stays hidden until the filter button is tapped.
            addContentView(fbPanelLayout, ViewGroup.LayoutParams(-1, -1))
            fbPanelLayout.showPanel(FBViewState.BEAUTY)
            clearViewLayout.visibility = View.GONE
            fbPanelLayout.visibility = View.GONE
            showStartLive(true)
            ivStartLiveStreaming.clickDelay {
                // The stream id is the current user's id plus "_stream". With no user id it
                // becomes just "_stream".
                engine.startPublishingStream(
                    (currentUser?.data?.id ?: "") + "_stream"
                )
                // Hiding the start button also switches closeIcon to leave the room directly.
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

}
