package com.fenmerex.net.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogGameBinding
import com.fenmerex.net.ext.clickDelay

/**
 * A game (or poster) page opened from a web page: the url in a full-width web view over the
 * bottom of the screen; a tap on the dimmed top closes it.
 */
class GameDialog(context: Context, private val url: String) :
    BaseDialog<DialogGameBinding>(context, Gravity.BOTTOM, true, R.style.loadingDialogStyle) {

    override fun getViewBinding(): DialogGameBinding = DialogGameBinding.inflate(layoutInflater)

    override fun initView() {
        binding.vTop.clickDelay { dismiss() }
        binding.webView.load(url)
        binding.webView.goBackPage = { dismiss() }
        val window = window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
