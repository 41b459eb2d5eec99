package com.fenmerex.net.ext

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates the ViewBinding that a class names as a type argument of its generic superclass
 * (e.g. `class XActivity : BaseActivity<ActivityXBinding, XViewModel>()`), through the binding's
 * static `inflate(LayoutInflater)`.
 */
object BindingReflex {

    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater): V {
        val bindingClass = findTypeArgument(aClass, ViewBinding::class.java)
            ?: throw IllegalArgumentException("${aClass.name} names no ViewBinding type argument")
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        return inflate.invoke(null, from) as V
    }

    /**
     * The first type argument, from the class up through its superclasses, that is a subclass of [type].
     */
    fun findTypeArgument(aClass: Class<*>, type: Class<*>): Class<*>? {
        var current: Class<*>? = aClass
        while (current != null && current != Any::class.java) {
            val superType = current.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.forEach {
                    val raw = when (it) {
                        is Class<*> -> it
                        is ParameterizedType -> it.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && type.isAssignableFrom(raw) && raw != type) {
                        return raw
                    }
                }
            }
            current = current.superclass
        }
        return null
    }
}
