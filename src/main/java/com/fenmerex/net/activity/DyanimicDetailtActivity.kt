/*
 * Shows the detail screen of one dynamic post passed in through the intent, with its media, like
 * and follow controls, and a paged comment list whose reply threads can be expanded and collapsed.
 * Header views are filled once from the parcelled bean in onCreate, and the view model observers
 * then update that same bean in place as like and follow results arrive. Comments live in
 * mDataList, a flat list of top-level rows (commentType 0), reply rows (1) and expand/collapse
 * rows (2). A type 2 row follows each top-level comment that has replies, and most changes hand
 * the whole list back to the adapter through setList. Paging state is pageNo for top-level
 * comments, plus pageSecNo and secPageMap for each thread's replies, and a refresh resets all of
 * them.
 */
package com.fenmerex.net.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.VideoCommentAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean.CommonBean
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.bean.UpdateVideoEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.SendCommentDialogDt
import com.fenmerex.net.holder.DynamicMoreDialogHolder
import com.fenmerex.net.holder.DynamicPicHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.OKGoHelper
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.DynamicDetailViewModel
import com.fenmerex.net.widget.FlowLayout
import com.fenmerex.net.widget.WrapContentLinearLayoutManager

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 *
 *  动态详情
 */
class DyanimicDetailtActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_detail;
    }

    /**
     * The post being shown, read from the intent. When it is null the header is left unfilled and
     * requests are sent with an empty id.
     */
    private var bean: CommonBean? = null;

    /**
     * Obtained at the start of onCreate, because every observer and click handler below goes
     * through it.
     */
    private var viewModel: DynamicDetailViewModel? = null;
    /**
     * Cached animators for the like bounce. The listener in starLikeAnimation clears all three
     * when the animation ends.
     */
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null

    private var mAdapter: VideoCommentAdapter? = null;
    /**
     * Created on first use and reused afterwards, so each caller sets the hint and commId after
     * show().
     */
    private var sendCommentDialog: SendCommentDialogDt? = null;

    /**
     * Flat comment list shared by all the observers and click handlers. Positions in it match
     * adapter positions, because it is always handed to the adapter whole.
     */
    var mDataList = ArrayList<CommonBean>()


    /**
     * Built on the first tap of the toolbar's right image and reused for later taps.
     */
    private var moreHolder: DynamicMoreDialogHolder? = null;

    /**
     * Next top-level comment page to request. It advances only when a response brings at least one
     * row.
     */
    var pageNo = 1;
    private var pageSize = "20";
    /**
     * Handed to the comment dialog's constructor once. Reply targets are set later through the
     * dialog's own commId field.
     */
    private var commId = "";

    /**
     * Reply page for the thread being expanded. It is reloaded from secPageMap on each expand tap.
     */
    private var pageSecNo = 1;
    private var pageSecSize = "10";
    /**
     * Maps a thread's parentId (the id of its top-level comment) to the next reply page to request
     * for that thread.
     */
    private val secPageMap = HashMap<String, Int>()

    /**
     * Row whose like was tapped. It is read later, when the like result arrives in the error
     * observer.
     */
    private var clickPosition = 0;
    private var commentCount = 0;
    /**
     * Index of the expand row that was tapped. Fetched replies are inserted at this index, which
     * pushes the expand row down below them.
     */
    private var openPosition = 0;
    /**
     * Row being replied to. The posted reply is inserted right after it.
     */
    private var replyPosition = 0;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the observers below are registered.
        viewModel = ViewModelProvider(this).get(DynamicDetailViewModel::class.java)

        bean = intent?.getParcelableExtra("bean");
        getToolbarTitle()?.text = "动态详情";
        getRightImg()?.setImageResource(R.mipmap.ic_more_black);
        // The right image opens a bottom menu. Item 0 opens the report screen for the post's
        // author, and item 1 deletes the post.
        getRightImg()?.clickDelay {
            if (moreHolder == null) {
                moreHolder = DynamicMoreDialogHolder(this@DyanimicDetailtActivity);
                moreHolder?.callBack = object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        if (position == 0) {
                            JumpUtils.startReportActivity(this@DyanimicDetailtActivity, bean?.userId ?: "")
                        } else if (position == 1) {
                            // Sends the post id as JSON and closes the screen on success. A failed
                            // delete does nothing.
                            OKGoHelper().post(this@DyanimicDetailtActivity,
                                "/delDy",
                                JSONObject(mapOf("id" to (bean?.id ?: ""))).toString(),
                                NoResultBean(),
                                callBack = object : OKGoHelper.RequestCallBack {
                                    override fun onSuccess(bean: BaseResponse) {
                                        finish()
                                    }

                                    override fun onFail(bean: BaseResponse) {

                                    }
                                })
                        }
                    }
                }
            }

            // The second label is passed only when the post's userId equals Constant.realUid.
            // Otherwise an empty string is passed.
            moreHolder?.showXin("举报", if (bean?.userId == Constant.realUid) "删除" else "");
        }

        // A new top-level comment was posted. The new row is built from the response and put at
        // index 0 so it shows first, and an UpdateVideoEvent("1") is posted on EventBus.
        viewModel?.pinglunLiveData?.observe(this, Observer {
            EventBus.getDefault().post(UpdateVideoEvent("1"));
            ToastUtils.show("评论成功");
            val bean = CommonBean();
            bean.id = it.data?.id ?: ""
            bean.userId = it.data?.userId ?: ""
            bean.icon = it.data?.icon ?: ""
            bean.nickname = it.data?.nickname ?: ""
            bean.info = it.data?.info ?: ""
            bean.createDate = it.data?.createDate ?: ""
            bean.likes = it.data?.likes ?: ""
            bean.isDz = it.data?.isDz ?: ""
            bean.count = it.data?.count.toString()
            mDataList.add(0, bean);
            mAdapter?.setList(mDataList)
        })

        // A page of replies arrived for the thread at openPosition. Ids of reply rows already in
        // the list are collected first so the same reply is not inserted twice.
        viewModel?.inglunListLiveData2?.observe(this, Observer {
            idList.clear();
            mDataList.forEach { item ->
                if (item.commentType == 1) {
                    idList.add(item.id ?: "");
                }
            }

            val list = ArrayList<CommonBean>()
            // Incoming rows are marked as replies and kept only if their id is not already
            // present.
            it.dataList?.forEach { item ->
                item.commentType = 1
                if (!idList.contains(item.id ?: "")) {
                    list.add(item);
                }
            }

            if (list.isNotEmpty()) {
                // The thread's reply page only advances when the response brings new rows. A tap
                // that yields nothing asks for the same page again next time.
                pageSecNo++;
                // This runs before the insert, so openPosition still points at the expand row
                // itself, and its parentId names the thread.
                secPageMap[mDataList.getOrNull(openPosition)?.parentId ?: ""] = pageSecNo
            }

            // Example: with the expand row at 3 and two new replies, the replies take 3 and 4 and
            // the expand row moves to 5.
            mDataList.addAll(openPosition, list);


            // Nothing new came back, so the first type 2 row from openPosition on is this thread's
            // own expand row. It stops offering "open".
            if (list.isEmpty()) {
                //已经请求到了，最后一页了
                for (a in openPosition until mDataList.size) {
                    val item = mDataList[a];
                    if (item.commentType == 2) {
                        //可展开，设置不可展开

                        mDataList[a].showOpen = false
                        break;
                    }
                }

            }

            // New rows were inserted, so the first type 2 row past them is the thread's expand
            // row. It now also offers "close".
            if (list.isNotEmpty()) {
                for (a in openPosition until mDataList.size) {
                    val item = mDataList[a];
                    if (item.commentType == 2) {

                        mDataList[a].showClose = true

                        break;
                    }
                }
            }

            mAdapter?.setList(mDataList)
        })

        // A reply was posted. The row is typed as a reply and placed right under the row it
        // answers, even when that row is itself a reply.
        viewModel?.huifuLiveData?.observe(this, Observer {
            EventBus.getDefault().post(UpdateVideoEvent("1"));
            ToastUtils.show("评论成功");
            val bean = CommonBean();
            bean.id = it.data?.id ?: ""
            bean.userId = it.data?.userId ?: ""
            bean.icon = it.data?.icon ?: ""
            bean.nickname = it.data?.nickname ?: ""
            bean.info = it.data?.info ?: ""
            bean.createDate = it.data?.createDate ?: ""
            bean.likes = it.data?.likes ?: ""
            bean.isDz = it.data?.isDz ?: ""
            bean.count = it.data?.count.toString()
            bean.hname = it.data?.hname ?: ""
            bean.commentType = 1;
            mDataList.add(replyPosition + 1, bean);
            mAdapter?.setList(mDataList)
        })


        // A page of top-level comments arrived. Both refresh and load-more indicators are stopped,
        // since either one may have made the request.
        viewModel?.inglunListLiveData?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh();
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore();
            val tempList = it.dataList;
            if (tempList != null) {
                val list = ArrayList<CommonBean>();
                // Each comment with a positive reply count is followed by a type 2 row carrying
                // its id as parentId. Example: A(count 0) and B(count 3) become A, B, expand(B).
                tempList.forEach {
                    list.add(it);
                    if (it.count!!.toLong() > 0) {
                        val bean = CommonBean();
                        bean.commentType = 2;
                        bean.parentId = it.id ?: "";
                        list.add(bean);
                    }
                }

                if (list.isNotEmpty()) {
                    pageNo++;
                }


                mDataList.addAll(list);
                mAdapter?.setList(mDataList)

                // The empty view is set only when the whole list is still empty after appending.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout);
                }

                // A missing totalCount counts as 0, so load-more is switched off after any
                // response. Only top-level rows are counted against it.
                if (mDataList.count { row -> row.commentType == 0 } >= (it.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false);
                }

            }
        })

        // This channel carries failures with an empty type, and also success signals keyed by
        // type. The loading dialog is dismissed first in every case.
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading();
            // On a failure the message is shown, and the like icon is reset to the bean's stored
            // state. This undoes the early swap made when the like was tapped.
            if (it.type.isEmpty()) {
                ToastUtils.show(it.result)
                findViewById<CustomImageView>(R.id.likeBtn)?.setImageResource(
                    if (bean?.isDz == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like
                )
            }
            // The follow label is taken from bean.isgz, so it is set after the field changes.
            when (it.type) {
                "attention" -> {
                    ToastUtils.show("关注成功")
                    bean?.isgz = "1"
                    findViewById<ShapeTextView>(R.id.guanzhu)?.text =
                        if (bean?.isgz == "1") "已关注" else "关注"
                }

                "cancelAttention" -> {
                    bean?.isgz = "0"
                    findViewById<ShapeTextView>(R.id.guanzhu)?.text =
                        if (bean?.isgz == "1") "已关注" else "关注"
                }

                "liked", "dianzanpinglunSus", "cancleLike" -> {
                    //点赞 和 取消点赞

                    when (it.type) {
                        "liked" -> {
                            // A missing like count is treated as "0" before adding one.
                            bean?.likes = (bean?.likes ?: "0").toInt().plus(1).toString();
                            bean?.isDz = "1";
                            findViewById<CustomImageView>(R.id.likeBtn).setImageResource(
                                if (bean?.isDz == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like
                            )

                            findViewById<TextView>(R.id.tvLikeNum)?.text = bean?.likes ?: ""
                        }

                        "cancleLike" -> {

                            //取消点赞
                            bean?.isDz = "0";

                            // The decrement is skipped only when the count text is exactly "0".
                            if (bean?.likes != "0") {
                                bean?.likes = (bean?.likes ?: "0").toInt().minus(1).toString();
                            }

                            findViewById<CustomImageView>(R.id.likeBtn).setImageResource(
                                if (bean?.isDz == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like
                            )
                            findViewById<TextView>(R.id.tvLikeNum)?.text = bean?.likes ?: ""
                        }

                        //评论的点赞
                        "dianzanpinglunSus" -> {
                            // The result carries no state, so the row's own isDz is flipped and
                            // its count moved by one. An empty count becomes "0" either way.
                            val dataBean = mDataList[clickPosition]
                            if (dataBean.isDz == "1") {
                                dataBean.isDz = "0";
                                dataBean.likes =
                                    if (dataBean.likes.isNullOrEmpty()) "0" else dataBean.likes!!.toLong()
                                        .minus(1).toString()

                            } else {
                                dataBean.isDz = "1";
                                dataBean.likes =
                                    if (dataBean.likes.isNullOrEmpty()) "0" else dataBean.likes!!.toLong()
                                        .plus(1).toString()
                            }
                            // Only the tapped row is refreshed, not the whole list.
                            mAdapter?.setData(clickPosition, mDataList[clickPosition]);
                        }
                    }
                }
            }
        })

        // Only stops the loading and refresh indicators.
        viewModel?.commentLiveData?.observe(this, Observer {
            dismissLoading();
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh();
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore();
        })

        // Sends "0" when the author is already followed and "1" otherwise. The label changes when
        // the result comes back through the error observer.
        findViewById<ShapeTextView>(R.id.guanzhu)?.clickDelay {
            showLoading();
            viewModel?.attentionOrCancle(bean?.userId ?: "", if (bean?.isgz == "1") "0" else "1");
        }

        // The header is filled only when a bean was passed. The right menu becomes visible only in
        // that case.
        bean?.let { bean ->
            getRightImg()?.visibility = View.VISIBLE;
            // The follow button is hidden on the viewer's own posts.
            findViewById<ShapeTextView>(R.id.guanzhu)?.visibility =
                if (bean.userId == Constant.realUid) View.GONE else View.VISIBLE;
            findViewById<ShapeTextView>(R.id.guanzhu)?.text =
                if (bean?.isgz == "1") "已关注" else "关注"
            // Sex "1" gets the blue background and man icon. Any other value gets the pink
            // background and woman icon.
            findViewById<ShapeConstraintLayout>(R.id.sexBg).getShapeBuilder()
                ?.setShapeSolidColor(Color.parseColor(if (bean.sex == "1") "#5CA1FF" else "#FF5C73"))
                ?.into(findViewById<ShapeConstraintLayout>(R.id.sexBg));

            findViewById<CustomImageView>(R.id.ivsex).setImageResource(if (bean.sex == "1") R.mipmap.ic_dt_man else R.mipmap.ic_dt_nv);
            GlideLoaderHelper.loadCircleWithBorderUrl(
                this,
                bean.userIcon ?: "",
                findViewById<CustomImageView>(R.id.userBigIcon),
                PixelUtils.dip2px(this, 1f),
                Color.parseColor("#FFFFFF")
            )

            findViewById<TextView>(R.id.tvUserName)?.text = bean.userName ?: ""

            // City and date are joined with no separator. A missing part becomes an empty string.
            findViewById<TextView>(R.id.tvTime)?.text = "${bean.city ?: ""}${bean.createDate ?: ""}"

            findViewById<TextView>(R.id.tvVideoLength1)?.text = "${bean.voiceTime ?: ""}"
            findViewById<TextView>(R.id.tvTitles)?.text = "${bean.info ?: ""}"

            findViewById<TextView>(R.id.tvLikeNum)?.text = bean.likes ?: ""
            findViewById<TextView>(R.id.vCommentNum)?.text = bean.comms ?: ""
            findViewById<TextView>(R.id.tvCommentTitle)?.text = "评论（" + bean.comms + "）"
            findViewById<CustomImageView>(R.id.likeBtn).setImageResource(
                if (bean.isDz == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like
            )
            findViewById<ShapeConstraintLayout>(R.id.voiceLayout)?.visibility =
                if (bean.voice.isNullOrEmpty()) View.GONE else View.VISIBLE;
            // A post with a video hides the picture grid and shows a cover. The cover comes from
            // videoImg, or from the video URL itself when videoImg is empty.
            if (!bean.video.isNullOrEmpty()) {
                findViewById<FlowLayout>(R.id.flPicLayout)?.visibility = View.GONE
                findViewById<CustomImageView>(R.id.videoIcon)?.visibility = View.VISIBLE;
                findViewById<ShapeConstraintLayout>(R.id.videoBg)?.visibility = View.VISIBLE;
                findViewById<CustomImageView>(R.id.pauseBtn)?.visibility = View.VISIBLE;

                if (bean.videoImg.isNullOrEmpty()) {
                    GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                        this,
                        bean.video ?: "",
                        findViewById<CustomImageView>(R.id.videoIcon),
                        PixelUtils.dip2px(this, 5f)
                    )
                } else {
                    GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                        this,
                        bean.videoImg ?: "",
                        findViewById<CustomImageView>(R.id.videoIcon),
                        PixelUtils.dip2px(this, 5f)
                    )
                }
            } else {
                findViewById<FlowLayout>(R.id.flPicLayout)?.visibility = View.VISIBLE
                findViewById<CustomImageView>(R.id.videoIcon)?.visibility = View.GONE;
                findViewById<ShapeConstraintLayout>(R.id.videoBg)?.visibility = View.GONE;
                findViewById<CustomImageView>(R.id.pauseBtn)?.visibility = View.GONE

                // Without a video, pictures are bound only when imgs is not null.
                bean.imgs?.let {
                    DynamicPicHolder(this@DyanimicDetailtActivity).bindPic2(
                        it,
                        findViewById<FlowLayout>(R.id.flPicLayout)
                    );
                }
            }


        }


        findViewById<CustomImageView>(R.id.videoIcon)?.clickDelay {
            JumpUtils.startVideoActivity(
                this,
                bean?.video ?: "",
                ""
            )
        }

        // Only reacts when the post has a voice URL. Each tap rebuilds the player, so tapping
        // during playback starts the clip again.
        findViewById<ShapeConstraintLayout>(R.id.voiceLayout)?.clickDelay {
            bean?.voice?.let {
                voiceUrl = it;
                playVoice()
            }
        }

        // The icon is swapped right away to the state the request is about to set. The stored
        // state is applied, or restored, when the result or error comes back.
        findViewById<LinearLayoutCompat>(R.id.likeLayout)?.clickDelay {
            findViewById<CustomImageView>(R.id.likeBtn).setImageResource(
                if (bean?.isDz == "1") R.mipmap.ic_white_like else R.mipmap.ic_purpule_like
            )
            starLikeAnimation(findViewById<CustomImageView>(R.id.likeBtn));
            showLoading();
            viewModel?.like(
                bean?.id ?: "",
                if (bean?.isDz == "1") "cancleLike" else "liked"
            );
        }

        findViewById<CustomImageView>(R.id.userBigIcon)?.clickDelay {

        }

        // Both this and the content area open the dialog as a top-level comment, clearing any
        // reply target left from an earlier reply tap.
        findViewById<ConstraintLayout>(R.id.sendCommentLayout)?.clickDelay {
            showCommentDialog()
            sendCommentDialog?.etComment?.hint = "有爱评论，说点好听的~"
            sendCommentDialog?.commId = ""
        }

        findViewById<LinearLayoutCompat>(R.id.contentLayout)?.clickDelay {
            showCommentDialog()
            sendCommentDialog?.etComment?.hint = "有爱评论，说点好听的~"
            sendCommentDialog?.commId = ""
        }

        mAdapter = VideoCommentAdapter()
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@DyanimicDetailtActivity)
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        };

        mAdapter?.addChildClickViewIds(
            R.id.userAvatar,
            R.id.llLikeLayout,
            R.id.tvReply,
            R.id.openLayout,
            R.id.closeLayout,
            R.id.tvDelate
        )


        // Child clicks are ignored while the list is empty.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty())
                return@setOnItemChildClickListener
            when (view.id) {

                // Only type 2 rows expand. The thread's saved page is restored, or 1 for a thread
                // not yet opened.
                R.id.openLayout -> {
                    if (mDataList[position].commentType == 2) {
                        openPosition = position;
                        pageSecNo = secPageMap[mDataList[position].parentId ?: ""] ?: 1

                        viewModel?.getSecComment(
                            this,
                            mDataList[position].parentId ?: "",
                            pageSecNo.toString()
                        )


                    }

                }

                // Collapses a thread. Its saved page is dropped before the row type is checked.
                R.id.closeLayout -> {
                    removeIdList.clear();
                    // Each thread keeps its own reply page. It is reset here and on refresh, so the
                    // next expand of this thread starts from page 1.
                    pageSecNo = 1;
                    secPageMap.remove(mDataList[position].parentId ?: "")
                    if (mDataList[position].commentType == 2) {

                        // search backwards for the top-level comment this reply block belongs to
                        var justPosition = -1;
                        for (position1 in position downTo 0) {
                            if (mDataList[position1].commentType == 0) {
                                justPosition = position1;
                                break;
                            }

                        }

                        if (justPosition < 0)
                            justPosition = 0;

                        for (position1 in justPosition + 1 until position) {
                            removeIdList.add(mDataList[position1].id ?: "");
                        }
                        // Removal is by id, so any row anywhere in the list whose id matches a
                        // collected id is removed.
                        mDataList.removeAll {
                            removeIdList.contains(it.id ?: "");
                        }


                        for (a in justPosition until mDataList.size) {
                            val item = mDataList[a];
                            if (item.commentType == 2) {

                                mDataList[a].showClose = false
                                mDataList[a].showOpen = true

                                break;
                            }
                        }
                        mAdapter?.setList(mDataList);
                        // Scrolls back to the top-level comment, since the collapse can move the
                        // tapped row far up.
                        findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(justPosition)

                    }
                }

                // The comment's like icon is swapped and animated right away. The request asks for
                // "0" to unlike or "1" to like, based on the row's current isDz.
                R.id.llLikeLayout -> {
                    clickPosition = position;
                    val likeImage = adapter.getViewByPosition(
                        position,
                        R.id.imageLike
                    ) as AppCompatImageView;

                    likeImage.setImageResource(
                        if (mDataList[position].isDz == "1") R.mipmap.ic_comment_red_like else R.mipmap.ic_comment_gray_like
                    )
                    starLikeAnimation(likeImage);

                    viewModel?.dianzanpinglun(
                        this,
                        mDataList[position].id ?: "",
                        if (mDataList[position].isDz == "1") "0" else "1"
                    )
                }

                // The dialog's commId is set to the row's id, so the next send becomes a reply to
                // that row. Its hint names the row's author.
                R.id.tvReply -> {
                    replyPosition = position;
                    showCommentDialog()
                    sendCommentDialog?.etComment?.hint = "回复" + (mDataList[position].nickname ?: "") + ":"
                    sendCommentDialog?.commId = mDataList[position]?.id ?: ""
                }
            }
        };


        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            // Clears the list and all paging state, and turns load-more back on before asking for
            // page 1.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1;
                pageSecNo = 1;
                secPageMap.clear()
                mDataList.clear();
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            // Asks for the page in pageNo, which the list observer advanced after the previous
            // page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })
        // Initial load of the first page.
        request();
    }

    /**
     * Scratch list refilled on each reply page, holding the ids of reply rows already shown.
     */
    private var idList = ArrayList<String>();

    /**
     * Scratch list for the ids removed by a collapse, cleared on each collapse tap.
     */
    private var removeIdList = ArrayList<String>();

    override fun onBackPressed() {
        super.onBackPressed()
        // The player is released on back press and again when the screen is destroyed.
        mediaPlayer?.release()
    }

    /**
     * The player is nulled after release so no later call reuses a released player.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Resets the play icon and drops the player, so the next tap builds a new one.
     */
    private fun onVoiceError() {
        findViewById<CustomImageView>(R.id.imPlayVideo)?.setImageResource(R.mipmap.ic_yuyin_start)
        mediaPlayer?.release()
        mediaPlayer = null
        ToastUtils.show("播放失败")
    }

    /**
     * The post id and pageNo are sent as strings. The response comes back through
     * inglunListLiveData.
     */
    private fun request() {
        viewModel?.getpinglunList(
            this,
            bean?.id ?: "",
            pageNo.toString()
        )
    }

    /**
     * The dialog is built once, with commId and the post id, and shown again on later calls.
     */
    private fun showCommentDialog() {
        if (sendCommentDialog == null) {
            sendCommentDialog =
                SendCommentDialogDt(this, commId, bean?.id ?: "", viewModel);
        }
        sendCommentDialog?.show();
    }

    private var mediaPlayer: MediaPlayer? = null;
    private var voiceUrl = "";

    /**
     * Any existing player is released first, so each call plays the clip from the start with a new
     * player.
     */
    private fun playVoice() {
        if (mediaPlayer != null) {
            mediaPlayer?.release();
            mediaPlayer = null;
        }
        initMediaPlayer()
    }

    /**
     * The stop icon is set before preparing, and the completion listener sets the start icon back.
     * Exceptions from setup, such as from setDataSource, go to onVoiceError.
     */
    private fun initMediaPlayer() {
        try {
            if (mediaPlayer == null) {
                findViewById<CustomImageView>(R.id.imPlayVideo).setImageResource(R.mipmap.ic_yuyin_stop);
                mediaPlayer = MediaPlayer();
                mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer!!.setDataSource(voiceUrl)
                // Preparation runs in the background and playback starts once it is ready.
                mediaPlayer!!.setOnPreparedListener { it.start() }
                // Returning true marks the error as handled.
                mediaPlayer!!.setOnErrorListener { _, _, _ ->
                    onVoiceError()
                    true
                }
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setOnCompletionListener {
                    AppUtil.debug("播放完成--> ", "-->")
                    findViewById<CustomImageView>(R.id.imPlayVideo).setImageResource(R.mipmap.ic_yuyin_start);

                }
            }
        } catch (e: java.lang.Exception) {
            onVoiceError()
        }
    }


    /**
     * The animators are cached until the running animation ends. A call made before then ends that
     * run first, which clears them, so new animators are built for the view it is given.
     */
    private fun starLikeAnimation(aniView: View) {
        animatorSet?.end()
        if (animatorSet == null) {
            animatorSet = AnimatorSet();
        }
        if (scalexAnimator == null) {
            // Both axes go 1 to 1.3 and back to 1, so the view ends at its normal size.
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f, 1f);
        }

        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 1.3f, 1f);
        }

        animatorSet!!.duration = 300;
        animatorSet!!.playTogether(scalexAnimator!!, scaleyAnimator!!)
        // The overshoot interpolator lets the scale go briefly past its target values.
        animatorSet!!.interpolator = OvershootInterpolator()

        animatorSet!!.start();

        // The listener is added after start(). onAnimationEnd is what clears the cached animators.
        animatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null;
                scalexAnimator = null;
                scaleyAnimator = null;
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
    }

    /**
     * Type "1" deletes the dynamic itself and closes the screen. Any other type deletes the
     * comment with that id and resets paging, clearing the list.
     */
    private fun deleteDongtaiInfo(type: String = "1", id: String = "") {
        // The endpoint is chosen by type, and type and id are both sent in the JSON body.
        OKGoHelper().post(
            this@DyanimicDetailtActivity,
            if (type == "1") "/v7/dynamic_delete" else "/v7/dynamic_pinlun_delete",
            JSONObject(mapOf("type" to type, "id" to id)).toString(),
            NoResultBean(),
            callBack = object : OKGoHelper.RequestCallBack {
                override fun onSuccess(bean: BaseResponse) {
                    ToastUtils.show("删除成功")
                    if (type == "1") finish();
                    else {
                        pageNo = 1;
                        // On a comment delete the list is emptied and paging goes back to page 1.
                        mDataList.clear()
                    }
                }

                // A failed delete does nothing.
                override fun onFail(bean: BaseResponse) {

                }

            })
    }
}
