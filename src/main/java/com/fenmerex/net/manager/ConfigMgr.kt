/*
 * Keeps the current UserBean in memory and mirrors it as JSON under "user_info" so initUserInfo
 * can restore it later. It also keeps a "###"-joined token list holding one "userId***token" entry
 * per user.
 */
package com.fenmerex.net.manager

import com.google.gson.Gson
import com.dorrivik.baselibrary.bean.UserBean
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.XLog

object ConfigMgr {
    /**
     * This stays an empty UserBean until initUserInfo or saveUserInfo replaces it.
     */
    var user = UserBean()

    // 保存用户信息
    fun saveUserInfo(user: UserBean) {
        this.user = user
        SPUtil.saveString("user_info", Gson().toJson(user))
        XLog.d("ConfigMgr", "save user " + user.toJson())
        XLog.d("ConfigMgr","MobLink saveUserInfo inviteCode = "+ user.inviteCode)
    }

    fun initUserInfo() {
        try {
            var json = SPUtil.getString("user_info", "")
            if (json.isNotEmpty()) {
                this.user = Gson().fromJson(json, UserBean::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveUserId(token: String) {
        val userId =  MMKVUtils.getRealUserId()
        val tokenListStr = SPUtil.getString("token_list", "")
        val list = tokenListStr.split("###").toMutableList()

        val oldToken = SPUtil.getString("apptoken", "")
        // An unchanged token returns before the list is touched.
        if (token == oldToken) return

        //移除旧 token
        if (oldToken.isNotEmpty() && list.contains(oldToken)) {
            list.remove(oldToken)
        }
        // This keeps at most one entry per userId, e.g. with ["7***a"], userId 7 and token b, the
        // list becomes ["7***b"].
        val oldMy = list.firstOrNull { it.startsWith("${userId}***") }
        if (oldMy != null) {
            list.remove(oldMy)
        }
        list.add("${userId}***${token}")

        //保存
        SPUtil.saveString("token_list", list.joinToString("###"))
        // apptoken is written after the list, so the next call compares against this token.
        SPUtil.saveString("apptoken", token)
    }
}
