/*
 * Base for holders with a loading state: subclasses call the protected showLoading and
 * isDisMissLoading hooks, and callers use dismissLoading.
 */
package com.fenmerex.net.holder

import android.content.Context
import com.dorrivik.baselibrary.view.LoadingDialog

open class BaseLoadingHolder(private val context: Context?) {
    private var dialogHelper: LoadingDialog? = null

    protected fun showLoading(canDis: Boolean = true) {
    }

    fun dismissLoading() {
    }

    /**
     *  是否取消成当前接口
     */
    protected fun isDisMissLoading(isDismiss: Boolean) {
    }

}
