package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.RefulshMsgCountEven
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.FenSiListFra
import com.fenmerex.net.im.LiXinTUIConversationFragment
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 信息
 */
class MsgFragment : BaseLazyFragment() {
    companion object {
        fun getInstances(): Fragment {
            return MsgFragment()
        }
    }

    /**
     * Null until loadData runs, so before that the clear button and onResume refresh do nothing.
     */
    private var viewModel: OtherViewModel? = null
    /**
     * Created once per MsgFragment, so any later add reuses the same instance.
     */
    private val conversationFragment: TUIConversationFragment by lazy {
        LiXinTUIConversationFragment.newInstance()
    }

    override fun getLayoutId(): Int = R.layout.fragment_msg_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the add until the view is attached and laid out, so the container R.id.fl
        // exists.
        view.findViewById<ShapeConstraintLayout>(R.id.sysMsgLayout)?.post {
            addFragment()
        }
        view.findViewById<ShapeConstraintLayout>(R.id.sysMsgLayout)?.clickDelay {
            JumpUtils.startMsgListActivity(context, "1")
        }
        view.findViewById<ShapeConstraintLayout>(R.id.sysMsgLayout2)?.clickDelay {
            JumpUtils.startMsgListActivity(context, "2")
        }
        view.findViewById<CustomImageView>(R.id.clearBtn)?.clickDelay {
            showLoading()
            viewModel?.clearMsg("{}")
        }
        view.findViewById<CustomImageView>(R.id.friendBtn)?.clickDelay {
            JumpUtils.startFriendListActivity(context)
        }
        view.findViewById<LinearLayoutCompat>(R.id.fensiLayout)?.clickDelay {
            ActivitySwitcher.startFragment(activity, FenSiListFra::class.java)
        }
        view.findViewById<LinearLayoutCompat>(R.id.dianzanLayout)?.clickDelay {
            JumpUtils.startLikeMsgActivity(context, "1")
        }
        view.findViewById<LinearLayoutCompat>(R.id.pinglunLayout)?.clickDelay {
            JumpUtils.startLikeMsgActivity(context, "2")
        }

    }

    // Retries once after 200 ms if the fragment is not yet attached; exits the app if still not attached
    private fun addFragment(count: Int = 0) {
        if (isAdded) {
            // commitAllowingStateLoss does not throw if the state is already saved, but this add
            // can then be lost on restore.
            childFragmentManager.beginTransaction()
                .add(R.id.fl, conversationFragment, conversationFragment::class.java.name)
                .commitAllowingStateLoss()
        } else {
            // A second failed attempt means the fragment never attached within the 200 ms wait, so
            // the whole app is exited rather than left with an empty conversation list.
            if (count > 0) {
                activity?.let { AppUtil.exit(it) }
            } else {
                // The retry is posted on the same view as the first attempt, so it is dropped if
                // the view is gone.
                view?.findViewById<ShapeConstraintLayout>(R.id.sysMsgLayout)?.postDelayed(
                    {
                        addFragment(count + 1)
                    }, 200
                )
            }
        }
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // Every result ends the loading state, but only "clearMsgSuc" hides both badges and
        // notifies other screens to recount.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "clearMsgSuc") {
                view?.findViewById<ShapeTextView>(R.id.tvRedNum1)?.visibility = View.GONE
                view?.findViewById<ShapeTextView>(R.id.tvRedNum2)?.visibility = View.GONE
                EventBus.getDefault()?.post(RefulshMsgCountEven())
            }
        }
        viewModel?.msgLiveData?.observe(this) {
            dismissLoading()
            it.data?.let {
                view?.findViewById<ShapeTextView>(R.id.tvRedNum1)?.apply {
                    // Counts above 99 are capped, e.g. 150 shows "99+", and a count of 0 hides the
                    // badge.
                    if (it.ggCount > 99) {
                        text = "99+"
                    } else {
                        text = it.ggCount.toString()
                    }
                    visibility = if (it.ggCount > 0) View.VISIBLE else View.GONE
                }
                view?.findViewById<TextView>(R.id.tvMsgDesc)?.apply {
                    text = it.ggInfo ?: ""
                }
                view?.findViewById<TextView>(R.id.tvMsgTime)?.apply {
                    text = it.createDate ?: ""
                }

                view?.findViewById<ShapeTextView>(R.id.tvRedNum2)?.apply {
                    if (it.msgCount > 99) {
                        text = "99+"
                    } else {
                        text = it.msgCount.toString()
                    }
                    visibility = if (it.msgCount > 0) View.VISIBLE else View.GONE
                }
                view?.findViewById<TextView>(R.id.tvMsgDesc2)?.apply {
                    text = it.msgInfo ?: ""
                }
                view?.findViewById<TextView>(R.id.tvMsgTime2)?.apply {
                    text = it.createDate2 ?: ""
                }


                view?.findViewById<ShapeTextView>(R.id.tvDianzanNum)?.text = (it.likes ?: "")
                view?.findViewById<ShapeTextView>(R.id.tvPingLunNum)?.text = (it.comms ?: "")

                // Only the exact string "0" hides these badges, so a null value leaves the badge
                // visible with empty text.
                view?.findViewById<ShapeTextView>(R.id.tvDianzanNum)?.visibility =
                    if (it.likes != "0") View.VISIBLE else View.GONE
                view?.findViewById<ShapeTextView>(R.id.tvPingLunNum)?.visibility =
                    if (it.comms != "0") View.VISIBLE else View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts are fetched again every time the fragment becomes visible.
        viewModel?.msgCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
