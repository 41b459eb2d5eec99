/*
 * Drives login. On start it runs the JVerification one-key flow and falls back to the phone-code
 * screen, and it also offers QQ, WeChat and phone-code buttons. jgPreLogin must succeed with code
 * 7000 before loginAuth opens the SDK auth page styled by setCustomUIWithConfig. A 6000 result
 * sends the token to OtherViewModel.getSdkPhone through login. Server replies arrive on the view
 * model's LiveData. There, handleLogin or handleLogin1 store the ids and token and open the main
 * screen, or open the profile-completion screen when isws is not "1". The companion flag
 * isPreLogin carries the pre-login outcome between these calls.
 */
package com.fenmerex.net.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.jiguang.verifysdk.CtLoginActivity
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.ClipboardUtils
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.manager.QQLoginManager
import com.fenmerex.net.manager.WechatLoginManager
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.AppUtil.Companion.activityList
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.DeviceUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.viewmodel.OtherViewModel

import kotlinx.android.synthetic.main.activity_login.*

import okhttp3.Response

import org.json.JSONObject

import java.util.HashMap

class LoginActivity : BaseSimpleActivity() {

    private var openid: String = ""
    private val viewModel: OtherViewModel by lazy {
        ViewModelProvider(this).get(OtherViewModel::class.java)
    }
    /**
     * When checkVerifyEnable fails, the SDK is skipped: the code-login screen opens and this one
     * finishes. Otherwise preLogin runs with a 5000 ms timeout. On 7000 the in-page agree box is
     * ticked and the auth page opens at once; on any other code the code-login screen opens but
     * this activity stays. Loading is dismissed on every path.
     */
    private fun jgPreLogin() {
        if (JVerificationInterface.checkVerifyEnable(BaseApp.instance, true)){
            AppUtil.debug("极光认证", "preLogin--> ()")
            JVerificationInterface.preLogin(BaseApp.instance, 5000) { code, content, _ ->
                AppUtil.debug("极光认证", "preLogin--> $code  $content")
                if (code == 7000){
                    isPreLogin = true
                    var cb = findViewById<CheckBox>(R.id.agree)
                    cb?.isChecked = true
                    loginAuth()
                }else{
                    isPreLogin = false
                    JumpUtils.startLoginCodeActivity(this@LoginActivity, tag)
                }
                dismissLoading()
            }
        }else{
            isPreLogin = false
            JumpUtils.startLoginCodeActivity(this, "")
            dismissLoading()
            finish()
        }
    }
    companion object {
        /**
         * Kept in the companion, so it is shared by every LoginActivity instance and outlives this
         * one. loginOneBtn and loginJgAuth read it.
         */
        var isPreLogin = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading stays up until the pre-login callback, or the disabled-SDK branch, dismisses it.
        showLoading()
        jgPreLogin()

        // Each LiveData handler dismisses loading first, since showLoading from onCreate or login
        // may still be showing.
        viewModel.errorLiveData.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        viewModel.onekeyLiveData.observe(this) {
            dismissLoading()
            handleLogin(it)
        }
        viewModel.homeUserLiveData?.observe(this) {
            dismissLoading()
            handleLogin1(it)
        }
        // A bound third-party account logs in directly. Otherwise the code-login screen opens with
        // the account type and openid.
        viewModel.thirdLiveData.observe(this) {
            dismissLoading()
            if (it.isBind == "1") {//直接登录
                handleLogin(it)
            } else {//跳转到注册登录
                JumpUtils.startLoginCodeActivity(this, it.type ?: "", openid)
            }
        }
        closeBtn?.clickDelay {
            finish()
        }
        loginBtn?.clickDelay {//手机号登录
            JumpUtils.startLoginCodeActivity(this, tag)
        }
        // All three login buttons refuse to act until the agree box is ticked. The one-key button
        // retries pre-login when the last attempt did not return 7000.
        loginOneBtn?.clickDelay {
            var cb = findViewById<CheckBox>(R.id.agree)
            if (cb?.isChecked == false){
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@clickDelay
            }
            if (isPreLogin){
                loginAuth()
            }else{
                jgPreLogin()
            }
        }
        wxLogin?.clickDelay {
            var cb = findViewById<CheckBox>(R.id.agree)
            if (cb?.isChecked == false){
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@clickDelay
            }
            getWxInfo()
        }
        qqLogin?.clickDelay {
            var cb = findViewById<CheckBox>(R.id.agree)
            if (cb?.isChecked == false){
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@clickDelay
            }
            getQQInfo()
        }
        tvYinSi?.clickDelay {
            JumpUtils.startH5Activity(this, Url.privacyProtocol)
        }
        tvXiyi2?.clickDelay {
            JumpUtils.startH5Activity(this, Url.userProtocol)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK, whatever the requestCode, reopens the auth page when pre-login succeeded
        // and otherwise closes this screen.
        if (resultCode == Activity.RESULT_OK) {
            loginJgAuth()
        }
    }

    private fun loginJgAuth() {
        if(isPreLogin){
            loginAuth()
        }else{
            finish()
        }
    }

    private fun loginAuth() {
        // The UI config is applied before loginAuth so the page it opens uses it.
        setCustomUIWithConfig()
        JVerificationInterface.loginAuth(
            BaseApp.instance,
            true,
            { code, content, operater, _ ->
                // on success the content is the login token, which is kept out of the log
                AppUtil.debug("极光认证", "loginAuth--> $code  ${if (code == 6000) "" else content} $operater")
                // The result is handled on the UI thread because it starts activities and may
                // finish this one. 6000 hands the token to login. 6002 opens code login only when
                // Constant.uid is empty and finishes either way. Any other code changes nothing.
                runOnUiThread {
                    when (code) {
                        6000 -> {
                            login(content)
                        }
                        6002 -> {
                            if (Constant.uid.isEmpty()) {
                                JumpUtils.startLoginCodeActivity(this@LoginActivity, tag)
                            }
                            finish()
                        }
                    }

                }
            },
            object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                    AppUtil.debug("极光认证", "onEvent--> $cmd  $msg ")
                }
            })
    }
    private fun login(code: String) {
        showLoading()
        // The invite code comes from the clipboard and, when that is empty, from
        // MMKVUtils.getSceneInviteCode.
        val inviteCode = ClipboardUtils.pasteInviteCode(BaseApp.instance).let {
            if (it.isEmpty()) MMKVUtils.getSceneInviteCode() else it
        }
        log("MobLink loginCode getSceneInviteCode = $inviteCode")
        var channel:String?="memberClient"
        val dataMap = mapOf<String, Any?>(
            "sdkToken" to code,
            "eqId" to DeviceUtils.getDeviceId(BaseApp.instance),
            "loginChannel" to channel,
            "inviteCode" to inviteCode,
        )
        // The four-key map is serialised with org.json and handed to viewModel.getSdkPhone as one
        // string; loginChannel is always "memberClient".
        val json = JSONObject(dataMap).toString()
        viewModel.getSdkPhone(json)
    }

    /**
     * 配置带控件的授权页
     */
    private fun setCustomUIWithConfig() {
        val weChatView = ImageView(this)
        // The three icons share a 44 dp size and a 438 dp top margin. Their left margins of 92,
        // 166 and 240 dp place them 74 dp apart, leaving a 30 dp gap between neighbours.
        val weChatLayoutParams = RelativeLayout.LayoutParams(44.dp2px().toInt(), 44.dp2px().toInt())

        weChatView.setImageResource(R.mipmap.ic_wx)
        weChatLayoutParams.setMargins(92.dp2px().toInt(), 438.dp2px().toInt(), 0, 0)
        weChatView.layoutParams = weChatLayoutParams


        val tipView = TextView(this)
        val tipViewLayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tipView.text = "爱让我们一次又一次相遇"
        tipView.textSize = 18f
        tipView.setTextColor(Color.WHITE)
        tipViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        // The tip text and the other-number link are centred horizontally and placed only by their
        // top margins, 162 dp and 395 dp.
        tipViewLayoutParams.setMargins(0, 162.dp2px().toInt(), 0, 0)
        tipView.layoutParams = tipViewLayoutParams

        val changePhoneView = TextView(this)
        val changePhoneLayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        changePhoneView.text = "其他手机号登录>"
        changePhoneView.textSize = 15f
        changePhoneView.setTextColor(Color.WHITE)
        changePhoneLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        changePhoneLayoutParams.setMargins(0, 395.dp2px().toInt(), 0, 0)
        changePhoneView.layoutParams = changePhoneLayoutParams

        val qqView = ImageView(this)
        val qqLayoutParams = RelativeLayout.LayoutParams(44.dp2px().toInt(), 44.dp2px().toInt())
        qqView.setImageResource(R.mipmap.ic_qq)
        qqLayoutParams.setMargins(166.dp2px().toInt(), 438.dp2px().toInt(), 0, 0)
        qqView.layoutParams = qqLayoutParams

        val pwdView = ImageView(this)
        val pwdLayoutParams = RelativeLayout.LayoutParams(44.dp2px().toInt(), 44.dp2px().toInt())
        pwdView.setImageResource(R.mipmap.ic_pwd)
        pwdLayoutParams.setMargins(240.dp2px().toInt(), 438.dp2px().toInt(), 0, 0)
        pwdView.layoutParams = pwdLayoutParams

        // Custom-view callbacks route back into this activity. The other-number link and the pwd
        // icon open code login, the latter with the extra arguments "" and 1. The WeChat and QQ
        // icons go through getWxInfo and getQQInfo, which check the auth page's own checkbox.
        val config = JVerifyUIConfig.Builder()
            .setStatusBarHidden(true)
            .setAuthBGImgPath("ic_bg") //设置背景图片
            .setNavTransparent(true)
            .setNavText("")
            .setLogoOffsetY(61)
            .setLogoWidth(80)
            .setLogoHeight(80)
            .setSloganTextSize(14)
            .setSloganOffsetY(250)
            .setSloganTextColor(Color.WHITE)
            .setNumFieldOffsetY(280)
            .setNumberColor(Color.WHITE)
            .setNumberSize(24)
            .setLogBtnImgPath("ic_login_button") //登录按钮图片
            .setLogBtnOffsetY(334)
            .setLogBtnText("")
            .setLogBtnWidth(315)
            .setLogBtnHeight(50)
            .setPrivacyTextSize(13)
            .setPrivacyTextCenterGravity(true)
            .setPrivacyCheckboxSize(24)//协议文字前的CheckBox的大小
            .setPrivacyWithBookTitleMark(true)//协议名称两边视为书名号
            .setPrivacyCheckboxInCenter(true)
            .setPrivacyMarginL(30)
            .setPrivacyMarginR(30)
            .setPrivacyMarginB(30)
            .setPrivacyNameAndUrlBeanList(
                arrayListOf(
                    PrivacyBean("用户协议", Url.userProtocol, ""),
                    PrivacyBean("隐私协议", Url.privacyProtocol, "和")
                )
            )
            .enablePrivacyCheckDialog(true)
            .setPrivacyCheckDialogContentTextPaddingL(10)
            .setPrivacyCheckDialogContentTextPaddingR(10)
            .setPrivacyCheckDialogTitleTextSize(16)
            .setPrivacyCheckDialogContentTextSize(14)
            .addCustomView(tipView, false) { context, view -> }
            .addCustomView(changePhoneView, false) { context, view ->
                JumpUtils.startLoginCodeActivity(this, tag)
            }
            .addCustomView(weChatView, false) { context, view -> getWxInfo() }
            .addCustomView(qqView, false) { context, view -> getQQInfo() }
            .addCustomView(pwdView, false) { context, view ->
                JumpUtils.startLoginCodeActivity(this, tag, "", 1)
            }
            .setPrivacyOffsetY(30)
            .build()
        JVerificationInterface.setCustomUIWithConfig(config)
    }


    /**
     * Does nothing unless apptoken is present. With isws "1" it stores a non-empty userId and
     * userSign, saves apptoken through ConfigMgr.saveUserId and opens the main screen. Otherwise
     * it passes apptoken, userId and userSign (empty when null) to the profile-completion screen
     * and stores nothing.
     */
    private fun handleLogin(it: NoResultBean?) {
        it?.apptoken?.let { apptoken ->
            val isWs = it.isws == "1"
            if (isWs) {
                it.userId?.also {
                    if (it.isNotEmpty()) {
                        MMKVUtils.saveRealUserId(it)
                    }
                }
                it.userSign?.also {
                    if (it.isNotEmpty()) {
                        MMKVUtils.saveTxUserSign(it)
                    }
                }
                ConfigMgr.saveUserId(apptoken)
                AppUtil.startMainActivity(this)
            } else {
                JumpUtils.startImproveInfoActivity(
                    this,
                    apptoken,
                    it.userId ?: "",
                    it.userSign ?: ""
                )
            }
        }
    }

    /**
     * Same outcome as handleLogin, except that on the isws "1" path it also requests the user info
     * after the token is saved and before the main screen starts.
     */
    private fun handleLogin1(it: NoResultBean?) {
        it?.apptoken?.let { apptoken ->
            val isWs = it.isws == "1"
            if (isWs) {
                it.userSign?.also {
                    if (it.isNotEmpty()) {
                        MMKVUtils.saveTxUserSign(it)
                    }
                }
                it.userId?.also {
                    if (it.isNotEmpty()) {
                        MMKVUtils.saveRealUserId(it)
                    }
                }
                ConfigMgr.saveUserId(apptoken)
                getUserInfo()
                AppUtil.startMainActivity(this)
            } else {
                JumpUtils.startImproveInfoActivity(
                    this,
                    apptoken,
                    it.userId ?: "",
                    it.userSign ?: ""
                )
            }
        }
    }

    /**
     * Posts an empty JSON body. A successful reply's data is stored through
     * ConfigMgr.saveUserInfo, and failures are ignored.
     */
    private fun getUserInfo() {
        val maps = HashMap<String, Any>()
        OkHttpHelper.getInstance()
            .post_json(this, Url.getUserInfo, maps, object : SpotsCallBack<ResultBean>(this) {
                override fun onSuccess(response: Response?, bean: ResultBean?) {
                    bean?.data?.let {
                        ConfigMgr.saveUserInfo(it)
                    }

                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            })
    }

    /**
     * QQ登录
     */
    private fun getQQInfo() {
        // When the SDK auth page is not in activityList the lookup returns null, which is not
        // false, so login goes ahead. The buttons in this activity check their own agree box
        // before calling.
        if (getCtLoginActivityCheckBox()?.isChecked == false) {
            ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
            return
        }
        showLoading1()
        QQLoginManager.login(this@LoginActivity)
    }

    /**
     * 微信登录
     */
    @SuppressLint("WrongConstant")
    private fun getWxInfo() {
        if (getCtLoginActivityCheckBox()?.isChecked == false) {
            ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
            return
        }
        showLoading1()
        WechatLoginManager.login(this@LoginActivity)
    }

    protected fun showLoading1() {
        if (!isFinishing() && !isDestroyed()) {

        }
    }

    /**
     * A new intent to this instance restarts pre-login, which reopens the auth page on success.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        jgPreLogin()
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun transparentStatus(): Boolean = true

    override fun showOrHideTitleLayout(): Boolean = false
}

/**
 * Finds the consent box on the SDK's CtLoginActivity by searching its content view for a CheckBox
 * whose id is not 1. Returns null when no such activity is tracked or no box is found.
 */
fun getCtLoginActivityCheckBox(): CheckBox?{
    val ctLoginActivity = activityList.firstOrNull { it is CtLoginActivity } ?: return null
    val rootView = ctLoginActivity.findViewById<View>(android.R.id.content)
    return rootView.getCheckBox(1)
}

// Depth-first search for the first CheckBox whose id is not notId
fun View.getCheckBox(notId : Int) : CheckBox?{
    // The view itself is tested before its children, so a matching root is returned first.
    if(this is CheckBox && this.id != notId){
        return this
    }
    // Children are searched in index order and the first non-null result wins. A view that is
    // neither a match nor a group yields null.
    if(this is ViewGroup){
        for( i in 0 until this.childCount){
            val view = this.getChildAt(i)
            val checkBox = view.getCheckBox(notId)
            if(checkBox != null){
                return checkBox
            }
        }
    }
    return null
}
