/*
 * Shows the teenager mode intro screen with a gradient open button, hiding the title layout and
 * using a transparent status bar. Tapping the button opens the password screen in a mode chosen
 * from the stored password and closes this screen.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.widget.TextView

import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager

class TeenagersActivity : BaseSimpleActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvOpen)?.setGradientBg(25F, ColorManager.mainColor, ColorManager.colorFFAEEE)
        findViewById<TextView>(R.id.tvOpen)?.clickDelay {
            var pwd = SPUtil.getString("teenagersPwd", "")
            // A stored password of exactly four characters passes mode 1, and any other length
            // passes 0.
            TeenagersPwdActivity.start(this, if (pwd.length == 4) 1 else 0)
            finish()
        }
    }
}
