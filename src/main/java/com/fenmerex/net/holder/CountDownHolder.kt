/*
 * Drives a 60-second resend countdown on an optional TextView: startCountDown builds one
 * CountDownTimer lazily and starts it, each tick disables the view and shows the remaining
 * seconds, and the finish restores label, colour and clickability. As a lifecycle observer it
 * cancels and drops the timer on ON_DESTROY.
 */
package com.fenmerex.net.holder

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 获取验证码倒计时
 */
class CountDownHolder(
    private val textView: TextView?,
    private val normalColor: String="#9B4EDC",
    private val color: String="#9F9E9E"
) :
    LifecycleEventObserver {

    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Seconds left to display; lowered once per tick and reset to 60 in onFinish so the next run
     * starts from the top.
     */
    private var totalTime = 60


    fun startCountDown() {
        if (mCountDownTimer == null) {
            mCountDownTimer = object : CountDownTimer(totalTime * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Decrementing before display means the first tick shows "59 S"; at 0 nothing
                    // is written and onFinish takes over.
                    totalTime--
                    if (totalTime != 0)  {
                        textView?.text = totalTime.toString() + " S"
                        textView?.setTextColor(Color.parseColor(color))
                        textView?.isEnabled = false
                        textView?.isClickable = false
                    }
                }

                override fun onFinish() {
                    textView?.text = "获取验证码"
                    textView?.setTextColor(Color.parseColor(normalColor))
                    textView?.isEnabled = true
                    textView?.isClickable = true
                    totalTime=60
                }
            }
        }
        mCountDownTimer?.start()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Matches on the event's name string, so only ON_DESTROY stops the timer.
        if (event.name == "ON_DESTROY") {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }
}
