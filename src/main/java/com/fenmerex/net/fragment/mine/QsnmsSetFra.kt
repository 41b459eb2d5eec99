/*
 * Collects a password in one or two ActivationCodeBox inputs and posts it to Url.setYoung to
 * switch isYoung mode on or off. The isYoung argument from the caller picks the mode. With "1",
 * initView hides the second box and the request sends type "0". With any other value, both boxes
 * show, the two entries must match and type "1" is sent. The input listeners store each box's text
 * in psw and psw2, which setYoung checks before sending; the screen closes on success.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.dorrivik.baselibrary.view.ActivationCodeBox
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraQsnmsSetBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.Url
import okhttp3.Response

/**
 * 青少年模式密码设置
 */
class QsnmsSetFra : BaseVmDbFragment<FraQsnmsSetBinding>() {

    private val bindingValue by lazy {
        FraQsnmsSetBinding.inflate(layoutInflater)
    }

    override val binding: FraQsnmsSetBinding get() = bindingValue

    override fun getTitleName(): String = "青少年模式"

    /**
     * Set only when the first box is complete, and emptied again when its input becomes
     * incomplete.
     */
    private var psw:String? = null

    private var psw2:String? = null

    private var isYoung:String? = null


    override fun initView() {
        isYoung = arguments?.getString("isYoung")
        if (isYoung != null && isYoung == "1"){
            binding.activationCode2.visibility = View.GONE
            binding.tvHint2.visibility = View.GONE
            binding.tvKq.text = "关闭"
        }
        binding.activationCode.setInputCompleteListener(object : ActivationCodeBox.InputCompleteListener {
            override fun inputComplete(code: String) {
                psw = code
                // Moves focus to the confirmation box only when it is visible, that is, when
                // turning the mode on.
                if (binding.activationCode2.isShown){
                    binding.activationCode2.requestFocus()
                }
            }

            override fun inputNoDone() {
                psw = ""
            }
        })
        binding.activationCode2.setInputCompleteListener(object : ActivationCodeBox.InputCompleteListener {
            override fun inputComplete(code: String) {
                psw2 = code
            }

            override fun inputNoDone() {
                psw2 = ""
            }
        })

        binding.tvKq.clickDelay {
            setYoung()
        }
    }

    private fun setYoung(){
        if (StringUtil.isEmpty(psw)){
            ToastUtil.show("请输入密码")
            return
        }
        // isShown decides which checks apply: it is false once initView has hidden the box for
        // closing, so the confirmation checks run only when opening.
        if (binding.activationCode2.isShown && StringUtil.isEmpty(psw2)){
            ToastUtil.show("请再次输入密码")
            return
        }
        // Example: psw "1234" and psw2 "1243" stop here. With the box hidden, psw2 is never
        // compared.
        if (binding.activationCode2.isShown && psw2 != psw){
            ToastUtil.show("密码输入不一致")
            return
        }
        val map = HashMap<String, Any?>()
        // type is the target state, the inverse of the current isYoung.
        if (isYoung != null && isYoung == "1"){
            map["type"] = "0"
        }else{
            map["type"] = "1"
        }
        map["pwd"] = psw
        mOkHttpHelper.post_json(
            mContext,
            Url.setYoung,
            map,
            object :
                SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    ToastUtil.show("操作成功！")
                    act.finishSelf()
                }

                // Errors are ignored here, so the screen stays open with the entered codes.
                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
