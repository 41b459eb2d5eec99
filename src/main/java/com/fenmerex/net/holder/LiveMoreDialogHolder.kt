/*
 * Shows a reusable bottom sheet of moderation actions for one user in a live room, choosing which
 * rows to reveal by comparing the viewer's role in the room with the target user's role and
 * current mute and entry-ban flags. show builds the dialog once, then on each call sets row labels
 * and attaches click handlers that capture the user and room passed in. Each action row posts a
 * JSON toggle request, dismisses the sheet and reports its index through callBack, while the last
 * row opens a report screen instead. A non-zero server result is shown as a toast carrying the
 * server's note.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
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
import com.fenmerex.net.widget.LiXinBottomDialog
import org.json.JSONObject

/**
 * activity may be null; show then does nothing, and it also does nothing while the activity is
 * finishing or destroyed.
 */
class LiveMoreDialogHolder(private val activity: Activity?) {

    /**
     * Created lazily on the first show and kept afterwards, so the four row views stay bound to
     * that one inflated layout.
     */
    private var dialog: Dialog? = null

    private var tvItem1: TextView? = null
    private var tvItem2: TextView? = null
    private var tvItem3: TextView? = null
    private var tvItem4: TextView? = null
    /**
     * Receives 0, 1 or 2 for the manager, mute and entry-ban rows; the report row never calls it.
     */
    var callBack: BottomDialogClickCallBack? = null

    fun show(userInfo: CommonResultBean.CommonResult?, liveInfo: CommonResultBean?) {
        AppUtil.debug("弹出", " LiveMoreDialogHolder--->")
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Inflation and view lookup run only on the first call, so later calls reuse the same
            // dialog and row views.
            if (dialog == null) {
                val dialogLayout =
                    View.inflate(activity, R.layout.bottom_live_more_dialog_layout, null)
                dialog = LiXinBottomDialog(activity, dialogLayout)
                dialogLayout.findViewById<View>(R.id.tvCancel).clickDelay {
                    dialog?.dismiss()
                }
                tvItem1 = dialogLayout.findViewById(R.id.tvItem1)
                tvItem2 = dialogLayout.findViewById(R.id.tvItem2)
                tvItem3 = dialogLayout.findViewById(R.id.tvItem3)
                tvItem4 = dialogLayout.findViewById(R.id.tvItem4)
            }

            //房主
            when {
                // A viewer of type "1" gets the manager, mute and entry-ban rows for any target
                // whose type is not "1"; each label reflects current state, e.g. a target with
                // userType "2" and isJy "1" shows the remove-admin and unmute texts.
                liveInfo?.data?.userType == "1" -> {
                    if (userInfo?.userType != "1") {
                        tvItem1?.visibility = View.VISIBLE
                        tvItem1?.text = if (userInfo?.userType == "2") "取消管理员" else "设为管理员"
                        tvItem2?.visibility = View.VISIBLE
                        tvItem2?.text = if (userInfo?.isJy == "1") "取消禁言" else "本场禁言"
                        tvItem3?.visibility = View.VISIBLE
                        tvItem3?.text = if (userInfo?.isJj == "1") "取消禁进" else "本场禁进"
                    }

                }
                // A viewer of type "2" may act only on targets of type "3" and gets the mute and
                // entry-ban rows but no manager row; any other viewer type leaves every row as it
                // was.
                liveInfo?.data?.userType == "2" -> { //管理员
                    if (userInfo?.userType == "3") {
                        tvItem2?.visibility = View.VISIBLE
                        tvItem3?.visibility = View.VISIBLE
                        tvItem2?.text = if (userInfo.isJy == "1") "取消禁言" else "本场禁言"
                        tvItem3?.text = if (userInfo.isJj == "1") "取消禁进" else "本场禁进"
                    }
                }
            }


            // The request is sent asynchronously, so the sheet closes and callBack fires before
            // the server has answered.
            tvItem1?.clickDelay {
                setManger(userInfo, liveInfo)
                dialog?.dismiss()
                callBack?.clickItem(0, userInfo)
            }
            tvItem2?.clickDelay {
                setJY(userInfo, liveInfo)
                dialog?.dismiss()
                callBack?.clickItem(1, userInfo)
            }
            tvItem3?.clickDelay {
                setJJ(userInfo, liveInfo)
                dialog?.dismiss()
                callBack?.clickItem(2, userInfo)
            }
            tvItem4?.clickDelay {
                dialog?.dismiss()
                // Missing ids are passed to the report screen as empty strings rather than
                // stopping the jump.
                val id = userInfo?.id ?: ""
                val roomId = liveInfo?.data?.roomId ?: ""
                JumpUtils.startReportActivity(activity, id, roomId)
            }

            dialog?.show()
        }
    }

    /**
     * Sends type "0" when the target is currently type "2" and "1" otherwise, e.g. a target of
     * type "3" yields "1"; a missing room or user id is sent as an empty string.
     */
    private fun setManger(userInfo: CommonResultBean.CommonResult?, liveInfo: CommonResultBean?) {
        val roomId = liveInfo?.data?.roomId ?: ""
        val id = userInfo?.id ?: ""
        val params = mapOf(
            "roomId" to roomId,
            "userId" to id,
            "type" to if (userInfo?.userType == "2") "0" else "1"
        )
        OkGo.post<String>(Constant.baseUrl + "/setGlUser")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                // Only the success callback is overridden, so a failed request produces no toast.
                override fun onSuccess(response: Response<String>?) {
                    val data = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(data)
                    //结果为0表示成功，否则提示错误信息
                    if (bean?.result != "0") {
                        val msg = bean?.resultNote ?: ""
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    /**
     * Toggles mute against isJy: isJy "1" sends type "0", any other value, including null, sends
     * "1".
     */
    private fun setJY(userInfo: CommonResultBean.CommonResult?, liveInfo: CommonResultBean?) {
        val roomId = liveInfo?.data?.roomId ?: ""
        val id = userInfo?.id ?: ""
        val params = mapOf(
            "roomId" to roomId,
            "userId" to id,
            "type" to if (userInfo?.isJy == "1") "0" else "1"
        )
        OkGo.post<String>(Constant.baseUrl + "/setJyUser")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(data)
                    //结果为0表示成功，否则提示错误信息
                    if (bean?.result != "0") {
                        val msg = bean?.resultNote ?: ""
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    /**
     * Toggles the entry ban against isJj in the same way, so isJj "1" sends "0" and anything else
     * sends "1".
     */
    private fun setJJ(userInfo: CommonResultBean.CommonResult?, liveInfo: CommonResultBean?) {
        val roomId = liveInfo?.data?.roomId ?: ""
        val id = userInfo?.id ?: ""
        val params = mapOf(
            "roomId" to roomId,
            "userId" to id,
            "type" to if (userInfo?.isJj == "1") "0" else "1"
        )
        OkGo.post<String>(Constant.baseUrl + "/setJjUser")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(data)
                    //结果为0表示成功，否则提示错误信息
                    if (bean?.result != "0") {
                        val msg = bean?.resultNote ?: ""
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    /**
     * Posts only roomId and userId, with no type, and handles the result like the toggle requests.
     */
    private fun report(userInfo: CommonResultBean.CommonResult?, liveInfo: CommonResultBean?) {
        val roomId = liveInfo?.data?.roomId ?: ""
        val id = userInfo?.id ?: ""
        val params = mapOf(
            "roomId" to roomId,
            "userId" to id
        )
        OkGo.post<String>(Constant.baseUrl + "/jubaoUser")
            ?.upJson(JSONObject(params).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(data)
                    //结果为0表示成功，否则提示错误信息
                    if (bean?.result != "0") {
                        val msg = bean?.resultNote ?: ""
                        ToastUtils.show(msg)
                    }
                }
            })
    }

    /**
     * position follows the row order in the sheet: 0 for the manager row, 1 for mute, 2 for the
     * entry ban.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, userInfo: CommonResultBean.CommonResult?)
    }
}
