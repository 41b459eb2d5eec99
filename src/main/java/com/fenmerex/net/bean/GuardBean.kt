/*
 * Holds one guard record as eleven nullable strings and lets Android pass it between components
 * through a Parcel. The secondary constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR routes createFromParcel to that constructor.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

class GuardBean() : Parcelable {
    var id : String? = null    //守护ID
    var userId : String? = null    //用户ID
    var guardType : String? = null    //守护类型
    var barrageNum : String? = null    //剩餘彈幕數量
    var anchorId : String? = null    //主播ID
    var darkIcon : String? = null    //暗色图标
    var guardLevelName : String? = null    //守护等级名称
    var guardLevel : String? = null    //守护级别
    var guardIcon : String? = null    //守护图标
    var dayNum : String? = null    //守护天数
    var sortValue : String? = null    //排序值

    /**
     * Reads must follow writeToParcel field by field; reordering either side shifts every later
     * value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        userId = parcel.readString()
        guardType = parcel.readString()
        barrageNum = parcel.readString()
        anchorId = parcel.readString()
        darkIcon = parcel.readString()
        guardLevelName = parcel.readString()
        guardLevel = parcel.readString()
        guardIcon = parcel.readString()
        dayNum = parcel.readString()
        sortValue = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(guardType)
        parcel.writeString(barrageNum)
        parcel.writeString(anchorId)
        parcel.writeString(darkIcon)
        parcel.writeString(guardLevelName)
        parcel.writeString(guardLevel)
        parcel.writeString(guardIcon)
        parcel.writeString(dayNum)
        parcel.writeString(sortValue)
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the Parcelable framework find it as the class's static CREATOR field
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<GuardBean> {
        override fun createFromParcel(parcel: Parcel): GuardBean {
            return GuardBean(parcel)
        }

        /**
         * Every slot starts null for the framework to fill.
         */
        override fun newArray(size: Int): Array<GuardBean?> {
            return arrayOfNulls(size)
        }
    }
}
