/*
 * Builds request bodies that put the same id in both userId and anchorId, either the stored user's
 * own id or a given one.
 */
package com.fenmerex.net.net.api

import com.fenmerex.net.utils.MMKVUtils

class UserIdRequest(
    val userId: String?,
    val anchorId: String?
) : BaseRequest() {

    companion object {

        /**
         * 查看自己
         */
        fun mySelf(): UserIdRequest {
            // Reads the stored id twice, and both fields get whatever MMKVUtils returns, null
            // included.
            return UserIdRequest(MMKVUtils.getRealUserId(), MMKVUtils.getRealUserId())
        }


        /**
         * 查看其他主播
         * 其他主播的主页
         */
        fun other(userId: String): UserIdRequest {
            return UserIdRequest(userId, userId)
        }
    }
}
