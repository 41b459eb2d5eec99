/*
 * Builds and shows a bottom dialog in which the current user types a message and posts it to the
 * server for the live room in liveInfo. show() inflates the layout once and keeps the view
 * references in fields. Each call then fills the name, avatar and level badges from currentUser,
 * wires the close and send buttons, shows the dialog and requests config to set the button and
 * hint text. Sending goes through hanhua(), which wraps an OkGo POST in showLoading and
 * dismissLoading from BaseLoadingHolder. Both network callbacks write to the cached views, so they
 * depend on show() having inflated them first.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.widget.LiXinBottomDialog
import org.json.JSONObject

/**
 * All three arguments may be null. A null activity makes show() return without doing anything, and
 * null beans fall back to the defaults in the string templates.
 */
class LiveHanHuaHolder(
    private val activity: Activity?,
    private val liveInfo: CommonResultBean?,
    private val currentUser: CommonResultBean?,
) : BaseLoadingHolder(activity) {
    var callBack: BottomDialogClickCallBack? = null
    private var userLevelLayout: View? = null
    private var userLevelLayout2: View? = null
    private var ivUserAvatar: ImageView? = null
    private var tvUserName: TextView? = null
    private var ivUserLevel: ImageView? = null
    private var tvUserLevel: ShapeTextView? = null
    private var edtComment: EditText? = null
    private var tvCount: TextView? = null
    private var tvStartBtn: TextView? = null
    /**
     * A null dialog also means the views have not been looked up yet, so show() uses it to decide
     * whether to inflate.
     */
    private var dialog: Dialog? = null
    private var tvLeftCount: TextView? = null
    private var closeIcon: AppCompatImageView? = null
    //////////////////////////////勋贵//////////////////////////
    private var ivUserLevel2: ImageView? = null
    private var tvUserLevel2: ShapeTextView? = null

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }


    public fun show() {
        AppUtil.debug("弹出", " LiveHanHuaHolder--->")
        // Returns before touching any view when the activity is gone, because building or showing
        // a Dialog on a finishing or destroyed Activity would fail.
        if (null == activity || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Inflation and findViewById run only on the first call. Later calls reuse the same dialog
        // and views.
        if (null == dialog) {
            val inflate =
                View.inflate(activity, R.layout.live_hanhua_layout, null)
            dialog = LiXinBottomDialog(activity, inflate)
            userLevelLayout = inflate.findViewById(R.id.include)
            userLevelLayout2 = inflate.findViewById(R.id.userLevelLayout2)
            ivUserAvatar = inflate.findViewById(R.id.ivUserAvatar)
            tvUserName = inflate.findViewById(R.id.tvUserName)
            // Both level layouts contain views with the same ivUserLevel and tvUserLevel ids. Each
            // one is looked up inside its own parent, because a lookup from the root would return
            // the first match twice.
            ivUserLevel = userLevelLayout?.findViewById(R.id.ivUserLevel)
            tvUserLevel = userLevelLayout?.findViewById(R.id.tvUserLevel)
            edtComment = inflate.findViewById(R.id.edtComment)
            tvCount = inflate.findViewById(R.id.tvCount)
            tvStartBtn = inflate.findViewById(R.id.tvStartBtn)
            tvLeftCount = inflate.findViewById(R.id.tvLeftCount)
            closeIcon = inflate.findViewById(R.id.closeIcon)

            //////////////////////////////勋贵//////////////////////////
            ivUserLevel2 = userLevelLayout2?.findViewById(R.id.ivUserLevel)
            tvUserLevel2 = userLevelLayout2?.findViewById(R.id.tvUserLevel)
            //////////////////////////////勋贵//////////////////////////
        }

        closeIcon?.clickDelay {
            dialog?.dismiss()
        }


        edtComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvCount?.let {
                    // Shows the trimmed length of the text, so typing "  hi " shows "2/30". It
                    // falls back to "0" when the text is null.
                    it.setText("${edtComment?.text?.toString()?.trim()?.length ?: "0"}/30")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })



        // The badge text defaults to "0" here, while the colour call below defaults the same level
        // to "1".
        tvUserLevel?.setText("${currentUser?.data?.cfLevel ?: "0"}")
        tvUserName?.setText("${currentUser?.data?.nickName ?: ""}")
        GlideLoaderHelper.loadCircleUrl(activity, "${currentUser?.data?.icon ?: ""}", ivUserAvatar!!)

        UserLevelBgUtils.loadBgColor2(
            "",
            "",
            tvUserLevel,
            ivUserLevel,
            "${currentUser?.data?.cfLevel ?: "1"}",
        "1"

        )

        // The second badge appears only when guizuLevel is neither null nor empty. Otherwise it is
        // removed from the layout with GONE.
        if (!currentUser?.data?.guizuLevel.isNullOrEmpty()) {
            userLevelLayout2?.setVisibility(View.VISIBLE)
        } else {
            userLevelLayout2?.setVisibility(View.GONE)
        }
        UserLevelBgUtils.loadBgColor2(
            "",
            "",
            tvUserLevel2,
            ivUserLevel2,
            "${currentUser?.data?.guizuLevel ?: "1"}",
            "3"
        )

        UserLevelBgUtils.loadNickNameColor("${currentUser?.data?.cfLevel ?: "1"}",
            tvUserName, "#ffffff")




        tvStartBtn?.clickDelay {
            // Input that is empty or only whitespace shows a toast and returns, so no request is
            // sent.
            var inputText = edtComment?.text.toString().trim()
            if (inputText.isEmpty()) {
                ToastUtils.show("请输入喊话内容")
                return@clickDelay
            }


            hanhua()

        }
        dialog?.show()

        // Runs after the dialog is visible on every show(), so the button and hint keep their
        // layout text until the response arrives.
        getTxtConfig()
    }

    private fun getTxtConfig() {
        val jsonStr = "{}"
        // Posts an empty JSON object. Only a response whose result is "0" updates the views, and
        // there is no onError override here.
        OkGo.post<String>(Constant.baseUrl + "/ptConfig").upJson(jsonStr)
            .execute(object :
                StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val bodyStr = response?.body()
                    var successJsonBean = JsonUtils.getSuccessJsonBean(bodyStr)
                    successJsonBean?.result?.let {
                        if (it == "0") {
                            // The same body is parsed a second time, now into CommonResultBean, to
                            // read the price field hanhuaXz.
                            var beanCommonResultBeanBean = JsonUtils.getCommonResultBeanBean(bodyStr)
                            beanCommonResultBeanBean?.data?.let {
                                // When quanzhanhanhua is "1", the button shows no price. Otherwise
                                // the price from hanhuaXz, or "1" when it is null, is put into
                                // both the button and the hint.
                                if (currentUser?.data?.quanzhanhanhua == "1") {
                                    tvStartBtn?.setText("发送")
                                    edtComment?.setHint("输入你想说的话，全部直播间可见")
                                } else {
                                    tvStartBtn?.setText("发送（${it.hanhuaXz ?: "1"}星钻 ）")
                                    edtComment?.setHint("输入你想说的话，全部直播间可见（${it.hanhuaXz ?: "1"}星钻/条）")
                                }
                            }

                        }
                    }
                }
            })
    }

    private fun hanhua() {

        showLoading()

        val inputText = edtComment?.text?.trim()?.toString() ?: ""
        val roomId = liveInfo?.data?.roomId ?: ""
        // Becomes a body such as {"info":"hi","roomId":"42"}. roomId is sent as an empty string
        // when liveInfo has none.
        val map = mapOf(
            "info" to inputText,
            "roomId" to roomId
        )
        OkGo.post<String>(Constant.baseUrl + "/wordWords").upJson(JSONObject(map).toString()).execute(
            object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    dismissLoading()
                    val bodyStr = response?.body()
                    var successJsonBean = JsonUtils.getSuccessJsonBean(bodyStr)
                    // A result of "0" closes the dialog. Any other value shows resultNote as a
                    // toast and leaves the dialog open. A null result does nothing beyond hiding
                    // the loading view.
                    successJsonBean?.result?.let {
                        if (it == "0") {
                            dialog?.dismiss()
                        } else {
                            ToastUtils.show(successJsonBean.resultNote)
                        }
                    }
                }

                // Only the loading view is hidden, so the dialog and the typed text stay in place.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                }
            })

    }


}
