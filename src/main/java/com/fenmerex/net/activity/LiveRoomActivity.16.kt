package com.fenmerex.net.activity

import android.view.View
import android.view.ViewGroup
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.PKCommonBean
import com.fenmerex.net.bean.ShowLiveUserEvent
import com.fenmerex.net.dialog.CommonDialog
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.loadImage
import com.fenmerex.net.ext.setGradientBgStroke
import com.fenmerex.net.holder.LeftTimeDownHolder2
import com.fenmerex.net.holder.LiveDayRankHolder
import com.fenmerex.net.holder.LiveGXRankHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.BigDecimalUtils
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.PixelUtils
import kotlinx.android.synthetic.main.activity_live_room.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomActivity : BaseSimpleActivity() {

    private var currentUser: CommonResultBean? = null
    private var liveInfo: CommonResultBean? = null
    private var curAnchorId: String? = null

    private var pkIntegralA: String? = null
    private var pkIntegralB: String? = null

    private var pkTimeHolder2: LeftTimeDownHolder2? = null
    private var pkTimeHolder3: LeftTimeDownHolder2? = null

    private var liveGXRankHolder: LiveGXRankHolder? = null
    private var liveDayRankHolder: LiveDayRankHolder? = null

    private fun updateRealDan(pkData: PKCommonBean.PKResultBean) {
        // The left side is the room whose userId matches the current anchor, and the right side is
        // the first other room. The rank comes from rankInfo, falling back to originRankInfo. A
        // missing rank shows an empty name.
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

    private fun updatePkProgress() {
        tvRedPro?.text = pkIntegralA
        tvBluePro?.text = pkIntegralB
        // A null or non-numeric score throws inside this block. The exception is only logged, and
        // the bars keep their previous widths while the texts above are already updated.
        try {
            val progressWidth = PixelUtils.getScreenWidth(this)  - dp2px(24)
            var write = BigDecimalUtils.add(pkIntegralA, pkIntegralB, 0).toFloat()
            // Widths split the bar in proportion to the scores. With a 1008 px bar and scores 30
            // vs 70, red gets 302.4 and blue 705.6. When the total is zero the !! is never
            // reached.
            var redPro: Number = if (write == 0F) 0 else pkIntegralA!!.toFloat() * progressWidth / write
            var bluePro: Number = if (write == 0F) 0 else pkIntegralB!!.toFloat() * progressWidth / write

            logRoom("更新PK 进度 红方收入:${pkIntegralA} 蓝方收入:${pkIntegralB} 总收入:$write ${redPro} ${bluePro}")

            // Keep each side at least a tenth of the bar wide
            if (redPro.toInt() <= progressWidth * 0.1 && write > 0F) {
                redPro = progressWidth * 0.1
                bluePro = progressWidth - redPro.toDouble()
            }
            if (bluePro.toInt() <= progressWidth * 0.1 && write > 0F) {
                bluePro = progressWidth * 0.1
                redPro = progressWidth - bluePro.toDouble()
            }

            var redParams: ViewGroup.LayoutParams?
            redProgress?.apply {
                redParams = layoutParams
                redParams?.width = redPro.toInt()
                layoutParams = redParams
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

    @Synchronized
    private fun pkInDown(time: Long) {
        AppUtil.debug(tag, "PK进行中 --> $time")
        // Zero leaves any existing countdown untouched and only logs.
        if (time == 0L) {
            AppUtil.debug(tag, "PK进行中 --> PK结束 进入惩罚阶段")
            return
        }
        // A countdown that is still running is not replaced, so repeated PK updates do not reset
        // the displayed timer.
        if (pkTimeHolder2 != null && pkTimeHolder2!!.leftTime > 0L) return
        pkTimeHolder2?.release()
        pkTimeHolder2 = null
        pkTimeHolder2 = LeftTimeDownHolder2()
        pkTimeHolder2?.setLeftTimeListener(object : LeftTimeDownHolder2.LeftTimeListener {

            override fun onLeftTime(minute: String, second: String) {
                tvPkTime?.text = "$pkTimeStatus $minute:$second"

                // minute and second are compared as two-digit strings. The countdown animation
                // shows from 00:10, and at 00:00 the holder releases itself.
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
        })
        // time is in seconds and the holder counts milliseconds. For example, 300 becomes 300010.
        pkTimeHolder2?.startDown(time * 1000 + 10)
    }

    @Synchronized
    private fun pkPunishmentDown(time: Long) {
        AppUtil.debug(tag, "PK惩罚进行中 --> $time")
        if (time == 0L) {
            AppUtil.debug(tag, "PK惩罚进行中 --> PK结束")
            return
        }
        // Same rule as the PK countdown: a running punishment timer is not restarted.
        if (pkTimeHolder3 != null && pkTimeHolder3!!.leftTime > 0L) return
        pkTimeHolder3?.release()
        pkTimeHolder3 = LeftTimeDownHolder2()
        pkTimeHolder3?.setLeftTimeListener(object : LeftTimeDownHolder2.LeftTimeListener {

            override fun onLeftTime(minute: String, second: String) {
                tvPkTime?.text = "$pkTimeStatus $minute:$second"

                if (minute == "00" && second == "00") {
                    pkTimeHolder3?.release()
                    pkTimeHolder3 = null
                    // Zeroing the surplus time in liveInfo marks the PK as over for later reads of
                    // that data.
                    liveInfo?.data?.pkData?.setSurplusTime(0L)
                    AppUtil.debug(tag, "PK进行中 --> PK惩罚结束 PK结束")
                }
            }
        })
        pkTimeHolder3?.startDown(time * 1000 + 10)
    }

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

    override fun onPause() {
        super.onPause()
        // 如果是自己是主播 则禁止发送音频视频流
        if (isOneSelfAnchor) {
            // 禁止原声
            engine.mutePublishStreamAudio(true)
            // 禁止视频流
            engine.mutePublishStreamVideo(true)

            // Publishing is stopped entirely while paused, not just muted.
            engine.stopPublishingStream()
        }
    }

    override fun onBackPressed() {
        // 如果是自己是主播
        if (isOneSelfAnchor && ivStartLiveStreaming.visibility != View.VISIBLE) {
            CommonDialog(
                this, "温馨提示", "确定要结束直播吗？", "确定", "取消",
                callback = { p ->
                    if (p) super.onBackPressed()
                }
            ).show()
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ShowLiveUserEvent) {
        // Both rank panels are dismissed first so the user info is not shown beneath them.
        liveGXRankHolder?.dismiss()
        liveDayRankHolder?.dismiss()
        showLiveUserInfo(event.uid)
    }

}
