/*
 * Shows a bottom-anchored tool menu for the live room. Which items appear depends on whether the
 * user is the room's own anchor, and the icons and labels reflect the current gift, vehicle,
 * camera and microphone states. Most taps go to the clickItem callback with a fixed integer code,
 * so the caller decides what happens. The guard item instead opens a web page in an embedded
 * panel, and the guard switch toggles shared state in RoomCommonDataManager. Every dismissal makes
 * the activity's view model reload user info.
 */
package com.fenmerex.net.holder

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import com.fenmerex.net.R
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.LiveBottomMoreLayoutBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.ext.setWidthHeight
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.Url

/**
 * clickItem gets the dialog itself, so the caller can dismiss it, plus a code. Codes 3 and 4 come
 * from viewer-only items, 9 to 12 from anchor-only items, and 5 to 8 from items whose visibility
 * is not set here.
 */
class LiveMoreDialog(
    private val activity: LiveRoomActivity,
    private val clickItem: (dialog: LiveMoreDialog,position: Int) -> Unit,
) : BaseDialog<LiveBottomMoreLayoutBinding>(activity, Gravity.BOTTOM, true, R.style.loadingDialogStyle) {

    override fun getViewBinding() = LiveBottomMoreLayoutBinding.inflate(layoutInflater, null, false)
    override fun initView() {
        binding.changeHeight.clickDelay {
            // The web panel becomes full width and 333 dp tall, converted to pixels.
            val height = 333.dp2px().toInt()
            binding.h5Content.setWidthHeight(MATCH_PARENT,height)
            log("height: $height")
        }
        binding.tvName6.text = "礼物动画"
        binding.ivToolsGift.setImageResource(if (activity.isPlayGift) R.mipmap.ic_room_tools_animal_open else R.mipmap.ic_room_tools_animal_close)
        binding.tvNameSound.text = "座驾动画"
        binding.ivToolsSound.setImageResource(if (activity.isPlayVehicle) R.mipmap.ic_room_tools_sound_open else R.mipmap.ic_room_tools_sound_close)

        // Anchor and viewer items never show together: these four are visible exactly when the
        // next four are hidden.
        binding.itemLayout1.isVisible = !activity.isOneSelfAnchor
        binding.itemLayout3.isVisible = !activity.isOneSelfAnchor
        binding.itemLayout4.isVisible = !activity.isOneSelfAnchor
        binding.itemLayoutGuardSwitch.isVisible = !activity.isOneSelfAnchor

        binding.llRankingList.isVisible = activity.isOneSelfAnchor
        binding.llSwitchCamera.isVisible = activity.isOneSelfAnchor
        binding.llControlCamera.isVisible = activity.isOneSelfAnchor
        binding.llSwitchMic.isVisible = activity.isOneSelfAnchor


        binding.ivSwitchCamera.setGradientBg(30f,ColorManager.color3A3F67)
        binding.ivControlCamera.setGradientBg(30f,ColorManager.color3A3F67)
        binding.ivMic.setGradientBg(30f,ColorManager.color3A3F67)
        // These labels and icons read the BaseApp flags once here, and nothing in this dialog
        // refreshes them later.
        binding.tvControlCamera.text = if (BaseApp.enableCamera) "开启摄像头" else "关闭摄像头"
        binding.ivControlCamera.setImageResource(if (BaseApp.enableCamera) R.drawable.ic_camera_on else R.drawable.ic_camera_off)
        binding.tvMic.text = if (BaseApp.muteMicrophone) "关闭麦克风" else "开启麦克风"
        binding.ivMic.setImageResource(if (BaseApp.muteMicrophone) R.drawable.ic_mic_off else R.drawable.ic_mic_on)



        binding.closeIcon.clickDelay { dismiss() }
        binding.itemLayout1.clickDelay {
            // The panel is made visible first, then the guard page loads with the current anchorId
            // as a query parameter.
            binding.h5Content.isVisible = true
            binding.webView.load(Url.guardOpen + "?anchorId=${RoomCommonDataManager.anchorId}")
        }
        binding.itemLayout3.clickDelay { clickItem.invoke(this,3) }
        binding.itemLayout4.clickDelay { clickItem.invoke(this,4) }
        binding.itemLayoutGiftRecord.clickDelay {
            log("LiveBottom openGiftRecord")
            clickItem.invoke(this,5)
        }
        binding.llRankingList.clickDelay { clickItem.invoke(this,9) }
        binding.llSwitchCamera.clickDelay { clickItem.invoke(this,10) }
        binding.llControlCamera.clickDelay { clickItem.invoke(this,11) }
        binding.llSwitchMic.clickDelay { clickItem.invoke(this,12) }

        binding.itemLayout6.clickDelay { clickItem.invoke(this,6) }
        binding.itemLayout7.clickDelay { clickItem.invoke(this,7) }
        binding.itemLayout8.clickDelay { clickItem.invoke(this,8) }
        binding.itemLayoutGuardSwitch.clickDelay {
            RoomCommonDataManager.toggleGuardSwitch()
        }
        // This runs for every dismissal, including the close icon and the web view's back hook.
        setOnDismissListener {
            log("live bottom more dialog dismiss")
            activity.viewModel.userInfo()
        }
        binding.webView.goBackPage = {
            dismiss()
        }
        // The observer is tied to h5Content and keeps the guard item's selected state in step with
        // the shared LiveData. It is registered before loadGuardSwitch, so any value that call
        // publishes reaches it.
        RoomCommonDataManager.guardSwitchLiveData.observeSticky(binding.h5Content){
            binding.itemLayoutGuardSwitch.isSelected = it
            log("itemLayoutGuardSwitch isSelected $it")
        }
        RoomCommonDataManager.loadGuardSwitch()
    }
}
