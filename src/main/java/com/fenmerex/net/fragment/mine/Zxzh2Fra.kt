/*
 * Shows the user's two balances as one step of the account-deletion flow. initView binds the next
 * button and posts the uid to Url.getUserInfo, then writes the zuanshi and xingzuan fields of data
 * into two text views. Errors are ignored, so the text views keep their layout text. Clicking
 * tvNext starts SjhYzFra and then calls finishSelf on the host.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraZxzh2Binding
import com.fenmerex.net.utils.Url
import okhttp3.Response

/**
 *类描述：注销账号
 */
class Zxzh2Fra : BaseVmDbFragment<FraZxzh2Binding>(), View.OnClickListener {

    private val viewBinding by lazy {
        FraZxzh2Binding.inflate(layoutInflater)
    }

    override val binding: FraZxzh2Binding get() {
        return viewBinding
    }

    override fun initView() {
        binding.tvNext.setOnClickListener(this)


        /**
         * 钻石信息
         */
        val map: MutableMap<String?, Any?> = java.util.HashMap()
        // An empty uid is sent when userId is null.
        map["uid"] = userId ?: ""
        mOkHttpHelper.post_json(
            context,
            Url.getUserInfo,
            map,
            object : SpotsCallBack<ResultBean?>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean == null) return
                    resultBean.data.let {
                        binding.tvZuanshi.text = "钻石余额${it.zuanshi}钻石"
                        binding.tvXingzuan.text = "星钻余额${it.xingzuan}星钻"
                    }
                }

                // Left empty, so a failed request leaves both balance views showing their layout
                // text.
                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })

    }


    override fun getTitleName(): String {
        return "注销账号"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvNext -> {
                // The next screen is started before finishSelf is called on the host, the same
                // order ZxzhFra uses to reach this screen.
                ActivitySwitcher.startFragment(act, SjhYzFra::class.java)
                act.finishSelf()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
