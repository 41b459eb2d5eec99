/*
 * Lets the user change the phone number on the account in two steps: request an SMS code for the
 * typed number, then submit that number together with the code. Both requests read the same phone
 * field, and only the code request checks the length. A successful change closes the screen.
 */
package com.fenmerex.net.fragment.mine

import android.text.TextUtils
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.Md5
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.TimerUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraChangephoneBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.Url
import okhttp3.Response

/**
 * 功能:换绑手机号
 */
class ChangePhoneFra : BaseVmDbFragment<FraChangephoneBinding>() {
    private val inflatedBinding: FraChangephoneBinding by lazy { FraChangephoneBinding.inflate(layoutInflater) }
    override val binding: FraChangephoneBinding get() = inflatedBinding

    override fun initView() {
     binding.tvConfirm.clickDelay{
      changePhone()
     }

        // An empty field does nothing here; other bad input is reported inside getValidateCode.
        binding.tvGetCode.clickDelay {
            if (StringUtil.isNoEmpty(binding.etPhone.text.toString())) {
                getValidateCode()
            }
        }
    }

    private fun getValidateCode() {
        // Only the length is checked, and exactly 11 characters are required.
        if (binding.etPhone.getText().length != 11) {
            ToastUtil.show("手机号输入不正确！")
            return
        }
        var timeStamp = System.currentTimeMillis().toString() + ""
        var paramsMap = HashMap<String, Any>()
        paramsMap["userPhone"] = binding.etPhone.getText().toString()
        paramsMap["timestamp"] = timeStamp
        // The sign is the MD5 of the same timestamp followed by a fixed string, which ties it to
        // this request's timestamp field.
        paramsMap["sign"] = Md5.encode(timeStamp + "SIGN_SECRET_PLACEHOLDER")

        mOkHttpHelper.post_json(mContext, Url.sendSms, paramsMap, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                // TimerUtil runs on the get-code button only after a successful send, so a failed
                // send leaves the button free to tap again.
                TimerUtil(binding.tvGetCode).timers()
                ToastUtil.show("验证码已发送，请注意查收")
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {}
        })
    }

    private fun changePhone() {
        // Only emptiness is checked here; the 11-character rule applies just when requesting a
        // code.
        if (TextUtils.isEmpty(binding.etPhone.getText())) {
            ToastUtil.show("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(binding.etCode.getText())) {
            ToastUtil.show("请输入验证码")
            return
        }

        var params = HashMap<String, Any>()
        params["newPhone"] = binding.etPhone.getText().toString()
        params["code"] = binding.etCode.getText().toString()
        // The server receives the typed number and code as newPhone and code.
        mOkHttpHelper.post_json(mContext, Url.changePhone, params, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                ToastUtil.show("操作成功")
                act.finishSelf()
            }

            // Errors are ignored here, and the screen stays open so the user can retry.
            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    override fun getTitleName() = "换绑手机号"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
