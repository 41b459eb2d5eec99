/*
 * Shows a bottom dialog with a game result: a title chosen by type, plus the gift name and icon
 * from the bean. Views are looked up once, when the dialog is first built. Each show writes the
 * current data into them again, and the send button dismisses the dialog.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.widget.LiXinBottomDialog

class LiveGameResultHolder(private val activity : Activity?, private val bean: CommonResultBean?, private val type:String = "1") {

    private var dialog: Dialog? = null
    private var ivGiftIcon: ImageView? = null
    private var tvGiftName: TextView? = null
    private var tvSend: TextView? = null
    private var tvTitle: TextView? = null
    private  var ivGiftIcon2: ImageView? = null

    fun show() {
        AppUtil.debug("弹出", " LiveGameResultHolder--->")
        val activity = activity
        if(activity == null || activity.isFinishing || activity.isDestroyed) return
        if (dialog == null) {
            val rootView = View.inflate(activity, R.layout.live_game_resulet_layout, null)
            dialog = LiXinBottomDialog(activity, rootView)
            ivGiftIcon = rootView.findViewById(R.id.ivGiftIcon)
            tvGiftName = rootView.findViewById(R.id.tvGiftName)
            tvSend = rootView.findViewById(R.id.tvSend)
            tvTitle = rootView.findViewById(R.id.tvTitle)
            ivGiftIcon2 = rootView.findViewById(R.id.ivGiftIcon2)
        }
        // The default type "1" gives "夺宝结果"; any other value gives "盲盒开奖".
        tvTitle?.text = if (type == "1"){
            "夺宝结果"
        } else {
            "盲盒开奖"
        }
        tvSend?.clickDelay { dialog?.dismiss() }
        // The second icon is only shown when there is no gift icon
        ivGiftIcon2?.visibility = if(bean?.data?.giftIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
        // A null gift icon is passed as an empty string. The !! throws if the layout has no
        // ivGiftIcon view.
        GlideLoaderHelper.loadUrl(
            activity,
            bean?.data?.giftIcon ?: "",
            ivGiftIcon!!,
            0,
            false
        )
        // A missing gift name shows as empty text.
        tvGiftName?.text = bean?.data?.giftName ?: ""
        dialog?.show()
    }
}
