/*
 * Lazily creates the view binding and view model on first access, passing javaClass to
 * BindingReflex and bindViewModel; initContentView then adds the binding's root to the
 * llContentLayout container, and that access is what first creates the binding.
 */
package com.fenmerex.net.base

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.fenmerex.net.R
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.base.v2.bindViewModel
import com.fenmerex.net.ext.BindingReflex

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel?> : BaseSimpleActivity() {

    val binding: VB by lazy { createViewBinding() }
    val viewModel: VM by lazy { createViewModel() }

    open fun createViewModel(): VM = bindViewModel(javaClass)

    open fun createViewBinding(): VB {
        val vb = BindingReflex.reflexViewBinding<VB>(javaClass, layoutInflater)
        // A data binding gets this activity as its lifecycle owner, so LiveData used in its
        // expressions follows the activity's lifecycle.
        if (vb is ViewDataBinding) {
            vb.lifecycleOwner = this
        }

        return vb
    }

    override fun initContentView() {
        // Needs a view with id llContentLayout already in the window; the root fills it in both
        // directions.
        findViewById<LinearLayoutCompat>(R.id.llContentLayout).addView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Returns 0 because the content comes from the binding added in initContentView, not from a
     * layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }
}
