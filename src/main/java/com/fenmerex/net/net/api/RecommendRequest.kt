/*
 * Paged request whose fields default to page 1 of size 10.
 */
package com.fenmerex.net.net.api

class RecommendRequest(
    var pageNo: Int = 1,
    var pageSize: Int = 10,
) : BaseRequest()
