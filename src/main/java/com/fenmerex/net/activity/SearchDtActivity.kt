/*
 * Shows a searchable, paged feed of posts and lets the user follow authors, like posts, play
 * videos, report them or delete their own. The search box, pull-to-refresh and load-more all feed
 * one request method, which asks the view model for a page of results and appends it to a shared
 * list that the adapter displays. Row taps record the tapped position in a field before calling
 * the view model, and the result observers later read that field to update the matching list
 * entries. The like animation keeps its animators in fields and rebuilds them on every tap.
 */
package com.fenmerex.net.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.SquareDynamicAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.DynamicMoreDialogHolder
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.OKGoHelper
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.HomeDynamicViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

/**
 * The page number, the list and the stored positions are shared between row click handlers, view
 * model observers and the request callback, so every handler reads their values at the moment it
 * runs.
 */
class SearchDtActivity : BaseSimpleActivity(){

    private var viewModel : HomeDynamicViewModel? = null
    /**
     * The next page to ask for. It starts at 1 and moves up by one only when a page comes back
     * non-empty.
     */
    var pageNo = 1
    private var pageSize = "20"
    private var type = "1"

    private var uid = ""
    private var mAdapter: SquareDynamicAdapter? = null

    val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * The row last used by the follow button or the more menu. Both the follow result branches and
     * the menu callback read it, so a later tap on either one replaces it.
     */
    private var morePosition = 0//更多 position
    /**
     * The row whose like is in flight. The like result branches and the second observer read it.
     */
    private var likePosition = 0
    private var moreHolder: DynamicMoreDialogHolder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = null
        viewModel = ViewModelProvider(this).get(HomeDynamicViewModel::class.java)
        // One observer handles the follow and like outcomes and chooses a branch by the type
        // string it carries.
        viewModel?.getErrorLiveData()?.observe(this, Observer<ErrorBean> {
            dismissLoading()
            when(it.type){
                "attention" -> {
                    ToastUtils.show("关注成功")
                    mDataList[morePosition].isgz = "1"
                    // Every post by the same author gets the new follow flag, not only the tapped
                    // row. If rows 0 and 3 share a userId and row 3 was tapped, both rows get "1".
                    // The whole list is then set again so all of them redraw.
                    for (bean in mDataList) {
                        if (mDataList[morePosition].userId == bean.userId) {
                            bean.isgz = "1"
                        }
                    }
                    mAdapter?.setList(mDataList)
                }
                "cancelAttention" -> {
                    mDataList[morePosition].isgz = "0"
                    for (bean in mDataList) {
                        if (mDataList[morePosition].userId == bean.userId) {
                            bean.isgz = "0"
                        }
                    }
                    mAdapter?.setList(mDataList)
                }

                "liked" -> {
                    // A null count is taken as "0", so "7" becomes "8" and null becomes "1".
                    mDataList[likePosition].likes = ((mDataList[likePosition].likes ?: "0").toInt()+1).toString()
                    mDataList[likePosition].isDz = "1"
                    mAdapter?.setData(likePosition,mDataList[likePosition])
                }
                "cancleLike" -> {
                    mDataList[likePosition].isDz = "0"
                    // When the count is already "0", it is left as it is and the row is not
                    // redrawn.
                    if (mDataList[likePosition].likes !="0"){
                        mDataList[likePosition].likes = ((mDataList[likePosition].likes?:"0").toInt()-1).toString()
                        mAdapter?.setData(likePosition,mDataList[likePosition])
                    }
                }
            }
        })

        // Shows the message it carries and redraws the row at likePosition from the data held in
        // mDataList.
        viewModel?.errorLiveData1?.observe(this, {
            dismissLoading()
            ToastUtils.show(it.result)
            mAdapter?.setData(likePosition,mDataList[likePosition])
        })
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // A refresh starts over from page 1 with an empty list before asking again.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    request()
                }

                // Load-more reuses the current pageNo, which the last non-empty response has
                // already advanced.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        }


        mAdapter = SquareDynamicAdapter(R.layout.item_square_dynamic_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@SearchDtActivity)
            adapter = mAdapter
        }
        // This handler does nothing beyond its empty-list check.
        mAdapter?.setOnItemClickListener { _, _, _ ->

            if (mDataList.isEmpty()) return@setOnItemClickListener
        }
        mAdapter?.addChildClickViewIds(2131364497,R.id.layYouliao,R.id.layVideo,R.id.moreIcon,R.id.tvConcern)
        // The empty-list check keeps the indexing into mDataList from running when no data is
        // held.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.layVideo -> {
                    //视频
                    JumpUtils.startVideoActivity(this, mDataList[position].video ?: "",mDataList[position].id?:"")
                }
                R.id.tvConcern -> {
                    showLoading()
                    morePosition = position
                    // Asks for the opposite of the current flag: "0" when already following,
                    // otherwise "1".
                    viewModel?.attentionOrCancle(mDataList[position].userId.orEmpty(),if (mDataList[position].isgz == "1")"0" else "1")
                }
                R.id.layYouliao -> {
                    //喜欢
                    val ivPraise = adapter.getViewByPosition(position, R.id.ivPraise) as AppCompatImageView
                    // The icon is switched to the other state at once, before the server answers,
                    // and the animation plays on it.
                    ivPraise.setImageResource(if (mDataList[position].isDz == "1") R.mipmap.ic_white_like else R.mipmap.ic_purpule_like)
                    starLikeAnimation(ivPraise)
                    likePosition = position
                    showLoading()
                    viewModel?.like(mDataList[position].id?:"",if (mDataList[position].isDz=="1") "cancleLike" else "liked")
                }
                R.id.moreIcon -> {
                    //更多
                    morePosition = position
                    // The dialog holder is built once and reused. Its callback reads morePosition
                    // when a menu item is chosen, so it always acts on the row tapped last.
                    if (moreHolder == null) {
                        moreHolder = DynamicMoreDialogHolder(this)
                        moreHolder?.callBack = object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                            override fun clickItem(po: Int) {
                                if (po == 0) {
                                    JumpUtils.startReportActivity(this@SearchDtActivity, mDataList[morePosition].userId ?: "")
                                } else if (po == 1) {
                                    OKGoHelper().post(this@SearchDtActivity,"/delDy",JSONObject(mapOf("id" to (mDataList[morePosition].id ?: ""))).toString(),NoResultBean(),false,false,false,
                                        object : OKGoHelper.RequestCallBack{
                                            // After a successful delete, the list is reloaded from
                                            // page 1. A failure leaves the list as it is.
                                            override fun onSuccess(datas: BaseResponse) {
                                                pageNo = 1
                                                mDataList.clear()
                                                request()
                                            }

                                            override fun onFail(datas: BaseResponse) {
                                            }

                                        })
                                }
                            }
                        }
                    }
                    // The second menu label is empty unless the post belongs to the current user,
                    // Constant.realUid.
                    moreHolder?.showXin("举报",if (mDataList[position].userId == Constant.realUid)"删除" else "")
                }
            }
        }



        findViewById<CustomImageView>(R.id.clearEdt)?.clickDelay {
            findViewById<EditText>(R.id.edtSearch)?.setText("")
        }

        findViewById<EditText>(R.id.edtSearch)?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search key is handled. If the trimmed text is empty, a toast is shown
                // and the action is still consumed by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var s = findViewById<EditText>(R.id.edtSearch)?.text?.trim()?.toString()
                    if (s.isNullOrEmpty()) {
                        ToastUtils.show("请输入搜索内容 ")
                        return true
                    }
                    showLoading()
                    pageNo = 1
                    mDataList.clear()
                    request()

                    return true
                }
                return false
            }
        })
        findViewById<TextView>(R.id.tvCancel)?.clickDelay { finish() }
    }

    /**
     * Sends the current page number, the fixed size, the type, the uid and the trimmed search
     * text. The callback stops both refresh indicators before it looks at the data.
     */
    fun request(){
        viewModel?.dynamicList(pageNo.toString(),pageSize,type,"",uid,findViewById<EditText>(R.id.edtSearch)?.text?.trim()?.toString()?:""){
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            // If the response has no list, nothing is added and load-more is left in its current
            // state.
            it.dataList?.let { list ->
                if (list.isNotEmpty())pageNo++
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // Load-more stays enabled while fewer rows are held than the total. With
                // totalCount 45 and pages of 20, the list holds 20, then 40 (both below 45), then
                // 45, which disables it. A missing total counts as 0, which disables load-more.
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.size<(it.totalCount ?: "0").toInt())
            }
        }
    }

    private var animatorSet: AnimatorSet? = null

    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null
    private fun starLikeAnimation(aniView: View) {
        // A run still going is ended first. Its end clears the animators, so new ones are built
        // for the tapped row's icon.
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        // After the end listener has cleared these fields, the new animators target the view just
        // passed in rather than an earlier row's icon.
        if (scalexAnimator == null) {
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f, 1f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 1.3f, 1f)
        }
        // Each axis scales from 1 up to 1.3 and back to 1 over 300 ms. The overshoot interpolator
        // briefly pushes past those values.
        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // The listener is added after start. It still runs on end, because the set finishes later
        // or is ended by the next tap.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_searchdt
    }

    override fun showOrHideTitleLayout() = false
    override fun transparentStatus() = true

}
