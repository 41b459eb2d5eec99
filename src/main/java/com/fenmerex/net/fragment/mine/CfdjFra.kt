/*
 * Shows a level screen with a nickname, an avatar, the current level, progress toward the next
 * level and one row per level. initView sets up the header from the fragment arguments and wires
 * the back and help buttons, then asks the server for level data. The response callback writes
 * everything else straight into the lazily inflated binding.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.BigDecimalUtils
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.ListUtil
import com.dorrivik.baselibrary.utils.StringUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraCfdjBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils
import okhttp3.Response

/**
财富等级
 */
class CfdjFra : BaseVmDbFragment<FraCfdjBinding>() {
    /**
     * Inflated on first access and then reused, so every read of binding in this fragment and its
     * callbacks hits the same views.
     */
    private val inflatedBinding: FraCfdjBinding by lazy { FraCfdjBinding.inflate(layoutInflater) }
    override val binding: FraCfdjBinding get() = inflatedBinding

    override fun initView() {
        act.hindNaviBar()
        // The cast requires barView's parent to be a LinearLayout. The bar is given the status
        // bar's height so the content starts below it once the navigation bar is hidden.
        var layoutParams = binding.barView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = AppUtils.getStatusBarHeight(mContext)
        binding.barView.layoutParams = layoutParams

        // Both values are null when no arguments were passed, which leaves the nickname empty.
        var name = arguments?.getString("name")
        var icon = arguments?.getString("icon")
        binding.tvNickName.setText(name)
        GlideUtil.setImag(mContext, icon, binding.ivIcon)

        binding.ivBack.clickDelay { act.finishSelf() }

        // Opens WebFra with a title and Url.CFDJ passed as bundle extras.
        binding.ivQuestion.clickDelay {
            var bundle = Bundle().apply {
                putString("title", "等级说明")
                putString("url", Url.CFDJ)
            }
            ActivitySwitcher.startFragment(act, WebFra::class.java, bundle)
        }

        // Called last so the views it fills are already wired.
        caifuLevel()
    }

    private fun caifuLevel() {
        var hashMap = HashMap<String, Any>()
        mOkHttpHelper.post_json(context, Url.caifuLevel, hashMap, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // A null result leaves every view at its layout default.
                resultBean ?: return
                UserLevelBgUtils.loadNickNameColor(resultBean.level.toString(), binding.tvNickName, "#ff222222")

                //当前等级
                binding.tvLevel.setText("当前等级：Lv" + resultBean.level)
                // Levels are 1-based and dataList is 0-based, so level 3 reads index 2; the check
                // skips the title when the list is too short.
                if (resultBean.dataList.size > (resultBean.level - 1)) {
                    binding.tvLevelNow.setText(resultBean.dataList.get(resultBean.level - 1).title)
                }
                // nextJingyan is a numeric string, and a positive value means more experience is
                // needed before the next level.
                if (BigDecimalUtils.compare(resultBean.nextJingyan, "0") > 0) {
                    //还需

                    var needCase =
                        LiveHotUtils.formatLiveHot(resultBean.nextJingyan) + "经验"
                    binding.tvNeedZuanShi.setText("距离下一级还需要获取" + needCase)

                    // The maximum is the total experience, so for now 300 and next 200 the bar
                    // shows 300 of 500, or 60%. Fractions are truncated by toInt.
                    binding.progress.max = (resultBean.nextJingyan.toDouble() + resultBean.nowJingyan.toDouble()).toInt()
                    binding.progress.progress = resultBean.nowJingyan.toDouble().toInt()
                    // Index level is the entry after the current one, which is the next level's
                    // title.
                    binding.tvLevelXj.setText(resultBean.dataList[resultBean.level].title)
                } else {
                    // With nothing left to gain, the next-level text is cleared and the bar is
                    // shown full.
                    binding.tvNeedZuanShi.setText("")
                    binding.tvLevelXj.setText("")
                    binding.progress.max = 100
                    binding.progress.progress = 100
                }
                if (StringUtil.isNoEmpty(resultBean.levelIcon))
                    GlideUtil.setImag(mContext, resultBean.levelIcon, binding.ivLevelIcon)

                // removeAllViews stops rows from being duplicated if this callback runs again.
                if (ListUtil.isNoEmpty(resultBean.dataList)) {
                    binding.llItems.removeAllViews()
                    for (i in 0 until resultBean.dataList.size) {
                        // Inflated without a parent, so addView gives each row the LinearLayout's
                        // default layout params.
                        var view = LayoutInflater.from(mContext).inflate(R.layout.item_cfdj, null)
                        var ivImg = view.findViewById<ImageView>(R.id.ivImg)
                        var tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                        var tvJingyan = view.findViewById<TextView>(R.id.tvJingyan)
                        GlideUtil.setImag(mContext, resultBean.dataList.get(i).img, ivImg)
                        tvTitle.setText(resultBean.dataList.get(i).title)
                        tvJingyan.setText(LiveHotUtils.formatLiveHot(resultBean.dataList.get(i).jingyan))
                        binding.llItems.addView(view)
                    }
                }
            }

            // Failures are ignored here, so the screen keeps only the header set in initView.
            override fun onError(response: Response?, code: Int, e: Exception?) {
            }
        })
    }

    override fun getTitleName() = "财富等级"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
