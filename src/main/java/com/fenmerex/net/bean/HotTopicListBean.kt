/*
 * Holds the parsed topic list and makes each topic Parcelable so it can travel in an Intent.
 */
package com.fenmerex.net.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The topic list of /tagList.
 */
class HotTopicListBean : BaseResponse() {
    var dataList: MutableList<HotTopicBean>? = null

    /** One topic; passed to the post screen as the "topicContent" extra. */
    class HotTopicBean() : Parcelable {
        var id: String? = null
        var title: String? = null
        var content: String? = null

        /**
         * Reads id, title and content in the same order writeToParcel writes them; changing one
         * order without the other mixes up the fields.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            title = parcel.readString()
            content = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(content)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<HotTopicBean> {
            override fun createFromParcel(parcel: Parcel): HotTopicBean = HotTopicBean(parcel)
            /**
             * Returns a null-filled array of the requested size, as the Parcelable contract asks.
             */
            override fun newArray(size: Int): Array<HotTopicBean?> = arrayOfNulls(size)
        }
    }
}
