/*
 * Asks the server whether a newer build exists and, if the reply carries update data, configures
 * DownloadManager from it and starts the update flow. checkVersion sends the GET request on the IO
 * dispatcher with the current version code. Only a successful reply with non-null data reaches
 * downLoad, and the other callbacks do nothing. downLoad binds the manager to the last activity in
 * AppUtil.activityList, so an activity must be in that list before a check runs.
 */
package com.fenmerex.net.update.update


import com.dorrivik.baselibrary.bean.AppResponse
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.utils.AppUtils
import com.wt.support.tool.ext.isNotNull
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.bean.UpdateAppBean
import com.fenmerex.net.update.appupdate.manager.DownloadManager
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Request
import okhttp3.Response

object AppUpdate {

    fun checkVersion( isClick:Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            OkHttpHelper.getInstance()
                .get("${Constant.baseUrl}/resource/checkVersion?version=${AppUtil.getVersionCode()}&appType=1", mapOf(),
                    object : BaseCallback<AppResponse<UpdateAppBean>>() {
                        override fun onBeforeRequest(request: Request) {

                        }

                        override fun onFailure(request: Request, e: Exception) {

                        }

                        // A null body or null data field ends the check without any download or
                        // dialog.
                        override fun onSuccess(response: Response?, t: AppResponse<UpdateAppBean>?) {
                            t?.data?.let {
                                downLoad(it,isClick)
                            }
                        }

                        override fun onResponse(response: Response) {
                        }

                        override fun onError(response: Response, code: Int, e: Exception?) {
                        }

                    })
        }
    }

    private fun downLoad(bean: UpdateAppBean,isClick:Boolean) {
        val builder = DownloadManager.Builder(AppUtil.activityList.last())
        // Missing server fields become empty strings or zero, and version arrives as a string that
        // is parsed into the integer version code.
        builder.apkUrl(bean.url ?: "")
            .apkName(AppUtils.getAppName(BaseApp.getInstance()) + ".apk")
            .smallIcon(R.mipmap.ic_logo)
            .apkVersionCode(bean.version?.toInt() ?: 0)
            .apkVersionName(bean.versionStr ?: "")
            .apkTitle((bean.title ?: "").ifEmpty { "更新内容" })
            .apkSize(bean.updateAppSize ?: "")
            .apkDescription((bean.content ?: "").ifEmpty { "1、优化用户体验。\n2、修改已知bug。\n" })
            .appUpdateBanner(builder.appUpdateBanner)
            .updateAppDownloadType(bean.updateAppDownloadType ?: "")
            .apkMD5(bean.fileMd5 ?: "")
            .showNotification(false)
            .forcedUpgrade(bean.isForce?.toInt() == 1)
        // dialogBitmap is read back from the builder itself and, when set, applied as the dialog
        // image before build.
        if (builder.dialogBitmap.isNotNull()) builder.dialogImage(builder.dialogBitmap)
        val downloadManager = builder.build()
        downloadManager.download(isClick)
    }

}
