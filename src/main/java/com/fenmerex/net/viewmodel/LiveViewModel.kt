/*
 * A view model for a live room that sends its HTTP requests with OkGo or the fenmeRexApi client
 * and reports results to the screen only through LiveData fields. Most OkGo calls parse the reply
 * with JsonUtils and branch on its result string: "0" publishes data or a tagged success
 * ErrorBean, anything else publishes an ErrorBean carrying the server's note. errorLiveData
 * therefore carries both failures and success events, told apart by the ErrorBean's tag. The
 * getUserSyn and getLiveSyn suspend functions wrap callbacks so that coroutines can await them.
 * The at-me queue and the auto-scroll flag are shared state, changed from several methods and
 * guarded as described below.
 */
package com.fenmerex.net.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorrivik.baselibrary.bean.AppResponse
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonDataListBean.CommonBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.CommonResultBean.CommonResult
import com.fenmerex.net.bean.Content
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.bean.RoomSettings
import com.fenmerex.net.bean.UserLimitBean
import com.fenmerex.net.ext.delay
import com.fenmerex.net.ext.runInBg
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.http.HttpMgr
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.net.api.SendGuardBarrageMsgRequest
import com.fenmerex.net.net.api.fenmeRexApi
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import java.util.LinkedList
import kotlinx.coroutines.Job
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LiveViewModel : BaseViewModel() {
    /**
     * Only disAutoScroll changes this flag; callers read it to decide whether the list should
     * follow new messages.
     */
    var autoScroll = true
        private set
    var userLiveData: MutableLiveData<CommonResultBean> = MutableLiveData()
    var errorLiveData: MutableLiveData<ErrorBean> = MutableLiveData()
    var rankLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    var endLiveData: MutableLiveData<CommonResultBean> = MutableLiveData()
    var sendGiftLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    var guardLiveData: MutableLiveData<CommonBean> = MutableLiveData()
    var userClickLiveData: MutableLiveData<CommonBean> = MutableLiveData()
    var liveInfoLiveData: MutableLiveData<Pair<CommonResultBean?, CommonResultBean?>> =
        MutableLiveData()
    var userLimitLd: MutableLiveData<UserLimitBean> = MutableLiveData()
    var joinMicrophoneVolumeLd: MutableLiveData<Int> = MutableLiveData(100)//观看端麦克风音量
    var monthBangVolumeLd: MutableLiveData<Int> = MutableLiveData(1)//月榜显示开关
    var startAtMsgLiveData: MutableLiveData<CommonResult> = MutableLiveData()
    /**
     * Shared between handleAtUserTask, removeAt, clearAllAt and onAtClick; each change runs inside
     * synchronized(atMeList), and the list is then sent with postValue so that those calls may
     * come from any thread.
     */
    private val atMeList = LinkedList<CommonResultBean>()
    val atMeListLiveData = MutableLiveData<List<CommonResultBean>>()
    val atMeClickLiveData = MutableLiveData<CommonResultBean>()
    /**
     * Holds the pending timer that turns auto-scroll back on, so that a new call can cancel it.
     */
    private var disAutoScrollJob: Job? = null
    override fun onCleared() {
        super.onCleared()
        // Cancels any OkGo request tagged with this view model once the view model is cleared.
        OkGo.getInstance().cancelTag(this)
    }

    /**
     * The first lambda given to getUserInfo is the error path and the second the success path, as
     * userInfo also uses them; a continuation may be resumed only once, so each path resumes it
     * exactly once.
     */
    suspend fun getUserSyn(): CommonResultBean = suspendCoroutine { continuation ->
        HttpMgr.getUserInfo(
            {
                // The error body becomes the exception message, so callers catching it can read
                // the server's text.
                continuation.resumeWithException(Exception(it?.body()))
            },
            {
                continuation.resume(it)
            }
        )
    }

    /**
     * Posts json to roomDetail and turns the StringCallback into a suspend result: Gson parses the
     * body on success, and on error the coroutine throws with the body as its message.
     */
    suspend fun getLiveSyn(json: String): CommonResultBean = suspendCoroutine { continuation ->
        OkGo.post<String>(Constant.baseUrl + "roomDetail")
            ?.upJson(json)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    continuation.resume(
                        Gson().fromJson(response?.body(), CommonResultBean::class.java)
                    )
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    continuation.resumeWithException(Exception(response?.body()))
                }
            })
    }

    /**
     * 礼物消息来临
     */
    fun groupIncoming(roomId: String, incomingType: Int) {
        // The request is sent and its reply dropped: the onSuccess handler is empty and no error
        // handler is set.
        OkGo.post<String>(Constant.baseUrl + "im/group/incoming/$roomId/$incomingType")
            ?.upJson("")
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }
            })
    }

    /**
     * 群组消息发消息
     */
    fun groupSendMsg(roomId: String, content: String) {
        // The content is wrapped as {"content": ...} and serialized with the toJson extension.
        val map = mapOf("content" to content)
        OkGo.post<String>(Constant.baseUrl + "im/group/sendMsg/$roomId")
            ?.upJson(map.toJson())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }
            })
    }

    fun sendDanmuMsg(roomId: String, content: String) {
        // The guard type comes from RoomCommonDataManager.selectedGuard, and is 0 when no guard is
        // selected; the outcome is only logged, with nothing published to LiveData.
        loadResult { sendDanmuMsgRequest(content = content, roomId = roomId) }
            .onSuccess {
                log("sendDanmuMsg $content success")
            }
            .onFailure {
                log("sendDanmuMsg failed $it")
            }
    }

    fun userInfo() {
        HttpMgr.getUserInfo(
            {
                // A missing body becomes an empty string before parsing, and a missing resultNote
                // becomes an empty message, so observers always get an ErrorBean.
                errorLiveData.value = ErrorBean(
                    JsonUtils.getSuccessJsonBean(
                        it?.body() ?: ""
                    )?.resultNote ?: ""
                )
            },
            {
                // Success publishes the parsed user straight to userLiveData.
                userLiveData.value = it
            }
        )
    }

    fun userLimit() {
        OkGo.get<String>("${Constant.baseUrl}/user/functionLimit")
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    try {
                        val ent = response?.body()
                        // A parse that yields null returns early, and a malformed body throws into
                        // the catch below, so neither one reaches userLimitLd.
                        val appResponse =
                            Gson().fromJson<AppResponse<UserLimitBean>>(
                                ent,
                                object : TypeToken<AppResponse<UserLimitBean>>() {}.type
                            ) ?: return
                        if (appResponse.result == "0") {
                            // userLimitLd is set only when result is "0" and data is not null;
                            // otherwise the current value stays.
                            userLimitLd.value = appResponse.data ?: return
                        }
                    } catch (e: Exception) {
                        AppUtil.debug("JsonError", "userLimitLd UserLimitBean --> $e")
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * 主播心跳包
     */
    fun roomHealth(roomId: String, roleType: String = "2") {
        // The body is built by hand: roleType goes in unquoted, as a number, and roomId in quotes,
        // so roleType "2" and roomId "r1" give {"roleType":2,"roomId":"r1"}; roleType must hold
        // digits for the JSON to parse.
        OkGo.post<String>(Constant.baseUrl + "room/health")
            ?.upJson("{\"roleType\":${roleType},\"roomId\":\"${roomId}\"}")
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // An answer with data tells that the live has ended: its summary.
                    JsonUtils.getCommonResultBeanBean(response?.body())?.takeIf { it.data != null }?.let { endLiveData.value = it }
                }
            })
    }

    /**
     * 主播断开连接
     */
    fun roomDisconnect(roomId: String, roleType: String = "2") {
        // Builds the same hand-made body as roomHealth and ignores the reply.
        OkGo.post<String>(Constant.baseUrl + "room/disconnect")
            ?.upJson("{\"roleType\":${roleType},\"roomId\":\"${roomId}\"}")
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }
            })
    }

    fun roomSettings(roomId: String) {
        OkGo.get<String>("${Constant.baseUrl}anchor/getSettings?roomId=$roomId")
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    try {
                        val ent = response?.body()
                        val appResponse =
                            Gson().fromJson<AppResponse<List<RoomSettings>>>(
                                ent,
                                object : TypeToken<AppResponse<List<RoomSettings>>>() {}.type
                            ) ?: return
                        // Each setting is taken from the first entry with its key, and a key that
                        // is absent leaves its LiveData unchanged; a matching entry with a null
                        // settingValue falls back to 100 for volume and 1 for the month switch.
                        if (appResponse.result == "0") {
                            val list = appResponse.data
                            list?.firstOrNull { it.settingKey == "join_microphone_volume" }?.let {
                                joinMicrophoneVolumeLd.value = it.settingValue ?: 100
                            }
                            list?.firstOrNull { it.settingKey == "month_bang_show_switch" }?.let {
                                monthBangVolumeLd.value = it.settingValue ?: 1
                            }
                        }
                    } catch (e: Exception) {
                        AppUtil.debug("JsonError", "userLimitLd roomSettings --> $e")
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * 互相关注
     */
    fun flawZb(json: String, type: String?) {
        // A reply with a result publishes an ErrorBean, tagged "attentionOrCancelSuc" with type
        // when the result is "0" (a null type becomes ""); a body that does not parse, or that has
        // no result, publishes nothing.
        OkGo.post<String>(Constant.baseUrl + "/flawZb")
            ?.upJson(json)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val ent = response?.body()
                    JsonUtils.getSuccessJsonBean(ent)?.let {
                        it.result?.let { result ->
                            if (result == "0") {
                                errorLiveData.value =
                                    ErrorBean(it.resultNote, "attentionOrCancelSuc", type ?: "")
                            } else {
                                errorLiveData.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // A network or HTTP error publishes an empty ErrorBean, so observers always
                    // get some answer.
                    errorLiveData.value = ErrorBean()
                }
            })
    }

    /**
     * 房间贡献榜列表
     */
    fun roomBangList(json: String) {
        // roomBangList and zbBangList both publish to rankLiveData, so when both are in flight the
        // reply that arrives last is the one shown.
        OkGo.post<String>(Constant.baseUrl + "/roomBangList")
            ?.upJson(json)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val ent = response?.body()
                    JsonUtils.getSuccessJsonBean(ent)?.let {
                        it.result?.let { result ->
                            if (result == "0") {
                                // The body is parsed twice: first for the result code, then as a
                                // full data list.
                                JsonUtils.getCommonDataListBean(ent)?.let { result ->
                                    rankLiveData.value = result
                                }
                            } else {
                                errorLiveData.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
    }

    /**
     * 主播魅力榜列表
     */
    fun zbBangList(json: String) {
        // Handles its reply the same way as roomBangList, only against the zbBangList endpoint.
        OkGo.post<String>(Constant.baseUrl + "/zbBangList")
            ?.upJson(json)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val ent = response?.body()
                    JsonUtils.getSuccessJsonBean(ent)?.let {
                        it.result?.let { result ->
                            if (result == "0") {
                                JsonUtils.getCommonDataListBean(ent)?.let { result ->
                                    rankLiveData.value = result
                                }
                            } else {
                                errorLiveData.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
    }

    /**
     * url is appended to Constant.baseUrl as given, so the caller picks the gift endpoint and must
     * supply its path.
     */
    fun sendGift(json: String, url: String) {
        OkGo.post<String>(Constant.baseUrl + url)
            ?.upJson(json)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val ent = response?.body()
                    JsonUtils.getSuccessJsonBean(ent)?.let {
                        // The result code picks the event: "0" publishes the data list, "3" and
                        // "2" publish ErrorBeans tagged "yuebuzu" and "beikebuzu", and any other
                        // code publishes the plain note.
                        it.result?.let { result ->
                            when (result) {
                                "0" -> {
                                    val data = JsonUtils.getCommonDataListBean(ent)
                                    data?.let {
                                        sendGiftLiveData.value = it
                                    }
                                }

                                "3" -> errorLiveData.value = ErrorBean(it.resultNote, "yuebuzu")
                                "2" -> errorLiveData.value = ErrorBean(it.resultNote, "beikebuzu")
                                else -> errorLiveData.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
    }

    /**
     * 上下麦
     */
    fun upLm(json: String) {
        // A success is reported through errorLiveData with the tag "upDownMaiSuc", not through a
        // LiveData of its own.
        OkGo.post<String>(Constant.baseUrl + "/upLm")
            ?.upJson(json)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val ent = response?.body()
                    JsonUtils.getSuccessJsonBean(ent)?.let {
                        it.result?.let { result ->
                            if (result == "0") {
                                errorLiveData.value = ErrorBean(it.resultNote, "upDownMaiSuc")
                            } else {
                                errorLiveData.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
    }

    /**
     * 断开连麦
     */
    fun overLianmai(json: String) {
        // A success is reported through errorLiveData with the tag "disSuc".
        OkGo.post<String>(Constant.baseUrl + "/overLianmai")
            ?.upJson(json)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val ent = response?.body()
                    JsonUtils.getSuccessJsonBean(ent)?.let {
                        it.result?.let { result ->
                            if (result == "0") {
                                errorLiveData.value = ErrorBean(it.resultNote, "disSuc")
                            } else {
                                errorLiveData.value = ErrorBean(it.resultNote)
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    errorLiveData.value = ErrorBean()
                }
            })
    }

    fun loadGuard() {
        loadResult { loadGuardRequest() }
            .onSuccess {
                // postValue is used because this callback comes from loadResult rather than from
                // an OkGo callback.
                guardLiveData.postValue(it)
                log("loadGuard $it")
            }.onFailure {
                log("loadGuard $it")
            }
    }


    /**
     * 处理at消息
     */
    fun handleAtUser(msg: CommonResultBean) {
        // The mention check runs through runInBg, and handleAtUserTask therefore publishes with
        // postValue.
        runInBg {
            handleAtUserTask(msg, this@LiveViewModel)
        }
    }

    fun removeAt(msg: CommonResultBean) {
        synchronized(atMeList) { atMeList.remove(msg) }
        // The same LinkedList instance is posted after every change.
        atMeListLiveData.postValue(atMeList)
    }

    fun clearAllAt() {
        synchronized(atMeList) { atMeList.clear() }
        atMeListLiveData.postValue(atMeList)
    }

    fun onAtClick() {
        // poll takes the oldest mention, or null when the list is empty, and that null is then
        // posted to atMeClickLiveData.
        synchronized(atMeList) { atMeList.poll() }
            .also {
                atMeClickLiveData.postValue(it)
                atMeListLiveData.postValue(atMeList)
            }
    }

    /**
     * Each call cancels the previous timer and starts a new 6000 ms one, so scrolling resumes 6 s
     * after the last call: calls at 0 s and 4 s turn autoScroll back on at 10 s.
     */
    fun disAutoScroll() {
        autoScroll = false
        disAutoScrollJob?.cancel()
        disAutoScrollJob = delay(6000) {
            autoScroll = true
        }
    }

    /**
     * Sends a guard barrage with the selected guard's type, in the room's IM group.
     */
    private suspend fun sendDanmuMsgRequest(content: String, roomId: String) =
        fenmeRexApi.sendGuardBarrageMsg(
            SendGuardBarrageMsgRequest(content, RoomCommonDataManager.selectedGuard?.guardType ?: 0),
            roomId
        )

    /** The room's guard summary. */
    private suspend fun loadGuardRequest(): CommonBean? = fenmeRexApi.roomGuardList().data

    /**
     * Keeps a chat message that mentions the user ("@" + the user's nickname) in the at-me list.
     */
    private fun handleAtUserTask(msg: CommonResultBean, vm: LiveViewModel) {
        // With no current user or an empty nickname, no message is ever added to the list.
        val nickName = RoomCommonDataManager.currentUser?.data?.realNickName
        if (nickName.isNullOrEmpty()) return
        val mention = "@$nickName"
        // The search recurses into the nested contents of each item, so a mention inside a nested
        // content list still counts; with nickname "Ann", an item whose content is "hi @Ann"
        // matches.
        fun mentions(contents: List<Content>?): Boolean =
            contents?.any { it.content?.contains(mention) == true || mentions(it.contents) } == true
        if (mentions(msg.data?.contents)) {
            // Adds to the end of the list, so onAtClick's poll returns mentions oldest first.
            synchronized(vm.atMeList) { vm.atMeList.add(msg) }
            vm.atMeListLiveData.postValue(vm.atMeList)
        }
    }
}
