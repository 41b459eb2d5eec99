package com.fenmerex.net.activity

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.dorrivik.baselibrary.utils.AppUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.PKCommonBean
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.loadImageCircle
import com.fenmerex.net.holder.LivePkDialog
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.view.CustomImageView

class LiveRoomActivity : BaseSimpleActivity() {

    private var authorVideoView: TXCloudVideoView? = null
    internal var liveInfo: CommonResultBean? = null

    private var livePkDialog: LivePkDialog? = null

    private var viewPagerScrollState = 0

    internal var roomId: String? = null

    private var pkId: String? = null
    private var pkIntegralA: String? = "0"
    private var pkIntegralB: String? = "0"
    private var mPkStatus: String? = "1"
    private var push2opposite = 0

    var pkTimeStatus: String = ""

    /**
     * 画面カード更新
     */
    private fun updateTopContributors(data: PKCommonBean.PKResultBean) {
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
                        // The bar shows this contributor's share of the room's PK total in
                        // percent. For example, a contribution of 30 against a pkValue of 120
                        // gives 25. A zero or null pkValue gives 0 so the division never runs on
                        // zero.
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
                // This runs once per contributor, so a room whose topContributors list is empty or
                // null leaves its score unchanged. Scores must be set before updatePkProgress
                // below reads them.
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
        AppUtil.debug(tag, "TIM LIVE  ---> updatePKVideoView: $pkLoc")
        // In the PK layout the author view is 280dp tall, placed 82dp below the status bar. Any
        // other value restores the normal author layout.
        if (pkLoc == 2) {
            val params = authorVideoView?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.height = 280.dp2px().toInt()
            params?.topMargin = AppUtils.getStatusBarHeight(this) + 82.dp2px().toInt()
            authorVideoView?.layoutParams = params
        } else {
            updateAuthorVideo()
        }

        // The opponent's video layout is visible only in the PK layout.
        getOtherVideoViewLayout()?.isVisible = pkLoc == 2
    }

    /**
     * Locks on the activity instance, so status updates from several callers run one at a time.
     */
    @Synchronized
    private fun showPkView(pkStatus: String) {
        AppUtil.debug(tag, "TIM ---> showPkView: $pkStatus")
        logRoom("TIM ---> showPkView: $pkStatus")
        // Only "2" and "3" count as an active PK; "1" and "4" hide the PK views.
        val isPk = pkStatus != "4" && pkStatus != "1"
        // 切换pk状态
        if (pkStatus != "1") {
            mPkStatus = pkStatus
            livePkDialog?.updatePkStatus()
        }
        // 判断当前是否存在页面滚动状态下不刷新PK内容
        if (viewPagerScrollState != 0) return

        findViewById<TextView>(R.id.tvPkTime)?.isVisible = isPk
        findViewById<ConstraintLayout>(R.id.clPkProgress)?.isVisible = isPk
        findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.isVisible = isPk
        findViewById<ConstraintLayout>(R.id.pkRightUsers)?.isVisible = isPk
        findViewById<ConstraintLayout>(R.id.clRealPkDan)?.isVisible = isPk
        if (isPk) {
            // The expand control is visible when the heat panels are collapsed; leave them
            // collapsed then.
            if (findViewById<TextView?>(R.id.tvPkHeatExpand)?.isVisible != true) {
                findViewById<ShapeConstraintLayout?>(R.id.clLeftPkHeat)?.isVisible = liveInfo?.data?.pkData?.isShowHotList == 1
                findViewById<ShapeConstraintLayout?>(R.id.clRightPkHeat)?.isVisible = liveInfo?.data?.pkData?.isShowHotList == 1
                findViewById<TextView?>(R.id.tvPkHeatRetract)?.isVisible = liveInfo?.data?.pkData?.isShowHotList == 1
            }
            // A null pkData returns here. That also skips the video layout change and the
            // countdown for this status.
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
                // A missing remaining time starts the countdown from 0.
                pkInDown(liveInfo?.data?.pkData?.surplusTime ?: 0L)
            }
            "3" -> {
                pkTimeStatus = "\u60e9\u7f5a\u4e2d: "
                pkPunishmentDown(liveInfo?.data?.pkData?.surplusTime ?: 0L)
            }
            "4" -> {
                pkIntegralA = "0"
                pkIntegralB = "0"
                pkId = ""
                push2opposite = -1
                clearPkData()
                // The remaining time is zeroed on the shared pkData so a later PK does not reuse
                // it.
                liveInfo?.data?.pkData?.surplusTime = 0L
                getOtherZhuBoLea()?.isVisible = false
                // 取消播流
                if (liveInfo?.data?.rtcProvider == "zego") {
                    // The play stream id is the other video view's tag plus "_stream". With no tag
                    // there is no stream to stop.
                    if (getOtherVideoView() != null && getOtherVideoView()?.tag != null
                        && getOtherVideoView()?.tag.toString().isNotEmpty()) {
                        getEngine().stopPlayingStream(getOtherVideoView()?.tag.toString() + "_stream")
                    }
                }
            }
        }
    }
}
