/*
 * Bottom dialog in the live room for random PK matching, with the button text doubling as the
 * match state. Tapping the button posts the room id to match/apply or match/cancel. A non-null
 * response then starts or stops a 60-second countdown and swaps the button text on the main
 * thread. show() cancels any running countdown before setting the text from the activity's
 * mPkStatus and filling the rank block from liveInfo. Every dismiss sends a cancel request.
 */
package com.fenmerex.net.holder

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.fenmerex.net.R
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.activity.SearchAuthorActivity
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.LivePkLianmaiLayoutBinding
import com.fenmerex.net.event.SendPKLianMaiEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.loadImageCircle
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class LivePkDialog(private val activity: LiveRoomActivity,
    private val liveInfo: CommonResultBean?
): BaseDialog<LivePkLianmaiLayoutBinding>(activity,Gravity.BOTTOM,true,R.style.loadingDialogStyle) {

    /**
     * Built and registered as an observer of the activity lifecycle only on first access. The
     * first callback writes each tick as "<n> S" and the second clears the countdown and restores
     * the start text. Both skip the views while the dialog is hidden.
     */
    private val countDownHelper:CountDownHelper by lazy {
        val countDownHelper = CountDownHelper(60, {
            if(isShowing){
                binding.tvCountdown.text = "$it S"
            }
        }, {
            if(isShowing){
                binding.tvCountdown.text = ""
                binding.tvSwitchPk.text = "发起随机PK"
            }
        })
        activity.lifecycle.addObserver(countDownHelper)
        countDownHelper
    }

    override fun getViewBinding(): LivePkLianmaiLayoutBinding {
        return LivePkLianmaiLayoutBinding.inflate(layoutInflater,null,false)
    }

    override fun initView() {
        binding.tvSwitchPk.clickDelay {
            // The button text doubles as the match state. "结束PK" (during a PK) ends the PK, "取消匹配"
            // cancels, and any other text starts a match.
            if(binding.tvSwitchPk.text == "结束PK"){
                EventBus.getDefault().post(SendPKLianMaiEvent("endPk"))
                return@clickDelay
            }
            if(binding.tvSwitchPk.text == "取消匹配"){
                cancelPk()
            }else{
                startPk()
            }
        }
        // The VS badge opens the search for an anchor to invite to a PK.
        binding.ivPkVs.clickDelay {
            // The room id falls back to an empty string when liveInfo or its data is missing.
            activity.startActivity(Intent(activity, SearchAuthorActivity::class.java).putExtra("roomId", liveInfo?.data?.roomId ?: ""))
        }
        binding.tvLevel.setGradientBg(
            20f, ColorManager.mainColor,
            ColorManager.mainColor
        )
        binding.tvSwitchPk.setGradientBg(
            20f, ColorManager.mainColor,
            ColorManager.mainColor
        )
    }

    /**
     * Only a non-null response changes the UI. A failed request leaves the button as it was, so
     * the user can tap again.
     */
    private fun startPk(){
        val map = hashMapOf<String,Any>(
            "roomId" to (liveInfo?.data?.roomId?:"")
        )
        OkHttpHelper.getInstance().post_json(activity,"${Constant.baseUrl}match/apply",map,object : SpotsCallBack<String>(context){
            override fun onSuccess(response: Response?, resultBean: String?) {
                resultBean?:return
                // The UI update runs on Dispatchers.Main in the activity's lifecycle scope. It is
                // skipped if the dialog was hidden while the request was pending.
                activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    if(isShowing){
                        countDownHelper.startCountDown()
                        binding.tvSwitchPk.text = "取消匹配"
                    }
                }
            }

            // Errors are swallowed, so the countdown and button text stay unchanged.
            override fun onError(
                response: Response?,
                code: Int,
                e: java.lang.Exception?
            ) {
            }

        })
    }

    /**
     * Mirrors startPk against match/cancel. The success path restores the start text and stops the
     * countdown.
     */
    private fun cancelPk(){
        val map = hashMapOf<String,Any>(
            "roomId" to (liveInfo?.data?.roomId?:"")
        )
        OkHttpHelper.getInstance().post_json(activity,"${Constant.baseUrl}match/cancel",map,object : SpotsCallBack<String>(context){
            override fun onSuccess(response: Response?, resultBean: String?) {
                resultBean?:return
                activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    if(isShowing){
                        binding.tvSwitchPk.text = "发起随机PK"
                        countDownHelper.cancelCountDown()
                    }
                }
            }

            override fun onError(
                response: Response?,
                code: Int,
                e: java.lang.Exception?
            ) {
            }

        })
    }

    /**
     * Shows the first showNum children and hides the rest. For example, with 5 children and
     * showNum 3, children 0 to 2 are visible and 3 to 4 are gone. A value of 0 or less hides all
     * of them.
     */
    private fun showChildNum(v:ViewGroup,showNum:Int) {
        val childCount = v.childCount
        for (i in 0 until childCount) {
            val childAt = v.getChildAt(i)
            childAt.visibility = if (i < showNum) View.VISIBLE else View.GONE
        }
    }

    /**
     * Does nothing while the dialog is hidden, so it is harmless to call at any time.
     */
    fun updatePkStatus() {
        if (isShowing){
            // mPkStatus "1" or "4" allows starting a match. Any other value offers to end the PK.
            binding.tvSwitchPk.text = if(activity.mPkStatus == "1" || activity.mPkStatus == "4") "发起随机PK" else "结束PK"
        }
    }

    override fun show() {
        super.show()
        // The countdown's reset (its finish sets "发起随机PK") runs first, so the PK state decides the text.
        countDownHelper.cancelCountDown()
        updatePkStatus()
        // The rank block is filled only when pkRankInfo is present. A missing starNum hides every
        // star, and a missing score leaves the label with an empty value.
        liveInfo?.data?.pkRankInfo?.let {
            showChildNum(binding.llResultLeftStar,it.starNum?:0)
            binding.tvLevel.text = it.danName?:""
            binding.tvResultPkLeftIntegral.text = "排位积分: ${it.score?:""}"
            binding.ivResultLeftDan.loadImageCircle(it.danIcon)
        }
    }

    /**
     * The cancel request goes out on every dismiss, whether or not a match was started.
     */
    override fun dismiss() {
        super.dismiss()
        cancelPk()
    }




}
