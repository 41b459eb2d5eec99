/*
 * Holds anchor details and notice text for a guard notice; only title has a non-empty default.
 */
package com.fenmerex.net.bean

data class GuardNotify(
    var anchorHeadImg  : String? = "",
    var    anchorId  : String? = "",
    var    anchorNickName  : String? = "",
    var    buttonText  : String? = "",
    var    content  : String? = "",
    var    roomId  : String? = "",
    var    title  : String? = "守护快过期了",
)
