/*
 * Binds one room to a video row. convert passes to updateCover, which shows the cover image and
 * tvCoverHibernate unless isBroadcast is 1. onAtMeChange shows or hides the at-me view, and taps
 * on it go to the LiveViewModel found through the top activity.
 */
package com.fenmerex.net.activity

import android.view.View
import com.cf.holder.BaseBindingHolder
import com.fenmerex.net.R
import com.fenmerex.net.base.v2.getVm
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.ItemRoomVideoBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.getTopActivity
import com.fenmerex.net.ext.load
import com.fenmerex.net.viewmodel.LiveViewModel

class RoomVideoHolder(v: View) : BaseBindingHolder<RoomVideoData, ItemRoomVideoBinding >(v) {
    /**
     * Resolved on first use, through getVm for the top activity.
     */
    val vm by lazy {
        getVm(getTopActivity(), LiveViewModel::class.java)
    }

    override fun onContextSet() {
        super.onContextSet()
        // Attached once when the context is set, not on each bind.
        binding.atMeView.root.clickDelay {
            vm.onAtClick()
        }
    }

    override fun convert(data: RoomVideoData) {
        updateCover(data)
    }

    fun updateCover(data: RoomVideoData) {
        // When isBroadcast is 1 the cover shows R.drawable.tran and tvCoverHibernate is hidden;
        // any other value loads img and shows it.
        if (data.roomData.isBroadcast != 1) {
            binding.coverIv.load(data.roomData.img)

        } else {
            binding.coverIv.setImageResource(R.drawable.tran)
        }
        binding.tvCoverHibernate.visibility = if (data.roomData.isBroadcast == 1) View.GONE else View.VISIBLE

    }

    /**
     * Binds this row again, so it shows its room data as changed since.
     */
    fun refresh() {
        // Does nothing when the holder has no adapter.
        bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
    }

    fun onAtMeChange(atMeList: List<CommonResultBean>) {
         // An empty list hides the view; any entry shows it.
         binding.atMeView.root.visibility = if(atMeList.isEmpty()) View.GONE else View.VISIBLE
    }
}
