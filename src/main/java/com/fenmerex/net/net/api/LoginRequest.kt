/*
 * Login body whose two channels default to the constants below; codeType defaults to empty.
 */
package com.fenmerex.net.net.api

class LoginRequest(
    var code: String? = "",
    var socialChannel: String? = LOGIN_SOCIAL_CHANNEL_WECHAT,
    var loginChannel: String? = LOGIN_CHANNEL_MEMBER_CLIENT,
    var codeType: String = "",
) : BaseRequest() {
    /**
     * Channel values that callers may set on socialChannel and loginChannel.
     */
    companion object {
        const val LOGIN_CHANNEL_MEMBER_CLIENT = "memberClient"
        const val LOGIN_SOCIAL_CHANNEL_WECHAT = "weixin"
        const val LOGIN_SOCIAL_CHANNEL_QQ = "qq"
    }
}
