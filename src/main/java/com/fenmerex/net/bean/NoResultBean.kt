package com.fenmerex.net.bean

/**
 * A reply without a data payload. Login replies fill the session fields: apptoken, isws ("1" = the
 * profile is complete), userId and userSign (the IM signature); the word check fills isMgc.
 */
class NoResultBean : BaseResponse() {
    var apptoken: String? = null
    var isws: String? = null
    var userId: String? = null
    var userSign: String? = null

    /** Third-party login: "1" when the account is already bound; type is the login channel. */
    var isBind: String? = null
    var type: String? = null

    /** "1" when the checked text holds a blocked word. */
    private var isMgc: String? = null

    fun isMgc(): String? = isMgc
}
