/*
 * Shows a centered dialog that asks the streamer to accept or decline an incoming link-up request
 * (type "1") or PK request (any other type), filled from the sender data in bean. On the first
 * call, show() inflates the layout once and keeps the found views in fields. Later calls reshow
 * the same dialog, and every call then refills the title, avatar, nickname, room ID, level badge
 * and nickname color. Each button posts the decision through agree or agreePK, picked by type, and
 * dismisses the dialog without waiting for the reply. A reply shows a toast only when the request
 * fails or its result code is not "0".
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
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
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.widget.LiXInCenterDialog

import org.json.JSONObject

/**
 * 连麦，PK接受
 */
class LiveAgreeLianMaiHodlder(
    private val activity: Activity?,
    private val bean: CommonResultBean?,
    private val type: String
) {

    /**
     * Created on the first show() and kept, so a repeat show() reuses the same inflated view
     * instead of inflating again.
     */
    private var dialog: AlertDialog? = null
    private var ivTittleBg: AppCompatImageView? = null
    private var closeIcon: AppCompatImageView? = null
    private var tvUserName: TextView? = null
    private var ivUserAvatar: ImageView? = null
    private var tvIdNum: TextView? = null
    private var ivLevel: AppCompatImageView? = null
    private var tvLevel: TextView? = null
    private var tvContent: TextView? = null
    private var tvTitle: TextView? = null
    private var tvAgree: TextView? = null
    private var tvRefund: TextView? = null
    private var ivUserLevel: ImageView? = null
    private var tvUserLevel: ShapeTextView? = null
    var callBack: BottomDialogClickCallBack? = null

    fun show() {
        AppUtil.debug("弹出", " LiveAgreeLianMaiHodlder--->")
        // Returns without inflating or showing anything when there is no live activity to attach
        // the dialog to.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            val view =
                View.inflate(activity, R.layout.agree_lianmai_dialog_layout, null)
            // 内容
            tvContent = view.findViewById(R.id.tvContent)

            // 标题
            tvTitle = view.findViewById(R.id.tvTitle)

            // 标题背景
            ivTittleBg = view.findViewById(R.id.ivTittleBg)

            // 用户头像
            ivUserAvatar = view.findViewById(R.id.ivUserAvatar)

            // 用户昵称
            tvUserName = view.findViewById(R.id.tvUserName)

            // 用户等级icon
            ivLevel = view.findViewById(R.id.ivLevel)

            // 用户等级
            tvLevel = view.findViewById(R.id.tvLevel)

            // 房间id
            tvIdNum = view.findViewById(R.id.tvIdNum)

            // 同意按钮
            tvAgree = view.findViewById(R.id.tvAgree)

            // 拒绝按钮
            tvRefund = view.findViewById(R.id.tvRefund)

            // 等级背景图
            ivUserLevel = view.findViewById<View>(R.id.levelGroup).findViewById(R.id.ivUserLevel)
            // Both level views are looked up inside the levelGroup container, not directly from
            // the root view.
            tvUserLevel =
                view.findViewById<View>(R.id.levelGroup).findViewById(R.id.tvUserLevel)

            // The dialog is created and shown in one call and stored here, so the else branch can
            // reshow it later.
            dialog = LiXInCenterDialog(activity, view, false, false).createAndShowDialog()
        } else {
            // The cached view fields from the first inflation are still valid, so the code below
            // refreshes the same widgets.
            dialog?.show()
        }

        // 背景图
        ivTittleBg?.visibility = if (type == "2") View.VISIBLE else View.GONE
        // 标题内容
        tvTitle?.text = if (type == "1") "连线邀请" else "PK邀请"
        // 用户头像
        GlideLoaderHelper.loadCircleUrl(activity, bean?.data?.uicon ?: "", ivUserAvatar!!)
        // 用户昵称
        tvUserName?.text = bean?.data?.uname ?: ""
        // 房间id
        tvIdNum?.text = "ID：${bean?.data?.roomId}"
        // 内容
        tvContent?.text = if (type == "1") {
            "邀请与您进行连线，是否接受？"
        } else {
            "邀请与您进行PK，是否接受？"
        }

        // 等级背景颜色
        UserLevelBgUtils.loadBgColor2(
            "",
            "",
            tvUserLevel,
            ivUserLevel,
            bean?.data?.level ?: "1",
            "2"
        )
        // 昵称颜色
        val cfLevel = bean?.data?.cfLevel
        // A null cfLevel falls back to "1", the same default the level badge uses above, and
        // "#29282D" is passed as the color argument.
        UserLevelBgUtils.loadNickNameColor(
            cfLevel ?: "1",
            tvUserName,
            "#29282D"
        )

        // 接受邀请按钮
        tvAgree?.clickDelay {
            // Type "1" goes to the link-up endpoint, and every other value goes to the PK
            // endpoint; for example, type "2" with accept calls agreePK("1").
            if (type == "1") {
                agree("1")
            } else {
                agreePK("1")
            }
            // The dialog closes as soon as the request is queued, before any reply, so a failure
            // is reported only by the toast in the callback.
            dialog?.dismiss()
        }
        // 拒绝邀请按钮
        tvRefund?.clickDelay {
            // Decline sends state "2" to the same endpoint that accept would use for this type.
            if (type == "1") {
                agree("2")
            } else {
                agreePK("2")
            }
            dialog?.dismiss()
        }
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

    /**
     * 连麦接受或者拒绝
     */
    private fun agree(type: String) {
        // The parameter type hides the class property of the same name and is the state sent to
        // the server: "1" accepts, "2" declines. A null bean or data sends an empty id.
        val body = mapOf(
            "state" to type,
            "id" to (bean?.data?.id ?: "")
        )
        // The map is serialized to a JSON body holding state and id and posted to
        // checkRoomLianmai.
        OkGo.post<String>("${Constant.baseUrl}/checkRoomLianmai")
            ?.upJson(JSONObject(body).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val responseBody = response?.body()
                    val result = JsonUtils.getSuccessJsonBean(responseBody)
                    // A response that does not parse, or has no result field, shows nothing, and
                    // result "0" is also silent; any other code shows resultNote as a toast.
                    if (result?.result != null) {
                        if (result.result != "0") {
                            ToastUtils.show(result.resultNote)
                        }
                    }
                }

                // A transport or HTTP failure shows only a generic network error toast, and the
                // dialog is already closed by then.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.show("网络请求异常")
                }
            })
    }

    /**
     * Pk接受或者拒绝
     */
    private fun agreePK(type: String) {
        // The body has the same shape as in agree, with state "1" or "2" plus the request id.
        val body = mapOf(
            "state" to type,
            "id" to (bean?.data?.id ?: "")
        )
        // Only the endpoint path differs from agree.
        OkGo.post<String>("${Constant.baseUrl}/checkRoomPk")
            ?.upJson(JSONObject(body).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val responseBody = response?.body()
                    val result = JsonUtils.getSuccessJsonBean(responseBody)
                    // Result handling matches agree: silent on "0" or unparsable replies, and a
                    // toast with resultNote otherwise.
                    if (result?.result != null) {
                        if (result.result != "0") {
                            ToastUtils.show(result.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.show("网络请求异常")
                }
            })
    }
}
