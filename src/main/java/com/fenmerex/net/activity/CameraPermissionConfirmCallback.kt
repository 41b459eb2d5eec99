/*
 * Handles the answer to the camera permission dialog. On agreement it asks XXPermissions for
 * CAMERA and, when the request returns, calls activity.paishipin(). Declining makes no request.
 */
package com.fenmerex.net.activity

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.fenmerex.net.holder.CommonConfirmHolder

class CameraPermissionConfirmCallback(private val activity: PublicDyanimicActivity) :
    CommonConfirmHolder.OnConfimCallBack {
    override fun onClickConfim(confim: Boolean) {
        if (confim) {
            XXPermissions
                .with(activity)
                .permission(
                    Permission.CAMERA
                )
                .request { permissions: MutableList<String>?, all: Boolean ->
                    activity.paishipin()
                }
        }
    }
}
