/*
 * Shows a paged list of level entries fetched from the server, one GzdjChildFra page per entry,
 * with a tab strip bound to the ViewPager, and plays animation URLs received over EventBus in an
 * overlay view. initView registers for events, sizes the status-bar spacer, listens for page
 * changes and wires the indicator with no tabs yet. Each onResume posts to Url.guizuLevel and
 * rebuilds list and fragments together, then hands the fragments to the adapter and refreshes the
 * navigator. When the response carries a levelId, the header shows the matching entry; otherwise
 * it follows the selected page.
 */
package com.fenmerex.net.fragment.mine

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dorrivik.baselibrary.adapter.MyPagerAdapter
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.bean.UserBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.view.ColorFlipPagerTitleView14
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.bean.PlayEvent
import com.fenmerex.net.databinding.FraGzdjBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.YYEVAHelper
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.util.ScaleType
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GzdjFra : BaseVmDbFragment<FraGzdjBinding>() {
    /**
     * Last selected page index, written by onPageSelected and reused after each refresh to redraw
     * the header when no levelId came back; starts at 0.
     */
    private var mPosition: Int = 0
    /**
     * levelId from the latest response; while null or empty the header tracks the selected page,
     * otherwise it stays on the entry whose id matches.
     */
    private var mLevelId: String? = null
    /**
     * Rebuilt on every successful response; the page at index i carries list[i] as its "bean"
     * argument.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Read by index for titles and icons while the navigator counts fragments.size, so the two
     * lists must have the same length and order, which onSuccess keeps by filling them in one
     * loop.
     */
    var list = mutableListOf<DataListBean>()

    val commonNavigator by lazy { CommonNavigator(mContext) }

    /**
     * Inflated once from this fragment's layoutInflater and returned through the binding override,
     * so every access sees the same views.
     */
    private val mBinding: FraGzdjBinding by lazy {
        FraGzdjBinding.inflate(layoutInflater)
    }

    private val yyevaHelper by lazy {
        YYEVAHelper(mContext)
    }

    private val pagerAdapter: MyPagerAdapter by lazy {
        MyPagerAdapter(childFragmentManager)
    }

    override val binding: FraGzdjBinding get() {
        return mBinding
    }

    private var gzIcon: String? = null;
    var userBean: UserBean? = null
    override fun initView() {
        // The user bean is passed on unchanged to each child page; EventBus registration below is
        // paired with the unregister in onDestroy.
        userBean = arguments?.getSerializable("user") as UserBean?

        EventBus.getDefault().register(this)
        act.hindNaviBar()
        // The spacer view takes the status bar height so the content starts below the system bar.
        var layoutParams = binding.barView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = AppUtils.getStatusBarHeight(mContext)
        binding.barView.layoutParams = layoutParams
        binding.ivBack.clickDelay {
            act.finishSelf()
        }
        list = mutableListOf<DataListBean>()
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                p0: Int,
                p1: Float,
                p2: Int
            ) {

            }

            override fun onPageSelected(index: Int) {
                mPosition = index
                // With a known level the header stays on that level, so swiping pages only updates
                // it when mLevelId is empty.
                if (TextUtils.isEmpty(mLevelId)) {
                    setLevelData(index)
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })
        initMagicIndicator()
    }

    /**
     * Shows the title without the prefix used for the current level; the size check covers an
     * empty list, and index is expected to be a valid page, e.g. with 3 entries index 2 shows the
     * third.
     */
    private fun setLevelData(index: Int) {
        if (list.size > 0) {
            binding.tvName.text = list[index].title
            Glide.with(mContext).load(list[index].bigicon)
                .into(binding.ivIcon)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the pages and current level in step with the server
        // after returning from other screens.
        getGuizuSet()
    }

    private fun getGuizuSet() {
        val map = HashMap<String, Any>()
        mOkHttpHelper.post_json(
            mContext,
            Url.guizuLevel,
            map,
            object : SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response, resultBean: ResultBean?) {
                    // A null result leaves the existing pages and header as they were.
                    if (resultBean == null) return
                    mLevelId = resultBean.levelId
                    if (resultBean.dataList != null) {
                       // Both lists are cleared before refilling so repeated resumes do not stack
                       // duplicate pages.
                       list.clear()
                        fragments.clear()
                       list.addAll(resultBean.dataList)
                        for (i in 0 until resultBean.dataList.size) {
                            var bundle = Bundle()
                            bundle.putSerializable("bean", resultBean.dataList[i])
                            bundle.putSerializable("user", userBean)
                            var fra = GzdjChildFra()
                            fra.arguments = bundle
                            fragments.add(fra)
                            // Compares the response levelId with each entry id; for levelId "3"
                            // and entries with ids 1 to 5, only the entry with id "3" fills the
                            // prefixed header, icon and gzIcon, and with no match the header is
                            // left unchanged.
                            if (!TextUtils.isEmpty(resultBean.levelId)
                                && resultBean.levelId.equals(resultBean.dataList[i].id)
                            ) {
                                binding.tvName.text =
                                    "当前等级：" + resultBean.dataList[i].title
                                Glide.with(mContext).load(resultBean.dataList[i].bigicon)
                                    .into(binding.ivIcon)
                                gzIcon = resultBean.dataList[i].img;
                            }
                        }
                        // The adapter receives the new pages first, then the navigator re-reads
                        // the count and titles from fragments and list.
                        pagerAdapter.setFragments(fragments)
                        commonNavigator.notifyDataSetChanged()
                        // Without a levelId the header is redrawn for the page last selected, e.g.
                        // still page 2 after returning to the screen.
                        if (TextUtils.isEmpty(mLevelId)) {
                            setLevelData(mPosition)
                        }
                    }
                }

                // Errors are ignored, so the previously loaded pages stay visible.
                override fun onError(response: Response, code: Int, e: Exception) {
                }
            }
        )
    }

    private fun initMagicIndicator() {
        // Attached while fragments is still empty, so the strip has no tabs until the first
        // response arrives.
        binding.viewPager.adapter = pagerAdapter
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode spreads the tabs evenly across the strip width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView =
                    ColorFlipPagerTitleView14(context)
                simplePagerTitleView.text = list[index].title
                simplePagerTitleView.normalColor =
                    Color.parseColor("#131313")
                simplePagerTitleView.selectedColor =
                    Color.parseColor("#B662FF")
                // Tapping a tab moves the pager; the reverse direction, pager to tab, comes from
                // ViewPagerHelper.bind below.
                simplePagerTitleView.clickDelay {
                    binding.viewPager.currentItem = index
                }
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 15dp lineWidth under the selected tab rather than
                // matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0)
                indicator.lineWidth = UIUtil.dip2px(context, 15.0)
                indicator.roundRadius = UIUtil.dip2px(context, 1.0)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#B662FF"))
                return indicator
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    //EventBus订阅方法，接收播放事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayEvent) {
        play(event.url)
    }

    /**
     * Makes the overlay visible, starts the URL through the helper and installs a listener that
     * hides the overlay again when playback completes or fails.
     */
    fun play(url: String) {
        binding.yyAnim.setScaleType(ScaleType.FIT_CENTER)
        binding.yyAnim.visibility = View.VISIBLE
        yyevaHelper.playUrl(url, binding.yyAnim)
        binding.yyAnim.setAnimListener(object : IEvaAnimListener {
            override fun onVideoStart() {
                AppUtil.debug("播放", " onVideoStart--->")
            }

            override fun onVideoRestart() {
                AppUtil.debug("播放", " onVideoRestart--->")
            }

            override fun onVideoComplete(p0: Boolean) {
                AppUtil.debug("播放", " onVideoComplete--->")
                // Hiding is posted to the view so the visibility change runs on the view's message
                // queue.
                binding.yyAnim.post(Runnable {
                    binding.yyAnim.visibility = View.GONE
                })
            }

            override fun onVideoDestroy() {
                AppUtil.debug("播放", " onVideoDestroy--->")
            }

            override fun onVideoRender(frameIndex: Int, config: EvaAnimConfig) {

            }

            override fun onVideoConfigReady(config: EvaAnimConfig): Boolean {
                return false
            }

            override fun onFailed(i: Int, s: String) {
                AppUtil.debug("播放", " onFailed--->")
                binding.yyAnim.post(Runnable {
                    binding.yyAnim.visibility = View.GONE
                })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun getTitleName(): String {
        return "贵族等级"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
