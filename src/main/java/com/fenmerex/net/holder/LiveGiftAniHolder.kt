/*
 * Shows live-room gift events in two on-screen slots, merges repeats and queues the overflow.
 * showAni sends each gift one of several ways. A free slot takes it. A gift matching a slot's
 * current sender and gift name adds to that slot's count and restarts its hide timer. Anything
 * else waits in a queue keyed by sender plus gift name. Each slot's flag, count, sender and gift
 * name are set by its start method and cleared by its runnable, which runs showTime after the
 * latest gift and then feeds the queue's head back into showAni.
 */
package com.fenmerex.net.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.UserLevelBgUtils

/**
 * If view is null, every lookup in init yields null and the safe calls do nothing, but the !!
 * arguments in the start methods then throw.
 */
class LiveGiftAniHolder(private val activity: FragmentActivity, private val view: View?) {

    /**
     * True from startLiveGiftAni1 until firRunnable runs; while true, new gifts go to the merge
     * check, slot 2 or the queue.
     */
    private var firstGiftAniSHowing: Boolean = false
    /**
     * Set true as soon as slot 2 is scheduled, 300 ms before it appears, and cleared only by
     * secRunnable.
     */
    private var secGiftAniSHowing: Boolean = false
    /**
     * Running total shown in slot 1's digit row; each merge adds the gift's giftCount, e.g. 3 then
     * 5 shows 8.
     */
    private var firNum: Int = 0
    private var secNum: Int = 0
    /**
     * Waiting gifts in arrival order; mSameList holds the matching uid plus giftName key at the
     * same index, so both lists must always grow and shrink together.
     */
    private val mDataList: ArrayList<CommonResultBean.CommonResult?> = arrayListOf()
    private val mSameList: ArrayList<String> = arrayListOf()

    /**
     * Milliseconds a slot stays up after its latest gift; each merge removes and reposts the hide
     * runnable, so the timer restarts.
     */
    private var showTime: Long = 2000
    /**
     * Sender and gift name of slot 1's current gift, used as its merge key; empty while the slot
     * is idle.
     */
    private var firUid: String = ""
    private var firGiftName: String = ""
    private var secUid: String = ""
    private var secGiftName: String = ""



    /**
     * Background behind slot 2, picked from the gift's index in startLiveGiftAni2.
     */
    private var secxingyunBg: AppCompatImageView? = null

    /**
     * Background behind slot 1, picked from the gift's index in startLiveGiftAni1.
     */
    private var xingyunBg: AppCompatImageView? = null

    //第一个数字
    private var firstGiftNumLayout: LinearLayoutCompat? = null
    private var fitNumLayout: View? = null

    //第二个数字
    private var secGiftNumLayout: LinearLayoutCompat? = null
    private var secNumLayout: View? = null

    //第一个送礼
    private var firstGiftAniLayout: View? = null
    private var firstGiftUserIcon: ImageView? = null
    private var tvFristSendGiftUserName: TextView? = null
    private var tvGiftName: TextView? = null
    private var ivFirstSendGiftIcon: ImageView? = null
    private var tvFirstSendGiftUserNamCount: TextView? = null

    //第二个送礼
    private var secGiftAniLayout: View? = null
    private var sendGiftUserIcon: ImageView? = null
    private var tvSendGiftName: TextView? = null
    private var tvSendGiftUserName: TextView? = null
    private var ivSendGiftIcon: ImageView? = null
    private var tvSendGiftUserNamCount: TextView? = null


    init {
        secxingyunBg = view?.findViewById(R.id.secxingyunBg)
        xingyunBg = view?.findViewById(R.id.xingyunBg)

        //第一个数字
        firstGiftNumLayout = view?.findViewById(R.id.firstGiftNumLayout)
        fitNumLayout = view?.findViewById(R.id.fitNumLayout)

        //第二个数字
        secGiftNumLayout = view?.findViewById(R.id.secGiftNumLayout)
        secNumLayout = view?.findViewById(R.id.secNumLayout)

        //第一个送礼
        firstGiftAniLayout = view?.findViewById(R.id.firstGiftAniLayout)
        firstGiftUserIcon = view?.findViewById(R.id.firstGiftUserIcon)
        tvFristSendGiftUserName = view?.findViewById(R.id.tvFristSendGiftUserName)
        tvGiftName = view?.findViewById(R.id.tvGiftName)
        ivFirstSendGiftIcon = view?.findViewById(R.id.ivFirstSendGiftIcon)
        tvFirstSendGiftUserNamCount = view?.findViewById(R.id.tvFirstSendGiftUserNamCount)

        //第二个送礼
        secGiftAniLayout = view?.findViewById(R.id.secGiftAniLayout)
        sendGiftUserIcon = view?.findViewById(R.id.sendGiftUserIcon)
        tvSendGiftName = view?.findViewById(R.id.tvSendGiftName)
        tvSendGiftUserName = view?.findViewById(R.id.tvSendGiftUserName)
        ivSendGiftIcon = view?.findViewById(R.id.ivSendGiftIcon)
        tvSendGiftUserNamCount = view?.findViewById(R.id.tvSendGiftUserNamCount)

    }

    fun showAni(bean: CommonResultBean.CommonResult?) {

        // Drops gifts once the activity is finishing or destroyed, so no view is touched and no
        // runnable is posted.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        AppUtil.debug("礼物动画","---> $firstGiftAniSHowing $secGiftAniSHowing")

        if (!firstGiftAniSHowing) {
            startLiveGiftAni1(bean)
        } else {
            // Same sender and gift as slot 1. Removing firRunnable first keeps only one hide
            // pending, then the count is raised, redrawn and pulsed. A missing giftCount counts as
            // 1.
            if (bean?.uid == firUid && bean?.giftName == firGiftName) {
                //礼物一样
                firstGiftAniLayout?.removeCallbacks(firRunnable)
                firNum += (bean?.giftCount?.toInt() ?: 1)
                addNum(firNum.toString(), firstGiftNumLayout)
                numAni(fitNumLayout)
                firstGiftAniLayout?.postDelayed(firRunnable, showTime)
            } else if (!secGiftAniSHowing) {
                // The second slot starts 300 ms later, posted on the first layout's queue.
                // secGiftAniSHowing turns true now, so later gifts do not schedule it again.
                secGiftAniSHowing = true
                firstGiftAniLayout?.postDelayed({
                    startLiveGiftAni2(bean)
                }, 300)

            } else {
                if (bean?.uid == secUid && bean?.giftName == secGiftName) {
                    //礼物一样
                    secGiftAniLayout?.removeCallbacks(secRunnable)
                    secNum += bean?.giftCount?.toInt() ?: 1
                    addNum(secNum.toString(), secGiftNumLayout)
                    numAni(secNumLayout)
                    secGiftAniLayout?.postDelayed(secRunnable, showTime)
                } else {
                    //获取相同的
                    var clear = -1
                    // Searches the queue keys for this gift; null fields join as the text null,
                    // e.g. uid 7 and gift Rose give the key 7Rose.
                    for ((i, value) in mSameList.withIndex()) {
                        if (value == bean?.uid + bean?.giftName) {
                            clear = i
                            break
                        }
                    }

                    // New key: appended to both lists in the same step so their indexes stay
                    // paired.
                    if (clear == -1) {
                        mDataList.add(bean)
                        mSameList.add(bean?.uid + bean?.giftName)
                    } else {
                        // Known key: counts merge in place, e.g. a queued 2 plus an incoming 3
                        // leaves one entry of 5 at its old queue position.
                        val item = mDataList[clear]
                        item?.giftCount = ((item?.giftCount ?: "1").toInt() + (bean?.giftCount
                            ?: "1").toInt()).toString()

                    }
                }

            }

        }

    }

    /**
     * Rebuilds the digit row from scratch with one inflated image per character, found by resource
     * name, so 12 shows ic_gift_num1 then ic_gift_num2.
     */
    private fun addNum(num: String?, numLyaout: LinearLayoutCompat?) {
        numLyaout?.removeAllViews()
        num?.forEach {
            val view = View.inflate(activity, R.layout.item_gift_num_image, null)
            val imageView = view.findViewById<ImageView>(R.id.ivGiftNum)
            val resId = activity.resources?.getIdentifier(
                "ic_gift_num$it",
                "mipmap", activity.packageName
            )
            imageView?.setImageResource(resId ?: 0)
            numLyaout?.addView(view)
        }
    }

    /**
     * Pulses the view to 1.3 times its size and back over 300 ms, with an overshoot past each
     * target.
     */
    private fun numAni(view: View?) {
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.3f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.3f, 1.0f)
        animatorSet.playTogether(
            scaleX, scaleY
        )
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * Claims slot 1, fills it from the gift, stores its merge key and count, and schedules the
     * hide.
     */
    private fun startLiveGiftAni1(bean: CommonResultBean.CommonResult?) {
        firstGiftAniSHowing = true
        firstGiftAniLayout?.visibility = View.VISIBLE

        // Index values 1 to 5 select a background image for slot 1.
        when (bean?.index) {
            "1" -> {
                xingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun1)
            }
            "2" -> {
                xingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun2)
            }
            "3" -> {
                xingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun3)
            }
            "4" -> {
                xingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun4)
            }
            "5" -> {
                xingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun5)
            }
            else -> {
                // Any other index, null included, removes the background.
                xingyunBg?.setBackgroundResource(0)
            }
        }


        // The !! throws if the layout lacks this view.
        GlideLoaderHelper.loadCircleUrl(
            activity,
            bean?.avatar ?: "",
            firstGiftUserIcon!!
        )
        GlideLoaderHelper.loadUrl(
            activity,
            bean?.giftIcon ?: "",
            ivFirstSendGiftIcon!!
        )
        // A null nickname shows as the text null.
        tvFristSendGiftUserName?.text = "${bean?.nickname}"
        tvGiftName?.text = "送${bean?.giftName}"
        tvFirstSendGiftUserNamCount?.text =
            "x${bean?.giftCount ?: "1"}"
        val level = bean?.caifuLevel ?: "1"
        UserLevelBgUtils.loadNickNameColor(
            level,
            tvFristSendGiftUserName,
            "#FFFFFF",
        )

        // showAni compares later gifts against these three fields, so they must hold this gift's
        // values before the hide is posted.
        firNum = bean?.giftCount?.toInt() ?: 1
        firUid = bean?.uid ?: ""
        firGiftName = bean?.giftName ?: ""
        addNum(firNum.toString(), firstGiftNumLayout)
        numAni(fitNumLayout)
        // firRunnable hides the slot after showTime unless a merge reposts it first.
        firstGiftAniLayout?.postDelayed(firRunnable, showTime)
    }

    /**
     * Mirrors startLiveGiftAni1 for slot 2 and is reached through the 300 ms post in showAni.
     */
    private fun startLiveGiftAni2(bean: CommonResultBean.CommonResult?) {
        when (bean?.index) {
            "1" -> {
                secxingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun1)
            }
            "2" -> {
                secxingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun2)
            }
            "3" -> {
                secxingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun3)
            }
            "4" -> {
                secxingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun4)
            }
            "5" -> {
                secxingyunBg?.setBackgroundResource(R.mipmap.ic_xingyun5)
            }
            else -> {
                secxingyunBg?.setBackgroundResource(0)
            }
        }

        // Already true when reached through showAni's delayed post; it is set again here.
        secGiftAniSHowing = true
        secGiftAniLayout?.visibility = View.VISIBLE
        GlideLoaderHelper.loadCircleUrl(
            activity,
            bean?.avatar ?: "",
            sendGiftUserIcon!!
        )
        GlideLoaderHelper.loadUrl(
            activity,
            bean?.giftIcon ?: "",
            ivSendGiftIcon!!
        )
        tvSendGiftUserName?.text = "${bean?.nickname}"
        tvSendGiftName?.text = "送${bean?.giftName}"
        tvSendGiftUserNamCount?.text =
            "x${bean?.giftCount ?: "1"}"
        val level = bean?.caifuLevel ?: "1"
        UserLevelBgUtils.loadNickNameColor(
            level,
            tvSendGiftUserName,
            "#FFFFFF",
        )
        secNum = bean?.giftCount?.toInt() ?: 1
        secUid = bean?.uid ?: ""
        secGiftName = bean?.giftName ?: ""
        addNum(secNum.toString(), secGiftNumLayout)
        numAni(secNumLayout)
        secGiftAniLayout?.postDelayed(secRunnable, showTime)
    }

    /**
     * Frees slot 1 and clears its merge key, then promotes the oldest queued gift.
     */
    private var firRunnable: Runnable = Runnable {
        firstGiftAniSHowing = false
        firstGiftAniLayout?.visibility = View.INVISIBLE
        firNum = 0
        firUid = ""
        firGiftName = ""

        AppUtil.debug("第一个", "完毕-->${mDataList.size}")
        if (mDataList.isNotEmpty()) {
            // Called before removeAt. With slot 1 now free, showAni starts this head in slot 1 and
            // never appends to mDataList, so index 0 is still the same gift when removed.
            showAni(mDataList[0])
            mDataList.removeAt(0)
            // keep the key list aligned with the queue
            if (mSameList.isNotEmpty()) {
                mSameList.removeAt(0)
            }
        }
    }

    /**
     * Frees slot 2 and clears its merge key, then promotes the oldest queued gift.
     */
    private var secRunnable: Runnable = Runnable {
        secGiftAniSHowing = false
        secGiftAniLayout?.visibility = View.INVISIBLE
        secNum = 0
        secUid = ""
        secGiftName = ""

        AppUtil.debug("第二个", "完毕-->${mDataList.size}")
        if (mDataList.isNotEmpty()) {
            // With slot 2 free, the head starts in slot 1 if it is idle, merges into slot 1 if it
            // matches, or is scheduled for slot 2. None of these append to the queue, so the
            // following removeAt drops this head.
            showAni(mDataList[0])
            mDataList.removeAt(0)
            // keep the key list aligned with the queue
            if (mSameList.isNotEmpty()) {
                mSameList.removeAt(0)
            }
        }
    }

}
