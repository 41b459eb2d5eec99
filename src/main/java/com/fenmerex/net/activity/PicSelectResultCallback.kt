/*
 * Forwards picture-selector results to the activity's mutliPicSelectHolder through addPic. A null
 * holder drops the result, and cancelling does nothing.
 */
package com.fenmerex.net.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PicSelectResultCallback(private val activity: PublicDyanimicActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        activity.mutliPicSelectHolder?.addPic(result)
    }

    override fun onCancel() {
    }
}
