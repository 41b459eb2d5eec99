/*
 * Starts QQ sign-in and turns the QQ access token into a backend login. login only opens
 * LoginCodeActivity with type "qq". realLogin stores the view model and starts the Tencent login
 * with a listener. On a JSON reply, that listener hands the access token to doRealLogin, which
 * sends it through the view model and then clears the stored view model. getUserInfo fetches the
 * nickname and avatar on a worker thread and posts the result to the main thread, and the Tencent
 * instance and context are created lazily on first use.
 */
package com.fenmerex.net.manager

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.fenmerex.net.activity.LoginCodeActivity
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.ext.getApplication
import com.fenmerex.net.net.api.LoginRequest
import com.fenmerex.net.net.api.fenmeRexApi
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.viewmodel.OtherViewModel
import org.json.JSONObject

object QQLoginManager {
    private const val mAppId = "YOUR_QQ_APP_ID"
    private const val TAG = "QQLoginManager"

    /**
     * Built on first access from the application context and shared by realLogin, logout,
     * getUserInfo and the SDK result forwarding.
     */
    val mTencent by lazy {
        //创建Tencent
        Tencent.createInstance(mAppId, getApplication())
    }

    private val mContext by lazy {
        getApplication()
    }
    /**
     * Created without an activity, so its cancel handler finishes nothing; this is the listener
     * onActivityResult passes to the SDK.
     */
    private var mListener = createDefaultListener()

    /**
     * 登录入口
     */
    fun login(
        activity: Activity
    ) {
        // The bundle is empty, so the only extra the started screen gets is type "qq".
        val bundle = bundleOf()
        activity.startActivity(Intent(activity, LoginCodeActivity::class.java)
            .putExtras(bundle).apply {
                putExtra("type", "qq")
            })
    }

    /**
     * Holds the view model from realLogin until doRealLogin finishes; it is set back to null on
     * success or failure, so a later token with no new realLogin is dropped.
     */
    var viewModel: OtherViewModel? = null
    fun realLogin(activity: Activity, viewModel: OtherViewModel) {
        this.viewModel = viewModel
        // This listener carries the activity, so a cancel from this login closes that screen.
        mTencent.login(activity, "all", createDefaultListener(activity))
    }

    fun logout() {
        mTencent.logout(mContext)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(accessToken: String, openId: String, callback: UserInfoCallback) {
        // Without a valid session the failure is reported at once on the caller's thread, while
        // every other outcome is posted to the main thread.
        if (mTencent != null && mTencent.isSessionValid) {
            // The request blocks, so each call runs it on a new thread.
            Thread {
                try {
                    // 调用 QQ 接口获取用户信息
                    val jsonObject = mTencent.request(
                        "user/get_simple_userinfo",
                        bundleOf(
                            "access_token" to accessToken,
                            "openid" to openId,
                            "oauth_consumer_key" to mAppId  // 在初始化 Tencent 时已经传入了 appId
                        ),
                        "GET"
                    )
                    if (jsonObject != null) {
                        // getString throws when a key is absent; the catch below turns that into
                        // an onFailure with the exception message.
                        val nickname = jsonObject.getString("nickname")
                        val avatarUrl = jsonObject.getString("figureurl_qq_2")
                        Handler(Looper.getMainLooper()).post {
                            callback.onSuccess(nickname, avatarUrl)
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            callback.onFailure("Failed to get user info")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Handler(Looper.getMainLooper()).post {
                        callback.onFailure("Error occurred: ${e.message}")
                    }
                }
            }.start()
        } else {
            callback.onFailure("Not logged in")
        }
    }


    /**
     * With the default null activity, cancelling only logs.
     */
    private fun createDefaultListener(activity: Activity? = null): IUiListener {
        return object : IUiListener {
            override fun onComplete(response: Any) {
                XLog.d(TAG, "onComplete: ${response}")
                // Replies that are not a JSONObject are only logged; no backend login happens.
                if (response is JSONObject) {
                    try {
                        val openid = response.getString("openid")
                        val accessToken = response.getString("access_token")
                        XLog.d(TAG, "Login success: $openid")
                        // The openid is only logged; the access token alone goes on to the
                        // backend.
                        doRealLogin(accessToken)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        XLog.e(TAG, " Error: ${e.message}")
                    }
                }
            }

            override fun onError(e: UiError) {
                XLog.e(TAG, " $e")
            }

            override fun onCancel() {
                XLog.d(TAG, " onCancel")
                activity?.finish()
            }

            override fun onWarning(p0: Int) {
                XLog.d(TAG, "  onWarning $p0")
            }
        }
    }

    private fun doRealLogin(accessToken: String) {
        // If realLogin has not stored a view model, nothing is sent.
        val viewModel0 = viewModel ?: return
        viewModel0.loadResult {
            val loginRequest = LoginRequest().apply {
                // The QQ access token is sent as the login code, tagged with social channel "qq".
                code = accessToken
                socialChannel = "qq"
            }
            fenmeRexApi.login(loginRequest)
        }.onSuccess {
            viewModel0.loginSuccess(it)
            viewModel = null
            XLog.d(TAG, " doRealLogin success $it")
        }.onFailure {
            // The error message may be null when the failure carries none.
            viewModel0.errorLiveData.value = ErrorBean(it?.message)
            XLog.e(TAG, " doRealLogin error $it")
            viewModel = null
        }
    }

    // 定义回调接口
    interface UserInfoCallback {
        fun onSuccess(nickname: String, avatarUrl: String)
        fun onFailure(error: String)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 11101 reach the SDK; every other result is ignored here.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mListener);
        }
    }


}
