package com.fenmerex.net.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.base.BaseActivity
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.databinding.ActivityTeenagersMainBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.JumpUtils

/**
 * The teenagers-mode home: only the user's name and id and the exit button. Leaving the mode asks
 * for the teenagers password (TeenagersPwdActivity, type 2) and then opens the normal main screen.
 */
class TeenagersMainActivity : BaseActivity<ActivityTeenagersMainBinding, BaseViewModel>() {

    override fun showOrHideTitleLayout(): Boolean = false

    override fun transparentStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the mode as on; TeenagersPwdActivity resets it to 0 on exit.
        SPUtil.saveLong(this, "Teenagers_Main", 1L)
        binding.tvTitle.text = "青少年模式"
        val user = ConfigMgr.user
        binding.tvUserName.text = user.nickName ?: user.nickname ?: ""
        binding.tvUserId.text = "ID:${user.idNo ?: user.id ?: ""}"
        binding.tvExitTeenagers.clickDelay {
            TeenagersPwdActivity.start(this, 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_TEENAGERS && resultCode == Activity.RESULT_OK) {
            JumpUtils.startMainActivity(this)
            finish()
        }
    }

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, TeenagersMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
