package com.cf.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cf.extensions.getTypeClass

/** The holder class a builder makes (its IHolderBuilder type argument). */
fun holderClass(builder: IHolderBuilder<*>): Class<*> =
    builder.javaClass.getTypeClass(RecyclerView.ViewHolder::class.java)
        ?: throw IllegalStateException("no holder type on ${builder.javaClass.name}")

/** The data class the builder's holder takes (the T of BaseBindingHolder<T, VB>). */
fun dataClass(builder: IHolderBuilder<*>): Class<*> {
    val holder = holderClass(builder)
    return holder.getTypeClass(Any::class.java) ?: Any::class.java
}

/**
 * Inflates the item view of the builder's holder from its view binding (the VB of
 * BaseBindingHolder<T, VB>); the binding is kept as the view's tag for the holder.
 */
fun createItemView(builder: IHolderBuilder<*>, parent: ViewGroup): View {
    val vb = holderClass(builder).getTypeClass(ViewBinding::class.java)
        ?: throw IllegalStateException("no view binding on ${holderClass(builder).name}")
    val binding = vb.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
    return binding.root.also { it.tag = binding }
}

/** The view type of the builder's rows: one number per data class. */
fun getItemTypeFromDataClass(builder: IHolderBuilder<*>): Int = HolderManager.typeOf(dataClass(builder))
