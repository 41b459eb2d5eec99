/*
 * Collects a four-digit guardian password and either stores it or checks it against the stored
 * one, depending on the launch type. A single input field holds the digits, and a text watcher
 * copies each digit into one of four display boxes and gates the confirm button. Type 0 saves the
 * password under "teenagersPwd" and opens TeenagersMainActivity. Type 1 verifies the password and
 * opens that screen. Type 2 verifies it, resets "Teenagers_Main" to 0 and returns RESULT_OK to the
 * caller.
 */
package com.fenmerex.net.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.utils.SPUtil
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.ext.setGradientBgStroke
import com.fenmerex.net.utils.ColorManager
import kotlinx.android.synthetic.main.activity_teenagers_open.*

class TeenagersPwdActivity : BaseSimpleActivity() {
    // A missing extra yields 0, so a launch without a type runs the set-password flow.
    private val type by lazy {
        intent.getIntExtra("extra_type", 0)
    }

    companion object {
        /**
         * Differs from startRestart only in the request code, so the caller's onActivityResult can
         * tell the two flows apart.
         */
        fun start(context: Activity, type: Int) {
            val intent = Intent(context, TeenagersPwdActivity::class.java)
            intent.putExtra("extra_type", type)
            context.startActivityForResult(intent, BaseSimpleActivity.CODE_TEENAGERS)
        }

        fun startRestart(context: Activity, type: Int) {
            val intent = Intent(context, TeenagersPwdActivity::class.java)
            intent.putExtra("extra_type", type)
            context.startActivityForResult(intent, BaseSimpleActivity.CODE_TEENAGERS_RESTART)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_teenagers_open
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The four boxes only display digits copied from etPwd, so they share an identical outline
        // style.
        etPwd1?.setGradientBgStroke(
            ColorManager.blackColor20,
            1f,
            5,
            ColorManager.transparentColor
        )

        etPwd2?.setGradientBgStroke(
            ColorManager.blackColor20,
            1f,
            5,
            ColorManager.transparentColor
        )

        etPwd3?.setGradientBgStroke(
            ColorManager.blackColor20,
            1f,
            5,
            ColorManager.transparentColor
        )

        etPwd4?.setGradientBgStroke(
            ColorManager.blackColor20,
            1f,
            5,
            ColorManager.transparentColor
        )

        tvOpen?.setGradientBg(25f, ColorManager.mainColor, ColorManager.colorFFAEEE)

        tvOpen?.clickDelay {
            // A missing field or null text is treated as an empty string.
            val str = etPwd?.text?.toString() ?: ""
            if (type == 0) {
                // The value is written without comparing it to any stored password.
                SPUtil.saveString("teenagersPwd", str)
                ToastUtils.show("青少年密码设置成功")
                TeenagersMainActivity.start(this)
                finish()
            } else {
                if (str == SPUtil.getString("teenagersPwd", "")) {
                    // Only the exit flow clears the "Teenagers_Main" value, before the screen
                    // finishes.
                    if (type == 2) {
                        SPUtil.saveLong(this, "Teenagers_Main", 0L)
                    }
                    // Any other verified type, such as 2 or 3, returns RESULT_OK instead of
                    // opening a screen.
                    if (type == 1) {
                        ToastUtils.show("开启成功")
                        TeenagersMainActivity.start(this)
                    } else {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                } else {
                    ToastUtils.show("密码验证失败")
                }
            }
        }
        if (type == 0) {
            tvTitleTips?.text = "设置监护密码"
        } else {
            tvTitleTips?.text = "输入监护密码"
        }
        // Types 0 and 1 both use the "open" wording, and only type 2 switches to the "exit"
        // wording.
        if (type == 2) {
            tvTitleName?.text = "退出青少年模式"
            tvOpen?.text = "退出青少年模式"
            tvTips?.text = "退出青少年模式，需要先验证独立密码，\n密码适用于时间锁与青少年模式。"
        } else {
            tvTitleName?.text = "开启青少年模式"
            tvOpen?.text = "开启青少年模式"
            tvTips?.text = "启动青少年模式，需要先设置独立密码，\n密码适用于时间锁与青少年模式。"
        }

        setupTextWatchers()
    }


    /**
     * 设置数字输入框的文本监听
     */
    private fun setupTextWatchers() {
        etPwd?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // The keyboard is hidden as soon as the fourth digit is typed.
                if (s?.length == 4) {
                    SoftKeyBoardUtil.hideKeyBoard(window)
                }
                // All boxes are cleared before refilling so that deleted digits disappear. For
                // example, going from "1234" to "123" leaves the fourth box blank.
                etPwd1?.text = ""
                etPwd2?.text = ""
                etPwd3?.text = ""
                etPwd4?.text = ""

                tvOpen?.alpha = if (s?.toString()?.length == 4) {
                    1.0f
                } else {
                    0.5f
                }
                // The button works only at exactly four characters; at 3 it is disabled and drawn
                // at half opacity.
                tvOpen?.isEnabled = s?.toString()?.length == 4
                // Indices above 3 match no branch, so any extra characters are not shown.
                s?.toString()?.forEachIndexed { index, c ->
                    when (index) {
                        0 -> {
                            etPwd1?.text = c.toString()
                        }

                        1 -> {
                            etPwd2?.text = c.toString()
                        }

                        2 -> {
                            etPwd3?.text = c.toString()
                        }

                        3 -> {
                            etPwd4?.text = c.toString()
                        }
                    }
                }
            }
        })
    }
}
