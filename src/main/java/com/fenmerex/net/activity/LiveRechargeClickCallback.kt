/*
 * Opens the recharge screen ChargeFra with an empty Bundle when the recharge sheet reports
 * position 1; any other position is ignored.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.fragment.mine.ChargeFra
import com.fenmerex.net.holder.LiveRedPackageRechargeHolder

/**
 * 充值
 */
class LiveRechargeClickCallback(private val activity: LiveRoomActivity) : LiveRedPackageRechargeHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when (position) {
            1 -> ActivitySwitcher.startFragment(activity, ChargeFra::class.java, Bundle())
        }
    }
}
