/*
 * Wraps the default MMKV instance with named key constants for search history, the real user id, a
 * scene invite code and a sign string. Each helper fetches MMKV.defaultMMKV() itself, so MMKV must
 * be initialized before any of them runs.
 */
package com.fenmerex.net.utils

import com.tencent.mmkv.MMKV

class MMKVUtils {
    companion object {
        const val SEARCH_KEY: String = "searchHistoryKey"
        const val REAL_USER_ID_KEY: String = "realUserIdKey"
        const val USER_ONE_KEY_LOGIN_TYPE_KEY: String = "userOneKeyLoginTypeKey"
        const val USER_ONE_KEY_LOGIN_PHONE_KEY: String = "userOneKeyLoginPhoneKey"
        const val USER_ID_KEY: String = "userIdKey"
        const val USER_PHONE_KEY: String = "userPhoneKey"
        const val REAL_INVITE_CODE_KEY: String = "inviteCode"
        const val REAL_SCENE_INVITE_CODE_KEY: String = "sceneInviteCode"
        const val TX_USER_SIGN: String = "txUserSign"
        const val APP_PRIVACY_READY = "app_privacy_ready"


        fun saveSearchHistory(searchHistory: String?) {
            MMKV.defaultMMKV().encode(SEARCH_KEY, searchHistory)
        }


        fun getSearchHistory(): String? {
            return MMKV.defaultMMKV().decodeString(SEARCH_KEY)
        }


        fun saveRealUserId(realUserId: String) {
            MMKV.defaultMMKV().encode(REAL_USER_ID_KEY, realUserId)
        }

        fun getRealUserId(): String? {
            return MMKV.defaultMMKV().decodeString(REAL_USER_ID_KEY)
        }

        fun saveSceneInviteCode(code: String?) {
            // A null code is ignored, so a previously stored code stays in place instead of being
            // cleared.
            code ?: return
            MMKV.defaultMMKV().encode(REAL_SCENE_INVITE_CODE_KEY, code)
        }

        fun getSceneInviteCode(): String {
            // Returns "" when no code has been saved yet.
            return MMKV.defaultMMKV().decodeString(REAL_SCENE_INVITE_CODE_KEY) ?: ""
        }

        fun saveTxUserSign(txUserSign: String) {
            MMKV.defaultMMKV().encode(TX_USER_SIGN, txUserSign)
        }

        fun getTxUserSign(): String? {
            return MMKV.defaultMMKV().decodeString(TX_USER_SIGN)
        }

        fun clearRealUserId() {
            // Removes the key entirely, so getRealUserId returns null afterwards.
            MMKV.defaultMMKV().remove(REAL_USER_ID_KEY)
        }

        fun clearUserPhone() {
            MMKV.defaultMMKV().remove(USER_PHONE_KEY)
        }

        /**
         * Reads any key by name; a missing key gives "" rather than null, even though the return
         * type allows null.
         */
        fun getString(key: String): String? {
            return MMKV.defaultMMKV().decodeString(key) ?: ""
        }


    }
}
