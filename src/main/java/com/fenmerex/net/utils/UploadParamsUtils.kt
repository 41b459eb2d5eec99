/*
 * Builds the JSON request bodies for the verification code, login, profile completion, real-name
 * check and live room creation calls. Each builder puts its String arguments into a HashMap under
 * fixed keys and serializes it with org.json's JSONObject. Every value is therefore sent as a JSON
 * string, and key order follows the HashMap's iteration order.
 */
package com.fenmerex.net.utils

import com.dorrivik.baselibrary.utils.ClipboardUtils
import com.dorrivik.baselibrary.utils.Md5
import com.fenmerex.net.app.BaseApp

import java.util.HashMap

import org.json.JSONObject

class UploadParamsUtils {

    companion object {

        /**
         * The timestamp and the sign come from one currentTimeMillis read, so they always match:
         * sign is the MD5 of those same digits followed by a fixed suffix.
         */
        fun getVCode(phone: String): String {
            val map = HashMap<String, String>()
            map["userPhone"] = phone
            val millis = System.currentTimeMillis()
            map["timestamp"] = millis.toString()
            map["sign"] = Md5.encode("${millis}YOUR_SIGN_SALT")
            return JSONObject(map as Map<Any?, Any?>).toString()
        }

        /**
         * loginChannel is fixed; the invite code is read from the clipboard first, the stored
         * scene code from MMKVUtils is used only when that read is empty, and the chosen value is
         * logged.
         */
        fun loginCode(phone: String, code: String, eqId: String, loginType: String): String {
            val map = HashMap<String, String>()
            map["userPhone"] = phone
            map["code"] = code
            map["eqId"] = eqId
            map["loginType"] = loginType
            map["loginChannel"] = "memberClient"

            val pasteInviteCode = ClipboardUtils.pasteInviteCode(BaseApp.instance)
            val getSceneInviteCode = if (pasteInviteCode.isEmpty()) MMKVUtils.getSceneInviteCode() else pasteInviteCode
            map["inviteCode"] = getSceneInviteCode
            XLog.d("MobLink","loginCode getSceneInviteCode = "+getSceneInviteCode)

            return JSONObject(map as Map<Any?, Any?>).toString()
        }

        /**
         * The map keys differ from the parameter names: avatr is sent as icon and name as
         * nickname.
         */
        fun improve(avatr: String, sex: String, name: String, uid: String): String {
            val map = HashMap<String, String>()
            map["icon"] = avatr
            map["sex"] = sex
            map["nickname"] = name
            map["uid"] = uid
            return JSONObject(map as Map<Any?, Any?>).toString()
        }

        /**
         * 实名认证
         */
        fun smApply(name:String, idNo: String, phone: String,  code: String): String {
            // Name, ID number, phone and verification code are sent exactly as given, with no
            // checks here.
            val map = HashMap<String, String>()
            map["name"] = name
            map["idNo"] = idNo
            map["phone"] = phone
            map["code"] = code

            return JSONObject(map as Map<Any?, Any?>).toString()
        }

        /**
         * 添加直播间
         */
        fun addRoom(image: String, city: String, title: String, lon: String, lat: String, shareType: String, cateId: String): String {
            // Coordinates arrive as strings and are sent unchanged, so their number format is up
            // to the caller.
            val map = HashMap<String, String>()
            map["image"] = image
            map["city"] = city
            map["title"] = title
            map["lon"] = lon
            map["lat"] = lat
            map["shareType"] = shareType
            map["cateId"] = cateId

            return JSONObject(map as Map<Any?, Any?>).toString()
        }


    }

}
