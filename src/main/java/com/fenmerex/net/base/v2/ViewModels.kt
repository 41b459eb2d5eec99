package com.fenmerex.net.base.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.fenmerex.net.ext.BindingReflex

/**
 * The ViewModel that [clazz] (an Activity, Fragment or View class) names as a type argument of
 * its generic superclass, e.g. `BaseActivity<XBinding, XViewModel>`, kept in [owner]'s store.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> bindViewModel(owner: ViewModelStoreOwner, clazz: Class<*>): VM {
    val vmClass = BindingReflex.findTypeArgument(clazz, ViewModel::class.java)
        ?: BaseViewModel::class.java
    return ViewModelProvider(owner)[vmClass as Class<ViewModel>] as VM
}

/** [bindViewModel] with this owner. */
@JvmName("bindOwnViewModel")
fun <VM> ViewModelStoreOwner.bindViewModel(clazz: Class<*>): VM = bindViewModel(this, clazz)

/** The [clazz] ViewModel kept in [owner]'s store (created on first use). */
fun <T : ViewModel> getVm(owner: ViewModelStoreOwner, clazz: Class<T>): T = ViewModelProvider(owner)[clazz]

/** The [clazz] ViewModel kept in this owner's store (created on first use). */
@JvmName("getOwnVm")
fun <T : ViewModel> ViewModelStoreOwner.getVm(clazz: Class<T>): T = ViewModelProvider(this)[clazz]
