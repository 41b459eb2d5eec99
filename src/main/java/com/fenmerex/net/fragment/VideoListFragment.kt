/*
 * Plays a list of videos of one type, taken from the type argument, on top of
 * BaseVideoListFragment, which holds the list, the player and the page counter. Pages come from
 * CommViewModel's video list and go to setVideoData. Replies on errorLiveData carry a type string
 * naming the action that succeeded, and each one triggers the matching UI update. Like, collect
 * and follow calls reach the view model after the base class has handled them. EventBus is
 * registered in onCreate and unregistered in onDestroy, so both subscribers stay active while the
 * view is recreated.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVideoListFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.FabuVideoSuc
import com.fenmerex.net.bean.UpdateVideoEvent
import com.fenmerex.net.viewmodel.CommViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoListFragment : BaseVideoListFragment() {


    private var type = "1"

    override fun getLayoutId(): Int = R.layout.fragment_video_list


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "type" argument this becomes an empty string, not the initial "1".
        type = arguments?.getString("type") ?: ""
        EventBus.getDefault().register(this)
    }


    override var viewModel: CommViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until this runs viewModel is null, so the requests below are skipped by the safe calls.
        viewModel = ViewModelProvider(this).get(CommViewModel::class.java)
        viewModel?.videoListLiveData?.observe(viewLifecycleOwner) {


            it.dataList?.let { dataList ->

                setVideoData(dataList, it.totalCount)
                // Only a first page calls autoPlay, so pages added later do not call it again.
                if (pageNo == 1) {
                    autoPlay()

                }

            }

        }

        viewModel?.errorLiveData?.observe(viewLifecycleOwner) {
            // Each type string must match exactly; any other type is ignored.
            when (it.type) {
                "fenxiangVideoSus" -> {
                    updateShare()
                }

                "commentSucSus" -> {
                    updateComment(it.type2)

                }

                "shanchupinglunSus" -> {
                    // type3 is converted to an Int before it is passed on.
                    updateComment2(it.type3.toInt())

                }

                "guanzhuSuc" -> {
                    updateAttention(it.type2)

                }


                "dianzanpinglunSus" -> {
                    updateCommentDianzan()
                }

                "shoucangVideoSus" -> {
                    updateCollect()

                }

                "dainzanVideoSus" -> {
                    updateDolike()

                }
            }

        }

    }

    override fun loadData() {
        // Asks for whatever pageNo currently holds, with the fragment's type and an empty uid.
        viewModel?.getVideoList(context, pageNo.toString(), type, "")
    }


    override fun reflush() {
        super.reflush()
        // Resets the counter before the request so the list starts again from the first page.
        pageNo = 1

        viewModel?.getVideoList(context, pageNo.toString(), type, "")
    }

    override fun like(videoId: String?, likeStatus: String) {
        super.like(videoId, likeStatus)
        viewModel?.dainzanVideo(context, videoId ?: "", likeStatus)
    }


    override fun collect(videoId: String?, collectStatus: String) {
        super.collect(videoId, collectStatus)
        viewModel?.shoucangVideo(context, videoId ?: "")
    }

    override fun share(videoId: String?) {
        super.share(videoId)

    }

    override fun attention(zzUserId: String) {
        super.attention(zzUserId)


        viewModel?.guanzhu(context, zzUserId)


    }

    override fun requestNextPage() {
        super.requestNextPage()
        // Unlike the user video grid, the page number advances before the request, whatever the
        // reply turns out to be.
        pageNo++
        viewModel?.getVideoList(context, pageNo.toString(), type, "")
    }

    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()


    companion object {
        fun getInstance(type: String): Fragment {
            val fragment = VideoListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isNeedRequestNextPage(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: FabuVideoSuc) {

        // Releases the player at currentPosition before the list is cleared, so that index still
        // refers to the old data; reflush then reloads from page 1.
        release(currentPosition)
        videoDataList.clear()
        reflush()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: UpdateVideoEvent) {

        // Only type "1" is acted on; other values are ignored.
        if (event.type == "1") {

            updateComment("")

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
