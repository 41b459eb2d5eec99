/*
 * Bottom dialog for writing a live-room message and sending it as one of the five kinds in the
 * grid. The index of the chosen kind, pos, drives both the grid click handler and the send button.
 * The send button either hands the text straight to lisetener, or posts it to the server and
 * reports it only when the reply succeeds. A global layout listener on the host activity's decor
 * view watches the soft keyboard and closes the dialog when the keyboard falls, unless hideDailog
 * was cleared for the face panel or the 传送门 list. Guard state lives in RoomCommonDataManager and
 * reaches the guard row through LiveData observers.
 */
package com.fenmerex.net.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment

import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.qcloud.tuikit.timcommon.component.face.CustomFace
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveMsgTypeAdapter
import com.fenmerex.net.base.v2.BaseView
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.getApplication
import com.fenmerex.net.ext.setMargins
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.KeyboardUtils
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.FlowLayout

import org.json.JSONObject

/**
 * File-level rectangle that the selected-guard observer consumes once to center the details row,
 * then clears. dismiss() also clears it, so a value left from one showing does not move the row on
 * the next.
 */
var rect: Rect? = null

class SendLiveRoomMsgDialog : DialogFragment() {

    /**
     * Receives the final text and the kind as a string from "0" to "4"; kind 0 is reported as "1"
     * when a guard's danmu is used.
     */
    var lisetener: InputLisetener? = null
    var liveInfo: CommonResultBean? = null
    var currentUser: CommonResultBean? = null
    private var mAdapter: LiveMsgTypeAdapter? = null
    /**
     * Index of the chosen kind in mDataList. It is reset to 0 on every view creation and set by
     * the grid click.
     */
    private var pos = 0
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var recyclerView: RecyclerView? = null
    private var tvChuanSong: TextView? = null
    private var chuanSongView: NestedScrollView? = null
    private var flChuansong: FlowLayout? = null
    private var ivBiaoQing: AppCompatImageView? = null
    private var mInputMoreView: RelativeLayout? = null
    private var mFaceFragment: FaceFragment? = null
    private var rootView: View? = null
    private var layoutListener: OnGlobalLayoutListener? = null
    /**
     * When true, the keyboard closing dismisses the whole dialog. It is cleared before the face
     * panel or the 传送门 list replaces the keyboard, so that switch does not close the dialog, and
     * it is set again on any kind tap.
     */
    private var hideDailog = true
    var mContext: FragmentActivity? = null
    private var edtComment: EditText? = null
    /**
     * Built on first use; renderGuardInfo and the observers refresh it and ask whether it is open.
     */
    private val guardPopDialog by lazy {
        GuardPopDialog(this)
    }

    //onResume时填入输入框的内容
    var atInfo = ""

    interface InputLisetener {
        fun inputResult(content: String, type: String)
    }

    companion object {
        /**
         * Stores the host activity, the room and the user on the instance. mContext serves
         * keyboard handling and inflation, liveInfo supplies the roomId that is posted, and
         * currentUser holds the 弹幕 and 传送门 flags.
         */
        fun newInstance(
            activity: FragmentActivity?,
            liveInfo: CommonResultBean?,
            currentUser: CommonResultBean?
        ): SendLiveRoomMsgDialog {
            val sendLiveRoomMsgDialog = SendLiveRoomMsgDialog()
            sendLiveRoomMsgDialog.mContext = activity
            sendLiveRoomMsgDialog.liveInfo = liveInfo
            sendLiveRoomMsgDialog.currentUser = currentUser
            return sendLiveRoomMsgDialog
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Normal style with the transparent frame theme; onStart then sizes and places the window.
        setStyle(STYLE_NORMAL, R.style.transparentFrameWindowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View.inflate(activity, R.layout.send_live_msg_dialog_layout, null)
    }

    @SuppressLint("CutPasteId", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvChuanSong = view.findViewById(R.id.tvChuanSong)
        chuanSongView = view.findViewById(R.id.chuanSongView)
        flChuansong = view.findViewById(R.id.flChuansong)
        ivBiaoQing = view.findViewById(R.id.ivBiaoQing)
        mInputMoreView = view.findViewById(R.id.mInputMoreView)
        recyclerView = view.findViewById(R.id.recyclerView)
        mAdapter = LiveMsgTypeAdapter(R.layout.item_live_msg_type_layout)

        recyclerView?.apply {
            // Five columns, so the five kinds sit on one row.
            layoutManager = GridLayoutManager(context, 5)
            adapter = mAdapter

        }
        mAdapter?.apply {
            setOnItemClickListener { _, _, position ->
                //消息类型设置
                if (mDataList.isEmpty()) {
                    return@setOnItemClickListener
                } else {
                    pos = position
                    // Exactly one item is marked selected, so the grid highlights the tapped kind.
                    mDataList.forEachIndexed { index, commonBean ->
                        commonBean.isSelect = index == position
                    }
                    mAdapter?.setList(mDataList)
                    // Every tap first restores the text-entry state: keyboard up, face panel and
                    // portal list hidden, and dismiss-on-keyboard-close armed again. The 喊话 and
                    // 传送门 branches below then change that state.
                    hideDailog = true
                    showSoft()
                    tvChuanSong?.visibility = View.GONE
                    chuanSongView?.visibility = View.GONE
                    edtComment?.visibility = View.VISIBLE
                    mInputMoreView?.visibility = View.GONE
                    // 喊话 sends at once. The dialog closes and lisetener gets the current trimmed
                    // text with type "3", without the send button's checks, so empty text is
                    // passed as well.
                    if (position == 3) {
                        dismiss()
                        lisetener?.inputResult(edtComment?.text?.trim()?.toString() ?: "", pos.toString())
                    } else if (position == 4) {
                        //传送门
                        edtComment?.clearFocus()
                        // With no activity the handler stops here and keeps the text-entry state
                        // set above.
                        KeyboardUtils.closeSoftKeyboard(mContext ?: return@setOnItemClickListener, edtComment)
                        // The keyboard was closed on purpose, so its closing must not dismiss the
                        // dialog; the portal chooser takes the edit field's place.
                        hideDailog = false
                        tvChuanSong?.visibility = View.VISIBLE
                        chuanSongView?.visibility = View.VISIBLE
                        edtComment?.visibility = View.GONE
                    }
                }
            }
        }

        tvChuanSong?.clickDelay {

        }

        // The same dialog is shown again for each message: the kinds are listed anew, 公聊 chosen.
        mDataList.clear()
        pos = 0
        val commonBean = CommonDataListBean.CommonBean()
        commonBean.isSelect = true
        commonBean.name = "公聊"
        mDataList.add(commonBean)
        // The other kinds at their `pos`: 1 弹幕, 2 悄悄话, 3 喊话, 4 传送门.
        listOf("弹幕", "悄悄话", "喊话", "传送门").forEach { mDataList.add(CommonDataListBean.CommonBean().apply { name = it }) }

        mAdapter?.setList(mDataList)

        edtComment = view.findViewById(R.id.edtComment)
        // Opening the keyboard is delayed by 200 ms after the view is created.
        edtComment?.postDelayed({
            showSoft()
        }, 200)


        // Checks run in order: a kind must be chosen, text is required except for 传送门, and 传送门
        // needs a phrase in tvChuanSong. Kinds 0 and 1 may send locally, while 2 and 4 post to the
        // server; kind 3 is handled by the grid tap and has no branch here.
        view.findViewById<View>(R.id.tvSend)?.clickDelay {
            if (pos == -1) {
                ToastUtils.show("请选择消息类型")
            } else if (edtComment?.text?.trim().isNullOrEmpty() && pos != 4) {
                ToastUtils.show("请输入内容")
            } else if (pos == 4 && tvChuanSong?.text?.toString()?.trim().isNullOrEmpty()) {
                ToastUtils.show("请选择传送门内容")
            } else {
                when (pos) {
                    0 -> {
                        // With a guard selected and the danmu switch on, 公聊 text goes out as type
                        // "1" and needs barrageNum above 0. For example, barrageNum 0 shows the
                        // used-up toast and keeps the dialog open with its text.
                        if (RoomCommonDataManager.selectedGuard != null && RoomCommonDataManager.danmuSwitch) {
                            val barrageNum = RoomCommonDataManager.selectedGuard?.barrageNum ?: 0
                            if (barrageNum <= 0) {
                                ToastUtils.show("你的弹幕条数已用完")
                                return@clickDelay
                            }
                            lisetener?.inputResult(edtComment?.text?.trim()?.toString() ?: "", "1")
                        } else {
                            lisetener?.inputResult(edtComment?.text?.trim()?.toString() ?: "", pos.toString())
                        }
                        // The text is cleared before dismiss, so the next showing starts empty
                        // unless onResume fills in atInfo.
                        edtComment?.setText("")
                        dismiss()
                    }
                    1 -> {
                        // Only users whose fadanmu is "1" reach the server call; others get a
                        // toast and the dialog stays open.
                        if (currentUser?.data?.fadanmu != "1") {
                            ToastUtils.show("成为贵族后才可以免费发送弹幕哦！")
                        } else {
                            sendDanMu()
                        }

                    }
                    2 -> sendQiaoQiaoHua()
                    4 -> sendChuanSongmen()
                }
            }
        }

        // Ignored while the 传送门 kind is chosen, because that mode hides the edit field.
        ivBiaoQing?.clickDelay {
            if (pos != 4) {
                hideDailog = false
                showFaceViewGroup()
            }
        }

        getTxtConfig()
        // The keyboard is watched on the host activity's window, not the dialog's. Without an
        // AppCompatActivity, rootView stays null and the listener is never added.
        rootView = (mContext as? AppCompatActivity)?.window?.decorView
        val windowRect: Rect = Rect()
        // Last recorded visible height; 0 means nothing has been recorded yet.
        var keyHeight: Int = 0//上次记录的可见区域高度

        // Compares the visible frame height with the last one: a drop of more than 200 px counts
        // as the keyboard opening, and a rise of more than 200 px as the keyboard closing. For
        // example, keyHeight 2000 followed by height 1200 gives 800, so keyHeight becomes 1200 and
        // the face panel hides. Going back to 2000 gives -800, so keyHeight returns to 2000 and
        // the dialog closes if hideDailog is set. Smaller changes leave keyHeight as it was.
        layoutListener = OnGlobalLayoutListener {
            rootView?.getWindowVisibleDisplayFrame(windowRect)
            XLog.d("guardPopDialog", " onGlobalLayout height = ${windowRect.height()} ${(windowRect.height().toFloat() / getApplication().resources.displayMetrics.heightPixels)}")
            this.view?.visibility = View.VISIBLE
            val height = windowRect.height()
            keyHeight = if (keyHeight == 0) {
                height
            } else {
                val reMeasure = keyHeight - height
                if (reMeasure > 200) {
                    //收缩的过程,即软键盘弹开时
                    keyHeight = height
                    mInputMoreView?.visibility = View.GONE
                } else if (reMeasure < -200) {
                    //拉伸的过程，即软键盘落下时
                    keyHeight = height
                    if (hideDailog) {
                        dismiss()
                    }
                }
                keyHeight
            }
        }
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        // Both observers use baseView as their LifecycleOwner; each change to the guard list
        // redraws the guard row.
        RoomCommonDataManager.guardListLiveData.observe(requireView().findViewById<BaseView<*, *>>(R.id.baseView)) {
            renderGuardInfo()
        }
        RoomCommonDataManager.loadUserGuardList()
        // INVISIBLE rather than GONE keeps the row's space in the layout until a selection with a
        // pending rect positions it.
        requireView().findViewById<LinearLayout>(R.id.detailsLL).visibility = View.INVISIBLE
        RoomCommonDataManager.selectedGuardLiveData.observe(requireView().findViewById<BaseView<*, *>>(R.id.baseView)) {
            guardPopDialog.notifyDataSetChanged()
            renderGuardInfo()

            // Positioning happens once per rect: it is cleared before use, so later selections
            // only redraw.
            val targetRect = rect ?: return@observe
            rect = null
            // Centers detailsTv under the rectangle. For example, left 100, width 200 and a 120 px
            // label give 100 + (200 - 120) / 2 = 140.
            val marginLeft =
                targetRect.left + (targetRect.width() - requireView().findViewById<TextView>(R.id.detailsTv).measuredWidth) / 2
            requireView().findViewById<LinearLayout>(R.id.detailsLL).setMargins(
                marginLeft, 0, 0, 0
            )
            requireView().findViewById<LinearLayout>(R.id.detailsLL).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so atInfo replaces whatever the field holds and the cursor moves
        // to its end.
        edtComment?.setText(atInfo)
        edtComment?.setSelection(edtComment?.text?.length ?: 0)
    }

    /**
     * Redraws the guard row from RoomCommonDataManager. Both observers call it, so each change
     * sets the touch listeners again and calls showAddToParent again.
     */
    fun renderGuardInfo() {
        val guardInfo = RoomCommonDataManager.selectedGuard

        // The whole row is shown only when the guard list is non-empty, and the counts text only
        // when a guard is selected. This keeps the "null" that toString gives for a missing guard
        // out of sight.
        requireView().findViewById<BaseView<*, *>>(R.id.baseView).visibility =
            if (RoomCommonDataManager.guardListLiveData.value.orEmpty()
                    .isNotEmpty()
            ) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.detailsTv).visibility =
            if (guardInfo != null) View.VISIBLE else View.GONE
        XLog.d("renderGuardInfo", " guardInfo = $guardInfo")
        requireView().findViewById<TextView>(R.id.detailsTv).text = buildSpannedString {
            color(0xFF333333.toInt()) {
                append("剩")
            }
            color(0xFFB662FF.toInt()) {
                append(guardInfo?.barrageNum.toString())
            }
            color(0xFF333333.toInt()) {
                append("条 / ")
            }
            color(0xFFB662FF.toInt()) {
                append(guardInfo?.dayNum.toString())
            }
            color(0xFF333333.toInt()) {
                append("天")
            }
        }
        requireView().findViewById<Button>(R.id.selectGuardBtn)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_guard_select_down, 0)
        requireView().findViewById<Button>(R.id.selectGuardBtn).text = guardInfo?.guardLevelName ?: "选择守护弹幕"
        // The button consumes every touch by returning true and only swaps its arrow: down if the
        // guard list is open at touch-down, up otherwise.
        requireView().findViewById<Button>(R.id.selectGuardBtn).setOnTouchListener { _, ev ->
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (guardPopDialog.isShown()) {
                    requireView().findViewById<Button>(R.id.selectGuardBtn)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_guard_select_down, 0)
                } else {
                    requireView().findViewById<Button>(R.id.selectGuardBtn)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_guard_select_up, 0)
                }
            }
            true
        }
        // While the guard list is open, a touch-down on the root only resets the arrow and is
        // consumed. Otherwise it dismisses the dialog with the state-loss variant and lets the
        // event through.
        requireView().findViewById<LinearLayout>(R.id.rootLayout).setOnTouchListener { _, ev ->
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (guardPopDialog.isShown()) {
                    requireView().findViewById<Button>(R.id.selectGuardBtn)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_guard_select_down, 0)
                    return@setOnTouchListener true
                }
                dismissAllowingStateLoss()
            }
            false
        }
        guardPopDialog.showAddToParent(requireView().findViewById<LinearLayout>(R.id.guardListLayout))
        // The switch mirrors the shared RoomCommonDataManager.danmuSwitch, which the 公聊 send
        // branch reads.
        requireView().findViewById<CustomImageView>(R.id.danmuSwitch).isSelected = RoomCommonDataManager.danmuSwitch
        requireView().findViewById<CustomImageView>(R.id.danmuSwitch).clickDelay {
            RoomCommonDataManager.danmuSwitch = !RoomCommonDataManager.danmuSwitch
            requireView().findViewById<CustomImageView>(R.id.danmuSwitch).isSelected = RoomCommonDataManager.danmuSwitch
        }
    }

    /**
     * Replaces the keyboard with the emoji panel in mInputMoreView. With no activity it returns
     * after making the panel visible, before the fragment is placed.
     */
    private fun showFaceViewGroup() {
        mInputMoreView?.visibility = View.VISIBLE
        // One FaceFragment is kept and placed again with replace on each call.
        if (mFaceFragment == null) {
            mFaceFragment = FaceFragment()
        }
        KeyboardUtils.closeSoftKeyboard(mContext ?: return, edtComment)
        edtComment?.requestFocus()
        mFaceFragment?.setShowCustomFace(true)
        mFaceFragment?.setListener(object : FaceFragment.OnEmojiClickListener {
            // Deletes backwards from the cursor. If the character before it is ']', the nearest
            // '[' before that marks a candidate key, which is removed whole when
            // FaceManager.isFaceChar accepts it; otherwise one character is deleted. For example,
            // "ab[xy]" with the cursor at 6 checks "[xy]" from index 2, and if that is not a face
            // key only ']' is deleted.
            override fun onEmojiDelete() {
                val index = edtComment!!.selectionStart
                val editable = edtComment!!.text
                if (index <= 0) {
                    return
                }
                var isExpression = false
                if (editable[index - 1] == ']') {
                    for (i in index - 2 downTo 0) {
                        if (editable[i] == '[') {
                            val expressionKey = editable.subSequence(i, index).toString()
                            if (FaceManager.isFaceChar(expressionKey)) {
                                editable.delete(i, index)
                                isExpression = true
                            }
                            break
                        }
                    }
                }
                if (!isExpression) {
                    editable.delete(index - 1, index)
                }
            }

            // Inserts the face key at the cursor, then passes the field and its text to
            // FaceManager.handlerEmojiText.
            override fun onEmojiClick(emoji: Emoji) {
                val index = edtComment!!.selectionStart
                val editable = edtComment!!.text
                editable.insert(index, emoji.faceKey)
                FaceManager.handlerEmojiText(edtComment!!, editable, true)
            }

            override fun onCustomFaceClick(groupIndex: Int, customFace: CustomFace) {
            }
        })
        val beginTransaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replacement go through even after the fragment state
        // has been saved.
        beginTransaction.replace(R.id.mInputMoreView, mFaceFragment!!).commitAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    private fun getTxtConfig() {
        OkGo.post<String>(Constant.baseUrl + "/ptConfig")
            ?.upJson("{}")
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val beanBean = JsonUtils.getSuccessJsonBean(body)
                    if (beanBean?.result == "0") {
                        val commonResultBeanBean = JsonUtils.getCommonResultBeanBean(body)
                        if (commonResultBeanBean?.data != null) {
                            // Users whose chuansongmen is "1" get a plain hint. Others see the
                            // price from chuansongXz, which defaults to "1" when absent.
                            if (currentUser?.data?.chuansongmen == "1") {
                                tvChuanSong?.hint = "输入想说的话"
                            } else {
                                tvChuanSong?.hint =
                                    "输入想说的话," + (commonResultBeanBean.data?.chuansongXz
                                        ?: "1") + "钻石/条"
                            }
                        }
                    }
                }
            })

        OkGo.post<String>(Constant.baseUrl + "/csWords")
            ?.upJson("{}")
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val beanBean = JsonUtils.getSuccessJsonBean(body)
                    if (beanBean?.result == "0") {
                        val commonDataListBean = JsonUtils.getCommonDataListBean(body)
                        // Old chips are removed first, so a repeated load does not duplicate them.
                        flChuansong?.removeAllViews()
                        commonDataListBean?.dataList?.forEach {
                            val view = View.inflate(
                                mContext,
                                R.layout.item_chaunsongmen_layout, null
                            )
                            val tvSearchContent = view.findViewById<TextView>(R.id.tvSearchContent)
                            tvSearchContent.text = it.words ?: ""

                            // Tapping a chip copies its text into tvChuanSong, which the send
                            // button checks and sendChuanSongmen posts.
                            tvSearchContent.clickDelay {
                                tvChuanSong?.text = tvSearchContent.text?.toString() ?: ""
                            }
                            flChuansong?.addView(view)
                        }
                    }
                }
            })
    }

    /**
     * Posts the trimmed text and the roomId as JSON; a missing roomId is sent as an empty string.
     */
    private fun sendDanMu() {
        val map = mapOf("info" to (edtComment?.text?.trim()?.toString() ?: ""), "roomId" to (liveInfo?.data?.roomId ?: ""))
        // On result "0", the text still in edtComment is reported with type pos and then cleared.
        // Any other result shows resultNote, and a missing result does nothing.
        OkGo.post<String>(Constant.baseUrl + "/sendDanmu")?.upJson(JSONObject(map).toString())?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val beanBean = JsonUtils.getSuccessJsonBean(response?.body())
                if (beanBean?.result != null) {
                    if (beanBean.result == "0") {
                        lisetener?.inputResult(edtComment?.text?.trim()?.toString() ?: "", pos.toString())
                        edtComment?.setText("")
                    } else {
                        ToastUtils.show(beanBean.resultNote)
                    }
                }
            }
        })
        // The dialog closes right after the request is queued, without waiting for the reply.
        dismiss()
    }

    /**
     * Same request and reply handling as sendDanMu, aimed at the /sendQiaoqiaohua endpoint.
     */
    private fun sendQiaoQiaoHua() {
        val map = mapOf("info" to (edtComment?.text?.trim()?.toString() ?: ""), "roomId" to (liveInfo?.data?.roomId ?: ""))
        OkGo.post<String>(Constant.baseUrl + "/sendQiaoqiaohua")?.upJson(JSONObject(map).toString())?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val beanBean = JsonUtils.getSuccessJsonBean(response?.body())
                if (beanBean?.result != null) {
                    if (beanBean.result == "0") {
                        lisetener?.inputResult(edtComment?.text?.trim()?.toString() ?: "", pos.toString())
                        edtComment?.setText("")
                    } else {
                        ToastUtils.show(beanBean.resultNote)
                    }
                }
            }
        })
        dismiss()
    }

    /**
     * Sends the chosen phrase from tvChuanSong instead of the edit field. On success that phrase
     * is reported, and edtComment is cleared all the same.
     */
    private fun sendChuanSongmen() {
        val map = mapOf("info" to (tvChuanSong?.text?.trim()?.toString() ?: ""), "roomId" to (liveInfo?.data?.roomId ?: ""))
        OkGo.post<String>(Constant.baseUrl + "/sendCs")?.upJson(JSONObject(map).toString())?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val beanBean = JsonUtils.getSuccessJsonBean(response?.body())
                if (beanBean?.result != null) {
                    if (beanBean.result == "0") {
                        lisetener?.inputResult(tvChuanSong?.text?.trim()?.toString() ?: "", pos.toString())
                        edtComment?.setText("")
                    } else {
                        ToastUtils.show(beanBean.resultNote)
                    }
                }
            }
        })
        dismiss()
    }

    /**
     * Makes the field focusable in touch mode before asking for focus and opening the keyboard.
     */
    fun showSoft() {
        edtComment?.let {
            it.isFocusableInTouchMode = true
            it.isFocusable = true
            it.requestFocus()
            KeyboardUtils.openSoftKeyboard(it)
        }
    }

    @SuppressLint("ServiceCast")
    override fun dismiss() {
        try {
            rect = null
            val editText = edtComment
            if (editText is TextView) {
                editText.postDelayed({
                    val inputMethodManager = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0) //隐藏键盘
                }, 200)
            }
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        // Each start sets a full-width, bottom-aligned, undimmed transparent window and asks for
        // the keyboard to be visible.
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.dimAmount = 0f
            params.gravity = Gravity.BOTTOM
            attributes = params
            setWindowAnimations(R.style.main_menu_animstyle2)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }


    /**
     * The listener is attached to the activity's decor view, which outlives this view, so it is
     * removed here; otherwise it would keep running and calling dismiss after the view is gone.
     */
    override fun onDestroyView() {
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

}
