/*
 * Thin suspend wrappers over the shared fenmeRexApi instance: each builds its request and suspends
 * the caller until the call returns. The last two unwrap dataList or data, yielding null when the
 * response itself is null.
 */
package com.fenmerex.net.manager

import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.GiftDynamics
import com.fenmerex.net.net.api.GiftDynamicsRequest
import com.fenmerex.net.net.api.FenmeRexApi
import com.fenmerex.net.net.api.ZhuboDetailsRequest

object ApiManager {

    val fenmeRexApi: FenmeRexApi = com.fenmerex.net.net.api.fenmeRexApi


    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(userId: String, roomId: String): CommonResultBean {

        return fenmeRexApi.liveRoomUser(userId, roomId)
    }

    /**
     * pageNo counts from 1, and each page defaults to 10 entries.
     */
    suspend fun giftDynamics(roomId: String, pageNo: Int = 1, pageSize: Int = 10): List<GiftDynamics>? {
        return fenmeRexApi.giftDynamics(GiftDynamicsRequest(roomId, pageNo, pageSize))?.dataList
    }

    suspend fun getZhuboDetails(userId: String, roomId: String): CommonResultBean.CommonResult? {
        return fenmeRexApi.zhuboDetail(ZhuboDetailsRequest(userId, roomId))?.data
    }

}
