/*
 * Holds the request and page addresses the app uses, as properties of a singleton object that are
 * each built once by string concatenation when the object is first accessed. Most join
 * Constant.baseUrl with an endpoint name. A few use Constant.baseLoginUrl, BASE or
 * Constant.h5Host, and four are fixed agreement addresses. Because the strings are computed at
 * initialization, changing Constant's hosts afterwards does not update them unless each var is
 * reassigned. Members marked @JvmField are static fields for Java callers, while the others are
 * reached from Java through getters on the object instance.
 */
package com.fenmerex.net.utils

object Url {

     /**
      * Suffix appended to a video address to request a JPG snapshot frame instead of the video
      * itself. It begins with "?", so it only fits addresses that carry no query string yet.
      */
     @JvmField var VideoEnd ="?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast"
     @JvmField var BASE = Constant.baseUrl.replace("api/","")

     /**
      * These agreement addresses are literals differing only in id, so they do not follow any
      * change to the Constant hosts.
      */
     var ZBDJSM = "https://host.example/display/agreement?id=21"
     var CFDJ = "https://host.example/display/agreement?id=20"
     @JvmField var SMRGZ = "https://host.example/display/agreement?id=14"
     @JvmField var SJSM = "https://host.example/display/agreement?id=15"

     @JvmField var uploadFile = Constant.baseUrl+"uploadFile"
     @JvmField var getUserInfo = Constant.baseUrl+"userInfo"




  var editUserName = Constant.baseUrl + "editUserName"
  var editUserinfo = Constant.baseUrl + "editUserinfo"
  var zhuboData = Constant.baseUrl + "zhuboData"
  var zhuboLevel = Constant.baseUrl + "zhuboLevel"
  var manageList = Constant.baseUrl + "manageList"
  var delManager = Constant.baseUrl + "delManager"
  var levelList = Constant.baseUrl + "levelList"
  var liveImg = Constant.baseUrl + "liveImg"
  var addLiveImg = Constant.baseUrl + "addLiveImg"
  var delLiveImg = Constant.baseUrl + "delLiveImg"
  var sortLiveImg = Constant.baseUrl + "sortLiveImg"
  @JvmField var bannerList = Constant.baseUrl + "bannerList"
  var hotZhuangban = Constant.baseUrl + "hotZhuangban"
  var lianghaoList = Constant.baseUrl + "lianghaoList"
  var daojuList = Constant.baseUrl + "daojuList"
  var zhuangbanList = Constant.baseUrl + "zhuangbanList"
  var beikeGiftList = Constant.baseUrl + "beikeGiftList"
  @JvmField var lianghaoBuy = Constant.baseUrl + "lianghaoBuy"
  @JvmField var daojuBuy = Constant.baseUrl + "daojuBuy"
  @JvmField var beikeGiftBuy = Constant.baseUrl + "beikeGiftBuy"
  var rechargeLevel = Constant.baseUrl + "rechargeLevel"
  var xingzuanRechage = Constant.baseUrl + "xingzuanRechage"
  var customRecharge = Constant.baseUrl + "customRecharge" //手动输入金额
  var xingzuanLog = Constant.baseUrl + "xingzuanLog"
  var beikezuanLog = Constant.baseUrl + "beikezuanLog"
  @JvmField var xingzuanDuiBeike = Constant.baseUrl + "xingzuanDuiBeike"
  @JvmField var ptConfig = Constant.baseUrl + "ptConfig"
  var zuanshiLog = Constant.baseUrl + "zuanshiLog"
  @JvmField var tixianList = Constant.baseUrl + "tixianList"
  var tixian = Constant.baseUrl + "tixian"//提现
  var myGuanzhu = Constant.baseUrl + "myGuanzhu"
  var flawZb = Constant.baseUrl + "flawZb"
  var fansList = Constant.baseUrl + "fansList"

  /**
   * baseLoginUrl gets a leading "/" here, so it is expected to end without a slash, the opposite
   * convention to baseUrl.
   */
  var sendSms = Constant.baseLoginUrl + "/sendMsg"
  var changePwd = Constant.baseUrl + "changePwd"
  /**
   * Password reset goes through the login host like sendSms, while changePwd above stays on
   * baseUrl.
   */
  var rePassword = Constant.baseLoginUrl + "/rePassword"
  var setYinsi = Constant.baseUrl + "setYinsi"
  var changePhone = Constant.baseUrl + "changePhone"
  var zhuxiao = Constant.baseUrl + "zhuxiao"
  var pingbiSx = Constant.baseUrl + "pingbiSx"
  var myZhubo = Constant.baseUrl + "myZhubo"
  var kaiboTixing = Constant.baseUrl + "kaiboTixing"
  var kbtx = Constant.baseUrl + "kbtx"
  var yincangBd = Constant.baseUrl + "yincangBd"
  var lastVersion = Constant.baseUrl + "lastVersion"
  /**
   * Unlike its neighbours, this appends a nested path rather than a single name, so it depends on
   * baseUrl's trailing slash in the same way.
   */
  var accountList = Constant.baseUrl + "user/tokens2Users"
  var accountDelete = Constant.baseUrl + "accountDelete"
  var setYoung = Constant.baseUrl + "setYoung"
  var caifuLevel = Constant.baseUrl + "caifuLevel"
  var myZhuangban = Constant.baseUrl + "myZhuangban"
  var useZhuangban = Constant.baseUrl + "useZhuangban"
  var cancelZhuangban = Constant.baseUrl + "cancelZhuangban"
  @JvmField var zhuangbanBuy = Constant.baseUrl + "zhuangbanBuy"
  var guizuLevel = Constant.baseUrl + "guizuLevel"
  var openGuizu = Constant.baseUrl + "openGuizu"
  var guizuPay = Constant.baseUrl + "guizuPay"
  @JvmField var gonghuiList = Constant.baseUrl + "gonghuiList"
  @JvmField var joinGonghui = Constant.baseUrl + "joinGonghui"
  @JvmField var createGonghui = Constant.baseUrl + "createGonghui"
  @JvmField var gonghuiInfo = Constant.baseUrl + "gonghuiInfo"
  @JvmField var editGonghui = Constant.baseUrl + "editGonghui"
  @JvmField var ghYunyingList = Constant.baseUrl + "ghYunyingList"
  @JvmField var ghRoomList = Constant.baseUrl + "ghRoomList"
  @JvmField var ghUserList = Constant.baseUrl + "ghUserList"
  @JvmField var editGhUser = Constant.baseUrl + "editGhUser"
  @JvmField var ghGgList = Constant.baseUrl + "ghGgList"
  @JvmField var pushGg = Constant.baseUrl + "pushGg"
  var blackList = Constant.baseUrl + "blackList"
  var yichublack = Constant.baseUrl + "yichublack"
  @JvmField var ghLiushui = Constant.baseUrl + "ghLiushui"
  @JvmField var ghRoomLiushui = Constant.baseUrl + "ghRoomLiushui"
  @JvmField var ghApplyList = Constant.baseUrl + "ghApplyList"
  @JvmField var applyExamine = Constant.baseUrl + "applyExamine"

  var tixianData = Constant.baseUrl + "tixianData"
  @JvmField var otherInfo = Constant.baseUrl + "otherInfo"
  var daojuCateList = Constant.baseUrl + "daojuCateList"
  var myLianghao = Constant.baseUrl + "myLianghao"
  var useLianghao = Constant.baseUrl + "useLianghao"
  @JvmField var huizhangTixianData = Constant.baseUrl + "huizhangTixianData"
  @JvmField var huizhangTixian = Constant.baseUrl + "huizhangTixian"
  var giftCateList = Constant.baseUrl + "giftCateList"
  var getGonghuiPage = Constant.baseUrl + "getGonghuiPage"


    var exitLogin = Constant.baseUrl + "exitLogin"
    //获取商品列表
    var getList = Constant.baseUrl + "v1/shopList"
    //获取资源版本号
    @JvmField var getResourceVersion = BASE + "resource/latest"


    //获取主播收益列表
    var getzhuboDataList =Constant.baseUrl + "user/anchorRevenueData"

    // H5 页面地址
    // <summary>
    // H5页面：APP用户协议
    // </summary>
 var userProtocol = Constant.h5Host + "agreement/user"
    // <summary>
    // H5页面：APP隐私协议
    // </summary>
 var privacyProtocol = Constant.h5Host + "agreement/privacy"
    // <summary>
    // H5页面：充值协议
    // </summary>
 var rechargeProtocol = Constant.h5Host + "agreement/recharge"
    // <summary>
    // H5页面：APP个人星座
    // </summary>
  var selfSite = Constant.h5Host + "terminal/personalSeats/selfSite"
    // <summary>
    // H5页面：APP勋章说明
    // </summary>
  var medalDesc = Constant.h5Host + "terminal/medal/desc"
    // <summary>
    // H5页面：APP商城
    // </summary>
  var pointsMall = Constant.h5Host + "terminal/mall"
    // <summary>
    // H5页面：APP客服中心
    // </summary>
  var customerService = Constant.h5Host + "terminal/customerContact"
    // <summary>
    // H5页面：APP活动中心
    // </summary>
  var activityPoster = Constant.h5Host + "activity/poster"
    // <summary>
    // H5页面：微信公众号跳转APP充值星座页面
    // </summary>
  var rechargeDesc = Constant.h5Host + "terminal/weChatOfficialAccountRecharge/seatsDesc"
    // <summary>
    // H5页面：APP首页-主播榜
    // </summary>
  var anchorRank = Constant.h5Host + "terminal/home/anchorRank"
    // <summary>
    // H5页面：APP活动中心-主播海报
    // </summary>
  var anchorList = Constant.h5Host + "activity/poster/anchorList"
    //APP活动中心-活动详情页
    var huaShanList = Constant.h5Host + "activity/poster/huaShanList"
    // <summary>
    // H5页面：APP分享地址页
    // </summary>
  var shareUrl = Constant.h5Host + "terminal/share"
    // <summary>
    // H5页面：APP首页-PK榜
    // </summary>
  var pkRankList = Constant.h5Host + "terminal/home/PKRankListForApp"

    //h5守护开通页面
    val guardOpen = Constant.h5Host + "terminal/guard/open"

    //守护规则h5页面
    val guardDesc = Constant.h5Host + "terminal/guard/desc"
    // 头像上的守护角标 路径
    val guardAvatar = Constant.h5Host + "terminal/guard/avatar"
    /**
     * Like the other guard pages, this is a val and cannot be reassigned at runtime, unlike the
     * var entries above. h5Host is joined without a separator, so it must end with "/".
     */
    val guardChat =  Constant.h5Host + "terminal/guard/chat"
}
