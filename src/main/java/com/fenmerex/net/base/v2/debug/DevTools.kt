package com.fenmerex.net.base.v2.debug

import android.app.AlertDialog
import android.view.MotionEvent
import com.fenmerex.net.ext.topActivityOrNull
import com.fenmerex.net.utils.Constant

/**
 * Debug menu of the current screen: in debug runs, a three-finger tap lists the entries the
 * screen registered (IRegisterDebugMethod) and runs the chosen one.
 */
object DevTools {

    /** Null outside debug runs, so screens skip the gesture check. */
    val debugOnOff: DebugOnOff? = if (Constant.isDebug) DebugOnOff() else null

    class DebugOnOff {
        private var showing = false

        fun onTouch(ev: MotionEvent) {
            if (ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN && ev.pointerCount == 3) {
                showMenu()
            }
        }

        private fun showMenu() {
            if (showing) return
            val activity = topActivityOrNull ?: return
            val register = activity as? IRegisterDebugMethod ?: return
            val methods = LinkedHashMap<String, Any>()
            register.registerDebugMethod(methods)
            if (methods.isEmpty()) return
            val names = methods.keys.toTypedArray()
            showing = true
            AlertDialog.Builder(activity)
                .setTitle("Debug")
                .setItems(names) { _, which ->
                    @Suppress("UNCHECKED_CAST")
                    (methods[names[which]] as? () -> Unit)?.invoke()
                }
                .setOnDismissListener { showing = false }
                .show()
        }
    }
}
