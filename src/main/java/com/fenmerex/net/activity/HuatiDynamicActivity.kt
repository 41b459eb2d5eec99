/*
 * Shows a paged list of posts filtered by a category id taken from the launching intent, with
 * like, follow, report, delete and video actions on each row. request() asks the view model for
 * the next page and appends it to mDataList, which the adapter displays. Row taps record the
 * tapped index in likePosition or morePosition and then call the view model. The matching LiveData
 * observer later reads that index to update the same row, so the index must be set before each
 * call.
 */
package com.fenmerex.net.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.SquareDynamicAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.holder.DynamicMoreDialogHolder
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.OKGoHelper
import com.fenmerex.net.viewmodel.HomeDynamicViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.commond_reflush_layout.*
import org.json.JSONObject

class HuatiDynamicActivity : BaseSimpleActivity() {
    /**
     * Read from the "cateId" extra in onCreate, with "" when missing, and sent as the category
     * filter on every page request.
     */
    private var cateId = ""
    private var cateName = ""
    private var mAdapter: SquareDynamicAdapter? = null
    /**
     * Each page is appended here, and the adapter is given this same list. Every position used by
     * the click handlers and observers indexes into it.
     */
    var mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * The next page to request: it starts at 1, is reset to 1 with the list cleared on refresh or
     * delete, and goes up by one for each non-empty page.
     */
    var pageNo = 1
    private var pageSize = "20"
    private var viewModel: HomeDynamicViewModel? = null
    private var moreHolder: DynamicMoreDialogHolder? = null
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null
    /**
     * Index of the row whose follow button was tapped, read when the follow result comes back.
     */
    private var morePosition = 0
    /**
     * Index of the row whose like was tapped, read by both result observers to update that row.
     */
    private var likePosition = 0
    override fun getLayoutId() = R.layout.commond_reflush_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cateId = intent?.getStringExtra("cateId") ?: ""
        cateName = intent?.getStringExtra("cateName") ?: ""

        getToolbarTitle()?.text = cateName
        mAdapter = SquareDynamicAdapter(R.layout.item_square_dynamic_layout)
        recyclerView?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, _ ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
        }
        mAdapter?.setList(mDataList)
        // With no item animator, the single-row setData updates below redraw in place without
        // RecyclerView's change animation.
        recyclerView?.itemAnimator = null

        viewModel = ViewModelProvider(this)[HomeDynamicViewModel::class.java]

        // Handles successful like, unlike, follow and unfollow results, chosen by the type string
        // that comes back with each result.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            when (it.type) {
                "liked" -> {
                    it.apply {
                        // A null count counts as "0", so a first like on such a post shows "1".
                        mDataList[likePosition].likes =
                            ((mDataList[likePosition].likes ?: "0").toInt() + 1).toString()
                        mDataList[likePosition].isDz = "1"
                        mAdapter?.setData(likePosition, mDataList[likePosition])
                    }
                }

                "cancleLike" -> {
                    it.apply {
                        mDataList[likePosition].isDz = "0"
                        // A count already at "0" is not decremented, so it never shows a negative
                        // number. In that case the row is also not refreshed.
                        if (mDataList[likePosition].likes != "0") {
                            mDataList[likePosition].likes =
                                ((mDataList[likePosition].likes ?: "0").toInt() - 1).toString()
                            mAdapter?.setData(likePosition, mDataList[likePosition])
                        }
                    }
                }


                "attention" -> {
                    ToastUtils.show("关注成功")
                    mDataList[morePosition].isgz ="1"
                    // Every loaded post whose uid matches the followed post's uid gets the same
                    // follow flag, so all rows by that author update together.
                    mDataList.forEachIndexed { _, commonBean ->
                        if (mDataList[morePosition].uid == commonBean.uid) commonBean.isgz="1"
                    }
                    mAdapter?.setList(mDataList)
                }

                "cancelAttention" -> {
                    mDataList[morePosition].isgz ="0"
                    mDataList.forEachIndexed { _, commonBean ->
                        if (mDataList[morePosition].uid == commonBean.uid) commonBean.isgz="0"
                    }
                    mAdapter?.setList(mDataList)
                }
            }
        }

        // On a failed request, the stored bean at likePosition is pushed back to the row. Because
        // the icon was swapped before the request, this puts back the icon that matches the
        // unchanged isDz.
        viewModel?.errorLiveData1?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            mAdapter?.setData(likePosition, mDataList[likePosition])
        }

        mAdapter?.addChildClickViewIds(
            R.id.commentIcon,
            R.id.likeLayout,
            R.id.videoImg,
            R.id.moreIcon,
            R.id.attentionBtn
        )
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.likeLayout -> {
                    // The icon is swapped at once from the current isDz, before the server
                    // answers. A post with isDz "1" shows the white icon, and any other value
                    // shows the purple one.
                    val viewByPosition = adapter.getViewByPosition(position, R.id.likeIcon) as AppCompatImageView
                    viewByPosition.setImageResource(
                        if (mDataList[position].isDz == "1") R.mipmap.ic_white_like
                        else R.mipmap.ic_purpule_like
                    )
                    starLikeAnimation(viewByPosition)
                    likePosition = position
                    // The action depends on the state at the moment of the tap: isDz "1" sends
                    // "cancleLike", and anything else sends "liked".
                    viewModel?.like(
                        mDataList[position].id.orEmpty(),
                        if (mDataList[position].isDz == "1") "cancleLike" else "liked"
                    )
                }

                R.id.videoImg -> JumpUtils.startVideoActivity(this, mDataList[position].video.orEmpty(), "")
                R.id.moreIcon -> {
                    // One dialog holder is created on first use and reused for every later tap.
                    if (moreHolder == null) {
                        moreHolder = DynamicMoreDialogHolder(this)
                    }
                    // the callback is set on every click so it acts on the item just tapped
                    moreHolder?.callBack = object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                        override fun clickItem(po: Int) {
                            when (po) {
                                // 举报
                                0 -> JumpUtils.startReportActivity(this@HuatiDynamicActivity, mDataList[position].userId.orEmpty())
                                // 删除
                                1 -> {
                                    OKGoHelper()
                                        .post(
                                            this@HuatiDynamicActivity, "/delDy",
                                            JSONObject(
                                                mapOf(
                                                    "id" to mDataList[position].id.orEmpty()
                                                )
                                            ).toString(), NoResultBean(),
                                            callBack = object : OKGoHelper.RequestCallBack {
                                                override fun onSuccess(bean: BaseResponse) {
                                                    // After a successful delete the list is reloaded
                                                    // from page 1, not patched in place.
                                                    pageNo = 1
                                                    mDataList.clear()
                                                    request()
                                                }

                                                override fun onFail(bean: BaseResponse) {
                                                }
                                            }
                                        )
                                }
                            }
                        }
                    }
                    // The second label is "删除" only when the post's userId equals
                    // Constant.realUid. Otherwise an empty string is passed.
                    moreHolder?.showXin("举报", if (mDataList[position].userId == Constant.realUid) "删除" else "")
                }

                R.id.attentionBtn->{
                    showLoading()
                    morePosition = position
                    // The value sent is the opposite of the current flag: "0" when isgz is "1",
                    // and "1" otherwise.
                    viewModel?.attentionOrCancle(
                        mDataList[position].userId.orEmpty(),
                        if (mDataList[position].isgz == "1") "0" else "1"
                    )
                }
            }
        }

        smartLayout?.apply {
            setEnableLoadMore(true)
            // Pull-to-refresh is turned off here, so only load-more gestures call request().
            // onRefresh keeps the page-1 reset logic.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1;
                    mDataList.clear()
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        }
        showLoading()
        request()
    }

    /**
     * Both the refresh and load-more spinners are stopped on any response. The list changes only
     * when the response has a non-null dataList.
     */
    fun request() {
        viewModel?.dynamicList(pageNo.toString(), pageSize, "", cateId, "") {
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()

            if (it.dataList != null) {
                // pageNo goes up only when the page had items, so an empty page leaves the next
                // request on the same page number.
                if (it.dataList?.isNullOrEmpty() == false) pageNo++
                mDataList.addAll(it.dataList!!)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // Example: with totalCount "45" and pageSize 20, pages 1 to 3 bring the list to 45
                // items, and 45 >= 45 turns load-more off. A missing totalCount counts as "0",
                // which turns load-more off after the first response.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) smartLayout?.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Plays a 300 ms pulse on the like icon that scales it to 1.3 and back on both axes, with an
     * overshoot at the ends.
     */
    private fun starLikeAnimation(aniView: View) {
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        // Each animator is bound to a view only when it is created. Reusing one while it exists
        // keeps its original target.
        if (scalexAnimator == null) {
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f, 1f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 1.3f, 1f)
        }

        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // The listener is added after start and clears all three fields on end, so the next tap
        // builds new animators for the view it passes in. A run still going is ended at the top,
        // which clears them the same way.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
