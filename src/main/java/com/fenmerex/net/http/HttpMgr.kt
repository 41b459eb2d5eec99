/*
 * Posts an empty JSON object to the userInfo endpoint and routes the reply by its result code:
 * "1001" opens the logout dialog, and "0" parses the full bean, stores a non-empty userSign
 * through MMKVUtils, then hands the bean to success. Any other code calls neither callback, and
 * transport failures go only to the optional error callback.
 */
package com.fenmerex.net.http

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.MainActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.MMKVUtils

object HttpMgr {
    fun getUserInfo(error: ((Response<String>) -> Unit)? = null, success: (data: CommonResultBean) -> Unit) {
        OkGo.post<String>(Constant.baseUrl + "/userInfo")
                .upJson("{}")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val json = response?.body()
                        val result = JsonUtils.getSuccessJsonBean(json)
                        // The safe call means a body that fails to parse matches neither branch,
                        // so nothing is reported.
                        if (result?.result == "1001") {
                            // The fixed message is only a fallback for a null or empty resultNote.
                            val msg = if (result.resultNote.isNullOrEmpty()) "您的登录已过期，请重新登录！" else result.resultNote
                            MainActivity.showLogoutDialog(msg)
                        } else if (result?.result == "0") {
                            val data = JsonUtils.getCommonResultBeanBean(json)
                            data?.apply {
                                // A missing or empty sign skips saveTxUserSign, and success still
                                // runs.
                                if ((data.data?.userSign ?: "").isNotEmpty()) {
                                    MMKVUtils.saveTxUserSign(data.data?.userSign ?: "")
                                }
                                success.invoke(this)
                            }
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        // When error is null, the failure reaches only the superclass handler.
                        error?.invoke(response)
                    }
                })
    }
}
