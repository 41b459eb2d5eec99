package com.fenmerex.net

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseActivity
import com.fenmerex.net.bean.GuardNotify
import com.fenmerex.net.bean.RefulshMsgCountEven
import com.fenmerex.net.databinding.ActivityMainBinding
import com.fenmerex.net.dialog.CommonOneDialog
import com.fenmerex.net.dialog.NormalDialog
import com.fenmerex.net.ext.topActivityOrNull
import com.fenmerex.net.fragment.HomeFragment
import com.fenmerex.net.fragment.MineFragment
import com.fenmerex.net.fragment.MsgFragment
import com.fenmerex.net.fragment.SquareFragment
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.viewmodel.MainViewModel
import com.fenmerex.net.widget.LiXinBottomNavigation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: four tabs (live, square, messages, mine) over a pager, the messages tab
 * showing the IM unread count. It loads the user's info (the room settings kept in mmhl/mkbgg)
 * and the guard-expiry notice.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    private val fragments: ArrayList<Fragment> = arrayListOf(
        HomeFragment.getInstances(),
        SquareFragment.getInstance(),
        MsgFragment.getInstances(),
        MineFragment.getInstances()
    )

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            showUnread(totalUnreadCount)
        }
    }

    override fun showOrHideTitleLayout(): Boolean = false

    override fun transparentStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = FragmentAdapter(fragments, supportFragmentManager)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.bottomNavigation.itemClickListener = object : LiXinBottomNavigation.OnItemClickListener {
            override fun onItemClick(position: Int) {
                binding.viewPager.setCurrentItem(position, false)
            }
        }

        viewModel.userLiveData.observe(this) { result ->
            val data = result?.data ?: return@observe
            mmhl = data.mhl ?: ""
            mkbgg = data.kbgg ?: ""
        }
        viewModel.loadGuardLiveData.observe(this) { notify ->
            notify?.let { showGuildNotifyDialog(it) }
        }
        viewModel.userInfo()
        viewModel.loadGuardExpireNotify()

        EventBus.getDefault().register(this)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        AppUtil.loginIm { refreshUnread() }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: RefulshMsgCountEven) {
        refreshUnread()
    }

    private fun refreshUnread() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long?) {
                showUnread(t ?: 0L)
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    private fun showUnread(count: Long) {
        binding.bottomNavigation.setNum(
            when {
                count <= 0 -> ""
                count > 99 -> "99+"
                else -> count.toString()
            }
        )
    }

    /**
     * The guard-expiry notice: its button opens the room of the expiring guard.
     */
    fun showGuildNotifyDialog(notify: GuardNotify) {
        if (isFinishing || isDestroyed) return
        NormalDialog(this, notify.title ?: "", notify.content ?: "", notify.buttonText ?: "去续费", "取消", true)
            .setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnLeftClick() {}

                override fun OnRightClick() {
                    JumpUtils.startLiveRoomActivity(this@MainActivity, notify.roomId ?: "")
                }
            }).show()
    }

    override fun registerDebugMethod(map: MutableMap<String, Any>) {
        super.registerDebugMethod(map)
        test(map)
    }

    companion object {
        /** The user's level needed for the level-limited gifts ("" = level 1). */
        var mmhl: String = ""

        /** The live-room notice shown in the chat ("" = the built-in text). */
        var mkbgg: String = ""

        private var logoutShowing = false

        /**
         * Tells the user the session ended; the only button signs out and opens the login screen.
         * Shown once however many requests report it.
         */
        fun showLogoutDialog(msg: String) {
            val activity = topActivityOrNull ?: return
            if (logoutShowing) return
            logoutShowing = true
            activity.runOnUiThread {
                CommonOneDialog(activity, "提示", msg, "重新登录") {
                    logoutShowing = false
                    AppUtil.exit(activity)
                }.show()
            }
        }
    }
}
