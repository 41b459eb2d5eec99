/*
 * Builds a live-stream "hot" screen with three parts: a rounded banner carousel, a featured block
 * of up to four streams (one large card plus a row of up to three), and a two-column paged grid
 * for the rest. `loadData` wires three `OtherViewModel` LiveData observers (error, banner, hot
 * list) and the pull-to-refresh listener. `request()` and `getBanner()` send JSON bodies back
 * through the ViewModel. The paging state `pageNo` and `mDataList` is shared by the hot-list
 * observer, the refresh/load-more callbacks and `onResume`, and each of those resets it to page 1
 * except load-more. On page 1 the first four entries fill the featured block and only the
 * remainder reaches the grid.
 */
package com.fenmerex.net.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.xbanner.XBanner
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveListAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CustomViewsInfo
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.OtherViewModel

import org.json.JSONObject

class HotFragment : BaseLazyFragment() {

    /**
     * Created in loadData, so it stays null until then and the `?.` calls before that do nothing.
     */
    private var mAdapter: LiveListAdapter? = null
    private var viewModel: OtherViewModel? = null
    /**
     * Reused for every banner result and cleared first, so a new response replaces the carousel
     * items instead of appending to them.
     */
    private var imageUrls: ArrayList<CustomViewsInfo> = ArrayList()

    companion object {
        fun getInstances(): Fragment {
            return HotFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Every branch calls `requireView()`, so this must run after the view exists. The observers
     * use the fragment itself as lifecycle owner.
     */
    override fun loadData() {
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Both `finishRefresh` and `finishLoadMore` are called because the error may come from
        // either a refresh or a load-more request, and the matching indicator would otherwise keep
        // spinning.
        viewModel?.errorLiveData?.observe(this, Observer { errorBean ->
            dismissLoading()
            ToastUtils.show(errorBean.result)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
        })
        //轮播图
        viewModel?.bannerLiveData?.observe(this, Observer {
            dismissLoading()
            // A null `dataList` leaves the carousel, its click handler and its visibility exactly
            // as they were.
            it.dataList?.let { data ->
                imageUrls.clear()
                data.forEach { itBean ->
                    imageUrls.add(CustomViewsInfo(itBean.img ?: ""))
                }
                requireView().findViewById<XBanner>(R.id.banner)?.setBannerData(
                    R.layout.image_fresco,
                    imageUrls
                )
                // The loader casts each model to `CustomViewsInfo`, which holds because
                // `imageUrls` only ever contains that type.
                requireView().findViewById<XBanner>(R.id.banner)?.loadImage { _, model, view, _ ->
                    GlideLoaderHelper.loadUrl(
                        context,
                        (model as CustomViewsInfo).xBannerUrl,
                        view as ImageView
                    )
                }

                // `position` indexes `data`, which works because `imageUrls` was built from `data`
                // in the same order, one entry per item.
                requireView().findViewById<XBanner>(R.id.banner)?.setOnItemClickListener { _, _, _, position ->
                    val url = data[position].info
                    JumpUtils.startH5Activity(context, url ?: "", "noTitle")
                }

                // An empty banner list hides the carousel entirely.
                requireView().findViewById<XBanner>(R.id.banner)?.visibility =
                    if (imageUrls.isEmpty()) View.GONE else View.VISIBLE
            }
        })

        //热门直播
        viewModel?.indexLiveData?.observe(this, Observer {
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            it.dataList?.let { data ->

                if (pageNo == 1) {

                    //假设label固定为4
                    var max = 4 - data.size
                    if (max < 0) max = 0

                    for (i in 0 until max) {
                        val itBean = CommonDataListBean.CommonBean()
                        itBean.isXuWei = true
                        data.add(itBean)
                    }
                    // After the padding, `data` holds at least four entries on page 1.
                    requireView().findViewById<ConstraintLayout>(R.id.firstLayout)?.visibility =
                        if (data.isEmpty()) View.GONE else View.VISIBLE
                    requireView().findViewById<View>(R.id.line)?.visibility =
                        if (data.isEmpty()) View.GONE else View.VISIBLE

                    requireView().findViewById<LinearLayoutCompat>(R.id.llLiveLayout)?.visibility =
                        if (data.size > 1) View.VISIBLE else View.GONE

                    // Fills the large first card from `data[0]`. A placeholder entry shows the
                    // `firxuwei` view instead of the content layout.
                    if (data.isNotEmpty()) {
                        requireView().findViewById<ConstraintLayout>(R.id.firContent)?.visibility =
                            if (data[0].isXuWei) View.GONE else View.VISIBLE
                        requireView().findViewById<CustomImageView>(R.id.firxuwei)?.visibility =
                            if (data[0].isXuWei) View.VISIBLE else View.GONE
                        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                            context, data[0].img
                                ?: "", requireView().findViewById<CustomImageView>(
                                R.id.ivLiveIcon
                            ),
                            PixelUtils.dip2px(context, 5f)
                        )
                        // Both badges are hidden before one is chosen, so a badge from an earlier
                        // result does not linger. When both `isPk` and `islm` are "1", only the PK
                        // badge shows.
                        requireView().findViewById<ShapeConstraintLayout>(R.id.lianMaiLayout)?.visibility =
                            View.GONE
                        requireView().findViewById<ShapeConstraintLayout>(R.id.pkLayout)?.visibility =
                            View.GONE
                        if (data[0].isPk == "1") {
                            requireView().findViewById<ShapeConstraintLayout>(R.id.pkLayout)?.visibility =
                                View.VISIBLE
                        } else if (data[0].islm == "1") {
                            requireView().findViewById<ShapeConstraintLayout>(R.id.lianMaiLayout)?.visibility =
                                View.VISIBLE
                        }
                        // A null count is formatted as "0".
                        requireView().findViewById<TextView>(R.id.tvCount)?.text =
                            LiveHotUtils.formatLiveHot(data[0].count ?: "0")
                        requireView().findViewById<TextView>(R.id.tvTitle)?.text =
                            data[0].nickName ?: ""
                        requireView().findViewById<TextView>(R.id.tvLocation)?.text =
                            if (data[0].cityBm == "1") "保密" else data[0].city ?: ""

                        // The level views are looked up inside the included `userLevelLayout`,
                        // because ids such as `tvTitle` also occur elsewhere in this layout.
                        val tvLevel = requireView().findViewById<View>(R.id.userLevelLayout)
                            ?.findViewById<ShapeTextView>(R.id.tvUserLevel)
                        val ivLevel = requireView().findViewById<View>(R.id.userLevelLayout)
                            ?.findViewById<ImageView>(R.id.ivUserLevel)
                        tvLevel?.text = data[0].zbLevel ?: "1"

                        ivLevel?.let { iv ->
                            GlideLoaderHelper.loadUrl(
                                context,
                                data[0].zbLevelIcon ?: "",
                                iv,
                                R.mipmap.ic_user_level_bg
                            )
                        }
                        // Receives the same level text, and the same icon value used for the image
                        // load just above, together with the fixed "2" argument.
                        UserLevelBgUtils.loadBgColor2(
                            data[0].sehao,
                            data[0].zbLevelIcon,
                            tvLevel,
                            ivLevel,
                            data[0].zbLevel ?: "1",
                            "2"
                        )
                        UserLevelBgUtils.loadNickNameColor(
                            data[0].cfLevel ?: "1",
                            requireView().findViewById<TextView>(
                                R.id.tvTitle
                            ), "#FFFFFFFF"
                        )
                        // The click reads `data[0]` from the list captured by this result, so
                        // after a later page-1 result the listener is replaced with one bound to
                        // the new list.
                        requireView().findViewById<CustomImageView>(R.id.ivLiveIcon)
                            ?.clickDelay {
                                JumpUtils.startLiveRoomActivity(
                                    context,
                                    data[0].id ?: ""
                                )
                            }
                    }

                    // The row is cleared before it is rebuilt, so repeated page-1 results
                    // (refresh, resume) do not stack duplicate cards.
                    requireView().findViewById<LinearLayoutCompat>(R.id.llLiveLayout)
                        ?.removeAllViews()
                    // Capped at 4, so the loop covers indices 1 to 3 and inflates at most three
                    // row cards. Index 0 is the large card.
                    val size = if (data.size > 4) 4 else data.size
                    for (i in 1 until size) {

                        val view = View.inflate(context, R.layout.item_hot_live_layout, null)
                        view.findViewById<View>(R.id.contentLayout)?.visibility =
                            if (data[i].isXuWei) View.GONE else View.VISIBLE
                        view.findViewById<View>(R.id.xuwei)?.visibility =
                            if (data[i].isXuWei) View.VISIBLE else View.GONE
                        // The bean is stored on the view so the click handler reads the entry it
                        // was built from. Placeholder entries ignore clicks.
                        view.tag = data[i]

                        view.clickDelay {
                            val itBean = it.tag as CommonDataListBean.CommonBean
                            if (itBean.isXuWei) return@clickDelay
                            JumpUtils.startLiveRoomActivity(
                                context,
                                itBean.id ?: ""
                            )
                        }

                        val liveImage = view.findViewById<ImageView>(R.id.ivLiveIcon)
                        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                            context, data[i].img
                                ?: "", liveImage,
                            PixelUtils.dip2px(context, 5f)
                        )
                        val ivImage = view.findViewById<AppCompatImageView>(R.id.ivImage)
                        // Picks a per-rank background image for the three row positions. Indices
                        // outside 1–3 cannot occur here.
                        when (i) {
                            1 -> ivImage.setImageResource(R.mipmap.ic_two_hot_bg)
                            2 -> ivImage.setImageResource(R.mipmap.ic_third_hot_bg)
                            3 -> ivImage.setImageResource(R.mipmap.ic_fourth_hot_bg)
                        }
                        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                        val tvLocation = view.findViewById<TextView>(R.id.tvLocation)
                        tvTitle?.text = data[i].nickName ?: ""
                        // Unlike the large card, a null city is passed straight through here.
                        tvLocation?.text =
                            if (data[i].cityBm == "1") "保密" else data[i].city
                        UserLevelBgUtils.loadNickNameColor(
                            data[i].cfLevel
                                ?: "1", tvTitle, "#FFFFFFFF"
                        )

                        requireView().findViewById<LinearLayoutCompat>(R.id.llLiveLayout)
                            ?.addView(view)
                    }
                    // Only entries from index 4 onward reach the grid. For example, 10 results put
                    // indices 4–9, six items, into `mDataList`.
                    val size1 = data.size
                    for (i in 4 until size1) {
                        mDataList.add(data[i])
                    }

                } else {
                    // Later pages are appended whole, since the featured block is built only from
                    // page 1.
                    mDataList.addAll(data)
                }

                mAdapter?.setList(mDataList)
                // The `+ 4` counts the featured entries that sit outside `mDataList`. A null
                // `totalCount` counts as 0. For example, with a `totalCount` of 14: page 1 with 10
                // results gives 6 + 4 = 10, and load-more stays on. Page 2 with 4 results gives 10
                // + 4 = 14, and load-more is disabled.
                if (mDataList.size + 4 >= (it.totalCount ?: "0").toInt()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                        ?.setEnableLoadMore(false)
                }
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // The page advances only when the response had entries. Page 1 is padded, so it
                // always advances.
                if (data.isNotEmpty()) {
                    pageNo++
                }

            }
        })

        // Rounds the banner to a 10dp corner radius by clipping to the outline. A null view gives
        // a 0×0 outline.
        requireView().findViewById<XBanner>(R.id.banner)?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0,
                    PixelUtils.dip2px(context, 10f).toFloat())
            }
        }
        requireView().findViewById<XBanner>(R.id.banner)?.clipToOutline = true

        mAdapter = LiveListAdapter(R.layout.item_live_layout, "4")
        // Two-column grid backed by `mDataList`.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = mAdapter
        }
        // `position` indexes `mDataList`, the same list handed to the adapter. The empty check
        // stops clicks on the empty view from indexing into an empty list.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            JumpUtils.startLiveRoomActivity(
                context,
                mDataList[position].id ?: ""
            )
        }
        mAdapter?.setList(mDataList)


        // Only the banner is requested here. The first hot-list request comes from `onResume`.
        getBanner()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh resets the paging state and re-enables load-more before asking for
                    // page 1 and the banner again.
                    pageNo = 1
                    mDataList.clear()
                    refreshLayout.setEnableLoadMore(true)
                    request()
                    getBanner()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Uses the `pageNo` the hot-list observer last advanced.
                    request()
                }
            })
    }

    /**
     * Page 1 is treated specially by the observer: it fills the featured block and rebuilds the
     * row.
     */
    private var pageNo = 1
    private var pageSize = "10"
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()

    /**
     * Sends a body such as {"pageNo":"2","pageSize":"10"}, with both values as strings.
     */
    private fun request() {
        val map = mapOf(
            "pageNo" to pageNo.toString(), "pageSize" to pageSize
        )
        viewModel?.hotList(JSONObject(map).toString())
    }

    /**
     * Banner requests always carry type "1".
     */
    private fun getBanner() {
        val map = mapOf(
            "type" to "1"
        )
        viewModel?.bannerList(JSONObject(map).toString())
    }

    /**
     * Each resume restarts the carousel and reloads from page 1, dropping grid items loaded
     * earlier and re-enabling load-more.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<XBanner>(R.id.banner)?.startAutoPlay()
        pageNo = 1
        mDataList.clear()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(true)
        request()
    }

    override fun onPause() {
        super.onPause()
        // Autoplay is stopped while paused and restarted in `onResume`.
        requireView().findViewById<XBanner>(R.id.banner)?.stopAutoPlay()
    }
}
