package com.fenmerex.net.activity

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.holder.LeftTimeDownHolder2
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.TimeUtils
import com.fenmerex.net.view.CustomImageView

class LiveRoomActivity : BaseSimpleActivity() {

    companion object {
        var isZhenDong: Boolean = false
        var isReceivePKLianMai: Boolean = false
    }

    var msgBean: CommonResultBean? = null

    private val mHongbaoList: ArrayList<CommonResultBean.CommonResult> = arrayListOf()

    private var lastShowRedData: CommonResultBean.CommonResult? = null
    private var isShowRed: Boolean = false//当前正在显示红包

    private var currentUser: CommonResultBean? = null

    private var redTimeHolder: LeftTimeDownHolder2? = null


    /**
     * 显示红包
     */
    fun showRedView() {
        var needDealRedData: CommonResultBean.CommonResult? = null
        // Scans from the end so the newest entry wins. It takes the first one whose state is "0",
        // which differs from the last shown packet and either has no userIds or lacks the current
        // user's id.
        for (i in mHongbaoList.size - 1 downTo 0) {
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
        // isShowRed keeps a second countdown from starting while one packet is already being
        // shown.
        if (needDealRedData != null && !isShowRed) {
            isShowRed = true
            lastShowRedData = needDealRedData
            //开始倒计时
            var left = TimeUtils.dateToStamp(needDealRedData.startDate ?: System.currentTimeMillis().toString()) - System.currentTimeMillis()
            if (left < 0) {
                left = 0
            }
            // A packet whose start has already passed shows no countdown text.
            if (left == 0L) {
                findViewById<TextView>(R.id.tvRedPackageTime)?.visibility = View.GONE
                return
            }
            findViewById<TextView>(R.id.tvRedPackageTime)?.visibility = View.VISIBLE
            // Releases the previous timer so two timers never write to tvRedPackageTime.
            redTimeHolder?.release()
            redTimeHolder = null
            redTimeHolder = LeftTimeDownHolder2()
            redTimeHolder?.setLeftTimeListener(object : LeftTimeDownHolder2.LeftTimeListener {
                override fun onLeftTime(minute: String, second: String) {
                    findViewById<TextView>(R.id.tvRedPackageTime)?.text = "$minute:$second"
                    if (minute == "00" && second == "00") {
                        lastShowRedData?.state = "0"
                        findViewById<TextView>(R.id.tvRedPackageTime)?.visibility = View.GONE
                    }
                }

            })
            redTimeHolder?.startDown(left)
        }
    }


    /**
     * 隐藏 PK 对战及跨级别布局
     */
    private fun msg1003Lambda38(msg: LiveRoomActivity) {
        // These views are touched only while the activity is still alive.
        if (!msg.isFinishing && !msg.isDestroyed) {
            msg.findViewById<ConstraintLayout>(R.id.clPkVs)?.visibility = View.GONE
            msg.findViewById<ConstraintLayout>(R.id.clPkCrossLevel)?.visibility = View.GONE
        }
    }

    /**
     * 隐藏 PK MVP 布局
     */
    private fun msg1003Lambda40(msg: LiveRoomActivity) {
        if (!msg.isFinishing && !msg.isDestroyed) {
            msg.findViewById<ConstraintLayout>(R.id.clPkMvp)?.visibility = View.GONE
        }
    }

}
