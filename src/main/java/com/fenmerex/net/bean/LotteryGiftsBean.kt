/*
 * Parcelable gift record that nests a list of IntegralsBean. Strings go through writeString and
 * readString, and the two nullable Ints go through writeValue and readValue so that null survives.
 * The nested list is written with writeTypedList and rebuilt through IntegralsBean's CREATOR. Both
 * directions share one fixed field order.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

class LotteryGiftsBean() : Parcelable {
    var cateId: String? = null
    var cateName: String? = null
    var count: Int? = null
    var icon: String? = null
    var integrals: List<IntegralsBean>? = null
    var isZd: String? = null
    var name: String? = null
    var saleType: String? = null
    var scag: String? = null
    var type: String? = null
    var xingzuan: Int? = null

    constructor(parcel: Parcel) : this() {
        cateId = parcel.readString()
        cateName = parcel.readString()
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        icon = parcel.readString()
        // createTypedArrayList rebuilds each element through IntegralsBean's CREATOR; a list
        // written as null comes back as null rather than empty.
        integrals = parcel.createTypedArrayList(IntegralsBean)
        isZd = parcel.readString()
        name = parcel.readString()
        saleType = parcel.readString()
        scag = parcel.readString()
        type = parcel.readString()
        xingzuan = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Keep in step with the Parcel constructor: eleven fields, same order, same read and write
     * method pairs for each type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cateId)
        parcel.writeString(cateName)
        parcel.writeValue(count)
        parcel.writeString(icon)
        parcel.writeTypedList(integrals)
        parcel.writeString(isZd)
        parcel.writeString(name)
        parcel.writeString(saleType)
        parcel.writeString(scag)
        parcel.writeString(type)
        parcel.writeValue(xingzuan)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LotteryGiftsBean> {
        override fun createFromParcel(parcel: Parcel): LotteryGiftsBean {
            return LotteryGiftsBean(parcel)
        }

        override fun newArray(size: Int): Array<LotteryGiftsBean?> {
            return arrayOfNulls(size)
        }
    }

}
