package com.fenmerex.net.activity

import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.commonlibrary.toast.ToastUtils
import com.calnorel.fb_effect.FBPanelLayout
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.fragment.MangHeGongXi
import com.fenmerex.net.holder.LiveExchangeHolder
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.LiveRedPackageRechargeHolder
import com.fenmerex.net.utils.JumpUtils

class LiveRoomActivity : BaseSimpleActivity() {
    private var currentUser: CommonResultBean? = null
    private var isClearing = false
    private var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    private var liveInfo: CommonResultBean? = null
    private var liveGiftHolder: LiveGiftHolder? = null
    private var mDataList: ArrayList<CommonResultBean.CommonResult> = ArrayList()
    private var moveDis = 0f
    private var moveDisY = 0f
    private var mGestureDetector: GestureDetector? = null
    /**
     * Evaluated once on first access. Later changes to the intent are not seen.
     */
    val isOneSelfAnchor: Boolean by lazy {
        isLiveAnchor() && intent.getBooleanExtra(
            ConstantsCode.KEY_IS_ONE_SELF,
            false
        )
    }
    private val fbPanelLayout: FBPanelLayout by lazy {
        findViewById(R.id.fb_panel_layout)
    }
    var fBEffectInit = false
    var textureId = 0


    private fun handleUserInfo(activity: LiveRoomActivity, bean: CommonDataListBean) {
        activity.apply {
            viewModel.userInfo()
            // The backpack is refreshed only while the gift dialog is on screen.
            val showing = liveGiftHolder?.dialog?.isShowing == true
            if (showing) {
                liveGiftHolder?.updateBeiBao()
            }
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    MangHeGongXi().apply {
                        mDataList.clear()
                        mDataList.addAll(bean.dataList!!)
                        selfGravity = Gravity.CENTER
                        show(supportFragmentManager, "MangHeGongXi")
                    }
                }
            }
        }
    }

    private fun handleError(activity: LiveRoomActivity, bean: ErrorBean) {
        activity.apply {
            dismissLoading()
            // An empty type only toasts the message. A non-empty type with no matching branch
            // shows nothing.
            if (bean.type.isEmpty()) {
                ToastUtils.show(bean.result)
            }
            when (bean.type) {
                "yuebuzu" -> {
                    val liveRedPackageRechargeHolder = LiveRedPackageRechargeHolder(activity)
                    liveRedPackageRechargeHolder.setCallBack(RechargeCallBack(activity))
                    liveRedPackageRechargeHolder.show()
                }

                "sendGiftSuc" -> {
                    this.viewModel.userInfo()
                    val isShow = liveGiftHolder?.dialog?.isShowing == true
                    if (isShow) {
                        liveGiftHolder?.updateBeiBao()
                    }
                }

                "attentionOrCancelSuc" -> {
                    updateAttention(bean.params == "1")
                    // Only params "2" clears the follow flag; any other value sets it, while
                    // updateAttention above shows followed only for "1".
                    liveInfo?.data?.setGz(if (bean.params == "2") "0" else "1")
                    // Adjust the anchor's fan count to the new follow state
                    val fansNum = (liveInfo?.data?.fans ?: "0").toInt() + if (liveInfo?.data?.isGz() == "1") 1 else -1
                    liveInfo?.data?.fans = fansNum.toString()
                }

                "beikebuzu" -> {
                    val exhangeHolder = LiveExchangeHolder(activity)
                    exhangeHolder.setCallBack(ExchangeCallBack(activity))
                    exhangeHolder.show()
                }
            }
        }
    }

    private fun handleEndLive(activity: LiveRoomActivity, bean: CommonResultBean) {
        activity.apply {
            dismissLoading()
            // With no data the loading indicator is dismissed, but the activity stays open.
            bean.data?.let {
                JumpUtils.startLiveEndActivity(this, it)
                finish()
            }
        }
    }

    private fun handleCurrentUser(activity: LiveRoomActivity, bean: CommonResultBean?) {
        activity.apply {
            dismissLoading()
            // A null result keeps the previous currentUser.
            if (bean == null) return
            currentUser = bean
            currentUser?.let { current_user ->
                current_user.data?.let {
                    val showing = liveGiftHolder?.dialog?.isShowing == true
                    if (showing) {
                        liveGiftHolder?.updateUserInfo(it)
                    }
                }
            }
        }
    }

    // A long enough horizontal swipe that stays in the upper area clears the screen
    private fun handleTouch(activity: LiveRoomActivity, v: View, event: MotionEvent): Boolean {
        activity.apply {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Judged only when the finger lifts. isClearing stops a second clear while one
                    // is running.
                    if (moveDis > 100 && !isClearing && moveDisY < 460) {
                        clear()
                    }
                }
            }
            // The detector is fed every event, including the ACTION_UP handled above.
            mGestureDetector?.onTouchEvent(event)
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false
        }
    }


    private fun showStartLive(startLive: Boolean) {
        // Start-live controls and the room overlay and list are shown in turn, never together.
        findViewById<ImageView>(R.id.ivStartLiveStreaming).visibility =
            if (startLive) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivBeautyFilter).visibility =
            if (startLive) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivControlCamera).visibility =
            if (startLive) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.clearViewLayout).visibility =
            if (startLive) View.GONE else View.VISIBLE
        itemRoomVideoBinding?.recyclerView?.visibility = if (startLive) View.GONE else View.VISIBLE
    }

    internal fun useFrontCamera() {
        // The flag lives in BaseApp, so the choice outlasts this activity. It is flipped before
        // the engine is told.
        BaseApp.useFrontCamera = !BaseApp.useFrontCamera
        getEngine().useFrontCamera(BaseApp.useFrontCamera)
    }

    internal fun enableCamera() {
        BaseApp.enableCamera = !BaseApp.enableCamera
        getEngine().enableCamera(BaseApp.enableCamera)
    }

    internal fun muteMicrophone() {
        BaseApp.muteMicrophone = !BaseApp.muteMicrophone
        getEngine().mutePublishStreamAudio(BaseApp.muteMicrophone)
    }

    companion object {
        var isZhenDong = false

        var isReceivePKLianMai = false
    }
}
