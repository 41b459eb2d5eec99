/*
 * Shows another user's profile in a bottom-sheet dialog and fetches that profile from the server
 * each time it opens. On the first call to show, the layout is inflated once, and the view
 * references are cached in fields that later calls reuse. Each show then registers the click
 * handlers and posts the user ID to /otherInfo. On success, the returned record is stored in
 * userBean and written into the cached views. The click handlers read userBean only when tapped
 * and hand it to callBack with a position code, so the owner must set callBack to react to follow
 * and chat taps.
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
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.widget.LiXinBottomDialog
import org.json.JSONObject

/**
 * Holds a nullable activity, and show returns early without doing anything when it is null,
 * finishing or destroyed.
 */
class UserInfoHolder(private val activity: FragmentActivity?) {

    /**
     * Created lazily on the first show and reused afterwards; every view field below stays null
     * until that first call.
     */
    private var dialog: Dialog? = null

    private var ivUserIcon: ImageView? = null
    private var tvUserName: TextView? = null
    private var ivSex: AppCompatImageView? = null
    private var ivUserLevel: ImageView? = null
    private var tvUserLevel: ShapeTextView? = null
    private var ivShenFen: AppCompatImageView? = null
    private var tvCopy: TextView? = null
    private var tvIp: TextView? = null
    private var tvFans: TextView? = null
    private var tvAttention: TextView? = null
    private var chatLayout: View? = null
    private var livingBtn: View? = null
    private var tvSchool: TextView? = null
    private var tvPos: TextView? = null
    private var tvBirthday: TextView? = null
    private var tvHome: TextView? = null
    private var tvInfo: TextView? = null
    private var attentionLayout: View? = null
    private var tvNum:TextView? = null
    private var flLiang:View? = null
    private var ivTXK:ImageView? = null
    private var tvLiangL:TextView? = null

    /**
     * Last profile returned by /otherInfo; it keeps the previous user's record until a new
     * successful response replaces it.
     */
    private var userBean: CommonResultBean.CommonResult? = null


    fun show(userId: String) {
        // A finishing or destroyed activity cannot host a dialog or Glide load, so nothing is
        // inflated or requested in that state.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true
        ) return

        // Inflation happens only once, so on later calls the views still show the previous user's
        // data until the new response fills them.
        if (dialog == null) {
            val sheetView =
                View.inflate(activity, R.layout.user_info_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, sheetView)

            livingBtn = sheetView.findViewById(R.id.livingBtn)
            ivUserIcon = sheetView.findViewById(R.id.iv_user_icon)
            tvUserName = sheetView.findViewById(R.id.tvUserName)
            ivSex = sheetView.findViewById(R.id.ivSex)
            // The level icon and text sit inside the layout_level container, so they are looked up
            // through that view rather than directly on the sheet.
            ivUserLevel = sheetView.findViewById<View>(R.id.layout_level).findViewById(R.id.ivUserLevel)
            tvUserLevel = sheetView.findViewById<View>(R.id.layout_level).findViewById(R.id.tvUserLevel)

            ivShenFen = sheetView.findViewById(R.id.ivShenFen)
            tvCopy = sheetView.findViewById(R.id.tvCopy)
            tvIp = sheetView.findViewById(R.id.tvIp)
            tvFans = sheetView.findViewById(R.id.tvFans)
            tvAttention = sheetView.findViewById(R.id.tvAttention)
            chatLayout = sheetView.findViewById(R.id.chatLayout)
            tvBirthday = sheetView.findViewById(R.id.tvBirthday)
            tvHome = sheetView.findViewById(R.id.tvHome)
            tvInfo = sheetView.findViewById(R.id.tvInfo)
            tvSchool = sheetView.findViewById(R.id.tvSchool)
            tvPos = sheetView.findViewById(R.id.tvPos)
            tvNum = sheetView.findViewById<TextView>(R.id.tvNum)
            ivTXK = sheetView.findViewById<ImageView>(R.id.ivTXK)
            flLiang = sheetView.findViewById<View>(R.id.fl_liang)
            tvLiangL = sheetView.findViewById<TextView>(R.id.tvLiangL)
            attentionLayout = sheetView.findViewById(R.id.attentionLayout)
        }
        // A fixed image URL is loaded into the avatar as soon as the dialog opens; a successful
        // response later loads the user's own icon over it.
        ivUserIcon?.let {
            GlideLoaderHelper.loadCircleUrl(
                activity,
                "https://img0.baidu.com/it/u=3898093452,3993207433&fm=253&app=138&size=w931&n=0&f=JPEG&fmt=auto?sec=1684861200&t=abd02adfd518ffb4f62b54bb98b2ecfb",
                it
            )
        }
        dialog?.show()
        // These handlers read userBean when tapped, so a tap before the response arrives copies an
        // empty ID or passes null to callBack.
        tvCopy?.clickDelay {
            val id = userBean?.idNo ?: ""
            AppUtil.copy(activity, id)
            ToastUtils.show("复制成功")
        }

        ivUserIcon?.clickDelay {
        }

        // The follow area reports position 3 and then dismisses, while the chat area below
        // dismisses first and then reports position 4.
        attentionLayout?.clickDelay {
            callBack?.clickItem(3, userBean)
            dialog?.dismiss()
        }

        chatLayout?.clickDelay {
            dialog?.dismiss()
            callBack?.clickItem(4, userBean)
        }

        // The request body is a one-field JSON object of the form {"userId": userId}.
        var params = mapOf<String, String>(
            Pair("userId", userId)
        )

        var request = OkGo.post<String>(Constant.baseUrl + "/otherInfo")
        request?.upJson(JSONObject(params).toString())?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(body)
                // A missing parse result or a null result code ends the callback silently; only
                // "0" fills the views, and any other code shows the server's resultNote as a
                // toast.
                val result = jsonBean?.result ?: return
                if (result == "0") {
                    val bean = JsonUtils.getCommonResultBeanBean(body)
                    // When data is null, neither userBean nor any view is updated.
                    bean?.data?.let { userInfo ->
                        userBean = userInfo
                        GlideLoaderHelper.loadUrl(
                            mContext = activity,
                            url = userInfo.txk ?: "",
                            imageView = ivTXK!!,
                            isCenterCrop = false
                        )
                        GlideLoaderHelper.loadCircleUrl(
                            activity,
                            userInfo.icon ?: "",
                            ivUserIcon!!
                        )
                        tvUserName?.text = userInfo.nickName ?:""
                        ivSex?.let { it.setImageResource(if (userInfo.sex == "1") R.mipmap.ic_sex_nan else R.mipmap.ic_sex_nv) }
                        // Verified users (isSm "1") show level and others show cfLevel; for
                        // example, with isSm "1" and level null the text reads "0", while the
                        // background call below is made with level "1" and type "2".
                        var level = if (userInfo.isSm == "1") userInfo.level ?:"0" else userInfo.cfLevel ?:"0"
                        tvUserLevel?.text = level
                        tvNum?.text = "ID:" + (userInfo.idNo?:"")
                        tvLiangL?.text = (userInfo.idNo?:"")

                        // A special ("pretty") ID is shown in its own frame instead of the plain ID line
                        val isLight = userInfo.islh == "1"
                        if (isLight){
                            flLiang?.visibility = View.VISIBLE
                            tvNum?.visibility = View.GONE
                        }else{
                            flLiang?.visibility = View.GONE
                            tvNum?.visibility = View.VISIBLE
                        }
                        tvIp?.text = "IP位置：" + (userInfo.city?:"")
                        // The two counts fall back differently: a missing flowCount shows "0", but
                        // a missing fansCount shows nothing.
                        tvFans?.text = "关注：" + (userInfo.flowCount?:"0") + "      粉丝：" + (userInfo.fansCount?:"")
                        tvAttention?.text = if (userInfo.isGz == "1") "已关注" else "关注"
                        // The live button is visible only when isLive is exactly "1"; any other
                        // value, including null, hides it.
                        livingBtn?.visibility = if (userInfo.isLive == "1") View.VISIBLE else View.GONE
                        tvInfo?.text = userInfo.sign?.toString() ?: ""
                        tvSchool?.text = "学历：" + (userInfo.xueli?:"")
                        tvPos?.text = userInfo.shengao ?: ""
                        tvHome?.text = userInfo.home ?:""
                        tvBirthday?.text = userInfo.birthday?:""
                        // The type passed here matches the level source chosen above: "2" with
                        // level for verified users and "1" with cfLevel otherwise.
                        if (userInfo.isSm == "1"){
                            UserLevelBgUtils.loadBgColor2(
                                color = "",
                                icon = "",
                                txtView = tvUserLevel,
                                ivUserLevel = ivUserLevel,
                                level = userInfo.level ?:"1",
                                type = "2"
                            )
                        }else{
                            UserLevelBgUtils.loadBgColor2(
                                color = "",
                                icon = "",
                                txtView = tvUserLevel,
                                ivUserLevel = ivUserLevel,
                                level = userInfo.cfLevel ?:"1",
                                type = "1"
                            )
                        }
                        // The nickname colour always follows cfLevel, whatever isSm is, with
                        // #222222 passed in as the colour argument.
                        UserLevelBgUtils.loadNickNameColor(userInfo.cfLevel?:"1", tvUserName,"#222222")
                    }
                } else {
                    ToastUtils.show(jsonBean.resultNote)
                }
            }
        })
    }

    /**
     * Toggles following for the cached user: isGz "1" sends type "2", and anything else sends type
     * "1". The response is read but not parsed, so userBean.isGz and the follow label are left
     * unchanged.
     */
    private fun attentionOrCancle() {
        val zbId = userBean?.id ?: ""
        val type = if (userBean?.isGz == "1") "2" else "1"
        val params = mapOf<String, String>(
            Pair("zbId", zbId),
            Pair("type", type),
        )
        var request = OkGo.post<String>(Constant.baseUrl + "/flawZb")
        request?.upJson(JSONObject(params).toString())?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                response?.body()
            }
        })
    }

    /**
     * Set by the owner of this holder; while it is null, the follow and chat taps only dismiss the
     * dialog.
     */
    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        /**
         * In this holder, position is 3 for the follow area and 4 for the chat area, and
         * liveUserInfo is the cached userBean, which can be null.
         */
        fun clickItem(position: Int, liveUserInfo: CommonResultBean.CommonResult? = null)
    }
}
