/*
 * Shows a bottom-anchored dialog that lists the given games. Tapping a game closes the dialog and
 * passes that game to the caller's callback, while the close icon only dismisses.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.view.Gravity
import com.fenmerex.net.adapter.GameAdapter
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.bean.GameBean
import com.fenmerex.net.databinding.LiveGameLayoutBinding
import com.fenmerex.net.ext.clickDelay

/**
 * 直播间游戏选择弹框
 * */
class LiveGameDialog(private val mContext: Context, private val gameList: List<GameBean>, private val click: (GameBean) -> Unit) :
    BaseDialog<LiveGameLayoutBinding>(mContext, gravity = Gravity.BOTTOM, true) {

    override fun getViewBinding(): LiveGameLayoutBinding {
        return LiveGameLayoutBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        // The dialog is dismissed before the callback runs, so the caller gets the chosen game
        // after this dialog has closed.
        val adapter = GameAdapter { data ->
            dismiss()
            click.invoke(data)
        }
        adapter.setList(gameList)
        binding.rvList.adapter = adapter
        binding.closeIcon.clickDelay {
            dismiss()
        }
    }
}
