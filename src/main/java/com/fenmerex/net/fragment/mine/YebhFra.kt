/*
 * Shows one on/off switch for the isYueBaohu user setting and saves it when tapped. initView loads
 * the current value from getUserInfo; a tap flips the cached value and the switch image at once,
 * then posts the new value to setYinsi. Success shows a toast and closes the screen, while a
 * server error or a failed request flips the value and image back so they match what was stored.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraYebhBinding
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response

class YebhFra : BaseVmDbFragment<FraYebhBinding>(), View.OnClickListener {

    /**
     * "1" means on; null, before loading or when the response has no data, shows the switch off,
     * and the first tap then sends "1".
     */
    private var zsBaohu: String? = null
    private val bindingDelegate by lazy {
        FraYebhBinding.inflate(layoutInflater)
    }

    override val binding: FraYebhBinding get() {
        return bindingDelegate
    }

    override fun initView() {
        binding.ivSwitch.setOnClickListener(this)

        val params = HashMap<String, Any>()
        params["uid"] = if (userId == null) "" else userId.toString()
        OkHttpHelper.getInstance().post_json(
            mContext, Url.getUserInfo, params,
            object : SpotsCallBack<ResultBean?>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // The null-safe chain leaves zsBaohu null, and the switch off, when the result
                    // or its data is missing.
                    zsBaohu = resultBean?.data?.isYueBaohu
                    if (zsBaohu == "1") {
                        binding.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
                    } else {
                        binding.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
                    }
                }

                // A load error leaves the switch in its initial state.
                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
    }

    private fun updateBalanceBaohu() {
        val params = HashMap<String, Any?>()
        // Sends the value onClick has already flipped.
        params["isYueBaohu"] = zsBaohu
        mOkHttpHelper.post_json(
            mContext, Url.setYinsi, params,
            object : SpotsCallBack<ResultBean?>(getContext()) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    ToastUtil.show("修改成功！")
                    act.finishSelf()
                }

                override fun onFailure(request: Request?, e: Exception?) {
                    super.onFailure(request, e)
                    // Failures go through onError so the flip is undone exactly once, in one
                    // place.
                    onError(null, 0, e)
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    // Undo of the tap: for example, a tap from "0" sent "1", and an error here
                    // restores "0" and the off image.
                    zsBaohu = if (zsBaohu == "1") "0" else "1"
                    if (zsBaohu == "1") {
                        binding.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
                    } else {
                        binding.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
                    }
                }
            })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivSwitch -> {
                zsBaohu = if (zsBaohu == "1") {
                    "0"
                } else {
                    "1"
                }
                // The image changes before the server answers; updateBalanceBaohu reverts it if
                // the save fails.
                if (zsBaohu == "1") {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
                } else {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
                }
                updateBalanceBaohu()
            }
        }
    }


    override fun getTitleName() = "余额保护"

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
