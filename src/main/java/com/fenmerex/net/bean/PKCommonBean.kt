/*
 * Models the result of a PK between live rooms and lets it pass through Android Parcels.
 * PKCommonBean wraps a PKResultBean, whose rooms list holds one PKDetails per side. Each PKDetails
 * keeps a baseline and a current OriginRankInfo plus its top contributors. getStarChange and
 * getScoreChange turn those two rank snapshots into display text and a score delta. Every
 * Parcelable here rebuilds itself by reading values in the exact order writeToParcel wrote them,
 * and nullable numbers written with writeInt or writeLong come back as 0 instead of null.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable
import com.dorrivik.baselibrary.bean.AppResponse

/**
 * Takes PKResultBean as the type argument of AppResponse, so the response payload is a single
 * PKResultBean.
 */
class PKCommonBean : AppResponse<PKCommonBean.PKResultBean>() {

    /**
     * Battle snapshot holding states, scores, timers and a rooms list of PKDetails; its Parcel
     * reader and writer below must stay in lockstep.
     */
    class PKResultBean : Parcelable {

        /**
         * 用户id
         */
        var uid: String? = null

        /**
         * 直播间id
         */
        var roomId2: String? = null

        /**
         * 用户id
         */
        var uid2: String? = null

        /**
         * 用户名
         */
        var uname: String? = null

        /**
         * 直播时长
         */
        var zbTime: String? = null

        var id: String? = null

        /**
         * 剩余时间
         */
        var surplusTime: Long? = null

        /**
         * 对方直播间id
         */
        var roomId: String? = null

        /**
         * 是否开启弹幕通道
         */
        var isCrossDan: Int? = null

        /**
         * 0未战斗，1战斗中，2休战
         */
        var pkState: String? = null

        /**
         * 头像
         */
        var uicon: String? = null

        /**
         * pkid
         */
        var pkId: String? = null

        /**
         * PK双方直播间信息列表
         */
        var rooms: List<PKDetails>? = null

        /**
         * PK结束时有值表示胜利方直播间id
         */
        var win: String? = null

        /**
         * 自己pk分数
         */
        var fen1: String? = null

        /**
         * 对方pk分数
         */
        var fen2: String? = null

        /**
         * PK开始标识：0-未开始，1-已开始
         */
        var isStart: Int? = null

        var push2oppositeThreshold: String? = null

        /**
         * Written with writeValue rather than writeInt, so a missing value stays null after a
         * parcel round trip, unlike isStart.
         */
        var isShowHotList: Int? = null

        /**
         * 获胜方显示动画
         * laba: 连击两次
         * tiaoqiu: 跳球
         * sp: 射篮
         */
        var state: String? = null

        /**
         * 获取连续变化的星数
         */
        fun getStarChange(pkInfo: PKDetails?, liveRoomId: String?): String {
            // A null or empty win means no winner is set, so the unchanged text returns before any
            // rank data is looked at.
            if (win.isNullOrEmpty()) {
                return "排位积分不变"
            }
            // Winner case compares star totals: baseline totalStarNum 12, current 13, danName X
            // and starNum 3 give 升级至X 3颗星, while equal totals (including both null, or a null
            // pkInfo) give the unchanged text; any other winner gets the drop text with no
            // comparison.
            return if (win == liveRoomId) {
                if (pkInfo?.rankInfo?.totalStarNum == pkInfo?.originRankInfo?.totalStarNum) {
                    "排位积分不变"
                } else {
                    "升级至${pkInfo?.rankInfo?.danName} ${pkInfo?.rankInfo?.starNum}颗星"
                }
            } else {
                "掉级至${pkInfo?.rankInfo?.danName} ${pkInfo?.rankInfo?.starNum}颗星"
            }
        }

        /**
         * Blank constructor; the Parcel constructor delegates here, so every field starts at its
         * declared default before being overwritten.
         */
        constructor()

        /**
         * These fields cross the parcel in this order.
         */
        constructor(parcel: Parcel) : this() {
            // Reads must follow writeToParcel call for call: Parcel is positional, so an added,
            // dropped or reordered field shifts every later value.
            uid = parcel.readString()
            roomId2 = parcel.readString()
            uid2 = parcel.readString()
            uname = parcel.readString()
            zbTime = parcel.readString()
            id = parcel.readString()
            // surplusTime was written as 0L when null, so it comes back as 0, never null; isStart
            // below behaves the same way with 0.
            surplusTime = parcel.readLong()
            roomId = parcel.readString()
            pkState = parcel.readString()
            uicon = parcel.readString()
            pkId = parcel.readString()
            // writeTypedList writes a length of -1 for a null list, which createTypedArrayList
            // turns back into null; elements are rebuilt through PKDetails.CREATOR.
            rooms = parcel.createTypedArrayList(PKDetails.CREATOR)
            win = parcel.readString()
            fen1 = parcel.readString()
            fen2 = parcel.readString()
            isStart = parcel.readInt()
            // readValue returns the boxed value or null, and as? Int lets a null through without
            // failing the cast.
            isCrossDan = parcel.readValue(Int::class.java.classLoader) as? Int
            push2oppositeThreshold = parcel.readString()
            isShowHotList = parcel.readValue(Int::class.java.classLoader) as? Int
            state = parcel.readString()
        }

        /**
         * Mirror of the Parcel constructor; change both together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            parcel.writeString(roomId2)
            parcel.writeString(uid2)
            parcel.writeString(uname)
            parcel.writeString(zbTime)
            parcel.writeString(id)
            parcel.writeLong(surplusTime ?: 0L)
            parcel.writeString(roomId)
            parcel.writeString(pkState)
            parcel.writeString(uicon)
            parcel.writeString(pkId)
            parcel.writeTypedList(rooms)
            parcel.writeString(win)
            parcel.writeString(fen1)
            parcel.writeString(fen2)
            parcel.writeInt(isStart ?: 0)
            parcel.writeValue(isCrossDan)
            parcel.writeString(push2oppositeThreshold)
            parcel.writeValue(isShowHotList)
            parcel.writeString(state)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * requires for rebuilding instances.
         */
        companion object CREATOR : Parcelable.Creator<PKResultBean> {
            override fun createFromParcel(parcel: Parcel): PKResultBean {
                return PKResultBean(parcel)
            }

            override fun newArray(size: Int): Array<PKResultBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * PK pk情况数据实体。
     */
    class PKDetails : Parcelable {

        /**
         * Baseline rank: getScoreChange subtracts its score, and getStarChange compares its
         * totalStarNum with rankInfo.
         */
        var originRankInfo: OriginRankInfo? = null

        /**
         * Current rank; getStarChange prints its danName and starNum.
         */
        var rankInfo: OriginRankInfo? = null

        /**
         * 主播昵称
         */
        var anchorNickname: String? = null

        /**
         * PK的总分
         */
        var pkValue: Long? = 0L

        /**
         * 当前获取的pk分数
         */
        var addValue: String? = null

        /**
         * 主播id
         */
        var roomId: String? = null

        var userId: String? = null

        /**
         * PK过程中贡献前三的用户信息列表
         */
        var topContributors: List<TopContributors>? = null

        /**
         * 0未推送，1推送
         */
        var push2opposite: Int? = null

        /**
         * 获取排位积分的变化值
         */
        fun getScoreChange(): Int {
            // A missing score on either side counts as 0: current 1250 against baseline 1200 gives
            // 50, and a null rankInfo with baseline 1200 gives -1200.
            return (rankInfo?.score ?: 0) - (originRankInfo?.score ?: 0)
        }

        /**
         * Writes an int flag, 1 when info is present and 0 when null, then the eight fields only
         * if present; readRankInfo reads in exactly this order.
         */
        private fun writeRankInfo(parcel: Parcel, info: OriginRankInfo?) {
            parcel.writeInt(if (info == null) 0 else 1)
            if (info == null) return
            parcel.writeValue(info.starNum)
            parcel.writeString(info.icon)
            parcel.writeValue(info.totalStarNum)
            parcel.writeString(info.danName)
            parcel.writeValue(info.danIdx)
            parcel.writeValue(info.danId)
            parcel.writeValue(info.score)
            parcel.writeString(info.danIcon)
        }

        private fun readRankInfo(parcel: Parcel): OriginRankInfo? {
            // A 0 flag means nothing else was written for this slot, so returning here keeps the
            // next read aligned.
            if (parcel.readInt() == 0) return null
            return OriginRankInfo().apply {
                starNum = parcel.readValue(Int::class.java.classLoader) as? Int
                icon = parcel.readString()
                totalStarNum = parcel.readValue(Int::class.java.classLoader) as? Int
                danName = parcel.readString()
                danIdx = parcel.readValue(Int::class.java.classLoader) as? Int
                danId = parcel.readValue(Int::class.java.classLoader) as? Int
                score = parcel.readValue(Int::class.java.classLoader) as? Int
                danIcon = parcel.readString()
            }
        }

        constructor()

        /**
         * These fields cross the parcel in this order.
         */
        constructor(parcel: Parcel) : this() {
            // pkValue crosses via writeValue, so a null total stays null here even though the
            // field defaults to 0L.
            pkValue = parcel.readValue(Long::class.java.classLoader) as? Long
            addValue = parcel.readString()
            roomId = parcel.readString()
            userId = parcel.readString()
            topContributors = parcel.createTypedArrayList(TopContributors.CREATOR)
            // Baseline is read before current rank to match writeToParcel; swapping either side
            // would swap the two snapshots.
            originRankInfo = readRankInfo(parcel)
            rankInfo = readRankInfo(parcel)
            anchorNickname = parcel.readString()
            push2opposite = parcel.readValue(Int::class.java.classLoader) as? Int
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(pkValue)
            parcel.writeString(addValue)
            parcel.writeString(roomId)
            parcel.writeString(userId)
            parcel.writeTypedList(topContributors)
            writeRankInfo(parcel, originRankInfo)
            writeRankInfo(parcel, rankInfo)
            parcel.writeString(anchorNickname)
            parcel.writeValue(push2opposite)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Also used by PKResultBean's reader through createTypedArrayList to rebuild the rooms
         * list.
         */
        companion object CREATOR : Parcelable.Creator<PKDetails> {
            override fun createFromParcel(parcel: Parcel): PKDetails {
                return PKDetails(parcel)
            }

            override fun newArray(size: Int): Array<PKDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This class is not Parcelable, so PKDetails writes its fields one by one.
     */
    class OriginRankInfo {
        var starNum: Int? = null

        var icon: String? = null

        /**
         * Compared between baseline and current rank in getStarChange to decide whether the stars
         * changed.
         */
        var totalStarNum: Int? = null

        /**
         * 排位段位等级名称
         */
        var danName: String? = null

        /**
         * 段位星级
         */
        var danIdx: Int? = null

        /**
         * 段位ID
         */
        var danId: Int? = null

        /**
         * 积分(PK中转化成的分数）
         */
        var score: Int? = null

        /**
         * 段位图标
         */
        var danIcon: String? = null
    }

    /**
     * One entry of topContributors inside PKDetails, parcelled field by field.
     */
    class TopContributors : Parcelable {

        /**
         * 用户id
         */
        var userId: String? = null

        /**
         * 用户名
         */
        var nickname: String? = null

        /**
         * 贡献值
         */
        var contribution: Int? = null

        /**
         * 图标
         */
        var icon: String? = null

        constructor()

        constructor(parcel: Parcel) : this() {
            userId = parcel.readString()
            nickname = parcel.readString()
            // contribution was written as 0 when null, so a missing value reads back as 0.
            contribution = parcel.readInt()
            icon = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(nickname)
            parcel.writeInt(contribution ?: 0)
            parcel.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TopContributors> {
            override fun createFromParcel(parcel: Parcel): TopContributors {
                return TopContributors(parcel)
            }

            override fun newArray(size: Int): Array<TopContributors?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields as TopContributors, but contribution is a String, so a null value survives the
     * parcel as null.
     */
    class MVPUser : Parcelable {

        /**
         * 用户id
         */
        var userId: String? = null

        /**
         * 用户名
         */
        var nickname: String? = null

        /**
         * 贡献值
         */
        var contribution: String? = null

        /**
         * 图标
         */
        var icon: String? = null

        constructor()

        constructor(parcel: Parcel) : this() {
            userId = parcel.readString()
            nickname = parcel.readString()
            contribution = parcel.readString()
            icon = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(nickname)
            parcel.writeString(contribution)
            parcel.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MVPUser> {
            override fun createFromParcel(parcel: Parcel): MVPUser {
                return MVPUser(parcel)
            }

            override fun newArray(size: Int): Array<MVPUser?> {
                return arrayOfNulls(size)
            }
        }
    }

}
