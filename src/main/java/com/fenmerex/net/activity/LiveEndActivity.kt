/*
 * Displays an end-of-live summary taken entirely from the CommonResult parcelable in the "data"
 * extra: a rounded cover image, zbName, personCount, income followed by 钻石, and a formatted
 * duration. A close icon finishes the screen.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.TimeUtils
import com.fenmerex.net.view.CustomImageView

class LiveEndActivity: BaseSimpleActivity() {
    private var data: CommonResultBean.CommonResult?=null
    override fun getLayoutId(): Int = R.layout.activity_live_end

    override fun showOrHideTitleLayout(): Boolean = false

    override fun transparentStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra leaves data null, so every text falls back to empty or "0".
        data = intent?.getParcelableExtra("data")

        val img = data?.img ?: ""
        val ivLiveIcon = findViewById<CustomImageView>(R.id.ivLiveIcon)
        // The corner radius is 5 dp converted to pixels for this device.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(this,img,ivLiveIcon,PixelUtils.dip2px(this,5f))
        val tvUserName = findViewById<TextView>(R.id.tvUserName)
        tvUserName?.text = data?.zbName ?: ""

        val tvCount = findViewById<TextView>(R.id.tvCount)
        tvCount?.text = data?.personCount ?: "0"

        val tvDiamond = findViewById<TextView>(R.id.tvDiamond)
        tvDiamond?.text = "${data?.income ?: "0"}钻石"

        val tvTime = findViewById<TextView>(R.id.tvTime)
        // times is in seconds
        tvTime?.text = TimeUtils.getLiveTime((data?.times ?: "0").toLong() * 1000).toString()

        findViewById<CustomImageView>(R.id.closeIcon)?.clickDelay {
            finish()
        }
    }
}
