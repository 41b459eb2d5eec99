package com.cf.extensions

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class given as a type argument somewhere up this class's superclasses and interfaces that
 * is a subtype of [target] (e.g. the view model of `BaseListDialog<VM>`), or null when none is.
 */
fun Class<*>.getTypeClass(target: Class<*>): Class<*>? {
    var type: Type? = this
    while (type != null && type != Any::class.java) {
        val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return null
        val candidates = mutableListOf<Type>()
        (type as? ParameterizedType)?.let { candidates.addAll(it.actualTypeArguments) }
        raw.genericInterfaces.forEach { i -> (i as? ParameterizedType)?.let { candidates.addAll(it.actualTypeArguments) } }
        for (arg in candidates) {
            val cls = when (arg) {
                is Class<*> -> arg
                is ParameterizedType -> arg.rawType as? Class<*>
                else -> null
            }
            if (cls != null && target.isAssignableFrom(cls)) return cls
        }
        type = raw.genericSuperclass
    }
    return null
}
