/*
 * Answers a storage confirmation dialog by requesting the permission string it was built with,
 * then calling activity.xuanshipin() once the request returns. A declined dialog makes no request.
 */
package com.fenmerex.net.activity

import com.hjq.permissions.XXPermissions
import com.fenmerex.net.holder.CommonConfirmHolder

class StoragePermissionConfirmCallback(
    private val activity: PublicDyanimicActivity,
    private val storagePermission: String) :
    CommonConfirmHolder.OnConfimCallBack {
    override fun onClickConfim(confim: Boolean) {
        if (confim) {
            XXPermissions
                .with(activity)
                .permission(
                    storagePermission                )
                .request { permissions: MutableList<String>?, all: Boolean ->
                    activity.xuanshipin()
                }
        }
    }
}
