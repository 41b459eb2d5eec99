/*
 * Runs the payment screen for the gzId passed in the arguments. On start it posts gzId to
 * Url.openGuizu, shows the returned price and keeps the returned openId, which gates payment. The
 * user picks WeChat (payType 1) or Alipay (payType 2, the default), and tapping pay posts openId
 * and the type to Url.guizuPay. For WeChat the server's pay info is built into a PayReq and sent
 * through the WeChat SDK. For Alipay, PayTask.payV2 runs on a new thread and its result map
 * travels in a Message to mHandler, which closes the screen on success.
 */
package com.fenmerex.net.fragment.mine

import android.app.ProgressDialog
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alipay.sdk.app.PayTask
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.bean.WxPayBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraPayBinding
import com.fenmerex.net.utils.PayResult
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.XLog
import okhttp3.Response
import java.util.HashMap

class PayFra : BaseVmDbFragment<FraPayBinding>(), View.OnClickListener {

    private var openId: String?=null
    private var gzId: String?=null
    /**
     * Shown while the Alipay SDK call runs and dismissed in mHandler when the result arrives.
     */
    private val loadingDialog: ProgressDialog by lazy { ProgressDialog(mContext) }
    /**
     * Loads each model's img into the banner's ImageView; the cast requires every model to be a
     * DataListBean.
     */
    private val bannerAdapter: BGABanner.Adapter<*, *> =
        BGABanner.Adapter<ImageView, Any> { banner, itemView, model, position ->
            GlideUtil.setImag(context,(model as DataListBean).img,itemView)
        }

    override val binding: FraPayBinding by lazy { FraPayBinding.inflate(layoutInflater) }
    override fun initView() {

        loadingDialog.setMessage("处理中，请稍候...")
        loadingDialog.setIndeterminate(true)
        loadingDialog.setCancelable(true)

        binding.llWx.setOnClickListener(this)
        binding.llAlipay.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        // If the argument is absent, gzId is null and is sent as null.
        gzId= arguments?.getString("gzId")
         openGuizu()

    }

    /**
     * 1 selects WeChat and 2 selects Alipay; onClick routes any value other than 1 to aliPay.
     */
    private var payType = 2
    private fun refreshPay() {

        // Only 1 and 2 change the checkbox icons; other values leave them as they are.
        when (payType) {
            1 -> {
                binding.ivWx.setImageResource(R.mipmap.btn_checkbox_press)
                binding.ivAlipay.setImageResource(R.mipmap.btn_checkbox_normal)
            }
            2 -> {
                binding.ivWx.setImageResource(R.mipmap.btn_checkbox_normal)
                binding.ivAlipay.setImageResource(R.mipmap.btn_checkbox_press)
            }
        }
    }

    private fun openGuizu() {

        val map = HashMap<String, Any?>()
        map["gzId"] = gzId

        mOkHttpHelper.post_json(mContext, Url.openGuizu, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {

                // A null result sets the price text to null.
                binding.tvPrice.text=resultBean?.price
                // openId is set only when openGuizu succeeds. Until then, tapping pay requests it
                // again instead of paying.
                openId=resultBean?.openId
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
                ToastUtil.show("加载失败，请重试")
            }
        })


    }

    private fun aliPay() {


            val map = HashMap<String, Any?>()
            map["openId"] = openId
            // The same endpoint serves both methods; the string "2" asks for Alipay data, and
            // weChatPay sends "1".
            map["payType"] = "2"


            mOkHttpHelper.post_json(this.context, Url.guizuPay, map, object : SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {

                    // Shown before the background thread starts, so it covers the whole SDK call.
                    loadingDialog.show()

                    // payV2 blocks until the Alipay flow ends, so it runs off the main thread, and
                    // the result is handed back through mHandler.
                    val runnable = Runnable {
                        val alipay = PayTask(act)
                        // A null zfbResult is passed as an empty order string.
                        val result = alipay.payV2(resultBean?.zfbResult?:"", true)
                        val msg = Message()
                        msg.obj = result
                        // mHandler dispatches on this tag.
                        msg.what = SDK_PAY_FLAG


                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(runnable)
                    payThread.start()

                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
        }

    private fun weChatPay() {

        val map = HashMap<String, Any?>()
        map["openId"] = openId
        map["payType"] = "1"

        mOkHttpHelper.post_json(context, Url.guizuPay, map, object : SpotsCallBack<WxPayBean>(mContext) {
            override fun onSuccess(response: Response, resultBean: WxPayBean?) {
                // With no pay info, nothing is sent to WeChat.
                resultBean ?: return
                WXAPIFactory.createWXAPI(
                    mContext,
                    null
                ).run {
                    val request =
                        PayReq().apply {
                            // Every PayReq field except packageValue comes from the server's pay
                            // info, and the signed order must match it exactly.
                            appId = resultBean.getPayInfo()
                                .getAppid()
                            partnerId =
                                resultBean.getPayInfo()
                                    .getPartnerid()
                            prepayId =
                                resultBean.getPayInfo()
                                    .getPrepayid()
                            // A fixed value that the WeChat SDK expects for app payments.
                            packageValue = "Sign=WXPay"
                            nonceStr =
                                resultBean.getPayInfo()
                                    .getNoncestr()
                            timeStamp =
                                resultBean.getPayInfo()
                                    .getTimestamp()
                            sign =
                                resultBean.getPayInfo()
                                    .getSign()
                        }
                    sendReq(request)
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.llWx -> {
                // Choosing a method only stores payType and updates the icons; no request is sent
                // until tvPay is tapped.
                payType = 1
                refreshPay()
            }
            R.id.llAlipay -> {
                payType = 2
                refreshPay()
            }
            R.id.tvPay -> {
                if (openId == null) {
                    openGuizu()
                    return
                }
                if (payType == 1) {
                    weChatPay()
                } else {
                    aliPay()
                }
            }
        }
    }

    /**
     * Created when the fragment is constructed, so it uses that thread's Looper, normally the main
     * one, which lets handleMessage update dialogs and toasts.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            XLog.d("handleMessage", "" + msg.what)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    loadingDialog.dismiss()
                    @Suppress("UNCHECKED_CAST") val payResult =
                        PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功！")
                        // After a successful payment the hosting activity is closed.
                        act.finishSelf()

                    } else {
                        ToastUtil.show("支付失败！")
                    }
                }
            }
        }
    }


    override fun getTitleName(): String {

            return "钱包"
        }

    companion object {
        /**
         * The what value that marks Alipay results in mHandler.
         */
        private const val SDK_PAY_FLAG = 1

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
