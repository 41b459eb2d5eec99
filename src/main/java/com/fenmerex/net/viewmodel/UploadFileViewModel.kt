package com.fenmerex.net.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.fenmerex.net.bean.UrlBean
import com.fenmerex.net.bean.UrlsBean
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UploadFileViewModel : ViewModel() {
    private var liveData: MutableLiveData<UrlBean>? = null
    override fun onCleared() {
        super.onCleared()
        // Cancels requests tagged with this instance, then drops the LiveData reference.
        OkGo.getInstance().cancelTag(this)
        liveData = null
    }

    /**
     * Only drops the LiveData reference; a request already running keeps going.
     */
    fun cancel() {
        liveData = null
    }

    // Resumes only when the server reports a successful result
    suspend fun uploadSyn(file: File): UrlBean = suspendCoroutine { cont ->
        OkGo.post<String>("${Constant.baseUrl}/uploadFile")
            ?.params("file", file)
            ?.isMultipart(true)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // A plain let, not ?.let, so a null body is still handed to
                    // getSuccessJsonBean.
                    response?.body().let {
                        val b = JsonUtils.getSuccessJsonBean(it)
                        if (b != null) {
                            // The result field only has to be non-null; the UrlBean is parsed
                            // again from the full body.
                            b.result?.let {
                                val urlBean = JsonUtils.getUrlBean(response?.body())
                                cont.resume(urlBean ?: UrlBean())
                            }
                        }
                    }
                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    // Progress is only logged, not exposed to callers.
                    AppUtil.debug("OKGO上传进度：：", " ${progress?.currentSize} ${progress?.totalSize}")
                }
            })
    }


    /**
     * Resumes only when the body is a success bean with a non-null result and the parsed UrlsBean
     * has a non-null urls list.
     */
    suspend fun uploadListSyn(files: List<File>) = suspendCoroutine<UrlsBean> { cont ->
        OkGo.post<String>("${Constant.baseUrl}/uploadFiles")
            ?.addFileParams("files", files)
            ?.isMultipart(true)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    response?.body().let {
                        val b = JsonUtils.getSuccessJsonBean(it)
                        if (b != null) {
                            b.result?.let {
                                val urlsBean = JsonUtils.getUrlsBean(response?.body())
                                if (urlsBean != null) {
                                    urlsBean.urls?.let {
                                        cont.resume(urlsBean)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    AppUtil.debug("OKGO上传多个文件进度：：", " ${progress?.currentSize} ${progress?.totalSize}")
                }
            })
    }
}
