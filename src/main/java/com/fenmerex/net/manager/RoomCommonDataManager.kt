/*
 * Singleton view model that shares room state (current room, anchor, user, selected guard, danmu
 * switch) and the recommended-room list, exposing them through LiveData and event-bus observables.
 * Recommendation pages pile up in mDataList, and every change to it goes through
 * onRecommendSuccess, which filters the list and posts it as RoomVideoData. Guard switch, guard
 * list, user and recommendation loads run through loadResult and post their results to observers.
 * roomId and anchorId should be set before getCurrentPosition, the list filter and
 * loadUserGuardList read them.
 */
package com.fenmerex.net.manager

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.core.Observable
import com.fenmerex.net.activity.RoomVideoData
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.UserGuard
import com.fenmerex.net.ext.createLiveEventBus
import com.fenmerex.net.ext.value
import com.fenmerex.net.net.api.RecommendRequest
import com.fenmerex.net.net.api.RoomGuardSwitchRequest
import com.fenmerex.net.net.api.UserIdRequest
import com.fenmerex.net.net.api.fenmeRexApi
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.viewmodel.LiveViewModel

/**
 * 公共房间数据 房间页/WebView 这两者之间
 */
object RoomCommonDataManager : BaseViewModel() {

    const val TAG = "RoomCommonDataManager"

    /**
     * 当前用户对象
     */
    var currentUser: CommonResultBean? = null

    /**
     * 获取旧的聊天消息记录
     */
    var oldChatMessage = false

    /**
     * 守护标签对象
     */
    var selectedGuard: UserGuard? = null
        set(value) {
            field = value
            // postValue delivers on the main thread, so several quick assignments may reach
            // observers only as the last value.
            selectedGuardLiveData.postValue(value)
        }

    /**
     * 是否开启弹幕
     */
    var danmuSwitch = true

    /**
     * Unfiltered source list, including rooms that are not broadcasting; mDataListLiveData holds
     * the filtered view of it.
     */
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = arrayListOf()

    /**
     * 直播列表可用数据源
     */
    var mDataListLiveData = MutableLiveData<List<RoomVideoData>>()

    /**
     * 选中的守护数据
     */
    val selectedGuardLiveData = MutableLiveData<UserGuard>()

    /**
     * 当前的房间信息
     */
    var roomId = ""

    /**
     * 当前的主播信息
     */
    var anchorId = ""

    /**
     * 守护等级列表
     */
    val guardListLiveData = MutableLiveData<List<UserGuard>>()

    /**
     * webView返回
     */
    val webViewGoBack: Observable<Boolean> = createLiveEventBus()

    /**
     * 房间守护开关
     */
    val guardSwitchLiveData: Observable<Boolean> = createLiveEventBus()

    /**
     * 推荐直播间列表请求
     */
    val recommendRequest = RecommendRequest()

    val giftRootClickLiveData: Observable<Boolean> = createLiveEventBus()

    /**
     * 获取当前房间所在的位置
     */
    fun getCurrentPosition(): Int {
        // Searches the filtered, posted list so the index matches what observers display; a null
        // list or no match yields 0.
        mDataListLiveData.value?.forEachIndexed { index, roomVideoData ->
            if (roomVideoData.roomData.id == roomId) {
                return index
            }
        }
        return 0
    }

    /**
     * Moves the room to the front, or inserts a bean carrying only its id; for example [A,B,C]
     * with C gives [C,A,B], which is then republished.
     */
    fun reSortDataList(roomId: String) {
        val oldData = mDataList.find {
            it.id == roomId
        }
        oldData?.let {
            mDataList.remove(it)
            mDataList.add(0, it)
        } ?: run {
            val commonBean = CommonDataListBean.CommonBean()
            commonBean.id = roomId
            mDataList.add(0, commonBean)
        }

        // onRecommendSuccess replaces mDataList with a copy, and the parameter still references
        // the old list, so the copy is complete.
        onRecommendSuccess(mDataList)
    }

    /**
     * 处理推荐直播间的列表数据
     */
    fun onRecommendSuccess(roomList: List<CommonDataListBean.CommonBean>?) {
        // Null leaves everything unchanged; an empty list clears mDataList but posts nothing, so
        // observers keep the previous rooms.
        roomList ?: return
        mDataList = arrayListOf()
        mDataList.addAll(roomList)

        if (roomList.isNotEmpty()) {
            // Keeps broadcasting rooms and always the current room; rooms A(1), B(0), C(0) with
            // roomId C give [A,C], and if nothing qualifies the whole list is shown.
            var liveDatas = roomList.filter {
                it.isBroadcast == 1 || it.id == roomId
            }
            if (liveDatas.isEmpty()) {
                liveDatas = roomList
            }
            mDataListLiveData.postValue(liveDatas.map { RoomVideoData(it) })
        }
    }

    fun onGuardSelected(data: UserGuard?) {
        XLog.e(TAG, " 守护选中: $data")
        selectedGuard = data
    }

    /**
     * 加载守护开关
     */
    fun loadGuardSwitch() {
        loadResult {
            fenmeRexApi.getRoomGuardSwitch()
        }.onSuccess {
            // Only data equal to 1 means on; a null response posts false.
            guardSwitchLiveData.post(it?.data == 1)
        }.onFailure {
            XLog.e(TAG, "loadGuardSwitch $it")
        }
    }

    /**
     * 点击切换守护开关
     */
    fun toggleGuardSwitch() {
        // Optimistic toggle: a null current value counts as off, the new value is posted at once
        // and again on success, and failure posts the old value back.
        val oldValue = guardSwitchLiveData.value() == true
        val request =
            if (oldValue) RoomGuardSwitchRequest.close() else RoomGuardSwitchRequest.open()
        guardSwitchLiveData.post(!oldValue)
        loadResult {
            fenmeRexApi.setRoomGuardSwitch(request)
        }.onSuccess {
            guardSwitchLiveData.post(!oldValue)
        }.onFailure {
            XLog.e(TAG, "loadGuardSwitch $it")
            guardSwitchLiveData.post(oldValue)
        }
    }

    /**
     * 加载推荐直播间列表
     */
    fun loadRecommendList() {
        loadResult {
            fenmeRexApi.getRecommendList(recommendRequest)
        }.onSuccess {
            // The page advances only on success, so a failed page is requested again with the same
            // pageNo; new items are appended and the whole list is filtered again.
            recommendRequest.pageNo += 1
            it?.dataList?.let { list ->
                mDataList.addAll(list)
            }
            onRecommendSuccess(mDataList)
            XLog.e(TAG, "loadRecommendList mDataList size = ${mDataList.size}")
        }.onFailure {
            XLog.e(TAG, "loadRecommendList $it")
        }
    }

    /**
     * 礼物根布局点击
     */
    fun onGiftRootClick() {
        giftRootClickLiveData.post(true)
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        // On failure currentUser keeps its previous value.
        val liveViewModel = LiveViewModel()
        loadResult {
            liveViewModel.getUserSyn()
        }.onSuccess {
            currentUser = it
            XLog.d(TAG, "loadUserInfo $it")
        }.onFailure {
            XLog.d(TAG, "loadUserInfo $it")
        }
    }

    /**
     * 加载用户守护列表
     */
    fun loadUserGuardList() {
        loadResult {
            val guardList = fenmeRexApi.userAnchorGuardList(UserIdRequest.other(anchorId))
            // Yields null when no entry has this anchorId, so onSuccess receives null.
            guardList?.dataList?.find {
                it.anchorId == anchorId
            }
        }.onSuccess {
            // Keeps the previous selection when a guard with the same level name is in the new
            // list, otherwise takes the first; each assignment posts to selectedGuardLiveData, and
            // a null list leaves the selection null.
            val filter = it?.userGuardList?.filter { item ->
                item?.guardLevelName == selectedGuard?.guardLevelName
            }

            selectedGuard = filter?.firstOrNull()
            if (selectedGuard == null) {
                selectedGuard = it?.userGuardList?.firstOrNull()
            }
            guardListLiveData.postValue(it?.userGuardList)
            XLog.e(TAG, " 获取守护列表成功: $it")
        }.onFailure {
            XLog.e(TAG, " 获取守护列表失败: $it")
        }
    }
}
