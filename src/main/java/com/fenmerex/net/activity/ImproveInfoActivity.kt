/*
 * Collects a nickname, a sex choice and an avatar, then submits them as the user's profile before
 * opening the main screen. On creation it stores the ids passed in the intent and requests the
 * current user info, which pre-fills the avatar URL and nickname. Picking an image sets card1File,
 * which is compressed in the background. On confirm, upload() sends card1File if there is one to
 * get a URL, then submit() hands everything to OtherViewModel. Its LiveData either opens the main
 * activity or shows the error.
 */
package com.fenmerex.net.activity

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.loadImageCircle
import com.fenmerex.net.ext.requiresPermission
import com.fenmerex.net.holder.ImagePickerHolder
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.viewmodel.OtherViewModel
import com.fenmerex.net.viewmodel.UploadFileViewModel
import kotlinx.android.synthetic.main.activity_login_improveinfo.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Response
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.HashMap

class ImproveInfoActivity : BaseSimpleActivity() {
    /**
     * Created in onCreate before any observer or click handler uses it, so the later safe calls
     * only matter if onCreate has not run.
     */
    private var viewModel: OtherViewModel? = null

    /**
     * Selected sex: "1" for man, "2" for woman
     */
    private var mSex = "1"
    private val uploadViewModel: UploadFileViewModel by lazy {
        ViewModelProvider(this).get(UploadFileViewModel::class.java)
    }
    private var imagePickerHolder: ImagePickerHolder? = null
    /**
     * Runs the avatar upload coroutine and is cancelled in onDestroy.
     */
    private val mainScope = MainScope()

    /**
     * Holds the picked image; it is replaced by the compressed file once compression reports
     * success.
     */
    var card1File: File? = null

    /**
     * Final avatar URL sent by submit(). It is filled from user info, a successful upload, or a
     * random entry of urlList.
     */
    var avatarUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_login_improveinfo
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    private var appToken: String = ""
    private var uid = ""
    private var rytoken = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so the later isNotEmpty checks skip saving them.
        rytoken = intent?.getStringExtra("rytoken") ?: ""
        uid = intent?.getStringExtra("uid") ?: ""
        appToken = intent?.getStringExtra("appToken") ?: ""
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Both observers dismiss the loading shown by loginBtn, so every improve call ends the
        // spinner either way.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }

        viewModel?.improUserLiveData?.observe(this) {
            dismissLoading()
            AppUtil.startMainActivity(this)
        }

        closeBtn?.clickDelay {
            finish()
        }

        ivLogo?.clickDelay {
            // On API 33 and above (SDK_INT > 32) the media-images permission is requested; older
            // versions ask for external storage write.
            requiresPermission(
                "是否允许又见访问媒体",
                "APP将访问图片、文件等内容，主要用于帮助您发布信息，上传头像，修改背景等图片、视频、文件功能。是否允许APP写入、下载、保存、删除等权限？",
                arrayOf(if (Build.VERSION.SDK_INT > 32) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                openGallery()
            }
        }

        // Sets mSex and highlights this layout's stroke while resetting the other to the neutral
        // colour; womanLayout mirrors this.
        manLayout?.clickDelay {
            mSex = "1"
            val layout = manLayout as? ShapeConstraintLayout
            layout?.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#00B9EE"))?.into(layout)
            val layout1 =
                womanLayout as? ShapeConstraintLayout
            layout1?.shapeBuilder?.setShapeStrokeColor(
                Color.parseColor("#EEEEEE")
            )?.into(layout1)
        }

        womanLayout?.clickDelay {
            mSex = "2"
            val layout = womanLayout as? ShapeConstraintLayout
            layout?.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#FF3C64"))?.into(layout)
            val layout1 =
                manLayout as? ShapeConstraintLayout
            layout1?.shapeBuilder?.setShapeStrokeColor(
                Color.parseColor("#EEEEEE")
            )?.into(layout1)
        }

        loginBtn?.clickDelay {
            // The random default is chosen before the nickname check, so it stays set even when
            // the check fails.
            if (avatarUrl.isEmpty()) {
                avatarUrl = urlList.random()
            }
            if (edtName?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入昵称")
                return@clickDelay
            }
            // Loading stays shown until an observer or the upload failure branch dismisses it.
            showLoading()
            upload()
        }
        if (uid.isNotEmpty()) {
            MMKVUtils.saveRealUserId(uid)
        }
        // appToken is saved unconditionally, even when empty, unlike uid and rytoken.
        ConfigMgr.saveUserId(appToken)
        if (rytoken.isNotEmpty()) {
            MMKVUtils.saveTxUserSign(rytoken)
        }
        getUserInfo()
    }

    /**
     * With no picked file, any avatarUrl already set (from user info or urlList) is submitted
     * unchanged.
     */
    private fun upload() {
        if (card1File != null) {
            mainScope.launch {
                // card1File is read when tapped; if compression has not called back yet, the
                // original uncompressed file is uploaded.
                val bean = uploadViewModel.uploadSyn(card1File!!)
                // A null bean or empty URL counts as failure: loading is dismissed and nothing is
                // submitted.
                if (bean?.url.isNullOrEmpty()) {
                    dismissLoading()
                    AppUtil.showToast(this@ImproveInfoActivity, "头像上传失败,请重试")
                } else {
                    AppUtil.debug("长传结果", bean?.url.toString())
                    avatarUrl = bean?.url!!
                    submit()
                }
            }
        } else {
            submit()
        }
    }


    /**
     * Pool for the random fallback avatar when none is set.
     */
    private val urlList = arrayListOf(
        "https://avatars.example/file/1737730388913.png",
        "https://avatars.example/file/1737730411457.png",
        "https://avatars.example/file/1737730429427.png",
        "https://avatars.example/file/1737730445331.png",
        "https://avatars.example/file/1737730472569.png",
        "https://avatars.example/file/1737730491445.png",
        "https://avatars.example/file/1737730506036.png",
        "https://avatars.example/file/1737730520816.png",
        "https://avatars.example/file/1737730538370.png",
        "https://avatars.example/file/1737730554517.png"
    )

    override fun onDestroy() {
        // Cancelled before super so an unfinished upload cannot call submit() or touch views after
        // destruction.
        mainScope.cancel()
        super.onDestroy()
    }

    private fun submit() {
        // Sends the trimmed nickname, or an empty string if the field is null.
        viewModel?.improve(avatarUrl, mSex, edtName?.text?.trim()?.toString() ?: "", uid)
    }


    private fun getUserInfo() {
        // Empty body; the request relies on the token saved above in onCreate.
        val map = HashMap<String, Any>();
        OkHttpHelper.getInstance().post_json(this, Url.getUserInfo, map, object :
            SpotsCallBack<ResultBean>(this) {
            override fun onSuccess(response: Response?, t: ResultBean?) {
                if (t != null) {
                    if (t?.data != null) {
                        // Overwrites avatarUrl with the server icon (or empty), which also decides
                        // whether loginBtn picks a random one.
                        avatarUrl = t?.data?.icon ?: ""
                        ivLogo?.loadImageCircle(avatarUrl)
                        edtName?.setText(t?.data?.nickName ?: "")
                    }
                }
            }

            // Failures are ignored, leaving the fields empty for the user to fill.
            override fun onError(
                response: Response?,
                errorCode: Int,
                e: java.lang.Exception?
            ) {

            }
        })
    }

    fun openGallery() {
        // The holder and its callback are built once and reused on later taps.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this).apply {
                callBack = object : ImagePickerHolder.OnResultCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result?.isNotEmpty() == true) {
                            // Only the first result is used; the original file is set and shown at
                            // once so upload works even if compression fails.
                            card1File = File(result[0].realPath)
                            val s = "file://" + result[0].realPath
                            GlideLoaderHelper.loadCircleUrl(this@ImproveInfoActivity,s,ivLogo)
                            // Compression runs asynchronously; onError leaves card1File as the
                            // original.
                            Luban.with(this@ImproveInfoActivity).load(File(result[0].realPath))
                                .setCompressListener(object : OnCompressListener {
                                    override fun onStart() {}
                                    override fun onError(index: Int, e: Throwable?) {}

                                    override fun onSuccess(index: Int, compressFile: File?) {
                                        if (compressFile != null) {
                                            card1File = compressFile
                                        }
                                    }
                                }).launch()
                        }
                    }

                    override fun onCancel() {
                    }
                }
            }
        }
        imagePickerHolder?.show(false, true, 1,true)
    }
}
