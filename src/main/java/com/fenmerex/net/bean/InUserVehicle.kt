/*
 * Moves a vehicle record of thirteen nullable strings across Android Parcel boundaries.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the hook Android calls to rebuild single instances and arrays.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

class InUserVehicle() : Parcelable {
    var id: String? = null
    var createDate: String? = null
    var updateDate: String? = null
    var vehicleId: String? = null
    var userId: String? = null
    var expirationDate: String? = null
    var isUse: String? = null
    var vehicleName: String? = null
    var vehicleIcon: String? = null
    var dayNum: String? = null
    var description: String? = null
    var resourceType: String? = null
    var resourcePath: String? = null

    /**
     * Reads are positional, so this sequence must match writeToParcel exactly; swapping two lines
     * would silently put the stored createDate into updateDate, for example.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        createDate = parcel.readString()
        updateDate = parcel.readString()
        vehicleId = parcel.readString()
        userId = parcel.readString()
        expirationDate = parcel.readString()
        isUse = parcel.readString()
        vehicleName = parcel.readString()
        vehicleIcon = parcel.readString()
        dayNum = parcel.readString()
        description = parcel.readString()
        resourceType = parcel.readString()
        resourcePath = parcel.readString()
    }

    /**
     * Any field added here needs a read at the same position in the Parcel constructor, or every
     * later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createDate)
        parcel.writeString(updateDate)
        parcel.writeString(vehicleId)
        parcel.writeString(userId)
        parcel.writeString(expirationDate)
        parcel.writeString(isUse)
        parcel.writeString(vehicleName)
        parcel.writeString(vehicleIcon)
        parcel.writeString(dayNum)
        parcel.writeString(description)
        parcel.writeString(resourceType)
        parcel.writeString(resourcePath)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery finds it; newArray only allocates
     * a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<InUserVehicle> {
        override fun createFromParcel(parcel: Parcel): InUserVehicle {
            return InUserVehicle(parcel)
        }

        override fun newArray(size: Int): Array<InUserVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
