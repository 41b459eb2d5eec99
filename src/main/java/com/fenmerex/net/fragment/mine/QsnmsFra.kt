/*
 * Shows whether isYoung mode is on and opens QsnmsSetFra to change it. The user info is fetched
 * again in every onResume, so coming back from QsnmsSetFra refreshes the button label. The latest
 * isYoung value is kept in a field and passed on as the "isYoung" bundle argument.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.StringUtil
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraQsnmsBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.Url
import okhttp3.Response

/**
 * 青少年模式
 */
class QsnmsFra : BaseVmDbFragment<FraQsnmsBinding>() {

    private val bindingValue by lazy {
        FraQsnmsBinding.inflate(layoutInflater)
    }

    override val binding: FraQsnmsBinding get() = bindingValue

    override fun getTitleName(): String = "青少年模式"

    /**
     * Holds the server's raw isYoung value, which is null before the first reply.
     */
    private var isYoung:String? = null

    override fun initView() {
        // A tap before the reply arrives passes a null isYoung, which QsnmsSetFra treats as off.
        binding.tvKq.clickDelay {
            val bundle = Bundle()
            bundle.putString("isYoung",isYoung)
            ActivitySwitcher.startFragment(act, QsnmsSetFra::class.java,bundle)
        }
    }


    private fun getUserInfo() {
        // The request body stays empty; no uid is added here.
        val map = HashMap<String, Any>()
        mOkHttpHelper.post_json(context,
            Url.getUserInfo,
            map,
            object :
                SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean == null){
                        return
                    }
                    isYoung = resultBean.data.isYoung
                    // Only "1" shows the close label; null, empty or any other value shows the
                    // open label.
                    if (StringUtil.isNoEmpty(resultBean.data.isYoung) && resultBean.data.isYoung == "1"){
                        binding.tvKq.text = "关闭青少年模式"
                    }else{
                        binding.tvKq.text = "开启青少年模式"
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
