/*
 * Fills a FlowLayout with square, rounded thumbnails for a list of picture URLs, sizing them by
 * picture count. Tapping a thumbnail opens a zoom viewer at that picture. bindPic2 removes the old
 * children first, so binding again replaces the thumbnails rather than appending.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.widget.FlowLayout

class DynamicPicHolder(private val context: Context) {
    /**
     * Copy of the bound list handed to the zoom screen; it is cleared and refilled from picList on
     * every tap.
     */
    private var urlList: ArrayList<String> = ArrayList()

    fun bindPic2(
        picList:List<String>,
        flowLayout: FlowLayout?) {
        flowLayout?.removeAllViews()
        PixelUtils.dip2px(context, 220f)
        val marginTop: Int = PixelUtils.dip2px(context, 10f)
        var picWidth = 0
        var maginee = 0
        // 1 张大图，2/4 张两列，其余三列
        when(picList.size){
            1 ->{
                picWidth = PixelUtils.dip2px(context, 220f)
                maginee = 0

            }
            // On a 1080px-wide screen at density 3, two or four pictures give (1080 - 345) / 2 =
            // 367px each and other counts give (1080 - 390) / 3 = 230px. An empty list falls to
            // the else branch but adds no views.
            2, 4 ->{
                picWidth   = ( PixelUtils.getScreenWidth(context) -   PixelUtils.dip2px(context,115f)) / 2
                maginee  = PixelUtils.dip2px(context, 10f)

            }
            else ->{
                picWidth   = ( PixelUtils.getScreenWidth(context) -   PixelUtils.dip2px(context,130f)) / 3
                maginee  = PixelUtils.dip2px(context, 10f)

            }
        }


        for ((index,url) in picList.withIndex()) {
            val view = View.inflate(
                context,
                com.fenmerex.net.R.layout.item_dynamic_pic_layout,
                null
            )
             val picIma: ImageView = view.findViewById(com.fenmerex.net.R.id.dynamicPic)
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                context,
                url,
                picIma,
                PixelUtils.dip2px(context, 10f)
            )
            val pamps: ViewGroup.MarginLayoutParams =
                picIma.layoutParams as ViewGroup.MarginLayoutParams
            pamps.topMargin = marginTop
            // Multi-picture layouts get a 10dp end margin after every thumbnail; a single picture
            // gets none.
            pamps.marginEnd = maginee
            pamps.width = picWidth
            pamps.height = picWidth
            picIma.layoutParams = pamps
            // The tag keeps this picture's position, which the click reads back as the starting
            // index for the zoom screen.
            picIma.tag=index
            picIma.clickDelay {
                urlList.clear()
                urlList.addAll(picList)
                JumpUtils.startZoomPicActivity(
                    topActivity,
                    urlList, false,
                    picIma.tag as Int
                )
            }
            flowLayout?.addView(view)
        }
    }

}
