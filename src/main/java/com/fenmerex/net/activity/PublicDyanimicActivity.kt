/*
 * Runs the screen for composing and publishing a post made of text plus images, one video, or a
 * recorded voice clip, together with an optional topic and a city. Picked images are compressed in
 * the background into fileList, and a picked video gets its first frame saved as a cover file.
 * Voice capture is a small state machine keyed by recordStatus and driven by taps on ivStartVoice.
 * Publishing validates the input, then runs uploadVideo or upload in a main-thread coroutine,
 * which uploads the files in sequence and then calls publicDynamic. The outcome returns through
 * errorLiveData, which closes the screen on success.
 */
package com.fenmerex.net.activity

import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import app.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import app.tencent.qcloud.tuikit.tuichat.component.AudioRecorder
import app.tencent.qcloud.tuikit.tuichat.util.PermissionHelper

import com.base.commonlibrary.toast.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.HotTopicListBean
import com.fenmerex.net.bean.LocationEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.AddTopicDialogHolder
import com.fenmerex.net.holder.BottomDialogHolder
import com.fenmerex.net.holder.CommonConfirmHolder
import com.fenmerex.net.holder.MutliPicSelectHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.BitmapUtils
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.viewmodel.OtherViewModel
import com.fenmerex.net.viewmodel.UploadFileViewModel

import kotlinx.android.synthetic.main.activity_public_dynamic.*

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PublicDyanimicActivity : BaseSimpleActivity() {

    /**
     * Loads the hot-topic list and sends the post. It also reports both success and failure
     * through errorLiveData, which onCreate observes.
     */
    private var viewModel: OtherViewModel? = null
    /**
     * Comes from the "topicContent" intent extra. It preselects a topic only when its content is
     * non-empty.
     */
    private var topicContent: HotTopicListBean.HotTopicBean? = null
    /**
     * Topic picker dialog. The hot-topic list reaches it only if it already exists when
     * topicLiveData emits.
     */
    private var holder: AddTopicDialogHolder? = null
    var mutliPicSelectHolder: MutliPicSelectHolder? = null
    /**
     * Holds the compressed images to upload. It is cleared on each new selection and filled by
     * Luban callbacks, and its non-emptiness also blocks picking a video.
     */
    val fileList = mutableListOf<File>()
    /**
     * Bumped on each image selection. Compression callbacks compare their captured value with it,
     * so results from an older selection are ignored.
     */
    private var compressGeneration = 0
    /**
     * Counts compressions of the current selection still outstanding; publish is refused while it
     * is above zero. For example, picking 3 images sets it to 3, and two successes plus one error
     * bring it to 0.
     */
    private var pendingCompressCount = 0
    private var maxPixCount = 9
    /**
     * Voice state read by startLuzhi: "未录制", "开始录制", "录制结束", "开始试听" or "结束试听". Each voice method
     * sets it before updating the views.
     */
    private var recordStatus = "未录制"
    /**
     * Set only when a recording completes successfully. A non-null value makes both upload paths
     * upload a voice clip before publishing.
     */
    private var voiceFile: File? = null
    /**
     * Id of the chosen topic, or empty when none is chosen; it is sent with the post.
     */
    private var typeId = ""
    /**
     * Upload coroutines run on the main dispatcher, so they may touch views directly. The scope is
     * cancelled in onDestroy.
     */
    private val uploadScope = MainScope()
    private val uploadViewModel: UploadFileViewModel by lazy {
        ViewModelProvider(this)[UploadFileViewModel::class.java]
    }
    /**
     * Recorder-reported length, sent as duration / 1000 with integer division; 12500 is sent as
     * "12".
     */
    private var duration = 0
    /**
     * Seconds elapsed in the current recording. The handler increments it, and beginVoice and
     * listeningTest reset it.
     */
    private var time = 0

    /**
     * Filled from LocationEvent and sent with every publish call.
     */
    private var city = ""
    private var lon: String? = "113.733132"
    private var lat: String? = "34.749272"
    private var voiceUrl = ""


    /**
     * Delivered on the main thread while the activity is registered between onCreate and
     * onDestroy. A null city becomes an empty string, which also clears the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: LocationEvent) {

        city = event.city ?: ""
        tvaddre?.setText(city)
    }

    /**
     * Starts location directly when both location permissions are granted. Otherwise it asks via a
     * confirm dialog first; a refusal in either the dialog or the system prompt does nothing.
     */
    private fun getLocation() {
        if (XXPermissions.isGranted(this,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION)) {
            startLocation()
        } else {
            val holder = CommonConfirmHolder(this,
                "温馨提示",
                "${AppUtil.getAppName(this)}需要定位,是否请求权限?",
                "同意",
                "拒绝")
            holder.callBack = object : CommonConfirmHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    if (isConfim) {
                        XXPermissions.with(this@PublicDyanimicActivity)
                            .permission(Permission.ACCESS_COARSE_LOCATION,
                                Permission.ACCESS_FINE_LOCATION)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>?,
                                    all: Boolean,
                                ) {
                                    startLocation()
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>?,
                                    never: Boolean,
                                ) {

                                }
                            })
                    }
                }
            }
            holder.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the views are set up so the topic button can be filled further down in
        // onCreate.
        topicContent = intent?.getParcelableExtra<HotTopicListBean.HotTopicBean>("topicContent")
        getToolbarTitle()?.text = "发布动态"
        viewModel =
            ViewModelProvider(this)[OtherViewModel::class.java]
        viewModel?.apply {

            // Both outcomes dismiss the loading dialog. Only type "publicDynamicSus" counts as
            // success and closes the screen; any other type shows its result text.
            errorLiveData?.observe(this@PublicDyanimicActivity) {
                dismissLoading()
                if (it.type == "publicDynamicSus") {
                    ToastUtils.show("发布成功")
                    finish()
                } else
                    ToastUtils.show(it.result)
            }
        }
        viewModel?.hotTopic()
        viewModel?.apply {
            topicLiveData?.observe(this@PublicDyanimicActivity) {
                it.dataList?.apply {
                    if (holder != null) holder?.setTopicList(this)

                }
            }
        }

        // Must stay paired with the unregister in onDestroy so LocationEvent is not delivered to a
        // destroyed activity.
        EventBus.getDefault()?.register(this)


        edtContent?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Counts the trimmed text, so "  hi " shows "2/200". The counter only displays
                    // the length.
                    if (tvMaxCount != null)
                        tvMaxCount.setText("${edtContent?.text?.trim()?.toString()?.length ?: "0"}/200")
                }

                override fun afterTextChanged(s: Editable?) {
                }


            }
        )

        addressLayout?.clickDelay {
            JumpUtils.startSelectAddressctivity(this)

        }

        // Owns the picked-image grid under picOtherLayout and the hasXuanVideo flag, which both
        // picker buttons check.
        mutliPicSelectHolder = MutliPicSelectHolder(this,
            picOtherLayout,
            maxPixCount, false, arrayListOf(), 0, 0f, true)

        // Clears every piece of video state and hides its views. Resetting hasXuanVideo lets
        // images be picked again.
        deleteVideoIcon?.clickDelay {
            videoFile = null
            video = ""
            video_img = ""
            videoIcon?.visibility = View.GONE
            deleteVideoIcon?.visibility = View.GONE
            videoBg?.visibility = View.GONE
            pauseBtn?.visibility = View.GONE
            mutliPicSelectHolder?.hasXuanVideo = false

        }
        videoIcon?.clickDelay {
            JumpUtils.startVideoActivity(this, videoIcon?.tag as String, "")


        }
        mutliPicSelectHolder?.videoListener = object :
            MutliPicSelectHolder.SelectVideoListener {
            override fun onResult(selectFiles: List<LocalMedia>?) {
                selectVideo(selectFiles)
            }
        }

        // Each new selection replaces the previous images. Every file is compressed on its own,
        // and publish waits until pendingCompressCount reaches zero.
        mutliPicSelectHolder?.listener = object : MutliPicSelectHolder.SelectPicListener {
            override fun onResult(selectFiles: List<File>,
                count: Int,
                submitImageList: List<String>) {

                fileList.clear()
                val generation = ++compressGeneration
                pendingCompressCount = selectFiles.size
                selectFiles.forEachIndexed { index, file ->
                    Luban.with(this@PublicDyanimicActivity)
                        .load(file)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}

                            override fun onSuccess(file: File?) {
                                // A stale callback must not touch the counter, because the counter
                                // now belongs to the newer selection.
                                if (generation != compressGeneration) return
                                // Files are added in the order compression finishes, which need
                                // not match the selection order.
                                file?.let { fileList.add(it) }
                                pendingCompressCount--
                            }

                            override fun onError(e: Throwable?) {
                                // A failed file is left out of fileList but still counted down, so
                                // publish is not blocked forever.
                                if (generation == compressGeneration) pendingCompressCount--
                            }
                        })
                        .launch()
                }


            }
        }
        // The topic is preset only for a non-null topic whose content is non-empty. The button
        // then shows "# " plus the title, which may be blank.
        if (topicContent != null && !topicContent?.content.isNullOrEmpty()) {
            topicContentBtn?.visibility = View.VISIBLE
            topicContentBtn?.text = "# ${topicContent?.title ?: ""}"
            typeId = topicContent?.id ?: ""
        }
        holder = AddTopicDialogHolder(this)
        holder?.callBack = object : AddTopicDialogHolder.BottomDialogClickCallBack {
            // Choosing a topic in the dialog overrides any topic preset from the intent.
            override fun clickItem(content: String, id: String) {
                topicContentBtn?.visibility = View.VISIBLE
                topicContentBtn?.text = "# $content"
                typeId = id
            }
        }

        // Checks run in order: empty text, then pending compression. Only after both pass is the
        // loading dialog shown, which the observer or an upload failure dismisses.
        addPushBtn?.clickDelay {
            if (edtContent?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入内容")
                return@clickDelay
            }
            if (pendingCompressCount > 0) {
                ToastUtils.show("图片处理中，请稍后")
                return@clickDelay
            }
            showLoadingDialog()
            // A video takes priority, and uploadVideo also handles a voice clip. Picking a video
            // is refused while fileList has images.
            if (videoFile != null) uploadVideo()
            else {
                if (voiceFile == null && fileList.isEmpty()) {
                    // Text-only post with duration "0". The video fields are passed as they stand,
                    // which is empty after a delete or before any upload.
                    viewModel?.publicDynamic(edtContent?.text?.trim()?.toString() ?: "",
                        "",
                        typeId,
                        "",
                        "0",
                        video,
                        video_img,
                        city)
                } else upload()
            }
        }
        addTopicBtn?.clickDelay {
            holder?.show()
        }
        // Toggles the recording panel without changing the recording state.
        ivRecord?.clickDelay {

            if (voiceLayout?.visibility == View.GONE) {
                voiceLayout?.visibility = View.VISIBLE
            } else voiceLayout?.visibility = View.GONE

        }
        // Every tap advances the voice state machine through startLuzhi once RECORD_AUDIO is
        // granted.
        ivStartVoice?.clickDelay {
            if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
                startLuzhi()
            } else {
                val holder = CommonConfirmHolder(this,
                    "温馨提示",
                    "${AppUtil.getAppName(this)}需要录音权限,是否请求权限?",
                    "同意",
                    "拒绝")
                holder.callBack = object : CommonConfirmHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        if (isConfim) {
                            XXPermissions.with(this@PublicDyanimicActivity)

                                .permission(Permission.RECORD_AUDIO)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>?,
                                        all: Boolean,
                                    ) {
                                        startLuzhi()
                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>?,
                                        never: Boolean,
                                    ) {

                                    }
                                })
                        }
                    }
                }
                holder.show()
            }
        }
        deleteVoice?.clickDelay {
            // resetVoice with its default argument also drops voiceFile, so the recording is
            // discarded.
            resetVoice()
            voiceFile = null

        }
        confimVoice?.clickDelay {
            // Passing false resets the recorder panel but keeps voiceFile, so the confirmed clip
            // is still uploaded on publish.
            resetVoice(false)
            voiceLayout?.visibility = View.GONE
            recordVoiceFinishLayout?.visibility = View.VISIBLE

        }
        closeVoice?.clickDelay {
            // Hiding the finished-clip bar and nulling voiceFile drops the confirmed clip from the
            // post.
            recordVoiceFinishLayout?.visibility = View.GONE
            voiceFile = null

        }
        recordVoiceFinishLayout?.clickDelay {
            // Plays the confirmed clip through a MediaPlayer of its own, separate from the
            // AudioPlayer used while previewing.
            playVoice()
        }
        ivSelectVideo?.clickDelay {
            // Video and images are exclusive. A selection whose compression has not yet produced
            // any file still passes this check.
            if (fileList.isNotEmpty()) {
                ToastUtils.show("您已上传过图片啦")
                return@clickDelay
            }

            val dialog =
                BottomDialogHolder(this@PublicDyanimicActivity, arrayListOf("选择视频", "拍摄视频"))
            dialog.callBack = object : BottomDialogHolder.BottomDialogClickCallBack {

                override fun clickItem(index: Int) {
                    if (index == 0) xuanshipin()
                    else paishipin()
                }
            }
            dialog.show()

        }

        ivSelectPic?.clickDelay {
            // Images are refused once a video has been chosen.
            if (mutliPicSelectHolder != null && mutliPicSelectHolder!!.hasXuanVideo) {
                ToastUtils.show("您已上传过视频啦")
                return@clickDelay
            }

            // Picking stops once picOtherLayout already has 10 or more children.
            if ((picOtherLayout?.childCount ?: 0) >= 10) {
                AppUtil.showToast(this@PublicDyanimicActivity,
                    "最多添加" + maxPixCount + "张图片")
                return@clickDelay
            }


            // On permission, the system gallery opens in multiple-selection mode and the picks are
            // handed to the holder.
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                PictureSelector.create(this)
                    .openSystemGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(selectFiles: ArrayList<LocalMedia?>) {

                            // The callback's list is typed with nullable items and is cast before
                            // being handed to the holder.
                            mutliPicSelectHolder?.addPic(selectFiles as ArrayList<LocalMedia>)
                        }

                        override fun onCancel() {}
                    })
            } else {
                val holder = CommonConfirmHolder(this,
                    "温馨提示",
                    "${AppUtil.getAppName(this)}需要存储权限,是否请求权限?",
                    "同意",
                    "拒绝")
                holder.callBack = object : CommonConfirmHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        if (isConfim) {
                            XXPermissions.with(this@PublicDyanimicActivity)
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>?,
                                        all: Boolean,
                                    ) {


                                        PictureSelector.create(this@PublicDyanimicActivity)
                                            .openSystemGallery(SelectMimeType.ofImage())
                                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                                            .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                                                override fun onResult(selectFiles: ArrayList<LocalMedia?>) {

                                                    mutliPicSelectHolder?.addPic(selectFiles as ArrayList<LocalMedia>)
                                                }

                                                override fun onCancel() {}
                                            })

                                    }

                                    override fun onDenied(
                                        permissions: MutableList<String>?,
                                        never: Boolean,
                                    ) {

                                    }
                                })
                        }
                    }
                }
                holder.show()
            }
        }
    }

    /**
     * 选择视频
     */
    private fun selectVideo(selectFiles: List<LocalMedia>?) {

        // Only the first item is used. An empty or null list returns before any state changes.
        selectFiles.apply {
            if (selectFiles.isNullOrEmpty()) return

            // Marking hasXuanVideo blocks image picking until the delete icon clears it.
            videoFile = File(selectFiles.get(0).realPath)
            videoIcon?.tag = "file://${selectFiles.get(0).realPath}"
            mutliPicSelectHolder?.hasXuanVideo = true
            videoIcon?.visibility = View.VISIBLE
            deleteVideoIcon?.visibility = View.VISIBLE
            videoBg?.visibility = View.VISIBLE
            pauseBtn?.visibility = View.VISIBLE
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(this@PublicDyanimicActivity,
                "file://${selectFiles.get(0).realPath}",
                videoIcon,
                PixelUtils.dip2px(this@PublicDyanimicActivity, 5f))
            // Grabs the sync frame closest to time 0 as the cover. On any failure imagFile keeps
            // its previous value, and the failure is only logged.
            val media = MediaMetadataRetriever()
            try {
                // A null videoFile yields an empty path, which makes setDataSource throw into the
                // catch below.
                media.setDataSource(videoFile?.path ?: "") // 本地视频的路径
                val bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                if (bitmap != null) {
                    imagFile = BitmapUtils.saveBitmap(bitmap, this@PublicDyanimicActivity)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                AppUtil.debug("获取视频第一帧异常", e.toString())
            } finally {
                try {
                    // Closing is wrapped separately so an exception here cannot escape after the
                    // frame was already saved.
                    media.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * 从相册选择视频
     */
    fun xuanshipin() {


        // Single-video pick from the system gallery; the result goes through selectVideo like the
        // holder's video listener.
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofVideo())   // 只加载视频
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(selectFiles: ArrayList<LocalMedia?>) {
                    selectVideo(selectFiles as List<LocalMedia>?)

                }

                override fun onCancel() {}
            })
    }

    /**
     * A non-null videoFile routes publish to uploadVideo. imagFile is the saved first frame,
     * uploaded as the cover only when present.
     */
    private var videoFile: File? = null
    private var imagFile: File? = null

    /**
     * 拍摄视频
     */
    fun paishipin() {

        // 进入相机录像
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofVideo())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    result.apply {
                        if (result.isNullOrEmpty()) return

                        videoFile = File(result.get(0)?.realPath)
                        videoIcon?.tag = "file://${result.get(0)?.realPath}"
                        mutliPicSelectHolder?.hasXuanVideo = true
                        videoIcon?.visibility = View.VISIBLE
                        deleteVideoIcon?.visibility = View.VISIBLE
                        videoBg?.visibility = View.VISIBLE
                        pauseBtn?.visibility = View.VISIBLE
                        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(this@PublicDyanimicActivity,
                            "file://${result.get(0)?.realPath}",
                            videoIcon,
                            PixelUtils.dip2px(this@PublicDyanimicActivity, 5f))
                        val media = MediaMetadataRetriever()
                        try {
                            media.setDataSource(videoFile?.path
                                ?: "") // 本地视频的路径
                            val bitmap = media.getFrameAtTime(0,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                            if (bitmap != null) {
                                imagFile = BitmapUtils.saveBitmap(bitmap, this@PublicDyanimicActivity)
                            }
                        } catch (e: java.lang.Exception) {
                            AppUtil.debug("获取视频第一帧异常", e.toString())
                        } finally {
                            // Unlike selectVideo, the close here is not wrapped, so an exception
                            // from close propagates out of onResult.
                            media.close()
                        }
                    }

                }

                override fun onCancel() {}
            })
    }

    fun startLuzhi() {

        // Once permission is granted, the current state picks the action. From "未录制" it starts
        // recording, and from "开始录制" it stops. From "录制结束" or "结束试听" it starts a preview, and from
        // "开始试听" it stops the preview. A denial does nothing.
        PermissionHelper.requestPermission(1, object : PermissionHelper.PermissionCallback {
            override fun onGranted() {

                AppUtil.debug("recordStatus-->", "${recordStatus}")
                when (recordStatus) {
                    "未录制" ->
                        beginVoice()

                    "开始录制" -> {
                        endVoice()
                    }

                    "开始试听" -> {
                        endlisteningTest()
                    }

                    "录制结束" -> {
                        listeningTest()
                    }

                    "结束试听" -> {
                        listeningTest()
                    }
                }

            }

            override fun onDenied() {

            }
        })
    }

    private fun lisetener() {
        // Previews voicePath through the shared AudioPlayer. On completion it returns to "结束试听"
        // with the same views that endlisteningTest shows, so the next tap replays the clip.
        AudioPlayer.getInstance()?.startPlay(voicePath) {

            AppUtil.debug("播放完成--> ", "******")
            recordStatus = "结束试听"
            ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
            tvStartVoiceTips?.visibility = View.GONE
            tvStartVoiceTips2?.visibility = View.GONE
            tvStartVoiceTips3?.visibility = View.GONE
            tvStartVoiceTips4?.visibility = View.VISIBLE
            tvStartVoiceTips5?.visibility = View.VISIBLE
            tvStartVoiceTips6?.visibility = View.GONE
            deleteVoice?.visibility = View.VISIBLE
            tvDeleteVoiceTips?.visibility = View.VISIBLE
            confimVoice?.visibility = View.VISIBLE
            tvConfimVoiceTips?.visibility = View.VISIBLE
        }

    }

    /**
     * Set from the recorder's path when a recording succeeds. Both the preview player and the
     * MediaPlayer read it.
     */
    private var voicePath: String = ""

    // 录音计时，每秒刷新一次，满 60 秒自动停止
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The label pads only single digits, so 7 shows "00:07" and 42 shows "00:42".
            time++
            tvStartVoiceTips4?.text = (if (time < 10) "00:0" else "00:") + "$time"
            // Sixty ticks is the hard cap. endVoice stops the recorder and status becomes
            // "录制结束", so the next tap on ivStartVoice goes to listeningTest.
            if (time >= 60) {
                // endVoice drops any pending tick and no new one is scheduled, so the counter
                // freezes at the cap.
                endVoice()
            } else sendEmptyMessageDelayed(0, 1000)
        }
    }

    /**
     * Used only for playback from recordVoiceFinishLayout. It is released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null


    /**
     * Each tap discards any existing player and starts again from the beginning, never resuming.
     */
    private fun playVoice() {


        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        initMediaPlayer()
    }

    /**
     * prepare runs synchronously on the main thread. On any exception the play icon comes back,
     * the player is dropped and a message is shown.
     */
    private fun initMediaPlayer() {
        playVoice?.setImageResource(R.mipmap.ic_voice_stop)
        try {
            // playVoice has just nulled the player, so this branch always builds a fresh one.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setDataSource(voicePath)
                mediaPlayer?.prepare()
                mediaPlayer?.start()
                // The listener is attached after start and only swaps the icon back to play when
                // the clip ends.
                mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer) {
                        AppUtil.debug("播放完成--> ", "-->")
                        playVoice?.setImageResource(R.mipmap.ic_play)
                    }
                })
            }
        } catch (ex: java.lang.Exception) {
            playVoice?.setImageResource(R.mipmap.ic_play)
            mediaPlayer?.release()
            mediaPlayer = null
            ToastUtils.show("播放失败")
        }
    }

    /**
     * The first timer tick is queued before the recorder starts. The recorder reports its result
     * through onCompletion once it stops.
     */
    private fun startRecord() {
        handler.sendEmptyMessageDelayed(0, 1000)
        AudioRecorder.getInstance()?.startRecord(object : AudioRecorder.Callback {

            override fun onCompletion(success: Boolean) {
                duration = AudioRecorder.getInstance()?.duration ?: 0
                AppUtil.debug("录制", "-->onCompletion ${success} ${duration}")
                // Success needs both the flag and a non-zero duration. Otherwise the user sees an
                // error and the panel resets, which also clears voiceFile.
                if (success && duration != 0) {

                    voicePath = AudioRecorder.getInstance().path
                    voiceFile = File(voicePath)
                    AppUtil.debug("录制结束--> ", "${voicePath}")
                    // Shows whole seconds, so a duration of 7800 displays "7".
                    tvVoiceDruation?.text = "${duration / 1000}"
                    recordStatus = "录制结束"
                } else {
                    ToastUtils.show("录制失败，请重试")
                    resetVoice()
                }
            }

            override fun onVoiceDb(db: Double) {
            }
        })
    }

    /**
     * Server URLs of the uploaded video and cover, filled by uploadVideo. A local val named video
     * shadows the field there, hence the this@ qualifier.
     */
    private var video: String = ""
    private var video_img: String = ""

    /**
     * Uploads run in sequence: the video, then the cover if imagFile exists, then the voice if
     * voiceFile exists, then publicDynamic. An empty URL at any step dismisses loading, shows a
     * message and stops before publishing.
     */
    private fun uploadVideo() {
        uploadScope.launch {

            // Only reached from the publish button after videoFile was checked to be non-null.
            var video = uploadViewModel.uploadSyn(videoFile!!)
            if (video?.url.isNullOrEmpty()) {

                dismissLoading()
                AppUtil.showToast(this@PublicDyanimicActivity, "视频上传失败，请重新上传")
                return@launch
            }
            this@PublicDyanimicActivity.video = video?.url ?: ""
            if (imagFile != null) {
                var cover = uploadViewModel.uploadSyn(imagFile!!)
                if (cover?.url.isNullOrEmpty()) {
                    dismissLoading()
                    AppUtil.showToast(this@PublicDyanimicActivity, "视频上传失败，请重新上传")
                    return@launch
                }
                this@PublicDyanimicActivity.video_img = cover?.url ?: ""
            }

            if (voiceFile == null) {
                // imgs is passed as it stands; only upload fills it.
                viewModel?.publicDynamic(edtContent?.text?.trim()?.toString() ?: "",
                    imgs,
                    typeId,
                    "",
                    "${duration / 1000}",
                    this@PublicDyanimicActivity.video,
                    this@PublicDyanimicActivity.video_img,
                    city)
                AppUtil.debug("长传结果-->", "$imgs")
            } else {
                var voice = uploadViewModel.uploadSyn(voiceFile!!)
                if (voice?.url.isNullOrEmpty()) {
                    dismissLoading()
                    AppUtil.showToast(this@PublicDyanimicActivity, "语音上传失败，请重新上传")
                    return@launch
                }
                viewModel?.publicDynamic(edtContent?.text?.trim()?.toString() ?: "",
                    imgs,
                    typeId,
                    voice?.url ?: "",
                    "${duration / 1000}",
                    this@PublicDyanimicActivity.video,
                    this@PublicDyanimicActivity.video_img,
                    city)
                AppUtil.debug("长传结果-->", "$imgs")
            }
        }
    }

    /**
     * Image URLs joined with "|", filled by upload after the batch upload succeeds.
     */
    private var imgs: String = ""
    /**
     * Uploads the whole image batch first if there is one, then the voice clip if voiceFile is
     * set, then publishes. A failed step dismisses loading and stops before publicDynamic.
     */
    private fun upload() {
        uploadScope.launch {

            if (fileList.isNotEmpty()) {
                var list = uploadViewModel.uploadListSyn(fileList)
                if (list?.urls.isNullOrEmpty()) {

                    dismissLoading()
                    AppUtil.showToast(this@PublicDyanimicActivity, "图片上传失败，请重新上传")
                    return@launch
                }
                // Joins the URLs with "|" between items: ["a","b","c"] becomes "a|b|c" and a
                // single URL has no separator.
                val builder = StringBuilder()
                list?.urls?.apply {

                    forEachIndexed { index, src ->

                        if (index != (list?.urls?.size ?: 0) - 1)
                            builder.append(src).append("|")
                        else
                            builder.append(src)
                    }

                }

                this@PublicDyanimicActivity.imgs = builder.toString()
            }
            if (voiceFile == null) {
                viewModel?.publicDynamic(edtContent?.text?.trim()?.toString() ?: "",
                    imgs,
                    typeId,
                    "",
                    "${duration / 1000}",
                    this@PublicDyanimicActivity.video,
                    this@PublicDyanimicActivity.video_img,
                    city)
                AppUtil.debug("长传结果-->", "$imgs")
            } else {
                var voice = uploadViewModel.uploadSyn(voiceFile!!)
                if (voice?.url.isNullOrEmpty()) {
                    dismissLoading()
                    AppUtil.showToast(this@PublicDyanimicActivity, "语音上传失败，请重新上传")
                    return@launch
                }
                viewModel?.publicDynamic(edtContent?.text?.trim()?.toString() ?: "",
                    imgs,
                    typeId,
                    voice?.url ?: "",
                    "${duration / 1000}",
                    this@PublicDyanimicActivity.video,
                    this@PublicDyanimicActivity.video_img,
                    city)
                AppUtil.debug("长传结果-->", "$imgs")
            }
        }
    }

    /**
     * Returns the state machine to "未录制" and the panel to its idle views. Passing false keeps
     * voiceFile, as the confirm button needs.
     */
    private fun resetVoice(isDelteFile: Boolean = true) {

        recordStatus = "未录制"
        if (isDelteFile) this.voiceFile = null
        ivStartVoice?.setImageResource(R.mipmap.ic_start_voice)
        tvStartVoiceTips?.visibility = View.VISIBLE
        tvStartVoiceTips2?.visibility = View.VISIBLE
        tvStartVoiceTips3?.visibility = View.GONE
        tvStartVoiceTips4?.visibility = View.GONE
        tvStartVoiceTips4?.setText("00:00")
        tvStartVoiceTips5?.visibility = View.GONE
        tvStartVoiceTips6?.visibility = View.GONE
        deleteVoice?.visibility = View.GONE
        tvDeleteVoiceTips?.visibility = View.GONE
        confimVoice?.visibility = View.GONE
        tvConfimVoiceTips?.visibility = View.GONE
    }

    /**
     * time is zeroed before startRecord queues the first tick, so the first label shown is
     * "00:01".
     */
    private fun beginVoice() {

        recordStatus = "开始录制"
        time = 0
        ivStartVoice?.setImageResource(R.mipmap.ic_recoding)
        tvStartVoiceTips?.visibility = View.GONE
        tvStartVoiceTips2?.visibility = View.GONE
        tvStartVoiceTips3?.visibility = View.VISIBLE
        tvStartVoiceTips4?.visibility = View.VISIBLE
        tvStartVoiceTips4?.setText("00:00")
        tvStartVoiceTips5?.visibility = View.GONE
        tvStartVoiceTips6?.visibility = View.GONE
        deleteVoice?.visibility = View.GONE
        tvDeleteVoiceTips?.visibility = View.GONE
        confimVoice?.visibility = View.GONE
        tvConfimVoiceTips?.visibility = View.GONE
        startRecord()

    }

    /**
     * Stops the recorder and drops any pending tick. Fewer than 5 ticks counts as too short: 4
     * resets everything including voiceFile, while 5 moves to "录制结束".
     */
    private fun endVoice() {

        AudioRecorder.getInstance().stopRecord()
        handler.removeMessages(0)
        if (time < 5) {
            ToastUtils.show("录制时间太短")
            time = 0
            resetVoice()


        } else {

            recordStatus = "录制结束"
            ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
            tvStartVoiceTips?.visibility = View.GONE
            tvStartVoiceTips2?.visibility = View.GONE
            tvStartVoiceTips3?.visibility = View.GONE
            tvStartVoiceTips4?.visibility = View.VISIBLE
            tvStartVoiceTips5?.visibility = View.VISIBLE
            tvStartVoiceTips6?.visibility = View.GONE
            deleteVoice?.visibility = View.VISIBLE
            tvDeleteVoiceTips?.visibility = View.VISIBLE
            confimVoice?.visibility = View.VISIBLE
            tvConfimVoiceTips?.visibility = View.VISIBLE

        }

    }

    /**
     * Clears any pending tick and the counter, shows the preview tip and starts AudioPlayer
     * through lisetener.
     */
    private fun listeningTest() {

        recordStatus = "开始试听"
        handler.removeMessages(0)
        time = 0
        ivStartVoice?.setImageResource(R.mipmap.ic_recoding)
        tvStartVoiceTips?.visibility = View.GONE
        tvStartVoiceTips2?.visibility = View.GONE
        tvStartVoiceTips3?.visibility = View.GONE
        tvStartVoiceTips4?.visibility = View.GONE
        tvStartVoiceTips5?.visibility = View.GONE
        tvStartVoiceTips6?.visibility = View.VISIBLE
        deleteVoice?.visibility = View.GONE
        tvDeleteVoiceTips?.visibility = View.GONE
        confimVoice?.visibility = View.GONE
        tvConfimVoiceTips?.visibility = View.GONE
        lisetener()


    }

    /**
     * Stops the AudioPlayer preview and shows the same views as the finished-recording state, so
     * the next tap replays the clip.
     */
    private fun endlisteningTest() {

        recordStatus = "结束试听"
        AudioPlayer.getInstance().stopPlay()
        ivStartVoice?.setImageResource(R.mipmap.ic_recod_finish)
        tvStartVoiceTips?.visibility = View.GONE
        tvStartVoiceTips2?.visibility = View.GONE
        tvStartVoiceTips3?.visibility = View.GONE
        tvStartVoiceTips4?.visibility = View.VISIBLE
        tvStartVoiceTips5?.visibility = View.VISIBLE
        tvStartVoiceTips6?.visibility = View.GONE
        deleteVoice?.visibility = View.VISIBLE
        tvDeleteVoiceTips?.visibility = View.VISIBLE
        confimVoice?.visibility = View.VISIBLE
        tvConfimVoiceTips?.visibility = View.VISIBLE


    }

    /**
     * Releases both players, drops timer ticks, cancels uploads in flight, and stops the recorder
     * only while it is actually recording. EventBus is unregistered last.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null)
            mediaPlayer?.release()
        AudioPlayer.getInstance().stopPlay()
        handler.removeMessages(0)
        uploadScope.cancel()
        if (recordStatus == "开始录制") AudioRecorder.getInstance().stopRecord()
        EventBus.getDefault()?.unregister(this)
    }

    fun startLocation() {
    }

    /**
     * Layout whose views the synthetic imports bind to.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_public_dynamic
    }


}
