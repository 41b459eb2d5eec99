/*
 * Body whose anchorId default is read from MMKVUtils.getRealUserId() each time it is built without
 * one.
 */
package com.fenmerex.net.net.api

import com.fenmerex.net.utils.MMKVUtils

class ReduceBarrageNumRequest(
    val anchorId: String? = MMKVUtils.getRealUserId(),
) : BaseRequest()
