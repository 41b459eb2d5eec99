/*
 * Withdrawal screen: initView lays out a three-column grid of amount options, applies the Alipay
 * tab, and fires three independent requests for the fee rate, the amount options and the saved
 * payout details. Their responses land in shared state: tixianSx holds the fee percentage, list
 * backs moneyAdapter, and the edit texts are prefilled. Tapping an option stores its money and
 * shows the computed fee, while tapping llZfb or llYhk switches txType and the visible form
 * through refreshShow. Tapping tvTx runs applyTixian, which validates the chosen amount and the
 * active form before posting and closing the screen on success.
 */
package com.fenmerex.net.fragment.mine

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.BigDecimalUtils
import com.dorrivik.baselibrary.utils.ListUtil
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraTxBinding
import com.fenmerex.net.fragment.mine.adapter.TxMoneyAdapter
import com.fenmerex.net.utils.Url

import java.util.ArrayList
import java.util.HashMap

import okhttp3.Response

/**
 * 描述:个人中心我的账户提现页面
 */
class TxFra() : BaseVmDbFragment<FraTxBinding>(), View.OnClickListener {
    /**
     * The binding is inflated lazily on first access, so every read of binding returns this same
     * instance.
     */
    private val viewBinding: FraTxBinding by lazy { FraTxBinding.inflate(layoutInflater) }
    override val binding: FraTxBinding get() {
        return viewBinding
    }

    /**
     * This same list instance is handed to moneyAdapter below. tixianList appends into it and the
     * click handler indexes it, so it must remain the adapter's backing data.
     */
    var list: MutableList<DataListBean> = ArrayList()

    /**
     * Stays null until an amount item is tapped, and applyTixian refuses to submit while it is
     * empty.
     */
    private var money: String? = null
    var moneyAdapter: TxMoneyAdapter = TxMoneyAdapter(list)
    /**
     * refreshShow handles only 1 and 2, and applyTixian treats any value other than 1 as bank
     * card.
     */
    private var txType = 1 //1支付宝 2银行卡

    private val minZs = "0"
    /**
     * Fee percentage as a string. It stays "0" until ptConfig succeeds, so a fee computed before
     * then shows zero.
     */
    private var tixianSx = "0"//提现手续费

    override fun getTitleName(): String {
        return "提现"
    }

    override fun initView() {
        binding.llZfb.setOnClickListener(this)
        binding.llYhk.setOnClickListener(this)
        binding.tvTx.setOnClickListener(this)

        // Marks the tapped item selected and replaces the hint with the fee amount, computed as
        // rate × amount × 0.01. For example, rate "5" and amount "100" give 500, then 5.0, which
        // get2Str formats.
        moneyAdapter.setOnItemClickListener { adapter, view, position ->
            moneyAdapter.setSelectPoi(position)
            money = list[position].money
            binding.tvHint.text = "1钻石 = 1元，提现手续费" + StringUtil.get2Str(
                "" + BigDecimalUtils.multiply(
                    BigDecimalUtils.multiply(tixianSx, money!!).toDouble().toString() + "",
                    "0.01"
                ).toDouble()
            )

        }

        // Three columns, with 10dp gaps converted to pixels for the spacing decoration.
        binding.rvList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.addItemDecoration(
            SpacingItemDecoration(
                3,
                AppUtils.dip2px(mContext, 10f), true
            )
        )
        binding.rvList.adapter = moneyAdapter
        // Applies the default Alipay styling before any response arrives.
        refreshShow()
        // These three requests are independent, and their responses may arrive in any order.
        // ptConfig's success rewrites the hint with the percentage text, replacing any fee amount
        // already shown.
        ptConfig() //获取配置和手续费
        tixianList() //获取钻石列表
        tixianData() //获取支付宝和银行卡信息
    }

    /**
     * 获取配置和提现手续费
     */
    private fun ptConfig() {
        val map = HashMap<String, Any>()
        mOkHttpHelper.post_json(mContext, Url.ptConfig, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }
                // Kept for the per-item fee calculation in the click handler.
                tixianSx = resultBean!!.data.tixianSx
                binding.tvHint.text = "1钻石 = 1元，提现手续费" + resultBean!!.data.tixianSx + "%"
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        } as BaseCallback<*>)
    }

    /**
     * 获取提现的钻石列表
     */
    private fun tixianList() {

        val map = HashMap<String, Any>()
        mOkHttpHelper.post_json(mContext, Url.tixianList, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }
                // Appends rather than replaces, then redraws the whole grid. An empty or missing
                // dataList leaves the grid as it is.
                if (ListUtil.isNoEmpty(resultBean!!.dataList)) {
                    list.addAll(resultBean!!.dataList)
                    moneyAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        } as BaseCallback<*>)

    }

    /**
     * 获取支付宝和银行卡的信息
     */
    private fun tixianData() {
        val map = HashMap<String, Any>()
        mOkHttpHelper.post_json(mContext, Url.tixianData, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }

                // A saved Alipay account and name are shown and locked against editing, while the
                // bank fields below are only prefilled and stay editable.
                if (StringUtil.isNoEmpty(resultBean.data.zfb)) {
                    binding.etAliNumber.setText(resultBean.data.zfb)
                    //支付宝提现信息不能修改
                    binding.etAliNumber.isEnabled = false
                    binding.etAliNumber.isFocusable = false
                }

                if (StringUtil.isNoEmpty(resultBean.data.zfbName)) {
                    binding.etAliName.setText(resultBean.data.zfbName)
                    //支付宝提现信息不能修改
                    binding.etAliName.isEnabled = false
                    binding.etAliName.isFocusable = false
                }

                if (StringUtil.isNoEmpty(resultBean.data.khh)) {
                    binding.etBankKaihuhang.setText(resultBean.data.khh)
                }

                if (StringUtil.isNoEmpty(resultBean.data.cardNo)) {
                    binding.etBankKahao.setText(resultBean.data.cardNo)
                }

                if (StringUtil.isNoEmpty(resultBean.data.cardName)) {
                    binding.etBankChikaren.setText(resultBean.data.cardName)
                }
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        } as BaseCallback<*>)

    }

    /**
     * 申请提现
     */
    private fun applyTixian() {
        // Checks run in order: the amount first, then only the fields of the active tab. The first
        // failure shows a toast and nothing is sent.
        if (StringUtil.isEmpty(money)) {
            ToastUtil.show("请选择提现金额")
            return
        }
        val map = HashMap<String, Any>()
        map["money"] = money!!
        // type carries txType directly, 1 for Alipay and 2 for bank card, and only the matching
        // form's fields are added.
        map["type"] = txType

        if (txType == 1) {              // 支付宝
            if (TextUtils.isEmpty(binding.etAliName.text) || TextUtils.isEmpty(binding.etAliNumber.text.toString())) {
                ToastUtil.show("请完善支付宝信息")
                return
            }
            map["zfbName"] = binding.etAliName.text.toString()
            map["zfb"] = binding.etAliNumber.text.toString()
        } else {                        // 银行卡
            if (TextUtils.isEmpty(binding.etBankKaihuhang.text) || TextUtils.isEmpty(binding.etBankKahao.text.toString()) || TextUtils.isEmpty(binding.etBankChikaren.text.toString())) {
                ToastUtil.show("请完善银行卡信息")
                return
            }
            map["khh"] = binding.etBankKaihuhang.text.toString()
            map["cardNo"] = binding.etBankKahao.text.toString()
            map["cardName"] = binding.etBankChikaren.text.toString()
        }
        mOkHttpHelper.post_json(mContext, Url.tixian, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // Any success callback, whatever the result body holds, shows the toast and closes
                // the hosting activity.
                ToastUtil.show("提交成功！")
                act.finishSelf()
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        } as BaseCallback<*>)
    }

    private fun refreshShow() {
        // Highlights the chosen tab with the bordered drawable, resets the other tab to the plain
        // one, and shows only the matching form. Any other value changes nothing.
        when (txType) {
            1 -> {
                binding.llZfb.setBackgroundResource(R.drawable.bg_border_ff5cd8_5dp)
                binding.llYhk.setBackgroundResource(R.drawable.bg_rect_f6f6f6_5dp)
                binding.llAlipayInfo.visibility = View.VISIBLE
                binding.llBankInfo.visibility = View.GONE
            }
            2 -> {
                binding.llYhk.setBackgroundResource(R.drawable.bg_border_ff5cd8_5dp)
                binding.llZfb.setBackgroundResource(R.drawable.bg_rect_f6f6f6_5dp)
                binding.llBankInfo.visibility = View.VISIBLE
                binding.llAlipayInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Each tab tap sets txType before calling refreshShow, so the layout and the later submit
     * agree on the method.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llZfb -> {
                //支付宝
                txType = 1
                refreshShow()
            }
            R.id.llYhk -> {
                //银行卡
                txType = 2
                refreshShow()
            }
            R.id.tvTx -> {
                //提现
                applyTixian()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
