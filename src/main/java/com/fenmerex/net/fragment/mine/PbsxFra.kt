/*
 * Shows one on/off switch for the user's pbsx flag. initView loads the current value from
 * Url.getUserInfo and sets the switch image to match. Each tap flips the local type, repaints the
 * switch at once and posts the new value to Url.pingbiSx. The field type is the state shared by
 * the load, the tap handler and the request callbacks: "1" means on, and any other value reads as
 * off. On success the screen closes; on error or network failure the callback flips type back, so
 * the switch returns to its value from before the tap.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraPbsxBinding
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response

/**
 * 屏蔽私信
 */
class PbsxFra : BaseVmDbFragment<FraPbsxBinding>(), View.OnClickListener {

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    private val bindingValue by lazy {
        FraPbsxBinding.inflate(layoutInflater)
    }

    override val binding: FraPbsxBinding get() = bindingValue


    /**
     * Stays null until the user-info reply arrives; a tap before then treats null as not "1", so
     * the first toggle sends "1".
     */
    private var type:String? = null

    override fun getTitleName(): String = "屏蔽私信"

    override fun initView() {
        binding.ivShenMiRenSwitch.setOnClickListener(this)
        binding.tvTitle1.text = "屏蔽私信消息"
        getUserInfo()
    }

    private fun getUserInfo() {
        val map = HashMap<String, Any>()
        // An absent userId is sent as an empty string, because this map only holds non-null
        // values.
        map["uid"] = userId ?: ""
        OkHttpHelper.getInstance().post_json(mContext,
            Url.getUserInfo,
            map,
            object :
                SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // A missing body or flag becomes "", which shows the switch as off.
                    type = resultBean?.data?.pbsx ?: ""

                    if (type == "1"){
                        binding.ivShenMiRenSwitch.setImageResource(R.mipmap.ic_switch_on)
                    }else{
                        binding.ivShenMiRenSwitch.setImageResource(R.mipmap.ic_switch_off)
                    }
                }

                // A failed load leaves type null and the switch image unchanged.
                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            })
    }

    /**
     * Sends the already flipped type, so it has to run after onClick has updated the field.
     */
    private fun pingbiSx() {
        val map = HashMap<String, Any?>()
        map["type"] = type
        mOkHttpHelper.post_json(
            mContext,
            Url.pingbiSx,
            map,
            object :
                SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    ToastUtil.show("修改成功！")
                    act.finishSelf()
                }

                // Routes network failures through onError, so both failure paths undo the
                // optimistic toggle.
                override fun onFailure(request: Request?, e: Exception?) {
                    super.onFailure(request, e)
                    onError(null, 0, e)
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    // Reverts the flip made in onClick: "1" becomes "0", and anything else becomes
                    // "1". A null type that onClick flipped to "1" therefore reverts to "0", not
                    // to null.
                    type = if (type == "1") "0" else "1"
                    binding.ivShenMiRenSwitch.setImageResource(if (type == "1") R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
                }
            })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivShenMiRenSwitch -> {
                // Optimistic update: the image changes before the server answers and is undone in
                // pingbiSx's onError if the request fails.
                type = if (type == "1") "0" else "1"
                if (type =="1"){
                    binding.ivShenMiRenSwitch.setImageResource(R.mipmap.ic_switch_on)
                }else{
                    binding.ivShenMiRenSwitch.setImageResource(R.mipmap.ic_switch_off)
                }

                pingbiSx()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
