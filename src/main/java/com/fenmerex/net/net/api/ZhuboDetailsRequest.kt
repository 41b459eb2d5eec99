/*
 * Request body giving a user and a room for zhuboDetail; either may be null.
 */
package com.fenmerex.net.net.api

class ZhuboDetailsRequest(
    val userId: String?,
    val roomId: String?,
) : BaseRequest()
