/*
 * Loads the profile of the current user (Constant.realUid) and fills this fragment's views with
 * it. loadData calls getUserInfo, which posts a JSON body to Url.getUserInfo through OkHttpHelper.
 * A SpotsCallBack receives the reply and writes the ID, the special-number badge, hometown,
 * education, signature, industry and day count into the layout.
 */
package com.fenmerex.net.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.StringUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.Url
import kotlinx.android.synthetic.main.fragemnt_userinfo_layout.*
import okhttp3.Response
import java.util.HashMap

class UserInfoFragment : BaseLazyFragment() {
    companion object {
        fun getInstance(): Fragment {
            return UserInfoFragment()
        }
    }

    override fun loadData() {
        getUserInfo()
    }

    private fun getUserInfo() {
        val map = HashMap<String, Any>()
        // A null realUid is sent as an empty string instead of leaving out the key.
        map["uid"] = Constant.realUid ?: ""
        OkHttpHelper.getInstance()
            .post_json(context, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(context) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // The reply may arrive after the view is destroyed. In that case this returns
                    // before any synthetic view reference is touched.
                    if (this@UserInfoFragment.view == null) return
                    tvIdNo.text =
                        "ID:${resultBean?.data?.idNo}"
                    tvIdNoL.text =
                        resultBean?.data?.idNo
                    // The value "1" shows the special-number frame (with tvIdNoL) and hides the
                    // plain ID. Any other value, null included, shows the plain ID and hides the
                    // frame.
                    when (resultBean?.data?.isLianghao) {
                        "1" -> {
                            // 是靓号
                            flLiang.visibility =
                                View.VISIBLE
                            tvIdNo.visibility =
                                View.GONE
                        }
                        else -> {
                            // 不是靓号
                            flLiang.visibility =
                                View.GONE
                            tvIdNo.visibility =
                                View.VISIBLE
                        }
                    }
                    //家乡
                    if (StringUtil.isNoEmpty(resultBean?.data?.home)) {
                        tvHome.text =
                            resultBean?.data?.home
                    }
                    //学历
                    if (StringUtil.isNoEmpty(resultBean?.data?.xueli)) {
                        tvXueli.text =
                            resultBean?.data?.xueli
                    }
                    //签名
                    if (StringUtil.isNoEmpty(resultBean?.data?.sign)) {
                        tvSign.text =
                            resultBean?.data?.sign
                    }
                    //行业
                    if (StringUtil.isNoEmpty(resultBean?.data?.hangye)) {
                        tvHangye.text =
                            resultBean?.data?.hangye
                    }
                    //来自"又见"的第N天
                    tvDays.text =
                        "来自“又见”的第${resultBean?.data?.days}天"
                }

                override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {

                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragemnt_userinfo_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
