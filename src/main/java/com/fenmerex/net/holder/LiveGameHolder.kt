/*
 * Shows a bottom dialog with the game layout, and its close icon dismisses it. The dialog and its
 * views are built on the first show and reused on later calls, and nothing is shown once the
 * activity is null, finishing or destroyed.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.widget.LiXinBottomDialog

class LiveGameHolder(private val activity: Activity?, private val currentUser: CommonResultBean?) :
    BaseLoadingHolder(activity) {

    private var dialog: Dialog? = null
    private var closeIcon: View? = null

    fun show() {
        AppUtil.debug("弹出", " LiveGameHolder--->")
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // Only the first call inflates the layout; later calls show the same dialog again.
        if (dialog == null) {
            val rootView = View.inflate(activity, R.layout.live_game_layout, null)
            dialog = LiXinBottomDialog(activity, rootView)
            closeIcon = rootView.findViewById(R.id.ivClose)
        }
        val containsGameOpen = currentUser?.data?.gameList?.contains("3")
        closeIcon?.clickDelay { dialog?.dismiss() }
        dialog?.show()
    }
}
