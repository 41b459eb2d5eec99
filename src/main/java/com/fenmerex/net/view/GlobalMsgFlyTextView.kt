/*
 * Shows one JSON message as a single line of styled, clickable spans inside a container, then
 * slides it left to reveal any overflow and reports back. The caller first runs initView to set
 * the container, a fixed parent width and the callback. Next, addView builds the text, measures it
 * and attaches the view. Then beginExitAnimation times the slide from the overflow and calls
 * flyAnimationFinish after the slide plus any remaining stay. removeHandler cancels a pending
 * delayed finish.
 */
package com.fenmerex.net.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.view.text.view.TagTextView
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveMsgAdapter
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.DensityUtil

@SuppressLint("ViewConstructor")
class GlobalMsgFlyTextView : TagTextView {
    constructor(context: Context?) : super(context!!)

    private var mMeasuredWidth = 0
    private var mParentWidth = 0
    private var mSpanned: String? = null
    /**
     * Milliseconds a slide of one full parent width would take; the actual slide time is scaled by
     * the overflow.
     */
    private var mDuration = 5000
    private var mContainer: FrameLayout? = null
    private var mCallback: FlyEffectViewCallback? = null
    /**
     * Bound to the constructing thread's looper. After removeHandler it is null, so a pending or
     * later delayed finish callback never fires.
     */
    private var mHandler: Handler? = Handler()


    init {
        init()
    }

    fun removeHandler() {
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    fun setDuration(duration: Int) {
        mDuration = duration
    }

    private fun init() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context, 15f).toFloat())
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setSingleLine()
    }

    fun initView(container: FrameLayout?, callback: FlyEffectViewCallback?) {
        mContainer = container
        mParentWidth = DensityUtil.dip2px(BaseApp.instance, 234f)
        mCallback = callback
    }

    fun addView(msg: String?) {
        // A null message is parsed as an empty JSON object. The view is added only when the parsed
        // result and its data are non-null.
        val globalMessage = Gson().fromJson(
            msg ?: "{}", CommonResultBean::class.java
        )
        globalMessage?.let {
            val fromData = globalMessage.data
            fromData?.let { bean ->
                val contentList = bean.flattenContentList(bean.contents)

                // 拼接完整文本（图片用空格占位）
                val textStr = StringBuilder("")
                // Each image becomes one space so its ImageSpan has a character to cover. Types
                // other than image and text add nothing.
                for (content in contentList) {
                    if (content.type == "image") {
                        textStr.append(" ")
                    } else if (content.type == "text") {
                        textStr.append(content.content ?: "")
                    }
                }

                AppUtil.debug("LiveRoomActivity", "textStr: ${textStr}")

                val spannable = SpannableStringBuilder(textStr.toString())
                var position = 0

                // 逐块添加 Span
                for (content in contentList) {
                    // The click span covers the content's own characters. For example, text Hi, an
                    // image and text abc give Hi abc with ranges 0-2, 2-3 and 3-6. Other types get
                    // an empty range.
                    LiveMsgAdapter.Companion.addClickSpan(
                        content.scheme,
                        spannable,
                        position,
                        position + if (content.type == "image") 1 else if (content.type == "text") (content.content?.length ?: 0) else 0,
                        bean
                    )

                    if (content.type == "image") {
                        LiveMsgAdapter.Companion.addImageSpan(
                            content.styleKey ?: "",
                            content.content ?: "",
                            this,
                            spannable,
                            position
                        )
                        position++ // ImageSpan 占 1 个字符
                    } else if (content.type == "text") {
                        LiveMsgAdapter.Companion.addTextSpan(
                            content.styleKey ?: "",
                            content.content ?: "",
                            this,
                            spannable,
                            position
                        )
                        position += (content.content?.length ?: 0)
                    }
                }

                // 绑定 span 到 TextView
                AppUtil.debug("LiveRoomActivity", "spannable: ${spannable}")
                setHighlightColor(ContextCompat.getColor(context, R.color.transparent))
                movementMethod = LinkMovementMethod.getInstance()
                text = spannable
                // measure(0, 0) uses UNSPECIFIED specs, so the width is the full single-line text
                // width, not clipped to the container.
                measure(0, 0)
                mMeasuredWidth = measuredWidth
                val height = measuredHeight
                val layoutParams = FrameLayout.LayoutParams(
                    mMeasuredWidth, height
                )
                // Text narrower than the parent width sits at the right end. Wider text starts at
                // the left, so its overflow lies past the right edge.
                if (mParentWidth > mMeasuredWidth) {
                    layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                } else {
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                }
                mContainer?.setPadding(DensityUtil.dip2px(4f), 0, DensityUtil.dip2px(4f), 0)
                mContainer?.addView(this@GlobalMsgFlyTextView, layoutParams)
            }
        }
    }

    fun beginExitAnimation() {
        // Example: width 800, parent 600 and mDuration 5000 give offset 200, a 1666 ms slide and a
        // 334 ms stay. Width 1400 gives a 6666 ms slide and a negative stay, so the finish fires
        // at the end of the slide.
        val offset = mMeasuredWidth - mParentWidth
        val animTotalDuration = mDuration * 1.0
        val absOffset = Math.abs(offset.toDouble())

        // 按偏移量占父容器宽度的比例计算飞出时长，剩余时间用于停留
        val animDuration = (animTotalDuration * absOffset / mParentWidth).toLong()
        val remainingDuration = MIN_TOTAL_DURATION - animDuration

        // The slide always goes left by the absolute offset, so narrower right-aligned text also
        // moves left by its gap.
        startTranslateAnim(animDuration, remainingDuration, (-absOffset).toFloat())
    }


    private fun startTranslateAnim(
        animDuration: Long,
        stayDuration: Long,
        toXDelta: Float
    ) {
        val animation = TranslateAnimation(0f, toXDelta, 0f, 0f)
        animation.duration = animDuration
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Only a positive stay is delayed through the handler; a zero or negative stay
                // finishes at once.
                if (stayDuration > 0) {
                    mHandler?.postDelayed({
                        mCallback?.flyAnimationFinish(this@GlobalMsgFlyTextView)
                    }, stayDuration)
                } else {
                    mCallback?.flyAnimationFinish(this@GlobalMsgFlyTextView)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(animation)
    }

    companion object {
        private const val MIN_TOTAL_DURATION = 2000L // 飞出与停留总时长
    }

    interface FlyEffectViewCallback {
        fun flyAnimationFinish(effectView: GlobalMsgFlyTextView?)
    }

}
