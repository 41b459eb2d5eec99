/*
 * Uploads one file or a list of files as multipart POSTs under Constant.baseUrl and turns OkGo's
 * callback into a suspending call through suspendCancellableCoroutine. Each reply body is first
 * checked as a success bean with a non-null result, then parsed again into a UrlBean or UrlsBean.
 * Every failure path resumes with an empty bean instead of throwing, so callers see no exception
 * and must inspect the bean. Both requests carry this view model as their OkGo tag, which ties
 * them to the cancelTag call in onCleared.
 */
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
import kotlinx.coroutines.suspendCancellableCoroutine

class UploadFileViewModel : ViewModel() {
    private var liveData: MutableLiveData<UrlBean>? = null
    override fun onCleared() {
        super.onCleared()
        // Cancels every request tagged with this instance, that is, any upload still running from
        // uploadSyn or uploadListSyn.
        OkGo.getInstance().cancelTag(this)
        liveData = null
    }

    /**
     * Only drops the liveData reference; unlike onCleared it leaves tagged uploads running, so
     * their coroutines still resume.
     */
    fun cancel() {
        liveData = null
    }

    // Resumes with the result on success; resumes with an empty UrlBean otherwise
    suspend fun uploadSyn(file: File): UrlBean = suspendCancellableCoroutine { cont ->
        OkGo.post<String>("${Constant.baseUrl}/uploadFile")
            ?.tag(this@UploadFileViewModel)
            ?.params("file", file)
            ?.isMultipart(true)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // let without ?. runs even when the body is null, passing null into
                    // getSuccessJsonBean.
                    response?.body().let {
                        val b = JsonUtils.getSuccessJsonBean(it)
                        if (b != null) {
                            b.result?.let {
                                // The raw body is parsed a second time rather than reading
                                // b.result, and a null parse falls back to an empty UrlBean.
                                val urlBean = JsonUtils.getUrlBean(response?.body())
                                cont.resume(urlBean ?: UrlBean())
                            } ?: cont.resume(UrlBean())
                        } else {
                            cont.resume(UrlBean())
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Network or HTTP errors also resume normally with an empty bean, never with
                    // an exception.
                    cont.resume(UrlBean())
                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    // Progress is only written to the debug log; callers get no progress updates.
                    AppUtil.debug("OKGO上传进度：：", " ${progress?.currentSize} ${progress?.totalSize}")
                }
            })
    }


    /**
     * Resumes with the UrlsBean when the body is a success bean with a non-null result and the parsed
     * UrlsBean has a non-null urls list; resumes with an empty UrlsBean otherwise.
     */
    suspend fun uploadListSyn(files: List<File>) = suspendCancellableCoroutine<UrlsBean> { cont ->
        OkGo.post<String>("${Constant.baseUrl}/uploadFiles")
            ?.tag(this@UploadFileViewModel)
            ?.addFileParams("files", files)
            ?.isMultipart(true)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    response?.body().let {
                        val b = JsonUtils.getSuccessJsonBean(it)
                        if (b != null) {
                            b.result?.let {
                                // As in uploadSyn, the full body is parsed again as UrlsBean
                                // rather than using b.result.
                                val urlsBean = JsonUtils.getUrlsBean(response?.body())
                                if (urlsBean != null) {
                                    urlsBean.urls?.let {
                                        cont.resume(urlsBean)
                                    } ?: cont.resume(UrlsBean())
                                } else {
                                    cont.resume(UrlsBean())
                                }
                            } ?: cont.resume(UrlsBean())
                        } else {
                            cont.resume(UrlsBean())
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    cont.resume(UrlsBean())
                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    AppUtil.debug("OKGO上传多个文件进度：：", " ${progress?.currentSize} ${progress?.totalSize}")
                }
            })
    }
}
