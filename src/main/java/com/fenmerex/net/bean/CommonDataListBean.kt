/*
 * Holds a list-style response payload: CommonDataListBean extends BaseResponse with nullable
 * string fields and two lists of the nested CommonBean, which serves as a general-purpose item
 * record. CommonBean implements Android's Parcelable by hand. writeToParcel writes a fixed
 * sequence of values, and the Parcel constructor reads them back in that same sequence. The
 * CREATOR companion gives Android the factory that calls that constructor. The parcel carries no
 * field tags, so the read order must mirror the write order exactly, and nested huifuList replies
 * are parcelled recursively through the same CREATOR.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The outer class has no parcel code of its own, and its counters and amounts, such as liushui and
 * todayShichang, stay as Strings that nothing here converts.
 */
class CommonDataListBean : BaseResponse() {
	/**
	 * dataList and data share the element type CommonBean, but nothing in this class copies one
	 * into the other, so each stays null until it is assigned.
	 */
	var dataList: MutableList<CommonBean>? = null
	var data: MutableList<CommonBean>? = null
	/**
	 * The paging values total, no and next are Strings, and nothing in this class parses them.
	 */
	var total: String? = null
	var no: String? = null
	var next: String? = null//是否有下一页
	var gonghuiName: String? = null
	var xingzuan: String? = null
	var jiangli: String? = null
	var beike: String? = null
	var lockPoints: String? = null
	var online:String?=null
	var todayShichang: String? = null
	var liushui: String? = null
	var isJoin: String? = null
	var endTime: String? = null
	var endTme: String? = null
	/**
	 * With an empty primary constructor and only mutable vars, an instance can be built either
	 * blank and filled field by field, or from a parcel through the secondary constructor.
	 */
	class CommonBean() : Parcelable {
		/**
		 * Delegating to this() runs the property initializers first, so defaults such as showOpen
		 * = true and showQunXionghAdd = true are then overwritten by whatever the parcel holds.
		 * Each read consumes the next value in the parcel. This list must therefore keep the same
		 * order and types as writeToParcel, because adding a field on one side only would shift
		 * every later read onto the wrong value.
		 */
		constructor(parcel: Parcel) : this() {
			shenmiState = parcel.readString()
			userIdNo = parcel.readString()
			// Booleans travel as one byte: writeToParcel writes 1 for true and 0 for false, and
			// any nonzero byte reads back as true.
			isAni = parcel.readByte() != 0.toByte()
			id = parcel.readString()
			name = parcel.readString()
			indexName = parcel.readString()
			resId = parcel.readInt()
			// showMsgType is read right after resId even though it is declared much later, because
			// the parcel follows this sequence, not declaration order.
			showMsgType = parcel.readInt()
			isAdmin = parcel.readString()
			userName = parcel.readString()
			gname = parcel.readString()
			isSelect = parcel.readByte() != 0.toByte()
			type = parcel.readString()
			city = parcel.readString()
			img = parcel.readString()
			nickName = parcel.readString()
			dis = parcel.readString()
			islm = parcel.readString()
			useTuijian = parcel.readString()
			useRemen = parcel.readString()
			count = parcel.readString()
			cityBm = parcel.readString()
			zbLevel = parcel.readString()
			isPk = parcel.readString()
			sehao = parcel.readString()
			zbLevelIcon = parcel.readString()
			info = parcel.readString()
			uid = parcel.readString()
			icon = parcel.readString()
			level = parcel.readString()
			levelIcon = parcel.readString()
			levelSehao = parcel.readString()
			nickname = parcel.readString()
			gongxian = parcel.readString()
			meili = parcel.readString()
			idNo = parcel.readString()
			isLh = parcel.readString()
			title = parcel.readString()
			xingzuan = parcel.readString()
			svag = parcel.readString()
			isZd = parcel.readString()
			giftType = parcel.readString()
			status = parcel.readString()
			prize = parcel.readString()
			prizeIcon = parcel.readString()
			no = parcel.readString()
			isZhong = parcel.readString()
			createDate = parcel.readString()
			isJiaodian = parcel.readString()
			beike = parcel.readString()
			isLive = parcel.readString()
			state = parcel.readString()
			sex = parcel.readString()
			roomId = parcel.readString()
			words = parcel.readString()
			price = parcel.readString()
			ycy = parcel.readInt()
			total = parcel.readInt()
			baifenbi = parcel.readString()
			bei = parcel.readString()
			zhubo = parcel.readString()
			gift = parcel.readString()
			cfLevel = parcel.readString()
			isZj = parcel.readString()
			type2 = parcel.readString()
			showQunXionghAdd = parcel.readByte() != 0.toByte()
			pbsx = parcel.readString()
			isXuWei = parcel.readByte() != 0.toByte()
			txk = parcel.readString()
			username = parcel.readString()
			prizeCount = parcel.readString()
			isSm = parcel.readString()
			cateId = parcel.readString()
			giftIcon = parcel.readString()
			idno = parcel.readString()
			giftName = parcel.readString()
			smimg = parcel.readString()
			shuoming = parcel.readString()
			fishNo = parcel.readString()
			zbxz = parcel.readString()
			commentType = parcel.readInt()
			showOpen = parcel.readByte() != 0.toByte()
			showClose = parcel.readByte() != 0.toByte()
			unickname = parcel.readString()
			isguanzhu = parcel.readString()
			content = parcel.readString()
			uheadimg = parcel.readString()
			onickname = parcel.readString()
			// Passing this class's own CREATOR rebuilds each reply as a full CommonBean, so
			// replies that hold their own huifuList are read recursively. A list written as null
			// comes back null, not empty.
			huifuList = parcel.createTypedArrayList(CREATOR)
			video = parcel.readString()
			voice_time = parcel.readString()
			voice_info = parcel.readString()
			date = parcel.readString()
			// createStringArrayList pairs with writeStringList, so a null imgs list stays null
			// after the round trip.
			imgs = parcel.createStringArrayList()
			video_img = parcel.readString()
			erjipindao_name = parcel.readString()
			isGz = parcel.readString()
			zuanshi = parcel.readString()
			sourceTitle = parcel.readString()
			videoId = parcel.readString()
			vCommId = parcel.readString()
			dyId = parcel.readString()
			dyCommId = parcel.readString()
			voice = parcel.readString()
			isDz = parcel.readString()
			likes = parcel.readString()
			comms = parcel.readString()
			hname = parcel.readString()
			userId = parcel.readString()
			userIcon = parcel.readString()
			address = parcel.readString()
			shars = parcel.readString()
			stype = parcel.readString()
			parentId = parcel.readString()
			voiceTime = parcel.readString()
			tag = parcel.readString()
			videoImg = parcel.readString()
			isgz = parcel.readString()
			see = parcel.readString()
			anchorId = parcel.readString()
			anchorNickName = parcel.readString()
			anchorHeadImg = parcel.readString()
			// GuardBean must be Parcelable with its own CREATOR, since
			// writeTypedList(userGuardList) wrote each guard through that type.
			userGuardList = parcel.createTypedArrayList(GuardBean.CREATOR)
			// isBroadcast is nullable, but it is written as isBroadcast ?: 0. A null value before
			// parcelling therefore reads back here as 0, while 1 stays 1.
			isBroadcast = parcel.readInt()
		}

		var shenmiState: String? = null//神秘等级
		var userIdNo: String? = null
		var isAni: Boolean = false
		var id: String? = null
		var name: String? = null
		var indexName: String? = null
		var resId: Int = 0
		var isAdmin: String? = null//=1是管理员，=0不是管理员
		var userName: String? = null//粉丝名称
		var gname: String? = null
		var isSelect: Boolean = false//当次选中
		var type: String? = null
		var city: String? = null
		var img: String? = null
		var nickName: String? = null
		var dis: String? = null//贡献值
		var xingzuan: String? = null//贡献值或钻石
		var islm: String? = null//是否是联盟成员:1是，0否
		var useTuijian: String? = null
		var useRemen: String? = null
		var count: String? = null
		var cityBm: String? = null
		var zbLevel: String? = null//守护等级
		var isPk: String? = null//是否可以PK
		var sehao: String? = null//守护靓号
		var zbLevelIcon: String? = null//守护花标
		var info: String? = null
		var uid: String? = null
		var icon: String? = null
		var level: String? = null
		var levelIcon: String? = null
		var levelSehao: String? = null
		var nickname: String? = null
		var gongxian: String? = null
		var meili: String? = null
		var idNo: String? = null
		var isLh: String? = null
		var title: String? = null
		var svag: String? = null
		var isZd: String? = null
		var giftType: String? = null
		var status: String? = null
		var prize: String? = null
		var prizeIcon: String? = null
		var no: String? = null
		var isZhong: String? = null
		var createDate: String? = null
		var isJiaodian: String? = null
		var beike: String? = null
		var isLive: String? = null
		var state: String? = null
		var sex: String? = null
		var roomId: String? = null
		var words: String? = null
		var price: String? = null//下注的贝壳
		var ycy: Int = 0
		/**
		 * Unlike the outer bean's String total, this total is an Int. It goes through writeInt and
		 * readInt and defaults to 0.
		 */
		var total: Int = 0
		var baifenbi: String? = null
		var bei: String? = null
		var zhubo: String? = null
		var gift: String? = null
		var cfLevel: String? = null//财富图标
		var isZj: String? = null
		var type2: String? = null
		var showMsgType: Int = 0//如果是1则为贝壳，显示贝壳动画，如果是其他则为直播间弹出消息
		var showQunXionghAdd: Boolean = true//显示群雄逐鹿主播的加入牌
		var pbsx: String? = null//第一名的牌是否显示
		var isXuWei: Boolean = false//=1是复制的并且是私信中的，数据都是复制的，只要id不同即可
		var txk: String? = null//头像框
//     邀请信息
		var username: String? = null
		//     抽奖
		var prizeCount: String? = null//奖品个数，显示再屏幕下方的个数
		var isSm: String? = null//=1代表是神秘奖前忔计打开，=0是转转轮打
		var cateId: String? = null
		var giftIcon: String? = null
		var idno: String? = null
		var giftName: String? = null
		var smimg: String? = null//神秘奖品打开前图片，bg是打开后
		var shuoming: String? = null
		//动态图片
		var imgPath: String? = null
		var danFrame: String? = null
		//控制小黄車bt显示还是隐藏
		var showOpen: Boolean = true
		var showClose: Boolean = false
		var fishNo: String? = null//=1代表中了号，为2 代表没有中道
		var zbxz: String? = null//主播印象，心选：1遗产，2二忔六
		//消息通知
		var unickname: String? = null//被关注用户昵称
		var isguanzhu: String? = null//是否关注过：1-是，0-否
		//通知评价
		var commentType: Int = 0//通知评论类型，10-长视频，11-动态，12-twitter
		var content: String? = null
		var uheadimg: String? = null
		var onickname: String? = null
		var huifuList: MutableList<CommonBean>? = null//回复评论
		//----------------------动态评论------------------------------
		var video: String? = null
		var voice_time: String? = null
		var voice_info: String? = null
		var date: String? = null
		var imgs: MutableList<String>? = null
		var video_img: String? = null
		var erjipindao_name: String? = null
		var isGz: String? = null
		var zuanshi: String? = null
		var sourceTitle: String? = null
		var videoId: String? = null
		var vCommId: String? = null
		var dyId: String? = null
		var dyCommId: String? = null
		var voice: String? = null
		var isDz: String? = null
		var likes: String? = null
		var comms: String? = null
		var hname: String? = null
		var userId: String? = null
		var userIcon: String? = null
		var address: String? = null
		var shars: String? = null
		var stype: String? = null
		var parentId: String? = null
		var voiceTime: String? = null
		var tag: String? = null
		var videoImg: String? = null
		var isgz: String? = null
		var see: String? = null
		var anchorId: String? = null
		var anchorNickName: String? = null
		var anchorHeadImg: String? = null
		/**
		 * isFollow is not part of the parcel sequence, so it comes back null after a round trip.
		 */
		var isFollow: Int? = null
		var userGuardList: MutableList<GuardBean>? = null
		var isBroadcast: Int? = null//是否播放选中特效动画
		/**
		 * leftCornerMark, guardList, urlLink, guardLevelIcon, zhuboLevelIcon and labels are
		 * neither written nor read, so a parcelled copy keeps them null.
		 */
		var leftCornerMark: String? = null//左上角是否显示首登1，复登2，回头客3
		var guardList: MutableList<UserGuard>? = null//猛攻列表
		var urlLink: String? = null//通知跳转链接
		var guardLevelIcon: String? = null//猛攻等级IOCN
		var zhuboLevelIcon: String? = null//主播等级图标
		var labels: MutableList<String>? = null//标签信息

		/**
		 * Writes every parcelled field in the exact sequence the Parcel constructor reads them.
		 * The flags argument is not consulted, so the output is the same for every flag value.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(shenmiState)
			parcel.writeString(userIdNo)
			parcel.writeByte(if (isAni) 1 else 0)
			parcel.writeString(id)
			parcel.writeString(name)
			parcel.writeString(indexName)
			parcel.writeInt(resId)
			parcel.writeInt(showMsgType)
			parcel.writeString(isAdmin)
			parcel.writeString(userName)
			parcel.writeString(gname)
			parcel.writeByte(if (isSelect) 1 else 0)
			parcel.writeString(type)
			parcel.writeString(city)
			parcel.writeString(img)
			parcel.writeString(nickName)
			parcel.writeString(dis)
			parcel.writeString(islm)
			parcel.writeString(useTuijian)
			parcel.writeString(useRemen)
			parcel.writeString(count)
			parcel.writeString(cityBm)
			parcel.writeString(zbLevel)
			parcel.writeString(isPk)
			parcel.writeString(sehao)
			parcel.writeString(zbLevelIcon)
			parcel.writeString(info)
			parcel.writeString(uid)
			parcel.writeString(icon)
			parcel.writeString(level)
			parcel.writeString(levelIcon)
			parcel.writeString(levelSehao)
			parcel.writeString(nickname)
			parcel.writeString(gongxian)
			parcel.writeString(meili)
			parcel.writeString(idNo)
			parcel.writeString(isLh)
			parcel.writeString(title)
			parcel.writeString(xingzuan)
			parcel.writeString(svag)
			parcel.writeString(isZd)
			parcel.writeString(giftType)
			parcel.writeString(status)
			parcel.writeString(prize)
			parcel.writeString(prizeIcon)
			parcel.writeString(no)
			parcel.writeString(isZhong)
			parcel.writeString(createDate)
			parcel.writeString(isJiaodian)
			parcel.writeString(beike)
			parcel.writeString(isLive)
			parcel.writeString(state)
			parcel.writeString(sex)
			parcel.writeString(roomId)
			parcel.writeString(words)
			parcel.writeString(price)
			parcel.writeInt(ycy)
			parcel.writeInt(total)
			parcel.writeString(baifenbi)
			parcel.writeString(bei)
			parcel.writeString(zhubo)
			parcel.writeString(gift)
			parcel.writeString(cfLevel)
			parcel.writeString(isZj)
			parcel.writeString(type2)
			parcel.writeByte(if (showQunXionghAdd) 1 else 0)
			parcel.writeString(pbsx)
			parcel.writeByte(if (isXuWei) 1 else 0)
			parcel.writeString(txk)
			parcel.writeString(username)
			parcel.writeString(prizeCount)
			parcel.writeString(isSm)
			parcel.writeString(cateId)
			parcel.writeString(giftIcon)
			parcel.writeString(idno)
			parcel.writeString(giftName)
			parcel.writeString(smimg)
			parcel.writeString(shuoming)
			parcel.writeString(fishNo)
			parcel.writeString(zbxz)
			parcel.writeInt(commentType)
			parcel.writeByte(if (showOpen) 1 else 0)
			parcel.writeByte(if (showClose) 1 else 0)
			parcel.writeString(unickname)
			parcel.writeString(isguanzhu)
			parcel.writeString(content)
			parcel.writeString(uheadimg)
			parcel.writeString(onickname)
			// writeTypedList writes the size, or -1 for a null list, then each element through its
			// own writeToParcel, so replies nest as deep as huifuList goes.
			parcel.writeTypedList(huifuList)
			parcel.writeString(video)
			parcel.writeString(voice_time)
			parcel.writeString(voice_info)
			parcel.writeString(date)
			// Must stay between date and video_img, matching the createStringArrayList call in the
			// constructor.
			parcel.writeStringList(imgs)
			parcel.writeString(video_img)
			parcel.writeString(erjipindao_name)
			parcel.writeString(isGz)
			parcel.writeString(zuanshi)
			parcel.writeString(sourceTitle)
			parcel.writeString(videoId)
			parcel.writeString(vCommId)
			parcel.writeString(dyId)
			parcel.writeString(dyCommId)
			parcel.writeString(voice)
			parcel.writeString(isDz)
			parcel.writeString(likes)
			parcel.writeString(comms)
			parcel.writeString(hname)
			parcel.writeString(userId)
			parcel.writeString(userIcon)
			parcel.writeString(address)
			parcel.writeString(shars)
			parcel.writeString(stype)
			parcel.writeString(parentId)
			parcel.writeString(voiceTime)
			parcel.writeString(tag)
			parcel.writeString(videoImg)
			parcel.writeString(isgz)
			parcel.writeString(see)
			parcel.writeString(anchorId)
			parcel.writeString(anchorNickName)
			parcel.writeString(anchorHeadImg)
			parcel.writeTypedList(userGuardList)
			// writeInt needs a non-null Int, so null is sent as 0. The reader cannot tell that 0
			// from a real 0.
			parcel.writeInt(isBroadcast ?: 0)
		}

		/**
		 * Returns 0 because no field is a file descriptor; only strings, ints, single bytes and
		 * lists are written.
		 */
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Naming the companion CREATOR gives CommonBean the static CREATOR field that Android's
		 * Parcel looks up when unparcelling one. createFromParcel just hands the Parcel to the
		 * secondary constructor.
		 */
		companion object CREATOR : Parcelable.Creator<CommonBean> {
			override fun createFromParcel(parcel: Parcel): CommonBean {
				return CommonBean(parcel)
			}

			/**
			 * Returns an array of nulls of the requested length for Android to fill; a size of 0
			 * yields an empty array.
			 */
			override fun newArray(size: Int): Array<CommonBean?> {
				return arrayOfNulls(size)
			}
		}
	}
}
