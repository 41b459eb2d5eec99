package com.fenmerex.net.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.image.CloseableImage
import com.luck.picture.lib.photoview.PhotoView
import com.stx.xhb.xbanner.XBanner
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CustomViewsInfo
import com.fenmerex.net.utils.AppUtil

class ZoomPicActivity : BaseSimpleActivity() {

    private var dataSouce: DataSource<CloseableReference<CloseableImage>>? = null
    private var position: Int = 0
    private var imgUrl: ArrayList<String>? = null
    private var isLoca: Boolean = false
    private val imageUrls = arrayListOf<CustomViewsInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or null intent falls back to page 0.
        position = intent?.getIntExtra("position", 0) ?: 0
        imgUrl = intent?.getStringArrayListExtra("imgUrl")
        isLoca = intent?.getBooleanExtra("isLoca", false) ?: false

        // The list is cleared before refilling, so it holds only this intent's URLs; a missing
        // "imgUrl" extra leaves the banner with no pages.
        imageUrls.clear()
        imgUrl?.forEach {
            imageUrls.add(CustomViewsInfo(it))
        }

        findViewById<XBanner>(R.id.xBanner)?.run {
            setBannerData(R.layout.image_photo_view, imageUrls)

            // Called per page with that page's model from imageUrls and the view inflated from
            // image_photo_view, which the branches below cast to PhotoView.
            loadImage { _, model, view, _ ->
                try {
                    val info = model as CustomViewsInfo
                    val uri = Uri.parse(info.xBannerUrl)

                    if (info.xBannerUrl.startsWith("file://")) {
                        (view as PhotoView).setImageURI(uri)
                    } else {
                        loadNet(info.xBannerUrl, view)
                    }
                } catch (e: Exception) {
                    // A bad cast or parse is logged and that page stays blank instead of crashing
                    // the pager.
                    AppUtil.debug("加载大图异常", e.toString())
                }
            }

            setOnItemClickListener { _, _, _, _ ->
                onBackPressed()
            }
        }

        // Applied after setBannerData so the pager already has its pages when the index is set.
        findViewById<XBanner>(R.id.xBanner)?.viewPager?.setCurrentItem(position)
    }

    /**
     * Glide.with(this) ties the request to this activity's lifecycle, so a response arriving after
     * destruction is dropped rather than delivered.
     */
    private fun loadNet(uri: String, view: View) {
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // Drawing a recycled bitmap throws, so a bitmap that was recycled before
                        // delivery is skipped.
                        if (!resource.isRecycled) {
                            (view as PhotoView).setImageBitmap(resource)
                        }
                    } catch (e: java.lang.Exception) {
                        AppUtil.debug("看大图异常", e.toString())
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        dataSouce?.close()
    }

    override fun getLayoutId(): Int = R.layout.activity_pic_zoom

    override fun showOrHideTitleLayout(): Boolean = false

    override fun transparentStatus(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = false

}
