/*
 * Picks the API base URL per environment and persists the choice in SPUtil under
 * "<packageName>-env". setEnv writes the name first, then recomputes apiBaseUrl by reading it
 * back. init runs once on first access; it forces TEST when Constant.isDebug and otherwise
 * restores the saved type. A separate "-switch" flag records whether the user made the change.
 */
package com.fenmerex.net.net

import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.ext.application
import com.fenmerex.net.utils.Constant

//动态切换环境的工具类
object ApiUrlConfig {
    //封装的api请求地址对象
    @JvmStatic
    var apiUrlConfig: ApiUrlConfigModel = ApiUrlConfigModel()

    //实际的基地址，由setEnv进行配置
    @JvmStatic
    lateinit var apiBaseUrl: String
        private set

    //是否开启调试模式
    var debug = false

    /**
     * Example: a release build with nothing saved gives getEnvType() = PRO, so "PRO" is saved and
     * apiBaseUrl becomes apiUrlConfig.release.
     */
    init {
        if (Constant.isDebug) {
            setEnv(EnvType.TEST)
        } else {
            setEnv(ApiUrlConfig.getEnvType())
        }
    }

    /**
     * 主动设置切换后的环境
     */
    fun setEnv(envType: EnvType) {
        // Must be saved before getBaseUrl, which reads the stored name rather than the argument.
        SPUtil.saveString(application.packageName + "-env", envType.name)
        apiBaseUrl = getBaseUrl()
    }

    /**
     * 获取当前的环境
     */
    fun getEnv(default: EnvType = EnvType.PRO) =
        SPUtil.getString(application.packageName + "-env", if (debug) EnvType.TEST.name else default.name)

    /**
     * With debug on, the fallback is TEST instead of the given default.
     */
    fun getEnvType(default: EnvType = EnvType.PRO) : EnvType {
        return getEnvTypeFromName(SPUtil.getString(application.packageName + "-env", if (debug) EnvType.TEST.name else default.name) ?: "")
    }

    /**
     * Only the exact names "UAT" and "TEST" match; anything else, including "" or lowercase,
     * becomes PRO.
     */
    fun getEnvTypeFromName(name: String): EnvType {
        return when (name) {
            EnvType.UAT.name -> EnvType.UAT
            EnvType.TEST.name -> EnvType.TEST
            else -> EnvType.PRO
        }
    }


    /**
     * 是否用户主动切换服务器
     */
    fun hasSwitchServerByUser() = SPUtil.getBoolean(application.packageName + "-switch", false)

    /**
     * 记录是用户主动切换服务器
     */
    fun setUserSwitch(switch: Boolean) = SPUtil.saveBoolean(application.packageName + "-switch", switch)


    /**
     * Example: stored "UAT" gives apiUrlConfig.uat, and stored "PRO" falls to release.
     */
    private fun getBaseUrl(): String = when (ApiUrlConfig.getEnv()) {
        EnvType.TEST.name -> apiUrlConfig.test
        EnvType.UAT.name -> apiUrlConfig.uat
        else -> apiUrlConfig.release
    }

}
