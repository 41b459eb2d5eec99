/*
 * DialogFragment base whose subclass supplies a data binding; the binding's root becomes the
 * fragment view, the dialog loses its title bar, and initView runs once that view exists.
 */
package com.fenmerex.net.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.fenmerex.net.utils.XLog

abstract class BaseDialogFragment<DB : ViewDataBinding?> : DialogFragment() {

    protected abstract val binding: DB

    private val logTag = this::class.java.simpleName ?: "BaseDialog"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    override fun onResume() {
        super.onResume()
        log("onResume() $this")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Requested here because window features must be set before the dialog receives its
        // content, which DialogFragment does after this view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun log(msg: String) {
        XLog.d(logTag, msg)
    }
}
