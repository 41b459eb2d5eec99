/*
 * Wraps a view binding, created by reflection, so its root can be shown in a PopupWindow or
 * attached straight into a parent ViewGroup. The init block touches the lazy binding during
 * construction, so the view is inflated and initCompleted runs before any subclass constructor
 * body or property initializer. initPop must be called before setPopDismissListener or
 * showAsDropDown, because both use the lateinit popup. dismiss and isShown check whether the popup
 * exists, so they also work when only showAddToParent was used.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.fenmerex.net.R
import com.fenmerex.net.ext.BindingReflex
import com.fenmerex.net.ext.getApplication
import com.fenmerex.net.ext.getTopActivityOrNull

open class BaseHolder<VB : ViewBinding>(val owner: LifecycleOwner) {

    private lateinit var pop: PopupWindow
    val context: Context
        get() = binding.root.context

    private val layoutInflater: LayoutInflater by lazy {
        // Inflates with the top activity when there is one, so theme attributes resolve, and falls
        // back to the application.
        LayoutInflater.from(getTopActivityOrNull() ?: getApplication())
    }

    val binding: VB by lazy {
        val vb = BindingReflex.reflexViewBinding<VB>(javaClass, layoutInflater)
        if (vb is ViewDataBinding) {
            // A data binding gets the owner so LiveData expressions update only while the owner is
            // active.
            vb.lifecycleOwner = owner
        }
        vb
    }

    init {
        initView(binding)
    }

    fun initView(binding: VB) {
        initCompleted(binding)
    }

    fun initPop() {
        pop = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isTouchable = true
            isOutsideTouchable = true
            animationStyle = R.style.pop_animation
        }
    }

    fun setPopDismissListener(listener: PopupWindow.OnDismissListener) {
        pop.setOnDismissListener(listener)
    }

    open fun initCompleted(binding: VB) {

    }

    open fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        pop.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    open fun showAddToParent(parent: ViewGroup, index: Int = 0) {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        parent.addView(binding.root, index)
    }

    open fun dismiss() {
        if (this::pop.isInitialized) pop.dismiss()
        if (binding.root.parent != null)
            (binding.root.parent as ViewGroup).removeView(binding.root)

    }

    open fun isShown(): Boolean {
        // Shown means the popup is showing, or the root is attached and visible.
        return if (this::pop.isInitialized) pop != null && pop.isShowing ||
                binding.root.parent != null && binding.root.isShown else binding.root.parent != null && binding.root.isShown
    }
}
