/*
 * Drives a phone-number login screen that switches between SMS-code and password modes, and can
 * also bind a WeChat or QQ account id to a phone number. onCreate reads the intent extras, wires
 * the view-model LiveData streams and every click handler, then calls updateUI to render the
 * current mode. The login button sends one of three view-model requests depending on fromPage. The
 * bind, one-key and user-data streams all end in handleLogin, which either stores the session and
 * opens the main screen or passes the token to the improve-info screen. The send-code button and
 * the countdown share isCountingDown to decide when the button may be enabled again.
 */
package com.fenmerex.net.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputType
import android.view.View
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.ClipboardUtils
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseActivity
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.databinding.ActivityLoginCodeBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.delay
import com.fenmerex.net.fragment.mine.SetPswFra
import com.fenmerex.net.holder.CountDownHelper
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.manager.QQLoginManager
import com.fenmerex.net.manager.WechatLoginManager
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.CheckPhoneUtils
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.DeviceUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.viewmodel.OtherViewModel
import okhttp3.Response
import org.json.JSONObject
import java.util.HashMap

class LoginCodeActivity: BaseActivity<ActivityLoginCodeBinding, OtherViewModel>() {

    /**
     * Login mode, read by updateUI and by the login request; ivLoginType flips it between 0 and 1,
     * and the "type" extra can set it at start.
     */
    private var type: Int = 0

    /**
     * Set only when the send-code success arrives and cleared in onFinish, so an error during a
     * running countdown leaves the button disabled.
     */
    private var isCountingDown = false

    //0验证码，1密码

    //设置剩余时间
    private val countDownHelper by lazy {
        // Created lazily on the first successful send, when it is also added as a lifecycle
        // observer; onTick shows the remaining seconds, e.g. "42 S", and onFinish restores the
        // label and enables the button.
        CountDownHelper(
            totalTime = 60,
            onTick = {
                binding.tvGetCode.text = "$it S"
            },
            onFinish = {
                isCountingDown = false
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.isClickable = true
            }).also { lifecycle.addObserver(it) }
    }

    /**
     * Account id from the third-party login that opened this screen; it is sent as wxid or qqid
     * when fromPage selects a bind.
     */
    private var openid = "" //wxid qqid

    //1 微信 2 qq
    private var fromPage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to "" and 0, which select a plain login in code mode.
        openid = intent.getStringExtra("openid") ?: ""
        fromPage = intent.getStringExtra("fromPage") ?: ""
        type = intent.getIntExtra("type", 0)

        binding.title.tvTitleName.setTextColor(ColorManager.whiteColor)
        binding.title.ivBack.setColorFilter(ColorManager.whiteColor, PorterDuff.Mode.SRC_IN)

        // This stream carries both the send-code success ("getVCodeSuc") and real errors. Success
        // starts the countdown; anything else re-enables the button that was disabled before the
        // request, unless a countdown is still running.
        viewModel.errorLiveData.observe(this) {
            dismissLoading()
            if (it.type == "getVCodeSuc") {
                isCountingDown = true
                countDownHelper.startCountDown()
            } else {
                if (!isCountingDown) {
                    binding.tvGetCode.isEnabled = true
                    binding.tvGetCode.isClickable = true
                }
                ToastUtils.show(it.result)
            }
        }
        // These three streams all feed handleLogin; a null result, or one without apptoken, only
        // stops the loading indicator.
        viewModel.onekeyLiveData.observe(this) {
            dismissLoading()
            handleLogin(it)
        }
        viewModel.homeUserLiveData.observe(this) {
            dismissLoading()
            handleLogin(it)
        }
        viewModel.bindLiveData.observe(this) {
            dismissLoading()
            handleLogin(it)
        }

        // The counter lives across taps for as long as this listener exists; only the eleventh tap
        // acts, and later taps pass 11 and do nothing.
        var clickCount = 0
        binding.tvTips.clickDelay {
            clickCount++
            if (clickCount == 11) {
                // The toast reads the old value, so false is saved as true and the toast names the
                // test environment; the app then exits and restarts after one second.
                val host = SPUtil.getBoolean("host",false)
                SPUtil.saveBoolean("host",!host)
                ToastUtils.show("切换到${if (host) "正式" else "测试"} 环境")
                showLoading()
                binding.tvTips.postDelayed({
                    AppUtil.exit(this)
                    AppUtil.restartApp()
                },1000)
            }
        }

        binding.tvGetCode.clickDelay {
            if (CheckPhoneUtils.checkPhone(this, binding.edtPhone.text.trim().toString())) {
                // The button is disabled before the request so the code can't be requested twice;
                // the errorLiveData observer either starts the countdown or enables the button
                // again.
                binding.tvGetCode.isEnabled = false
                binding.tvGetCode.isClickable = false
                showLoading()
                viewModel.getVcode(binding.edtPhone.text.trim().toString())
            }
        }
        binding.loginBtn.clickDelay {
            // The agreement checkbox gates this path as well as qqLogin and wxLogin.
            if (!binding.agree.isChecked) {
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@clickDelay
            }
            if (CheckPhoneUtils.checkPhone(
                    this,
                    binding.edtPhone.text.trim().toString()
                )
            ) {
                // In password mode the same field holds the password, so this empty check and its
                // hint apply to both modes.
                if (binding.edtCode.text.trim().isEmpty()) {
                    ToastUtils.show(binding.edtCode.hint.toString())
                } else {
                    showLoading()
                    // A clipboard invite code takes priority; an empty one falls back to the code
                    // stored by MMKVUtils.
                    var inviteCode: String = ClipboardUtils.pasteInviteCode(this)
                    inviteCode = inviteCode.ifEmpty { MMKVUtils.getSceneInviteCode() }
                    // "1" sends a WeChat bind and "2" a QQ bind, with the same fields apart from
                    // the id key; any other value, including "", does a normal login.
                    if (fromPage == "1") {
                        val map = mapOf(
                            "wxid" to openid,
                            "eqId" to DeviceUtils.getDeviceId(BaseApp.instance),
                            "phone" to binding.edtPhone.text.trim().toString(),
                            "code" to binding.edtCode.text.trim().toString(),
                            "inviteCode" to inviteCode,
                        )
                        viewModel.wxBind(JSONObject(map).toString())
                    } else if (fromPage == "2") {
                        val map = mapOf(
                            "qqid" to openid,
                            "eqId" to DeviceUtils.getDeviceId(BaseApp.instance),
                            "phone" to binding.edtPhone.text.trim().toString(),
                            "code" to binding.edtCode.text.trim().toString(),
                            "inviteCode" to inviteCode,
                        )
                        viewModel.qqBind(JSONObject(map).toString())
                    } else {
                        //登录
                        viewModel.login(
                            phone = binding.edtPhone.text.trim().toString(),
                            code = binding.edtCode.text.trim().toString(),
                            eqId = DeviceUtils.getDeviceId(BaseApp.instance),
                            loginType = if (type != 0) "password" else ""
                        )
                    }
                }
            }

        }
        binding.wxLogin.clickDelay {
            wxLogin()
        }
        binding.qqLogin.clickDelay {
            qqLogin()
        }
        binding.tvYinSi.clickDelay {
            JumpUtils.startH5Activity(
                this,
                Url.privacyProtocol
            )
        }
        binding.tvXiyi2.clickDelay {
            JumpUtils.startH5Activity(
                this,
                Url.userProtocol
            )
        }
        // Toggling calls updateUI, which clears the field so a typed code isn't reused as a
        // password or the reverse.
        binding.ivLoginType.clickDelay {
            type = if (type == 0) {
                1
            } else {
                0
            }
            updateUI()
        }
        binding.ivLoginOne.clickDelay {
            // If LoginActivity already holds a pre-login, this goes straight there; otherwise a
            // fresh pre-login runs first.
            if (LoginActivity.isPreLogin) {
                JumpUtils.startLoginActivity(this)
                finish()
                return@clickDelay
            }
            jgPreLogin()
        }
        binding.tvResetPwd.clickDelay {
            ActivitySwitcher.startFragment(this, SetPswFra::class.java)
        }

        updateUI()
    }
    private fun jgPreLogin() {
        // Pre-login runs only when the SDK reports that verification is possible; otherwise the
        // user is told no SIM card was detected. 5000 is the timeout passed to preLogin.
        val checkVerifyEnable = JVerificationInterface.checkVerifyEnable(BaseApp.instance, true)
        if (checkVerifyEnable) {
            AppUtil.debug("极光认证", "preLogin--> ()")
            JVerificationInterface.preLogin(BaseApp.instance, 5000) { code, content, `object` ->
                AppUtil.debug("极光认证", "preLogin--> $code  $content")
                // Any other result code shows the no-SIM toast and the screen stays open.
                if(code == 7000){
                    //预取号成功
                    JumpUtils.startLoginActivity(this)
                    finish()
                }else{
                    ToastUtils.show("未检测到手机卡，请选择其他登录方式")
                }
                dismissLoading()
            }
        } else {
            ToastUtils.show("未检测到手机卡，请选择其他登录方式")
        }
    }
    /**
     * Every mode-dependent view is set from type here, so this must run after each change of type.
     */
    private fun updateUI() {
        binding.title.tvTitleName.text = if (type == 0) {
            "验证码登录"
        } else {
            "密码登录"
        }
        binding.tvTips.text = if (type == 0) {
            "验证码登录"
        } else {
            "密码登录"
        }
        binding.tvToken.text = if (type == 0) "验证码" else "密码"
        binding.tvGetCode.visibility = if (type == 0) View.VISIBLE else View.GONE
        binding.edtCode.setText("")
        binding.edtCode.hint = if (type == 0) "请输入验证码" else "请输入密码"

        // Code mode uses a numeric keyboard; password mode uses text input with the password
        // variation.
        binding.edtCode.inputType = if (type == 0) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        binding.ivLoginType.setImageResource(if (type == 0) R.mipmap.ic_pwd else R.mipmap.ic_login_code)
    }

    override fun showOrHideTitleLayout() = false

    override fun transparentStatus() = true

    override fun useStatusBarDarkFont() = false

    private fun qqLogin() {
        if (!binding.agree.isChecked) {
            ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
            return
        }
        QQLoginManager.realLogin(this, viewModel)
    }

    private fun wxLogin() {
        if (!binding.agree.isChecked) {
            ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
            return
        }
        // The WeChat call waits 500 before showing the loading dialog and starting the request,
        // while QQ login starts at once.
        delay(500) {
            showLoadingDialog()
            WechatLoginManager.realLogin(this,viewModel)
        }
    }

    /**
     * Clears any loading indicator left over from a third-party login when the user returns to
     * this screen.
     */
    override fun onResume() {
        super.onResume()
        dismissLoading()
    }

    /**
     * Nothing happens without apptoken. When isws is "1", the sign and real user id are stored
     * only if non-empty, the token is saved through ConfigMgr.saveUserId, user info is fetched and
     * the main screen opens. Any other isws value passes the token, user id and sign, with "" for
     * nulls, to the improve-info screen.
     */
    private fun handleLogin(noResult: NoResultBean?) {
        noResult?.apptoken?.let {
            if (noResult.isws == "1") {
                if (!noResult.userSign.isNullOrEmpty()) {
                    MMKVUtils.saveTxUserSign(noResult.userSign ?: "")
                }
                if (!noResult.userId.isNullOrEmpty()) {
                    MMKVUtils.saveRealUserId(noResult.userId ?: "")
                }
                ConfigMgr.saveUserId(it)
                getUserInfo()
                AppUtil.startMainActivity(this)
            } else {
                JumpUtils.startImproveInfoActivity(
                    this,
                    it,
                    noResult.userId ?: "",
                    noResult.userSign ?: ""
                )
            }
        }
    }
    private fun getUserInfo() {
        // The request body is empty.
        val map = HashMap<String, Any?>()

        // On success, data is stored through ConfigMgr when present; errors are ignored, so this
        // method stores nothing on failure.
        OkHttpHelper.getInstance().post_json(this, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(this@LoginCodeActivity) {
            override fun onSuccess(response: Response?, t: ResultBean?) {
                t?.data?.let { ConfigMgr.saveUserInfo(it) }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }
}
