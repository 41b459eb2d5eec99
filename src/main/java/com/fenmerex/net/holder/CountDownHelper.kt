/*
 * Counts down totalTime seconds and reports whole remaining seconds through onTick, then calls
 * onFinish. Ticks go through a main-looper Handler. As a lifecycle observer, the helper cancels
 * itself on ON_DESTROY.
 */
package com.fenmerex.net.holder

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CountDownHelper(private var totalTime: Long = 60, private val onTick: (Long) -> Unit,
                      private val onFinish: () -> Unit) : LifecycleEventObserver {
    private var countDownTimer: CountDownTimer? = null
    private var tickTime: Long = totalTime * 1000

    private var mHandler: Handler = object : Handler(Looper.getMainLooper()) {}

    private var downRunnable = Runnable {
        // Runnables still queued after cancelCountDown find the timer cleared and do nothing.
        if (countDownTimer == null) return@Runnable
        if (tickTime == 0L) {
            onFinish()
        } else {
            onTick(tickTime)
        }
    }

    fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        tickTime = totalTime * 1000
        countDownTimer = object : CountDownTimer(tickTime, 1000) {
            override fun onTick(lastTickTime: Long) {
                // Rounds down to whole seconds, then posts the report after the sub-second
                // remainder. For example, 59870 ms gives a remainder of 870, so tickTime is 59 and
                // onTick runs about 870 ms later.
                tickTime = (lastTickTime % 1000).let { (lastTickTime - it) / 1000 }
                mHandler.postDelayed(downRunnable, lastTickTime % 1000)
            }

            override fun onFinish() {
                // A zero tickTime means finish was already reported, so a second report is
                // skipped.
                if (tickTime == 0L) return
                tickTime = 0
                // A pending tick is dropped so that it cannot run after the final report.
                mHandler.removeCallbacks(downRunnable)
                mHandler.post(downRunnable)
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        // onFinish is called directly, even when no countdown was started.
        onFinish()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.name == Lifecycle.Event.ON_DESTROY.name) {
            cancelCountDown()
        }
    }
}
