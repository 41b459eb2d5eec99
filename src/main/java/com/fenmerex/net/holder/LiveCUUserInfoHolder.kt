/*
 * Shows a bottom dialog with another user's profile inside a live room and fills it from a server
 * request. The first show call inflates the layout once and keeps the views in fields, and later
 * calls reuse them. Each show call registers the click handlers again, shows the dialog at once,
 * then posts userId and roomId to the detail endpoint. On a "0" result the returned profile goes
 * into userBean and drives every view. Click handlers read userBean when tapped, so before the
 * response arrives they pass the previous profile or null to callBack.
 */
package com.fenmerex.net.holder

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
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
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.widget.LiXinBottomDialog
import org.json.JSONObject

/**
 * Owns a single dialog for the given activity; every view field stays null until the first show
 * call inflates the layout.
 */
class LiveCUUserInfoHolder(private val activity: FragmentActivity) {
    private var dialog: Dialog? = null
    /**
     * Profile from the last successful detail response, read by each click handler and by
     * attentionOrCancle; nothing resets it, so a show for another user keeps the old profile until
     * its own response replaces it.
     */
    private var userBean: CommonResultBean.CommonResult? = null

    private var ivTXK: ImageView? = null
    private var tvCopy: TextView? = null
    private var tvNum: TextView? = null
    private var moreBtn: AppCompatImageView? = null
    private var ivUserIcon: ImageView? = null
    private var tvUserName: TextView? = null
    private var ivSex: AppCompatImageView? = null
    private var ivUserLevel: ImageView? = null
    private var tvUserLevel: ShapeTextView? = null
    private var ivShenFen: AppCompatImageView? = null
    private var tvIp: TextView? = null
    private var tvFans: TextView? = null
    private var tvAttention: TextView? = null
    private var tvChat: TextView? = null

    private var flLiang: View? = null
    private var tvLiangL: TextView? = null

    private var jumpRoom: View? = null
    private var attentionLayout: View? = null
    private var chatLayout: View? = null

    /**
     * Receives taps as position codes: 1 for more, 2 for avatar, 3 for attention and 4 for chat,
     * each with the current userBean; when it is null those taps only close the dialog.
     */
    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        /**
         * The profile defaults to null, so implementers must handle a tap that arrives before any
         * detail response.
         */
        fun clickItem(position: Int, liveUserInfo: CommonResultBean.CommonResult? = null)
    }

    /**
     * userId selects the profile to load; liveInfo describes the current room and currentUser the
     * signed-in user, and both are only read here.
     */
    fun show(userId: String, liveInfo: CommonResultBean?, currentUser: CommonResultBean?) {
        AppUtil.debug("弹出", " LiveCUUserInfoHolder--->")
        activity?.run {
            // Inside run, this is the activity, so nothing is shown or requested for a finishing
            // or destroyed activity.
            if (!isFinishing && !isDestroyed) {
                // Inflation and view lookup run only on the first call; later calls reuse the same
                // dialog and view references.
                if (dialog == null) {
                    val view = View.inflate(activity, R.layout.live_user_info_dialog_layout, null)
                    dialog = LiXinBottomDialog(activity, view)
                    chatLayout = view.findViewById(R.id.chatLayout)
                    attentionLayout = view.findViewById(R.id.attentionLayout)
                    jumpRoom = view.findViewById(R.id.jumpRoom)

                    ivTXK = view.findViewById(R.id.ivTXK)
                    tvNum = view.findViewById(R.id.tvNum)
                    ivUserIcon = view.findViewById(R.id.ivUserIcon)
                    moreBtn = view.findViewById(R.id.moreBtn)
                    tvUserName = view.findViewById(R.id.tvUserName)
                    ivSex = view.findViewById(R.id.ivSex)
                    ivUserLevel = view.findViewById(R.id.ivUserLevel)
                    tvUserLevel = view.findViewById(R.id.tvUserLevel)
                    ivShenFen = view.findViewById(R.id.ivShenFen)
                    tvCopy = view.findViewById(R.id.tvCopy)
                    tvIp = view.findViewById(R.id.tvIp)
                    tvFans = view.findViewById(R.id.tvFans)
                    tvAttention = view.findViewById(R.id.tvAttention)
                    tvChat = view.findViewById(R.id.tvChat)

                    flLiang = view.findViewById(R.id.flLiang)
                    tvLiangL = view.findViewById(R.id.tvLiangL)
                }

                // The dialog appears before the request, so the views show the previous profile or
                // the layout defaults until the response fills them.
                dialog?.show()

                tvCopy?.clickDelay {
                    // With no profile loaded yet this copies an empty string, yet still shows the
                    // success toast.
                    AppUtil.copy(this@LiveCUUserInfoHolder.activity,userBean?.idNo?:"")
                    ToastUtils.show("复制成功")
                }

                // 更多
                moreBtn?.clickDelay {
                    dialog?.dismiss()
                    callBack?.run {
                        clickItem(1, userBean)
                    }
                }
                // Hidden only when userId equals the signed-in user's id, e.g. "42" and "42" gives
                // GONE; a null currentUser compares against null, so the button shows.
                moreBtn?.visibility =
                    if (userId != currentUser?.data?.id) View.VISIBLE else View.GONE
                // 头像
                ivUserIcon?.clickDelay {
                    dialog?.dismiss()
                    callBack?.run {
                        clickItem(2, userBean)
                    }
                }

                // 关注
                attentionLayout?.clickDelay {
                    // Taps are ignored while the loaded profile has shenmistate "1"; the dialog
                    // stays open and callBack is not called.
                    if (userBean?.shenmistate == "1") {
                        return@clickDelay
                    }
                    dialog?.dismiss()
                    callBack?.run {
                        clickItem(3, userBean)
                    }
                }
                // 聊天
                chatLayout?.clickDelay {
                    dialog?.dismiss()
                    callBack?.run {
                        clickItem(4, userBean)
                    }
                }
                // 跳转直播
                jumpRoom?.clickDelay {
                    // Ignored when the current room's userType is "1"; otherwise the dialog closes
                    // and the loaded profile's room opens, with an empty id if no profile has
                    // loaded.
                    if (liveInfo?.data?.userType == "1") {
                        return@clickDelay
                    }
                    dialog?.dismiss()
                    JumpUtils.startLiveRoomActivity(activity, userBean?.roomId ?: "")
                }

                // A missing room id is sent as an empty string, so the JSON body looks like
                // {"userId":"42","roomId":""}.
                val roomId = liveInfo?.data?.roomId ?: ""
                val param = mapOf("userId" to userId, "roomId" to roomId)
                OkGo.post<String>(Constant.baseUrl + "/zhuboDetail")
                    ?.upJson(JSONObject(param).toString())
                    ?.execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>?) {
                            val body = response?.body()
                            val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                            // A missing body or missing result returns without touching the views;
                            // only "0" updates them, and any other result shows resultNote.
                            when (successJsonBean?.result ?: return) {
                                "0" -> {
                                    // A "0" result without data leaves userBean and all views
                                    // unchanged.
                                    JsonUtils.getCommonResultBeanBean(body)?.data?.let { bean ->
                                        userBean = bean
                                        //判断是否为同一个房间，不是的话隐藏
                                        jumpRoom?.visibility =
                                            if (
                                                bean.isLive == "1" &&
                                                bean.roomId != liveInfo?.data?.roomId &&
                                                liveInfo?.data?.userType != "1"
                                            ) {
                                                // Visible only when the user is live, in a room
                                                // other than the current one, and the current room's
                                                // userType is not "1"; e.g. isLive "1" with roomId
                                                // "9" against current "7" shows it.
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            }

                                        // ivTXK and ivUserIcon are force-unwrapped; they are
                                        // assigned during the first inflation, before any request
                                        // is sent.
                                        GlideLoaderHelper.loadUrl(
                                            this@run,
                                            bean.txk ?: "",
                                            ivTXK!!,
                                            false
                                        )
                                        GlideLoaderHelper.loadCircleUrl(
                                            this@run,
                                            bean.icon ?: "",
                                            ivUserIcon!!
                                        )
                                        tvUserName?.text = bean.nickName ?: ""
                                        ivSex?.setImageResource(
                                            if (bean.sex == "1") R.mipmap.ic_sex_nan else R.mipmap.ic_sex_nv
                                        )
                                        tvUserLevel?.text =
                                            if (bean.isSm == "1") (bean.level ?: "0") else (bean.cfLevel ?: "0")
                                        tvNum?.text = "ID:" + (bean.idNo ?: "")

                                        //靓仔id
                                        tvLiangL?.text = (bean.idNo ?: "")
                                        // When islh is "1" the id shows in the flLiang frame and
                                        // tvNum is hidden; both are filled with the same idNo, so
                                        // toggling only swaps which one is seen.
                                        if (bean.islh == "1") {
                                            flLiang?.visibility = View.VISIBLE
                                            tvNum?.visibility = View.GONE
                                        } else {
                                            flLiang?.visibility = View.GONE
                                            tvNum?.visibility = View.VISIBLE
                                        }
                                        tvIp?.text = "IP位置：" + (bean.city ?: "")

                                        // A missing follow count shows "0", but a missing fans
                                        // count shows nothing after the label.
                                        tvFans?.text =
                                            "关注：" + (bean.flowCount ?: "0") + "      粉丝：" + (bean.fansCount
                                                ?: "")

                                        // 关注
                                        tvAttention?.text =
                                            if (bean?.isGz == "1") "已关注" else "关注"
                                        // The level styling follows the same choice as the text,
                                        // level with "2" when isSm is "1", otherwise cfLevel with
                                        // "1"; a missing level defaults to "1" here, unlike "0" in
                                        // the text.
                                        if (bean.isSm == "1") {
                                            UserLevelBgUtils.loadBgColor2(
                                                "",
                                                "",
                                                tvUserLevel,
                                                ivUserLevel,
                                                bean.level ?: "1",
                                                "2"
                                            )
                                        } else {
                                            UserLevelBgUtils.loadBgColor2(
                                                "",
                                                "",
                                                tvUserLevel,
                                                ivUserLevel,
                                                bean.cfLevel ?: "1",
                                                "1"
                                            )
                                        }

                                        // Name colour always follows cfLevel, whatever isSm is,
                                        // with "#222222" passed as the last argument.
                                        UserLevelBgUtils.loadNickNameColor(
                                            bean.cfLevel ?: "1",
                                            tvUserName,
                                            "#222222"
                                        )
                                    }
                                }
                                else -> {
                                    ToastUtils.show(successJsonBean?.resultNote)
                                }
                            }
                        }

                        // Network failures only show a toast; the dialog stays open with whatever
                        // it showed before.
                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            ToastUtils.show("网络请求异常")
                        }
                    })
            }
        }
    }

    /**
     * Sends a follow or unfollow request for the profile in userBean; a missing profile sends an
     * empty zbId.
     */
    private fun attentionOrCancle() {
        //关注/取消关注
        val zbId = userBean?.id ?: ""
        // isGz "1" means already followed, so type "2" is sent; any other value, including null,
        // sends type "1".
        val type = if (userBean?.isGz == "1") "2" else "1"
        val param = mapOf("zbId" to zbId, "type" to type)
        OkGo.post<String>(Constant.baseUrl + "/flawZb")
            ?.upJson(JSONObject(param).toString())
            ?.execute(object :
                StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                }
            })
    }
}
