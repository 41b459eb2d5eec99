/*
 * Manages a grid of picture tiles inside a FlowLayout, seeded with already-submitted remote image
 * URLs and extended with pictures chosen through a picker dialog. An add button view is kept as
 * the last child of the layout, so the picture count is the child count minus one; addPic takes it
 * out, appends new tiles and puts it back. After every change handlePic rebuilds the path and file
 * lists from the tile tags, rewires the preview and delete clicks, and reports the local files,
 * child count and remaining submitted URLs to the listener. On the post screen the add button can
 * instead open the system gallery for one video, reported through the video listener.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.net.Uri
import android.view.View
import com.base.commonlibrary.toast.ToastUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.widget.FlowLayout
import java.io.File

/***
 * 选择多张图片
 */
class MutliPicSelectHolder(
    private val activity: Activity,//上下文对象
    private val picOtherLayout: FlowLayout?,//存放图片布局
    private var maxPic: Int = 6,//最多只能选择6张照片
    private var isLimit: Boolean = true,//是否限制
    private var hasSubmitImageList: ArrayList<String> = arrayListOf(),//已提交的数据
    private var minPic: Int = 1,//最少图片数
    private var dp: Float = 95f,//距离屏幕边距
    var isFaDongtai: Boolean = false,//是否为首页发布动态界面
    var hasXuanVideo: Boolean = false,//是否选择过视频
) {

    /**
     * Created by openGallery on first use and reused afterwards, so its callback is wired only
     * once.
     */
    private var imagePickerHolder: ImagePickerHolder? = null
    var listener: SelectPicListener? = null
    var videoListener: SelectVideoListener? = null
    private var addPicView: View? = null
    private val imagsList = arrayListOf<String>()
    /**
     * Local files only, kept parallel to filePathList so an index found in one removes the
     * matching entry in the other.
     */
    private var fileList = arrayListOf<File>()
    private var filePathList = arrayListOf<String>()

    init {
        addPicLayout()
    }

    private fun addPicLayout() {
        // Inflated once and reused: addPic removes and re-adds this same view rather than
        // recreating it, so its click handler stays attached.
        addPicView = View.inflate(activity, R.layout.add_fire_pic_layout, null)
        //先添加已提交的图片
        hasSubmitImageList.forEach { s: String ->
            val itemView = View.inflate(activity, R.layout.item_add_comment_pic_layout, null)
            val pic = itemView.findViewById<SimpleDraweeView>(R.id.pic)
            pic.setImageURI(Uri.parse(s))
            // The tag holds the raw path; handlePic reads it back to choose between remote and
            // local handling.
            itemView.tag = s
            val layoutParams = pic?.layoutParams
            // Tiles are a third of the screen width less the dp margin, e.g. a 1080 px screen at
            // density 3 with 95 dp gives (1080 - 285) / 3 = 265 px square.
            layoutParams?.width = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 3
            layoutParams?.height = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 3
            pic?.layoutParams = layoutParams
            picOtherLayout?.addView(itemView)
        }
        //添加图片按钮
        val llAddPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
        val layoutParams = llAddPicLayout?.layoutParams
        layoutParams?.width = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 3
        layoutParams?.height = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 3
        llAddPicLayout?.layoutParams = layoutParams
        picOtherLayout?.addView(addPicView)
        handlePic()
        addPicView?.clickDelay {
            // Once a video has been picked, no further media can be added until addPic clears this
            // flag.
            if (hasXuanVideo) {
                //选择过视频
                ToastUtils.show("您已上传过视频啦")
                return@clickDelay
            }
            //非发布动态界面就不存在发布视频,所以不用做限制
            if (isFaDongtai) {
                BottomDialogHolder(
                    activity, arrayListOf<String>("发布视频", "发布照片")
                ).apply {
                    callBack = object : BottomDialogHolder.BottomDialogClickCallBack {
                        override fun clickItem(position: Int) {
                            when (position) {
                                0//发布视频
                                -> {
                                    openVideo()
                                }
                                1//发布照片
                                -> {
                                    // The add button counts as a child, so with maxPic 6 the check
                                    // fires at 7 children, that is 6 pictures.
                                    if (isLimit && (picOtherLayout?.childCount ?: 0) >= maxPic + 1) {
                                        AppUtil.showToast(activity, "最多添加${maxPic}张图片")
                                        return
                                    }
                                    openGallery()
                                }
                            }
                        }
                    }
                }.show()
            } else {//非首页发布界面  直接点击添加图片
                //判断图片个数是否超出限制
                if (isLimit && (picOtherLayout?.childCount ?: 0) >= maxPic + 1) {
                    AppUtil.showToast(activity, "最多添加${maxPic}张图片")
                    return@clickDelay
                }
                //调用相册
                openGallery()
            }
        }

    }

    /**
     * 打开相册选择视频
     */
    private fun openVideo() {
        //相册以前需请求相册权限
        if (XXPermissions.isGranted(
                activity, Permission.MANAGE_EXTERNAL_STORAGE
            )
        ) {
            // Permission already held, so the video picker opens without asking.
            xuanshipin()
        } else {
            val commonConfirmHolder = CommonConfirmHolder(
                activity,
                "温馨提示",
                AppUtil.getAppName(activity) + "需要存储权限,是否请求权限?",
                "同意",
                "拒绝"
            )
            commonConfirmHolder.callBack = object : CommonConfirmHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    // Declining just closes the dialog; on agreement the permission is requested
                    // and its callback ignores the outcome, opening the video picker either way.
                    if (isConfim) {
                        //请求存储权限
                        XXPermissions.with(activity).permission(
                            Permission.MANAGE_EXTERNAL_STORAGE
                        ).request { _, _ ->
                            xuanshipin()
                        }
                    }
                }
            }
            commonConfirmHolder.show()
        }
    }

    /**
     * 选择视频
     */
    private fun xuanshipin() {
        // Single selection from the system gallery; a null or empty result is dropped, so the
        // video listener only hears about an actual pick.
        PictureSelector.create(activity)?.openSystemGallery(SelectMimeType.ofVideo())
            ?.setSelectionMode(SelectModeConfig.SINGLE)
            ?.forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        if (it.isNotEmpty()) {
                            videoListener?.onResult(it)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 拍视频
     */
    private fun paishipin() {
        PictureSelector.create(activity)?.openCamera(SelectMimeType.ofVideo())
            ?.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    videoListener?.onResult(result)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 添加图片
     */
    fun addPic(list: ArrayList<LocalMedia>?) {
        // Adding pictures turns off post-screen mode and the video flag, so later taps on the add
        // button go straight to the image picker.
        isFaDongtai = false
        hasXuanVideo = false
        if (list?.isNotEmpty() == true) {
            // Taken out so the count below covers only picture tiles and so it can be appended
            // again as the last child.
            picOtherLayout?.removeView(addPicView)
            val count = picOtherLayout?.childCount
            var mutliList: List<LocalMedia> = list
            //判断总数量,避免超出总张数
            if (list.size > maxPic - (count ?: 0))
                mutliList = list.subList(0, maxPic - (count ?: 0))
            mutliList.forEach { item ->
                val itemView = View.inflate(activity, R.layout.item_add_comment_pic_layout, null)
                val pic = itemView.findViewById<SimpleDraweeView>(R.id.pic)
                pic.setImageURI(Uri.parse("file://${item.realPath}"))
                itemView.tag = item.realPath
                val layoutParams = pic?.layoutParams
                layoutParams?.width = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 3
                layoutParams?.height = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 3
                pic?.layoutParams = layoutParams
                picOtherLayout?.addView(itemView)
            }
            val llAddPicLayout = addPicView?.findViewById<View>(R.id.llAddPicLayout)
            val layoutParams = llAddPicLayout?.layoutParams
            layoutParams?.width = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 3
            layoutParams?.height = (PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, dp)) / 3
            llAddPicLayout?.layoutParams = layoutParams

            picOtherLayout?.addView(addPicView)
            // Rebuilds the lists and click handlers so the new tiles are included and the listener
            // is notified.
            handlePic()
        }
    }

    /**
     * 打开相册选择图片
     */
    private fun openGallery() {
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(activity)
            imagePickerHolder?.callBack = object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    addPic(result)
                }

                override fun onCancel() {
                }
            }
        }
        // The picker limit is maxPic minus the submitted URLs still held, not minus the current
        // tile count.
        imagePickerHolder?.show(
            false, false, maxPic - hasSubmitImageList.size, false
        )
    }

    private fun handlePic() {
        imagsList.clear()
        filePathList.clear()
        fileList.clear()
        // Skips the last child, which is the add button.
        val count = picOtherLayout?.childCount?.minus(1) ?: 0
        for (index in 0..<count) {
            val indexView = picOtherLayout?.getChildAt(index)
            val pic = indexView?.findViewById<SimpleDraweeView>(R.id.pic)
            val deleteIcon = indexView?.findViewById<View>(R.id.deleteIcon1)
            val picPath = indexView?.tag as String
            // Position stored on the view so the preview opens at this picture.
            pic?.tag = index
            // Anything starting with "http" is treated as a submitted remote image; all other tags
            // are local file paths.
            if (picPath.startsWith("http") or picPath.startsWith("https")) {
                imagsList.add(picPath)
                deleteIcon?.tag = picPath
            } else {
                imagsList.add("file://$picPath")
                fileList.add(File(picPath))
                filePathList.add("file://$picPath")
                // The delete tag equals the imagsList entry, so its index identifies the child to
                // remove.
                deleteIcon?.tag = "file://$picPath"
            }

            pic?.clickDelay {
                val indexTag = pic.tag as Int
                JumpUtils.startZoomPicActivity(activity, imagsList, true, indexTag)
            }

            deleteIcon?.clickDelay {
                try {
                    val tag = deleteIcon.tag as String
                    // Works because imagsList was built in child order, so the entry's index is
                    // also the tile's position in the layout.
                    picOtherLayout?.removeViewAt(imagsList.indexOf(tag))
                    imagsList.remove(tag)
                    if (tag.startsWith("http") or tag.startsWith("https")) {
                        // Removing a remote URL shrinks the submitted list, which also raises the
                        // limit openGallery passes to the picker.
                        hasSubmitImageList.remove(tag)
                    } else {
                        fileList.removeAt(filePathList.indexOf(tag))
                        filePathList.remove(tag)
                    }
                    // Rebuilds everything so the remaining tiles get fresh indices and tags and
                    // the listener sees the new state.
                    handlePic()
                } catch (e: Exception) {
                    // Any failure during deletion is only logged.
                    AppUtil.debug("删除异常", e.toString())
                }
            }
        }
        // The count passed includes the add button, so it is one more than the number of pictures.
        listener?.onResult(fileList, picOtherLayout?.childCount ?: 0, hasSubmitImageList)
    }

    interface SelectPicListener {
        /**
         * Receives the local files, the layout child count and the remote URLs still kept.
         */
        fun onResult(selectFiles: List<File>, count: Int, submitImageList: List<String>)
    }

    interface SelectVideoListener {
        fun onResult(selectFiles: List<LocalMedia>?)
    }


}
