/*
 * String and reflection helpers; the number and JSON parsers return defaults instead of throwing.
 */
package com.fenmerex.net.ext

import org.json.JSONObject

fun String?.toIntSecurity() =
    try {
        // Null gives 0; text such as "12a" throws NumberFormatException, which is caught and also
        // gives 0.
        this?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }


/**
 * 通过反射获取私有属性值
 */
fun Any.getPrivateField(fieldName: String): Any? {
    this.javaClass.getDeclaredField(fieldName).apply {
        // getDeclaredField searches only this exact class, not its superclasses, and throws
        // NoSuchFieldException if the field is absent.
        isAccessible = true
        return get(this@getPrivateField)
    }
}

/**
 * 字符串转JsonObject
 */
fun String?.toJson(): JSONObject {
    return try {
        JSONObject(this ?: "")
    } catch (e: Exception) {
        // Null becomes an empty string, which is invalid JSON, so it also ends here with an empty
        // object.
        JSONObject("{}")
    }
}

/**
 * 字符串非空且不等于"0"
 */
fun String?.largeZero(): Boolean {
    // Only the exact text "0" is rejected, so "00" still gives true.
    return !isNullOrEmpty() && this != "0"
}
