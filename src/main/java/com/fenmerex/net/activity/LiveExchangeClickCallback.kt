/*
 * Handles item clicks from the exchange sheet: only position 1 opens DuiHuanDialog2, and its
 * button refreshes user info through the activity's view model.
 */
package com.fenmerex.net.activity

import com.fenmerex.net.dialog.DuiHuanDialog2
import com.fenmerex.net.holder.LiveExchangeHolder

/**
 * 兑换
 */
class LiveExchangeClickCallback(private val activity: LiveRoomActivity) : LiveExchangeHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when (position) {
            1 -> DuiHuanDialog2(activity).setOnButtonClickListener {
                activity.viewModel.userInfo()
            }.show()
        }
    }
}
