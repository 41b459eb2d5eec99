/*
 * Request body whose anchorId defaults to the stored real user id when it is built.
 */
package com.fenmerex.net.net.api

import com.fenmerex.net.utils.MMKVUtils

data class UserGuardListRequest(
    val anchorId: String? = MMKVUtils.getRealUserId(),
)
