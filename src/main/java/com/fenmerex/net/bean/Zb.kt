/*
 * Holds five nullable, defaulted string fields in a data class compared by value.
 */
package com.fenmerex.net.bean

 data class Zb(
    val icon: String? = "",
    val id: String? = "",
    val idNo: String? = "",
    val nickname: String? = "",
    val phone: String? = ""
) {

}
