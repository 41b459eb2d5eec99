package com.fenmerex.net.fragment.mine

import android.text.TextUtils
import android.view.View
import com.dorrivik.baselibrary.AppConsts
import com.dorrivik.baselibrary.bean.ResultBean
import com.fenmerex.net.dialog.NormalDialog
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.Md5
import com.dorrivik.baselibrary.utils.PhoneNumUtils
import com.dorrivik.baselibrary.utils.TimerUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraSjhyzBinding
import com.fenmerex.net.event.NormalEvent
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.Url
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * 手机号验证，用于注销账号
 */
class SjhYzFra : BaseVmDbFragment<FraSjhyzBinding>(), View.OnClickListener {
    private val binding by lazy { FraSjhyzBinding.inflate(layoutInflater) }

    override fun getBinding(): FraSjhyzBinding {
        return binding
    }

    override fun initView() {
        binding.tvPhone.text = PhoneNumUtils.hindMiddle(AppConsts.phone)

        binding.tvConfirm.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
    }

    private fun validateCode() {
        val timestamp = System.currentTimeMillis().toString()

        val map = HashMap<String, Any>()

        map["userPhone"] = AppConsts.phone ?: ""
        map["timestamp"] = timestamp

        var sign = timestamp + "SIGN_SALT_PLACEHOLDER"
        sign = Md5.encode(sign)
        map["sign"] = sign

        mOkHttpHelper.post_json(mContext, Url.sendSms, map, object : SpotsCallBack<ResultBean>(context){

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                val timerUtil = TimerUtil(binding.tvGetCode)
                timerUtil.timers()

                ToastUtil.show("验证码已发送，请注意查收")
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
            }

        })

    }

    private fun zhuxiao() {

        val map = HashMap<String, Any>()
        map["code"] = binding.etCode.text.toString()
        mOkHttpHelper.post_json(mContext, Url.zhuxiao, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                JumpUtils.startLoginActivity(mContext)

                ConfigMgr.saveUserId("")
                EventBus.getDefault().post(NormalEvent(NormalEvent.Logout))

                act.finishSelf()
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
            }

        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvConfirm -> {
                if (TextUtils.isEmpty(binding.etCode.text)) {
                    ToastUtil.show("请输入验证码")
                    return
                }


                NormalDialog(
                    mContext,
                    "确认注销",
                    "平台将在7-15个工作日内处理你的账号注销\n事宜。处理完毕后此账号的绑定手机号、第三\n方账号、实名信息将被释放。",
                    "确定",
                    "取消",
                    true
                ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    override fun OnRightClick() {
                        zhuxiao()
                    }

                    override fun OnLeftClick() {
                    }
                })
                    .show()
            }

            R.id.tvGetCode -> {
                validateCode()
            }

        }
    }

    override fun getTitleName(): String {
        return "手机号验证"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
