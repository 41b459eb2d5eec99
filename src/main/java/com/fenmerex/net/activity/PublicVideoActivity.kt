/*
 * Takes a recorded video whose local path comes from the launching intent and lets the user add a
 * description, sharing toggles and a city before uploading and publishing it. On create, it saves
 * the video's first frame as a cover file and starts the location-permission flow. The city
 * arrives later through an EventBus LocationEvent. The publish button uploads the video and then
 * the cover inside a main-thread coroutine scope, and it calls the view model's publish request
 * only when the needed URLs come back. The result of that request returns through errorLiveData,
 * and the success case closes this screen and the recording screen.
 */
package com.fenmerex.net.activity

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.toast.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.bean.FabuVideoSuc
import com.fenmerex.net.bean.LocationEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.CommonConfirmHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.BitmapUtils
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.CommViewModel
import com.fenmerex.net.viewmodel.UploadFileViewModel

import java.io.File

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublicVideoActivity : BaseSimpleActivity() {

    /**
     * When true, publishing appends "2|" to the platform string; the fenxiangwx row flips it.
     */
    private var fenWx = false
    /**
     * When true, publishing appends "1|" to the platform string; the fenxiangFriend row flips it.
     */
    private var fenWxFriemd = false
    /**
     * Local video file path from the intent, or empty when the extra is missing; an empty path
     * skips cover loading and frame extraction.
     */
    var path = ""
    private var musciUrl = ""
    /**
     * Saved first-frame cover; it stays null when extraction fails, and then publishing sends an
     * empty cover URL.
     */
    var imagFile: File? = null
    var uploadViewModel: UploadFileViewModel? = null
    var viewModel: CommViewModel? = null
    /**
     * Upload coroutines run on the main dispatcher and are cancelled together in onDestroy.
     */
    private val uploadScope = MainScope()

    /**
     * Empty until a LocationEvent arrives; it is sent as is, so publishing before any event sends
     * an empty city.
     */
    var city: String = ""
    /**
     * Nothing in this class assigns lon or lat, so these defaults are what publishing sends unless
     * another class sets them.
     */
    var lon: String = "113.733132"
    var lat: String = "34.749272"

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "视频发布"
        path = intent?.getStringExtra("path") ?: ""
        musciUrl = intent?.getStringExtra("musciUrl") ?: ""
        if (path.length > 0) {
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                this,
                "file://$path",
                findViewById(R.id.shipinfengmian),
                PixelUtils.dip2px(this, 5f)
            )
            findViewById<CustomImageView>(R.id.shipinfengmian)?.clickDelay {
                JumpUtils.startVideoActivity(this, "file://$path", "")
            }

            // Any exception during extraction is only logged and leaves imagFile null; the finally
            // block closes the retriever in both cases.
            var media = MediaMetadataRetriever()
            try {
                media.setDataSource(path);
                val bitmap = media.getFrameAtTime(0, 2)
                bitmap?.let {
                    imagFile = BitmapUtils.saveBitmap(bitmap, this);
                }
            } catch (ex: Exception) {
                AppUtil.debug("获取视频第一帧异常", "${ex.toString()}");
            } finally {
                media.close()
            }
        }

        viewModel = ViewModelProvider(this)[CommViewModel::class.java]
        // This LiveData carries the success signal as well as errors; handleErrorBean acts only on
        // the success type.
        viewModel?.errorLiveData?.observe(this) {
            handleErrorBean(it)
        }

        findViewById<LinearLayoutCompat>(R.id.fenxiangwx)?.clickDelay {
            fenWx = !fenWx
            findViewById<TextView>(R.id.tvwx)?.setTextColor(
                Color.parseColor(if (fenWx) "#FA2C54" else "#333333")
            )
        }

        findViewById<LinearLayoutCompat>(R.id.fenxiangFriend)?.clickDelay {
            fenWxFriemd = !fenWxFriemd
            findViewById<TextView>(R.id.tvpengy)?.setTextColor(
                Color.parseColor(if (fenWxFriemd) "#FA2C54" else "#333333")
            )
        }


        findViewById<ShapeConstraintLayout>(R.id.addressLayout)?.clickDelay {
            JumpUtils.startSelectAddressctivity(this)
        }

        findViewById<EditText>(R.id.edtTitle)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the counter from the field on every change, for example "12/50" for 12
            // characters; the 50 only appears in the text, and this code does not cap the length.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (findViewById<EditText>(R.id.edtTitle)?.text.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvcount)?.text = "0/50"
                } else {
                    findViewById<TextView>(R.id.tvcount)?.text =
                        "${findViewById<EditText>(R.id.edtTitle)?.text!!.length}/50"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<TextView>(R.id.loginBtn)?.clickDelay {
            // An empty description stops publishing before the loading dialog appears or any
            // upload starts.
            if (findViewById<EditText>(R.id.edtTitle)?.text.isNullOrEmpty()) {
                ToastUtils.show("请添加视频描述")
                return@clickDelay
            }
            showLoading()
            isDisMissLoading(false)
            // The upload view model is created on the first publish tap and reused on later taps.
            if (uploadViewModel == null) {
                uploadViewModel = ViewModelProvider(this)[UploadFileViewModel::class.java]
            }
            uploadScope.launch {
                // The cover upload starts only after the video upload returns, and it is skipped
                // when no cover file exists.
                var videoUrl = uploadViewModel?.uploadSyn(File(path))
                var imageUrl = imagFile?.let { uploadViewModel?.uploadSyn(it) }
                // The loading dialog is dismissed before the results are checked, so it closes on
                // both failure and success.
                dismissLoading()
                // The video URL is required, and the cover URL when a cover frame was taken. The
                // toast shows only the video upload's error text.
                if (videoUrl?.url.isNullOrEmpty() || (imagFile != null && imageUrl?.url.isNullOrEmpty())) {
                    AppUtil.showToast(
                        this@PublicVideoActivity,
                        videoUrl?.erroToaastInfo ?: ""
                    )
                } else {
                    // Both toggles on gives "2|1|", only the first gives "2|", and neither gives
                    // an empty string; the trailing separator is kept.
                    val platfrom=StringBuilder()
                    if(fenWx){
                        platfrom.append("2")
                        platfrom.append("|")
                    }
                    if(fenWxFriemd){
                        platfrom.append("1")
                        platfrom.append("|")
                    }
                    AppUtil.debug("长传结果","${videoUrl?.url}  ${imageUrl?.url}")
                    // The outcome of this request does not come back here; it arrives later
                    // through errorLiveData.
                    viewModel?.fabuVideo(
                        this@PublicVideoActivity,
                        findViewById<EditText>(R.id.edtTitle)?.text?.toString() ?: "",
                        city,
                        videoUrl?.url ?: "",
                        imageUrl?.url ?: "",
                        lon,
                        lat,
                        platfrom.toString(),
                    )
                }
            }
        }
        getLocation()
        // Registration lets onMsgReceive get LocationEvent; onDestroy removes it.
        EventBus.getDefault().register(this)
    }


    /**
     * Only the "fabuVideoSus" type is handled and every other type is ignored. On success, it
     * finishes every open instance of this screen and RecordActivity, then posts FabuVideoSuc for
     * other subscribers.
     */
    private fun handleErrorBean(errorBean: ErrorBean) {
        if (errorBean.type == "fabuVideoSus") {
            ToastUtils.show("发布成功")
            AppUtil.activityList.forEach {
                if (it is PublicVideoActivity || it is RecordActivity) {
                    it.finish()
                }
            }
            EventBus.getDefault().post(FabuVideoSuc())
        }
    }

    /**
     * It is delivered on the main thread so that it can write to the address TextView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(msg: LocationEvent) {
        city = msg.city ?: ""
        findViewById<TextView>(R.id.tvaddre)?.text = city
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_public_video
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops an upload coroutine that is still running, so it cannot touch views or
        // publish after the screen is gone.
        uploadScope.cancel()
        EventBus.getDefault().unregister(this)
    }


    /**
     * With both location permissions already granted, it goes straight to startLocation. Otherwise
     * it first shows a confirm dialog and requests the system permission only after the user
     * agrees; declining the dialog does nothing.
     */
    private fun getLocation() {
        if (!XXPermissions.isGranted(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val holder = CommonConfirmHolder(
                this,
                "温馨提示",
                "${AppUtil.getAppName(this)}需要定位,是否请求权限?", "同意", "拒绝"
            )

            holder.callBack = object : CommonConfirmHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    if (isConfim) {
                        XXPermissions.with(this@PublicVideoActivity)
                            .permission(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            .request(object : OnPermissionCallback {
                                // startLocation runs here without checking allGranted.
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    startLocation()
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    super.onDenied(permissions, doNotAskAgain)
                                }
                            })
                    }
                }
            }
            holder.show()
        } else {
            startLocation()
        }
    }

    fun startLocation() {
    }
}
