/*
 * Checks permissions through EasyPermissions and, when some are missing, shows a dialog whose
 * right button starts the request.
 */
@file:JvmName("ActivityExtKt")

package com.fenmerex.net.ext

import android.app.Activity

import com.fenmerex.net.dialog.NormalDialog

import pub.devrel.easypermissions.EasyPermissions

/**
 *  申请权限，已有权限时直接回调 true
 */
fun Activity.requiresPermission(
    title: String = "是否乐聚允许申请权限",
    content: String = "",
    perms: Array<String>, callback: (Boolean) -> Unit) {
    // When every permission is already granted, the callback fires with true and no dialog
    // appears.
    if (EasyPermissions.hasPermissions(this, *perms)) {
        callback.invoke(true)
    }
    else {
        NormalDialog(this, title, content, "申请", "取消", true)
                .setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                    // Neither button invokes the callback, so in this code it fires only when the
                    // permissions were already held.
                    override fun OnRightClick() {
                        EasyPermissions.requestPermissions(this@requiresPermission, content, 1005, *perms)
                    }

                    override fun OnLeftClick() {
                    }
                }).show()

    }
}
