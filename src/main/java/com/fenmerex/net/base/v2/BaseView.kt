/*
 * Makes a ConstraintLayout its own LifecycleOwner and ViewModelStoreOwner, so data binding and
 * view models work outside an Activity or Fragment. Window callbacks drive a LifecycleRegistry by
 * hand. Construction sets CREATED, window visibility sends ON_RESUME or ON_PAUSE, and detaching
 * sets DESTROYED. Each change is followed by an overridable hook. The binding and the view model
 * are both created lazily on first access.
 */
package com.fenmerex.net.base.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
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
 * @className BaseView
 */
open class BaseView<VB : ViewBinding, VM : BaseViewModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LifecycleOwner, ViewModelStoreOwner {

    /**
     * The root is added only when it has no parent, because Android throws if a view that already
     * has a parent is added again.
     */
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        createViewBinding().apply {
            if (root.parent == null) {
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
                // This view is set as the lifecycle owner so that LiveData expressions in the
                // layout are observed against the hand-driven registry.
                this.lifecycleOwner = this@BaseView
            }
        }
    }

    open fun createViewModel(): VM {
        // Passes this view, which is the ViewModelStoreOwner, together with its class.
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
     * This block runs during the base constructor, so onCreate runs before any subclass properties
     * are initialised. Overrides must not rely on them.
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
        // Setting DESTROYED directly steps the registry down through its states. A later reattach
        // only calls onStart.
        mRegistry.currentState = Lifecycle.State.DESTROYED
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
        // Only these three values are handled. ON_RESUME from CREATED makes the registry pass
        // through STARTED to RESUMED, and ON_PAUSE leaves it at STARTED.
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
