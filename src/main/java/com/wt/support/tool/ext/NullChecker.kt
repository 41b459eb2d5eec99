/*
 * Null helpers: ifNotNull runs the block only when every vararg is non-null, and an empty vararg
 * counts as all present. safeLast returns null instead of throwing when the collection is null or
 * empty.
 */
package com.wt.support.tool.ext

import kotlin.collections.filterNotNull

/**
 * 数据是否为空 null
 */
fun Any?.isNull(): Boolean = this == null

/**配合 isNull 使用
 */
fun Any?.isNotNull(): Boolean = !isNull()

/**
 * 当所有数据都不为空
 */
fun <T> ifNotNull(vararg args: Any?, run: () -> T?): T? {
    return if (args.filterNotNull().size == args.size) {
        run.invoke()
    } else null
}


/**
 * collection的最后一个
 */
fun <T> Collection<T>?.safeLast(): T? {
    return try {
        return this?.last()
    } catch (e: Exception) {
        null
    }
}
