/*
 * Shows the streamer level screen. initView fills the header from the fragment arguments (name,
 * avatar, optional level colour), wires the buttons, then posts to the level endpoint. The reply
 * drives the current and next level names, the experience progress bar, the level icon and a
 * rebuilt list with one inflated row per level. The request is sent last, so every view its
 * callback writes has already been set up.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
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
import com.fenmerex.net.databinding.FraZbdjBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils
import okhttp3.Response

class ZbdjFra : BaseVmDbFragment<FraZbdjBinding>(), View.OnClickListener {
    override val binding: FraZbdjBinding by lazy {
        FraZbdjBinding.inflate(layoutInflater)
    }

    override fun initView() {
        act.hindNaviBar()

        // Sizes the spacer view to the status bar height so the content starts below it once the
        // navigation bar is hidden.
        val layoutParams = binding!!.barView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = AppUtils.getStatusBarHeight(mContext)//状态栏高度
        binding!!.barView.layoutParams = layoutParams//加载layoutParams 参数

        val name: String? = arguments?.getString("name")
        val icon: String? = arguments?.getString("icon")
        // Defaults to an empty string, so when no level is passed the nickname keeps its layout
        // colour.
        val cfLevel: String = arguments?.getString("cfLevel") ?: ""//主播等级

        binding!!.tvNickName.text = name
        if (!TextUtils.isEmpty(cfLevel)) {//有等级时设置昵称颜色
            UserLevelBgUtils.loadNickNameColor(cfLevel, binding!!.tvNickName, "#ff65499d")
        }

        GlideUtil.setImag(mContext, icon, binding!!.ivIcon)

        val ivBack = binding.ivBack //返回
        ivBack.clickDelay {//防抖
            act.finishSelf()
        }

        // Only ivKf goes through onClick here; ivBack gets its own debounced handler above.
        binding!!.ivKf.setOnClickListener(this)//跳到 web  这个是 等级描述web

        zhuboLevel()
    }

    //主播等级接口
    private fun zhuboLevel() {
        val param = HashMap<String, Any>()
        mOkHttpHelper.post_json(context, Url.zhuboLevel, param, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }
                //判断当前主播等级进度
                var level = "当前等级：Lv${resultBean.level}"
                binding!!.tvLevel.text = level
                // The levels are 1-based and the list is 0-based. For example, level 3 with five
                // entries reads dataList[2], while level 0 skips the label.
                if (resultBean.level > 0 && resultBean.dataList.size > resultBean.level - 1) {//等级列表中有当前等级时显示其名称
                    binding!!.tvLevelNow.text = resultBean.dataList[resultBean.level - 1].title
                }
                if (BigDecimalUtils.compare(resultBean.nextJingyan, "0") > 0) {//距离下一级所需经验大于0
                    //nextJingyan 距离下一级 需要经验
                    binding!!.tvNeedZuanShi.text = "距离下一级还需要获取${LiveHotUtils.formatLiveHot(resultBean.nextJingyan)}经验"
                    // The bar's total is the experience already earned plus the experience still
                    // needed. For example, now 300 and next 200 gives max 500 and progress 300, so
                    // the bar is 60% full; the fractions are dropped by toInt.
                    binding!!.progress.max = resultBean.nextJingyan.toDouble().plus(resultBean.nowJingyan.toDouble()).toInt()//下级经验 现有经验 是当前等级一共等级升级进度总和
                    binding!!.progress.progress = resultBean.nowJingyan.toDouble().toInt()//当前已有经验
                    // Index level is the entry after the current one. For example, level 3 needs
                    // at least four entries to show dataList[3].
                    if (resultBean.dataList.size > resultBean.level) {//等级列表中有下一级时显示其名称
                        binding!!.tvLevelXj.text = resultBean.dataList[resultBean.level].title
                    }

                } else {//距离下一级所需经验为0时进度填满
                    binding!!.tvNeedZuanShi.text = ""
                    binding!!.tvLevelXj.text = ""
                    binding!!.progress.max = 100
                    binding!!.progress.progress = 100
                }
                if (StringUtil.isNoEmpty(resultBean.levelIcon)) {//等级图标
                    GlideUtil.setImag(mContext, resultBean.levelIcon, binding!!.ivLevelIcon)
                }
                if (ListUtil.isNoEmpty(resultBean.dataList)) {
                    // Clearing first keeps the rows from being added twice if the request runs
                    // again on the same view.
                    binding!!.llItems.removeAllViews()//清空布局中的view
                    for (i in 0 until resultBean.dataList.size) {
                        // Each row is inflated without a parent and then added to llItems in list
                        // order.
                        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zbdj, null)
                        val ivImg = inflate.findViewById<ImageView>(R.id.ivImg)
                        val tvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
                        val tvJingyan = inflate.findViewById<TextView>(R.id.tvJingyan)
                        val ivZuojia = inflate.findViewById<ImageView>(R.id.ivZuojia)
                        GlideUtil.setImag(mContext, resultBean.dataList[i].img, ivImg)
                        tvTitle.text = resultBean.dataList[i].title
                        tvJingyan.text = LiveHotUtils.formatLiveHot(resultBean.dataList[i].jingyan)
                        binding!!.llItems.addView(inflate)
                    }
                }
            }

            // Failures are ignored: the header set in initView stays, and the level views keep
            // their layout defaults.
            override fun onError(response: Response?, code: Int,  e: Exception?) {

            }
        })
    }

    override fun getTitleName(): String {
        return "主播等级"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                act.finishSelf()
            }
            R.id.ivKf -> {
                var bundle = Bundle()
                bundle.putString("title", "等级说明")
                bundle.putString("url", Url.ZBDJSM)
                // WebFra receives the page title and the level description address under the keys
                // "title" and "url".
                ActivitySwitcher.startFragment(act, WebFra::class.java, bundle)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
