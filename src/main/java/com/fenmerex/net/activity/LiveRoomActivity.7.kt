package com.fenmerex.net.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.commonlibrary.toast.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.fenmerex.net.R
import com.fenmerex.net.isUpdateVap
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.CommonResultBean.CommonResult
import com.fenmerex.net.event.RoomVapEvent
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.ext.setWidthHeight
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.holder.LiveCUUserInfoHolder
import com.fenmerex.net.holder.LiveCUUserInfoHolder1
import com.fenmerex.net.holder.LiveChatPrivateHolder
import com.fenmerex.net.holder.LiveChuanDoorHolder
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.LiveMoreDialogHolder
import com.fenmerex.net.holder.LivePkRankHolder
import com.fenmerex.net.holder.LiveSpeakHolder
import com.fenmerex.net.holder.LiveSpeakHolder2
import com.fenmerex.net.holder.OnLineAudienceHolder
import com.fenmerex.net.holder.UserInfoHolder
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.AnimUtils
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.view.RoomVapView
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

//直播间
class LiveRoomActivity : BaseSimpleActivity() {
    var liveInfo: CommonResultBean? = null
    var currentUser: CommonResultBean? = null
    var roomId: String? = null

    /**
     * 显示礼物到达动画
     */
    private fun showDoorAni(bean: CommonResultBean?) {
        // Created once and reused. liveInfo is captured at creation, so later changes to liveInfo
        // do not reach it.
        if (doorHolder == null) {
            doorHolder = LiveChuanDoorHolder(this, contentView, liveInfo)
        }
        doorHolder?.showAni(bean)
    }

    private fun showGiftAni(bean: CommonResultBean?) {
        bean?.data?.also { data ->
            if (data.tplId == "SendGiftMessageTemplate") {
                // A missing extra is parsed as "{}", which gives an empty CommonResult.
                val result = gson.fromJson(data.extra ?: "{}", CommonResult::class.java)
                getGiftAniHolder().showAni(result)
            }
            data.events?.forEach {
                // A missing scene is treated as a gift (1), and a missing userId becomes "".
                playGift(it.resourceUrl ?: "", it.scene ?: 1,data.userId?:"")
            }
            // Vibrates only when the global isZhenDong switch is on, the message has isZd == "1",
            // and isGiftPlaying is false.
            if (!isGiftPlaying && isZhenDong && data.isZd == "1") {
                vibrator()
            }
            val layout = findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)
            // firstGiftAniLayout must exist in the content view. A null layout makes this cast
            // throw.
            val layoutParams = layout?.layoutParams as ViewGroup.MarginLayoutParams
            val isShowLiveGiftHolder =
                liveGiftHolder != null && liveGiftHolder?.dialog?.isShowing == true
            // The banner margin is 165dp while the gift dialog is showing, otherwise 50dp.
            if (isShowLiveGiftHolder) {
                layoutParams.bottomMargin = PixelUtils.dip2px(this, 165f)
            } else {
                layoutParams.bottomMargin = PixelUtils.dip2px(this, 50f)
            }
            findViewById<ConstraintLayout>(R.id.firstGiftAniLayout)?.layoutParams = layoutParams
            return
        }
    }

    private var vibrator: Vibrator? = null

    private fun vibrator() {
        // Any failure getting or using the vibrator is logged and ignored.
        try {
            if (vibrator == null) {
                vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            if (vibrator != null && vibrator!!.hasVibrator()) {
                // Pattern: wait 100ms, then vibrate 200ms. Repeat index -1 plays it once.
                vibrator?.vibrate(longArrayOf(100, 200), -1)
            }
        } catch (e: Exception) {
            AppUtil.debug(tag, "震动异常 $e")
        }
    }

    fun playUpdate(
        bean: CommonResultBean.CommonResult?,
    ) {
        AppUtil.debug(tag, "SVGA动画 升级--> ${bean?.level} ${bean?.nickName}  ${bean?.levelIcon} ${bean?.levelName}")
        // Without a level animation URL nothing is shown, not even the name banner.
        if (bean?.levelAnim == null || bean.levelAnim?.length == 0) {
            return
        }
        val map = HashMap<String, Any>()
        map["auid"] = liveInfo?.data?.uid ?: ""
        map["duration"] = 1
        map["roomId"] = liveInfo?.data?.roomId ?: ""
        val  name = bean.nickName ?: ""
        // nickName is preferred, and nickname is used when it is empty.
        findViewById<RelativeLayout>(R.id.cfUpdateView).findViewById<TextView>(R.id.userNameTv).text = name.ifEmpty { bean.nickname?:"" }
        findViewById<RelativeLayout>(R.id.cfUpdateView).findViewById<TextView>(R.id.levelNameTv).text = bean.levelName ?: ""
        findViewById<RelativeLayout>(R.id.cfUpdateView).visibility = View.VISIBLE
        findViewById<CustomImageView>(R.id.updateLevelIv).visibility = View.VISIBLE
        // The animation starts only after the level icon bitmap has loaded. If the load fails, the
        // default onLoadFailed does nothing, so no animation plays.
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
     * Scene 1 is a gift and scene 2 a vehicle. A vehicle from another user is skipped when
     * roomVapView already holds more than one animation or reports a repetition for that user.
     */
    private fun playGift(effect: String?, scene: Int = 1,userId:String  ) {
        AppUtil.debug(
            tag,
            "SVGA动画礼物--> scene: $scene $isPlayGift $isPlayVehicle $effect"
        )

        if (effect.isNullOrEmpty()) {
            return
        }
        // This check only covers scenes 1 and 2. Any other scene value gets past it whatever the
        // two flags are.
        if ((scene == 1 && (!isPlayGift)) || (scene == 2 && (!isPlayVehicle))) {
            return
        }
        //只播放自己的座驾
        if (scene != 1 && userId != ConfigMgr.getUser().id ){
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
        // The time is written only after the filter above has passed. It is written for every
        // non-gift scene, including the user's own vehicle.
        if (scene != 1) {
            findViewById<RoomVapView>(R.id.roomVapView).playMap[userId]=System.currentTimeMillis()
        }
       // Animation extras: auid and roomId fall back to "" when liveInfo is missing, and duration
       // is always 1.
       val map=HashMap<String, Any> ()
        map["auid"]=  liveInfo?.data?.uid ?:""
        map["duration"]=1
        map["roomId"]= liveInfo?.data?.roomId ?:""
        AnimUtils(effect, { resultBean ->
            AppUtil.debug(tag, "播放礼物 names---->$resultBean")
            // When isUpdateVap() is true, the resolved resource is replaced by fixed local files
            // and marked as a level-up.
            if (isUpdateVap()) {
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
    private fun showSpeakView(bean: CommonResultBean.CommonResult?) {
        // Created once with the roomId value at that moment.
        if (liveSpeakHolder == null) {
            liveSpeakHolder = LiveSpeakHolder(this, contentView, roomId)
        }
        liveSpeakHolder?.showSpeackView(bean)
    }

    /**
     * 公屏弹幕
     */
    private fun showSpeakView2(bean: CommonResultBean.CommonResult?) {
        if (liveSpeakHolder2 == null) {
            liveSpeakHolder2 = LiveSpeakHolder2(this, contentView)
        }
        liveSpeakHolder2?.showSpeackView(bean)
    }

    private fun showOnLine() {
        val dialog = OnLineAudienceHolder(this, liveInfo)
        dialog.setCallBack(object : OnLineAudienceHolder.BottomDialogClickCallBack {
            override fun clickItem(position: Int, data: CommonDataListBean.CommonBean) {
                showLiveUserInfo(data.id ?: "")
            }
        })
        dialog.show()
    }
    private fun showPkRank(type: String) {
        val dialog = LivePkRankHolder(this)
        dialog.setCallBack(object: LivePkRankHolder.BottomDialogClickCallBack{
            override fun clickItem(position: Int, data: CommonDataListBean.CommonBean) {
                showLiveUserInfo(data.id ?: "")
            }

        })
        dialog.show(type)
    }

    /**
     * The currentUser parameter shadows the property of the same name and is only logged here.
     */
    fun showLiveUserInfo(
        uid:String?,
        currentUser: CommonResult? = this.currentUser?.data
    ) {
        log( "showLiveUserInfo----> $uid")
        log( "showLiveUserInfo----> ${currentUser.toJson()}")
        // A null uid, or a repeated tap within the double-click window, opens nothing.
        uid?:return
        if (AppUtil.isFastDoubleClick()) return
        val dialog = LiveCUUserInfoHolder1(this)
        dialog.setCallBack(object : LiveCUUserInfoHolder.BottomDialogClickCallBack {
            override fun clickItem(position: Int, liveUserInfo: CommonResult?) {
                // Positions: 1 opens the more menu, 2 the user profile, 3 toggles follow, 4 opens
                // private chat.
                when (position) {
                    1 -> {
                        val dialog = LiveMoreDialogHolder(this@LiveRoomActivity)
                        dialog.setCallBack(object: LiveMoreDialogHolder.BottomDialogClickCallBack{
                            override fun clickItem(
                                uid: String,
                                position: Int,
                                isGz:String?,
                            ) {
                            }

                        })
                        dialog.show(liveUserInfo, liveInfo)
                    }

                    2 -> {
                        val dialog = UserInfoHolder(this@LiveRoomActivity)
                        dialog.setCallBack(object : UserInfoHolder.BottomDialogClickCallBack {
                            override fun clickUser(data: CommonResult?, msg: String?) {
                                showLiveUserInfo(data?.id,data)
                            }
                        })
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
        })
        dialog.show(uid, liveInfo?.data?.roomId ?: "")
    }

    internal fun attentionUser(attntionUser: CommonResult?) {
        // 1:关注 2:取消关注
        val data = mapOf(
            "zbId" to (attntionUser?.id ?: ""),
            "type" to (if ((attntionUser?.isGz == "1")) "2" else "1")
        )

        OkGo.post<String>(Constant.baseUrl + "/flawZb")
            .upJson(JSONObject(data).toString())
            ?.execute(object : com.lzy.okgo.callback.StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    AppUtil.debug(tag,"${response?.body()}")
                    // Reopens the user dialog so it shows the new follow state.
                    showLiveUserInfo(attntionUser?.id,attntionUser) //刷新关注状态
                    // Compares the room of the shown user with this room, so two null ids also
                    // match. isGz is then toggled locally between "0" and "1" without reading the
                    // response body.
                    if (currentUser?.data?.roomId== roomId) {
                        currentUser?.data?.apply {
                            isGz =  if (isGz == "1") "0" else "1"
                        }
                        updateAttention(currentUser?.data?.isGz == "1")
                    }
                }

                override fun onError(response: Response<String?>?) {
                    // The error body is parsed as CommonResultBean. A null body or missing msg
                    // leaves an empty toast.
                    val bean =
                        Gson().fromJson(response?.body(), CommonResultBean::class.java)
                    ToastUtils.show(bean?.msg ?: "")
                }
            })
    }

    /**
     * Followed: icon only, 34x34dp with a 4dp right margin. Not followed: "关注" text on a gradient,
     * 41x28dp with no margin.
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
     * Both start false, so playGift drops every gift and vehicle until they are set to true.
     */
    private var isPlayGift = false
    private var isPlayVehicle = false


    private var isGiftPlaying: Boolean = false
    private var doorHolder: LiveChuanDoorHolder? = null
    private var liveGiftHolder: LiveGiftHolder? = null
    private var liveSpeakHolder: LiveSpeakHolder? = null
    private var liveSpeakHolder2: LiveSpeakHolder2? = null
    private val gson = Gson()

    companion object {
        // Held in the companion object, so these values are shared by every instance of the
        // activity.
        var isZhenDong = true
        var isReceivePKLianMai = false
    }

}
