/*
 * Builds a shop-style screen with a banner carousel, a three-column grid of items, a three-column
 * grid of categories and a row of fixed shortcut entries. initView wires up the views and click
 * handlers, then sends three POST requests. Each success callback clears and refills its own
 * backing list, then refreshes the matching view. The adapters are created over those same list
 * objects, so the lists are only ever changed in place. Category cells and shortcut rows lead to
 * the same destinations with the same "type" extras.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraDjscBinding
import com.fenmerex.net.dialog.DaoJuShowDialogFra
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.adapter.DaoJuAdapter
import com.fenmerex.net.fragment.mine.adapter.DaoJuCateAdapter
import com.fenmerex.net.utils.Url
import okhttp3.Response
import java.util.ArrayList

class DjscFra : BaseVmDbFragment<FraDjscBinding>(), View.OnClickListener {

    /**
     * Backs cateAdapter; daojuCateList refills it with clear and addAll, then calls
     * notifyDataSetChanged.
     */
    var cateList: MutableList<DataListBean> = ArrayList()
    val cateAdapter: DaoJuCateAdapter by lazy { DaoJuCateAdapter(cateList) }

    var bannerList: MutableList<DataListBean> = ArrayList()
    /**
     * Backs djAdapter and also supplies the item passed to the detail dialog, so its positions
     * must stay in step with the adapter's.
     */
    var list: MutableList<DataListBean> = java.util.ArrayList()
    val djAdapter: DaoJuAdapter by lazy { DaoJuAdapter(list,1) }

    override fun getTitleName(): String = "道具商城"
    override val binding: FraDjscBinding by lazy { FraDjscBinding.inflate(layoutInflater) }

    override fun initView() {
        act.hindNaviBar()
        // The cast assumes barView's parent is a LinearLayout; any other parent throws
        // ClassCastException here.
        var params = binding.barView.layoutParams as LinearLayout.LayoutParams
        // Sizing the bar to the status bar height pushes the header below the status bar once the
        // navigation bar is hidden.
        params.height = AppUtils.getStatusBarHeight(mContext)
        binding.barView.layoutParams = params

        binding.ivBack.clickDelay { act.finishSelf() }
        binding.tvGxzb.setOnClickListener(this)

        // The click delegate reads this field when a click happens, so it sees whatever list
        // bannerList points to at that moment.
        bannerList = java.util.ArrayList()
        binding.banner.setDelegate(object : BGABanner.Delegate<ImageView?, Any?> {
            override fun onBannerItemClick(
                banner: BGABanner?,
                itemView: ImageView?,
                model: Any?,
                position: Int
            ) {
                val bundle = Bundle()
                // position is valid here because bannerList is the same list given to
                // banner.setData, so banner indices match list indices.
                bundle.putString("url", bannerList.get(position).info)
                ActivitySwitcher.startFragment(act, WebFra::class.java, bundle)
            }
        })

        // Both grids use three vertical columns with a 10dp gap, which is converted to pixels for
        // the decoration.
        binding.rvList.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.rvList.addItemDecoration(
            SpacingItemDecoration(
                3,
                AppUtils.dip2px(mContext, 10f),
                true
            )
        )
        binding.rvList.adapter = djAdapter

        // Opens a detail dialog for the tapped item, found by the same position in list that the
        // adapter shows.
        djAdapter.setOnItemClickListener { _, _, position ->
            DaoJuShowDialogFra().setData(list[position]).show(childFragmentManager, "")
        }

        binding.rvCate.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.rvCate.addItemDecoration(
            SpacingItemDecoration(
                3,
                AppUtils.dip2px(mContext, 10f),
                true
            )
        )
        binding.rvCate.adapter = cateAdapter
        // A fresh Bundle is made for every click. Example: category id "3" puts type 2 and opens
        // DjClassifyListFra, which is the same as tapping llTxk. An id outside "1" to "5" does
        // nothing.
        cateAdapter.setOnItemClickListener { _, _, pos ->
            val bundle = Bundle()
            when (this.cateList.get(pos).id) {
                "1" -> {
                    ActivitySwitcher.startFragment(act, LiangHaoListFra::class.java)
                }
                "2" -> {
                    bundle.putInt("type", 1)
                    ActivitySwitcher.startFragment(act, DjClassifyListFra::class.java, bundle)
                }
                "3" -> {
                    bundle.putInt("type", 2)
                    ActivitySwitcher.startFragment(act, DjClassifyListFra::class.java, bundle)
                }
                "4" -> {
                    bundle.putInt("type", 3)
                    ActivitySwitcher.startFragment(act, DjClassifyListFra::class.java, bundle)
                }
                "5" -> {
                    // The bundle passed here is empty.
                    ActivitySwitcher.startFragment(act, DjkListFra::class.java, bundle)
                }
            }
        }


        // All these rows share onClick, which picks the destination by view id.
        binding.llLiangHao.setOnClickListener(this)
        binding.llZuoJia.setOnClickListener(this)
        binding.llTxk.setOnClickListener(this)
        binding.llBkzq.setOnClickListener(this)
        binding.llLtk.setOnClickListener(this)
        binding.llDjk.setOnClickListener(this)
        binding.tvMoreHot.setOnClickListener(this)

        // The three requests are independent and may finish in any order, because each callback
        // touches only its own list and views.
        bannerList()
        hotZhuangban()
        daojuCateList()
    }

    private fun bannerList() {
        val hashMap = hashMapOf<String, Any>()
        // Only the type "5" field is sent, so the server picks which banner set to return.
        hashMap["type"] = "5"
        mOkHttpHelper.post_json(
            mContext,
            Url.bannerList,
            hashMap,
            object : SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean == null) return
                    // With data, the carousel replaces the static top image. With an empty list
                    // the fallback image is shown. A null result returns early and leaves
                    // visibility unchanged.
                    if (ListUtil.isNoEmpty(resultBean.dataList)) {
                        binding.banner.visibility = View.VISIBLE
                        binding.ivBgTop.visibility = View.GONE
                        // Clearing before addAll keeps the list an exact copy of the latest
                        // response, with no items left over from an earlier load.
                        bannerList.clear()
                        bannerList.addAll(resultBean.dataList)
                        binding.banner.setData(bannerList, null)
                        // The image adapter is set again after each setData, so a reload still
                        // binds images for the new items.
                        binding.banner.setAdapter(bannerAdapter)
                    } else {
                        binding.banner.visibility = View.GONE
                        binding.ivBgTop.visibility = View.VISIBLE
                    }
                }

                // Errors are ignored, so the views stay as the layout or an earlier success left
                // them.
                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
    }

    /**
     * This is a property initializer, so it runs when the object is constructed, before any banner
     * response arrives. The cast works because setData only ever receives bannerList, which holds
     * DataListBean items.
     */
    private val bannerAdapter =
        BGABanner.Adapter<ImageView?, Any?> { banner, itemView, model, position ->
            GlideUtil.setImag(context, (model as DataListBean).img, itemView);
        }

    private fun hotZhuangban() {
        val hashMap = hashMapOf<String, Any>()
        mOkHttpHelper.post_json(
            mContext,
            Url.hotZhuangban,
            hashMap,
            object : SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean == null) return
                    // An empty or null result keeps the previously shown items instead of clearing
                    // the grid.
                    if (ListUtil.isNoEmpty(resultBean.dataList)) {
                        list.clear()
                        list.addAll(resultBean.dataList)
                        djAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
    }

    private fun daojuCateList() {
        val hashMap = hashMapOf<String, Any>()
        mOkHttpHelper.post_json(
            mContext,
            Url.daojuCateList,
            hashMap,
            object : SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean == null) return
                    // As with hot items, the categories change only when the response has data, so
                    // a failed or empty load leaves the old cells clickable.
                    if (ListUtil.isNoEmpty(resultBean.dataList)) {
                        cateList.clear()
                        cateList.addAll(resultBean.dataList)
                        cateAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {}
            })
    }


    /**
     * These mappings mirror the category ids. For example, tvMoreHot sends type 4, a value no
     * category cell sends.
     */
    override fun onClick(view: View) {
        val bundle = Bundle()
        when (view.id) {
            R.id.tvGxzb -> ActivitySwitcher.startFragment(act, GxzbFra::class.java)
            R.id.llLiangHao -> {
                ActivitySwitcher.startFragment(act, LiangHaoListFra::class.java)
            }
            R.id.llZuoJia -> {
                bundle.putInt("type", 1)
                ActivitySwitcher.startFragment(act, DjClassifyListFra::class.java, bundle)
            }
            R.id.llTxk -> {
                bundle.putInt("type", 2)
                ActivitySwitcher.startFragment(act, DjClassifyListFra::class.java, bundle)
            }
            R.id.llLtk -> {
                bundle.putInt("type", 3)
                ActivitySwitcher.startFragment(act, DjClassifyListFra::class.java, bundle)
            }
            R.id.llBkzq -> {
                // The bundle passed here is empty.
                ActivitySwitcher.startFragment(act, BkListFra::class.java, bundle)
            }
            R.id.tvMoreHot -> {
                bundle.putInt("type", 4)
                ActivitySwitcher.startFragment(act, DjClassifyListFra::class.java, bundle)
            }
            R.id.llDjk -> {
                ActivitySwitcher.startFragment(act, DjkListFra::class.java, bundle)
            }
            R.id.ivBack -> act.finishSelf()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
