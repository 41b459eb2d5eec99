/*
 * Immutable user record; every String field is nullable yet defaults to empty.
 */
package com.fenmerex.net.bean

/**
 * A field is null only when null is passed explicitly.
 */
data class User(
    val caifuLevel: String? = "",
    val icon: String? = "",

    /**
     * 用户id
     */
    val id: String? = "",
    /**
     * 身份证号
     */
    val idNo: String? = "",
    val nickname: String? = "",

    /**
     * 电话号码
     */
    val phone: String? = "",

    val shenmistate: String? = "",
    val shenmituhao: String? = "",
    val shenmituhaoState: String? = ""
)
