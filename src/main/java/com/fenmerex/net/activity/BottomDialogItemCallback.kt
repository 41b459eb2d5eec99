/*
 * Routes a bottom-dialog choice to an action that needs a permission first. Position 0 needs
 * MANAGE_EXTERNAL_STORAGE and leads to activity.xuanshipin(), and position 1 needs CAMERA and
 * leads to activity.paishipin(). When the permission is already held, the action runs at once.
 * Otherwise a CommonConfirmHolder dialog is shown, and its callback object makes the request and
 * then runs the action.
 */
package com.fenmerex.net.activity

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.fenmerex.net.holder.BottomDialogHolder
import com.fenmerex.net.holder.CommonConfirmHolder
import com.fenmerex.net.utils.AppUtil

class BottomDialogItemCallback (private val activity: PublicDyanimicActivity): BottomDialogHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        // Any position other than 0 or 1 falls through and does nothing.
        when (position) {
            0 -> {
                if (XXPermissions.isGranted(activity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                    activity.xuanshipin()
                } else {
                    val holder = CommonConfirmHolder(
                        activity,
                        "温馨提示",
                        AppUtil.getAppName(activity) + "需要存储权限,是否请求权限?",
                        "同意",
                        "拒绝"
                    )
                    // StoragePermissionConfirmCallback takes the permission as a parameter, so it
                    // requests the same string that was checked above.
                    holder.callBack = 
                        StoragePermissionConfirmCallback(
                            activity,
                            Permission.MANAGE_EXTERNAL_STORAGE
                        )
                    
                    holder.show()

                }
            }
            1 -> {
                if (XXPermissions.isGranted(activity, Permission.CAMERA)) {
                    activity.paishipin()
                } else {
                    val holder = CommonConfirmHolder(
                        activity,
                        "温馨提示",
                        AppUtil.getAppName(activity) + "需要相机权限,是否请求权限?",
                        "同意",
                        "拒绝"
                    )
                    holder.callBack = CameraPermissionConfirmCallback(activity)
                    holder.show()
                }
            }
        }
    }
}
