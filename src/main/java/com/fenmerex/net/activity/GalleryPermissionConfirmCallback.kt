/*
 * After the user agrees, requests MANAGE_EXTERNAL_STORAGE, then opens the system gallery for
 * multiple image selection and hands the picked media to the activity's multi-picture holder.
 */
package com.fenmerex.net.activity

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenmerex.net.holder.CommonConfirmHolder

class GalleryPermissionConfirmCallback(private val activity:PublicDyanimicActivity) :
    CommonConfirmHolder.OnConfimCallBack {
    override fun onClickConfim(confim: Boolean) {
        if (confim) {
            XXPermissions
                .with(activity)
                .permission(
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
                .request { permissions: MutableList<String>?, all: Boolean ->
                    PictureSelector.create(activity)
                        ?.openSystemGallery(SelectMimeType.ofImage())
                        ?.setSelectionMode(SelectModeConfig.MULTIPLE)
                        ?.forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // If mutliPicSelectHolder is null the selection is dropped, and
                                // cancelling does nothing.
                                activity.mutliPicSelectHolder?.addPic(result)
                            }

                            override fun onCancel() {
                            }
                        })
                }
        }
    }
}
