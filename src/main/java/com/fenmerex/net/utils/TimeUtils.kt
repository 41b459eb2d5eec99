/*
 * Converts between dates, epoch-millisecond timestamps and display strings, and renders
 * millisecond durations as Chinese countdown text. The conversion methods catch every exception,
 * log it through AppUtil.debug and return an empty string or 0 instead of throwing. The duration
 * formatters share the SECOND to DAY constants, all in milliseconds, and expect a remaining time
 * the caller has already computed.
 */
package com.fenmerex.net.utils

import android.text.format.DateFormat

import java.text.SimpleDateFormat
import java.util.Date

class TimeUtils {
    companion object {
        /**
         * Millisecond units: MINUTE is 60,000, HOUR 3,600,000 and DAY 86,400,000; every duration
         * method below divides by these.
         */
        const val SECOND = 1000L
        const val MINUTE = 60 * SECOND
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR

        /**
         * 日期格式化
         *
         * @param date 日期
         * @return 格式化的日期，失败时为空串
         */
        fun getFormatTime(date: Date?): String {
            var strTime = ""
            try {
                // Keeps only year, month and day and drops the time of day; any failure leaves the
                // empty result.
                strTime = DateFormat.format("yyyy-MM-dd", date).toString()
            } catch (e: Exception) {
                AppUtil.debug("getFormatTime", "excepiton:" + e)
            }

            return strTime
        }


        fun dateToStamp(time: String): Long {
            var ts:Long = 0
            try {
                // Parses in the device's default time zone; text not matching the pattern, such as
                // one without seconds, makes parse throw and the method returns 0, which looks the
                // same as the epoch itself.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = simpleDateFormat.parse(time)
                ts = date.time
            } catch (e: Exception) {
                AppUtil.debug("dateToStamp", "excepiton:" + e)
            }

            return ts
        }

        fun stampToDate(s:Long): String {
            var strTime = ""
            try {
                // Uses the same pattern and default zone as dateToStamp, so a round trip
                // reproduces the text to the second.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = Date(s)
                strTime = simpleDateFormat.format(date)
            } catch (e: Exception) {
                AppUtil.debug("stampToDate", "excepiton:" + e)
            }

            return strTime
        }

        /**
         * 剩余的自动确认收货时间
         */
        fun getLeftTime(lastTime: Long): String {
            val sb = StringBuilder()
            // day holds what remains after whole days and hour what remains after whole hours, so
            // each unit shows only its own part; 90,061,000 ms (1 day, 1 h, 1 min, 1 s) gives
            // 1天1时1分, dropping the seconds.
            val day = lastTime % DAY
            val hour = day % HOUR

            if (lastTime >= DAY) {
                sb.append("${lastTime / DAY}天")
                sb.append("${day / HOUR}时")
                sb.append("${hour / MINUTE}分后自动确认收货")
            } else if (lastTime >= HOUR) {
                sb.append("${lastTime / HOUR}时")
                sb.append("${hour / MINUTE}分后自动确认收货")
            } else {
                // Under an hour the minutes get one added, so 30,000 ms shows 1分 instead of 0.
                sb.append("${lastTime / MINUTE + 1}分后自动确认收货")
            }

            return sb.toString()
        }

        /**
         * Shows only the largest unit: days and hours are truncated, while minutes and seconds get
         * one added, e.g. 90,000 ms gives 2分 and 500 ms gives 1秒.
         */
        fun getDressLeftTime(lastTime: Long): String {
            val sb = StringBuilder()
            val day = lastTime % DAY

            if (lastTime >= DAY) {
                sb.append("${lastTime / DAY}天")
            } else if (lastTime >= HOUR) {
                sb.append("${lastTime / HOUR}时")
            } else if (lastTime >= MINUTE) {
                sb.append("${lastTime / MINUTE + 1}分")
            } else {
                sb.append("${lastTime / SECOND + 1}秒")
            }

            return sb.toString()
        }

        /**
         * Formats a live duration as zero-padded hours, minutes and seconds, minutes and seconds
         * under an hour, or bare seconds under a minute; zero or negative input returns "0".
         * Example: 3,725,000 ms gives 01小时02分05秒.
         */
        fun getLiveTime(lastTime: Long): String {
            if (lastTime > 0){
                val mss = 3600 * 1000
                val lastTimeInt = lastTime.toInt()
                val hours = lastTimeInt / mss
                val minutes = lastTimeInt / (mss / 60) % 60
                val seconds = lastTimeInt / 1000 % 60

                val sb = StringBuilder()
                if (hours>0){
                    // Padding checks the decimal length, so only values 0 to 9 get a leading zero,
                    // and hours of 100 or more print in full.
                    if (hours.toString().length>1){
                        sb.append(hours)
                    }else{
                        sb.append("0").append(hours)
                    }
                    sb.append("小时")
                    if (minutes.toString().length>1){
                        sb.append(minutes)
                    }else{
                        sb.append("0").append(minutes)
                    }
                    sb.append("分")
                    if (seconds.toString().length>1){
                        sb.append(seconds)
                    }else{
                        sb.append("0").append(seconds)
                    }
                    sb.append("秒")
                }else if (minutes>0){
                    if (minutes.toString().length>1){
                        sb.append(minutes)
                    }else{
                        sb.append("0").append(minutes)
                    }
                    sb.append("分")
                    if (seconds.toString().length>1){
                        sb.append(seconds)
                    }else{
                        sb.append("0").append(seconds)
                    }
                    sb.append("秒")
                }else{
                    // Seconds are not padded here, e.g. 5,000 ms gives 5秒, and 999 ms gives 0秒
                    // because lastTime is still positive.
                    sb.append(seconds)
                    sb.append("秒")
                }
                return sb.toString()
            }else{
                return "0"
            }
        }

    }
}
