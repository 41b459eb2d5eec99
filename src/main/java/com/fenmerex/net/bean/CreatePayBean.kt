/*
 * Extends BaseResponse with order and payment fields; the nested WxMapBean carries six string
 * parameters and is Parcelable, so it can be passed through Intents or Bundles.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

class CreatePayBean : BaseResponse() {
    class WxMapBean() : Parcelable {
        var appid:String?=null
        var partnerid:String?=null
        var prepayid:String?=null
        var noncestr:String?=null
        var sign:String?=null
        var timestamp:String?=null
        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one order without
         * the other scrambles the values.
         */
        constructor(parcel: Parcel) : this() {
            appid = parcel.readString()
            partnerid = parcel.readString()
            prepayid = parcel.readString()
            noncestr = parcel.readString()
            sign = parcel.readString()
            timestamp = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appid)
            parcel.writeString(partnerid)
            parcel.writeString(prepayid)
            parcel.writeString(noncestr)
            parcel.writeString(sign)
            parcel.writeString(timestamp)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR, the static field Android looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<WxMapBean> {
            override fun createFromParcel(parcel: Parcel): WxMapBean {
                return WxMapBean(parcel)
            }

            override fun newArray(size: Int): Array<WxMapBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    var zfbResult:String?=null;
    var wxMap:WxMapBean?=null;
    var isZero:String?=null;
    var orderId:String?=null// 订单id
}
