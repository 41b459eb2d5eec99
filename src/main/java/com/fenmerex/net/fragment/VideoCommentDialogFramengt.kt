/*
 * Shows a video's comments in a bottom panel as one flat, paged list where top-level comments,
 * their loaded replies and a per-comment expand row share a single adapter. Data arrives as
 * LiveData on viewModel2. The observers set up in onViewCreated append top-level pages, splice
 * reply pages in at the tapped expand row, and insert newly posted comments or replies, each time
 * handing all of mDataList back to the adapter. Rows are told apart by commentType: 0 for
 * top-level rows, 1 for replies, and 2 for expand rows that carry the parent's id in parentId.
 * Likes and deletes go through viewModel instead, and reflushDianzan then updates the row last
 * tapped for a like.
 */
package com.fenmerex.net.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.VideoCommentAdapter
import com.fenmerex.net.base.BaseDiaogFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.UpdateVideoEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.viewmodel.CommViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.greenrobot.eventbus.EventBus

class VideoCommentDialogFramengt : BaseDiaogFragment() {



    /**
     * The one list the adapter shows. Handlers edit it in place and pass it to setList, so a click
     * position indexes straight into it.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: VideoCommentAdapter? = null
    /**
     * Next top-level page to ask for. It starts at 1, rises only when a page brings rows, and goes
     * back to 1 on refresh.
     */
    private var pageNo = 1
    private var sendCommentDialog: SendCommentDialog? = null
    private var screenHeight = 0
    private var height = 0
    /**
     * Used only for likes and deletes. This class never assigns it, so if no caller sets it, those
     * ?. calls do nothing.
     */
    var viewModel: CommViewModel? = null
    var viewModel2: CommViewModel? = null
    /**
     * Read by request and SendCommentDialog. When it is null, "" is sent.
     */
    var videoId: String? = null
    /**
     * These three animators are shared across taps and set back to null when the set ends, so a
     * later tap builds animators bound to the view tapped then.
     */
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Row index of the last like tap. reflushDianzan edits this index, so rows must not shift
     * between the tap and that call.
     */
    private var clickPosition: Int = 0
    private var commId: String = ""
    /**
     * Row under which a posted reply is inserted by the huifuLiveData observer.
     */
    private var replyPosition: Int = 0
    private var pageSecNo = 1
    /**
     * Next reply page for each parentId, so reopening a thread continues where it stopped. An
     * entry is removed when its thread is closed, and the whole map is cleared on refresh.
     */
    private val secPageMap = HashMap<String, Int>()
    private var secParentId = ""
    private var pageSecSize = "10"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(activity, R.layout.video_comment_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, and the observers below
        // are attached to it.
        viewModel2 = ViewModelProvider(this).get(CommViewModel::class.java)
        // A top-level comment was posted. It is rebuilt from the result and placed at index 0, the
        // top of the list.
        viewModel2?.pinglunLiveData?.observe(this, Observer {
            EventBus.getDefault().post(UpdateVideoEvent("1"))
            ToastUtils.show("评论成功")
            val bean = CommonDataListBean.CommonBean().apply {
                this.id = it?.data?.id ?: ""
                this.userId = it?.data?.userId ?: ""
                this.icon = it?.data?.icon ?: ""
                this.nickname = it?.data?.nickname ?: ""
                this.info = it?.data?.info ?: ""
                this.createDate = it?.data?.createDate ?: ""
                this.likes = it?.data?.likes ?: ""
                this.isDz = it?.data?.isDz ?: ""
                this.count = it?.data?.count.toString()
            }
            mDataList.add(0, bean)
            mAdapter?.setList(mDataList)
        })
        viewModel2?.inglunListLiveData2?.observe(this, Observer {
            // Collects the ids of reply rows already in the list, including ones just posted
            // through huifuLiveData, so the incoming page adds no duplicates.
            idList.clear()
            mDataList.forEach {
                if (it.commentType == 1) {
                    idList.add(it.id ?: "")
                }
            }
            val list = ArrayList<CommonDataListBean.CommonBean>()
            it?.dataList?.forEach {
                it.commentType = 1
                val id = it.id ?: ""
                if (!idList.contains(id)) {
                    list.add(it)
                }
            }
            // The thread's page advances only when new rows came. An empty page is asked for again
            // on the next open.
            if (list.isNotEmpty()) {
                pageSecNo += 1
                secPageMap[secParentId] = pageSecNo
            }
            // The new replies go in at the expand row's index, which pushes that row below them.
            // Example: expand row at 5 and two new replies gives replies at 5 and 6, expand row at
            // 7.
            mDataList.addAll(openPosition, list)
            // No new replies hides the open control. The first commentType 2 row at or after
            // openPosition is the tapped expand row itself, because inserted rows are type 1.
            if (list.isEmpty()) {
                for (i in openPosition until mDataList.size) {
                    if (mDataList[i].commentType == 2) {
                        mDataList[i].showOpen = false
                        break
                    }
                }
            }
            // New replies were added, so the same expand row now offers to close the thread.
            if (list.isNotEmpty()) {
                for (i in openPosition until mDataList.size) {
                    if (mDataList[i].commentType == 2) {
                        mDataList[i].showClose = true
                        break
                    }
                }
            }
            mAdapter?.setList(mDataList)
        })
        // A reply was posted. It is inserted right below the row whose reply button was tapped.
        // Example: replyPosition 4 puts it at 5.
        viewModel2?.huifuLiveData?.observe(this, Observer {
            EventBus.getDefault().post(UpdateVideoEvent("1"))
            ToastUtils.show("评论成功")
            val bean = CommonDataListBean.CommonBean().apply {
                this.id = it?.data?.id ?: ""
                this.userId = it?.data?.userId ?: ""
                this.icon = it?.data?.icon ?: ""
                this.nickname = it?.data?.nickname ?: ""
                this.info = it?.data?.info ?: ""
                this.createDate = it?.data?.createDate ?: ""
                this.likes = it?.data?.likes ?: ""
                this.isDz = it?.data?.isDz ?: ""
                this.count = it?.data?.count.toString()
                this.hname = it?.data?.hname ?: ""
                this.commentType = 1
            }
            mDataList.add(replyPosition + 1, bean)
            mAdapter?.setList(mDataList)
        })
        viewModel2?.inglunListLiveData?.observe(this, Observer { result ->
            getView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            getView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            result?.dataList?.let {
                val list = ArrayList<CommonDataListBean.CommonBean>()
                it.forEach {
                    list.add(it)
                    // An expand row follows every comment whose count is above 0. Example: A with
                    // count 2 and B with count 0 gives A, expand(A), B.
                    if (it.count!!.toLong() > 0) {
                        list.add(CommonDataListBean.CommonBean().apply {
                            this.commentType = 2
                            this.parentId = it.id ?: ""
                        })
                    }
                }
                if (list.isNotEmpty()) {
                    pageNo += 1
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                // The empty view is set only when the list has no rows at all after this page.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Paging stops once the flat list holds at least totalCount top-level rows. A
                // missing totalCount reads as 0.
                if (mDataList.count { it.commentType == 0 } >= (result.totalCount ?: "0").toInt()) {
                    getView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        })


        requireView()?.findViewById<RecyclerView>(R.id.commentList)?.layoutManager =
            WrapContentLinearLayoutManager(activity)
        mDataList.clear()
        mAdapter = VideoCommentAdapter()
        requireView()?.findViewById<RecyclerView>(R.id.commentList)?.adapter = mAdapter
        mAdapter!!.setList(mDataList)
        // Only these child ids reach the listener below.
        mAdapter!!.addChildClickViewIds(
            R.id.userAvatar,
            R.id.llLikeLayout,
            R.id.tvReply,
            R.id.openLayout,
            R.id.tvClose,
            R.id.tvDelate
        )
        mAdapter!!.setOnItemChildClickListener { ada, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                // The icon shows the row's current isDz, and the request asks for the opposite.
                // Example: isDz "1" sends "0". The stored flag is flipped later by reflushDianzan.
                R.id.llLikeLayout -> {
                    this.clickPosition = position
                    val likeView = ada.getViewByPosition(position, R.id.likeView) as AppCompatImageView
                    likeView.setImageResource(if (mDataList[position].isDz == "1") R.mipmap.ic_comment_red_like else R.mipmap.ic_comment_gray_like)
                    starLikeAnimation(likeView)
                    viewModel?.dianzanpinglun(
                        context,
                        mDataList[position].id ?: "",
                        if (mDataList[position].isDz == "1") "0" else "1"
                    )
                }
                // The single dialog is reused. Its hint and commId are overwritten on every open,
                // so the reply targets this row's id.
                R.id.tvReply -> {
                    replyPosition = position
                    showCommentDialog()
                    sendCommentDialog?.etComment?.hint = "回复${mDataList[position].nickname ?: ""}:"
                    sendCommentDialog?.commId = mDataList[position].id ?: ""
                }
                // Sends the row id and its huifuList size. The list itself is not changed here.
                R.id.tvDelate -> {
                    viewModel?.shanchupinglun(
                        context,
                        mDataList[position].id ?: "",
                        mDataList[position].huifuList?.size ?: 0
                    )
                }
                // Only expand rows respond. openPosition and secParentId tell the reply-page
                // observer where to insert, and paging resumes from secPageMap or starts at 1.
                R.id.openLayout -> {
                    if (mDataList[position].commentType == 2) {
                        openPosition = position
                        secParentId = mDataList[position].parentId ?: ""
                        pageSecNo = secPageMap[secParentId] ?: 1
                        viewModel2?.getSecComment(
                            context, mDataList[position].parentId ?: "",
                            pageSecNo.toString()
                        )
                    }
                }
                R.id.tvClose -> {
                    removeIdList.clear()
                    // Closing a thread restarts its reply paging at 1.
                    pageSecNo = 1
                    secPageMap.remove(mDataList[position].parentId ?: "")
                    if (mDataList[position].commentType == 2) {
                        // Walks back to the nearest top-level row, which owns this expand row. If
                        // none is found, mPosition stays 0.
                        var mPosition = 0
                        for (i in position downTo 0) {
                            if (mDataList[i].commentType == 0) {
                                mPosition = i
                                break
                            }
                        }
                        // The rows strictly between the parent and the expand row are the thread's
                        // shown replies. Example: parent 2, replies 3 and 4, expand 5 collects the
                        // ids of rows 3 and 4.
                        for (i in mPosition + 1 until position) {
                            removeIdList.add(mDataList[i].id ?: "")
                        }
                        // Removes the rows by id through the iterator, so indexes shifting during
                        // removal do not matter.
                        val iterator = mDataList.iterator()
                        while (iterator.hasNext()) {
                            val bean = iterator.next()
                            if (removeIdList.contains(bean.id ?: "")) {
                                iterator.remove()
                            }
                        }
                        // The first expand row from the parent onward belongs to this thread. It
                        // is set back to offer open again.
                        for (i in mPosition until mDataList.size) {
                            if (mDataList[i].commentType == 2) {
                                mDataList[i].showClose = false
                                mDataList[i].showOpen = true
                                break
                            }
                        }
                        mAdapter?.setList(mDataList)
                        requireView()?.findViewById<RecyclerView>(R.id.commentList)?.scrollToPosition(mPosition)
                    }
                }
            }
        }

        requireView()?.findViewById<RelativeLayout>(R.id.closeLayout)?.clickDelay {
            dismiss()
        }
        // Pins the panel to the bottom at 450dp tall. Example: if height comes to 1350 px on a
        // 2340 px screen, topMargin is 990.
        val marginLayoutParam = requireView()?.findViewById<ConstraintLayout>(R.id.commentLayout)
            ?.layoutParams as ViewGroup.MarginLayoutParams
        screenHeight = PixelUtils.getScreenHeight(context)
        height = PixelUtils.dip2px(context, 450.toFloat())
        marginLayoutParam.topMargin = screenHeight - height
        marginLayoutParam.height = height
        requireView()?.findViewById<ConstraintLayout>(R.id.commentLayout)?.layoutParams = marginLayoutParam

        requireView()?.findViewById<LinearLayoutCompat>(R.id.xiaoshiview)?.clickDelay {

            dismiss()
        }

        // A top-level comment: an empty commId means no reply target.
        requireView()?.findViewById<TextView>(R.id.tvComment)?.clickDelay {
            showCommentDialog()
            sendCommentDialog?.etComment?.hint = "有爱评论，说点好听的~"
            sendCommentDialog?.commId = ""
        }
        requireView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Resets both paging states, clears the list and re-enables load-more before asking
            // for page 1 again.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageSecNo = 1
                secPageMap.clear()
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            // Asks for pageNo as left by the last page that brought rows.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })
        // Initial load of page 1. Its result arrives in the inglunListLiveData observer.
        request()
    }

    /**
     * Flips isDz for clickPosition and moves likes by one. Example: isDz "1", likes "5" becomes
     * "0", "4". Empty likes becomes "0" on unlike and "1" on like.
     */
    fun reflushDianzan() {
        if (mDataList[clickPosition].isDz == "1") {
            mDataList[clickPosition].isDz = "0"
            mDataList[clickPosition].likes =
                if (mDataList[clickPosition].likes.isNullOrEmpty()) "0" else (mDataList[clickPosition].likes!!.toLong() - 1).toString()
        } else {
            mDataList[clickPosition].isDz = "1"
            mDataList[clickPosition].likes =
                if (mDataList[clickPosition].likes.isNullOrEmpty()) "1" else (mDataList[clickPosition].likes!!.toLong() + 1).toString()
        }
        // setData replaces only this row, so the rest of the list is not rebound.
        mAdapter?.setData(clickPosition, mDataList[clickPosition])
    }

    /**
     * Scratch list of reply ids already present, refilled on every reply page.
     */
    private var idList = ArrayList<String>()
    /**
     * Index of the expand row tapped last. Reply pages are inserted here.
     */
    private var openPosition = 0
    /**
     * Scratch list of reply ids to drop when a thread is closed.
     */
    private var removeIdList = ArrayList<String>()
    /**
     * Always asks for videoId at the current pageNo. The result comes back through
     * inglunListLiveData.
     */
    private fun request() {
        viewModel2?.getpinglunList(context, videoId ?: "", pageNo.toString())
    }

    /**
     * Re-applies the same panel size, then creates SendCommentDialog once and reuses it. It is
     * handed viewModel2, the view model whose posting LiveData this fragment observes.
     */
    private fun showCommentDialog() {
        val marginLayoutParam =
            requireView()?.findViewById<ConstraintLayout>(R.id.commentLayout)?.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParam.topMargin = screenHeight - height
        marginLayoutParam.height = height
        requireView()?.findViewById<ConstraintLayout>(R.id.commentLayout)?.layoutParams = marginLayoutParam
        if (sendCommentDialog == null) {
            // With no context, the dialog stays null and show is skipped.
            sendCommentDialog = context?.let {
                SendCommentDialog(it, commId, videoId ?: "", viewModel2)
            }
        }
        sendCommentDialog?.show()
    }


    private fun starLikeAnimation(aniView: View) {
        // Ending a running set calls onAnimationEnd, which clears all three fields, so fresh
        // animators are built below for aniView.
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        // An animator is bound to the view it was created with, so it is reused only while not yet
        // cleared.
        if (scalexAnimator == null) {
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f, 1f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 1.3f, 1f)
        }
        // Scales the icon 1 to 1.3 and back over 300 ms, with overshoot at the turns.
        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Clearing the fields here makes the next tap rebuild the set for whichever row view
            // it hits.
            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
