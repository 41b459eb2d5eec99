/*
 * Lets the user view and replace their avatar. initView loads the current icon through getUserInfo
 * and sends taps on tvUpload to selectImage. A picked picture then passes through three steps in
 * order: selectImage gives a file to uploadImage, whose returned url goes to saveIcon, which saves
 * it as the user's icon and shows it in ivIcon. Each onError is empty, so a failed step ends the
 * chain with nothing more done here.
 */
package com.fenmerex.net.fragment.mine

import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraEditAvatarBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.widget.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import okhttp3.Response

/**
 * 修改头像: shows the current avatar; "upload" picks a picture, uploads it and saves it as the icon.
 */
class EditAvatarFra : BaseVmDbFragment<FraEditAvatarBinding>() {

    override val binding: FraEditAvatarBinding by lazy { FraEditAvatarBinding.inflate(layoutInflater) }

    override fun initView() {
        binding.tvUpload.clickDelay { selectImage() }
        getUserInfo()
    }

    private fun getUserInfo() {
        val map = mutableMapOf<String, Any>()
        // A missing real user id is sent as an empty uid rather than leaving the key out.
        map["uid"] = MMKVUtils.getRealUserId() ?: ""
        mOkHttpHelper.post_json(context, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // If the reply has no data or no icon, ivIcon keeps whatever it showed before.
                val icon = resultBean?.data?.icon ?: return
                GlideUtil.setHeadImag(mContext, icon, binding.ivIcon)
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    private fun selectImage() {
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine().createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // At most one item comes back, because setMaxSelectNum is 1. An empty result
                    // or a null realPath uploads nothing.
                    val path = result.firstOrNull()?.realPath ?: return
                    uploadImage(File(path))
                }

                override fun onCancel() {}
            })
    }

    private fun uploadImage(file: File) {
        val params: MutableMap<String, List<File>> = HashMap()
        // The upload map holds the single picked file under the key "file".
        params["file"] = listOf(file)
        mOkHttpHelper.uploadFile(mContext, Url.uploadFile, params, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                val url = resultBean?.url
                // The icon is saved only when the upload reply carries a non-empty url.
                if (StringUtil.isNoEmpty(url)) {
                    saveIcon(url!!)
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    private fun saveIcon(url: String) {
        val map = mutableMapOf<String, Any>()
        map["icon"] = url
        mOkHttpHelper.post_json(context, Url.editUserinfo, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                ToastUtil.show("修改成功！")
                // The saved url is shown directly, without asking the server for the user info
                // again.
                GlideUtil.setHeadImag(mContext, url, binding.ivIcon)
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    override fun getTitleName() = "修改头像"
}
