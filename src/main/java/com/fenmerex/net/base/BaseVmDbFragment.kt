/*
 * Base fragment whose view is the root of a data binding supplied by the subclass. onCreateView
 * returns binding.root, and onViewCreated then calls initView.
 */
package com.fenmerex.net.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dorrivik.baselibrary.fragment.TitleFragment
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.XLog

abstract class BaseVmDbFragment<DB : ViewDataBinding> : TitleFragment() {

    val logTag: String = javaClass.simpleName ?: "BaseVmDb"

    /** The user the screen is about: the signed-in user unless the screen sets another. */
    var userId: String? = MMKVUtils.getRealUserId()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the superclass hook, so initView can rely on binding.root already being the
        // fragment's view.
        initView()
    }


    override fun onResume() {
        super.onResume()
        log("onResume() $this")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view built by the superclass is discarded, so subclasses must have binding ready by
        // this call.
        return binding.root
    }

    /**
     * 打印日志
     */
    fun log(msg: String) {
        XLog.d(logTag, msg)
    }

    protected abstract val binding: DB
    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
