/*
 * Fragment base that returns a subclass-supplied data binding's root as its view, calls initView
 * once that view exists, and logs each resume through XLog.
 */
package com.fenmerex.net.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.fenmerex.net.utils.XLog

abstract class BaseFragment<DB : ViewDataBinding?> : Fragment() {

    protected abstract val binding: DB

    val logTag = this::class.java.simpleName ?: "BaseFragment"

    /**
     * True until the first onResume, then false for the rest of this instance's life, even after
     * its view is recreated.
     */
    var isFirst = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        isFirst=false
        log("onResume() $this")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Throws if binding is null.
        return binding!!.root
    }

    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun log(msg: String) {
        XLog.d(logTag, msg)
    }
}
