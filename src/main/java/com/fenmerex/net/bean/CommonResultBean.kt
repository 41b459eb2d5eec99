/*
 * Models a server reply whose payload is either one CommonResult record in data or a list of
 * CommonDataListBean.CommonBean entries, with type alongside the fields inherited from
 * BaseResponse. CommonResult is a flat record in which every property has a default, mostly null,
 * and different screens read different subsets of it. It implements Parcelable by hand: the Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any parceled field
 * that is added, removed or reordered must change both methods the same way. Several getters fall
 * back to a second, unparceled property when their own value is null. Only part of the properties
 * are parceled, so the rest come back at their declared defaults after a round trip.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Only data, dataList and type are added here. This outer class is not Parcelable, so only its
 * nested CommonResult values can be written to a Parcel.
 */
class CommonResultBean : BaseResponse() {
    var data: CommonResult? = null
    /**
     * The element type is nullable, so code that walks this list must handle null entries as well
     * as a null list.
     */
    var dataList: List<CommonDataListBean.CommonBean?>? = null
    var type: String? = null

    /**
     * The class never checks which properties are set, so a value only means something for the
     * code that reads it. Nested CommonResult values such as mai, lockTop and the lists are
     * parceled recursively through this same class's CREATOR.
     */
    class CommonResult : Parcelable {
        var xzBeike: String? = null
        var shenmituhaoState: String? = null
        var poin: String? = null
        var guizuLevelIcon: String? = null
        var gzname: String? = null
        var isZj: String? = null
        var total: String? = null
        /**
         * showMsgType, nowDays, no and count are non-null Ints that default to 0 and are parceled
         * with writeInt and readInt. A value of 0 therefore cannot be told apart from one that was
         * never set.
         */
        var showMsgType = 0

        //Account
        var id: String? = null
        var nickname: String? = null
        var nickName: String? = null
        var phone: String? = null
        /**
         * The getter returns avatar when the backing field is null. writeToParcel reads icon
         * through this getter, and avatar is never parceled, so an avatar-only value lands in
         * icon's backing field on the receiving side. For example, icon = null and avatar =
         * "a.png" is read back as icon = "a.png" and avatar = null.
         */
        var icon: String? = null
            get() = field ?: avatar
        var idNo: String? = null
        var city: String? = null
        var isGf: String? = null
        var isXr: String? = null
        var isSm: String? = null
        var zbLevel: String? = null
        var days: String? = null
        var sex: String? = null
        var birthday: String? = null
        var shengao: String? = null
        var home: String? = null
        var xueli: String? = null
        var hangye: String? = null
        var gzNum: String? = null
        var fansNum: String? = null
        var logNum: String? = null
        var xingzuan: String? = null
        var zuanshi: String? = null
        var caifuLevel: String? = null
        var guizuLevel: String? = null
        var kbtx: String? = null
        var pbsx: String? = null
        var ycbd: String? = null
        var isYoung: String? = null
        var isHz: String? = null
        var gonghuiId: String? = null
        var gonghuiState: String? = null
        var gonghuiReason: String? = null
        var isLianghao: String? = null
        var isShenmi: String? = null
        var iconCount: String? = null
        var isYueBaohu: String? = null
        var kefuId: String? = null
        var cityYc: String? = null
        var roomId: String? = null
        var title: String? = null
        var image: String? = null
        var anchorId: String? = null
        var isGz: String? = null
        var gongxian: String? = null
        var gongxianNo: String? = null
        var actImg: String? = null
        var actInfo: String? = null
        var userType: String? = null
        var isOpenLm: String? = null
        /**
         * This is a nullable Int, but writeToParcel writes null as 0 and the Parcel constructor
         * reads a plain Int. After a round trip, null therefore becomes 0. isShowIntegral behaves
         * the same way.
         */
        var isBroadcast: Int? = null
        var lmType: String? = null
        var isLm: String? = null
        var name: String? = null
        /**
         * A property of this same type. It is parceled with writeParcelable and read back with
         * CommonResult's class loader, which recurses into the Parcel constructor for the nested
         * value.
         */
        var mai: CommonResult? = null
        /**
         * Lists of CommonResult are written with writeTypedList and rebuilt with
         * createTypedArrayList(CREATOR). A null list is written as a -1 count and comes back as
         * null, while an empty list comes back empty.
         */
        var hongbaoList: List<CommonResult>? = null
        var endDate: String? = null
        var lmLeixing: String? = null
        /**
         * Parceled via writeParcelable, so PKCommonBean.PKResultBean must itself implement
         * Parcelable for the write and the read to line up.
         */
        var pkData: PKCommonBean.PKResultBean? = null
        var state: String? = null
        var zbTime: String? = null
        var pkTime1: String? = null
        var pkTime2: String? = null
        var fen1: String? = null
        var fen2: String? = null
        var uid: String? = null
        var fans: String? = null
        var level: String? = null
        /**
         * Falls back to subscribeNum when the backing field is null. writeToParcel stores the
         * getter's result, so on the receiving side the fallback becomes the field's own value,
         * while subscribeNum keeps its declared initial value there.
         */
        var flowCount: String? = null
            get() = field ?: subscribeNum
        var fansCount: String? = null
        var levelIcon: String? = null
        var levelSehao: String? = null
        var isJy: String? = null
        var isJj: String? = null
        var isLive: String? = null
        var cfLevel: String? = null
        var cfLevelIcon: String? = null
        var caifuLevelIcon: String? = null
        var cfLevelSehao: String? = null
        var cfLevel2: String? = null
        var cfLevelIcon2: String? = null
        var cfLevelSehao2: String? = null
        var xjJingyan: String? = null
        var jingyan: String? = null
        var times: String? = null
        var personCount: String? = null
        var income: String? = null
        var zbName: String? = null
        var img: String? = null
        var manghe: String? = null
        var beike: String? = null
        var isFirst: String? = null
        var nowDays = 0
        var no = 0
        var type: String? = null
        var count = 0
        var chuansongXz: String? = null
        var hanhuaXz: String? = null
        var hongbao: String? = null
        var startDate: String? = null
        var canGet: String? = null
        //实名认证
        var smApply: String? = null

        //房间请求信息
        var roomId2: String? = null
        var uname: String? = null
        var uicon: String? = null
        var uid2: String? = null
        var qpKuang: String? = null
        var zuoji: String? = null
        var isSMR: String? = null
        //聊天消息
        var text: String? = null
        var giftName: String? = null
        var num: String? = null
        var svag: String? = null
        var isZd: String? = null
        var bei: String? = null

        //房间信息
        var roomId1: String? = null
        var roomGx1: String? = null
        var roomGx2: String? = null
        var xiongName: String? = null
        var xiongIcon: String? = null
        /**
         * The plain string lists iconList, wzIds, userIds and gameList use writeStringList and
         * createStringArrayList. A null list comes back as null.
         */
        var iconList: List<String>? = null
        var totalCount: String? = null
        var totalMeili: String? = null
        var sort: String? = null
        var lmState: String? = null
        /**
         * lmList and oldLmList are parceled one after the other with the same CREATOR. Swapping
         * their order in only one of the two methods would silently exchange their contents.
         */
        var lmList: List<CommonResult>? = null
        var oldLmList: List<CommonResult>? = null
        var room1Id: String? = null
        var room1Value: String? = null
        var room2Id: String? = null
        var room2Value: String? = null
        var totalMIn: String? = null
        var zbIcon: String? = null
        var giftIcon: String? = null

        //广播房间
        var giftCount: String? = null
        var giftNum: String? = null
        var giftXingzuan: String? = null
        /**
         * ggCount and msgCount are the only fields written with writeLong. Changing either to an
         * Int in one parcel method but not the other shifts every later read.
         */
        var ggCount: Long = 0
        var msgCount: Long = 0
        var createDate: String? = null
        var ggInfo: String? = null
        var msgInfo: String? = null
        var createDate2: String? = null
        var shareType: String? = null
        var piaoPingType: String? = null
        var zuojiName: String? = null

        var zbcfLevel: String? = null
        var isjy: String? = null
        /**
         * The element type allows null, and a null entry is written and read back as a null
         * string.
         */
        var wzIds: List<String?>? = null

        /**
         * ycyUserList and dataList hold CommonDataListBean.CommonBean items, so they are rebuilt
         * with that class's CREATOR rather than this one's.
         */
        var ycyUserList: List<CommonDataListBean.CommonBean>? = null
        var lotteryGifts: List<LotteryGiftsBean>? = null
        var shenmistate: String? = null
        var isShowIntegral: Int? = null
        var fangjinyanti: String? = null
        var fangti: String? = null
        var ishuanying: String? = null
        var canSendZs: String? = null
        var fadanmu: String? = null
        var chuansongmen: String? = null
        var shenmituhao: String? = null
        var yinshenjinchang: String? = null
        var zhizunhongming: String? = null
        var quanzhanhanhua: String? = null
        var txk: String? = null
        var prize: String? = null
        var actList: List<CommonResult>? = null
        var userIds: List<String>? = null
        var gameList: List<String>? = null
        var lockTop: CommonResult? = null
        var islh: String? = null
        var guizuJinIcon: String? = null
        var kai: String? = null
        /**
         * Private and never assigned in this class. It is read only by the flowCount getter and is
         * not parceled.
         */
        private val subscribeNum: String? = ""
        /**
         * A fresh instance starts with "0", but the Parcel constructor overwrites this with
         * whatever was written, including null.
         */
        var pkState: String? = "0"
        /**
         * Not parceled, so an instance built by createFromParcel holds its declared default of 0
         * here.
         */
        var isFollow: Int? = 0

        //直播间
        var muteUser = false

        var endType: String? = null

        /**
         * Read-only and not parceled. It holds the top level of a Content tree that
         * flattenContentList can walk.
         */
        val contents: List<Content>? = null

        /**
         * Flattens a Content tree into one list in depth-first pre-order: each node is added
         * before its descendants, and siblings keep their order. For A with child B, where B has
         * child C, followed by D, the result is A, B, C, D. A null list, or a node whose contents
         * is null, adds nothing, so a null input yields an empty list. It works only on the
         * argument, not on this object's contents unless that is passed in.
         */
        fun flattenContentList(contentList: List<Content>?): List<Content> {
            val flattenList: MutableList<Content> = ArrayList()
            if (contentList != null) {
                for (content in contentList) {
                    flattenList.add(content)
                    // Recursing before moving to the next sibling is what places a node's whole
                    // subtree directly after it. The recursion depth equals the nesting depth of
                    // the tree.
                    flattenList.addAll(flattenContentList(content.contents))
                }
            }
            // A new mutable list is built on each call, and the input lists are left unchanged.
            return flattenList
        }

        //广会图标
        var ghLevelImg: String? = null

        var index: String? = null
        var username: String? = null

        var isLuck: String? = null
        var dataList: List<CommonDataListBean.CommonBean>? = null

        //游戏
        var gameName: String? = null
        var kbgg: String? = null
        var mbl: String? = null
        var qiul: String? = null
        var fishl: String? = null
        var mhl: String? = null
        var fishMax: String? = null
        var nextJingyan: String? = null

        var userId: String? = null
        var info: String? = null
        var likes: String? = null
        var isDz: String? = null
        var hname: String? = null
        var comms: String? = null
        var video: String? = null
        var templateKey: String? = null

        var currentAnchorLevelExp // 当前主播等级经验值
                : String? = null
        var currentAnchorLevelIcon // 当前主播等级图标
                : String? = null

        //进场效果
        var inUseVehicle: InUserVehicle? = null
            get() = field ?: vehicle
        /**
         * Uses the same fallback pattern as inUseVehicle just above: the private medals list is
         * returned when this field is null. The fallback is also what writeToParcel writes.
         */
        var medalList: List<MedalResultBean>? = null
            get() = field ?: medals
        var describe: String? = null

        var runwaySceneIcon: String? = null
        var anchorName: String? = null

        /**
         * A no-argument constructor for building an instance and filling its properties afterward.
         * The Parcel constructor delegates to it, so every property initializer runs before any
         * parceled value is assigned.
         */
        constructor()
        /**
         * Reads values in the exact sequence writeToParcel wrote them. A Parcel carries no field
         * names, so one missing or extra read misaligns every value after it. Properties that are
         * not read here keep their declared defaults.
         */
        constructor(parcel: Parcel) : this() {
            xzBeike = parcel.readString()
            shenmituhaoState = parcel.readString()
            poin = parcel.readString()
            guizuLevelIcon = parcel.readString()
            gzname = parcel.readString()
            isZj = parcel.readString()
            total = parcel.readString()
            // Ints are read with readInt at the same position where writeInt wrote them. Reading a
            // String at this position would consume the wrong bytes.
            showMsgType = parcel.readInt()
            id = parcel.readString()
            nickname = parcel.readString()
            nickName = parcel.readString()
            phone = parcel.readString()
            // This assigns the backing field directly; the avatar fallback plays no part on the
            // reading side.
            icon = parcel.readString()
            idNo = parcel.readString()
            city = parcel.readString()
            isGf = parcel.readString()
            isXr = parcel.readString()
            isSm = parcel.readString()
            zbLevel = parcel.readString()
            days = parcel.readString()
            sex = parcel.readString()
            birthday = parcel.readString()
            shengao = parcel.readString()
            home = parcel.readString()
            xueli = parcel.readString()
            hangye = parcel.readString()
            gzNum = parcel.readString()
            fansNum = parcel.readString()
            logNum = parcel.readString()
            xingzuan = parcel.readString()
            zuanshi = parcel.readString()
            caifuLevel = parcel.readString()
            guizuLevel = parcel.readString()
            kbtx = parcel.readString()
            pbsx = parcel.readString()
            ycbd = parcel.readString()
            isYoung = parcel.readString()
            isHz = parcel.readString()
            gonghuiId = parcel.readString()
            gonghuiState = parcel.readString()
            gonghuiReason = parcel.readString()
            isLianghao = parcel.readString()
            isShenmi = parcel.readString()
            iconCount = parcel.readString()
            isYueBaohu = parcel.readString()
            kefuId = parcel.readString()
            cityYc = parcel.readString()
            roomId = parcel.readString()
            title = parcel.readString()
            image = parcel.readString()
            anchorId = parcel.readString()
            isGz = parcel.readString()
            gongxian = parcel.readString()
            gongxianNo = parcel.readString()
            actImg = parcel.readString()
            actInfo = parcel.readString()
            userType = parcel.readString()
            isOpenLm = parcel.readString()
            // A null that was written as 0 comes back here as 0, not as null.
            isBroadcast = parcel.readInt()
            lmType = parcel.readString()
            isLm = parcel.readString()
            name = parcel.readString()
            // readParcelable first reads the class name that writeParcelable recorded and resolves
            // it with this class loader. A null written value reads back as null.
            mai = parcel.readParcelable(CommonResult::class.java.classLoader)
            // CREATOR here is this class's own companion, so each element of the nested list is
            // rebuilt by this same constructor.
            hongbaoList = parcel.createTypedArrayList(CREATOR)
            endDate = parcel.readString()
            lmLeixing = parcel.readString()
            pkData = parcel.readParcelable(PKCommonBean.PKResultBean::class.java.classLoader)
            state = parcel.readString()
            zbTime = parcel.readString()
            pkTime1 = parcel.readString()
            pkTime2 = parcel.readString()
            fen1 = parcel.readString()
            fen2 = parcel.readString()
            uid = parcel.readString()
            fans = parcel.readString()
            level = parcel.readString()
            flowCount = parcel.readString()
            fansCount = parcel.readString()
            levelIcon = parcel.readString()
            levelSehao = parcel.readString()
            isJy = parcel.readString()
            isJj = parcel.readString()
            isLive = parcel.readString()
            cfLevel = parcel.readString()
            cfLevelIcon = parcel.readString()
            caifuLevelIcon = parcel.readString()
            cfLevelSehao = parcel.readString()
            cfLevel2 = parcel.readString()
            cfLevelIcon2 = parcel.readString()
            cfLevelSehao2 = parcel.readString()
            xjJingyan = parcel.readString()
            jingyan = parcel.readString()
            times = parcel.readString()
            personCount = parcel.readString()
            income = parcel.readString()
            zbName = parcel.readString()
            img = parcel.readString()
            manghe = parcel.readString()
            beike = parcel.readString()
            isFirst = parcel.readString()
            nowDays = parcel.readInt()
            no = parcel.readInt()
            type = parcel.readString()
            count = parcel.readInt()
            chuansongXz = parcel.readString()
            hanhuaXz = parcel.readString()
            hongbao = parcel.readString()
            startDate = parcel.readString()
            canGet = parcel.readString()
            smApply = parcel.readString()
            roomId2 = parcel.readString()
            uname = parcel.readString()
            uicon = parcel.readString()
            uid2 = parcel.readString()
            qpKuang = parcel.readString()
            zuoji = parcel.readString()
            isSMR = parcel.readString()
            text = parcel.readString()
            giftName = parcel.readString()
            num = parcel.readString()
            svag = parcel.readString()
            isZd = parcel.readString()
            bei = parcel.readString()
            roomId1 = parcel.readString()
            roomGx1 = parcel.readString()
            roomGx2 = parcel.readString()
            xiongName = parcel.readString()
            xiongIcon = parcel.readString()
            iconList = parcel.createStringArrayList()
            totalCount = parcel.readString()
            totalMeili = parcel.readString()
            sort = parcel.readString()
            lmState = parcel.readString()
            lmList = parcel.createTypedArrayList(CREATOR)
            oldLmList = parcel.createTypedArrayList(CREATOR)
            room1Id = parcel.readString()
            room1Value = parcel.readString()
            room2Id = parcel.readString()
            room2Value = parcel.readString()
            totalMIn = parcel.readString()
            zbIcon = parcel.readString()
            giftIcon = parcel.readString()
            giftCount = parcel.readString()
            giftNum = parcel.readString()
            giftXingzuan = parcel.readString()
            // Longs for ggCount and msgCount, matching the writeLong calls.
            ggCount = parcel.readLong()
            msgCount = parcel.readLong()
            createDate = parcel.readString()
            ggInfo = parcel.readString()
            msgInfo = parcel.readString()
            createDate2 = parcel.readString()
            shareType = parcel.readString()
            piaoPingType = parcel.readString()
            zuojiName = parcel.readString()
            zbcfLevel = parcel.readString()
            isjy = parcel.readString()
            wzIds = parcel.createStringArrayList()
            ycyUserList = parcel.createTypedArrayList(CommonDataListBean.CommonBean.CREATOR)
            lotteryGifts = parcel.createTypedArrayList(LotteryGiftsBean.CREATOR)
            shenmistate = parcel.readString()
            isShowIntegral = parcel.readInt()
            fangjinyanti = parcel.readString()
            fangti = parcel.readString()
            ishuanying = parcel.readString()
            canSendZs = parcel.readString()
            fadanmu = parcel.readString()
            chuansongmen = parcel.readString()
            shenmituhao = parcel.readString()
            yinshenjinchang = parcel.readString()
            zhizunhongming = parcel.readString()
            quanzhanhanhua = parcel.readString()
            txk = parcel.readString()
            prize = parcel.readString()
            actList = parcel.createTypedArrayList(CREATOR)
            userIds = parcel.createStringArrayList()
            gameList = parcel.createStringArrayList()
            // Uses the same nested, self-typed pattern as mai.
            lockTop = parcel.readParcelable(CommonResult::class.java.classLoader)
            islh = parcel.readString()
            guizuJinIcon = parcel.readString()
            kai = parcel.readString()
            // Replaces the "0" default with the parceled value.
            pkState = parcel.readString()
            // Booleans travel as a single byte, and any non-zero byte reads as true. writeToParcel
            // only ever writes 1 or 0.
            muteUser = parcel.readByte() != 0.toByte()
            endType = parcel.readString()
            ghLevelImg = parcel.readString()
            index = parcel.readString()
            username = parcel.readString()
            isLuck = parcel.readString()
            dataList = parcel.createTypedArrayList(CommonDataListBean.CommonBean.CREATOR)
            gameName = parcel.readString()
            kbgg = parcel.readString()
            mbl = parcel.readString()
            qiul = parcel.readString()
            fishl = parcel.readString()
            mhl = parcel.readString()
            fishMax = parcel.readString()
            nextJingyan = parcel.readString()
            userId = parcel.readString()
            info = parcel.readString()
            likes = parcel.readString()
            isDz = parcel.readString()
            hname = parcel.readString()
            comms = parcel.readString()
            video = parcel.readString()
            templateKey = parcel.readString()
            currentAnchorLevelExp = parcel.readString()
            currentAnchorLevelIcon = parcel.readString()
            // Reads into the backing field. On the sending side the value came through the getter,
            // so it may have been the private vehicle fallback.
            inUseVehicle = parcel.readParcelable(InUserVehicle::class.java.classLoader)
            // Rebuilt with MedalResultBean.CREATOR. A null list written by writeTypedList comes
            // back as null.
            medalList = parcel.createTypedArrayList(MedalResultBean.CREATOR)
            describe = parcel.readString()
            runwaySceneIcon = parcel.readString()
            // This is the last read and matches the last write, anchorName. A new parceled field
            // must be added at the same position in both methods.
            anchorName = parcel.readString()
        }

        /**
         * Prefers nickName and uses nickname only when nickName is null or empty. For example,
         * nickName = "" with nickname = "Ann" gives "Ann", and both null gives null. The value is
         * computed on each access and is neither stored nor parceled.
         */
        val realNickName: String?
            get() = if (nickName.isNullOrEmpty()) {
                nickname
            } else {
                nickName
            }

        /**
         * medals and vehicle are private, never assigned in this class and not parceled. They
         * serve only as fallbacks for the medalList and inUseVehicle getters.
         */
        private val medals: List<MedalResultBean>? = null

        private val vehicle: InUserVehicle? = null

        /**
         * None of the properties from here through avatar are written or read by the parcel
         * methods. A copy created from a Parcel therefore holds only their declared defaults,
         * which are null for all of them.
         */
        val showArea: ShowArea? = null

        var settings: List<RoomSettings>? = null

        var guardList: List<Guard>? = null

        val events: List<MsgEvent>? = null

        var pkRankInfo: PKCommonBean.OriginRankInfo? = null

        var maiList: MutableList<CommonResult>? = null

        val extra: String? = null

        val groupId: String? = null

        val tplId: String? = null

        var content: String? = null

        var levelName: String? = null

        var levelAnim: String? = null

        var rtcProvider: String? = null

        var inviteCode: String? = null

        var zhuboLevelInfo: ZhuboLevelInfo? = null

        var incomingOrNo: Int? = null

        /**
         * Typed as Any?, so callers must check its runtime type before using it.
         */
        var sign: Any? = null

        var userAvatar: String? = null

        var svgaUrl: String? = null

        var displayTime: String? = null

        var userSign: String? = null

        /**
         * Serves as the fallback for icon's getter and is not parceled itself.
         */
        var avatar: String? = null

        /**
         * Writes fields in the same sequence the Parcel constructor reads them, and the two lists
         * must stay in lockstep. Properties with fallback getters (icon, flowCount, inUseVehicle,
         * medalList) are read through their getters here, so a fallback value is what gets
         * written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(xzBeike)
            parcel.writeString(shenmituhaoState)
            parcel.writeString(poin)
            parcel.writeString(guizuLevelIcon)
            parcel.writeString(gzname)
            parcel.writeString(isZj)
            parcel.writeString(total)
            // Written as a plain Int to match the readInt at the same position in the constructor.
            parcel.writeInt(showMsgType)
            parcel.writeString(id)
            parcel.writeString(nickname)
            parcel.writeString(nickName)
            parcel.writeString(phone)
            // Written through the getter, so avatar stands in when the backing field is null.
            parcel.writeString(icon)
            parcel.writeString(idNo)
            parcel.writeString(city)
            parcel.writeString(isGf)
            parcel.writeString(isXr)
            parcel.writeString(isSm)
            parcel.writeString(zbLevel)
            parcel.writeString(days)
            parcel.writeString(sex)
            parcel.writeString(birthday)
            parcel.writeString(shengao)
            parcel.writeString(home)
            parcel.writeString(xueli)
            parcel.writeString(hangye)
            parcel.writeString(gzNum)
            parcel.writeString(fansNum)
            parcel.writeString(logNum)
            parcel.writeString(xingzuan)
            parcel.writeString(zuanshi)
            parcel.writeString(caifuLevel)
            parcel.writeString(guizuLevel)
            parcel.writeString(kbtx)
            parcel.writeString(pbsx)
            parcel.writeString(ycbd)
            parcel.writeString(isYoung)
            parcel.writeString(isHz)
            parcel.writeString(gonghuiId)
            parcel.writeString(gonghuiState)
            parcel.writeString(gonghuiReason)
            parcel.writeString(isLianghao)
            parcel.writeString(isShenmi)
            parcel.writeString(iconCount)
            parcel.writeString(isYueBaohu)
            parcel.writeString(kefuId)
            parcel.writeString(cityYc)
            parcel.writeString(roomId)
            parcel.writeString(title)
            parcel.writeString(image)
            parcel.writeString(anchorId)
            parcel.writeString(isGz)
            parcel.writeString(gongxian)
            parcel.writeString(gongxianNo)
            parcel.writeString(actImg)
            parcel.writeString(actInfo)
            parcel.writeString(userType)
            parcel.writeString(isOpenLm)
            // The nullable Int is flattened to 0 because the reader expects a plain Int at this
            // position.
            parcel.writeInt(isBroadcast ?: 0)
            parcel.writeString(lmType)
            parcel.writeString(isLm)
            parcel.writeString(name)
            // flags are passed on to the nested value. writeParcelable records the class name
            // before the contents so that readParcelable can find the right creator.
            parcel.writeParcelable(mai, flags)
            // A null list is written as a -1 count, which createTypedArrayList turns back into
            // null.
            parcel.writeTypedList(hongbaoList)
            parcel.writeString(endDate)
            parcel.writeString(lmLeixing)
            parcel.writeParcelable(pkData, flags)
            parcel.writeString(state)
            parcel.writeString(zbTime)
            parcel.writeString(pkTime1)
            parcel.writeString(pkTime2)
            parcel.writeString(fen1)
            parcel.writeString(fen2)
            parcel.writeString(uid)
            parcel.writeString(fans)
            parcel.writeString(level)
            // This is the getter's result, so subscribeNum is written here when flowCount's
            // backing field is null.
            parcel.writeString(flowCount)
            parcel.writeString(fansCount)
            parcel.writeString(levelIcon)
            parcel.writeString(levelSehao)
            parcel.writeString(isJy)
            parcel.writeString(isJj)
            parcel.writeString(isLive)
            parcel.writeString(cfLevel)
            parcel.writeString(cfLevelIcon)
            parcel.writeString(caifuLevelIcon)
            parcel.writeString(cfLevelSehao)
            parcel.writeString(cfLevel2)
            parcel.writeString(cfLevelIcon2)
            parcel.writeString(cfLevelSehao2)
            parcel.writeString(xjJingyan)
            parcel.writeString(jingyan)
            parcel.writeString(times)
            parcel.writeString(personCount)
            parcel.writeString(income)
            parcel.writeString(zbName)
            parcel.writeString(img)
            parcel.writeString(manghe)
            parcel.writeString(beike)
            parcel.writeString(isFirst)
            parcel.writeInt(nowDays)
            parcel.writeInt(no)
            parcel.writeString(type)
            parcel.writeInt(count)
            parcel.writeString(chuansongXz)
            parcel.writeString(hanhuaXz)
            parcel.writeString(hongbao)
            parcel.writeString(startDate)
            parcel.writeString(canGet)
            parcel.writeString(smApply)
            parcel.writeString(roomId2)
            parcel.writeString(uname)
            parcel.writeString(uicon)
            parcel.writeString(uid2)
            parcel.writeString(qpKuang)
            parcel.writeString(zuoji)
            parcel.writeString(isSMR)
            parcel.writeString(text)
            parcel.writeString(giftName)
            parcel.writeString(num)
            parcel.writeString(svag)
            parcel.writeString(isZd)
            parcel.writeString(bei)
            parcel.writeString(roomId1)
            parcel.writeString(roomGx1)
            parcel.writeString(roomGx2)
            parcel.writeString(xiongName)
            parcel.writeString(xiongIcon)
            parcel.writeStringList(iconList)
            parcel.writeString(totalCount)
            parcel.writeString(totalMeili)
            parcel.writeString(sort)
            parcel.writeString(lmState)
            parcel.writeTypedList(lmList)
            parcel.writeTypedList(oldLmList)
            parcel.writeString(room1Id)
            parcel.writeString(room1Value)
            parcel.writeString(room2Id)
            parcel.writeString(room2Value)
            parcel.writeString(totalMIn)
            parcel.writeString(zbIcon)
            parcel.writeString(giftIcon)
            parcel.writeString(giftCount)
            parcel.writeString(giftNum)
            parcel.writeString(giftXingzuan)
            parcel.writeLong(ggCount)
            parcel.writeLong(msgCount)
            parcel.writeString(createDate)
            parcel.writeString(ggInfo)
            parcel.writeString(msgInfo)
            parcel.writeString(createDate2)
            parcel.writeString(shareType)
            parcel.writeString(piaoPingType)
            parcel.writeString(zuojiName)
            parcel.writeString(zbcfLevel)
            parcel.writeString(isjy)
            parcel.writeStringList(wzIds)
            parcel.writeTypedList(ycyUserList)
            parcel.writeTypedList(lotteryGifts)
            parcel.writeString(shenmistate)
            // Written with the same null-to-0 flattening as isBroadcast.
            parcel.writeInt(isShowIntegral ?: 0)
            parcel.writeString(fangjinyanti)
            parcel.writeString(fangti)
            parcel.writeString(ishuanying)
            parcel.writeString(canSendZs)
            parcel.writeString(fadanmu)
            parcel.writeString(chuansongmen)
            parcel.writeString(shenmituhao)
            parcel.writeString(yinshenjinchang)
            parcel.writeString(zhizunhongming)
            parcel.writeString(quanzhanhanhua)
            parcel.writeString(txk)
            parcel.writeString(prize)
            parcel.writeTypedList(actList)
            parcel.writeStringList(userIds)
            parcel.writeStringList(gameList)
            parcel.writeParcelable(lockTop, flags)
            parcel.writeString(islh)
            parcel.writeString(guizuJinIcon)
            parcel.writeString(kai)
            parcel.writeString(pkState)
            // true is written as 1 and false as 0, matching the byte comparison in the
            // constructor.
            parcel.writeByte(if (muteUser) 1 else 0)
            parcel.writeString(endType)
            parcel.writeString(ghLevelImg)
            parcel.writeString(index)
            parcel.writeString(username)
            parcel.writeString(isLuck)
            parcel.writeTypedList(dataList)
            parcel.writeString(gameName)
            parcel.writeString(kbgg)
            parcel.writeString(mbl)
            parcel.writeString(qiul)
            parcel.writeString(fishl)
            parcel.writeString(mhl)
            parcel.writeString(fishMax)
            parcel.writeString(nextJingyan)
            parcel.writeString(userId)
            parcel.writeString(info)
            parcel.writeString(likes)
            parcel.writeString(isDz)
            parcel.writeString(hname)
            parcel.writeString(comms)
            parcel.writeString(video)
            parcel.writeString(templateKey)
            parcel.writeString(currentAnchorLevelExp)
            parcel.writeString(currentAnchorLevelIcon)
            // inUseVehicle here, and medalList below, are both read through their fallback
            // getters.
            parcel.writeParcelable(inUseVehicle, flags)
            parcel.writeTypedList(medalList)
            parcel.writeString(describe)
            parcel.writeString(runwaySceneIcon)
            parcel.writeString(anchorName)
        }

        /**
         * Returning 0 declares that the parceled contents hold no special objects such as file
         * descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that it compiles to the static CREATOR field, which Android's Parcel
         * looks up by reflection when unparceling this class. The Parcel constructor also passes
         * it explicitly to rebuild nested lists.
         */
        companion object CREATOR : Parcelable.Creator<CommonResult> {

            /**
             * Delegates to the Parcel constructor, which runs the property initializers and then
             * reads every parceled field in order.
             */
            override fun createFromParcel(parcel: Parcel): CommonResult {
                return CommonResult(parcel)
            }

            /**
             * Returns an array of nulls of the requested size, and the caller fills the slots.
             */
            override fun newArray(size: Int): Array<CommonResult?> {
                return arrayOfNulls(size)
            }
        }

    }
}
