/*
 * Handles a join application form: the user enters a name, ID number, phone and verification code,
 * requests the code by phone, then submits all four through OtherViewModel. Both requests report
 * back only through errorLiveData, whose type string picks the outcome: a code-sent result starts
 * a resend countdown, an application success opens a hint screen and closes this one, and anything
 * else is shown as a toast.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.base.commonlibrary.toast.ToastUtils
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.CountDownHolder
import com.fenmerex.net.utils.CheckPhoneUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.OtherViewModel

/**
 * 说明 ：意向入驻
 */
class JoinActivity : BaseSimpleActivity() {
    private var viewModel: OtherViewModel? = null
    /**
     * Built on the first code-sent result and then reused, so later requests restart the same
     * countdown instead of registering another lifecycle observer.
     */
    private var countDownHolder: CountDownHolder? = null

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_join
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // Every outcome, success or failure, arrives here, so loading is dismissed before
        // branching on type.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            when (it.type) {
                "getVCodeSuc" -> {//获取验证码
                    // Runs only while no holder exists yet, so the TextView lookup and the
                    // lifecycle registration happen once per activity instance.
                    countDownHolder ?: let {
                        val textView = findViewById<TextView>(R.id.tvGetCode)
                        countDownHolder = CountDownHolder(textView, "#FA2C54", "#333333")
                        lifecycle.addObserver(countDownHolder!!)
                    }
                    countDownHolder?.startCountDown()
                }

                "smApplySuc" -> {//入駐申请
                    JumpUtils.startHintActivity(this@JoinActivity)
                    finish()
                }

                else -> {
                    // Any unrecognised type, including failures, shows its result text.
                    ToastUtils.show(it.result)
                }
            }
        }

        findViewById<TextView>(R.id.tvGetCode)?.clickDelay {
            val phone = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
            // Only a phone accepted by CheckPhoneUtils sends a request; otherwise no loading
            // indicator is shown.
            if (CheckPhoneUtils.checkPhone(this, phone)) {//输入的手机号有效
                showLoading()
                viewModel?.getVcode(findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: "")
            }
        }

        findViewById<CustomImageView>(R.id.closeBtn)?.clickDelay {
            finish()
        }

        findViewById<TextView>(R.id.loginBtn)?.clickDelay {
            val shopName = findViewById<EditText>(R.id.edtName)?.text?.trim()?.toString()
            // Fields are checked in form order and the first empty one stops submission with its
            // own toast; input of only spaces trims to empty and fails too.
            if (shopName.isNullOrEmpty()) {
                ToastUtils.show("请输入真实姓名")
                return@clickDelay
            }

            val shopCode = findViewById<EditText>(R.id.edtIdNum)?.text?.trim()?.toString()
            if (shopCode.isNullOrEmpty()) {
                ToastUtils.show("请输入身份证号")
                return@clickDelay
            }

            val phone = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
            if (phone.isNullOrEmpty()) {
                ToastUtils.show("请输入手机号码")
                return@clickDelay
            }

            val code = findViewById<EditText>(R.id.edtCode)?.text?.trim()?.toString()
            if (code.isNullOrEmpty()) {
                ToastUtils.show("请输入验证码")
                return@clickDelay
            }
            // Here the phone is only checked for being non-empty, not validated by
            // CheckPhoneUtils.
            showLoading()
            // Values are read from the views again and trimmed the same way, so they match what
            // passed the checks above.
            viewModel?.smApply(
                findViewById<EditText>(R.id.edtName)?.text?.trim()?.toString() ?: "",
                findViewById<EditText>(R.id.edtIdNum)?.text?.trim()?.toString() ?: "",
                findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: "",
                findViewById<EditText>(R.id.edtCode)?.text?.trim()?.toString() ?: ""
            )

        }
    }
}
