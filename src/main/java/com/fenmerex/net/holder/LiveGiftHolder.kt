/*
 * Runs a gift-sending dialog: it inflates the gift layout, fills the wealth-level badges, balance
 * and level progress from the current user's data, then posts to the gift category endpoint and
 * builds one gift page per category plus a trailing "收藏" page inside a view pager. The send button
 * reads the selected item of the selected page, applies type-based gates, and hands the gift and
 * the count from tvSendCount to callBack. newInstance sets mContext, liveInfo and currentUser,
 * which onViewCreated reads, so it is meant to run before the dialog is shown. currentPosition is
 * kept up to date by the pager listener and decides which page the send button reads.
 */
package com.fenmerex.net.holder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.ListUtil
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseDiaogFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.LiveGiftFragment
import com.fenmerex.net.fragment.LiveGiftItemFragment
import com.fenmerex.net.fragment.mine.ChargeFra
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.widget.LiXinViewPager
import okhttp3.Response

@SuppressLint("ValidFragment")
class LiveGiftHolder : BaseDiaogFragment() {

    /**
     * Badge views for the current wealth level, looked up inside curLevelLayout.
     */
    private var tvUserLevel: ShapeTextView? = null

    private var ivUserLevel: ImageView? = null

    /**
     * Same child ids as the current-level badge, but looked up inside nextLevelLayout, so the two
     * badges stay separate views.
     */
    private var tvUserLevel2: ShapeTextView? = null

    private var ivUserLevel2: ImageView? = null

    /**
     * Index of the category whose id is "6", set while building pages; it stays 0 when no such
     * category arrives.
     */
    private var bkPosition = 0

    /**
     * Passed to every category page as shuomingImageView; its tag holds the address opened when it
     * is tapped.
     */
    private var shuoming: ImageView? = null

    companion object {

        /**
         * Assigns the fields directly on a new instance; nothing is put into fragment arguments.
         */
        fun newInstance(
            activity: FragmentActivity?,
            liveInfo: CommonResultBean?,
            currentUser: CommonResultBean?
        ): LiveGiftHolder {

            val liveGiftHolder = LiveGiftHolder()
            liveGiftHolder.mContext = activity
            liveGiftHolder.liveInfo = liveInfo
            liveGiftHolder.currentUser = currentUser


            currentUser?.data?.xingzuan

            return liveGiftHolder
        }

    }

    /**
     * 送礼回调
     */
    interface BottomDialogClickCallBack {

        /**
         * 送出礼物
         */
        fun sendSingUserGift(data: CommonDataListBean.CommonBean?, count: String)

    }

    var mContext: FragmentActivity? = null
    var liveInfo: CommonResultBean? = null
    var currentUser: CommonResultBean? = null

    /**
     * Receives the send request; while it is null, a tap on send that passes every check does
     * nothing.
     */
    var callBack: BottomDialogClickCallBack? = null

    private var tvCurrentLevel: TextView? = null

    private var tvBalance: TextView? = null

    private var rechareBtn: TextView? = null

    private var viewPager: LiXinViewPager? = null
    private var indicator: TabLayout? = null

    /**
     * Parallel to fragmentList: index i in both refers to the same category, and the last entry of
     * each is the "收藏" page.
     */
    private var mTitleDataList: ArrayList<String> = ArrayList()
    val fragmentList = ArrayList<Fragment>()


    /**
     * Index of the selected outer page, written only by onPageSelected; it starts at 0 and so
     * points at the first page.
     */
    private var currentPosition = 0


    private var ivLevel: AppCompatImageView? = null
    private var tvLevel: TextView? = null
    private var progress: ProgressBar? = null
    private var ivNextLevel: AppCompatImageView? = null
    private var tvNextLevel: TextView? = null
    private var selectCountLayout: View? = null
    private var sendBtn: TextView? = null
    private var rechareLayout: View? = null
    private var tvSendCount: TextView? = null
    /**
     * Built lazily on the first tap of the count selector and reused after that.
     */
    private var selectStatusHolder: LiveSendMoreGiftHolder? = null

    /**
     * 页面描述
     */
    private var ivInfo: AppCompatImageView? = null

    /**
     * Tapping anywhere on the root view is forwarded to RoomCommonDataManager.onGiftRootClick.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AppUtil.debug("弹出", " LiveGiftHolder--->")
        val view =
            View.inflate(activity, R.layout.live_gift_layout, null)
        view.clickDelay {
            RoomCommonDataManager.onGiftRootClick()
        }
        return view
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)





        //设置弹框之外半透明
        selfDimAmount = 0.1f
        shuoming = view.findViewById<ImageView>(R.id.shuoming)
        tvUserLevel = view.findViewById<View>(R.id.curLevelLayout).findViewById(R.id.tvUserLevel)
        ivUserLevel = view.findViewById<View>(R.id.curLevelLayout).findViewById(R.id.ivUserLevel)
        tvUserLevel2 = view.findViewById<View>(R.id.nextLevelLayout).findViewById(R.id.tvUserLevel)
        ivUserLevel2 = view.findViewById<View>(R.id.nextLevelLayout).findViewById(R.id.ivUserLevel)
        ivInfo = view.findViewById(R.id.ivInfo)
        ivNextLevel = view.findViewById(R.id.ivNextLevel)
        tvNextLevel = view.findViewById(R.id.tvNextLevel)
        ivLevel = view.findViewById(R.id.ivLevel)
        tvLevel = view.findViewById(R.id.tvLevel)
        progress = view.findViewById(R.id.progress)
        tvCurrentLevel = view.findViewById(R.id.tvCurrentLevel)
        tvBalance = view.findViewById(R.id.tvBalance)
        rechareBtn = view.findViewById(R.id.rechareBtn)
        viewPager = view.findViewById(R.id.giftViewPager)
        indicator = view.findViewById(R.id.tabLayout)

        selectCountLayout = view.findViewById(R.id.selectCountLayout)
        sendBtn = view.findViewById(R.id.sendBtn)
        tvSendCount = view.findViewById(R.id.tvSendCount)
        rechareLayout = view.findViewById(R.id.rechareLayout)
        // The recharge area is hidden only when isSm equals "1"; a null user or null flag leaves
        // it visible.
        rechareLayout?.let {
            val isSm = currentUser?.data?.isSm
            if(isSm != "1"){
                it.visibility = View.VISIBLE
            }else{
                it.visibility = View.GONE
            }
        }



        // Level and balance views are filled only when user data is present; otherwise they keep
        // their layout defaults.
        currentUser?.data?.let {
            setData(it)
        }

        ivInfo?.clickDelay{

            JumpUtils.startH5Activity(this.activity,Constant.h5Host+"11","礼物说明")
        }

        shuoming?.clickDelay{

            // The tag is set by the gift pages; an empty tag means no explanation page, so the tap
            // is ignored.
            val tag:String = this.shuoming?.getTag() as String
            if(tag.isEmpty()){
                return@clickDelay
            }
            JumpUtils.startH5Activity(this.activity,tag,"盲盒说明")
        }

        sendBtn?.clickDelay{
            // Any cast or index failure while resolving the selection is caught and only logged,
            // so the tap then has no visible effect.
            try {
                // The selection sits two levels deep: the outer page at currentPosition, then its
                // inner page at curPos, which holds selectGiftBean.
                val liveGiftFragment: LiveGiftFragment =
                    fragmentList?.get(currentPosition) as LiveGiftFragment
                val liveGiftItemFragment: LiveGiftItemFragment =
                    liveGiftFragment.fragmentList?.get(liveGiftFragment.curPos) as LiveGiftItemFragment
                if (liveGiftItemFragment.selectGiftBean == null) {
                    ToastUtils.show("请选择要赠送的礼物")
                    return@clickDelay
                }

                // The category type is stamped onto the gift before the checks, so the checks and
                // the callback both see it.
                liveGiftItemFragment.selectGiftBean?.type2 = liveGiftFragment.type
                AppUtil.debug(
                    "点击送礼",
                    "--> ${liveGiftItemFragment.selectGiftBean?.type2} ${liveGiftItemFragment.selectGiftBean?.title} ${tvSendCount?.text?.toString() ?: "1"} ${currentUser?.data?.canSendZs}"
                )
                // Type "3" gifts need canSendZs equal to "1".
                if(liveGiftItemFragment.selectGiftBean?.type2 == "3"){
                    if(currentUser?.data?.canSendZs != "1"){
                        ToastUtils.show("成为伯爵及以上解锁该礼物！")
                        return@clickDelay
                    }
                }
                // Type "8" gifts need a wealth level of at least MainActivity.mmhl, and an empty
                // value on either side counts as 1; for example, with mmhl "10" and caifuLevel
                // "7", 7 < 10 fails and the toast asks for level 10.
                val temp:Int = if (MainActivity.mmhl.isEmpty())  1 else MainActivity.mmhl.toInt()
                val cLevel:Int = if (currentUser?.data?.caifuLevel.isNullOrEmpty())  1 else currentUser?.data?.caifuLevel!!.toInt()
                if(liveGiftItemFragment.selectGiftBean?.type2 == "8" && cLevel < temp){
                    ToastUtils.show("等级不足，请将财富等级升至${temp!!}级")
                    return@clickDelay
                }
                // The count is the text of tvSendCount, or "1" when that text is null.
                callBack?.sendSingUserGift(
                    liveGiftItemFragment.selectGiftBean,
                    tvSendCount?.text?.toString() ?: "1"
                )
            } catch (e: Exception) {
                AppUtil.debug("点击赠送", "---> $e")
            }
        }
        rechareBtn?.clickDelay{
            // Opens the charge screen and closes this dialog.
            ActivitySwitcher.startFragment(activity, ChargeFra::class.java,Bundle())
            dismiss()
        }
        selectCountLayout?.clickDelay{
            if (selectStatusHolder == null) {
                selectStatusHolder = LiveSendMoreGiftHolder(mContext, selectCountLayout)
                selectStatusHolder?.itemListener = object :LiveSendMoreGiftHolder.OnItemClickListener{
                    override fun onItemClick(content: String) {
                        // An empty item means "custom": a number dialog opens and its result is
                        // written into tvSendCount. Any other item is copied in as the count.
                        if (content.isNullOrEmpty()) {
                            mContext?.let { it1 ->
                                val liveEditNumberDialog = LiveEditNumberDialog.newInstance(it1)
                                liveEditNumberDialog.show(it1.supportFragmentManager, "LiveEditNumberDialog")
                                // The result handler is attached right after show and writes the
                                // typed value straight into the count view.
                                liveEditNumberDialog.click = { t ->
                                    tvSendCount?.text = t
                                }
                            }

                        } else {
                            tvSendCount?.text = content
                        }
                    }

                }
            }
            selectStatusHolder?.show()
        }

        giftCateList()

    }


    /**
     * Fetches the gift categories with an empty JSON body and rebuilds the pager from the reply.
     */
    private fun giftCateList() {
        val map = HashMap<String, Any>()


        OkHttpHelper.getInstance()
            .post_json(context, Url.giftCateList, map, object :
                SpotsCallBack<ResultBean?>(
                    context
                ) {
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    if (t == null)
                        return
                    // The reply can arrive after the view is gone; returning here keeps
                    // requireView below from throwing.
                    if (this@LiveGiftHolder.view == null)
                        return
                    // An empty or missing list leaves the pager without an adapter.
                    if (ListUtil.isNoEmpty(t.dataList)) {
                        // Both lists are cleared first, so a second reply replaces the pages
                        // instead of appending to them.
                        mTitleDataList?.clear()
                        fragmentList?.clear()
                        var i = 0
                        val size: Int = t.dataList.size
                        while (i < size) {
                            mTitleDataList.add(t.dataList[i].title)
                            val liveGiftFragment = LiveGiftFragment.getInstances(
                                t.dataList[i].id,
                                this@LiveGiftHolder.requireView().findViewById(R.id.giftDesc)
                            ) as LiveGiftFragment
                            // Every page shares the same explanation icon and the same giftDesc
                            // view from this dialog.
                            liveGiftFragment.shuomingImageView = shuoming
                            fragmentList.add(
                                liveGiftFragment

                            )
                            if(t.dataList[i].id == "6"){
                                bkPosition = i
                            }
                            i++
                        }
                        // The "收藏" page, built with id "5", goes last; updateBeiBao reaches it by
                        // taking the last index.
                        mTitleDataList.add("收藏")

                        fragmentList.add(LiveGiftFragment.getInstances("5",this@LiveGiftHolder.requireView().findViewById(R.id.giftDesc)))

                        initViewPager()
                    }
                }

                // Failures are ignored: the dialog stays open with an empty pager.
                override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {

                }
            })
    }






    @SuppressLint("WrongConstant")
    fun initViewPager() {
        val indicatorHolder =
            IndicatorHolder(
                context,
                mTitleDataList,
                indicator,
                viewPager,
                "#FFFFFF", "#FFFFFF", null
            )
        indicatorHolder.bindIndicator3()
        if (viewPager != null) {
            viewPager!!.adapter = FragmentAdapter(fragmentList, childFragmentManager)
            viewPager!!.setOffscreenPageLimit(fragmentList.size)
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page selection matters here; it records the index that the send button reads.
            override fun onPageSelected(position: Int) {
                this@LiveGiftHolder.currentPosition = position
            }
        })

    }

    /**
     * 设置参数
     */
    private fun setData(commonResult: CommonResultBean.CommonResult) {
        try {
            tvUserLevel?.text = commonResult.cfLevel ?: "1"
            GlideLoaderHelper.loadUrl(
                context,
                commonResult.cfLevelIcon ?: "",
                ivUserLevel!!,
                R.mipmap.ic_user_level_bg
            )
            tvUserLevel2?.text = commonResult.cfLevel2 ?: "1"
            GlideLoaderHelper.loadUrl(
                context,
                commonResult.cfLevelIcon2 ?: "",
                ivUserLevel2!!,
                R.mipmap.ic_user_level_bg
            )
            UserLevelBgUtils.loadBgColor2(commonResult.cfLevelSehao, commonResult.cfLevelIcon, tvUserLevel, ivUserLevel,commonResult.cfLevel ?: "1","1")
            UserLevelBgUtils.loadBgColor2(commonResult.cfLevelSehao2, commonResult.cfLevelIcon2, tvUserLevel2, ivUserLevel2,commonResult.cfLevel2 ?: "1","1")
            tvBalance?.text = commonResult.xingzuan ?: "0"
            tvCurrentLevel?.text = "距离下一级还差${commonResult.xjJingyan ?: "0"}星钻"
            val jingyan = (commonResult.jingyan?:"0").toDouble()
            val xjJingyan = (commonResult.xjJingyan?:"0").toDouble()

            val percent = (100 * (jingyan - xjJingyan) / jingyan)
            progress?.setProgress(percent.toInt())
        } catch (e: Exception) {
            AppUtil.debug("等级异常", "---> $e")
        }
    }

    /**
     * mContext is cleared, so after dismissal the custom-count branch of the count selector no
     * longer opens its dialog.
     */
    override fun dismiss() {
        mContext = null
        super.dismiss()
    }

    /**
     * 更新个人信息数据
     */
    fun updateUserInfo(commonResult: CommonResultBean.CommonResult) {
        setData(commonResult)
    }

    /**
     * 更新背包赠送数量
     *
     */
    fun updateBeiBao() {

       if((fragmentList?.size ?: 0) > 0) {
           val liveGiftFragment: LiveGiftFragment =
               fragmentList?.get(fragmentList?.size!!-1) as LiveGiftFragment
           liveGiftFragment.updateCount(tvSendCount?.text?.toString()?.toInt() ?: 1)
       }

    }


    /**
     * 连送后更新礼物: 还没送出的礼物在 list 里, 背包数量随之刷新
     */
    fun upDataGiftList(list: Collection<CommonDataListBean.CommonBean>?) {
        updateBeiBao()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
