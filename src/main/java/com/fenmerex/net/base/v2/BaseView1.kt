/*
 * Gives a FrameLayout its own Lifecycle and ViewModelStore, so bound layouts and view models can
 * live inside a plain custom view. A LifecycleRegistry is moved by hand from window callbacks:
 * CREATED at construction, RESUMED or STARTED on visibility changes, DESTROYED on detach.
 * Detaching also clears the view model store. Each change then calls a hook that subclasses may
 * override. The binding and the view model are only built on first read.
 */
package com.fenmerex.net.base.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

import com.fenmerex.net.ext.BindingReflex
import com.fenmerex.net.ext.logInfo

/**
 * 自定义View的基类
 * - LifecycleOwner
 * - ViewModelStoreOwner
 *
 * ps:非Activity、非Fragment
 *
 * @className BaseView1
 */
open class BaseView1<VB : ViewBinding, VM : BaseViewModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleOwner, ViewModelStoreOwner {

    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        createViewBinding().apply {
            if (root.parent == null) {
                // The root is added only when it is unparented; adding a view that already has a
                // parent throws.
                addView(root)
            }
        }
    }

    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel()
    }

    open fun createViewBinding(): VB {
        return BindingReflex.reflexViewBinding<VB>(
            javaClass,
            LayoutInflater.from(context)
        ).apply {
            // 任何lifecycleOwner都[不为null]，否则xml布局上的liveDataObserver都会失效
            if (this is ViewDataBinding) {
                // The layout's LiveData bindings follow this view's own lifecycle.
                this.lifecycleOwner = this@BaseView1
            }
        }
    }

    open fun createViewModel(): VM {
        return bindViewModel(this, javaClass)
    }

    /*
     * 自定义的LifecycleOwner，生命周期状态需要手动设置
     * */
    private val mRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }
    override fun getLifecycle(): Lifecycle {
        return mRegistry
    }

    private val mViewModelStore: ViewModelStore by lazy { ViewModelStore() }
    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore
    }

    /**
     * This runs inside the base constructor, so onCreate fires before subclass fields exist.
     */
    init {
        mRegistry.currentState = Lifecycle.State.CREATED
        onCreate()
    }

    /** 布局依附到窗口时，对应Activity的onStart */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onStart()
    }

    /** 当布局与activity分离，对应Activity的onDestroy */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRegistry.currentState = Lifecycle.State.DESTROYED
        // Clearing the store calls onCleared on each view model it holds and empties it. The
        // viewModel property still keeps the instance it has already created.
        mViewModelStore.clear()
        onDestroy()
    }

    /**
     * 对应的Activity生命周期：
     * - [VISIBLE]：onResume——返回可见才触发
     * - [INVISIBLE]：onPause——返回不可见就触发
     * - [GONE]:onPause——返回不可见就触发
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // From CREATED, ON_RESUME dispatches start and resume to observers. ON_PAUSE drops the
        // registry back to STARTED. Other visibility values are ignored.
        when (visibility) {
            View.VISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                onResume()
            }
            View.INVISIBLE, View.GONE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                onPause()
            }
        }
    }

    open fun onCreate() {
        logInfo("onCreate")
    }

    open fun onStart() {
        logInfo("onStart")
    }

    open fun onResume() {
        logInfo("onResume")
    }

    open fun onPause() {
        logInfo("onPause")
    }

    open fun onDestroy() {
        logInfo("onDestroy")
    }
}
