/*
 * On click, clears isShowRed, marks the last shown packet as state "1" and calls showRedView.
 */
package com.fenmerex.net.activity

import com.fenmerex.net.holder.LiveGetRedPackageHolder

/**
 * 领取红包
 */
class LiveRedPackageClickCallback(private val activity: LiveRoomActivity) : LiveGetRedPackageHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        activity.isShowRed = false
        // Scans from the end and stops at the first id match; with no match the list is unchanged.
        for (i in activity.mHongbaoList.size - 1 downTo 0) {
            if (activity!!.mHongbaoList!![i].id == activity.lastShowRedData?.id) {
                activity!!.mHongbaoList!![i].state = "1"
                break
            }
        }
        activity.showRedView()
    }
}
