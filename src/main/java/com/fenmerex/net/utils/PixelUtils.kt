package com.fenmerex.net.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

class PixelUtils {
    companion object {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        fun dip2px(context: Context?, dpValue: Float): Int {
            // A null context gives scale 0, so the result is 0.
            val scale = context?.resources?.displayMetrics?.density ?: 0f
            // The + 0.5f rounds to the nearest pixel for non-negative values: 10dp at density 2.75
            // gives 27.5 + 0.5 = 28.
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * Value of sp to value of px.
         * @param sp unit of Value
         * @return value of px
         */
        fun sp2px(context: Context?, sp: Float): Float {
            val scale = context?.resources?.displayMetrics
            // SP follows the user's font size setting, so the result changes with that preference.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, scale)
        }

        /**
         * 获取屏幕的宽度px
         *
         * @param context 上下文
         * @return 屏幕宽px
         */
        fun getScreenWidth(context: Context?): Int {
            // context must be non-null; a null value makes this cast throw.
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

        /**
         * 获取屏幕的高度px
         *
         * @param context 上下文
         * @return 屏幕高px
         */
        fun getScreenHeight(context: Context?): Int {
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }
}
