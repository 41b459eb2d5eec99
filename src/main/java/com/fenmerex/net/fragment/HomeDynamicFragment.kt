/*
 * Shows a paged, pull-to-refresh list of dynamic posts in a RecyclerView and lets the user follow,
 * like, report or delete them. The type and uid arguments feed request(), which asks
 * HomeDynamicViewModel for a page and appends it to mDataList, the list the adapter shows. Row
 * taps record likePosition or morePosition before a view-model call. The observers in loadData
 * read those positions back to patch the matching row when a result arrives, so only the latest
 * pending action of each kind is tracked. onResume and pull-to-refresh reset pageNo to 1 and clear
 * the list before reloading.
 */
package com.fenmerex.net.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.activity.DyanimicDetailtActivity
import com.fenmerex.net.adapter.SquareDynamicAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.holder.DynamicMoreDialogHolder
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.OKGoHelper
import com.fenmerex.net.viewmodel.HomeDynamicViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

class HomeDynamicFragment : BaseLazyFragment() {

    companion object {
        /**
         * Builds the fragment with type and uid in its arguments; onCreate reads them back and
         * uses an empty string for any key that is absent.
         */
        fun getInstance(type: String, uid: String): Fragment {
            val fragment = HomeDynamicFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragemnt_home_dynamic_layout
    }

    private val viewModel: HomeDynamicViewModel by lazy {
        ViewModelProvider(this).get(HomeDynamicViewModel::class.java)
    }

    /**
     * These are the rows shown by the adapter, which is handed this same list again after each
     * change; positions from click callbacks index into it.
     */
    internal var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    /**
     * This is the next page to fetch; it starts at 1 and advances only when a fetched page holds
     * rows.
     */
    internal var pageNo = 1
    private var pageSize = "20"
    private var type = "1"
    private var uid = ""
    private var mAdapter: SquareDynamicAdapter? = null
    /**
     * Row index of the last like tap, which both observers read when the result arrives; a second
     * tap before then overwrites it.
     */
    private var likePosition = 0
    /**
     * Row index of the last follow or more-menu tap; the follow branch of the observer and the
     * dialog callback read it later.
     */
    private var morePosition = 0
    /**
     * The animation objects are shared by starLikeAnimation; its end listener nulls all three so
     * the next tap builds fresh animators on the tapped icon.
     */
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null
    private var moreHolder: DynamicMoreDialogHolder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give an empty type here, not the "1" the field starts with.
        type = arguments?.getString("type") ?: ""
        uid = arguments?.getString("uid") ?: ""
    }

    override fun loadData() {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        // With no item animator, row replacements from setData and setList are not animated.
        recyclerView?.itemAnimator = null
        // This stream delivers results keyed by type; each branch edits the local rows instead of
        // reloading the page.
        viewModel.getErrorLiveData()?.observe(this) {
            dismissLoading()
            when (it.type) {
                "attention" -> {//关注
                    ToastUtils.show("关注成功")
                    // Follow state is stored per row, so every row by the same author as
                    // morePosition is updated; e.g. with rows by authors A, B, A and morePosition
                    // 0, rows 0 and 2 become "1".
                    mDataList.get(morePosition)?.isgz = "1"
                    mDataList.forEachIndexed { index, commonBean ->
                        if (mDataList.get(morePosition)?.userId == commonBean?.userId) {
                            (commonBean)?.isgz = "1"
                        }
                    }
                    mAdapter?.setList(mDataList)
                }
                "cancelAttention" -> {//取消关注
                    mDataList.get(morePosition)?.isgz = "0"
                    mDataList.forEachIndexed { index, commonBean ->
                        if (mDataList.get(morePosition)?.userId == commonBean?.userId) {
                            (commonBean)?.isgz = "0"
                        }
                    }
                    mAdapter?.setList(mDataList)
                }
                "liked" -> {//点赞
                    // Like counts are strings: "4" becomes "5", and a null count is read as "0",
                    // giving "1".
                    mDataList.get(likePosition)?.likes = (mDataList.get(likePosition)?.likes ?: "0").toInt().plus(1).toString()
                    mDataList.get(likePosition).isDz = "1"
                    mAdapter?.setData(likePosition, mDataList.get(likePosition))
                }
                "cancleLike" -> {//取消点赞
                    mDataList.get(likePosition).isDz = "0"
                    // The count never goes below zero; when it is already "0", only the flag
                    // changes and the row is not rebound.
                    if(mDataList.get(likePosition)?.likes != "0") {
                        mDataList.get(likePosition)?.likes = (mDataList.get(likePosition)?.likes ?: "0").toInt().minus(1).toString()
                        mAdapter?.setData(likePosition, mDataList.get(likePosition))
                    }
                }
            }
        }
        // This second stream shows the server message and rebinds the liked row from unchanged
        // data, which undoes the icon swap made at tap time.
        viewModel.errorLiveData1.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            mAdapter?.setData(likePosition, mDataList.get(likePosition))
        }
        val smartLayout: SmartRefreshLayout? = view?.findViewById(R.id.smartLayout)
        // Refresh restarts at page 1 with an empty list, while load more keeps the current pageNo.
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })
        mAdapter = SquareDynamicAdapter(R.layout.item_square_dynamic_layout)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }
        // The empty check stops a tap from indexing an empty list; the whole row bean is passed to
        // the detail screen.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            startActivity(Intent(context, DyanimicDetailtActivity::class.java).putExtra("bean", mDataList[position]))
        }
        // Only these ids reach the child listener below; headView is registered but has no branch
        // in the when.
        mAdapter?.addChildClickViewIds(R.id.headView, R.id.likeIcon, R.id.videoTag, R.id.moreIcon, R.id.attentionBut)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.videoTag -> {
                    JumpUtils.startVideoActivity(context, mDataList.get(position)?.video
                            ?: "", mDataList.get(position)?.id ?: "")
                }
                R.id.attentionBut -> {//关注
                    showLoading()
                    morePosition = position
                    // The requested state is the opposite of the current isgz: "1" sends "0", and
                    // anything else sends "1".
                    viewModel.attentionOrCancle(mDataList.get(position)?.userId
                            ?: "", if (mDataList.get(position)?.isgz == "1") "0" else "1")
                }
                R.id.likeIcon -> {
                    //点赞图标
                    val likeIcon = adapter.getViewByPosition(position, R.id.likeIcon) as AppCompatImageView
                    // The icon is swapped before the server answers, to the white one if the row
                    // is already liked and to the purple one otherwise.
                    likeIcon.setImageResource(if (mDataList.get(position).isDz == "1") R.mipmap.ic_white_like else R.mipmap.ic_purpule_like)
                    starLikeAnimation(likeIcon)
                    likePosition = position
                    showLoading()
                    // The action name follows the current isDz and matches the observer's branch
                    // keys.
                    viewModel.like(mDataList.get(position)?.id ?: "", if (mDataList.get(position).isDz == "1") "cancleLike" else "liked")
                }
                R.id.moreIcon -> {
                    morePosition = position
                    // The dialog is built once and reused. Its callback reads morePosition at
                    // click time, so it acts on the row whose menu was opened last.
                    if (moreHolder == null) {
                        moreHolder = DynamicMoreDialogHolder(context).apply {
                            callBack = object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                                override fun clickItem(po: Int) {
                                    when (po) {
                                        0 -> {
                                            JumpUtils.startReportActivity(context, mDataList.get(morePosition)?.userId
                                                    ?: "")
                                        }
                                        1 -> {//删除
                                            // Deleting posts the row id as JSON to /delDy; on
                                            // success the list reloads from page 1, and a failure
                                            // leaves the list as it is.
                                            OKGoHelper().post(
                                                    context, "/delDy",
                                                    JSONObject(mapOf("id" to (mDataList.get(morePosition)?.id ?: ""))).toString(),
                                                    NoResultBean(), callBack = object : OKGoHelper.RequestCallBack {
                                                override fun onSuccess(bean: BaseResponse) {
                                                    pageNo = 1
                                                    mDataList.clear()
                                                    request()
                                                }

                                                override fun onFail(bean: BaseResponse) {

                                                }
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The second option is labelled only for the current user's own posts; for
                    // other posts an empty label is passed.
                    moreHolder?.showXin("举报", if (mDataList.get(position)?.userId == Constant.realUid) "删除" else "")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the fragment reloads from the first page and drops the pages already
        // loaded.
        showLoading()
        pageNo = 1
        mDataList.clear()
        request()
    }

    fun request() {
        // The callback closes both refresh indicators, appends the page and advances pageNo only
        // for a non-empty page, so after an empty page the next request asks for the same number
        // again.
        viewModel.dynamicList(pageNo.toString(), pageSize,
                type, "", uid) {
            dismissLoading()
            val smartLayout = view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            it.dataList?.let { dataList ->
                if (dataList.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(dataList)
                mAdapter?.setList(mDataList)
                if (mDataList.isNullOrEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Load more stays on while fewer rows are held than totalCount. For example, 40 of
                // 45 keeps it on, 45 of 45 turns it off, and a null total counts as 0.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    smartLayout?.setEnableLoadMore(false)
                } else {
                    smartLayout?.setEnableLoadMore(true)
                }
            }
        }
    }

    /**
     * 点赞动画
     */
    private fun starLikeAnimation(aniView: View) {
        // Ending a running set fires onAnimationEnd, which nulls the fields, so the checks below
        // build animators aimed at the newly tapped icon.
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        if (scalexAnimator == null) {
            // Each axis grows to 1.3 and back to 1 over 300 ms, and the overshoot interpolator
            // pushes past those values before settling.
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f, 1f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 1.3f, 1f)
        }
        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // A listener is added on each call, after start; when the set ends, it clears the shared
        // fields.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
