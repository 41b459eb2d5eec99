/*
 * Shows an app-update prompt for a given version and, once the user agrees, requests a storage
 * permission and downloads the APK with OkGo under the tag "startDownLoadApp" while a progress
 * dialog is shown. Download callbacks post messages to a main-looper handler: what 0 carries the
 * downloaded byte count and moves the progress bar against fileLength, and what 1 closes the
 * progress dialog and hands off to callBack. Each dialog is built on first use and re-shown on
 * later calls. A version type of "1" makes both dialogs non-dismissable. Set callBack before the
 * download finishes, or completion reaches no one.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog

import com.hjq.permissions.XXPermissions
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.bean.VersionBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.widget.LiXInCenterDialog

import java.io.File

class UpdateHoder(private val activity: Activity?) {

    private var dialog: AlertDialog? = null
    private var downLoadDialog: AlertDialog? = null
    private var bottomProgress: ProgressBar? = null
    /**
     * Overwritten with totalSize on every progress callback, before the message is posted, so the
     * handler always has a divisor for the percentage.
     */
    private var fileLength: Long = 0
    /**
     * Set at each download start and read on completion for logging; callers can read it to find
     * the downloaded APK.
     */
    var saveApkFile: File? = null

    /**
     * Invoked with an empty string once the download succeeds and installing is allowed.
     */
    var callBack: OnConfimCallBack? = null

    //下载完成之后暴漏出来，调用他安装apk
    //外界需要实现这个接口
    interface OnConfimCallBack {
        fun onClickConfim(url: String)
    }

    //实现检测更新
    fun show(version: VersionBean.Version) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // The dialog and its click listener are built only on the first call, so later calls
        // re-show it with the text and version captured then.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.update_dialog_layout, null)
            val rootView = view.findViewById<View>(R.id.rootView)
            view.findViewById<View>(R.id.tvAgree)?.clickDelay {
                dialog?.dismiss()
                // The request callback ignores its grant arguments and starts the download either
                // way.
                XXPermissions.with(activity!!).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request { _, _ -> startDownLoadApp(version) }
            }
            view.findViewById<View>(R.id.tvNotAgree)?.clickDelay {
                dialog?.dismiss()
            }
            val tvUpdateContent = view.findViewById<TextView>(R.id.tvUpdateContent)
            tvUpdateContent?.text = version.context
            dialog = LiXInCenterDialog(activity, view).createAndShowDialog()
            // Type "1" hides the decline button and blocks closing by back press or outside touch;
            // any other value, null included, allows both.
            if (version.type != "1") {
                //非强制升级
                view.findViewById<View>(R.id.tvNotAgree)?.visibility = View.VISIBLE
                dialog?.setCanceledOnTouchOutside(true)
                dialog?.setCancelable(true)
            } else {
                //强制升级
                view.findViewById<View>(R.id.tvNotAgree)?.visibility = View.GONE
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
            }
        } else {
            dialog?.show()
        }
    }

    //开始下载用户下载
    private fun startDownLoadApp(version: VersionBean.Version) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (downLoadDialog == null) {
            val view = View.inflate(activity, R.layout.dialog_down_load_progress_layout, null)
            bottomProgress = view.findViewById(R.id.bottom_progress)
            view.findViewById<View>(R.id.rl_cancle_down_load_layout)?.clickDelay {
                // The tag must match the one set on the request below, or the running download
                // keeps going after the dialog closes.
                OkGo.getInstance().cancelTag("startDownLoadApp")
                downLoadDialog?.dismiss()

            }
            downLoadDialog = LiXInCenterDialog(activity, view).createAndShowDialog()
            if (version.type != "1") {
                downLoadDialog?.setCanceledOnTouchOutside(true)
                downLoadDialog?.setCancelable(true)
                view.findViewById<View>(R.id.rl_cancle_down_load_layout)?.visibility = View.VISIBLE
            } else {
                downLoadDialog?.setCanceledOnTouchOutside(false)
                downLoadDialog?.setCancelable(false)
                view.findViewById<View>(R.id.rl_cancle_down_load_layout)?.visibility = View.GONE
            }
        } else {
            downLoadDialog?.show()
        }
        // For versionName "2.1" this gives funlive2.1.apk; only the name is handed to
        // FileCallback, not the directory.
        saveApkFile = File("sdcard/download/funlive${version.versionName}.apk")
        OkGo.get<File>(version.url).tag("startDownLoadApp")
            .execute(
                object : FileCallback(saveApkFile?.name) {
                    override fun onSuccess(response: Response<File>) {
                        // Completion is routed through the handler so the dialog and install steps
                        // run on the main thread.
                        downLoadApkHandler.sendMessage(downLoadApkHandler.obtainMessage(1))
                    }

                    override fun onError(response: Response<File>) {
                        super.onError(response)
                        downLoadDialog?.dismiss()
                        // The progress dialog is dismissed first; the toast and re-shown prompt,
                        // which lets the user retry, only appear while the activity is alive.
                        if (activity.isFinishing || activity.isDestroyed) return
                        Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show()
                        dialog?.show()
                    }

                    override fun downloadProgress(progress: Progress) {
                        super.downloadProgress(progress)
                        fileLength = progress.totalSize
                        downLoadApkHandler.sendMessage(
                            downLoadApkHandler.obtainMessage(
                                0,
                                progress.currentSize
                            )
                        )
                        AppUtil.debug(
                            "文件下载进度",
                            "${progress.currentSize} ${progress.totalSize}"
                        )
                    }
                })
    }

    private val downLoadApkHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val currentProgress = msg.obj as Long
                    // Multiplying before dividing keeps integer precision: 5,000,000 of 20,000,000
                    // bytes gives 500,000,000 / 20,000,000 = 25.
                    val progress = ((currentProgress * 100) / fileLength).toInt()
                    bottomProgress?.progress = progress
                }
                1 -> {
                    downLoadDialog?.dismiss()
                    AppUtil.debug(
                        "下载完成",
                        "文件路径：${saveApkFile?.path} ${saveApkFile?.length()}"
                    )
                    // From API 26, installing APKs needs a per-app grant, checked with
                    // canRequestPackageInstalls.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val haveInstallPermission =
                            activity?.packageManager?.canRequestPackageInstalls() ?: false
                        if (haveInstallPermission) {
                            callBack?.onClickConfim("")
                        } else {
                            Toast.makeText(activity, "请允许安装应用", Toast.LENGTH_SHORT)
                                .show()
                            // Only the settings page is opened here; callBack is not called on
                            // this path.
                            startInstallPermissionSettingActivity()
                        }
                    } else {
                        callBack?.onClickConfim("")
                    }
                }
            }
        }


        @RequiresApi(Build.VERSION_CODES.O)
        private fun startInstallPermissionSettingActivity() {
            val packageURI =
                Uri.parse("package:" + BaseApp.instance.packageName)
            // Opens the unknown-sources screen for this package; request code 1 comes back to the
            // activity's onActivityResult.
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            activity?.startActivityForResult(intent, 1)
        }


    }

}
