/*
 * Lets the user pick photos or videos from a bottom menu offering shooting or choosing from the
 * album, and hands the picked LocalMedia list to callBack. show opens the menu, and a tap goes
 * through requiresPermission. That method asks for the camera permission and then the media
 * permission before the camera, or only the media permission before the album. PictureSelector
 * then runs camera or openGallery. getVideo skips the menu and opens the system gallery for video
 * directly. Results and cancels are only forwarded through callBack, so it must be set before the
 * picker returns.
 */
package com.fenmerex.net.holder

import android.Manifest.permission
import android.app.Activity
import android.os.Build
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenmerex.net.ext.requiresPermission
import com.fenmerex.net.widget.GlideEngine
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Description: 获取图片的工具
 */
class ImagePickerHolder(private val activity: Activity){

    /**
     * Receives every forwarded result and cancel; while it is null, outcomes are dropped.
     */
    var callBack:OnResultCallback? = null

    /**
     * Built on the first show and reused afterwards, so later calls share one menu instance.
     */
    private var bottomHoder :BottomDialogHolder? =  null

    fun show(isVideo:Boolean = false,isSingle:Boolean = true, isNumber: Int? = 1, isGif: Boolean? = false){
        if (bottomHoder == null){
            bottomHoder = BottomDialogHolder(activity, arrayListOf("拍摄","从相册中选取"))
        }
        // Reassigned on every show, so a tap uses the arguments of the latest call rather than
        // those of the first.
        bottomHoder?.callBack = object :BottomDialogHolder.BottomDialogClickCallBack{
            override fun clickItem(position: Int) {
                requiresPermission(position,isVideo,isNumber,isGif)
            }
        }
        bottomHoder?.show()
    }

    @AfterPermissionGranted(1005)
    private fun requiresPermission(position:Int,isVideo:Boolean = false, isNumber: Int? = 1, isGif: Boolean? = false) {
        // Position 0 is the first menu entry, shooting; any other position takes the album path.
        if (position == 0){
            //拍摄
            activity?.requiresPermission("是否允许又见访问相机",
                "APP将访问相机，主要用于帮助您发布信息，上传头像，修改背景等图片、视频功能。是否允许APP访问相机权限？",
                arrayOf(permission.CAMERA)
            ){
                // Nested inside the camera request's block, so the media request only follows the
                // camera one, and camera runs from the innermost block.
                activity.requiresPermission("是否允许又见访问媒体",
                    "APP将访问图片、文件等内容，主要用于帮助您发布信息，上传头像，修改背景等图片、视频、文件功能。是否允许APP写入、下载、保存、删除等权限？",
                    arrayOf(if (Build.VERSION.SDK_INT > 32) permission.READ_MEDIA_IMAGES else permission.WRITE_EXTERNAL_STORAGE)
                ){
                    camera(isVideo)
                }
            }
        }else{
            //相册选取
            activity?.requiresPermission("是否允许又见访问媒体",
                "APP将访问图片、文件等内容，主要用于帮助您发布信息，上传头像，修改背景等图片、视频、文件功能。是否允许APP写入、下载、保存、删除等权限？",
                arrayOf(if (Build.VERSION.SDK_INT > 32) permission.READ_MEDIA_IMAGES else permission.WRITE_EXTERNAL_STORAGE)
            ){
                openGallery(isVideo,isNumber,isGif)
            }
        }
    }

    fun getVideo(){
        // Uses the video mime type with setSelectionMode(1); a null or empty result is not
        // forwarded, but a cancel always is.
        PictureSelector.create(activity)?.openSystemGallery(SelectMimeType.ofVideo())
            ?.setSelectionMode(1)
            ?.forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()){
                        callBack?.onResult(result)
                    }
                }

                override fun onCancel() {
                    callBack?.onCancel()
                }
            })
    }

     fun camera(isVideo: Boolean) {
        PictureSelector.create(activity)
            ?.openCamera(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
            ?.forResult(object : OnResultCallbackListener<LocalMedia> {
                // Unlike the gallery paths, the camera result is forwarded without an emptiness
                // check.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    callBack?.onResult(result)
                }

                override fun onCancel() {
                    callBack?.onCancel()
                }
            })
    }

    private fun openGallery(isVideo: Boolean, isNumber: Int? = 1, isGif: Boolean? = false) {
        val imageEngine = GlideEngine().createGlideEngine()

        PictureSelector.create(activity)
            ?.openGallery(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())//第一个参数表示加载图片格式比如PictureMimeType.ofImage()
            ?.setImageEngine(imageEngine)
            ?.setMaxVideoSelectNum(1)// 视频最多选择数
            ?.setMaxSelectNum(isNumber?:1)//最多选择几张
            ?.setMinSelectNum(1)// 最小选择几张
            ?.setMinVideoSelectNum(1)// 视频最小选择数
            ?.isPreviewVideo(true)// 是否预览视频
            ?.isGif(isGif?:false)// 是否显示Gif
            ?.setFilterVideoMinSecond(2)// 视频过滤最小秒
            ?.isMaxSelectEnabledMask(true)// 选择到最大张数时的遮罩效果
            ?.setImageSpanCount(3)// 每行显示几张
            ?.isDisplayCamera(false)// 是否显示第一个拍照按钮
            ?.forResult(object : OnResultCallbackListener<LocalMedia> {//参数说明：选择结果 注意：需要动态申请读写权限
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only a non-empty selection reaches callBack.
                    if (!result.isNullOrEmpty()){
                        callBack?.onResult(result)
                    }
                }

                override fun onCancel() {
                    callBack?.onCancel()
                }
            })
    }

    interface OnResultCallback{
        fun onCancel()
        fun onResult(result: java.util.ArrayList<LocalMedia>?)
    }
}
