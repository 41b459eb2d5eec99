/*
 * Paged request for a room; pages default to 1 with 10 items each.
 */
package com.fenmerex.net.net.api

class GiftDynamicsRequest(
    val roomId: String?,
    val pageNo: Int = 1,
    val pageSize: Int = 10
) : BaseRequest()
