/*
 * Recycler adapter that builds each item's view binding from its own first type argument and wraps
 * it in a BaseViewBindingHolder.
 */
package com.fenmerex.net.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

/**
 * 通过第一个泛型参数的静态 inflate 方法反射创建 ViewBinding
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T>(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewBindingHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<VB> {
        // Reads VB from the direct superclass's type arguments, so this only works for a class
        // that extends this one with concrete types; it then calls that binding class's static
        // inflate(LayoutInflater, ViewGroup, boolean) with false, leaving attachment to the
        // RecyclerView.
        val vb: VB = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0].let { javaClass ->
                (javaClass as Class<VB>)
                    .getDeclaredMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    )
                    .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
            }
        return BaseViewBindingHolder(vb.root, vb)
    }
}
