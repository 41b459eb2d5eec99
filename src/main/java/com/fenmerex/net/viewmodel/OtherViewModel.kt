/*
 * Sends the app's login, profile, room, feed, message, report and publishing requests as JSON
 * through OkGo, and passes each parsed reply to a LiveData field that screens observe. Most
 * request methods follow the same path. They build or receive a JSON string and send it
 * (bannerList uses a GET). They parse the body with JsonUtils, and on a result of "0" they post a
 * typed bean to that request's LiveData. Otherwise they post an ErrorBean holding the server's
 * resultNote to errorLiveData, which also carries payload-free successes tagged with a second
 * string. Several methods share one LiveData, so the reply that arrives last is what observers
 * see. loginSuccess links the login replies to local storage, a user-info fetch and the next
 * screen.
 */
package com.fenmerex.net.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.bean.HotTopicListBean
import com.fenmerex.net.bean.MedalAllBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.bean.ReportTypeBean
import com.fenmerex.net.ext.getApplication
import com.fenmerex.net.ext.getTopActivityOrNull
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.OKGoHelper
import com.fenmerex.net.utils.UploadParamsUtils
import com.fenmerex.net.utils.Url
import org.json.JSONObject

/**
 * Callbacks assign .value directly, which LiveData allows only on the main thread; OkGo delivers
 * StringCallback's onSuccess and onError there, so no postValue is needed.
 */
class OtherViewModel : BaseViewModel() {
    /**
     * Set only by login after a successful code login, with the same NoResultBean type that
     * loginSuccess takes apart (apptoken, isws, userId, userSign).
     */
    var homeUserLiveData: MutableLiveData<NoResultBean> = MutableLiveData()
    /**
     * Shared by most requests for both failures and payload-free successes. A transport failure
     * gives ErrorBean(); a non-"0" result gives ErrorBean(resultNote); a success gives
     * ErrorBean(note, tag), such as "clearMsgSuc". Observers must check the tag to tell success
     * from failure.
     */
    var errorLiveData: MutableLiveData<ErrorBean> = MutableLiveData()
    /**
     * Filled only by getLiveList.
     */
    var homeLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled only by improve, once the profile edit returns "0".
     */
    var improUserLiveData: MutableLiveData<NoResultBean> = MutableLiveData()
    /**
     * Filled only by addRoom.
     */
    var addRoomLiveData: MutableLiveData<NoResultBean> = MutableLiveData()
    /**
     * Filled only by getSdkPhone.
     */
    var onekeyLiveData: MutableLiveData<NoResultBean> = MutableLiveData()
    /**
     * Filled only by qqLogin, which sets the bean's type to "2" before posting.
     */
    var thirdLiveData: MutableLiveData<NoResultBean> = MutableLiveData()
    /**
     * Filled by both wxBind and qqBind, so the value alone does not show which binding finished.
     */
    var bindLiveData: MutableLiveData<NoResultBean> = MutableLiveData()
    /**
     * Filled only by bannerList.
     */
    var bannerLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled by both hotList and myFlowList; if both are in flight, whichever reply lands last
     * replaces the other.
     */
    var indexLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled only by tuijianList; hotSearch calls the same path but posts to hotLiveData instead.
     */
    var indexLiveData2: MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled by seeLog, serchMember, serchZb and msgList, so a screen that starts more than one of
     * them cannot tell the lists apart.
     */
    var historyLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled only by hotSearch.
     */
    var hotLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled only by msgCount.
     */
    var msgLiveData: MutableLiveData<CommonResultBean> = MutableLiveData()
    /**
     * Filled only by hotTopic.
     */
    var topicLiveData: MutableLiveData<HotTopicListBean> = MutableLiveData()
    /**
     * Filled only by fenleiList, which goes through okGoHelper instead of calling OkGo directly.
     */
    var fenleiLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled only by getReportType.
     */
    var reportLiveData: MutableLiveData<ReportTypeBean> = MutableLiveData()
    /**
     * Filled only by getMedalList.
     */
    var medalLiveData: MutableLiveData<MedalAllBean> = MutableLiveData()
    /**
     * Used only by fenleiList; every other request calls OkGo directly.
     */
    private val okGoHelper = OKGoHelper()

    /**
     * When the view model is destroyed, cancels any OkGo request tagged with this instance, so
     * tagged replies stop reaching LiveData that no screen observes.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
    }

    /**
     * Builds the body from the phone number with UploadParamsUtils and sends it to Url.sendSms, a
     * full address that, unlike most requests here, is not built from Constant.baseUrl. A "0"
     * result is posted as ErrorBean(resultNote, "getVCodeSuc"), so observers can tell a sent code
     * from a refusal.
     */
    fun getVcode(phone: String) {
        val json = UploadParamsUtils.getVCode(phone)
        OkGo.post<String>(Url.sendSms)?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    // If the body fails to parse or has no result, this whole block is skipped and
                    // no LiveData changes. The screen then gets neither a success nor an error;
                    // every request below behaves the same way.
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote, "getVCodeSuc")
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                // Network and HTTP failures post an empty ErrorBean with no server note, unlike a
                // "0"-less server reply, which carries resultNote.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the phone, code, device id and login type to the code-login path under
     * Constant.baseLoginUrl, not the general baseUrl. On success the full reply goes to
     * homeUserLiveData.
     */
    fun login(phone: String, code: String, eqId: String, loginType: String) {
        val json = UploadParamsUtils.loginCode(phone, code, eqId, loginType)
        OkGo.post<String>(Constant.baseLoginUrl + "/codeLogin")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            // The body is parsed a second time, now as a NoResultBean. If that
                            // parse yields null, nothing is posted even though the result was "0".
                            val baseLoginBean = JsonUtils.getNoResultBean(body)
                            baseLoginBean?.apply { homeUserLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends avatar, sex, name and uid to /editZiliao. On "0" the reply is posted to
     * improUserLiveData; otherwise the server note is posted to errorLiveData.
     */
    fun improve(avatr: String, sex: String, name: String, uid: String) {
        val json = UploadParamsUtils.improve(avatr, sex, name, uid)
        OkGo.post<String>(Constant.baseUrl + "/editZiliao")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val baseLoginBean = JsonUtils.getNoResultBean(body)
                            baseLoginBean?.apply { improUserLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends name, ID number, phone and code to /smApply. A "0" result carries no payload, so it is
     * reported as ErrorBean(resultNote, "smApplySuc").
     */
    fun smApply(name: String, idNo: String, phone: String, code: String) {
        val json = UploadParamsUtils.smApply(name, idNo, phone, code)
        OkGo.post<String>(Constant.baseUrl + "/smApply")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote, "smApplySuc")
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * All seven values, including lon and lat, are strings passed in this order to
     * UploadParamsUtils.addRoom, which builds the JSON body. A successful reply is posted to
     * addRoomLiveData.
     */
    fun addRoom(
        image: String,
        city: String,
        title: String,
        lon: String,
        lat: String,
        shareType: String,
        cateId: String
    ) {
        val json = UploadParamsUtils.addRoom(image, city, title, lon, lat, shareType, cateId)
        OkGo.post<String>(Constant.baseUrl + "/addRoom")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getNoResultBean(body)
                            bean?.apply { addRoomLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * The caller supplies the complete JSON body. The reply list is parsed as a CommonDataListBean
     * and posted to homeLiveData.
     */
    fun getLiveList(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/fujinList")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { homeLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to /userMedalPage and parses a successful reply with getMedalBean
     * into medalLiveData.
     */
    fun getMedalList(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/userMedalPage")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getMedalBean(body)
                            bean?.apply { medalLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to getSdkPhone under baseLoginUrl; a successful reply goes to
     * onekeyLiveData as a NoResultBean.
     */
    fun getSdkPhone(json: String) {
        OkGo.post<String>(Constant.baseLoginUrl + "/getSdkPhone")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getNoResultBean(body)
                            bean?.apply { onekeyLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to qqLogin under baseLoginUrl. On success the reply goes to
     * thirdLiveData after its type field is overwritten.
     */
    fun qqLogin(json: String) {
        OkGo.post<String>(Constant.baseLoginUrl + "/qqLogin")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getNoResultBean(body)
                            bean?.apply {
                                // Overwrites whatever type the server returned with "2" before
                                // observers see the bean.
                                this.type = "2"
                                thirdLiveData.value = this
                            }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to wxBind under baseLoginUrl; success goes to bindLiveData, the same
     * field qqBind fills.
     */
    fun wxBind(json: String) {
        OkGo.post<String>(Constant.baseLoginUrl + "/wxBind")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getNoResultBean(body)
                            bean?.apply { bindLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to qqBind under baseLoginUrl; success goes to bindLiveData, the same
     * field wxBind fills.
     */
    fun qqBind(json: String) {
        OkGo.post<String>(Constant.baseLoginUrl + "/qqBind")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getNoResultBean(body)
                            bean?.apply { bindLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Uses a GET with a fixed query of posterType=1 and showAreaType=1, so no JSON body is
     * uploaded. A successful list goes to bannerLiveData.
     */
    fun bannerList(json: String) {
        OkGo.get<String>(Constant.baseUrl + "/activity/poster/list?posterType=1&showAreaType=1")?.apply {
            execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { bannerLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to /hotList and posts the parsed list to indexLiveData, the same
     * field myFlowList fills.
     */
    fun hotList(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/hotList")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { indexLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to /myFlowList and posts to indexLiveData, so its result replaces
     * any hotList result held there.
     */
    fun myFlowList(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/myFlowList")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { indexLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's paging JSON to /tuijianList and posts the list to indexLiveData2.
     */
    fun tuijianList(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/tuijianList")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { indexLiveData2.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to /seeLog and posts the list to historyLiveData, which three other
     * methods also fill.
     */
    fun seeLog(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/seeLog")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { historyLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends to the same /serchZb path and fills the same historyLiveData as serchZb, so the two
     * calls have the same effect.
     */
    fun serchMember(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/serchZb")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { historyLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Calls the same path as tuijianList but with fixed paging and a separate LiveData, so a
     * hot-search list does not replace the recommended list. The body comes out as
     * {"pageNo":"1","pageSize":"10"}, with both numbers sent as strings; JSONObject does not fix
     * the key order.
     */
    fun hotSearch() {
        val param: MutableMap<String, Any> = mutableMapOf()
        param["pageNo"] = "1"
        param["pageSize"] = "10"
        OkGo.post<String>(Constant.baseUrl + "/tuijianList")?.apply {
            upJson(JSONObject(param).toString())?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { hotLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's search JSON to /serchZb and posts results to historyLiveData.
     */
    fun serchZb(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/serchZb")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { historyLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to /faqiPk. On success the message is a fixed text rather than the
     * server's resultNote, and the tag is "sendPkSuc".
     */
    fun faqiPk(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/faqiPk")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            errorLiveData.value = ErrorBean("发起成功", "sendPkSuc")
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to /faqiLianmai; like faqiPk, success posts a fixed text, here
     * tagged "sendLianMaiSuc".
     */
    fun faqiLianmai(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/faqiLianmai")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            errorLiveData.value = ErrorBean("发起成功", "sendLianMaiSuc")
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to /flawZb. A success is tagged "attentionOrCancelSuc" and keeps the
     * server's note as its message.
     */
    fun flawZb(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/flawZb")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            errorLiveData.value =
                                ErrorBean(successJsonBean.resultNote, "attentionOrCancelSuc")
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Takes no input and uploads an empty JSON object "{}". A successful reply is parsed as a
     * CommonResultBean into msgLiveData.
     */
    fun msgCount() {
        OkGo.post<String>(Constant.baseUrl + "/msgCount")?.apply {
            upJson("{}")?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            JsonUtils.getCommonResultBeanBean(body)?.apply { msgLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * url is appended to Constant.baseUrl as given, so it needs its own leading slash like the
     * fixed paths here; for example, "/x" targets baseUrl + "/x". Replies go to historyLiveData.
     */
    fun msgList(json: String, url: String) {
        OkGo.post<String>(Constant.baseUrl + url)?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            bean?.apply { historyLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Sends the caller's JSON to /clearMsg; a success is tagged "clearMsgSuc" with the server's
     * note.
     */
    fun clearMsg(json: String) {
        OkGo.post<String>(Constant.baseUrl + "/clearMsg")?.apply {
            upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote, "clearMsgSuc")
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Asks /tagList for page 1 with a page size of "200", sent as strings, and parses the reply
     * with getHotTopicListBean into topicLiveData.
     */
    fun hotTopic() {
        val param: MutableMap<String, Any> = mutableMapOf()
        param["pageNo"] = "1"
        param["pageSize"] = "200"
        OkGo.post<String>(Constant.baseUrl + "/tagList")?.apply {
            upJson(JSONObject(param).toString())?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getHotTopicListBean(body)
                            bean?.apply { topicLiveData.value = this }
                        } else {
                            errorLiveData.value = ErrorBean(successJsonBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Maps arguments to server keys under other names: content to title, typeId to tagId,
     * voiceInfo to voice, voices to voiceTime, video_img to videoImg and city to address. Success
     * is tagged "publicDynamicSus".
     */
    fun publicDynamic(
        content: String,
        imgs: String,
        typeId: String,
        voiceInfo: String,
        voices: String,
        video: String,
        video_img: String,
        city: String
    ) {
        val param: MutableMap<String, Any> = mutableMapOf()
        // The post type comes only from whether video is empty. For example, video "" with three
        // image paths gives type "1", while any non-empty video string gives "2", whatever imgs
        // holds.
        param["type"] = if (video.isEmpty()) "1" else "2"
        param["title"] = content
        param["tagId"] = typeId
        param["imgs"] = imgs
        param["voice"] = voiceInfo
        param["voiceTime"] = voices
        param["video"] = video
        param["videoImg"] = video_img
        param["address"] = city
        OkGo.post<String>(Constant.baseUrl + "/pushDy")?.apply {
            upJson(JSONObject(param).toString())?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            errorLiveData?.apply {
                                value = ErrorBean(successJsonBean.resultNote, "publicDynamicSus")
                            }
                        } else {
                            errorLiveData?.apply { value = ErrorBean(successJsonBean.resultNote) }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Requests page 1 of /roomCateList with no pageSize key. Context may be null and is handed
     * straight to okGoHelper, together with an empty CommonDataListBean and three false flags.
     */
    fun fenleiList(context: Context?) {
        val param: MutableMap<String, Any> = mutableMapOf()
        param["pageNo"] = "1"
        val json = JSONObject(param).toString()
        okGoHelper.post(context, "/roomCateList", json, CommonDataListBean(), false, false, false, object : OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                // Only a CommonDataListBean is forwarded to fenleiLiveData; any other BaseResponse
                // subtype is dropped without notice.
                if (bean is CommonDataListBean) {
                    fenleiLiveData.value = bean
                }
            }
            override fun onFail(bean: BaseResponse) {

            }
        })
    }

    /**
     * Uploads "{}" to /jubaoType and parses a successful reply with getReportTypeBean into
     * reportLiveData.
     */
    fun getReportType() {
        OkGo.post<String>(Constant.baseUrl + "/jubaoType")?.apply {
            upJson("{}")?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            val bean = JsonUtils.getReportTypeBean(body)
                            bean?.apply { reportLiveData.value = this }
                        } else {
                            errorLiveData?.apply { value = ErrorBean(successJsonBean.resultNote) }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Every argument is sent as a string under the key of the same name. A success is tagged
     * "reportSus" and keeps the server's note.
     */
    fun reportUser(userId: String, type: String, content: String, imgs: String, roomId: String) {
        val param: MutableMap<String, Any> = mutableMapOf()
        param["userId"] = userId
        param["type"] = type
        param["content"] = content
        param["imgs"] = imgs
        param["roomId"] = roomId
        OkGo.post<String>(Constant.baseUrl + "/jubaoUser")?.apply {
            upJson(JSONObject(param).toString())?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val successJsonBean = JsonUtils.getSuccessJsonBean(response?.body())
                    successJsonBean?.result?.apply {
                        if (this == "0") {
                            errorLiveData?.apply {
                                value = ErrorBean(successJsonBean.resultNote, "reportSus")
                            }
                        } else {
                            errorLiveData?.apply { value = ErrorBean(successJsonBean.resultNote) }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
        }
    }

    /**
     * Does nothing unless both the bean and its apptoken are non-null. Inside the inner apply,
     * this is the apptoken string, while it still refers to the bean.
     */
    fun loginSuccess(it: NoResultBean?) {
        it?.apply {
            it.apptoken?.apply {
                // isws "1" takes the full login path: store the signature and user id, save the
                // token, fetch user info, then open the main screen. Any other value, including
                // null, sends the user to the profile-completion screen.
                if (it.isws == "1") {
                    if (it.userSign?.isNotEmpty() == true) {
                        // Called only for a non-empty signature, so an empty or null userSign
                        // leaves any previously stored value in place.
                        MMKVUtils.saveTxUserSign(it.userSign ?: "")
                    }
                    if (it.userId?.isNotEmpty() == true) {
                        MMKVUtils.saveRealUserId(it.userId!!)
                    }
                    // Receives the apptoken string, because this is the token inside the apptoken
                    // apply block.
                    ConfigMgr.saveUserId(this)
                    // getUserInfo only starts an asynchronous request, so imLogin, and with it the
                    // main screen, can run before UserInfoCallback has stored the profile.
                    getUserInfo()
                    imLogin(getTopActivityOrNull())
                } else {
                    // Passes the token, plus userId and userSign defaulting to "" when null, so
                    // the profile screen gets non-null strings.
                    val topActivityOrNull = getTopActivityOrNull()
                    JumpUtils.startImproveInfoActivity(
                        topActivityOrNull, this,
                        it.userId ?: "", it.userSign ?: ""
                    )
                }
            }
        }
    }

    /**
     * Runs BaseApp.instance.initOkGo() before starting the main activity. A null context is passed
     * to JumpUtils as is.
     */
    fun imLogin(context: Context?) {
        BaseApp.instance.initOkGo()
        JumpUtils.startMainActivity(context)
        MMKVUtils.getRealUserId()
    }

    /**
     * Sends an empty JSON map to Url.getUserInfo through OkHttpHelper rather than OkGo, using the
     * application context; UserInfoCallback handles the reply.
     */
    private fun getUserInfo() {
        val param: HashMap<String, Any> = hashMapOf()
        OkHttpHelper.getInstance()
            .post_json(getApplication(), Url.getUserInfo, param, UserInfoCallback(getApplication()))
    }
}
