package com.fenmerex.net.activity

import android.app.Activity
import com.cf.holder.QuickAdapter

class RoomAdapter(activity: Activity) : QuickAdapter(activity) {
    // a single item is shown as is, otherwise the list loops endlessly
    override fun getItemCount(): Int {
        return if (super.getItemCount() == 1) super.getItemCount() else Int.MAX_VALUE
    }
    /**
     * The actual data size, unaffected by the Int.MAX_VALUE looping count.
     */
    override fun getRealItemCount(): Int {
        return super.getItemCount()
    }
}
