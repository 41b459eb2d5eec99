/*
 * Declares the Retrofit service for the app's backend, with one suspend method per HTTP call, so
 * each must be called from a coroutine. Most methods POST a JSON request object and return
 * BaseResponse with a typed payload; login returns NoResultBean, while zhuboDetail and
 * liveRoomUser return CommonResultBean. All methods carry @NoWrapJson. Some body parameters have
 * Kotlin defaults that are computed on each call from stored ids, so callers can leave them out.
 */
package com.fenmerex.net.net.api

import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.GiftDynamics
import com.fenmerex.net.bean.Guard
import com.fenmerex.net.bean.GuardNotify
import com.fenmerex.net.bean.InUseChatFrame
import com.fenmerex.net.bean.NewUserInfo
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.bean.UserGuard
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.net.BaseResponse
import com.fenmerex.net.net.NoWrapJson

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Relative paths such as "userInfo" resolve against the base URL given to Retrofit. Login's path
 * starts with "/", so it resolves against the host root and drops any path in that base URL. The
 * default for getRoomGuardSwitch reads RoomCommonDataManager.anchorId at call time and puts it in
 * both fields of the body.
 */
interface FenmeRexApi {

    /**
     * 用户信息
     */
    @NoWrapJson
    @POST("userInfo")
    suspend fun userInfo(@Body request: UserIdRequest): BaseResponse<NewUserInfo>


    /**
     * 检测是否超时
     */
    @NoWrapJson
    @POST("guardExpireNotify")
    suspend fun guardExpireNotify(): BaseResponse<GuardNotify>


    /**
     * 记录免费弹幕的使用次数
     */
    @NoWrapJson
    @POST("reduceBarrageNum")
    suspend fun reduceBarrageNum(@Body request: ReduceBarrageNumRequest = ReduceBarrageNumRequest()): BaseResponse<Any>


    /**
     * 守护榜
     */
    @NoWrapJson
    @POST("roomGuardList")
    suspend fun roomGuardList(@Body request: RoomIdRequest = RoomIdRequest()): BaseResponse<CommonDataListBean.CommonBean>


    /**
     * 推荐页面
     */
    @NoWrapJson
    @POST("tuijianList")
    suspend fun getRecommendList(@Body request: RecommendRequest): BaseResponse<CommonDataListBean.CommonBean>


    /**
     * With no argument this sends the stored real user id as both userId and anchorId, read when
     * the call is made.
     */
    @NoWrapJson
    @POST("getUserGuardList")
    suspend fun getUserGuardList(@Body request: UserIdRequest = UserIdRequest.mySelf()): BaseResponse<UserGuard>

    /**
     * 用户所守护列表
     */
    @NoWrapJson
    @POST("userAnchorGuardList")
    suspend fun userAnchorGuardList(@Body request: UserIdRequest): BaseResponse<Guard>


    /**
     * 守护主播
     */
    @NoWrapJson
    @POST("addGuard")
    suspend fun addGuard(@Body request: AddGuardRequest): BaseResponse<UserGuard>


    /**
     * 登录
     */
    @NoWrapJson
    @POST("/fenmerex/auth/social/login")
    suspend fun login(@Body request: LoginRequest, @Query("redirect_uri") redirect_uri: String? = null): NoResultBean


    /**
     * 查询房间守护开关
     */
    @NoWrapJson
    @POST("getRoomGuardSwitch")
    suspend fun getRoomGuardSwitch(@Body request: UserIdRequest = UserIdRequest.other(RoomCommonDataManager.anchorId)): BaseResponse<Int>

    /**
     * 设置房间守护开关
     */
    @NoWrapJson
    @POST("setRoomGuardSwitch")
    suspend fun setRoomGuardSwitch(@Body request: RoomGuardSwitchRequest): BaseResponse<Any>


    /**
     * 礼物动态消息
     */
    @NoWrapJson
    @POST("room/gifts/dynamics")
    suspend fun giftDynamics(@Body request: GiftDynamicsRequest): BaseResponse<GiftDynamics>


    /**
     * 更改使用状态
     */
    @NoWrapJson
    @POST("updateChatFrameWearState")
    suspend fun updateChatFrameWearState(@Body request: ChatFrameWearRequest): BaseResponse<Any>

    /**
     * 获取用户正在使用的聊天框
     */
    @NoWrapJson
    @POST("userChatFramePage")
    suspend fun userChatFramePage(@Body request: GetChatFrameWearRequest): BaseResponse<InUseChatFrame>


    /**
     * 获取主播详情
     */
    @NoWrapJson
    @POST("zhuboDetail")
    suspend fun zhuboDetail(@Body request: ZhuboDetailsRequest): CommonResultBean


    /**
     * GET with userId as a path segment and roomId as a query; for example, userId "12" and roomId
     * "34" give user/12?roomId=34.
     */
    @NoWrapJson
    @GET("user/{path}")
    suspend fun liveRoomUser(
        @Path("path") userId: String,
        @Query("roomId") roomId: String
    ): CommonResultBean


    /**
     * 发送透传的消息
     */
    @NoWrapJson
    @POST("im/group/sendGuardBarrageMsg/{roomId}")
    suspend fun sendGuardBarrageMsg(
        @Body request: SendGuardBarrageMsgRequest,
        @Path("roomId") roomId: String
    ): BaseResponse<Any>
}
