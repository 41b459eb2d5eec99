/*
 * Profile page for the user whose id arrives in the arguments. initView reads that id, hides the
 * navigation bar, sizes a spacer to the status bar, hides the edit icon, wires back navigation and
 * loads the profile. getUserInfo posts the id and fills the header, counters, optional text
 * fields, badges, avatar, background and level indicators from the response. onResume calls it
 * again, so the page reloads each time it returns to the foreground.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import android.widget.LinearLayout

import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.StringUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraUserinfoBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.CommentUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils

import java.util.HashMap

import okhttp3.Response

/**
 * 描述:用户个人资料页面
 */
class UserPageFra() : BaseVmDbFragment<FraUserinfoBinding>(), View.OnClickListener {
    override val binding: FraUserinfoBinding get() {
        return viewBinding
    }

    private val viewBinding: FraUserinfoBinding by lazy { FraUserinfoBinding.inflate(layoutInflater) }

    override fun getTitleName(): String {
        return "个人资料"
    }

    override fun initView() {
        // userId must be present in the arguments, because getUserInfo asserts it non-null and
        // throws otherwise.
        userId = arguments?.getString("userId")
        act.hindNaviBar()

        // barView's height is set to the status bar height in pixels. The cast requires its layout
        // params to be LinearLayout params.
        var params = binding.barView.layoutParams as LinearLayout.LayoutParams
        params.height = AppUtils.getStatusBarHeight(mContext)
        binding.barView.layoutParams = params

        binding.ivEdit.visibility = View.GONE
        binding.ivBack.clickDelay {
            act.finishSelf()
        }

        getUserInfo()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                act.finishSelf()
            }
        }
    }

    /**
     * onResume also runs after initView, so the profile is requested on first display and again on
     * each return to this page.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    /**
     * 获取个人资料
     */
    private fun getUserInfo() {
        val map = HashMap<String, Any>()
        map["userId"] = userId!!
        mOkHttpHelper.post_json(context, Url.getUserInfo, map, object : SpotsCallBack<ResultBean>(mContext) {

            override fun onSuccess(response: Response, data: ResultBean?) {
                // A null body leaves every view as it was.
                if (null == data) {
                    return
                }
                binding.tvCity.text = "IP位置：" + data.data.city
                binding.tvNickName.text = data.data.nickName
                UserLevelBgUtils.loadNickNameColor(data.data.caifuLevel, binding.tvNickName, "#ff222222")
                binding.tvGzNum.text = "关注：" + data.data.gzNum
                binding.tvFansNum.text = "粉丝：" + data.data.fansNum
                binding.tvIdNo.text = "ID:" + data.data.idNo
                // These optional fields are written only when non-empty, so an empty value keeps
                // the layout's text or the value from an earlier load.
                if (StringUtil.isNoEmpty(data.data.home)) {
                    binding.tvHome.text = data.data.home
                }
                if (StringUtil.isNoEmpty(data.data.xueli)) {
                    binding.tvXueli.text = data.data.xueli
                }
                if (StringUtil.isNoEmpty(data.data.sign)) {
                    binding.tvSign.text = data.data.sign
                }
                if (StringUtil.isNoEmpty(data.data.hangye)) {
                    binding.tvHangye.text = data.data.hangye
                }
                binding.tvDays.text = "来自“又见”的第" + data.data.days + "天"

                // The badge is hidden first and shown only when guizuLevel exists, so a reload
                // without one clears the previous badge.
                binding.ivGuiZuLevel.visibility = View.GONE
                if (StringUtil.isNoEmpty(data.data.guizuLevel)) {
                    UserLevelBgUtils.loadBgColor(
                        "",
                        "",
                        null,
                        binding.ivGuiZuLevel,
                        data.data.guizuLevel,
                        "3",
                        null
                    )
                    binding.ivGuiZuLevel.visibility = View.VISIBLE
                }

                if (StringUtil.isNoEmpty(data.data.zbLevel)) {
                    CommentUtil.setLevel(2, mContext, data.data.zbLevel, null, binding.ivLevelIcon)
                }

                // The frame image is shown and loaded only when a value is present, and hidden
                // otherwise.
                if (StringUtil.isNoEmpty(data.data.txk)) {
                    binding.ivTXK.visibility = View.VISIBLE
                    GlideLoaderHelper.loadUrl(mContext, data.data.txk, binding.ivTXK, 0, false)
                } else {
                    binding.ivTXK.visibility = View.GONE
                }
                // Each badge appears only for the exact string "1"; null or any other value hides
                // it.
                if (data.data.isGf != null && data.data.isGf == "1") {
                    binding.ivIsGf.visibility = View.VISIBLE
                } else {
                    binding.ivIsGf.visibility = View.GONE
                }
                if (data.data.isXr != null && data.data.isXr == "1") {
                    binding.ivIsXr.visibility = View.VISIBLE
                } else {
                    binding.ivIsXr.visibility = View.GONE
                }

                GlideUtil.setImag(mContext, data.data.icon, binding.ivIcon)
                // Without backImg, the avatar URL also serves as the background.
                if (StringUtil.isNoEmpty(data.data.backImg)) {
                    GlideUtil.setImag(mContext, data.data.backImg, binding.ivBg)
                } else {
                    GlideUtil.setImag(mContext, data.data.icon, binding.ivBg)
                }

                // isSm "1" swaps the wealth-level block for ivLevelIcon, which setLevel above
                // fills only when zbLevel is non-empty. Otherwise the wealth level is drawn into
                // tvGrLevel and ivGrLevelIcon, but only when caifuLevel exists.
                if (data.data.isSm == "1") {
                    binding.flGrLevel.visibility = View.GONE
                    binding.ivLevelIcon.visibility = View.VISIBLE
                } else {
                    //财富等级
                    binding.flGrLevel.visibility = View.VISIBLE
                    binding.ivLevelIcon.visibility = View.GONE
                    if (StringUtil.isNoEmpty(data.data.caifuLevel)) {
                        UserLevelBgUtils.loadBgColor(
                            "",
                            "",
                            binding.tvGrLevel,
                            binding.ivGrLevelIcon,
                            data.data.caifuLevel,
                            "1",
                            null
                        )
                    }
                }
            }

            override fun onError(response: Response, errorCode: Int, e: Exception) {}
        })
    }
}
