/*
 * Loads the user-info response for the current userId and shows its zuanshi value in tvZuanshi. A
 * right-hand navigation action opens ZuanShiRecordFra.
 */
package com.fenmerex.net.fragment.mine

import android.view.View

import com.dorrivik.baselibrary.actlink.NaviRightListener
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraZuanshiBinding
import com.fenmerex.net.utils.Url

import okhttp3.Response

class ZuanShiFra : BaseVmDbFragment<FraZuanshiBinding>() ,NaviRightListener{

    /**
     * Supplies the right-hand text resource for NaviRightListener. Taps on it arrive in
     * onRightClicked.
     */
    override fun rightText(): Int {
        return R.string.zhangdan
    }
    override val binding: FraZuanshiBinding by lazy {
        FraZuanshiBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val map = HashMap<String,Any>()
        // A null userId is sent as an empty string.
        map["uid"] = userId ?: ""
        mOkHttpHelper.post_json(context, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(call: Response?, resultBean: ResultBean?) {
                // A null response or null data sets the text to null, which a TextView shows as
                // empty. onError leaves the text unchanged.
                binding.tvZuanshi.text = resultBean?.data?.zuanshi
            }

            override fun onError(call: Response?, errorCode: Int, e: Exception?) {

            }
        })
    }

    override fun onRightClicked(v: View) {
        ActivitySwitcher.startFragment(act, ZuanShiRecordFra::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTitleName(): String {
        return "钻石"
    }
}
