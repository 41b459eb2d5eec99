/*
 * Shows chat messages as scrolling danmaku over a room view, using the danmaku library's
 * DanmakuView, context and parser. Once the binding is ready, initCompleted builds the context,
 * installs a span-aware cache stuffer and a parser fed from a raw resource, and prepares the view;
 * the prepared callback then starts it. Incoming messages queue in msgPool and drain on the main
 * thread one at a time, about every 100 ms, each becoming a right-to-left scrolling item. clear
 * wipes what is on screen and schedules show() five seconds later through this object's run.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ImageSpan
import androidx.lifecycle.LifecycleOwner
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.HolderRoomDanmuBinding
import com.fenmerex.net.ext.application
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.holder.danmaku.BiliDanmukuParser
import com.fenmerex.net.utils.XLog
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.loader.ILoader
import master.flame.danmaku.danmaku.loader.IllegalDataException
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.Duration
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * Holder bound to HolderRoomDanmuBinding; it also acts as the Runnable that clear posts to re-show
 * the view.
 */
class RoomDanmuHolder
@JvmOverloads
constructor(
    owner: LifecycleOwner = topActivity
) : BaseDanmuHolder<HolderRoomDanmuBinding>(owner), Runnable {

    // 创建弹幕配置管理类
    private var danmakuContext: DanmakuContext? = null
    // 创建弹幕加载器
    private var mParser: BaseDanmakuParser? = null
    private val danmakuView: DanmakuView
        get() = binding.svDanmaku
    // HEAD and END are four spaces each, wrapped around every queued message's text in
    // dealMessage.
    private val HEAD = "    "
    private val END = "    "
    // Bound to the main looper, so dealMessageRunnable and the danmaku it adds run on the UI
    // thread.
    val handler = Handler(Looper.getMainLooper())
    // FIFO queue: add appends at the tail and pop in dealMessage takes the head.
    val msgPool: LinkedBlockingDeque<CommonResultBean> = LinkedBlockingDeque()

    override fun initCompleted(binding: HolderRoomDanmuBinding) {
        super.initCompleted(binding)
        // 创建弹幕配置管理类
        danmakuContext = DanmakuContext.create()
        // prepare below is asynchronous; nothing scrolls until prepared() calls start().
        danmakuView.setCallback(object : DrawHandler.Callback {

            override fun prepared() {
                XLog.d("RoomDanmuHolder", "prepared")
                danmakuView.start()
            }

            override fun updateTimer(timer: DanmakuTimer?) {
            }

            override fun danmakuShown(danmaku: BaseDanmaku?) {
                XLog.d("RoomDanmuHolder", "danmakuShown " + danmaku)
            }

            override fun drawingFinished() {
                XLog.d("RoomDanmuHolder", "drawingFinished")
            }
        })

        danmakuView.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
            override fun onDanmakuClick(danmakus: IDanmakus): Boolean {
                XLog.d("RoomDanmuHolder", "onDanmakuClick: danmakus size:" + danmakus.size())
                // Only the last item in the clicked set is checked; returning true reports the
                // click as handled, and an empty set falls through to false.
                val latest = danmakus.last()
                if (latest != null) {
                    XLog.d("RoomDanmuHolder", "onDanmakuClick: text of latest danmaku:" + latest.text)
                    return true
                }
                return false
            }

            override fun onViewClick(view: IDanmakuView): Boolean {
                return false
            }

            override fun onDanmakuLongClick(danmakus: IDanmakus): Boolean {
                return false
            }
        })

        // The Spanned-aware stuffer renders SpannableStringBuilder text, and the proxy clears that
        // text when the item's resources are released.
        danmakuContext?.setCacheStuffer(
            BackgroundCacheStuffer(context),
            mCacheStufferAdapter
        ) // 图文混排使用SpannedCacheStuffer
        mParser = createParser(
            context.resources.openRawResource(R.raw.comments)
        )
        // If the parser or context is null, the method returns here, so neither the FPS and cache
        // settings nor the send button listener are applied.
        danmakuView.prepare(mParser ?: return, danmakuContext ?: return)
        danmakuView.showFPS(false)
        danmakuView.enableDanmakuDrawingCache(false)

        binding.send.clickDelay {
            addDanmaKuShowTextAndImage(true, "testtesttesttesttesttesttest")
        }
    }

    private fun addDanmaKuShowTextAndImage(islive: Boolean, content: String, bgUrl: String = "") {

        XLog.d("RoomDanmuHolder", "addDanmaKuShowTextAndImage $content $bgUrl")
        // A null factory or context leaves the call with no item added.
        val danmaku: BaseDanmaku? = danmakuContext?.mDanmakuFactory?.createDanmaku(
            BaseDanmaku.TYPE_SCROLL_RL
        )
        if (danmaku == null) {
            return
        }
        danmaku.text = createSpannable(content = content)
        danmaku.padding = 5.dp2px().toInt()
        danmaku.priority = 1 // 一定会显示, 一般用于本机发送的弹幕
        danmaku.isLive = islive
        val displayer = mParser?.displayer ?: return
        // Scales with screen density; at density 2.0 this gives 16 × 1.4 = 22.4.
        danmaku.textSize =
            16 * (displayer.density - 0.6f) //    设置弹幕的文字大小(文字部分)
        danmaku.textColor = Color.WHITE // 这是弹幕的颜色(文字部分)
        danmaku.textShadowColor = 0 // 这是弹幕的边框色 0代表没有色，默认是白色
        // An empty or unrecognised bgUrl falls back to defaultBitmap1.
        danmaku.tag = bgBitmapMap[bgUrl] ?: defaultBitmap1
        // Length includes the HEAD/END padding from dealMessage; "hi" becomes 10 characters, so
        // 100 × 10 + 12000 = 13000, and the Duration below is 1.6 × 13000 = 20800 ms.
        val duration = 100L * content.length + 12000L
        // Timed at the view's current position so the item appears at once instead of waiting for
        // a later timestamp.
        danmaku.time = danmakuView.currentTime
        danmaku.duration = Duration((1.6 * duration).toLong())
        danmakuView.addDanmaku(danmaku)
    }

    companion object {

        /**
         * Decoded once, when the companion is first touched, from application resources rather
         * than the holder's context.
         */
        val defaultBitmap1: Bitmap =
            BitmapFactory.decodeResource(application.resources, R.drawable.bg_chat_guard_danmu_1)
        val defaultBitmap2: Bitmap =
            BitmapFactory.decodeResource(application.resources, R.drawable.bg_chat_guard_danmu_2)

        /**
         * Maps a message's image content to a preloaded background bitmap; bgRes holds the
         * drawable ids for the same keys.
         */
        val bgBitmapMap = mapOf(
            "https://fly.sccbo.cn/file/1737284344906.png" to defaultBitmap1,
            "https://fly.sccbo.cn/file/1737284360508.png" to defaultBitmap2
        )
        val bgRes = mapOf(
            "https://fly.sccbo.cn/file/1737284344906.png" to R.drawable.bg_chat_guard_danmu_1,
            "https://fly.sccbo.cn/file/1737284360508.png" to R.drawable.bg_chat_guard_danmu_2
        )

    }


    // The text starts with one space so an ImageSpan can cover index 0..1; with no drawable, the
    // result is that space followed by content.
    private fun createSpannable(drawable: Drawable? = null, content: String): SpannableStringBuilder {
        val text = " "
        val spannableStringBuilder = SpannableStringBuilder(text)
        //设置头像
        drawable?.let {
            val span = ImageSpan(it)
            spannableStringBuilder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spannableStringBuilder.append(content) //弹幕部分的文字内容
        return spannableStringBuilder
    }

    // A null stream yields a parser whose parse returns an empty Danmakus.
    private fun createParser(stream: InputStream?): BaseDanmakuParser {
        if (stream == null) {
            return object : BaseDanmakuParser() {
                override fun parse(): Danmakus {
                    return Danmakus()
                }
            }
        }
        val loader: ILoader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI)
        // An IllegalDataException is only printed, and the parser is still loaded with the
        // loader's data source.
        try {
            loader.load(stream)
        } catch (e: IllegalDataException) {
            e.printStackTrace()
        }
        val parser: BaseDanmakuParser = BiliDanmukuParser()
        parser.load(loader.dataSource)
        return parser
    }

    override fun sendMessage(msgBean: CommonResultBean?) {
        if (msgBean == null) {
            return
        }
        msgPool.add(msgBean)
        XLog.d("RoomDanmuHolder", "sendMessage " + msgPool.size)
        // Cancelling before reposting debounces bursts: arrivals within 16 ms of each other cause
        // one drain start.
        handler.removeCallbacks(dealMessageRunnable)
        handler.postDelayed(dealMessageRunnable, 16)
    }

    // Stops rescheduling once the queue is empty; the next sendMessage restarts it.
    private val dealMessageRunnable = Runnable {
        if (!msgPool.isEmpty()) {
            dealMessage()
        }
    }

    private fun dealMessage() {
        // The isEmpty check in dealMessageRunnable keeps pop from running on an empty deque.
        val msgBean = msgPool.pop()
        // Rescheduled before the checks below, so a message with no data or no text entry is
        // dropped without halting the drain.
        handler.postDelayed(dealMessageRunnable, 100)
        val msg = msgBean?.data ?: return
        // Uses the first "text" entry only; the first "image" entry, if any, becomes the
        // background key.
        val text = msg.contents?.firstOrNull { it.type == "text" }?.content ?: return
        val bg = msg.contents?.firstOrNull { it.type == "image" }?.content ?: ""
        addDanmaKuShowTextAndImage(
            true,
            "$HEAD$text$END",
            bg
        )
    }

    private val mCacheStufferAdapter: BaseCacheStuffer.Proxy = object : BaseCacheStuffer.Proxy() {
        override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
        }

        override fun releaseResource(danmaku: BaseDanmaku) {
            // Only Spanned text is cleared; plain strings keep their value.
            if (danmaku.text is Spanned) { // 重置或清空会变化的文本(如 "marqueeText")
                danmaku.text = ""
            }
        }
    }


    override fun clear() {
        // Clears pending items too; any earlier scheduled show is cancelled before a new one is
        // posted for 5000 ms later.
        danmakuView.removeAllDanmakus(true)
        danmakuView.removeCallbacks(this)
        danmakuView.postDelayed(this, 5000)
    }

    override fun run() {

        danmakuView.show()
    }

    // Span-rendering stuffer whose measure and drawStroke defer to SpannedCacheStuffer and whose
    // background drawing is empty.
    class BackgroundCacheStuffer(var context: Context) : SpannedCacheStuffer() {
        var paint = Paint()
        var paint1 = Paint()
        override fun measure(danmaku: BaseDanmaku, fakePaint: TextPaint, fromWorkerThread: Boolean) { // 这里必需调用父类的方法
            super.measure(danmaku, fakePaint, fromWorkerThread)
        }

        override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
        }

        override fun drawStroke(
            danmaku: BaseDanmaku?,
            lineText: String?,
            canvas: Canvas?,
            left: Float,
            top: Float,
            paint: Paint?
        ) {
            super.drawStroke(danmaku, lineText, canvas, left, top, paint)
        }

        fun dp2px(dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adds 0.5 before truncating to round; 10 dp at density 3 gives 30.5, so 30.
            return (dpValue * scale + .5f).toInt()
        }
    }


}
