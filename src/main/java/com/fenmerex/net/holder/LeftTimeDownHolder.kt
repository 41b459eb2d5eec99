/*
 * Counts down from a millisecond value once a second on the main thread and reports each step to
 * leftTimeListener as zero-padded hours, minutes and seconds. startDown reports the starting value
 * at once and schedules downRunnable, which reschedules itself until the time runs out. release
 * stops the loop.
 */
package com.fenmerex.net.holder

import android.os.Handler
import android.os.Looper

/**
 * Description: 秒数倒计时
 */
class LeftTimeDownHolder{

    private val mHandler = object : Handler(Looper.getMainLooper()) {}

    private var mLeftTime : Long = 0

    private var second : Int = 0
    private var minute : Int = 0
    private var hour : Int = 0

    var leftTimeListener : LeftTimeListener? = null

    interface LeftTimeListener{
        fun onLeftTime(hour: String,minute:String,second : String)
    }

    fun startDown(leftTime: Long){
        getLeftTime(leftTime)
        mLeftTime = leftTime
        mHandler.postDelayed(downRunnable,1000)
    }

    private fun getLeftTime(time : Long) {
        // Example: 3,725,000 ms gives hour 1, minute 2, second 5, reported as "01", "02", "05";
        // values of 10 or more are not padded.
        val hour = time / (1000 * 60 * 60)
        val minute = (time - (3600000 * hour)) / (1000 * 60)
        val second = (time - (3600000 * hour) - (60000 * minute)) / 1000
        if (leftTimeListener != null){
            leftTimeListener?.onLeftTime(if (hour<10) "0$hour" else "$hour",
                if (minute<10) "0$minute" else "$minute",
                if (second<10) "0$second" else second.toString())
        }
    }

    private val downRunnable = object : Runnable{
        override fun run() {
            // Reports before checking, so the final 0 value is shown before release stops the
            // loop.
            mLeftTime -= 1000
            getLeftTime(mLeftTime)
            if(mLeftTime > 0){
                mHandler.postDelayed(this,1000)
            }else{
                release()
            }
        }
    }
    fun release(){
        mLeftTime = 0
        mHandler.removeCallbacks(downRunnable)
    }
}
