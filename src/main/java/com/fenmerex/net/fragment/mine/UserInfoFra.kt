/*
 * Shows a user's profile page: the header is filled from a server request keyed by uid, and below
 * it sits a three-tab pager. Tapping the background image opens a bottom menu; the chosen index is
 * kept in type, a permission is requested, and selectImage then opens the camera or the gallery,
 * both with a crop step. Cropped paths reach uploadImage either through the camera's result
 * listener or through onActivityResult with request code 0. The image is compressed on a worker
 * thread, uploaded, shown, and its URL is stored in backImg before editUserinfo sends it. The
 * header is fetched in initView and again on every onResume.
 */
package com.fenmerex.net.fragment.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.dialog.BottomMenuFra
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.ListUtil
import com.dorrivik.baselibrary.utils.StringUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraUserinfoBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.requiresPermission
import com.fenmerex.net.fragment.HomeDynamicFragment
import com.fenmerex.net.fragment.UserInfoFragment
import com.fenmerex.net.fragment.UserVideoFragment
import com.fenmerex.net.holder.IndicatorHolder
import com.fenmerex.net.utils.CommentUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.widget.GlideEngine
import java.io.File
import java.io.IOException
import okhttp3.Response
import pub.devrel.easypermissions.EasyPermissions
import top.zibin.luban.Luban

class UserInfoFra : BaseVmDbFragment<FraUserinfoBinding>(), View.OnClickListener {

    /**
     * Read from the "uid" argument, or an empty string when absent; it is sent in the profile
     * request and handed to the video and dynamic tabs.
     */
    private var uid = ""

    /**
     * Index picked in the bottom menu: 0 opens the camera, any other value opens the gallery. It
     * is set before the permission request so selectImage sees the current choice.
     */
    private var type = 0
    /**
     * Tab titles and fragmentList are parallel lists; the title at index i labels the fragment at
     * index i.
     */
    private val mTitleDataList: ArrayList<String> = ArrayList()
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Stays null until an upload returns a non-empty URL; editUserinfo reads it as the new
     * background.
     */
    private var backImg: String? = null

    /**
     * Inflated on first access, so every use of binding shares one view hierarchy.
     */
    override val binding: FraUserinfoBinding by lazy { FraUserinfoBinding.inflate(layoutInflater) }

    override fun initView() {
        act.hindNaviBar()
        uid = arguments?.getString("uid") ?: ""

        // The cast assumes barView sits in a LinearLayout; setting its height to the status bar
        // height pushes the content below the status bar.
        val params = binding.barView.layoutParams as LinearLayout.LayoutParams
        params.height = AppUtils.getStatusBarHeight(mContext)
        binding.barView.layoutParams = params


        binding.ivEdit.setOnClickListener(this)
        // Back is handled here through clickDelay, not through onClick, because no click listener
        // is registered on ivBack.
        binding.ivBack.clickDelay { act.finishSelf() }

        binding.ivBg.setOnClickListener(this)

        getUserInfo()


        mTitleDataList.add("个人信息")
        mTitleDataList.add("视频")
        mTitleDataList.add("动态")

        fragmentList.add(UserInfoFragment.getInstance())
        fragmentList.add(UserVideoFragment.getInstance(uid))
        fragmentList.add(HomeDynamicFragment.getInstance("3", uid))

        // The indicator is bound to the same pager that gets the adapter below, using the selected
        // and unselected colour strings.
        IndicatorHolder(mContext, mTitleDataList, binding.indicator, binding.viewPager, "#333333", "#88333333", null).bindIndicator()

        // childFragmentManager makes the tab fragments children of this fragment, so they follow
        // its lifecycle.
        val adapter = FragmentAdapter(fragmentList, childFragmentManager)
        binding.viewPager.adapter = adapter

    }

    /**
     * Fetching again on each resume shows changes made in EditUserInfoFra once the user comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    private fun getUserInfo() {
        val map = HashMap<String, Any>()
        map["uid"] = uid

        // The request body is the single pair {"uid": uid}; SpotsCallBack is built with mContext.
        mOkHttpHelper.post_json(context, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(mContext) {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // A null resultBean leaves the whole header as it was.
                resultBean?.let {
                    binding.tvCity.text = "IP位置：${it.data.city}"
                    binding.tvNickName.text = it.data.nickName
                    UserLevelBgUtils.loadNickNameColor(it.data.caifuLevel, binding.tvNickName, "#ff222222")
                    binding.tvGzNum.text = "关注：${it.data.gzNum}"
                    binding.tvFansNum.text = "粉丝：${it.data.fansNum}"
                    binding.tvIdNo.text = "ID:${it.data.idNo}"
                    binding.tvIdNoL.text = it.data.idNo
                    // Only the exact string "1" shows the flLiang frame, which holds tvIdNoL, and
                    // hides the plain "ID:" text; any other value, null included, does the
                    // reverse.
                    if (it.data.isLianghao == "1") {
                        binding.flLiang.visibility = View.VISIBLE
                        binding.tvIdNo.visibility = View.GONE
                    } else {
                        binding.flLiang.visibility = View.GONE
                        binding.tvIdNo.visibility = View.VISIBLE
                    }
                    // These optional fields are written only when non-empty, so an empty value
                    // keeps whatever text the view already has.
                    if (StringUtil.isNoEmpty(it.data.home)) {
                        binding.tvHome.text = it.data.home
                    }
                    if (StringUtil.isNoEmpty(it.data.xueli)) {
                        binding.tvXueli.text = it.data.xueli
                    }
                    if (StringUtil.isNoEmpty(it.data.sign)) {
                        binding.tvSign.text = it.data.sign
                    }
                    if (StringUtil.isNoEmpty(it.data.hangye)) {
                        binding.tvHangye.text = it.data.hangye
                    }
                    binding.tvDays.text = "来自“又见”的第${it.data.days}天"


                    // The badge is hidden first and shown again only when guizuLevel is non-empty,
                    // so a badge from an earlier refresh does not linger.
                    binding.ivGuiZuLevel.visibility = View.GONE
                    if (StringUtil.isNoEmpty(it.data.guizuLevel)) {
                        UserLevelBgUtils.loadBgColor("", "", null, binding.ivGuiZuLevel, it.data.guizuLevel, "3", null)
                        binding.ivGuiZuLevel.visibility = View.VISIBLE
                    }


                    // This only sets the icon; whether ivLevelIcon is visible is decided further
                    // down by isSm.
                    if (StringUtil.isNoEmpty(it.data.zbLevel)) {
                        CommentUtil.setLevel(2, mContext, it.data.zbLevel, null, binding.ivLevelIcon)
                    }

                    if (StringUtil.isNoEmpty(it.data.txk)) {
                        binding.ivTXK.visibility = View.VISIBLE
                        GlideLoaderHelper.loadUrl(mContext, it.data.txk, binding.ivTXK, 0, false)
                    } else {
                        binding.ivTXK.visibility = View.GONE
                    }

                    // Visible only when isGf is exactly "1"; null or any other value hides the
                    // icon.
                    if (it.data.isGf != null && it.data.isGf == "1") {
                        binding.ivIsGf.visibility = View.VISIBLE
                    } else {
                        binding.ivIsGf.visibility = View.GONE
                    }

                    if (it.data.isXr != null && it.data.isXr == "1") {
                        binding.ivIsXr.visibility = View.VISIBLE
                    } else {
                        binding.ivIsXr.visibility = View.GONE
                    }


                    GlideUtil.setImag(mContext, it.data.icon, binding.ivIcon)

                    // With no backImg, the avatar URL is reused as the background.
                    if (StringUtil.isNoEmpty(it.data.backImg)) {
                        GlideUtil.setImag(mContext, it.data.backImg, binding.ivBg)
                    } else {
                        GlideUtil.setImag(mContext, it.data.icon, binding.ivBg)
                    }

                    // isSm "1" shows the zbLevel icon and hides the caifuLevel frame; otherwise
                    // the frame is shown and filled from caifuLevel when that value is non-empty.
                    if (it.data.isSm == "1") {
                        binding.flGrLevel.visibility = View.GONE
                        binding.ivLevelIcon.visibility = View.VISIBLE
                    } else {
                        binding.flGrLevel.visibility = View.VISIBLE
                        binding.ivLevelIcon.visibility = View.GONE
                        if (StringUtil.isNoEmpty(it.data.caifuLevel)) {
                            UserLevelBgUtils.loadBgColor("", "", binding.tvGrLevel, binding.ivGrLevelIcon, it.data.caifuLevel, "1", null)
                        }
                    }


                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }
        })
    }


    /**
     * Results are forwarded to EasyPermissions with this fragment as the receiver, so its
     * permission callbacks get the outcome.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * type 0 opens the camera and delivers results to the inline listener; any other type opens
     * the gallery with forResult(0), so the result returns through onActivityResult. Both paths
     * use ImageFileCropEngine, which is why getCutPath holds the cropped file.
     */
    fun selectImage() {
        if (type == 0) {
            PictureSelector.create(act as AppCompatActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(ImageFileCropEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Each returned item is uploaded in its own call.
                            for (localMedia in result) {
                                uploadImage(localMedia.getCutPath())
                            }
                        }

                        override fun onCancel() {}
                    })

        } else {

            // Only one image can be picked, and isDirectReturnSingle returns as soon as it is
            // tapped, so the gallery path yields one path.
            PictureSelector.create(act as AppCompatActivity)
                    .openGallery(SelectMimeType.ofImage())

                    .setImageEngine(GlideEngine().createGlideEngine())
                    .setMaxSelectNum(1)
                    .setImageSpanCount(3)
                    .isDisplayCamera(true)
                    .isDirectReturnSingle(true)
                    .setCropEngine(ImageFileCropEngine())
                    .forResult(0)
        }

    }

    /**
     * Plain default UCrop options; the crop engine applies them to every crop.
     */
    private fun buildOptions(): UCrop.Options {
        return UCrop.Options()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no Intent there is nothing to read, so the method returns early.
        if (data == null) return
        when (requestCode) {
            // Only request code 0 with RESULT_OK is handled, matching the gallery call in
            // selectImage.
            0 -> if (resultCode == Activity.RESULT_OK) {
                val selectList = PictureSelector.obtainSelectorList(data)
                for (localMedia in selectList) {
                    uploadImage(localMedia.getCutPath())
                }
            }
        }

    }

    /**
     * Wraps the single path in a list for Luban, compresses off the main thread, then uploads from
     * the UI thread.
     */
    private fun uploadImage(path: String) {
        val images: MutableList<String> = ArrayList()
        val imagesFile: MutableList<File> = ArrayList()

        images.add(path)
        Thread {
            try {
                // get() compresses synchronously and throws on failure, which is why this runs
                // inside a separate Thread.
                val files = Luban.with(context).load(images).get()
                imagesFile.addAll(files)
            } catch (e: IOException) {
                e.printStackTrace()
                // On IOException a toast is shown on the UI thread and return@Thread ends the
                // worker, so no upload is made.
                activity?.runOnUiThread { Toast.makeText(mContext, "图片处理失败", Toast.LENGTH_SHORT).show() }
                return@Thread
            }
            // If the fragment has no activity by now, this block never runs and nothing is
            // uploaded.
            activity?.runOnUiThread {
        val params: MutableMap<String, List<File>?> = HashMap()
        // The "file" entry is added only when compression produced files; otherwise the map goes
        // out without it.
        if (!ListUtil.isEmpty(imagesFile)) {
            params["file"] = imagesFile
        }

        mOkHttpHelper.uploadFile(mContext, Url.uploadFile, params, object : SpotsCallBack<ResultBean>(mContext) {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                resultBean?.let {
                    // Only a non-empty url changes anything: it is shown at once, kept in backImg,
                    // then saved through editUserinfo.
                    if (StringUtil.isNoEmpty(it.url)) {
                        GlideUtil.setImag(mContext, it.url, binding.ivBg)
                        backImg = it.url

                        editUserinfo()
                    }
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }
        })
            }
        }.start()
    }

    /**
     * Sends only the backImg key, taken from the last successful upload; both callbacks ignore the
     * response.
     */
    private fun editUserinfo() {
        val map = HashMap<String, Any?>()
        map["backImg"] = backImg
        mOkHttpHelper.post_json(context, Url.editUserinfo, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                act.finishSelf()
            }
            R.id.ivEdit -> {
                // Opens EditUserInfoFra as a new screen through ActivitySwitcher.
                ActivitySwitcher.startFragment(act as Activity, EditUserInfoFra::class.java)
            }
            R.id.ivBg -> {
                val items = ArrayList<String>()
                items.add("拍照")
                items.add("从相册选择")
                // Menu index 0 is taking a photo and 1 is choosing from the album; selectImage
                // runs only as the callback given to requiresPermission.
                BottomMenuFra().setItems(items).setOnItemClick { index: Int ->
                    type = index
                    if (index == 0) {
                        if (mContext is Activity) {
                            (mContext as Activity?)?.requiresPermission("是否允许又见访问相机",
                                    "APP将访问相机，主要用于帮助您发布信息，上传头像，修改背景等图片、视频功能。是否允许APP访问相机权限？",
                                    arrayOf<String>(
                                            Manifest.permission.CAMERA),
                                    { selectImage() })
                        }
                    } else {
                        // Above API 32 the gallery path asks for READ_MEDIA_IMAGES; on older
                        // versions it asks for WRITE_EXTERNAL_STORAGE.
                        if (mContext is Activity) {
                            (mContext as Activity?)?.requiresPermission("是否允许又见访问媒体",
                                    "APP将访问图片、文件等内容，主要用于帮助您发布信息，上传头像，修改背景等图片、视频、文件功能。是否允许APP写入、下载、保存、删除等权限？",
                                    arrayOf(if (Build.VERSION.SDK_INT > 32) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    { selectImage() }
                            )
                        }
                    }


                }.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Bridges PictureSelector's crop step to UCrop, so the selector receives the cropped file and
     * exposes it as the cut path.
     */
    inner class ImageFileCropEngine : CropFileEngine {
        override fun onStartCrop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String>?, requestCode: Int) {
            val options = buildOptions()
            // Assumes the selector always supplies source, destination and data source; the
            // non-null assertions throw if any is null.
            val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource!!)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                    Glide.with(context!!).load(url).into(imageView!!)
                }

                // Loads a Bitmap capped at maxWidth by maxHeight; when the load is cleared the
                // callback gets null instead of a bitmap.
                override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                    Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    call?.onCall(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    call?.onCall(null)
                                }
                            })
                }
            })
            // Started with the fragment and the selector's request code, so UCrop's result returns
            // where PictureSelector expects it.
            uCrop.start(fragment!!.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Title shown for this screen by the base fragment.
     */
    override fun getTitleName(): String {
        return "个人资料"
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
