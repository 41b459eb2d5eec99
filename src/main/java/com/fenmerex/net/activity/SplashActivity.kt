/*
 * Runs the launch screen: on create it loads user info, then either shows the privacy dialog once
 * or moves straight on, and refreshes the message style resources. Routing picks the login,
 * teenager main or normal main screen from the stored uid and a saved flag, then closes this
 * screen. Style data is first read from the cached JSON under "resource_json", so StyleManager has
 * values at once. It is then fetched on a background thread and written back to that cache for the
 * next start.
 */
package com.fenmerex.net.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.google.gson.Gson
import com.dorrivik.baselibrary.bean.AppResponse
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.utils.SPUtil
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.bean.MessageStyleResult
import com.fenmerex.net.dialog.PrivacyContentDialog
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.manager.StyleManager
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils

import okhttp3.Request
import okhttp3.Response

/**启动页面
 *
 */
class SplashActivity : AppCompatActivity() {
    private var sec: Int = 3
    private val mHandler = object : Handler(Looper.getMainLooper()) {}
    private val downRunnable = object : Runnable {
        override fun run() {
            sec--
            findViewById<ShapeTextView>(R.id.tvJump)?.run {
                this.text = if (sec != 0) ("跳过 ${sec}s") else "跳过"
            }
            if (sec > 0) {
                mHandler.postDelayed(this, 1000)
            } else {
                jumpAct()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Done first, because checkPrivacy may call jumpAct straight away, and jumpAct routes on
        // Constant.uid.
        ConfigMgr.initUserInfo()
        //是否已经加载过隐私内容
        checkPrivacy()
        // This still runs when checkPrivacy has already called jumpAct, since finish() does not
        // stop the rest of onCreate.
        getRsVersion()
    }

    private fun getRsVersion() {
        SPUtil.getString("resource_json", "")?.let {
            // A malformed cached string is caught here, so startup goes on with whatever
            // StyleManager already holds.
            try {
                val result = Gson().fromJson(it, MessageStyleResult::class.java)
                result?.let {
                    it.style?.let {
                        StyleManager.styleBean = it
                    }
                    it.messageTemplate?.let {
                        StyleManager.messageTemplate = it
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // On success only the style is applied now; the message template reaches StyleManager on
        // the next start, through the cache saved below.
        ThreadUtils.execute {
            OkHttpHelper.getInstance()
                .get(
                    Constant.getBaseUrl() + "/resource/getMessageTemplate",
                    emptyMap<String, String>()
                    , object : BaseCallback<AppResponse<MessageStyleResult>?>() {
                        // Before-request, failure, raw response and error are all ignored, which
                        // leaves the cached values in effect.
                        override fun onBeforeRequest(request: Request) {}
                        override fun onFailure(request: Request, e: Exception) {}
                        override fun onResponse(response: Response) {}
                        override fun onSuccess(
                            response: Response?,
                            t: AppResponse<MessageStyleResult>?
                        ) {
                            t?.data?.let {
                                SPUtil.saveString("resource_json", Gson().toJson(it))
                                it.style?.let {
                                    StyleManager.styleBean = it
                                }
                            }
                        }

                        override fun onError(response: Response, code: Int, e: Exception?) {}
                    })
        }
    }

    private fun checkPrivacy() {
        // The flag is saved only after the user accepts, so declining just closes this screen and
        // the dialog shows again on the next launch.
        if (!SPUtil.getBoolean("app_privacy_ready", false)) {
            PrivacyContentDialog(this) {
                if (it) {
                    SPUtil.saveBoolean("app_privacy_ready", true)
                    // lateInitSdk is called only on this first-acceptance path; later starts reach
                    // jumpAct without it.
                    BaseApp.getInstance().lateInitSdk()
                    jumpAct()
                } else {
                    finish()
                }
            }.show()
        } else {
            jumpAct()
        }
    }

    private fun jumpAct() {
        if (Constant.uid.isNullOrEmpty()) {
            JumpUtils.startLoginActivity(this)
        } else if (SPUtil.getLong(this, "Teenagers_Main", 0L) == 1L) {
            // Teenagers mode stays on across starts until its own exit clears the flag.
            TeenagersMainActivity.start(this)
        } else {
            JumpUtils.startMainActivity(this)
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent() current when the running activity receives a new launch intent.
        setIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacks(downRunnable)
    }
}
