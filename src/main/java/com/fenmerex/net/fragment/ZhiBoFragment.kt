/*
 * Shows a rounded banner carousel above a paged two-column grid of live items, and keeps both
 * loaded. loadData wires the view model observers, banner styling, list adapter and refresh
 * listeners, then asks for banners and categories. request posts pageNo and pageSize, merges the
 * returned page into mDataList, advances pageNo after a non-empty page and copies the list and
 * page into RoomCommonDataManager. isRequest is set while a request is in flight, so onResume does
 * not start a second page-one load on top of it.
 */
package com.fenmerex.net.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.xbanner.XBanner
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveListAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CustomViewsInfo
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.viewmodel.OtherViewModel
import org.json.JSONObject

class ZhiBoFragment : BaseLazyFragment() {

    companion object {
        fun getInstances(): Fragment {
            return ZhiBoFragment()
        }
    }

    /**
     * Scoped to this fragment and created on first use inside loadData.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(OtherViewModel::class.java) }
    private val type = "1"
    private val imageUrls = arrayListOf<CustomViewsInfo>()
    private val mAdapter: LiveListAdapter by lazy {
        LiveListAdapter(R.layout.item_live_layout, type)
    }
    private val mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    /**
     * Next page to ask for; refresh and onResume reset it to 1, and it only moves forward after a
     * non-empty page arrives.
     */
    private var pageNo = 1
    private var pageSize = "10"
    override fun loadData() {
        // Both the refresh and load-more indicators are closed, because the same error stream
        // serves whichever one started the call.
        viewModel.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
        }
        viewModel.bannerLiveData?.observe(this) {
            dismissLoading()
            val bannerList = it.data
            // A null list leaves the previous banner as it was, while an empty list hides the
            // banner.
            if (bannerList != null) {
                imageUrls.clear()
                for (bean in bannerList) {
                    // A missing imgPath still adds an entry, so banner positions stay aligned with
                    // bannerList for the click handler.
                    imageUrls.add(CustomViewsInfo(bean.imgPath ?: ""))
                }
                view?.findViewById<XBanner>(R.id.banner)?.setBannerData(R.layout.image_fresco, imageUrls)
                view?.findViewById<XBanner>(R.id.banner)?.loadImage { _, any, view, _ ->
                    GlideLoaderHelper.loadUrl(context, (any as CustomViewsInfo).xBannerUrl, view as ImageView)
                }
                // position indexes the bannerList from this emission, and an empty title falls
                // back to a fixed label.
                view?.findViewById<XBanner>(R.id.banner)?.setOnItemClickListener { banner, model, view, position ->
                    JumpUtils.startH5Activity(context, bannerList[position].urlLink ?: "", (bannerList[position].title ?: "").ifEmpty { "活动" })
                }
                view?.findViewById<XBanner>(R.id.banner)?.visibility = if (imageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        // Rounds the banner's corners with a 10dp radius; this only clips the content because
        // clipToOutline is turned on below.
        view?.findViewById<XBanner>(R.id.banner)?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height?: 0, PixelUtils.dip2px(context, 10f).toFloat())
            }
        }
        view?.findViewById<XBanner>(R.id.banner)?.clipToOutline = true
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        // position indexes mDataList, the list handed to the adapter, and the empty check keeps a
        // stray click from going out of range.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            JumpUtils.startLiveRoomActivity(context, mDataList[position].id ?: "")
        }
        mAdapter.setList(mDataList)

        getBanner()

        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the next response replace the list rather than extend
                // it, and the banner is fetched again too.
                pageNo = 1
               request()
                getBanner()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
               // Sends the current pageNo, which already points past the last non-empty page.
               request()
            }

        })
        getFenLei()
    }

    private var isRequest = false
    private fun request() {
        val params = mapOf(
            "pageNo" to pageNo.toString(),
            "pageSize" to pageSize)

        // Both callbacks clear this flag, and onResume checks it so it does not overlap a running
        // request.
        isRequest = true
        OkGo.post<String>(Constant.baseUrl + "/tuijianList")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    finishLoad()
                    val data = JsonUtils.getSuccessJsonBean(response?.body())
                    when (data?.result) {
                        // no parsable result: nothing to show
                        null -> {
                        }
                        "0" -> {
                            val bean = JsonUtils.getCommonDataListBean(response?.body())
                            bean?.apply {
                                dataList?.apply {
                                    // Page 1 replaces the list: a first page of 10 items leaves 10
                                    // entries and pageNo at 2.
                                    if (pageNo == 1) {
                                        mDataList.clear()
                                    }
                                    if (isNotEmpty()) {
                                        pageNo += 1
                                    }
                                    mDataList.addAll(this)
                                    mAdapter.setList(mDataList)
                                    RoomCommonDataManager.recommendRequest.pageNo = pageNo
                                    RoomCommonDataManager.onRecommendSuccess(mDataList)
                                    // Load-more stays on only while fewer items are loaded than
                                    // totalCount. For example, 20 loaded against "25" keeps it on,
                                    // while a missing totalCount counts as 0 and turns it off.
                                    view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.size < (bean.totalCount ?: "0").toInt())
                                    // The empty view is set only when nothing is loaded after the
                                    // merge.
                                    if (mDataList.isNullOrEmpty()) mAdapter.setEmptyView(R.layout.list_empty_layout)
                                }
                            }
                        }
                        else -> {
                            // Any other result code shows the server's note.
                            ToastUtils.show(data?.resultNote)
                        }
                    }
                    isRequest = false
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    finishLoad()
                    ToastUtils.show("网络请求异常")
                    isRequest = false
                }
            })
    }

    /**
     * Closes both indicators, whichever action started the load.
     */
    private fun finishLoad() {
        dismissLoading()
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
    }

    private fun getFenLei() {
        viewModel.fenleiList(context)
    }

    private fun getBanner() {
        val params = mapOf("type" to "1")
        // Sends type "1" as a JSON body, and the result comes back through bannerLiveData.
        viewModel.bannerList(JSONObject(params).toString())
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<XBanner>(R.id.banner)?.startAutoPlay()
        // A request already in flight skips the page-one reload, so two responses cannot both
        // clear and fill mDataList.
        if (isRequest) {
            return
        }
        pageNo = 1
        request()
    }




    override fun onPause() {
        super.onPause()
        // Autoplay runs only while the fragment is resumed; it restarts in onResume.
        view?.findViewById<XBanner>(R.id.banner)?.stopAutoPlay()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zhibo_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
