package com.fenmerex.net.activity

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.dorrivik.baselibrary.utils.ToastUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean.CommonBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.CommonResultBean.CommonResult
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.load
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.view.CustomImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveRoomActivity : BaseSimpleActivity() {

    companion object {
        /**
         * Health-check interval in milliseconds: 10 × 1000 = 10,000, so the room status is polled
         * every 10 seconds.
         */
        private const val ROOM_HEALTH_TIME = 10L * 1000

        var isZhenDong = false
        var isReceivePKLianMai = false
    }

    // 聊天列表
    private var mDataList = ArrayList<CommonResult>()
    private var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    private var roomHealthJob: Job? = null
    private var hasObserverEnterRoom = false
    var roomId: String? = null
    var liveInfo: CommonResultBean? = null
    var currentUser: CommonResultBean? = null

    // 定时检测直播间状态
    private fun roomHealth() {
        // While the start-live button is visible the room is in its closed state, so no health
        // check runs and no further check is scheduled.
        val imageViewShow: ImageView = findViewById(R.id.ivStartLiveStreaming)
        val startLiveStreaming = imageViewShow.visibility == View.VISIBLE
        if (startLiveStreaming) {
            // 关播页面不检测
            return
        }
        // Only report when the root view is tagged with this roomId; the second argument is "1"
        // when the current user is the anchor of this room, otherwise "2".
        if (getRootBinding().root.tag == roomId) {
            getViewModel().roomHealth(roomId, if (isOneSelfAnchor()) "1" else "2")
        }
        // Cancel any pending check first so that only one polling loop exists; lifecycleScope also
        // cancels it when the activity is destroyed.
        roomHealthJob?.cancel()
        val loading = lifecycleScope.launch(Dispatchers.Main) {
            delay(ROOM_HEALTH_TIME)
            if (!isDestroyed) {
                if (!isDestroyed) {
                    roomHealth()
                }
            }
        }
        roomHealthJob = loading
        loading.start()
    }


    fun observe() {
        // Guard data is requested 500 ms after the root view is posted.
        getRootBinding().root.postDelayed({
            getViewModel().loadGuard()
        }, 500)
        getViewModel().guardLiveData.observe(this) {
            renderGuard(it)
        }
        getViewModel().startAtMsgLiveData.observe(this) {
            // 我艾特人
            if ("1" == liveInfo?.data?.isJy() || "1" == currentUser?.data?.isjy) {
                ToastUtil.show("您已被当前主播禁言")
                return@observe
            }
            getSendLiveMsgDialog().setLiveInfo(liveInfo)
            getSendLiveMsgDialog().setAtInfo("@${it.realNickName} ")
            // Showing a dialog fragment that is already added is not allowed, so an open dialog
            // only gets its @ text updated.
            if (!getSendLiveMsgDialog().isAdded) {
                getSendLiveMsgDialog().show(supportFragmentManager, "SendLiveRoomMsgDialog")
            }
        }

        // ----------------------------------- 进 <@我的列表 > ----------------------------------
        getViewModel().atMeListLiveData.observe(this) {
            val currentVideoHolder = getCurrentVideoHolder()
            currentVideoHolder?.onAtMeChange(it)
        }

        // ----------------------------------- 点击 <@我的列表 > ---------------------------------
        getViewModel().atMeClickLiveData.observe(this) {
            val data = it?.data
            if (data != null) {
                val index = mDataList.indexOf(data)
                getCurrentVideoHolder()?.binding?.recyclerView?.scrollToPosition(index)
                // Stop auto-scrolling so the next message does not pull the list away from the
                // message just jumped to.
                getViewModel().disAutoScroll()
            }
        }
    }


    fun observerEnterRoom() {
        // LiveData observers would be added again on each call, so registration happens only once
        // per activity.
        if (hasObserverEnterRoom) {
            return
        }
        hasObserverEnterRoom = true
        updateAuthorVideo()
        // 进入直播间 获取信息
        getViewModel().liveInfoLiveData.observe(this) {
            // Null emissions are ignored; a non-null emission with no liveInfo closes the room
            // with a network error toast.
            if (it == null) {
                return@observe
            }
            if (liveInfo == null) {
                super.finish()
                ToastUtils.show("网络错误，请稍候再试")
                return@observe
            }
            // Responses for a room other than the current roomId are logged and dropped.
            if (currentUser?.data?.roomId == roomId) {
                // 进入直播间
                getGlobalMsgManager().replayAnimation()
                // 直播间初始化数据
                val serverRoomCloseStartLive = liveInfo?.data?.isBroadcast() == 1
                val anchorId = liveInfo?.data?.anchorId ?: ""
                setCurAnchorId(anchorId)
                // 数据回来通知界面更新了
                if (currentUser != null && liveInfo != null) {
                    // 增加事件监听
                    trtcListener()
                    // 正在直播或自己是主播时进房
                    if (serverRoomCloseStartLive || isOneSelfAnchor()) {
                        enterRoom()
                    }
                    joinIm()
                    setData()
                }
                val authorVideoViewViewPager2 = findViewById<ViewPager2>(R.id.authorVideoViewViewPager2)
                val indexOfFirst = authorVideoViewViewPager2.currentItem
                // Copy the fresh cover and broadcast state into the adapter item of the current
                // page so the cover shown matches the server.
                val roomVideoData = getVideoAdapter().getItem(indexOfFirst) as? RoomVideoData
                roomVideoData?.roomData?.img = liveInfo?.data?.img
                // 确保关播状态是实时的
                roomVideoData?.roomData?.broadcast = liveInfo?.data?.isBroadcast()
                val currentVideoHolder = getCurrentVideoHolder()
                if (currentVideoHolder != null && roomVideoData != null) {
                    currentVideoHolder.updateCover(roomVideoData)
                }

            } else {
                logRoom("currentUser?.data?.roomId != this.roomId return@observe")
            }
        }
    }

    fun renderGuard(user: CommonBean?) {
        if (user != null) {
            findViewById<ImageView>(R.id.guardUserHeadIv).load(user.icon)
            findViewById<CustomImageView>(R.id.guardBgIv).setImageResource(R.mipmap.ic_live_room_guard)
            findViewById<CustomImageView>(R.id.guardUserHeadIv).clickDelay {
                showLiveUserInfo(user.id ?: "")
            }
        } else {
            findViewById<CustomImageView>(R.id.guardBgIv).setImageResource(R.mipmap.ic_live_room_guard_default)
            // An empty listener replaces the previous one, so tapping no longer opens the last
            // guard's profile.
            findViewById<CustomImageView>(R.id.guardUserHeadIv).clickDelay {
            }
        }
    }

    fun updateUnreadCount(unreadCount: Int) {
        AppUtil.debug(tag, "IM消息 总的未读数----> $unreadCount")
        // Count 0 hides the badge; 150 shows "99+"; 42 shows "42".
        findViewById<ShapeTextView>(R.id.tvRedNum)?.visibility =
            if (unreadCount > 0) View.VISIBLE else View.GONE
        findViewById<ShapeTextView>(R.id.tvRedNum)?.text =
            if (unreadCount > 99) "99+" else unreadCount.toString()
    }

    private fun addPublicChatMessageListener() {
        val recyclerView = itemRoomVideoBinding?.recyclerView
        val viewChatMask = itemRoomVideoBinding?.viewChatMask
        viewChatMask?.visibility = View.GONE
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑到底部时隐藏遮罩
                    if (!recyclerView.canScrollVertically(1)) {
                        viewChatMask?.visibility = View.GONE
                    }
                }
            }
        })
    }


    /**
     * 供聊判断
     */
    fun sendGongLiaoMsg(content: String) {
        val params = mapOf("info" to content)
        // The text is checked for sensitive words first; only a result of "0" without the
        // sensitive flag sends it, and any other result ends silently.
        OkGo.post<String>(Constant.baseUrl + "/checkMgc")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()
                    val baseResultBean = JsonUtils.getSuccessJsonBean(json)
                    when (baseResultBean?.result) {
                        "0" -> {
                            val error = JsonUtils.getNoResultBean(json)
                            if (error?.isMgc() == "1") {
                                // 有敏感词 阻止发送
                                ToastUtils.show("输入内容含有敏感词")
                            } else {
                                getViewModel().groupSendMsg(roomId, content)
                                // Every message that is sent also reports the red-packet task.
                                share()
                                content.startsWith("http")
                            }
                        }

                        else -> {}
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.show("网络请求异常")
                }
            })
    }

    /**
     * 弹幕判断
     */
    fun sendDanmuMsg(content: String) {
        val params = mapOf("info" to content)
        OkGo.post<String>(Constant.baseUrl + "/checkMgc")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()
                    val baseResultBean = JsonUtils.getSuccessJsonBean(json)
                    when (baseResultBean?.result) {
                        "0" -> {
                            val error = JsonUtils.getNoResultBean(json)
                            if (error?.isMgc() == "1") {
                                // 有敏感词 阻止发送
                                ToastUtils.show("输入内容含有敏感词")
                            } else {
                                getViewModel().sendDanmuMsg(roomId, content)
                                share()
                                content.startsWith("http")
                            }
                        }

                        else -> {}
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.show("网络请求异常")
                }
            })
    }

    /**
     * 红包任务
     */
    private fun share() {
        // An empty roomId is sent when no live info is loaded; the response is not used.
        val roomId = liveInfo?.data?.roomId ?: ""
        val params = mapOf("type" to "2", "roomId" to roomId)
        OkGo.post<String>(Constant.baseUrl + "/hongbaoRw")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }


    private fun notifyMsg() {
        val recyclerView = itemRoomVideoBinding?.recyclerView
        getMAdapter().setList(mDataList)
        if (getViewModel().autoScroll && recyclerView != null) {
            // Scrolling is posted 500 ms after setList so that it runs after the new items are
            // laid out.
            recyclerView.postDelayed({
                recyclerView.scrollToPosition(mDataList.size - 1)
            }, 500)
        }
        // 大于3条，显示聊天遮罩
        if (mDataList.size > 3) {
            findViewById<View>(R.id.viewChatMask).visibility = View.VISIBLE
        }

    }

}
