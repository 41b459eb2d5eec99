/*
 * Shows a recharge screen where the user picks a preset tier from a grid or types a custom amount,
 * chooses Alipay or WeChat, and starts payment. The amount chosen by either path is kept in money,
 * and the pay button reads it together with payType to choose aliPay or weChatPay. Both payment
 * calls post to the same recharge URL with a payType string, "2" for Alipay and "1" for WeChat,
 * which is the reverse of the local payType codes. The Alipay order string runs through PayTask on
 * a worker thread, and its result comes back to mHandler, which dismisses the loading dialog and
 * posts success events. The WeChat path only hands a PayReq to the WeChat SDK, and no result for
 * it is handled here.
 */
package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alipay.sdk.app.PayTask
import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.bean.AppResponse
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.bean.WxPayBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.bean.WxPaySusEvent
import com.fenmerex.net.databinding.FraQianbaoBinding
import com.fenmerex.net.event.NormalEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.ext.topActivityOrNull
import com.fenmerex.net.fragment.mine.adapter.ChongZhiAdapter
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.PayResult
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.XLog
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * 充值
 */
class ChargeFra : BaseVmDbFragment<FraQianbaoBinding>(), NaviActivity.NaviRigthImageListener {
    /**
     * Amount to charge, as text. It is set by a tier click or by the custom field. Null or empty
     * makes the pay button show a prompt instead of paying.
     */
    private var money: String? = null

    /**
     * Tier list shared with czAdapter. The adapter is built over this same list object, so items
     * added here appear after notifyDataSetChanged.
     */
    var list: ArrayList<DataListBean?> = ArrayList()
    @Suppress("UNCHECKED_CAST") val czAdapter by lazy { ChongZhiAdapter(list as MutableList<DataListBean>) }

    /**
     * Shown only around the Alipay SDK call and dismissed in mHandler once a result message
     * arrives.
     */
    private val loadingDialog by lazy { ProgressDialog(mContext) }

    /**
     * Local codes are 1 for Alipay and 2 for WeChat. initView calls refreshPay(2), so this
     * starting value of 1 is replaced before any click.
     */
    private var payType = 1// 支付方式1-支付宝，2-微信

    var bannerList: MutableList<DataListBean?> = mutableListOf()

    private val bannerAdapter: BGABanner.Adapter<ImageView?, Any?> by lazy {
        // Each banner model is cast to DataListBean, so a model of any other type throws
        // ClassCastException here.
        BGABanner.Adapter<ImageView?, Any?> { banner, itemView, model, position ->
            GlideUtil.setImag(
                context, (model as DataListBean).img,
                itemView
            )
        }
    }

    override fun getTitleName(): String {
        return "充值"
    }

    override fun rightImg(): Int {
        return R.mipmap.ic_guard_desc
    }


    /**
     * Inflated lazily from the fragment's layoutInflater on first access.
     */
    override val binding: FraQianbaoBinding by lazy {
        FraQianbaoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadingDialog.setMessage("处理中，请稍候...")
        loadingDialog.setIndeterminate(true)
        loadingDialog.setCancelable(true)


        // 支付宝 微信支付
        binding.tvPay.setGradientBg(25F, ColorManager.mainColor, ColorManager.colorFFB0EB)

        binding.rvList.addItemDecoration(
            SpacingItemDecoration(
                3,
                AppUtils.dip2px(mContext, 10F), true
            )
        )
        binding.rvList.adapter = czAdapter
        // Money is taken from the tier after the custom field is cleared. The cleared, empty text
        // makes afterTextChanged clear money first, and it does not deselect this tier.
        czAdapter.setOnItemClickListener { adapter, view, position ->
            binding.etMoney.setText("")
            // A null tier entry yields a null money, so a later pay tap shows the prompt.
            this.money = list[position]?.money
            // Single selection: every tier is cleared before the tapped one is marked.
            for (i in list.indices) {
                list[i]?.isSelect = false
            }
            list[position]?.isSelect = true
            czAdapter.notifyDataSetChanged()
            // Hides the custom-amount description, because a preset tier is now in use.
            binding.tvMoneyDesc.visibility = View.GONE
        }

        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Only non-empty input takes over. It deselects every tier, uses the typed text as
            // money and sends one description request per edit. Clearing the field back to empty
            // clears money.
            override fun afterTextChanged(editable: Editable) {
                // Reads the field's current text rather than the editable argument; both hold the
                // same content. Typing "100" one key at a time sends requests for "1", "10" and
                // "100".
                if (!TextUtils.isEmpty(binding.etMoney.text)) {
                    for (i in list.indices) {
                        list[i]?.isSelect = false
                    }
                    czAdapter.notifyDataSetChanged()
                    this@ChargeFra.money = binding.etMoney.text.toString()
                    // Must come after money is assigned, because getCustomRecharge reads money for
                    // the request body.
                    getCustomRecharge()
                } else {
                    this@ChargeFra.money = null
                }
            }
        })

        binding.llAlipay.clickDelay {
            refreshPay(1)
        }
        binding.llWx.clickDelay {
            refreshPay(2)
        }

        binding.tvPay.clickDelay { // 支付
            // money is a mutable property, so Kotlin cannot smart-cast it. The !! reads the same
            // value that the left-hand check tested.
            if (money != null && money!!.isNotEmpty()) {
                if (payType == 1) {
                    aliPay()
                } else {
                    weChatPay()
                }
            } else {
                ToastUtil.show("请选择充值套餐")
            }
        }

        // The agreement page gets an explicit title. The customer-service and description pages
        // pass showTitle false instead.
        binding.tvXy.clickDelay {
            val bundle = Bundle()
            bundle.putString("title", "充值协议")
            bundle.putString("url", Url.rechargeProtocol)
            ActivitySwitcher.startFragment(
                act as Activity?,
                WebFra::class.java,
                bundle
            )
        }

        binding.tvCustomerService.clickDelay {
            val bundle = Bundle()
            bundle.putString("url", Url.customerService)
            bundle.putBoolean("showTitle", false)
            ActivitySwitcher.startFragment(
                activity as Activity?,
                WebFra::class.java,
                bundle
            )
        }

        // Order of setup: the banner step, the tier request, then WeChat as the default payment
        // choice.
        bannerList()
        rechargeLevelList()
        refreshPay(2)
    }

    /**
     * Stores the choice and sets both checkbox icons. A value of 1 or 2 presses exactly one icon,
     * and any other value leaves both unpressed.
     */
    private fun refreshPay(payType: Int) {
        this.payType = payType
        binding.ivAlipay.setImageResource(if (payType == 1) R.mipmap.btn_checkbox_press else R.mipmap.btn_checkbox_normal)
        binding.ivWx.setImageResource(if (payType == 2) R.mipmap.btn_checkbox_press else R.mipmap.btn_checkbox_normal)
    }


    // 充值等级列表
    private fun rechargeLevelList() {
        // The tier request sends an empty JSON body.
        val map: MutableMap<String, Any?> = HashMap()
        mOkHttpHelper.post_json(mContext, Url.rechargeLevel, map, object : SpotsCallBack<ResultBean?>(mContext) {
            override fun onSuccess(response: Response, result: ResultBean?) {
                if (null == result) {
                    return
                }
                // 去掉充值套餐中49998的档次
                val lastMoney = result.dataList?.lastOrNull()?.money
                // The 49998 tier is dropped only when it is the last entry. A list ending in
                // "49998" loses it, and the same value anywhere earlier is kept.
                if (lastMoney == "49998") {
                    result.dataList?.removeLast()
                }
                // Appends instead of replacing, so each call adds more items. initView makes the
                // only call.
                list.addAll(result.dataList ?: arrayListOf())
                czAdapter.notifyDataSetChanged()
            }

            // Errors are ignored, so the grid simply stays empty.
            override fun onError(response: Response, errorCode: Int, e: Exception) {
            }
        })
    }


    /**
     * 自定义充值
     */
    private fun getCustomRecharge() {
        val map: MutableMap<String, Any?> = HashMap()
        // A null money is sent as an empty string.
        map["moneyAmount"] = money ?: ""
        mOkHttpHelper.post_json(mContext, Url.customRecharge, map, object : BaseCallback<AppResponse<String?>?>() {
                override fun onBeforeRequest(request: Request) {}
                override fun onFailure(request: Request, e: Exception) {}
                override fun onSuccess(response: Response, resultBean: AppResponse<String?>?) {
                    // Empty or missing data hides the description line, and any non-empty text
                    // shows it.
                    val msg = resultBean?.data ?: ""
                    binding.tvMoneyDesc.text = msg
                    binding.tvMoneyDesc.visibility = if (binding.tvMoneyDesc.text.isNotEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(response: Response, errorCode: Int, e: Exception) {}
                override fun onResponse(response: Response) {}
            })
    }


    /**
     * 支付宝充值
     */
    private fun aliPay() {
        val map: MutableMap<String, Any?> = HashMap()
        map["money"] = money
        // The server's code for Alipay is "2", while the local payType for Alipay is 1.
        map["payType"] = "2"
        mOkHttpHelper.post_json(
            context,
            Url.xingzuanRechage,
            map,
            object : SpotsCallBack<ResultBean?>(mContext) {
                override fun onSuccess(response: Response, result: ResultBean?) {
                    if (null == result) {
                        return
                    }
                    // The dialog is shown on the callback thread before the worker thread starts,
                    // and mHandler dismisses it.
                    loadingDialog.show()
                    val payRunnable = Runnable {
                        // Uses the fragment's act and falls back to topActivityOrNull. If neither
                        // exists, the runnable returns without sending a message.
                        val activity = act ?: topActivityOrNull ?: return@Runnable
                        val alipay = PayTask(activity)
                        // payV2 blocks until the Alipay flow ends, which is why it runs on a
                        // separate thread. The true argument asks the SDK to show its own loading
                        // UI.
                        val payResult = alipay.payV2(result.zfbResult, true)
                        val msg = Message()
                        msg.obj = payResult
                        // what 1 equals SDK_PAY_FLAG, which is the only case mHandler acts on.
                        msg.what = 1
                        mHandler.sendMessage(msg)
                    }

                    // 在子线程中发起支付
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

                override fun onError(response: Response, errorCode: Int, e: Exception) {}
            })
    }

    /**
     * 微信充值
     */
    private fun weChatPay() {
        val map: MutableMap<String, Any?> = HashMap()
        map["money"] = money
        // The server's code for WeChat is "1".
        map["payType"] = "1"
        mOkHttpHelper.post_json(
            context,
            Url.xingzuanRechage,
            map,
            object : SpotsCallBack<WxPayBean?>(mContext) {
                override fun onSuccess(response: Response, result: WxPayBean?) {
                    if (result == null) {
                        return
                    }
                    // The app id is passed as null here, and each request carries its own appId
                    // from payInfo.
                    val iwxapi = WXAPIFactory.createWXAPI(mContext, null)
                    val req = PayReq()
                    req.appId = result.payInfo.appid
                    req.partnerId = result.payInfo.partnerid
                    req.prepayId = result.payInfo.prepayid
                    // WeChat Pay expects this fixed package value for app payments.
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = result.payInfo.noncestr
                    req.timeStamp = result.payInfo.timestamp
                    req.sign = result.payInfo.sign
                    iwxapi.sendReq(req)
                }

                override fun onError(response: Response, errorCode: Int, e: Exception) {}
            })
    }

    /**
     * The title bar's right image, set by rightImg, opens the recharge description page without a
     * title.
     */
    override fun onRightClicked(v: View) {
        val bundle = Bundle()
        bundle.putString("url", Url.rechargeDesc)
        bundle.putBoolean("showTitle", false)
        ActivitySwitcher.startFragment(
            activity as Activity?,
            WebFra::class.java,
            bundle
        )
    }


    // 支付宝
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            XLog.d("handleMessage", "" + msg.what)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    loadingDialog.dismiss()
                    // The message object is the map returned by payV2, and PayResult reads its
                    // result and status fields.
                    val payResult = PayResult(msg.obj as Map<String?, String?>?)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        EventBus.getDefault().post(NormalEvent(NormalEvent.DoAccount))
                        ToastUtil.show("支付成功！")
                        EventBus.getDefault().post(WxPaySusEvent())
                    } else {
                        ToastUtil.show("支付失败！")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Has an empty body, so bannerList and bannerAdapter are never filled or attached here.
     */
    private fun bannerList() { // banner
    }

    /**
     * Only calls super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Must stay equal to the what value set in aliPay's runnable.
         */
        private const val SDK_PAY_FLAG = 1
    }


}
