/*
 * Shows the account-security settings: rows that open the phone, password, Yebh and Zxzh screens,
 * and a recommendation switch saved in preferences. Each resume fetches user info again and
 * refreshes the phone number, Yuebaohu status and password status. The fragment registers with
 * EventBus in initView and unregisters in onDestroy. While registered, a Logout event finishes the
 * host activity.
 */
package com.fenmerex.net.fragment.mine

import com.dorrivik.baselibrary.AppConsts
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.PhoneNumUtils
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraZhaqBinding
import com.fenmerex.net.event.NormalEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.Url
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//账户安全
class AccountSafeFra() : BaseVmDbFragment<FraZhaqBinding>() {
    override val binding: FraZhaqBinding by lazy { FraZhaqBinding.inflate(layoutInflater) }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.llPhone.apply {
            clickDelay {
                ActivitySwitcher.startFragment(act, ChangePhoneFra::class.java)
            }
        }
        binding.llPsw.apply {
            clickDelay {
                ActivitySwitcher.startFragment(act, SetPswFra::class.java)
            }
        }
        binding.llYebh.apply {
            clickDelay {
                ActivitySwitcher.startFragment(act, YebhFra::class.java)
            }
        }
        binding.llZxzh.apply {
            clickDelay {
                ActivitySwitcher.startFragment(act, ZxzhFra::class.java)
            }
        }


        //动态推荐开关
        var isOpen =  SPUtil.getBoolean("dynamic_recommendation_switch",true)
        binding.switchRecommend.isChecked = isOpen
        binding.switchRecommend.setOnCheckedChangeListener { compoundButton, b ->
            isOpen = b
            // Each toggle is saved right away, so no separate save step exists.
            SPUtil.saveBoolean("dynamic_recommendation_switch",isOpen)
        }
    }

    private fun getUserInfo() {
        val map = HashMap<String, Any>()
        // A null userId is sent as an empty string.
        map["uid"] = userId ?: ""
        mOkHttpHelper.post_json(context, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // A null response leaves the previous texts on screen.
                resultBean ?: return
                // The phone number is kept in AppConsts.phone, which outlives this fragment, and
                // is displayed in the form returned by PhoneNumUtils.hindMiddle.
                AppConsts.phone = resultBean.data.phone ?: ""
                binding.tvPhone.text = PhoneNumUtils.hindMiddle(AppConsts.phone)
                // Only the exact string "1" counts as enabled; any other value, null included,
                // shows the not-set text.
                if (resultBean.data.isYueBaohu == "1") {
                    binding.tvZsBaohu.text = "已开启"
                } else {
                    binding.tvZsBaohu.text = "未设置"
                }
                if (resultBean.data.hasPd == "1") {
                    binding.tvHavepass.text = "已设置"
                } else {
                    binding.tvHavepass.text = "未设置"
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    override fun getTitleName(): String {
        return "账户安全"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NormalEvent) {
        when (event.event) {
            // Only Logout is handled here; other NormalEvent values are ignored.
            NormalEvent.Logout -> act.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
