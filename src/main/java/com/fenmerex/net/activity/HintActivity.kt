/*
 * Shows a hint screen with a transparent status bar and no base title bar; its close button
 * finishes the activity through clickDelay.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import kotlinx.android.synthetic.main.activity_hint.*

/**
 * 提示
 */
class HintActivity : BaseSimpleActivity() {
    override fun getLayoutId() = R.layout.activity_hint

    override fun showOrHideTitleLayout() = false

    override fun transparentStatus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeBtn?.clickDelay { finish() }
    }
}
