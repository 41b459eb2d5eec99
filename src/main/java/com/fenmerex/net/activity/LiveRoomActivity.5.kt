package com.fenmerex.net.activity

import android.animation.ObjectAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cf.holder.IHolderBuilder
import com.tencent.rtmp.ui.TXCloudVideoView
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.LeftTimeDownHolder2
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class LiveRoomActivity : BaseSimpleActivity() {

    var roomId: String? = null

    var liveInfo: CommonResultBean? = null

    var currentUser: CommonResultBean? = null
    private var viewPagerScrollState = 0
    private var lastRoomId: String? = null
    private var incomingType = -1

    private var startLoadTime = 0L

    var authorVideoView: TXCloudVideoView? = null
    var itemRoomVideoBinding: ItemRoomVideoBinding? = null
    private var pkTimeHolder2: LeftTimeDownHolder2? = null
    private var pkTimeHolder3: LeftTimeDownHolder2? = null
    private fun initVideoRecyclerView() {
        loadUserInfoAndEnterRoom()
        val viewPager2 = findViewById<ViewPager2>(R.id.authorVideoViewViewPager2)
        viewPager2.adapter = getVideoAdapter()
        getVideoAdapter().addHolder(Class.forName("RoomVideoHolder" + "Builder").newInstance() as IHolderBuilder<*>, null)
        (findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).getChildAt(0) as? RecyclerView)?.clearOnChildAttachStateChangeListeners();(findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).getChildAt(0) as? RecyclerView)?.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {}
        })

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                authorVideoView = getCurrentVideoHolder()?.getBinding()?.authorVideoView
                val ivExitScreenClearing = findViewById<ImageView>(R.id.ivExitScreenClearing)

                // itemRoomVideoBinding still holds the previous page's binding here and is only
                // reassigned further down. With zero duration, the old page's list snaps back to 0
                // and the new page's list snaps off-screen, so screen-clearing mode carries over.
                if (ivExitScreenClearing.visibility == View.VISIBLE) {
                    itemRoomVideoBinding?.recyclerView?.let { recyclerView ->
                        val showAnimator = ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_X, screenWidth, 0f)
                        showAnimator.interpolator = FastOutSlowInInterpolator()
                        showAnimator.duration = 0L
                        showAnimator.start()
                    }

                    getCurrentVideoHolder()?.getBinding()?.recyclerView?.let { recyclerView ->
                        val showAnimator = ObjectAnimator.ofFloat(recyclerView, View.TRANSLATION_X, 0f, screenWidth)
                        showAnimator.interpolator = FastOutSlowInInterpolator()
                        showAnimator.duration = 0L
                        showAnimator.start()
                    }
                }
                itemRoomVideoBinding = getCurrentVideoHolder()?.getBinding()
                itemRoomVideoBinding?.recyclerView?.isVisible = !findViewById<ImageView>(R.id.ivStartLiveStreaming).isVisible
                val newRoomId = getVideoAdapter().getItem(position).let {
                    if (it is RoomVideoData) {
                        it.getRoomData()?.id ?: ""
                    } else {
                        ""
                    }
                }
                // Ids that are empty (non-RoomVideoData items or a null room id) never replace the
                // current room. onRoomChange runs before roomId is updated, so it still sees the
                // old id.
                if (roomId != newRoomId && newRoomId.isNotEmpty()) {
                    onRoomChange()
                    roomId = newRoomId
                }

                logRoom("onPageSelected")
                observerEnterRoom()
                loadUserInfoAndEnterRoom()
                initMessageRecyclerView()
                // Reaching the last real item asks for more recommended rooms.
                if (position == getVideoAdapter().realItemCount - 1) {
                    RoomCommonDataManager.loadRecommendList()
                }
                // extra_type is used for the first selected page only and then reset to -1, so
                // every later page change reports 6.
                when (val intExtra = intent.getIntExtra("extra_type", -1)) {
                    -1 -> incomingType = 6
                    else -> {
                        intent.putExtra("extra_type", -1)

                        incomingType = intExtra
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                viewPagerScrollState = state
                logRoom("onPageScrollStateChanged state = $state")
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // PK views come back only when scrolling stops and status is neither "4"
                        // nor "1". They are hidden while dragging and left as they are while
                        // settling.
                        val showPkView = mPkStatus != "4" && mPkStatus != "1"
                        findViewById<TextView>(R.id.tvPkTime)?.isVisible = showPkView
                        findViewById<ConstraintLayout>(R.id.clPkProgress)?.isVisible = showPkView
                        findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.isVisible = showPkView
                        findViewById<ConstraintLayout>(R.id.pkRightUsers)?.isVisible = showPkView
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        findViewById<TextView>(R.id.tvPkTime)?.isVisible = false
                        findViewById<ConstraintLayout>(R.id.clPkProgress)?.isVisible = false
                        findViewById<ConstraintLayout>(R.id.pkLeftUsers)?.isVisible = false
                        findViewById<ConstraintLayout>(R.id.pkRightUsers)?.isVisible = false
                    }
                }
            }
        })

        findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).setCurrentItem(RoomCommonDataManager.getCurrentPosition(), false)
        // The user's own anchor room cannot be swiped away.
        findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).isUserInputEnabled = !isOneSelfAnchor()
        findViewById<ViewPager2>(R.id.authorVideoViewViewPager2).tag = isOneSelfAnchor()
        RoomCommonDataManager.getMDataListLiveData().observe(this) {
            // Empty emissions are ignored, so the adapter keeps its previous list.
            if (it.isNotEmpty()) {
                getVideoAdapter().data = it
            }
        }

        // 获取屏幕高度
        val screenHeight = application.resources.displayMetrics.heightPixels
        // Reads ViewPager2's private inner RecyclerView by reflection so its touch slop can be
        // raised; renaming that field throws NoSuchFieldException here.
        val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        field.isAccessible = true
        var recyclerView = field.get(findViewById<ViewPager2>(R.id.authorVideoViewViewPager2)) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        var touchSlop = touchSlopField.get(recyclerView) as Int
        // A drag must now travel 8 times the default slop before the pager starts to move, so
        // small horizontal or diagonal moves don't change rooms.
        touchSlopField.set(recyclerView, touchSlop * 8)
        log("touchSlopField ${touchSlop * 12}")
    }

    private var mGestureDetector: GestureDetector? = null
    private var isClearing = false
    private var moveDis = 0f
    private var moveDisY = 0f
    private fun initMessageRecyclerView() {
        itemRoomVideoBinding?.recyclerView?.run {
            this.clickDelay {
            }
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Clears the screen only for a mainly horizontal swipe: more than 100 across,
                    // less than 260 down, and not already clearing.
                    if (moveDis > 100f && !isClearing && moveDisY < 260f) {
                        clear()
                    }
                }
                mGestureDetector?.onTouchEvent(event)
                // Returning false lets the RecyclerView still scroll on its own.
                false
            }
            layoutManager = WrapContentLinearLayoutManager(this@LiveRoomActivity)
            adapter = mAdapter

            // 监听公聊消息
            addPublicChatMessageListener()
        }
    }

    private fun loadUserInfoAndEnterRoom() {
        // For the same room, the cached pair is re-posted so observers run again. If there is no
        // value yet, the elvis return leaves without loading.
        if (lastRoomId == roomId) {
            logRoom("loadUserInfoAndEnterRoom repeat------")
            viewModel.getLiveInfoLiveData().postValue(viewModel.getLiveInfoLiveData().value?:return)
            return
        }
        logRoom("loadUserInfoAndEnterRoom")
        startLoadTime = System.currentTimeMillis()
        // The id is copied locally so the coroutine and the cache key keep this call's room even
        // if a swipe changes the field.
        val roomId = roomId
        lastRoomId = roomId
        viewModel.loadResult({
            // Both requests start before either is awaited, so they run at the same time.
            val currentUserDeferred: Deferred<CommonResultBean> = viewModel.uiScope.async {
                loadUserInfoJob()
            }
            val liveInfoDeferred = viewModel.uiScope.async { loadLiveInfoJob(mapOf("roomId" to roomId)) }
            pkTimeHolder2?.release();pkTimeHolder3?.release()
            currentUser = currentUserDeferred.await()
            currentUser?.data?.roomId = lastRoomId
            liveInfo = liveInfoDeferred.await()
            // HashMap accepts a null roomId as the key.
            liveInfoCache.put(roomId, liveInfo)
        }).onSuccess {
            currentUser?.data?.roomId = roomId
            viewModel.getLiveInfoLiveData().postValue(Pair(currentUser, liveInfo))
            logRoom("load success")
        }.onFailure {
            logRoom("load fail")
        }
        viewModel.roomSettings(roomId)
    }

    private var liveInfoCache: HashMap<String?, CommonResultBean?> = HashMap() // roomId -> liveInfo
}
