/*
 * Shows a bottom dialog for a red packet in a live room and lets the user try to grab it. show()
 * builds the dialog views once, wires the info icon and the action button, clears old condition
 * labels, shows the dialog and then posts to /hongbaoDetail. That response fills mData and decides
 * canLing from either the start date or the canGet flag. It also sets the button text and adds one
 * condition label. When canLing is true the button calls qiang(), which posts hbId and roomId to
 * /getPacket and on success notifies callBack and opens LiveRedPackageResultHolder. Because
 * canLing starts false, pressing the button before the detail response arrives only dismisses the
 * dialog.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.TimeUtils
import com.fenmerex.net.widget.FlowLayout
import com.fenmerex.net.widget.LiXinBottomDialog
import org.json.JSONObject

/**
 * Each instance keeps at most one dialog; if activity is null, show() does nothing.
 */
class LiveGetRedPackageHolder(
    private val activity: Activity?,
    private val liveInfo: CommonResultBean?,
    private val currentUser: CommonResultBean?,
    private val baoId: String
) {

    /**
     * Receives clickItem(0) only after a grab request returns result "0".
     */
    var callBack: BottomDialogClickCallBack? = null
    private var dialog: Dialog? = null
    private var ivInfo: AppCompatImageView? = null
    private var flLayout: FlowLayout? = null
    private val mLableList = ArrayList<ShapeTextView>()
    /**
     * Set from the latest detail response; qiang() reads its id.
     */
    private var mData: CommonResultBean.CommonResult? = null
    private var tvSend: TextView? = null
    /**
     * Written only in the detail success path and read by the button handler.
     */
    private var canLing = false //是否能领取红包

    fun show() {
        AppUtil.debug("弹出", " LiveGetRedPackageHolder--->")
        // Skips showing when the activity is finishing or destroyed, so the dialog is never
        // attached to a dead window.
        if (null != activity
            && !activity.isFinishing
            && !activity.isDestroyed) {
            // Views are inflated only on the first call; later calls reuse the same dialog and
            // view references.
            if (dialog == null) {
                val view =
                    View.inflate(activity, R.layout.live_get_red_package_layout, null)
                dialog = LiXinBottomDialog(activity, view)
                ivInfo = view.findViewById(R.id.ivInfo)
                flLayout = view.findViewById(R.id.flLayout)
                tvSend = view.findViewById(R.id.tvSend)

            }
            // Handlers are set again on every show(); they read canLing and mData when clicked,
            // not when they are set.
            ivInfo?.clickDelay {
                JumpUtils.startH5Activity(activity, Constant.h5Host + "8", "红包说明")

            }
            tvSend?.clickDelay {
                if (canLing == true) {
                    qiang()
                } else {
                    dialog?.dismiss()

                }


            }
            // Clearing before the request stops labels from earlier show() calls from piling up,
            // since each detail response adds one.
            flLayout?.removeAllViews()
            mLableList.clear()
            dialog?.show()

            request()

        }
    }

    private fun request() {
        // A missing room id is sent as an empty string.
        val roomId = liveInfo?.data?.roomId ?: ""
        val map = mapOf("baoId" to baoId, "roomId" to roomId)
        val request =
            OkGo.post<String>((Constant.baseUrl + "/hongbaoDetail").toString())
        request.upJson(JSONObject(map).toString()).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body = response?.body()
                val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                // Any result other than "0", or an unparsable body, leaves the dialog with the
                // layout's default button text and no label.
                if (successJsonBean != null && successJsonBean.result != null) {
                    when (successJsonBean.result) {
                        "0" -> {//红包详情

                            val commonResultBeanBean =
                                JsonUtils.getCommonResultBeanBean(body)
                            if (commonResultBeanBean != null) {
                                commonResultBeanBean.data?.let { bean ->
                                    mData = bean
                                    // With no startDate, eligibility comes from canGet. For
                                    // example, "1" gives true. Otherwise the start stamp is
                                    // compared with now: a past start gives true ("抢红包"), and a
                                    // future start gives false ("做任务").
                                    if (mData?.startDate.isNullOrEmpty()) {
                                        canLing = mData?.canGet == "1"
                                    } else {
                                        val startDate = mData?.startDate
                                            ?: System.currentTimeMillis().toString()
                                        val dateToStamp = TimeUtils.dateToStamp(startDate!!)
                                        canLing = System.currentTimeMillis() > dateToStamp
                                    }
                                    tvSend?.text = if (canLing == true) {
                                        "抢红包"
                                    } else {
                                        "做任务"
                                    }
                                    // Adds one condition label for this packet and gives it a 1dp
                                    // stroke.
                                    val inflate = View.inflate(
                                        activity,
                                        R.layout.item_red_tiaojian_layout,
                                        null
                                    )
                                    flLayout?.addView(inflate)
                                    val tvLabelName =
                                        inflate.findViewById<ShapeTextView>(R.id.tvLabelName)
                                    tvLabelName.shapeBuilder?.setShapeStrokeWidth(
                                        PixelUtils.dip2px(
                                            activity,
                                            1f
                                        )
                                    )
                                        ?.setShapeStrokeColor(Color.parseColor("#FFE6B1"))
                                        ?.into(tvLabelName)

                                    // Type codes "1" to "5" map to condition texts; any other
                                    // value keeps the layout's default label text.
                                    when (bean.type) {
                                        "1" -> tvLabelName?.text = "无条件"
                                        "2" -> tvLabelName?.text = "分享房间"
                                        "3" -> tvLabelName?.text = "关注主播"
                                        "4" -> tvLabelName?.text = "直播间发言"
                                        "5" -> tvLabelName?.text = "赠送任意礼物"
                                    }

                                }
                            }


                        }
                        else -> {

                        }


                    }
                }
            }

        })


    }

    private fun qiang() {
        // Falls back to an empty id when no detail response has arrived.
        val id = mData?.id ?: ""
        val roomId = liveInfo?.data?.roomId ?: ""
        val map = mapOf("hbId" to id, "roomId" to roomId)
        val request =
            OkGo.post<String>((Constant.baseUrl + "/getPacket").toString())
        request.upJson(JSONObject(map).toString()).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body = response?.body()

                val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                if (successJsonBean != null && successJsonBean.result != null) {
                    // Result "0" means the grab succeeded; any other result shows the server's
                    // resultNote as a toast.
                    when (successJsonBean.result) {
                        "0" -> {
                            // The callback fires before the dialog is dismissed and the result
                            // dialog opens.
                            callBack?.clickItem(0)
                            dialog?.dismiss()

                            val noResultBean =
                                JsonUtils.getNoResultBean(body)
                            if (noResultBean != null) {
                                // The result dialog opens only if the body parses into a result
                                // bean.
                                LiveRedPackageResultHolder(activity).show(noResultBean)
                            }


                        }
                        else -> {
                            ToastUtils.show(successJsonBean.resultNote)

                        }


                    }
                }
            }

            // Transport failures show a generic toast, while server-side refusals are handled in
            // onSuccess.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                ToastUtils.show("网络请求异常")
            }
        })


    }

    /**
     * Gives the item at position a 1dp stroke and every other item in mLableList a 0 stroke, all
     * in the same colour.
     */
    private fun updateItemView(position: Int) {
        mLableList.forEachIndexed { index, itemView ->
            itemView.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(
                    activity,
                    if (index == position) 1f else 0f
                )
            )
                ?.setShapeStrokeColor(
                    Color.parseColor(
                        "#FFE6B1"
                    )
                )?.into(mLableList[index])
        }

    }


    /**
     * Implemented by the caller to learn that a grab succeeded; the position passed is 0.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
