/*
 * Bottom-anchored, full-width dialog fragment. onCreate sets a transparent frame style, and every
 * onStart rewrites the window's gravity, dim, size and animations, so selfGravity and
 * selfDimAmount must be set before the dialog is shown.
 */
package com.fenmerex.net.base

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.fenmerex.net.R
import com.fenmerex.net.utils.AppUtil

open class BaseDiaogFragment : DialogFragment() {
    //dimAmount是Dialog显示的的窗口的背景的透明度，可根据自己需求进行调整。
    var selfDimAmount = 0.7f
    var selfGravity = Gravity.BOTTOM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.transparentFrameWindowStyle)
        AppUtil.debug("当前页面", javaClass.simpleName ?: "")
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                val lp: WindowManager.LayoutParams = attributes
                //设置Dialog出现的位置
                lp.gravity = selfGravity
                //设置背景窗口的透明度
                lp.dimAmount = selfDimAmount //0表示no dim ； 1表示no transparent
                // Width always spans the parent and height wraps the content, whatever selfGravity
                // is.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = lp
                //设置打开和关闭的过渡动画
                setWindowAnimations(R.style.main_menu_animstyle)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
