package com.fenmerex.net.utils

import android.content.Context
import com.base.commonlibrary.toast.ToastUtils

object CheckPhoneUtils {

    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /**
     * True for an 11-digit mainland mobile number; otherwise tells the user why and returns false.
     */
    @JvmStatic
    fun checkPhone(context: Context, phone: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号")
            return false
        }
        if (!PHONE.matches(phone)) {
            ToastUtils.show("请输入正确的手机号")
            return false
        }
        return true
    }
}
