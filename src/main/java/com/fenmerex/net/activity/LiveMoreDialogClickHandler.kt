/*
 * Maps the position picked in the live room's more menu to an action: opening web pages, recharge
 * or gift records, toggling gift and vehicle playback with the choice persisted, or camera and
 * microphone controls.
 */
package com.fenmerex.net.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.dialog.GiftRecordDialog
import com.fenmerex.net.dialog.WebViewDialog
import com.fenmerex.net.fragment.mine.ChargeFra
import com.fenmerex.net.fragment.mine.WebFra
import com.fenmerex.net.holder.LiveMoreDialog
import com.fenmerex.net.utils.Url

/**
 * 处理更多点击事件
 */
class LiveMoreDialogClickHandler(private val activity: LiveRoomActivity) : (LiveMoreDialog, Int) -> Unit {
    override fun invoke(dialog: LiveMoreDialog, postion: Int) {
        // The dialog closes before any action runs, including for positions that have no case.
        dialog.dismiss()
        // Positions below 3 and above 12 do nothing beyond the dismissal.
        when (postion) {
            3 -> {
                val b = Bundle()
                b.putString("url", Url.pointsMall)
                b.putBoolean("showTitle", false)
                ActivitySwitcher.startFragment(activity, WebFra::class.java, b)
            }
            4 -> ActivitySwitcher.startFragment(activity, ChargeFra::class.java)
            5 -> {
                // The room's own anchor sees gift records in a dialog over the room, while
                // everyone else gets a separate GiftRecordActivity.
                if (activity.isOneSelfAnchor) {
                    GiftRecordDialog(activity).show()
                } else {
                    activity.startActivity(Intent(activity, GiftRecordActivity::class.java).putExtras(bundleOf()))
                }
            }
            6 -> {
                // The flag is flipped in memory and saved under the same key, so the choice
                // outlives this activity.
                activity.isPlayGift = !activity.isPlayGift
                SPUtil.saveBoolean("isPlayGift", activity.isPlayGift)
            }
            7 -> {
                activity.isPlayVehicle = !activity.isPlayVehicle
                SPUtil.saveBoolean("isPlayVehicle", activity.isPlayVehicle)
            }
            8 -> {
                val b = Bundle()
                b.putString("url", Url.shareUrl)
                b.putBoolean("showTitle", false)
                ActivitySwitcher.startFragment(activity, WebFra::class.java, b)
            }
            9 -> WebViewDialog(activity, Url.pkRankList).show()
            10 -> activity.useFrontCamera()

            11 -> activity.enableCamera()

            // 静音按钮功能
            12 -> activity.muteMicrophone()
        }
    }
}
