/*
 * Backs a dynamic's detail screen: each public method builds a small JSON map, posts it to a
 * server path and routes the reply into one of the LiveData fields. like and attentionOrCancle
 * call OkGo directly with this ViewModel as the tag and parse the body with JsonUtils. The
 * remaining methods go through the shared okGoHelper and receive a typed bean in onSuccess.
 * Outcomes that carry no list or result bean are reported on errorLiveData as an ErrorBean whose
 * second field acts as a tag. errorLiveData only exists once getErrorLiveData has been called, so
 * observers must call it before starting requests, or those signals are dropped.
 */
package com.fenmerex.net.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.OKGoHelper

import org.json.JSONObject

class DynamicDetailViewModel: ViewModel() {
    private var liveData: MutableLiveData<CommonDataListBean.CommonBean>?=null
    var pinglunLiveData:MutableLiveData<CommonResultBean> = MutableLiveData()
    var huifuLiveData:MutableLiveData<CommonResultBean> = MutableLiveData()
    var inglunListLiveData2:MutableLiveData<CommonDataListBean> = MutableLiveData()
    var commentLiveData:MutableLiveData<CommonDataListBean> = MutableLiveData()
    var inglunListLiveData:MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Created lazily by getErrorLiveData and reset to null in onCleared; every write uses a safe
     * call, so while it is null the value is silently discarded.
     */
    private var errorLiveData:MutableLiveData<ErrorBean>?=null
    private val okGoHelper = OKGoHelper()

    /**
     * Cancels every request tagged with this ViewModel, namely the direct OkGo posts in like and
     * attentionOrCancle, then nulls the lazily created holders so any later write is a no-op.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        liveData = null
        errorLiveData = null
    }

    fun getErrorLiveData(): MutableLiveData<ErrorBean>? {
        if (errorLiveData==null){
            errorLiveData = MutableLiveData<ErrorBean>()
        }
        return errorLiveData
    }

    fun like(infoId:String,likeStatus:String){
        // "cancleLike" maps to type "0" and any other status to "1"; for example likeStatus "like"
        // sends {"id": infoId, "type": "1"}.
        val jsonMap = mapOf(
                "id" to infoId,
                "type" to if(likeStatus=="cancleLike")"0" else "1"
        )
        val jsonObject = JSONObject(jsonMap)
        val stringRequest =
                OkGo.post<String>(Constant.baseUrl+"/dyLike")?.tag(this)
                        ?.upJson(jsonObject.toString())
        // Only onSuccess is overridden, so a transport failure posts nothing; a body JsonUtils
        // cannot turn into a bean, or one with a null result, is ignored as well.
        stringRequest?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                successJsonBean?.let {
                    it.result?.let { result ->
                        when(result){
                            "0"->{
                                // Result "0" is reported on the error channel with likeStatus as
                                // the second field, so observers tell outcomes apart by that tag.
                                // Any other result is reported with its note only.
                                errorLiveData?.value = ErrorBean(it.resultNote,likeStatus)
                            }
                            else->{
                                errorLiveData?.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }
            }
        })
    }

    fun attentionOrCancle(zbId:String,isFollow:String){
        // isFollow is sent unchanged as type, and the success tag reads "1" as follow: isFollow
        // "1" yields ErrorBean(null, "attention"), any other value yields "cancelAttention".
        val jsonMap = mapOf(
                "zbId" to zbId,
                "type" to isFollow
        )
        val jsonObject = JSONObject(jsonMap)
        val stringRequest =
                OkGo.post<String>(Constant.baseUrl+"/flawZb")?.tag(this)?.upJson(jsonObject.toString())
        stringRequest?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                successJsonBean?.let {
                    it.result?.let { result ->
                        when(result){
                            "0"->{
                                errorLiveData?.value = ErrorBean(null,if (isFollow=="1") "attention" else "cancelAttention")
                            }
                            else->{
                                errorLiveData?.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }
            }
        })
    }



    /**
     * 请求评论列表
     */
    fun getpinglunList(context: Context?,id:String,pageNo:String){
        // Page size is fixed at 50 and pageNo is passed through as a string, so the caller tracks
        // paging; each reply replaces inglunListLiveData's value rather than appending to it.
        val params = mapOf(
            "id" to id,
            "pageSize" to "50",
            "pageNo" to pageNo
        )
        okGoHelper.post(context, "/dyCommList", JSONObject(params).toString(), CommonDataListBean(),showLoading = true, callBack = object :OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                if (bean is CommonDataListBean) {
                    inglunListLiveData.value = bean
                }
            }
            // Failures are left empty here and in the methods below, so the LiveData keeps its
            // previous value and observers get no signal.
            override fun onFail(bean: BaseResponse) {
            }
        })

    }
    /**
     * 点赞评论
     */
    fun dianzanpinglun(context: Context?,id:String,type:String){
        val map = mapOf(
                "id" to id,
                "type" to type
        )
        // The reply is mapped to NoResultBean, so success is reported only as the
        // "dianzanpinglunSus" tag on the error channel, which needs getErrorLiveData to have been
        // called.
        okGoHelper.post(context, "/dyCommLike", JSONObject(map).toString(), NoResultBean(), callBack = object: OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                errorLiveData?.value = ErrorBean(null,"dianzanpinglunSus")
            }

            override fun onFail(bean: BaseResponse) {
            }
        })
    }
    /**
     * 动态评论
     */
    fun comment(context: Context?, id:String,content:String){
        val map = mapOf(
                "id" to id,
                "info" to content
        )
        // The comment text goes under the "info" key; pinglunLiveData is set only when okGoHelper
        // hands back a CommonResultBean.
        okGoHelper.post(context, "/dyComm", JSONObject(map).toString(), CommonResultBean(), callBack = object: OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                if (bean is CommonResultBean) {
                    pinglunLiveData.value = bean
                }
            }
            override fun onFail(bean: BaseResponse) {
            }
        })
    }
    /**
     * 动态评论的回复
     */
    fun huifu(context: Context?, id:String,content:String){
        val map = mapOf(
            "id" to id,
            "info" to content
        )
        // Same body shape as comment but posted to /dyComm2 and published to huifuLiveData, so
        // observers of the two replies stay separate.
        okGoHelper.post(context, "/dyComm2", JSONObject(map).toString(), CommonResultBean(), callBack = object: OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                if (bean is CommonResultBean) {
                    huifuLiveData.value = bean
                }
            }
            override fun onFail(bean: BaseResponse) {
            }
        })
    }
    /**
     * 请求二级评论列表
     */
    fun getSecComment(context: Context?,id:String,pageNo:String){
        val params = mapOf(
            "id" to id,
            "pageSize" to "50",
            "pageNo" to pageNo
        )
        // Mirrors getpinglunList with the same fixed page size of 50 but calls /dyCommList2 and
        // writes inglunListLiveData2, so the two list levels never overwrite each other.
        okGoHelper.post(context, "/dyCommList2", JSONObject(params).toString(), CommonDataListBean(),showLoading = true, callBack = object :OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                if (bean is CommonDataListBean) {
                    inglunListLiveData2.value = bean
                }
            }
            override fun onFail(bean: BaseResponse) {
            }
        })
    }
}
