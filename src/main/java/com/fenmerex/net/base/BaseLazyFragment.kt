/*
 * Fragment base that inflates its layout once and reuses that root view whenever its view is
 * recreated; it calls loadData only on the first onResume of the instance.
 */
package com.fenmerex.net.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.Fragment
import com.dorrivik.baselibrary.view.LoadingDialog
import com.fenmerex.net.utils.AppUtil

/*继承该类，实现里面的抽象方法*/
abstract class BaseLazyFragment : Fragment() {
    /*第一次走onresume才调用懒加载*/
    private var isFirstLoad = true
    private var dialogHelper: LoadingDialog? = null
    var rootView: View? = null

    protected abstract fun getLayoutId(): Int
    abstract fun loadData()

    override fun onResume() {
        super.onResume()
        // Later resumes, including those after the view is recreated, skip loadData because the
        // flag stays false.
        if (isFirstLoad) {
            AppUtil.debug("当前页面", javaClass.simpleName ?: "")
            loadData()
        }
        isFirstLoad = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
        } else {
            // A reused root may still hang under its old container, so it is detached first,
            // because adding a view that already has a parent throws.
            val parent: ViewParent? = rootView?.let { it.parent }
            // The check also passes for null, and in that case the safe call does nothing.
            if (parent is ViewGroup?) {
                parent?.removeView(rootView)
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogHelper = null
    }

    fun dismissLoading() {
    }

    protected fun isDisMissLoading(isDismiss: Boolean) {
    }

    protected fun showLoading() {
        val context = context
        if (context == null || context !is Activity || !context.isFinishing && !context.isDestroyed) {
        }
    }
}
