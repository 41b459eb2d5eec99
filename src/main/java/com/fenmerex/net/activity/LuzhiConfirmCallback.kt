/*
 * Calls activity.startLuzhi() only when the user confirms the dialog, and declining does nothing.
 */
package com.fenmerex.net.activity

import com.fenmerex.net.holder.CommonConfirmHolder

class LuzhiConfirmCallback(private val activity: PublicDyanimicActivity) : CommonConfirmHolder.OnConfimCallBack {
    override fun onClickConfim(confim: Boolean) {
        if (confim) {
            activity.startLuzhi()
        }
    }
}
