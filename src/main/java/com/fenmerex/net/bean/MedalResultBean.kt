/*
 * Holds one medal's id, lit and unlit icons, wear flag, name, description and day count, and
 * writes them to an Android Parcel so the medal can be passed between components.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

class MedalResultBean(
    var id: String = "",
    var brightIcon: String? = null,//点亮图标
    var darkIcon: String? = null,//图标
    var isWear: Int = 0,//是否佩戴
    var name: String? = null,//勋章名字
    var description: String? = null,
    var dayNum: Int = 0
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would shift every later field into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(brightIcon)
        parcel.writeString(darkIcon)
        parcel.writeInt(isWear)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(dayNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this object by the name CREATOR; newArray returns an array
     * of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<MedalResultBean> {
        override fun createFromParcel(parcel: Parcel): MedalResultBean {
            return MedalResultBean(parcel)
        }

        override fun newArray(size: Int): Array<MedalResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
