/*
 * Shows the about-us page: initView requests the platform config and writes its aboutUs text into
 * tvAboutUs, then wires two rows that open WebFra. Each row builds a bundle with a title and a URL
 * from Url, and onClick picks which pair by the clicked view's id.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.view.View
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraGywmBinding
import com.fenmerex.net.utils.Url
import okhttp3.Response

//关于我们
class GywmFra : BaseVmDbFragment<FraGywmBinding>(), View.OnClickListener {


    /**
     * Inflated on first access, so the layout is built only when the base class first reads
     * binding.
     */
    override val binding: FraGywmBinding by lazy {
        FraGywmBinding.inflate(layoutInflater)
    }


    override fun initView() {
        ptConfig()

        binding.llBhzc.setOnClickListener(this)
        binding.llYhxy.setOnClickListener(this)
    }

    private fun ptConfig() {
        // The map is empty, so the request carries no parameters.
        val map: MutableMap<String, Any?> = HashMap()
        mOkHttpHelper.post_json(mContext, Url.ptConfig, map, object :
            SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // If the result or its data is null, the safe call passes null and the text view
                // ends up empty.
                binding.tvAboutUs.text = resultBean?.data?.aboutUs
            }

            // Errors are dropped here, so a failed request leaves the text as laid out.
            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    override fun onClick(view: View) {
        // A fresh bundle per click keeps one row's title and url from carrying over into the other
        // row's WebFra.
        val bundle = Bundle()
        when (view.id) {
            R.id.llBhzc -> {
                bundle.putString("title", "隐私政策")
                bundle.putString("url", Url.privacyProtocol)
                ActivitySwitcher.startFragment(mContext, WebFra::class.java, bundle)
            }

            R.id.llYhxy -> {
                bundle.putString("title", "用户协议")
                bundle.putString("url", Url.userProtocol)
                ActivitySwitcher.startFragment(mContext, WebFra::class.java, bundle)
            }
        }
    }

    override fun getTitleName(): String {
        return "关于我们"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
