/*
 * Lets a user set a new login password after verifying an SMS code, in one of two modes fixed at
 * creation by whether a user id is stored. Tapping the code button requests an SMS and, on
 * success, starts a countdown on that button. Tapping the submit button validates the form and
 * posts to one of two endpoints depending on the mode. The switch icon toggles a protection flag
 * that is sent only in logged-in mode, and a successful submit in either mode closes the host.
 */
package com.fenmerex.net.fragment.mine

import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dorrivik.baselibrary.AppConsts
import com.dorrivik.baselibrary.bean.BaseBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.Md5
import com.dorrivik.baselibrary.utils.StringUtils
import com.dorrivik.baselibrary.utils.TimerUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraSetPswBinding
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.Url
import okhttp3.Response

class SetPswFra : BaseVmDbFragment<FraSetPswBinding>(), View.OnClickListener {
    /**
     * Evaluated once at construction, so a login or logout while this fragment is alive does not
     * change its mode.
     */
    private val isLogin = Constant.uid.isNotEmpty()
    /**
     * Starts false, is flipped by each ivSwitch tap, and is sent as "1" or "0" only in logged-in
     * mode.
     */
    private var loginBaohu = false
    /**
     * Inflated on first access of binding, so every later access returns the same instance.
     */
    private val bindingLazy by lazy { FraSetPswBinding.inflate(layoutInflater) }
    override fun getTitleName() = if (isLogin) "登录密码" else "重置密码"
    override val binding get() = bindingLazy

    override fun initView() {
        binding.tvGetCode.setOnClickListener(this)
        binding.ivSwitch.setOnClickListener(this)
        binding.tvSet.setOnClickListener(this)

        // The phone row is shown only in reset mode, where the number may have to be typed because
        // no stored phone exists.
        binding.llPhone.isVisible = isLogin.not()
        binding.vPhone.isGone = isLogin
    }

    private fun validateCode() {
        // The same millisecond string goes into the params and into the signature, so the two
        // always match.
        val timeStamp = "" + System.currentTimeMillis()
        val params = hashMapOf<String, Any>()
        // Falls back to the typed phone number when no stored phone is available
        params["userPhone"] = AppConsts.phone.orEmpty().ifEmpty { binding.etPhone.text.trim().toString() }
        params["timestamp"] = timeStamp
        // The signature is the MD5 of the timestamp with a fixed suffix appended.
        params["sign"] = Md5.encode(timeStamp + "sign_salt_placeholder")
        mOkHttpHelper.post_json(mContext, Url.sendSms, params, object :
            SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // The countdown starts only after a successful send, so a failed request leaves
                // the button tappable.
                TimerUtil(binding.tvGetCode).timers()
                ToastUtil.show("验证码已发送，请注意查收")
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }
        })
    }

    private fun updateLoginPass() {
        // Checks run in order (code, first password, second password, format, match); the first
        // failure shows a toast and stops, and an empty field's hint text serves as the message.
        if (TextUtils.isEmpty(binding.etCode.text)) {
            ToastUtil.show(binding.etCode.hint.toString())
            return
        }

        if (TextUtils.isEmpty(binding.etPass1.text)) {
            ToastUtil.show(binding.etPass1.hint.toString())
            return
        }

        if (TextUtils.isEmpty(binding.etPass2.text)) {
            ToastUtil.show(binding.etPass2.hint.toString())
            return
        }

        // Only the second field is format-checked; the first must equal it by the check below.
        if (!StringUtils.isPwd(binding.etPass2.text.toString())) {
            ToastUtil.show("密码格式不正确")
            return
        }

        if (binding.etPass1.text.toString() != binding.etPass2.text.toString()) {
            ToastUtil.show("密码输入不一致")
            return
        }


        val params = hashMapOf<String, Any>()
        params["code"] = binding.etCode.text.toString()
        // Both modes send the code; logged-in mode adds newPwd and isBh, reset mode adds phone and
        // rePassword.
        if (isLogin) {
            params["newPwd"] = binding.etPass1.text.toString()
            params["isBh"] = if (loginBaohu) "1" else "0"
        } else {
            params["phone"] = AppConsts.phone.orEmpty().ifEmpty { binding.etPhone.text.trim().toString() }
            params["rePassword"] = binding.etPass1.text.toString()
        }

        if (isLogin) {
            // This success path closes the host without inspecting the returned bean.
            mOkHttpHelper.post_json(mContext, Url.changePwd, params, object :
                SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response?, baseBean: ResultBean?) {
                    ToastUtil.show("密码设置成功，请使用新的帐号密码登陆!")
                    act.finishSelf()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
        } else {
            mOkHttpHelper.post_json(mContext, Url.rePassword, params, object :
                SpotsCallBack<BaseBean>(context) {
                override fun onSuccess(response: Response?, baseBean: BaseBean?) {
                    // Only "0" counts as success; for example result "1" with an empty resultNote
                    // shows "密码设置失败!".
                    if (baseBean?.result == "0"){
                        ToastUtil.show("密码设置成功，请使用新的帐号密码登陆!")
                        act.finishSelf()
                    }else{
                        ToastUtil.show(baseBean?.resultNote.orEmpty().ifEmpty { "密码设置失败!" })
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivSwitch -> {
                // The icon is updated right after the flip so it always reflects the value that
                // will be submitted.
                loginBaohu = !loginBaohu
                if (loginBaohu) {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_on)
                } else {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_off)
                }
            }

            R.id.tvGetCode -> {
                validateCode()
            }

            R.id.tvSet -> {
                updateLoginPass()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
