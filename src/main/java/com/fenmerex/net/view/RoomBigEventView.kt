/*
 * Builds a banner from a BigEventInfo whose text is JSON, turns the decoded content items into a
 * spannable string with click and image spans, and slides it across the screen. Construction does
 * all the parsing and adds the view to the given container. beginAnimation must be called
 * afterwards to play fly-in, hover and fly-out in sequence. When the sequence ends, by finishing
 * or through stopAnimation, the view removes itself and reports to the FlyListener set with
 * setFlyListener.
 */
package com.fenmerex.net.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.view.text.view.TagTextView
import com.fenmerex.net.R
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.adapter.LiveMsgAdapter
import com.fenmerex.net.bean.BigEventInfo
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.MessageTemplateData
import com.fenmerex.net.utils.AppUtil

class RoomBigEventView(
    val mActivity: LiveRoomActivity,
    private val mContainer: RelativeLayout,
    val info: BigEventInfo,
    val styleList: List<MessageTemplateData>?
) : RelativeLayout(mActivity) {

    private var animSet: AnimatorSet? = null
    private var mCallback: FlyListener? = null
    private var marginRight: Int = 0
    var tvText: TagTextView? = null

    private val flyWidth: Float = resources.getDimension(R.dimen.big_event_width)
    private val mParentWidth: Int = resources.displayMetrics.widthPixels
    private val shownLeftPosition: Float = (mParentWidth - flyWidth) / 2
    private val totalDuration = 15000 // 总时长
    private val hoverDuration = 15000 // 悬停时间
    /**
     * Fly-in and fly-out each take 2000 ms around the 15000 ms hover, so a full run lasts 19000
     * ms.
     */
    private val flyDuration = 2000 // 飞入飞出时间

    init {
        init(info, mActivity)
    }

    /**
     * If the text view is missing or the JSON yields no data, the view is never added to the
     * container.
     */
    private fun init(info: BigEventInfo, mActivity: LiveRoomActivity) {
        val root = inflate(mActivity, R.layout.room_big_event_layout, this)
        val rl_super_flying = root.findViewById<RelativeLayout>(R.id.rl_super_flying)
        tvText = root.findViewById<TagTextView>(R.id.tv_super_fly_text)
        AppUtil.debug("bigEvent", "bigEvent:bigEvent" + "")
        if (this.tvText == null) {
            return
        }

        val textStr = info.text
        // A null text is parsed as an empty JSON object, which gives a bean without data and skips
        // the block below.
        val bean = Gson().fromJson(textStr ?: "{}", CommonResultBean::class.java)
        if (bean != null && bean.data != null) {
            val data = bean.data ?: return
            val contentList = data.let { it.flattenContentList(it.contents) }

            // The first pass builds the plain string: each image item is a one-space placeholder,
            // each text item adds its content, and other types add nothing.
            val spannableBuilder: StringBuilder = StringBuilder()
            contentList.forEach {
                if (it.type == "image") {
                    spannableBuilder.append(" ")

                } else if (it.type == "text") {
                    spannableBuilder.append(it.content ?: "")
                }
            }
            val textStr = spannableBuilder.toString()
            AppUtil.debug("LiveRoomActivity", "textStr: $textStr")
            val spannable: SpannableStringBuilder = SpannableStringBuilder(textStr)


            // The second pass walks the same list with a running offset so the spans line up with
            // the first pass. For [text "Hi", image, text "ok"] the string is "Hi ok" and the
            // ranges are 0..2, 2..3 and 3..5.
            var start = 0
            contentList.forEach {
                var end = 0
                when (it.type) {
                    "image" -> {
                        end = start + 1
                    }

                    "text" -> {
                        end = start + (it.content?.length ?: 0)
                    }

                    else -> {
                        end = start
                    }
                }
                // This runs for every item; items of other types get an empty range at the current
                // offset.
                LiveMsgAdapter.Companion.addClickSpan(it.scheme, spannable, start, end, data)
                // 表情特殊处理
                if (it.type == "image") {
                    // 设置渐变后生成为SpanImageText
                    LiveMsgAdapter.Companion.addImageSpan(
                        it.styleKey ?: "",
                        it.content ?: "",
                        tvText ?: return@forEach,
                        spannable, start
                    )
                    start++
                } else if (it.type == "text") {
                    start += it.content?.length ?: 0
                }

            }
            AppUtil.debug("LiveRoomActivity", "spannable: $spannable")
            // LinkMovementMethod makes the click spans respond to taps, and the transparent
            // highlight hides the pressed-link background.
            tvText?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
            tvText?.movementMethod = LinkMovementMethod.getInstance()
            tvText?.text = spannable

            mContainer.addView(this)
        }
    }

    /**
     * 飞入、悬停、飞出依次播放，结束后从容器中移除
     */
    fun beginAnimation() {
        AppUtil.debug("bigEvent", "bigEvent:bigEvent" + " beginAnimation")
        // The banner starts one screen width to the right, off-screen, and slides to its laid-out
        // position.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            this,
            TRANSLATION_X,
            *floatArrayOf(
                mParentWidth.toFloat(),
                0f
            )
        )
        val hover: ObjectAnimator = ObjectAnimator.ofFloat(
            this,
            TRANSLATION_X,
            *floatArrayOf(0f, 0f)
        )
        val exit: ObjectAnimator = ObjectAnimator.ofFloat(
            this,
            TRANSLATION_X, *floatArrayOf(
                0f,
                (-mParentWidth.toFloat())
            )
        )
        animator.setDuration(flyDuration.toLong())
        hover.setDuration(hoverDuration.toLong())
        exit.setDuration(flyDuration.toLong())

        // 创建 AnimatorSet 并依次播放动画
        this.animSet = AnimatorSet().apply {
            playSequentially(animator, hover, exit)
        }

        animSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // This runs both on natural completion and after stopAnimation, because
            // AnimatorSet.end also delivers onAnimationEnd.
            override fun onAnimationEnd(animation: Animator) {
                mContainer.removeView(this@RoomBigEventView)
                if (mCallback != null) {
                    mCallback?.flyAnimationFinish(this@RoomBigEventView)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animSet?.start()

        // 开始滚动文字
        tvText?.postDelayed({
            tvText?.isSelected = true
        }, 2000)
        AppUtil.debug("bigEvent", "bigEvent:bigEvent" + " AnimationEnd")
    }

    /**
     * 直接结束动画
     */
    fun stopAnimation() {
        // Only a running set is ended. end jumps to the final values and fires the end listener,
        // which removes the view.
        if (this.animSet != null) {
            if (animSet?.isRunning == true) {
                animSet?.end()
                this.animSet = null
            }
        }
    }

    fun setFlyListener(callback: FlyListener?) {
        this.mCallback = callback
    }

    companion object {

        private const val FRAME_ANIMATION_INTERVAL: Int = 100

    }

    interface FlyListener {
        fun flyAnimationFinish(effectView: RoomBigEventView)
    }


}
