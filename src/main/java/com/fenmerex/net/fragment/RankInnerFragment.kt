/*
 * Shows one ranking list with the top three entries in fixed header slots and the rest in a
 * RecyclerView. getInstance stores type and type2 as arguments, and onCreate reads them back; both
 * go into every getRankList call. Results come back through CommViewModel.rankListLiveData, which
 * the observer in loadData splits between the header and mDataList. Follow buttons in the header
 * and in list rows all go through guanzhu, which posts to /flawZb and changes the label or isGz
 * flag only after the server answers with result "0".
 */
package com.fenmerex.net.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.RankListAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.CommViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

class RankInnerFragment : BaseLazyFragment() {

    private var viewModel: CommViewModel? = null
    /**
     * Ranking kind passed to getRankList; "1" makes each header value show xingzuan with 星钻, and
     * any other value shows zuanshi with 钻石.
     */
    private var type = ""
    private var type2 = ""
    /**
     * Page sent with each request; a value of 1 is what routes the first three rows into the
     * header.
     */
    private var pageNo = 1
    var mAdapter: RankListAdapter? = null
    /**
     * Rows shown below the header; this list is shared by the observer, the adapter and the row
     * click handler.
     */
    var mDataList = arrayListOf<CommonDataListBean.CommonBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to empty strings, so type is then treated as not "1".
        type = arguments?.getString("type") ?: ""
        type2 = arguments?.getString("type2") ?: ""
    }


    override fun getLayoutId() = R.layout.fragment_inner_rank

    override fun loadData() {
        // The button's tag holds the entry id set by the observer. The current label picks the
        // action: "关注" sends "1", any other text sends "2", and the label flips only on success.
        view?.findViewById<ShapeTextView>(R.id.tvFirstGuanZhu)?.clickDelay {
            guanzhu(view?.findViewById<ShapeTextView>(R.id.tvFirstGuanZhu)?.tag as String,
                if (view?.findViewById<ShapeTextView>(R.id.tvFirstGuanZhu)?.text?.toString() == "关注") "1" else "2") {
                toggleGuanZhuText(R.id.tvFirstGuanZhu)
            }
        }

        view?.findViewById<ShapeTextView>(R.id.tvSecGuanZhu)?.clickDelay {
            guanzhu(view?.findViewById<ShapeTextView>(R.id.tvSecGuanZhu)?.tag as String,
                if (view?.findViewById<ShapeTextView>(R.id.tvSecGuanZhu)?.text?.toString() == "关注") "1" else "2") {
                toggleGuanZhuText(R.id.tvSecGuanZhu)
            }
        }

        view?.findViewById<ShapeTextView>(R.id.tvThirdGuanZhu)?.clickDelay {
            guanzhu(view?.findViewById<ShapeTextView>(R.id.tvThirdGuanZhu)?.tag as String,
                if (view?.findViewById<ShapeTextView>(R.id.tvThirdGuanZhu)?.text?.toString() == "关注") "1" else "2") {
                toggleGuanZhuText(R.id.tvThirdGuanZhu)
            }
        }

        // The ViewModel must be assigned before request(), because request() does nothing while
        // viewModel is null.
        viewModel = ViewModelProvider(this)[CommViewModel::class.java]
        showLoading()
        request()
        // Both refresh states are finished on every emission. Loading is dismissed, and rows
        // merged, only when dataList is non-null.
        viewModel?.rankListLiveData?.observe(this) {
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            it.dataList?.let { list ->
                dismissLoading()

                // On page 1, entries 0 to 2 fill the three header slots, each guarded by the list
                // size. Only later entries are appended to mDataList. For example, five entries
                // give three header slots and two list rows.
                if (pageNo == 1) {
                    if(list.isNotEmpty()){
                        // Each slot is only made visible here and never hidden again, so a shorter
                        // later page leaves earlier header content in place.
                        view?.findViewById<LinearLayoutCompat>(R.id.llFirst)?.visibility = View.VISIBLE
                        GlideLoaderHelper.loadCircleWithBorderUrl(context, list[0].icon?:"", requireView().findViewById<CustomImageView>(R.id.ivFirst),
                            PixelUtils.dip2px(getContext(), 2f), Color.parseColor("#FCD012"))

                        view?.findViewById<TextView>(R.id.tvFirstName)?.text = list[0].name ?: ""
                        if(type == "1")
                            view?.findViewById<TextView>(R.id.tvFirstValue)?.text = (list[0].xingzuan ?: "")+"星钻"
                        else
                            view?.findViewById<TextView>(R.id.tvFirstValue)?.text = (list[0].zuanshi ?: "")+"钻石"

                        view?.findViewById<ShapeTextView>(R.id.tvFirstGuanZhu)?.tag = list[0].id ?: ""
                        // The label is derived from isGz: "1" means already followed, and any
                        // other value shows the follow prompt.
                        view?.findViewById<ShapeTextView>(R.id.tvFirstGuanZhu)?.text = if(list[0].isGz == "1") "已关注" else "关注"
                    }
                    if (list.size > 1) {
                        view?.findViewById<LinearLayoutCompat>(R.id.llSec)?.visibility = View.VISIBLE

                        GlideLoaderHelper.loadCircleWithBorderUrl(context, list[1].icon?:"", requireView().findViewById<CustomImageView>(R.id.ivSec),
                            PixelUtils.dip2px(getContext(), 2f), Color.parseColor("#C5D3E3"))
                        view?.findViewById<TextView>(R.id.tvSecName)?.text = list[1].name ?: ""
                        if(type == "1")
                            view?.findViewById<TextView>(R.id.tvSecValue)?.text = (list[1].xingzuan ?: "")+"星钻"
                        else
                            view?.findViewById<TextView>(R.id.tvSecValue)?.text = (list[1].zuanshi ?: "")+"钻石"

                        view?.findViewById<ShapeTextView>(R.id.tvSecGuanZhu)?.tag = list[1].id ?: ""
                        view?.findViewById<ShapeTextView>(R.id.tvSecGuanZhu)?.text = if(list[1].isGz == "1") "已关注" else "关注"

                    }
                    if (list.size > 2) {
                        view?.findViewById<LinearLayoutCompat>(R.id.llThird)?.visibility = View.VISIBLE

                        GlideLoaderHelper.loadCircleWithBorderUrl(context, list[2].icon?:"", requireView().findViewById<CustomImageView>(R.id.ivThird),
                            PixelUtils.dip2px(getContext(), 2f), Color.parseColor("#F9A771"))
                        view?.findViewById<TextView>(R.id.tvThirdName)?.text = list[2].name ?: ""
                        if(type == "1")
                            view?.findViewById<TextView>(R.id.tvThirdValue)?.text = (list[2].xingzuan ?: "")+"星钻"
                        else
                            view?.findViewById<TextView>(R.id.tvThirdValue)?.text = (list[2].zuanshi ?: "")+"钻石"

                        view?.findViewById<ShapeTextView>(R.id.tvThirdGuanZhu)?.tag = list[2].id ?: ""
                        view?.findViewById<ShapeTextView>(R.id.tvThirdGuanZhu)?.text = if(list[2].isGz == "1") "已关注" else "关注"
                    }

                    // The first three entries are shown in the header, the rest go to the list
                    if(list.size > 3){
                        for (i in 3 until list.size)
                            mDataList.add(list[i])
                    }

                } else {
                    // Later pages append every entry, with none diverted to the header.
                    mDataList.addAll(list)
                }
                mAdapter?.setList(mDataList)
                // With exactly three entries on page 1, everything lands in the header and the
                // list shows the empty layout.
                if (mDataList.isEmpty() == true) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }
        }

        // The adapter is created after the observer is registered. Handing mDataList to it here
        // covers rows the observer may already have appended while mAdapter was still null.
        mAdapter = RankListAdapter(R.layout.item_rank_list_layout)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        mAdapter?.setList(mDataList)
        mAdapter?.addChildClickViewIds(R.id.tvGuanZhu)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvGuanZhu -> {
                    // The action sent is the opposite of the row's state: isGz "1" sends "2", and
                    // anything else sends "1". On success the local flag flips the same way and
                    // the list is re-bound.
                    guanzhu(mDataList[position].id ?: "", if (mDataList[position].isGz == "1") "2" else "1") {
                        mDataList[position].isGz = if (mDataList[position].isGz == "1") "2" else "1"
                        mAdapter?.setList(mDataList)
                    }
                }
            }
        }
        // Both gestures are switched off here, so swiping alone does not reach the listener below.
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1 and clears the rows, so the next emission rebuilds
                // the header and the list from scratch.
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })
    }

    // Posts the follow request for zbId and runs onDone when the server reports success
    private fun guanzhu(zbId: String, type: String, onDone: () -> Unit) {

        // Here type is the follow action ("1" or "2"), not the ranking kind held in the field of
        // the same name.
        val map = mapOf("zbId" to zbId, "type" to type)
        showLoading()
        OkGo.post<String>(Constant.baseUrl + "/flawZb")
            .upJson(JSONObject(map).toString())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    dismissLoading()
                    // A null parsed bean or null result does nothing beyond hiding the loading
                    // indicator, and onDone does not run.
                    JsonUtils.getSuccessJsonBean(response?.body())?.let {
                        it.result?.let { result ->
                            when (result) {
                                "0" -> {
                                    onDone()
                                }
                                else -> {
                                    // Any result other than "0" shows the server's note and leaves
                                    // the UI unchanged.
                                    ToastUtils.show(it.resultNote)
                                }
                            }
                        }
                    }

                }

                // On a network or HTTP error only the loading indicator is cleared; onDone is not
                // called, so labels keep their old state.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

    /**
     * Flips a header button between "关注" and "已关注" based on its current text; any text other than
     * "关注" becomes "关注".
     */
    private fun toggleGuanZhuText(viewId: Int) {
        view?.findViewById<ShapeTextView>(viewId)
            ?.let { v ->
                v.text =
                    if (view?.findViewById<ShapeTextView>(viewId)?.text?.toString() == "关注") "已关注" else "关注"
            }
    }

    private fun request() {
        // Sends the current page together with both arguments; results arrive asynchronously
        // through rankListLiveData, not as a return value.
        viewModel?.getRankList(context, pageNo.toString(), type, type2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the fragment with its arguments in a Bundle, which onCreate reads back, so an
         * instance created any other way runs with empty type and type2.
         */
        fun getInstance(type: String, type2: String): Fragment {
            val fragment = RankInnerFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("type2", type2)
            fragment.arguments = bundle
            return fragment
        }
    }
}
