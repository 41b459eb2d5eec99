/*
 * Shows chat messages as right-to-left danmaku in a DanmakuView and paces them through a
 * main-thread queue. sendMessage appends each message to msgPool and reschedules
 * dealMessageRunnable 16 ms out. Each dealMessage pops one message and schedules the next pass 100
 * ms later, so a burst drains at about one item per 100 ms. initDanmakuView sets global danmaku
 * options and starts a 16 ms Timer that sets the view's time to milliseconds elapsed since start;
 * the owner's ON_DESTROY cancels that timer. After layout the view is widened to twice the screen
 * width.
 */
package com.fenmerex.net.holder

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.HolderRoomDanmu3Binding
import com.fenmerex.net.ext.application
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.utils.XLog
import java.util.Timer
import java.util.concurrent.LinkedBlockingDeque
import kotlin.concurrent.timer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import top.solrimex.easydanmaku.Danmakus
import top.solrimex.easydanmaku.danmakus.DanmakuItem
import top.solrimex.easydanmaku.danmakus.views.RLDanmaku
import top.solrimex.easydanmaku.ui.DanmakuView

class RoomDanmuHolder2 @JvmOverloads constructor(owner: LifecycleOwner = topActivity) :
    BaseDanmuHolder<HolderRoomDanmu3Binding>(owner), Runnable {

    private val danmakuView: DanmakuView
        get() = binding.danmakuView
    private var danmakuContext: DanmakuContext? = null
    private var mParser: BaseDanmakuParser? = null

    override fun run() {
    }


    var start: Long = 0L

    private var progressTimer: Timer? = null

    /**
     * The observer clears only progressTimer; the handler queue and msgPool are left as they are.
     */
    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                progressTimer?.cancel()
                progressTimer = null
            }
        })
    }


    override fun initCompleted(binding: HolderRoomDanmu3Binding) {
        super.initCompleted(binding)
        initDanmakuView()
        // Posted so the view has its layout params; the cast throws if they are not
        // MarginLayoutParams. Example: a 1080 px wide screen gives a 2160 px wide view.
        binding.root.post {
            danmakuView.layoutParams = (danmakuView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = application.resources.displayMetrics.widthPixels * 2
            }
        }
    }

    private fun addDanmaKuShowTextAndImage(
        islive: Boolean,
        content: String,
        bgUrl: String = ""
    ) {
        log("DFM addDanmaKuShowTextAndImage $content $bgUrl [${danmakuView.measuredWidth}]")
        val text = content
        val item = DanmakuItem(text, 0, 0, Color.WHITE, 100)
        val danmaku = RLDanmaku(item)
        danmaku.textColor = Color.WHITE
        danmaku.backgroundColor = Color.BLUE
        danmaku.text = text
        danmaku.avatar
        // The background bitmap is looked up by bgUrl in the shared map, with defaultBitmap1 used
        // when there is no entry.
        danmaku.bgBitmap = RoomDanmuHolder.bgBitmapMap[bgUrl]
            ?: RoomDanmuHolder.defaultBitmap1
        // Stamped with the view's current time so the item starts from the present position of the
        // elapsed-time clock.
        danmaku.time = danmakuView.getTime()
        danmakuView.addDanmaku(danmaku)
    }


    private fun initDanmakuView() {
        Danmakus.Options.apply {
            scrollingDanmakuDuration = 20000    // 滚动弹幕时长
            pinnedDanmakuDuration = 5000         // 浮动弹幕时长
            isAntiCoverEnabled = true            // 是否启用弹幕混排
        }
        // Text size scales with screen height, e.g. 2400 px / 17.2 ≈ 139.5.
        Danmakus.Globals.baseTextSize = application.resources.displayMetrics.heightPixels / 17.2f
        danmakuView.showFPS = false
        danmakuView.isShow = true

        // 每 16ms 用经过的时间推进弹幕
        progressTimer?.cancel()
        progressTimer = timer(period = 16L) {
            danmakuView.time = videoProgress
        }
        start = SystemClock.elapsedRealtime()

        loadDanmakus()
    }

    // 自 start 起经过的毫秒数
    private val videoProgress: Long
        get() = SystemClock.elapsedRealtime() - start

    /**
     * Four spaces on each side pad the text, which widens each item around its content.
     */
    private val HEAD = "    "
    private val END = "    "

    private fun loadDanmakus() {
    }

    val handler = Handler(Looper.getMainLooper())
    /**
     * Unbounded FIFO: add appends at the tail and pop takes from the head.
     */
    val msgPool = LinkedBlockingDeque<CommonResultBean>()
    private val dealMessageRunnable = Runnable {
        if (!msgPool.isEmpty()) dealMessage()
    }

    override fun sendMessage(msgBean: CommonResultBean?) {
        msgBean ?: return
        msgPool.add(msgBean)
        log("DFM sendMessage ${msgPool.size}")
        // Removing before posting keeps at most one pending pass. Each new message restarts the 16
        // ms delay, and this also replaces a pending 100 ms pass with a 16 ms one.
        handler.removeCallbacks(dealMessageRunnable)
        handler.postDelayed(dealMessageRunnable, 16)
    }

    private fun dealMessage() {
        // The runnable checks isEmpty before calling, so pop has an element to return here.
        val msgBean = msgPool.pop() ?: return
        // The next pass is scheduled before the content checks, so a message lacking text or image
        // is dropped without stopping the drain.
        handler.postDelayed(dealMessageRunnable, 100)
        val content = msgBean.data?.contents?.firstOrNull {
            it.type == "text"
        }?.content ?: return
        val bgUrl = msgBean.data?.contents?.firstOrNull {
            it.type == "image"
        }?.content ?: return
        addDanmaKuShowTextAndImage(true, HEAD + content + END, bgUrl)
    }

    /**
     * Replaces any pending run of this on the view with a new one 5 s from now.
     */
    override fun clear() {
        danmakuView.removeCallbacks(this)
        danmakuView.postDelayed(this, 5000)
    }

    fun log(msg: Any?) {
        XLog.d("danmu", "log: $msg")
    }
}
