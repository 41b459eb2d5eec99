/*
 * Drives the home feed of dynamics. dynamicList posts paging and filter parameters and hands the
 * parsed list to a lambda supplied by the caller, while like and attentionOrCancle post actions
 * and report their outcomes as ErrorBean tags. All three post through OkGo directly with this
 * ViewModel as the tag, so onCleared cancels them, and each reads the reply through
 * JsonUtils.getSuccessJsonBean before acting on its result. There are two error channels:
 * errorLiveData, which only exists after getErrorLiveData is called, and errorLiveData1, which is
 * created eagerly and is used only by like's non-"0" branch.
 */
package com.fenmerex.net.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils

import org.json.JSONObject

class HomeDynamicViewModel : ViewModel(){
    private var liveData3:MutableLiveData<CommonDataListBean>?=null
    private var errorLiveData:MutableLiveData<ErrorBean>?=null
    private var liveData2:MutableLiveData<CommonDataListBean>?=null
    /**
     * Always present, unlike errorLiveData, so writes to it are never dropped.
     */
    var errorLiveData1:MutableLiveData<ErrorBean> = MutableLiveData()

    /**
     * Only cancels tagged requests; the error holder is not nulled here, so it keeps its observers
     * until the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
    }
    fun getErrorLiveData(): MutableLiveData<ErrorBean>? {
        if (errorLiveData==null){
            errorLiveData = MutableLiveData<ErrorBean>()
        }
        return errorLiveData
    }

    /**
     * title defaults to "" and is always sent, so every request carries all six keys. On result
     * "0" the body is parsed a second time as a list, and callback runs only if that parse
     * succeeds; the lambda is invoked directly rather than through LiveData, so it stays
     * referenced until the request finishes or is cancelled.
     */
    fun dynamicList(pageNo:String,pageSize:String,type:String,tagId:String,uid:String,title:String="",callback:(CommonDataListBean)->Unit){
        val params = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "type" to type,
            "tagId" to tagId,
            "uid" to uid,
            "title" to title
        )
        val stringRequest =
            OkGo.post<String>(Constant.baseUrl+"/dyList")?.tag(this)?.upJson(JSONObject(params).toString())
        stringRequest?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                successJsonBean?.let {
                    it.result?.let { result ->
                        when(result){
                            "0"->{
                                val commonDataListBean = JsonUtils.getCommonDataListBean(response?.body())
                                commonDataListBean?.let {
                                    callback(commonDataListBean)
                                }
                            }
                            else->{
                                // Non-"0" results go to errorLiveData, which drops them if
                                // getErrorLiveData was never called.
                                errorLiveData?.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }
            }
        })
    }
    fun like(infoId:String,likeStatus:String){
        // "cancleLike" sends type "0"; any other status sends "1".
        val jsonMap = mapOf(
            "id" to infoId,
            "type" to if(likeStatus=="cancleLike")"0" else "1"
        )
        val jsonObject = JSONObject(jsonMap)
        val stringRequest =
            OkGo.post<String>(Constant.baseUrl+"/dyLike")?.tag(this)
                ?.upJson(jsonObject.toString())
        stringRequest?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                successJsonBean?.let {
                    it.result?.let { result ->
                        when(result){
                            "0"->{
                                errorLiveData?.value = ErrorBean(it.resultNote,likeStatus)
                            }
                            else->{
                                // Failure notes go to errorLiveData1, not errorLiveData, so
                                // observers of the lazily created channel see only successes
                                // tagged with likeStatus.
                                errorLiveData1.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }
            }
        })
    }
    fun attentionOrCancle(guid:String,isFollow:String){
        // guid is sent under the zbId key; on success isFollow "1" reports "attention" and any
        // other value "cancelAttention".
        val jsonMap = mapOf(
            "zbId" to guid,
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
}
