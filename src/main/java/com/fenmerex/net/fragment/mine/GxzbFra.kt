/*
 * Shows the user's own decoration items and special numbers in a category screen, with a banner on
 * top. initView wires the views, and each adapter sits over one of the fragment's lists. Picking a
 * category either sets type and calls myZhuangban, or calls myLianghao. Those fetches refill the
 * lists in place, notify the adapters and toggle the shared ivNoData view. The use and cancel
 * calls post an id and, on success, fetch the current list again, so the shown state comes from
 * the server; failed requests change nothing.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.ListUtil
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraGxzbBinding
import com.fenmerex.net.dialog.NormalDialog
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.adapter.DjAdapter
import com.fenmerex.net.fragment.mine.adapter.DjClassifyAdpter
import com.fenmerex.net.fragment.mine.adapter.DjLhAdapter
import com.fenmerex.net.utils.Url
import okhttp3.Response

class GxzbFra : BaseVmDbFragment<FraGxzbBinding>() {
    override fun getTitleName(): String {
       return "个性装扮"
    }

    /**
     * Each list is cleared and refilled in place by its fetch method rather than reassigned, so
     * the adapter and banner built over it keep seeing the current data.
     */
    var bannerList: MutableList<DataListBean> = ArrayList()
    var list: MutableList<DataListBean> = ArrayList()
    var listLh: MutableList<DataListBean>  = ArrayList()
    var classifyList: MutableList<String> = ArrayList()
    val lhAdapter by lazy { DjLhAdapter(listLh) }
    val djAdapter by lazy { DjAdapter(list) }
    val classifyAdapter by lazy { DjClassifyAdpter(classifyList) }
    /**
     * Category sent to myZhuangban, one of "1" to "4"; it comes from the selected category
     * position plus one and is also read by the item click handler.
     */
    private var type = "1"

    /**
     * The cast to DataListBean holds because the banner's data is only ever set from bannerList.
     */
    private val bannerAdapter = object : BGABanner.Adapter<ImageView, Any> {
        override fun fillBannerItem(banner: BGABanner, view: ImageView?, model: Any?, position: Int) {
            GlideUtil.setImag(context, (model as DataListBean).img, view)
        }
    }
    /**
     * Wires all views first, then selects category 0 and loads its items and the banners, so the
     * lists start empty until the responses arrive.
     */
    override fun initView() {
        act.hindNaviBar()
        // Makes the placeholder bar exactly the status bar's height, measured in pixels for this
        // device.
        val params = binding.barView.layoutParams as LinearLayout.LayoutParams
        params.height =
            AppUtils.getStatusBarHeight(mContext)
        binding.barView.layoutParams = params
        binding.ivBack.clickDelay {
            act.finishSelf()
        }
        binding.tvDjsc.clickDelay {
            ActivitySwitcher.startFragment(
                act,
                DjscFra::class.java
            )
        }
        binding.banner.setDelegate(object : BGABanner.Delegate<ImageView, Any> {
            // Looks up the tapped banner by position in bannerList and passes its info to WebFra
            // as "url".
            override fun onBannerItemClick(banner: BGABanner, itemView: ImageView?, model: Any?, position: Int) {
                val bundle = Bundle()
                bundle.putString("url", bannerList.get(position).info)
                ActivitySwitcher.startFragment(
                    act,
                    WebFra::class.java,
                    bundle
                )
            }

        })
        // Label order matters: positions 0 to 3 map to types "1" to "4", and position 4 switches
        // to the special-number list.
        classifyList.add("坐骑")
        classifyList.add("头像框")
        classifyList.add("聊天框")
        classifyList.add("道具卡")
        classifyList.add("靓号")

        // Three-column vertical staggered grid with 10 dp spacing converted to pixels; rvLhList
        // below uses the same layout.
        binding.rvList.layoutManager = StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL)
        binding.rvList.addItemDecoration(
            SpacingItemDecoration(
                3,
                AppUtils.dip2px(mContext, 10f), true
            )
        )
        binding.rvList.adapter = djAdapter
        djAdapter.setOnItemClickListener { adapter, view, position ->
            if (type == "4"){
            }else{
                // Only items whose state is "2" react to taps. Of those, isSy "0" offers use, and
                // any other isSy, including null, offers cancel.
                if (list.get(position).state == "2") {
                    if(list.get(position).isSy != null && list.get(position).isSy == "0"){
                        val normalDialog =
                            NormalDialog(mContext,"温馨提示", "是否确定使用此装扮？", "使用", "取消", true)
                        normalDialog.setOnButtonClickListener(object :
                            NormalDialog.OnButtonClick {
                            override fun OnLeftClick() {}
                            override fun OnRightClick() {
                                // Runs only after the user confirms with the right-hand button;
                                // the left button just closes the dialog.
                                useZhuangban(list.get(position).id)
                            }
                        })
                            .show()
                    }else{
                        val normalDialog =
                            NormalDialog(mContext,"温馨提示", "是否确定取消此装扮？", "确定", "取消", true)
                        normalDialog.setOnButtonClickListener(object :
                            NormalDialog.OnButtonClick {
                            override fun OnLeftClick() {}
                            override fun OnRightClick() {
                                cancelZhuangban(list.get(position).id)
                            }
                        })
                            .show()
                    }

                }
            }
        }

        binding.rvLhList.layoutManager = StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL)
        binding.rvLhList.addItemDecoration(
            SpacingItemDecoration(
                3,
                AppUtils.dip2px(mContext, 10f), true
            )
        )
        binding.rvLhList.adapter = lhAdapter
        // Special numbers only offer use: a state "2" item with isSy "0" opens the dialog, and any
        // other tap does nothing.
        lhAdapter.setOnItemClickListener { adapter, view, position ->
            if (listLh.get(position).state == "2") {
                if(listLh.get(position).isSy != null && listLh.get(position).isSy == "0"){
                    val normalDialog =
                        NormalDialog(mContext,"温馨提示", "是否确定使用此靓号？", "使用", "取消", true)
                    normalDialog.setOnButtonClickListener(object :
                        NormalDialog.OnButtonClick {
                        override fun OnLeftClick() {}
                        override fun OnRightClick() {
                            useLianghao(listLh.get(position).id)
                        }
                    })
                        .show()
                }
            }
        }
        // For example, tapping position 2 sets type to "3", loads that category and shows rvList.
        // Tapping position 4 leaves type unchanged and shows rvLhList instead.
        classifyAdapter.setOnItemClickListener { adapter, view, position ->
            classifyAdapter.setSelectPoi(position)
            if (position < 4){
                type = ""+(position+1)
                myZhuangban()
                binding.rvLhList.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }else{
                binding.rvLhList.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
                myLianghao()
            }

        }

        binding.rvClassify.layoutManager = LinearLayoutManager(mContext)
        binding.rvClassify.adapter = classifyAdapter

        // Binds the still-empty banner list so the banner has an adapter before bannerList() fills
        // it.
        binding.banner.setData(bannerList,null)
        binding.banner.setAdapter(bannerAdapter)

        // Highlights the first category to match the initial type "1" that myZhuangban sends.
        classifyAdapter.setSelectPoi(0)
        myZhuangban()
        bannerList()

    }


    /**
     * Requests the banner entries with type "5". A null or empty result keeps whatever banners are
     * already shown.
     */
    private fun bannerList(){
        val map = HashMap<String, Any>()
        map.put("type", "5")
        mOkHttpHelper.post_json(mContext, Url.bannerList, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }
                if (ListUtil.isNoEmpty(resultBean.dataList)) {
                    bannerList.clear()
                    bannerList.addAll(resultBean.dataList)
                    // Passes the refilled list and the adapter to the banner again so it rebuilds
                    // its pages.
                    binding.banner.setData(bannerList,null)
                    binding.banner.setAdapter(bannerAdapter)
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }

        })
    }
    /**
     * Loads the items for the current type. A later category tap can fire another request before
     * this one returns, and whichever response lands last fills list.
     */
    private fun myZhuangban() {
        val map = HashMap<String, Any>()
        map.put("type", type)
        mOkHttpHelper.post_json(mContext, Url.myZhuangban, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }
                // On an empty result, list is emptied and the views switch to the no-data state.
                if (ListUtil.isNoEmpty(resultBean.dataList)) {
                    list.clear()
                    list.addAll(resultBean.dataList)
                    if (list.size==0){
                        binding.ivNoData.visibility = View.VISIBLE
                        binding.rvList.visibility = View.GONE
                    }else{
                        binding.ivNoData.visibility = View.GONE
                        binding.rvList.visibility = View.VISIBLE
                    }
                    djAdapter.notifyDataSetChanged()
                }else{
                    list.clear()
                    djAdapter.notifyDataSetChanged()
                    binding.ivNoData.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }

        })
    }

    /**
     * Refreshes the list whether or not resultBean reports success, so the server's state decides
     * what is shown.
     */
    internal fun useZhuangban(zbId: String) {
        val map = HashMap<String, Any>()
        map.put("zbId", zbId)
        mOkHttpHelper.post_json(mContext, Url.useZhuangban, map, object : SpotsCallBack<ResultBean>(mContext) {

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                myZhuangban()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }

        })
    }

    /**
     * Sends no parameters. On an empty result only the visibility changes and listLh keeps its
     * earlier entries.
     */
    private fun myLianghao() {
        val map = HashMap<String, Any>()

        mOkHttpHelper.post_json(mContext, Url.myLianghao, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }
                if (ListUtil.isNoEmpty(resultBean.dataList)) {
                    listLh.clear()
                    listLh.addAll(resultBean.dataList)
                    if (listLh.size==0){
                        // ivNoData is shared with the decoration list, so either fetch can show or
                        // hide it for the visible tab.
                        binding.ivNoData.visibility = View.VISIBLE
                        binding.rvLhList.visibility = View.GONE
                    }else{
                        binding.ivNoData.visibility = View.GONE
                        binding.rvLhList.visibility = View.VISIBLE
                    }
                    lhAdapter.notifyDataSetChanged()
                }else{
                    binding.ivNoData.visibility = View.VISIBLE
                    binding.rvLhList.visibility = View.GONE
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }

        })
    }

    /**
     * The server expects this id under the key "lid", not "zbId".
     */
    internal fun useLianghao(lianghaoId: String) {
        val map = HashMap<String, Any>()
        map.put("lid", lianghaoId)
        mOkHttpHelper.post_json(mContext, Url.useLianghao, map, object : SpotsCallBack<ResultBean>(mContext) {

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                myLianghao()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }

        })
    }

    /**
     * Mirrors useZhuangban but hits the cancel endpoint, then reloads the same category.
     */
    internal fun cancelZhuangban(zbId: String) {
        val map = HashMap<String, Any>()
        map.put("zbId", zbId)
        mOkHttpHelper.post_json(mContext, Url.cancelZhuangban, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                myZhuangban()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inflated on first access, which happens when initView runs.
     */
    override val binding: FraGxzbBinding by lazy { FraGxzbBinding.inflate(layoutInflater) }
}
