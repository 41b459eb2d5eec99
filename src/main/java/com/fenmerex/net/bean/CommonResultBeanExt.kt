/*
 * Reads display values from a CommonResult's extra JSON or contents, yielding empty or null rather
 * than throwing.
 */
package com.fenmerex.net.bean

import com.google.gson.reflect.TypeToken
import com.fenmerex.net.ext.gson
import org.json.JSONObject

//从extra中解析androidChatFrameIcon
fun CommonResultBean.CommonResult.androidChatFrameIcon(): String {
    return try {
        (JSONObject(this.extra ?: "").optString("androidChatFrameIcon")) ?: ""
    } catch (e: Exception) {
        e.printStackTrace();""
    }
}


fun CommonResultBean.CommonResult.headUrl(): Pair<String?, String?>? {
    return try {
        // Pairs content with scheme from the first liveRoomAvatarStyle entry, or gives null when
        // none matches.
        this.contents?.firstOrNull {
            it.styleKey == "liveRoomAvatarStyle"
        }?.run { content to scheme }
    } catch (e: Exception) {
        e.printStackTrace();
        null
    }
}

//获取佩戴的头像框图标
fun CommonResultBean.CommonResult.headTxkUrl(): String? {
    return try {
        var data: TxkData? = null
        try {
            // Parse failures are swallowed here, leaving data null.
            data = gson.fromJson<TxkData>(this.extra, object : TypeToken<TxkData>() {}.type)
        } catch (e: Exception) {
        }
        return data?.inWearAvatarFrameIcon
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
