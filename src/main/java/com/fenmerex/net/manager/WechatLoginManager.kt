/*
 * Runs WeChat OAuth login against the backend. The shared IWXAPI is created and registered once
 * when the object is first used. login only opens LoginCodeActivity with type "weixin". realLogin
 * stores the view model and sends a SendAuth request. The WeChat callback is then fed to
 * handleLoginResponse, which branches on errCode. On success the auth code is posted to
 * fenmeRexApi.login through the stored view model. realLogin must run before the response arrives,
 * or the code is dropped.
 */
package com.fenmerex.net.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenmerex.net.activity.LoginCodeActivity
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.ext.application
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.net.api.LoginRequest
import com.fenmerex.net.net.api.fenmeRexApi
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.viewmodel.OtherViewModel

/**
 * 微信登录管理器
 * 全局初始化IWXAPI和处理登录相关逻辑
 */
object WechatLoginManager {
    const val TAG = "WechatLoginManager"
    /**
     * Created in init with the application context, then registered under APP_ID so that later
     * sendReq calls go out as this app.
     */
    var api: IWXAPI

    /**
     * Carries the caller's view model across the trip out to WeChat and back. It is cleared only
     * after the backend call finishes; cancel, denial and other errors leave it set.
     */
    var viewModel: OtherViewModel? = null

    init {
        api = WXAPIFactory.createWXAPI(application, APP_ID, true)
        api.registerApp(APP_ID)
    }

    /**
     * Does not contact WeChat itself; it starts LoginCodeActivity from the given activity with an
     * empty bundle and the extra type = "weixin".
     */
    fun login(activity: Activity) {
        val context: Context = activity
        val bundle: Bundle = bundleOf()
        val intent = Intent(context, LoginCodeActivity::class.java).putExtras(bundle)
        intent.putExtra("type", "weixin")
        context.startActivity(intent)
    }

    /**
     * 发起微信登录
     */
    fun realLogin(activity: Activity,viewModel: OtherViewModel) {
        // Stored before sendReq because the result comes back later through a separate callback
        // into handleLoginResponse, not as a return value.
        WechatLoginManager.viewModel = viewModel
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api.sendReq(req)
    }

    /**
     * 处理微信登录回调
     * @param resp 微信返回的响应对象
     * @return 总是返回 true
     */
    fun handleLoginResponse(resp: BaseResp): Boolean {
        XLog.d(TAG, "handleLoginResponse: $resp")
        // Each branch hands off to a private handler; only ERR_OK goes on to a network call.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 授权成功，获取授权码
                val authResp = resp as SendAuth.Resp
                val authCode = authResp.code
                onLoginSuccess(authCode)
                return true
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // 用户取消授权
                onLoginCancel()
                return true
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                // 授权被拒绝
                onLoginDenied()
                return true
            }

            else -> {
                // 其他错误
                onLoginError(resp.errStr)
                return true
            }
        }
    }

    /**
     * 登录成功
     * @param code 微信授权码
     */
    private fun onLoginSuccess(code: String) {
        XLog.d(TAG, "Login success, code received")
        // With no stored view model, the auth code is only logged and goes nowhere.
        val vm = viewModel ?: return
        // The block builds a LoginRequest holding the WeChat code and calls fenmeRexApi.login; the
        // chained onSuccess and onFailure receive its outcome.
        vm.loadResult {
            //请求网络
            val request = LoginRequest()
            request.code = code
            fenmeRexApi.login(request)
        }.onSuccess {
            XLog.d(TAG, "Login success: ${it.toJson()}")
            vm.loginSuccess(it)
            // Cleared on both outcomes so the next login starts from a fresh realLogin.
            viewModel = null
        }.onFailure {
            vm.errorLiveData.value = ErrorBean(it?.message)
            XLog.d(TAG, "Login error: $it")
            viewModel = null
        }

    }

    /**
     * 用户取消登录
     */
    private fun onLoginCancel() {
        XLog.d(TAG, "Login cancelled")
        // 可以在这里处理取消登录的逻辑
    }

    /**
     * 授权被拒绝
     */
    private fun onLoginDenied() {
        XLog.d(TAG, "Login denied")
        // 可以在这里处理授权被拒绝的逻辑
    }

    /**
     * 登录出错
     * @param errorMessage 错误信息
     */
    private fun onLoginError(errorMessage: String) {
        XLog.d(TAG, "Login error: $errorMessage")
        // 可以在这里处理登录出错的逻辑
    }


    /**
     * As a const it is inlined at compile time, so the init block above can use it even though it
     * is declared later.
     */
    const val APP_ID = "YOUR_WECHAT_APP_ID"
}
