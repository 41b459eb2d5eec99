/*
 * Shows the end-of-PK result dialog over an activity. The dialog and its views are built on the
 * first call and reused on later calls. On every call the result text, text color and image are
 * set from type, where "1" picks the success variant and any other value picks the failure
 * variant, and the avatar from liveInfo is reloaded as a bordered circle.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.widget.LiXInCenterDialog

class LivePKEndHolder(private val activity: Activity?, private val type: String, private val liveInfo:CommonResultBean?) {

    /**
     * Set on the first successful show and reused afterwards, so the layout is inflated at most
     * once per holder.
     */
    private var dialog:AlertDialog? = null
    private var ivPkResult:AppCompatImageView? = null
    private var tvPkResult:TextView? = null
    private var ivUserIcon:ImageView? = null

    fun show(){
        AppUtil.debug("弹出"," LivePKEndHolder--->")
        activity?.let {
            // Returns before touching the dialog, so nothing is attached to a window that is going
            // away.
            if(it.isFinishing || it.isDestroyed){
                return
            }
            // The first call inflates the layout, keeps the three result views in fields and
            // creates the dialog. Later calls only re-show it.
            if(dialog == null){
                val contentView = View.inflate(it, R.layout.live_pk_end_layout, null)
                ivUserIcon = contentView.findViewById(R.id.ivUserIcon)
                ivPkResult = contentView.findViewById(R.id.ivPkResult)
                tvPkResult = contentView.findViewById(R.id.tvPkResult)
                dialog = LiXInCenterDialog(it,contentView,false,true).createAndShowDialog()
            }else{
                dialog?.show()
            }
            // These run on every call, so a reused dialog shows the current type rather than the
            // one it was built with.
            tvPkResult?.text = if(type == "1") "PK成功" else "PK失败"
            tvPkResult?.setTextColor(Color.parseColor(if(type == "1") "#6B5CFF" else "#FF5C5C"))
            ivPkResult?.setImageResource(if(type == "1") R.mipmap.ic_pk_result1 else R.mipmap.ic_pk_result2)
            // A missing data or icon falls back to an empty string.
            val iconUrl = liveInfo?.data?.icon?:""
            // The 3dp border width is converted to pixels for the current display.
            GlideLoaderHelper.loadCircleWithBorderUrl(it,iconUrl,ivUserIcon!!, PixelUtils.dip2px(it,3f),
                Color.parseColor("#ffffff")
            )
        }
    }


}
