/*
 * Runs a vertically paged video feed in which a RecyclerView snaps one item per page and a single
 * player view, inflated into the playerLay container, plays the item that becomes fully visible.
 * Scroll callbacks choose which position plays, ask subclasses for more data through
 * isNeedRequestNextPage and requestNextPage, and switch pull-to-refresh on or off. Subclasses feed
 * items through setVideoData, handle the like, collect and attention hooks, then call the update
 * methods to patch the item at currentPosition. Two main-looper handlers poll the player: one
 * waits for playback to pass zero to hide the thumbnail, then starts the other, which refreshes
 * the progress bar every 100 ms. isPause, set in onResume and onPause, gates autoPlay and both
 * polling loops.
 */
package com.fenmerex.net.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission.CAMERA
import com.hjq.permissions.Permission.MANAGE_EXTERNAL_STORAGE
import com.hjq.permissions.Permission.RECORD_AUDIO
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import com.fenmerex.net.R
import com.fenmerex.net.adapter.BaseVideoListAdapter
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.ShareVideoDialogFragment
import com.fenmerex.net.fragment.VideoCommentDialogFramengt
import com.fenmerex.net.holder.CommonConfirmHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.FrescoUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.CommViewModel
import com.fenmerex.net.widget.HorizontalProgressView
import com.fenmerex.net.widget.LiXinStandardGSYVideoPlayer
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject
import kotlin.math.abs

abstract class BaseVideoListFragment : BaseLazyFragment() {
    /**
     * Fed from videoDataList by setList after each in-place change to that list.
     */
    private var adapter: BaseVideoListAdapter? =null
    var videoList: RecyclerView? =null
    var layoutManager: WrapContentLinearLayoutManager? =null
    /**
     * Position treated as playing; the scroll listener sets it, and the update methods and the
     * comment dialog read it.
     */
    var currentPosition=0
    /**
     * Previously played position, passed to release when a new page settles.
     */
    private var lastPosition=0
    private var itemView: View? =null
    private var thumbImage:  SimpleDraweeView? =null
    /**
     * Sum of dy since the last page change, copied into playerLay's scrollY so the player moves
     * with the item during a drag; reset to 0 once a new page is chosen.
     */
    private var distance=0
    /**
     * Set by play and cleared by reflush; onResume only autoplays while it is false.
     */
    private var hasAutoPlay=false
    /**
     * Cleared by setVideoData once the server total matches the list size; while false, the scroll
     * listener asks for no more pages.
     */
    var hasMore=true
    /**
     * Look-ahead for paging: with the first fully visible item at 4 and 10 items loaded, 6 + 4 >=
     * 10, so the next page is requested.
     */
    private var requestNextPagePosition=6
    private var rlBottomProgressLayout: View ?=null
    private var videoSeekBar: HorizontalProgressView? =null
    private var videoSeekBar2: HorizontalProgressView? =null
    /**
     * Null unless a subclass overrides it; handed to the comment and share dialogs.
     */
    open val viewModel: CommViewModel?
        get() = null
    private var mGestureDetector: GestureDetector?=null
    private var player: LiXinStandardGSYVideoPlayer?=null
    var currentAuthid=""
    var videoDataList=ArrayList<CommonDataListBean.CommonBean>()
    private var commentDialogFramengt: VideoCommentDialogFramengt ?=null
    /**
     * Starts true so nothing autoplays before the first onResume.
     */
    private var isPause=true
    /**
     * playProgress is the last position shown on the bar; pauseProgress holds a position captured
     * at pause or seek time.
     */
    private var playProgress=0L
    private var pauseProgress=0L
    var pageNo=1
    private var playPosition=0L

    /**
     * Each message reads the player position, sets both bars' maximum to the duration and shows
     * the main bar, then reposts itself 100 ms later unless paused.
     */
    @SuppressLint("HandlerLeak")
    private var progressHandler: Handler= object:Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            playProgress = player?.currentPositionWhenPlaying ?: 0
            videoSeekBar?.setMax((player?.duration?:0).toInt())
            videoSeekBar2?.setMax((player?.duration?:0).toInt())
            videoSeekBar?.visibility=View.VISIBLE
            // If the player reports less than the held pause or seek value, the bar keeps the held
            // value. For example, after pausing at 5000, a first reading of 4900 still shows 5000;
            // once a reading of 5100 arrives, pauseProgress is cleared.
            if(pauseProgress>playProgress){playProgress=pauseProgress}else{pauseProgress=0}
            videoSeekBar?.setProgress(playProgress.toInt())
            if (isPause) {
                this.removeMessages(0)
            } else {
                // At or past the duration (the player loops), the held value is dropped and the
                // next tick is posted without the 100 ms delay.
                if(playProgress>=(player?.duration?:0)){
                    pauseProgress=0
                    this.sendEmptyMessage(0)
                }else{
                    this.sendEmptyMessageDelayed(0, 100)
                }

            }

        }
    }

    /**
     * Polls with no delay until the player reports a position above zero. It then hides the
     * thumbnail, starts the progress loop and stops itself. It also stops while paused.
     */
    @SuppressLint("HandlerLeak")
    private var handler: Handler= object:Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            playPosition = player?.currentPositionWhenPlaying ?: 0
            if(playPosition>0){
                progressHandler.sendEmptyMessage(0)
                thumbImage?.visibility=View.GONE
                this.removeMessages(0)
            }else{
                if (isPause) {
                    this.removeMessages(0)
                } else {
                    this.sendEmptyMessage(0)
                }

            }

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.video_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoList =requireView().findViewById(R.id.videoList)

        layoutManager =WrapContentLinearLayoutManager(context)
        videoList?.layoutManager=layoutManager
        // The snap helper settles each fling on one item, so the first completely visible position
        // is the page on screen.
        val snapHelper= PagerSnapHelper()
        snapHelper.attachToRecyclerView(videoList)
        adapter= BaseVideoListAdapter(R.layout.item_video_layout)
        videoList?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                 if(videoList?.layoutManager!=null&&videoList?.layoutManager is WrapContentLinearLayoutManager) {
                    // distance tracks the drag so the player container scrolls in step with the
                    // item it overlays.
                    distance += dy
                    val scrollView: LinearLayoutCompat? =this@BaseVideoListFragment.view?.findViewById(R.id.playerLay)
                    scrollView?.scrollY = distance
                    val curRefreshPosition: Int =
                        (videoList?.layoutManager as WrapContentLinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (hasMore) {
                        if (isNeedRequestNextPage()) {
                            // Paging needs hasMore and a subclass opting in; the request fires
                            // once the look-ahead reaches the list end.
                            if (requestNextPagePosition + curRefreshPosition >= videoDataList!!.size) {//请求下一页
                                requestNextPage()
                            }

                        }

                    }
                    // Refresh is disabled on every scroll event and re-enabled only while position
                    // 0 is the fully visible item and canReflush allows it.
                    val smartRefreshLayout: SmartRefreshLayout? = this@BaseVideoListFragment.view?.findViewById(R.id.smartLayout)
                    smartRefreshLayout?.setEnableRefresh(false)
                    // RecyclerView reports dy of 0 after a layout pass, so this starts playback of
                    // the first item when data first lands and nothing has been played from the
                    // scroll path yet.
                    if(curRefreshPosition==0&&dy==0&&lastPosition==0){
                        autoPlay()
                    }
                    if(curRefreshPosition==0){
                        smartRefreshLayout?.setEnableRefresh(canReflush())
                    }
                    // findFirstCompletelyVisibleItemPosition gives -1 while no item is fully
                    // visible mid-drag; this branch also needs real movement.
                    if (curRefreshPosition > -1 && Math.abs(dy) >= 1) {

                        // Avoids restarting the player for further scroll events within the same
                        // page.
                        if (currentPosition==curRefreshPosition){
                            return
                        }
                        currentPosition = curRefreshPosition

                        // Resets the container offset so the new player starts aligned with the
                        // newly settled item.
                        distance=0
                        val scrollView: LinearLayoutCompat? =this@BaseVideoListFragment.view?.findViewById(R.id.playerLay)
                        scrollView?.scrollY = distance
                        // The old position is released before the new one plays, which stops the
                        // polling loops and clears playerLay.
                        release(lastPosition)
                        play(recyclerView, curRefreshPosition)
                        lastPosition=curRefreshPosition
                    }
                }

            }

        })
        videoList?.setAdapter(adapter)
        adapter?.setList(videoDataList)
        adapter?.addChildClickViewIds(R.id.userVideoAvatar,R.id.llLikeLayout,R.id.llCommentLayout,R.id.llCollectionLayout,R.id.llShareLayout,R.id.attention)
        // Dispatches taps on an item's child views; a like sends "0" when isDz is "1" and "1"
        // otherwise, leaving the request to the like override.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id){
                R.id.userVideoAvatar ->{}
                R.id.llLikeLayout->{like(videoDataList[position].id,if(videoDataList[position].isDz=="1") "0" else "1")}
                R.id.llCollectionLayout->{collect(videoDataList[position].id,"")}
                R.id.llCommentLayout->{
                    commentDialogFramengt= VideoCommentDialogFramengt()
                    commentDialogFramengt?.viewModel = viewModel
                    commentDialogFramengt?.videoId = videoDataList[currentPosition].id?:""
                    commentDialogFramengt?.show(childFragmentManager,"VideoCommentDialogFramengt")
                }
                R.id.llShareLayout->{
                    val sharpDialog= ShareVideoDialogFragment()
                    sharpDialog.viewModel = viewModel
                    sharpDialog.userid = videoDataList[position]?.userId?:""
                    sharpDialog.videoid = videoDataList[position]?.id?:""
                    sharpDialog.stype = videoDataList[position]?.stype?:""
                    sharpDialog.show(childFragmentManager,"ShareVideoDialogFragment")
                }
                R.id.attention->{
                    attention(videoDataList[position].userId?:"")}
            }
        }
        // Tapping the item toggles pause. On pause it shows the pause view, stores the bar
        // position in pauseProgress so the bar does not jump back, and stops the progress loop.
        // Otherwise it resumes and restarts the loop.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if(videoDataList.isEmpty())return@setOnItemClickListener
            val pause=player?.pause
            pause?.visibility=if(player!=null&&player?.currentState==CURRENT_STATE_PLAYING) View.VISIBLE else View.GONE
            if(player!=null&&player?.currentState==CURRENT_STATE_PLAYING){
                player?.onVideoPause()
                pauseProgress=playProgress
                progressHandler.removeMessages(0)
            }else{
                player?.onVideoResume(false)
                progressHandler.sendEmptyMessage(0)

            }

        }

        // Opens the record screen directly when camera, audio and storage permissions are all
        // granted. Otherwise a confirm dialog comes first, then an XXPermissions request, and the
        // screen opens only when every requested permission is granted.
        requireView().findViewById<CustomImageView>(R.id.ivPulish)?.clickDelay {
            var flag=XXPermissions.isGranted(requireContext(), CAMERA)&&XXPermissions.isGranted(requireContext(), RECORD_AUDIO)&&XXPermissions.isGranted(requireContext(), MANAGE_EXTERNAL_STORAGE)
            if(flag){
                JumpUtils.startRecordActivity(context)
            }else{
                var msg="${AppUtil.getAppName(requireContext())}需要相机、录音、存储权限,是否请求权限?"
                val commentConfirmHolder=CommonConfirmHolder(activity,"温馨提示",msg,"同意","拒绝")
                commentConfirmHolder.callBack = object: CommonConfirmHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        if (isConfim) {
                            XXPermissions.with(context!!).permission(CAMERA, RECORD_AUDIO, MANAGE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {

                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    if (all) {
                                        JumpUtils.startRecordActivity(context)

                                    }else{
                                        ToastUtils.show("请允许相机、录音、存储权限")
                                    }

                                }


                            })
                        }

                    }
                }
                commentConfirmHolder.show()
            }
        }

        // Pull-to-refresh releases the current player, empties the list and adapter, then calls
        // reflush; the refresh spinner is closed at once rather than when data returns.
        val smartRefreshLayout: SmartRefreshLayout? = requireView().findViewById(R.id.smartLayout)
        smartRefreshLayout?.setEnableRefresh(canReflush())
        smartRefreshLayout?.setOnRefreshListener {
            release(currentPosition)
            videoDataList.clear()
            adapter?.setList(videoDataList)
            reflush()
            val v=this@BaseVideoListFragment.view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)
            v?.finishRefresh()
        }

    }


    /**
     * Base reset for a reload: allows autoplay again and shows thumbnails; subclasses override it
     * to fetch the first page.
     */
    open fun reflush(){
        hasAutoPlay=false
        adapter?.showThumbImage = true


    }



    /**
     * Only position 0 is started here, and only when the list view exists and the fragment is not
     * paused.
     */
    open fun autoPlay(){
        if(videoList==null||isPause)return
        play(videoList!!, 0)
    }

    /**
     * Appends a page and rebinds the whole list; thumbnails are shown only when pageNo is 1.
     * totalCount is compared as a string, so "20" with 20 items loaded stops paging. An empty view
     * is set only if the list is still empty after the append.
     */
    open fun setVideoData(list: List<CommonDataListBean.CommonBean> ,totalCount:String?=null) {
        dismissLoading()
        view?.findViewById<ConstraintLayout>(R.id.netDisLayout)?.visibility=View.GONE
        videoDataList.addAll(list)
        adapter?.showThumbImage = pageNo==1
        adapter?.setList(videoDataList)
        if(totalCount!=null&&totalCount.isNotEmpty()){
            if(totalCount==videoDataList.size.toString()){
                hasMore=false
            }
        }
        if(videoDataList.isEmpty()){
            adapter?.setEmptyView(R.layout.list_empty_layout)
        }

    }
    /**
     * Clears playerLay and inflates a fresh player layout, so each play call works on a new player
     * view.
     */
    private fun initPlayer(){

        val scrollView: LinearLayoutCompat? =view?.findViewById(R.id.playerLay)
         scrollView?.removeAllViews()
        val childView = View.inflate(context, R.layout.item_player_view_layout, null)
        player=childView.findViewById(R.id.yidooPlayer)
        val  scrollView1: LinearLayoutCompat? =view?.findViewById(R.id.playerLay)
        scrollView1?.addView(childView)
    }

    /**
     * No-op hooks; subclasses send the request and then call the matching update method.
     */
    open fun like(videoId: String?,likeStatus: String){
    }
    open fun collect(videoId: String?,collectStatus: String){
    }
    open fun share(videoId: String?){
    }

    /**
     * Posts a JSON body with the video id to the addSee endpoint when a video starts; the response
     * is ignored.
     */
    private fun addsee(id:String){
        val params = mapOf<String, Any>("id" to id)
        val map = JSONObject(params)
        val postRequest = OkGo.post<String>(Constant.baseUrl + "/addSee")
        if (postRequest != null) {
            postRequest.upJson(map.toString())?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                }
            })
        }
    }


    /**
     * Order matters: show the item thumbnail, build a fresh player, count the view, bind the
     * item's progress bars, set the URL with looping and start. onPrepared then starts the
     * first-frame poll. hasAutoPlay is set before the empty-list check, so an empty list still
     * counts as played.
     */
    open fun play(recyclerView:RecyclerView,curRefreshPosition:Int){
        hasAutoPlay=true
        if(videoDataList.isEmpty())return
        currentAuthid=videoDataList[curRefreshPosition].userId?:""
        // Returns null if the item is not laid out, which leaves the thumbnail and both progress
        // bars null for this play.
        itemView = layoutManager?.findViewByPosition(curRefreshPosition)
        thumbImage = itemView?.findViewById(R.id.thumbImage)
         thumbImage?.visibility=View.VISIBLE
        initPlayer()
        addsee(videoDataList[curRefreshPosition].id?:"")
        videoSeekBar =itemView?.findViewById(R.id.progress_view)
        videoSeekBar2 =itemView?.findViewById(R.id.progress_view2)
        if( player!=null){
            player?.setUp(videoDataList[curRefreshPosition].video?:"",true, "")
        }
        player?.isAutoFullWithSize=true
        player?.setLooping(true)
        player?.startPlayLogic()
        player?.setVideoAllCallBack(object: GSYSampleCallBack(){
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                handler.sendEmptyMessage(0)
            }
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)

            }
        })
        rlBottomProgressLayout	= itemView?.findViewById(R.id.rl_bottom_progress_layout)
        rlBottomProgressLayout?.visibility= View.VISIBLE
        // Translates a horizontal drag on the bottom progress area into a seek preview on the
        // second bar without seeking yet.
        mGestureDetector= GestureDetector(context,object:GestureDetector.OnGestureListener{
            override fun onDown(e: MotionEvent): Boolean {

                return false
            }

            override fun onShowPress(e: MotionEvent) {

            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                context?.run {
                    videoSeekBar2?.visibility=View.VISIBLE
                    val offset=abs(e2.getRawX()-e1.getRawX())
                    val screenWidth=PixelUtils.getScreenWidth(this)- PixelUtils.dip2px(this,10f)
                    // Drag distance is scaled to time across the screen width minus 10 dp. For
                    // example, with 1050 px usable, a 525 px drag over a 60000 ms video is 30000
                    // ms.
                    val currentPostion=(offset*(player?.duration?:0)).div(screenWidth)
                    val playerCurrentPosition=player?.currentPositionWhenPlaying?:0
                    // Dragging right adds the offset to the current position, capped at the
                    // duration; dragging left subtracts it, floored at 0.
                    if (e2.getRawX() > e1.getRawX()) {
                        var progress=playerCurrentPosition+currentPostion
                        if(progress>(player?.duration?:0))progress=(player?.duration?:0).toFloat()
                        videoSeekBar2?.setProgress(progress.toInt())
                    } else {
                        var progress=playerCurrentPosition-currentPostion
                        if(progress<0)progress=0f
                        videoSeekBar2?.setProgress(progress.toInt())
                    }
                }

                return false
            }

            override fun onLongPress(e: MotionEvent) {

            }

            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

        })

         rlBottomProgressLayout?.clickDelay { }
        // Stops the parent RecyclerView from taking the gesture, so scrubbing does not page the
        // feed. On release or cancel it commits the preview: it copies it to the main bar, seeks,
        // and resumes a paused player with pauseProgress set to the target so the bar holds that
        // value.
        rlBottomProgressLayout?.setOnTouchListener { v, event ->
            rlBottomProgressLayout?.parent?.requestDisallowInterceptTouchEvent(true)
            if(event.getAction()== MotionEvent.ACTION_UP||event.getAction()== MotionEvent.ACTION_CANCEL){
                rlBottomProgressLayout?.parent?.requestDisallowInterceptTouchEvent(false)
                videoSeekBar2?.visibility=View.GONE
                videoSeekBar?.visibility=View.VISIBLE
                videoSeekBar?.setProgress(videoSeekBar2?.progress?:0)
                player?.seekTo((videoSeekBar2?.progress?:0).toLong())
                if(player!=null&&player?.currentState==CURRENT_STATE_PAUSE) {
                    pauseProgress = (videoSeekBar2?.progress?:0).toLong()
                    player?.pause?.visibility = View.GONE
                    player?.onVideoResume(false)
                    progressHandler.sendEmptyMessage(0)
                }

            }

            // Touch events are also fed to the gesture detector, whose result is the listener's
            // return value.
            mGestureDetector?.onTouchEvent(event)?:false
        }
        // Warms the image cache for the items above and below so their covers are ready on the
        // next swipe.
        preLoadNextPic(curRefreshPosition)

    }

    private fun preLoadNextPic(curRefreshPosition:Int){
        val nextPosition=curRefreshPosition+1
        val prePosition=curRefreshPosition-1
        if(prePosition>=0&&prePosition<videoDataList.size){
            FrescoUtils.preloadImage(getContext(), videoDataList?.get(prePosition)?.img?:"")
        }
        if(nextPosition>=0&&nextPosition<videoDataList.size){
            FrescoUtils.preloadImage(getContext(), videoDataList?.get(nextPosition)?.img?:"")
        }
    }


    /**
     * Tears down the active player whatever position is passed; the argument is only logged. Both
     * polling loops stop, and the callback is detached before release so a late onPrepared cannot
     * restart polling. The player reference is dropped and playerLay emptied.
     */
    fun release(position:Int){

        AppUtil.debug("播放"," release---> "+position)
        rlBottomProgressLayout?.visibility= View.GONE
         mGestureDetector=null
        videoSeekBar?.visibility=View.GONE
        progressHandler.removeMessages(0)
        handler.removeMessages(0)
        thumbImage?.visibility=View.VISIBLE
        player?.setVideoAllCallBack(null)
        player?.release()
        player?.reset()
        playPosition=0
        playProgress=0
        pauseProgress=0
          player=null

        val scrollView: LinearLayoutCompat? =view?.findViewById(R.id.playerLay)
        scrollView?.removeAllViews()
    }

    /**
     * Flips isDz on the current item and moves likes by one, floored at 0. For example, isDz "0"
     * with likes "12" becomes "1" and "13". Only that row is rebound.
     */
    open fun updateDolike(){
        if (videoDataList[currentPosition].isDz == "1") {
            videoDataList[currentPosition].isDz = "0"
        } else {
            videoDataList[currentPosition].isDz = "1"
        }
        var likes =( videoDataList[currentPosition].likes?:"0").toLong()
        if (videoDataList[currentPosition].isDz == "1") {
            likes += 1
        } else {
            likes -= 1
        }
        if (likes < 0) {
            likes = 0
        }
        adapter?.showThumbImage = false
        videoDataList[currentPosition].likes= likes.toString()
        adapter?.setData(currentPosition, videoDataList[currentPosition])
    }
    open fun updateCollect(){

    }

    /**
     * Adds one to the share count of the current item and rebinds that row.
     */
    open fun updateShare(){
        var shareNum =( videoDataList[currentPosition].shars?:"0").toLong()+1
        adapter?.showThumbImage = false
        videoDataList[currentPosition].shars = shareNum.toString()
        adapter?.setData(currentPosition, videoDataList[currentPosition])
    }

    /**
     * Adds one to the comment count of the current item; the comment text is not used here.
     */
    open fun updateComment(pinglunCon:String){
        val comments=(videoDataList[currentPosition]?.comms?:"0").toLong()+1
        adapter?.showThumbImage = false
        videoDataList[currentPosition]?.comms=comments.toString()
        adapter?.setData(currentPosition, videoDataList[currentPosition])
    }

    /**
     * Removes a comment and its replies from the count, floored at 0: comms "10" with childCount 3
     * becomes 6.
     */
    fun updateComment2(childCount:Int){
        val comments=((videoDataList[currentPosition]?.comms?:"0").toLong()-1-childCount)
        var num=if(comments<0) 0  else comments
        adapter?.showThumbImage = false
        videoDataList[currentPosition]?.comms=num.toString()
        adapter?.setData(currentPosition, videoDataList[currentPosition])
    }

    /**
     * Forwards only while the comment dialog exists and is showing.
     */
    fun updateCommentDianzan(){

       val dialog= commentDialogFramengt?.getDialog()
        if(commentDialogFramengt!=null&&dialog!=null&&dialog.isShowing()) {

            commentDialogFramengt?.reflushDianzan()
        }
    }
    /**
     * Toggles isguanzhu on every item by that user, then rebinds the whole list because several
     * rows may change.
     */
    open fun updateAttention(userid:String){
        videoDataList.forEachIndexed { index, commonBean ->
            if (commonBean.userId==userid){
                videoDataList[index].isguanzhu=if(videoDataList[index].isguanzhu=="1") "0" else "1"
            }
        }
        adapter?.showThumbImage = false
        adapter?.setList(videoDataList)
    }
    open fun attention(zzUserId:String){

    }

    /**
     * Defaults to false, which turns off paging until a subclass overrides it.
     */
    open fun isNeedRequestNextPage():Boolean{
        return false
    }

    open fun requestNextPage(){

    }

    /**
     * Ends any refresh or load-more and shows the network error layout, which the next
     * setVideoData hides. The retry button does the same reset as pull-to-refresh, with a loading
     * indicator.
     */
    open fun showNetExption(){
        dismissLoading()
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
        view?.findViewById<ConstraintLayout>(R.id.netDisLayout)?.visibility=View.VISIBLE
        view?.findViewById<TextView>(R.id.btnReflush)?.clickDelay{
            showLoading()
            release(currentPosition)
            videoDataList.clear()
            adapter?.setList(videoDataList)
            reflush()
        }
    }
    /**
     * Whether pull-to-refresh may be enabled at the top of the list.
     */
    open fun canReflush():Boolean{
        return true
    }


    /**
     * isPause is cleared first so autoPlay passes its check on the first resume at position 0. A
     * paused player is resumed; otherwise startPlayLogic runs with the thumbnail shown. Both
     * polling loops restart.
     */
    override fun onResume() {
        super.onResume()
        isPause=false
        if(!hasAutoPlay&&(currentPosition==0&&videoList!=null)){
            autoPlay()
        }

        if(player!=null&&player?.currentState==CURRENT_STATE_PAUSE){
            player?.onVideoResume(false)
        }else{
            thumbImage?.visibility=View.VISIBLE
            player?.startPlayLogic()
        }
        player?.pause?.visibility=View.GONE
        handler.sendEmptyMessage(0)
        progressHandler.sendEmptyMessage(0)

    }

    /**
     * Pauses playback and stops both polling loops; isPause keeps them from rescheduling.
     */
    override fun onPause() {
        super.onPause()
        isPause=true
        player?.onVideoPause()
        handler?.removeMessages(0)
        progressHandler.removeMessages(0)
    }

    override fun loadData() {

    }

    /**
     * Releases before super, while the view still exists, so playerLay can still be found and
     * emptied.
     */
    override fun onDestroyView() {
        release(currentPosition)
        super.onDestroyView()

    }
}
