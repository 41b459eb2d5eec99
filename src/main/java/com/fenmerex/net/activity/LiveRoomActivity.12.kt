package com.fenmerex.net.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.PKCommonBean
import com.fenmerex.net.ext.loadImage
import com.fenmerex.net.ext.loadImageCircle
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.ext.setGradientBgStroke
import com.fenmerex.net.holder.LivePkDialog
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.view.CustomImageView

class LiveRoomActivity :  BaseSimpleActivity() {
    private lateinit var gson: Gson
    private var livePkDialog: LivePkDialog? = null
    var liveInfo: CommonResultBean? = null
    var roomId: String? = null
    private var curAnchorId: String? = null
    private var pkId = ""
    private var mPkStatus: String? = null // 记录当前页面PK的状态
    private var push2opposite = 0

    // PK消息
    private fun msg1003(message: String?) {
        // A null message is parsed as "{}", which gives a bean with no data, so nothing below
        // runs. Only messages that carry data go on to update the room.
        val pkCommonBean = gson.fromJson(message ?: "{}", PKCommonBean::class.java)
        pkCommonBean?.data?.let { data ->
            AppUtil.debug(tag, "curPkId: $pkId data.pkId: ${data.pkId}")
            // 过滤掉不属于当前PK的消息
            if (data.pkId == pkId || pkId.length == 0 || data.pkState == "4") {
                // The current side is the room whose userId equals curAnchorId. The other side is
                // the first room whose userId differs, so with more than two rooms only one
                // opponent is shown.
                val curPkDetails = data.rooms?.find { it.userId == curAnchorId }
                val otherPkDetails = data.rooms?.find { it.userId != curAnchorId }

                val pkState = data.pkState
                if (pkState == "2" || pkState == "3") {
                    // The status is recorded before the dialog refresh so that updatePkStatus
                    // reads the new state.
                    mPkStatus = data.pkState!!
                    livePkDialog?.updatePkStatus()
                    // The VS intro shows only when isStart is not 1, including when it is null, so
                    // it does not replay for a PK already under way.
                    if (data.pkState == "2" && data.isStart != 1) {
                        findViewById<View>(R.id.clPkVs)?.visibility = View.VISIBLE

                        findViewById<TextView>(R.id.tvPreLeftDan)?.let {
                            setGradientBgStroke(it, ColorManager.whiteColor50, 1f, 8, ColorManager.color55249B)
                        }

                        findViewById<TextView>(R.id.tvPreRightDan)?.let {
                            setGradientBgStroke(it, ColorManager.whiteColor50, 1f, 8, ColorManager.color55249B)
                        }

                        findViewById<TextView>(R.id.tvPreLeftDan)?.text = curPkDetails?.originRankInfo?.danName ?: ""
                        findViewById<TextView>(R.id.tvPreRightDan)?.text = otherPkDetails?.originRankInfo?.danName ?: ""

                        findViewById<ImageView>(R.id.ivPreLeftDan)?.let {
                            loadImage(it, curPkDetails?.originRankInfo?.danIcon)
                        }

                        findViewById<ImageView>(R.id.ivPreRightDan)?.let {
                            loadImage(it, otherPkDetails?.originRankInfo?.danIcon)
                        }

                        findViewById<View>(R.id.clPkCrossLevel)?.visibility = if (data.isCrossDan == 1) View.VISIBLE else View.GONE

                        // If either star row is missing, "?: return" leaves the whole handler.
                        // pkId is then never set and liveInfo and showPkView are not updated.
                        showChildNum(findViewById<LinearLayout>(R.id.llPreLeftStar) ?: return, curPkDetails?.originRankInfo?.starNum ?: 0)
                        showChildNum(findViewById<LinearLayout>(R.id.llPreRightStar) ?: return, otherPkDetails?.originRankInfo?.starNum ?: 0)

                        // From here on, messages with a different pkId are dropped, unless pkId is
                        // empty or the state is "4".
                        pkId = data.pkId ?: ""
                        // The VS intro hides itself after 5 seconds.
                        findViewById<View>(R.id.clPkVs)?.postDelayed({
                            findViewById<View>(R.id.clPkVs)?.visibility = View.GONE
                        }, 5000L)

                        getTvOtherName()?.text = data.rooms?.find { it.userId != curAnchorId }?.anchorNickname ?: ""
                        clearPkData()
                        updatePKVideoView(2)
                        livePkDialog?.dismiss()
                    } else if (data.pkState == "3") { // PK结束
                        findViewById<View>(R.id.clPkMvp)?.visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivPKCurResult)?.setImageResource(when {
                            // A null or empty win means a draw for both sides.
                            data.win.isNullOrEmpty() -> R.mipmap.ic_pk_draw // 平局
                            data.win == roomId -> R.mipmap.ic_pk_win
                            else -> R.mipmap.ic_pk_loss
                        })

                        findViewById<ImageView>(R.id.ivPKRightResult)?.setImageResource(when {
                            data.win.isNullOrEmpty() -> R.mipmap.ic_pk_draw // 平局
                            // The right side's winner check compares win with the tag stored on
                            // pkRightUsers, not with a room id field.
                            data.win == findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag -> R.mipmap.ic_pk_win
                            else -> R.mipmap.ic_pk_loss
                        })

                        findViewById<TextView>(R.id.tvPKCurResult)?.let {
                            setGradientBg(it, 0f, if (data.win == roomId) ColorManager.whiteColor30 else ColorManager.color4CFFDF8A, if (data.win == roomId) ColorManager.whiteColor0 else ColorManager.color00FFDF8A)
                        }

                        findViewById<TextView>(R.id.tvPKRightResult)?.let {
                            setGradientBg(it, 0f, if (data.win == roomId) ColorManager.whiteColor30 else ColorManager.color4CFFDF8A, if (data.win == roomId) ColorManager.whiteColor0 else ColorManager.color00FFDF8A)
                        }

                        findViewById<TextView>(R.id.tvPKCurResult)?.text = data.getStarChange(curPkDetails, roomId)
                        findViewById<TextView>(R.id.tvPKRightResult)?.text = data.getStarChange(otherPkDetails, findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag?.toString())

                        // 段位 星星数
                        loadImageCircle(findViewById<ImageView>(R.id.ivResultLeftDan), curPkDetails?.rankInfo?.danIcon)
                        loadImageCircle(findViewById<ImageView>(R.id.ivResultRightDan), otherPkDetails?.rankInfo?.danIcon)

                        // As with the intro stars, a missing row here returns early. The result is
                        // then half drawn and the pkData update below is skipped.
                        showChildNum(findViewById<LinearLayout>(R.id.llResultLeftStar) ?: return, curPkDetails?.rankInfo?.starNum ?: 0)
                        showChildNum(findViewById<LinearLayout>(R.id.llResultRightStar) ?: return, otherPkDetails?.rankInfo?.starNum ?: 0)

                        findViewById<LinearLayout>(R.id.llResultPkLeftMvp).visibility = if (data.win == roomId) View.VISIBLE else View.GONE
                        findViewById<LinearLayout>(R.id.llResultPkRightMvp).visibility = if (data.win == findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag) View.VISIBLE else View.GONE
                        val leftScoreChange = curPkDetails?.scoreChange ?: 0
                        val rightScoreChange = otherPkDetails?.scoreChange ?: 0
                        // 12 gives "获得 12排位积分". -5 gives " -5排位积分" with a leading space. 0 still
                        // reads "获得", but the color below stays white because only values above 0
                        // are highlighted.
                        findViewById<TextView>(R.id.tvResultPkLeftIntegral).text = "${(if (leftScoreChange >= 0) "获得" else "")} ${leftScoreChange}排位积分"
                        findViewById<TextView>(R.id.tvResultPkRightIntegral).text = "${(if (rightScoreChange >= 0) "获得" else "")} ${rightScoreChange}排位积分"
                        findViewById<TextView>(R.id.tvResultPkLeftIntegral).setTextColor(if (leftScoreChange > 0) ColorManager.colorEF87FF else ColorManager.whiteColor)
                        findViewById<TextView>(R.id.tvResultPkRightIntegral).setTextColor(if (rightScoreChange > 0) ColorManager.colorEF87FF else ColorManager.whiteColor)


                        setGradientBg(findViewById<View>(R.id.vLeftResultBg), 0f, ColorManager.transparentColor, ColorManager.blackColor, false)
                        setGradientBg(findViewById<View>(R.id.vRightResultBg), 0f, ColorManager.color00282222, ColorManager.color282222, false)

                        // mvp头像昵称
                        if (data.win == roomId) {
                            // Only the winning side gets an MVP name and icon. On a draw, neither
                            // side is filled.
                            findViewById<TextView>(R.id.tvResultPkLeftMvpName).text = curPkDetails?.topContributors?.firstOrNull()?.nickname ?: ""
                            loadImageCircle(findViewById<CustomImageView>(R.id.ivResultPkLeftMvp), curPkDetails?.topContributors?.firstOrNull()?.icon)
                        } else if (data.win == findViewById<ConstraintLayout>(R.id.pkRightUsers)?.tag) {
                            findViewById<TextView>(R.id.tvResultPkRightMvpName).text = otherPkDetails?.topContributors?.firstOrNull()?.nickname ?: ""
                            loadImageCircle(findViewById<CustomImageView>(R.id.ivResultPkRightMvp), otherPkDetails?.topContributors?.firstOrNull()?.icon)
                        }

                        setGradientBg(findViewById<TextView>(R.id.tvResultPkLeftMvp), 20f, ColorManager.colorC85DFF, ColorManager.colorFFA9F0)
                        setGradientBg(findViewById<TextView>(R.id.tvResultPkRightMvp), 20f, ColorManager.colorC85DFF, ColorManager.colorFFA9F0)

                        // The result panel hides itself after 8 seconds.
                        findViewById<View>(R.id.clPkMvp)?.postDelayed({
                            findViewById<View>(R.id.clPkMvp)?.visibility = View.GONE
                        }, 8000L)
                    }
                    // 连接对方房间
                    connectOtherRoom(data.rooms?.find { it.userId != curAnchorId }?.userId ?: "", data.rooms?.find { it.userId != curAnchorId }?.roomId ?: "0", data.rooms?.find { it.userId != curAnchorId }?.push2opposite ?: 0)
                }
                // pkData is replaced for every accepted message, whatever its state, not only for
                // "2" or "3".
                liveInfo?.data?.pkData = data
                // surplusTime is copied only when present, so a message without it keeps the null
                // that came with data.
                data.surplusTime?.toLong()?.let {
                    liveInfo?.data?.pkData?.surplusTime = it
                }
                // showPkView runs for every state present, including ones that skip the branches
                // above.
                data.pkState?.let {
                    showPkView(it)
                }
            }
        }
    }

}
