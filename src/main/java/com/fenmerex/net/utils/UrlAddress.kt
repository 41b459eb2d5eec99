/*
 * Holds the relative endpoint paths of the remote API as compile-time string constants in a
 * companion object, read as UrlAddress.NAME. The class keeps no state and has no methods. Most
 * paths start with a slash. groupIncoming, groupSendMsg, roomDetail, roomDisconnect, roomHealth
 * and roomSettings do not, and bannerList already carries a query string.
 */
package com.fenmerex.net.utils

class UrlAddress {

    /**
     * Each entry is a const val, so its value is inlined into calling code at compile time.
     * Changing a path means rebuilding every module that uses it.
     */
    companion object {
        //直播平台运营配置
        const val ptConfig = "/ptConfig"
        //房间用户列表
        const val roomUserList = "/roomUserList"
        //发送弹幕
        const val sendDanmu = "/sendDanmu"
        //发送悄悄话
        const val sendQiaoqiaohua = "/sendQiaoqiaohua"
        // 赠送礼物
        const val sendGift = "/sendGift"
        //赠送背包礼物
        const val sendPackGift = "/sendPackGift"
        //贡献榜
        const val roomBangList = "/roomBangList"
        const val sendCs = "/sendCs"

        const val setGlUser = "/setGlUser"

        const val csWords = "/csWords"
        const val wordWords = "/wordWords"
        // 开宝箱
        const val openManghe = "/openManghe"
        //宝箱详情
        const val mangheInfo = "/mangheInfo"
        const val manghePrize = "/manghePrize"
        // 推荐房间列表
        const val roomTuijianList = "/roomTuijianList"
        // 发起直播连麦
        const val faqiLianmai = "/faqiLianmai"
        // 查看房间是否处于连麦状态
        const val checkRoomLianmai = "/checkRoomLianmai"
        // 发起直播PK
        const val faqiPk = "/faqiPk"
        // 查看房间是否处于PK状态
        const val checkRoomPk = "/checkRoomPk"
        // 结束连麦
        const val overLianmai = "/overLianmai"
        // 榜单，日榜，周榜，总榜，
        const val pkBangList = "/pkBangList"
        const val upLm = "/upLm"

        //获取礼物列表
        const val giftList = "/giftList"
        const val sendPacket = "/sendPacket"
        const val myFlowList = "/myFlowList"

        const val xingkaDuoBaoList = "/xingkaDuoBaoList"

        /**
         * The constant names in this block do not always match their paths. LOGIN maps to
         * "/codeLogin" and MSG_READ_CONFIG to "/msgCount", so search by the string value when
         * tracing a call.
         */
        const val LOGIN = "/codeLogin"
        const val MSG_READ_CONFIG = "/msgCount"
        const val UPLOAD = "/uploadFile"
        const val UPLOAD_LIST = "/uploadFiles"
        const val addRoom = "/addRoom"
        /**
         * The query string is fixed inside the constant, so any extra parameter must be joined
         * with "&", not "?".
         */
        const val bannerList = "/activity/poster/list?posterType=1&showAreaType=1"
        const val buLogList = "/buLogList"
        const val checkMgc = "/checkMgc"
        const val clearMsg = "/clearMsg"
        const val delSeeLog = "/delSeeLog"
        const val duobaoInfo = "/duobaoInfo"
        const val editRoom = "/editRoom"
        const val editRoom2 = "/editRoom2"
        const val editZiliao = "/editZiliao"
        const val flawZb = "/flawZb"
        const val fujinList = "/fujinList"
        /**
         * getMedalList resolves to "/userMedalPage", not to a path named after the constant.
         */
        const val getMedalList = "/userMedalPage"
        const val getPacket = "/getPacket"
        const val getSdkPhone = "/getSdkPhone"
        const val ghRoomList = "/ghRoomList"
        /**
         * These two paths sit under "im/group/" and have no leading slash, unlike most entries
         * here.
         */
        const val groupIncoming = "im/group/incoming"
        const val groupSendMsg = "im/group/sendMsg"
        const val hongbaoDetail = "/hongbaoDetail"
        const val hongbaoRw = "/hongbaoRw"
        const val hotCity = "/hotCity"
        const val hotList = "/hotList"
        const val jindanLog = "/jindanLog"
        const val jinkaduobaoLog = "/jinkaduobaoLog"
        const val joinJindan = "/joinJindan"
        const val joinJinkaDuobao = "/joinJinkaDuobao"
        const val jubaoUser = "/jubaoUser"
        const val liveImg = "/liveImg"
        const val lockList = "/lockList"
        const val mangheLog = "/mangheLog"
        const val msgList = "/msgList"
        const val myFriend = "/myFriend"
        const val newList = "/newList"
        const val noticeList = "/noticeList"
        const val otherInfo = "/otherInfo"
        const val packGifts = "/packGifts"
        const val pkList = "/pkList"
        const val qiandao = "/qiandao"
        const val qqBind = "/qqBind"
        const val qqLogin = "/qqLogin"
        const val qunxiongInfo = "/qunxiongInfo"
        /**
         * From here through roomSettings the paths have no leading slash, and roomSettings sits
         * under "anchor/". They stay exactly as written.
         */
        const val roomDetail = "roomDetail"
        const val roomDisconnect = "room/disconnect"
        const val roomHealth = "room/health"
        const val roomSettings = "anchor/getSettings"
        const val seeLog = "/seeLog"
        const val serchZb = "/serchZb"
        const val setJjUser = "/setJjUser"
        const val setJyUser = "/setJyUser"
        const val shijieBuLogList = "/shijieBuLogList"
        const val smApply = "/smApply"
        const val tuijianList = "/tuijianList"
        const val userInfo = "/userInfo"
        /**
         * The only entry in this block nested under "/user/".
         */
        const val userLimit = "/user/functionLimit"
        const val wxBind = "/wxBind"
        const val yazhu = "/yazhu"
        const val zbBangList = "/zbBangList"
        const val zhuboDetail = "/zhuboDetail"
    }
}
