/*
 * Sends a JSON body by POST to Constant.baseUrl plus a relative path through OkGo, then routes the
 * reply by the result code in its envelope. A loading indicator is requested before the call and
 * dismissed when it ends, but only when showLoading is set. On code "0", the runtime type of the
 * bean argument chooses which JsonUtils parser rereads the body, and the parsed object goes to
 * RequestCallBack.onSuccess. Codes "2" and "3" open bottom dialogs instead, and any other code
 * toasts resultNote and calls onFail.
 */
package com.fenmerex.net.utils

import android.content.Context
import android.os.Bundle
import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.view.LoadingDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.bean.WxPaySusEvent
import com.fenmerex.net.dialog.DuiHuanDialog2
import com.fenmerex.net.fragment.mine.ChargeFra
import com.fenmerex.net.holder.LiveExchangeHolder
import com.fenmerex.net.holder.LiveRedPackageRechargeHolder
import org.greenrobot.eventbus.EventBus

class OKGoHelper {

    private var dialogHelper: LoadingDialog? = null

    /**
     * The bean argument only selects a type: its instance is never returned, and a fresh object is
     * parsed from the body instead. When bean is null, the reply is not read at all and callBack
     * receives nothing.
     */
    fun post(
        context: Context?,
        url: String,
        json: String,
        bean: BaseResponse? = null,
        showToast:Boolean=true,
        showLoading:Boolean=true,
        canDis: Boolean = true,
        callBack: RequestCallBack? = null
    ) {
        if (showLoading) {
            showLoading(context, canDis)
        }
        // The url is appended to Constant.baseUrl unchanged, so it must be a path relative to that
        // base.
        OkGo.post<String>(Constant.baseUrl + url)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    try {
                        // Dismissing first, inside the try, means a later parse failure still
                        // clears the loading indicator.
                        if (showLoading) {
                            dismissLoading()
                        }
                        if (bean != null) {
                            val s = response?.body()
                            // Reads the shared envelope; if the envelope or its result is null,
                            // the reply ends silently with neither onSuccess nor onFail.
                            val successJsonBean = JsonUtils.getSuccessJsonBean(s)
                            if (successJsonBean != null) {
                                val result = successJsonBean.result
                                if (result != null) {
                                    when (result) {
                                        "0" -> {
                                            //0：操作成功
                                            when (bean) {
                                                is NoResultBean -> {
                                                    // Each branch reparses the whole body into its
                                                    // concrete type; if that parse returns null, the
                                                    // callback is skipped as well.
                                                    val noResultBean = JsonUtils.getNoResultBean(s)
                                                    noResultBean?.let { callBack?.onSuccess(it) }
                                                }
                                                is CommonResultBean -> {
                                                    val commonResultBeanBean =
                                                        JsonUtils.getCommonResultBeanBean(s)
                                                    commonResultBeanBean?.let { callBack?.onSuccess(it) }
                                                }
                                                is CommonDataListBean -> {
                                                    val commonDataListBean =
                                                        JsonUtils.getCommonDataListBean(s)
                                                    commonDataListBean?.let { callBack?.onSuccess(it) }
                                                }
                                                else -> {//不要任何解析
                                                    // A bean of any other subtype reaches onFail with
                                                    // the envelope even though the code meant success,
                                                    // so a new response type needs its own branch above.
                                                    callBack?.onFail(successJsonBean)
                                                    AppUtil.debug("数据解析", "需新加对象--->")
                                                }
                                            }
                                        }
                                        "2" -> {
                                            // Codes "2" and "3" never call callBack, and without a
                                            // context nothing happens for them at all.
                                            context?.let {
                                                val holder = LiveExchangeHolder(it)
                                                holder.callBack =
                                                    object : LiveExchangeHolder.BottomDialogClickCallBack {
                                                        override fun clickItem(position: Int) {
                                                            // Only item 1 acts; the exchange dialog's button
                                                            // posts WxPaySusEvent so that any EventBus
                                                            // subscriber is notified.
                                                            if (position == 1) {
                                                                DuiHuanDialog2(it)
                                                                    .setOnButtonClickListener {
                                                                        EventBus.getDefault()?.post(WxPaySusEvent())
                                                                    }
                                                                    .show()

                                                            }
                                                        }
                                                    }
                                                holder.show()
                                            }
                                        }

                                        "3" -> {
                                            context?.let {
                                                val holder = LiveRedPackageRechargeHolder(it)
                                                holder.callBack =
                                                    object : LiveRedPackageRechargeHolder.BottomDialogClickCallBack {
                                                        override fun clickItem(position: Int) {
                                                            // Item 1 opens ChargeFra with an empty Bundle; other
                                                            // positions do nothing.
                                                            if (position == 1) {
                                                                //充值
                                                                ActivitySwitcher.startFragment(
                                                                    it,
                                                                    ChargeFra::class.java,
                                                                    Bundle()
                                                                )
                                                            }
                                                        }
                                                    }
                                                holder.show()
                                            }
                                        }
                                        else -> {
                                            // showToast controls only the toast; onFail is still
                                            // called either way.
                                            if (showToast){
                                                ToastUtils.show(successJsonBean.resultNote)
                                            }
                                            callBack?.onFail(successJsonBean)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from parsing, from building the dialogs or from the
                        // caller's callback is swallowed here, so callBack may get no answer.
                        AppUtil.debug("解析异常", "--->$e")
                    }
                }

                // Request failures reported by OkGo call neither onSuccess nor onFail; only the
                // optional toast and the dismissal happen.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    if (showToast){
                        ToastUtils.show("网络请求异常")
                    }
                    if (showLoading) {
                        dismissLoading()
                    }
                }
            })
    }

    private fun showLoading(context: Context?, canDis: Boolean) {
    }

    fun dismissLoading() {
    }

    /**
     * onSuccess receives the parsed subtype that matches the bean passed to post, so callers cast
     * it; onFail receives the envelope from getSuccessJsonBean.
     */
    interface RequestCallBack {
        fun onSuccess(bean: BaseResponse)
        fun onFail(bean: BaseResponse)
    }
}
