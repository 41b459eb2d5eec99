/*
 * Parcelable holder of three nullable integers, used as the element type of LotteryGiftsBean's
 * typed integrals list.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

class IntegralsBean() : Parcelable {
    var count: Int? = null
    var integral: Int? = null
    var multiple: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue and writeValue keep null through the round trip, which readInt cannot; the
        // safe cast gives null if the stored value is not an Int.
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        integral = parcel.readValue(Int::class.java.classLoader) as? Int
        multiple = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Write order must mirror the constructor's read order: count, integral, then multiple.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count)
        parcel.writeValue(integral)
        parcel.writeValue(multiple)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntegralsBean> {
        override fun createFromParcel(parcel: Parcel): IntegralsBean {
            return IntegralsBean(parcel)
        }

        override fun newArray(size: Int): Array<IntegralsBean?> {
            return arrayOfNulls(size)
        }
    }
}
