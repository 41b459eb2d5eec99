package com.fenmerex.net.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.tencent.mmkv.MMKV
import java.util.UUID

object DeviceUtils {

    private const val KEY_DEVICE_ID = "device_id"

    /**
     * A stable id of this install: the ANDROID_ID when the system gives one, else a random id
     * made once and stored.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val stored = MMKV.defaultMMKV().decodeString(KEY_DEVICE_ID)
        if (!stored.isNullOrEmpty()) return stored
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }
        val id = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString().replace("-", "") else androidId
        MMKV.defaultMMKV().encode(KEY_DEVICE_ID, id)
        return id
    }
}
