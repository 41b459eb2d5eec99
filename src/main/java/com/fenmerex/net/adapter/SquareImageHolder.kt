/*
 * Shows one picture from a post's grid. Tapping it opens the zoom viewer over the whole list,
 * starting at this holder's adapterPosition, which matches the picture's index because setPic maps
 * the list in order.
 */
package com.fenmerex.net.adapter

import android.view.View
import com.cf.holder.BaseBindingHolder
import com.fenmerex.net.databinding.ItemSquareImageBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.load
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.utils.JumpUtils

class SquareImageHolder(v: View) : BaseBindingHolder<SquareImageData,ItemSquareImageBinding>(v) {
    private val urlList = arrayListOf<String>()
    override fun convert(data: SquareImageData) {
        binding.iv.load(data.url)
        binding.iv.clickDelay {
            // The list is cleared first, so repeated taps don't pile up copies of the URLs.
            urlList.clear()
            urlList.addAll(data.picList)
            JumpUtils.startZoomPicActivity(topActivity, urlList, position = adapterPosition)
        }
    }
}
