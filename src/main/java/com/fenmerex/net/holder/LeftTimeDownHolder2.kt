/*
 * Counts down with CountDownTimer and reports the remaining time to leftTimeListener as
 * zero-padded minutes and seconds, with no hour field. startDown reports the start value. Each
 * tick stores the time left and posts downRunnable to report it, and onFinish reports 0. release
 * cancels the timer and any pending report.
 */
package com.fenmerex.net.holder

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.fenmerex.net.utils.AppUtil

/**
 * Description: 秒数倒计时
 */
class LeftTimeDownHolder2{

    internal val mHandler = object : Handler(Looper.getMainLooper()) {}

    var leftTime: Long = 0

    var leftTimeListener : LeftTimeListener? = null

    interface LeftTimeListener{
        fun onLeftTime(minute: String,second : String)
    }
    private var countDownTimer: CountDownTimer? = null

    fun startDown(leftTime: Long){
        this.leftTime = leftTime
        updateLeftTime()
        countDownTimer = object : CountDownTimer(leftTime,1000){

            override fun onFinish() {
                this@LeftTimeDownHolder2.leftTime = 0
                updateLeftTime()
            }

            override fun onTick(time: Long) {
                this@LeftTimeDownHolder2.leftTime = time
                // Delays the report by the sub-second remainder: with 59,870 ms left it waits 870
                // ms, and the report then shows 59 seconds.
                mHandler.postDelayed(downRunnable,time%1000)
            }
        }
        countDownTimer?.start()
    }

    internal fun updateLeftTime() {
        AppUtil.debug("倒计时","---> $leftTime")
        // Minutes are not capped at 60: 3,725,000 ms shows as "62" and "05".
        val minute = leftTime / (60 * 1000)
        val second = (leftTime - minute * (1000 * 60))/ 1000
        if (leftTimeListener != null){
            leftTimeListener?.onLeftTime(
                if (minute<10) "0$minute" else "$minute",
                if (second<10) "0$second" else second.toString())
        }
    }

    internal val downRunnable = Runnable {
        updateLeftTime()
    }

    // 释放资源
    fun release(){
        if (countDownTimer!=null) countDownTimer?.cancel()
        countDownTimer = null
        mHandler.removeCallbacks(downRunnable)
        leftTime = 0
    }
}
