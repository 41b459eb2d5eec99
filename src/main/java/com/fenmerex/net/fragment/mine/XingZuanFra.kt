/*
 * Wallet screen that shows the user's 星钻 balance and exchanges it into 贝壳. initView wires the
 * exchange button and fires two independent requests: userInfo writes the balance into tvXingzuan,
 * and ptConfig stores the exchange rate in xzBeike. A click reads the balance back from the text
 * view and opens DuiHuanDialog with that balance and rate. The amount chosen in the dialog is
 * posted to the server. On success an account event is broadcast and the balance is fetched again.
 * The right navigation action opens the bill screen.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import com.dorrivik.baselibrary.actlink.NaviRightListener
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.BigDecimalUtils
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraXingzuanBinding
import com.fenmerex.net.dialog.DuiHuanDialog
import com.fenmerex.net.event.NormalEvent
import com.fenmerex.net.utils.Url
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

//钱包-星钻
class XingZuanFra : BaseVmDbFragment<FraXingzuanBinding>(), View.OnClickListener, NaviRightListener {
    override val binding: FraXingzuanBinding  by lazy {  FraXingzuanBinding.inflate(layoutInflater)  }

    override fun getTitleName() = "钱包"
    override fun rightText() = R.string.zhangdan
    override fun initView() {
        binding.tvDh.setOnClickListener(this)
        userInfo()
        ptConfig()
    }

    //获取用户信息
    private fun userInfo() {
        val map = HashMap<String, Any>()
        // A null userId is sent as an empty uid rather than omitting the key.
        map.put("uid", userId ?: "")
        mOkHttpHelper.post_json(
            context, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // The text view is the only place the balance is kept; onClick parses it back
                    // from here.
                    binding.tvXingzuan.text = resultBean?.data?.xingzuan
                }

                // A failed request leaves the previous balance text unchanged and shows nothing to
                // the user.
                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            }
        )
    }

    //星钻兑换贝壳
    private fun xingzuanDuiBeike(xingzuan: String) {
        val map = HashMap<String, Any>()
        map.put("xingzuan", xingzuan)
        mOkHttpHelper.post_json(
            context, Url.xingzuanDuiBeike, map, object : SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // Posts a DoAccount NormalEvent on the default EventBus before reloading, so
                    // subscribers and this screen's balance both refresh after an exchange.
                    EventBus.getDefault().post(NormalEvent(NormalEvent.DoAccount))
                    userInfo()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            }
        )
    }

    /**
     * Rate handed to DuiHuanDialog; it stays "1" until ptConfig succeeds, and falls back to "1" if
     * the response has no value, so a click before the reply uses "1".
     */
    private var xzBeike = "1"
    private fun ptConfig() {
        val map = HashMap<String, Any>()
        mOkHttpHelper.post_json(context, Url.ptConfig, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                xzBeike = resultBean?.data?.xzBeike ?: "1"
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvDh -> {
                // Only a balance above zero opens the dialog: for example "12.5" opens it, while
                // "0" shows the toast.
                if (BigDecimalUtils.compare(binding.tvXingzuan.text.toString(), "0") > 0) {
                    DuiHuanDialog(mContext, binding.tvXingzuan.text.toString(), xzBeike).setOnButtonClickListener { duiHuanNum -> xingzuanDuiBeike(duiHuanNum) }.show()
                } else {
                    ToastUtil.show("无可兑换星钻")
                }
            }
        }
    }

    /**
     * XingZuanRecordFra opens with four bill tabs, two for 星钻 and two for 贝壳.
     */
    override fun onRightClicked(v: View) {
        ActivitySwitcher.startFragment(act, XingZuanRecordFra::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
