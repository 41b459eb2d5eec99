/*
 * Sets up an anchor-centre screen. When its view is set up, it reads a zbId argument and starts
 * three independent requests: one fills the profile fields, one fills this-week and last-week
 * revenue lists and totals, and one fills a clickable banner. Each response writes straight into
 * the binding views and into fields that the click handlers also use: bean gates the tvZbdj
 * navigation, and bannerList supplies the URL for a banner tap. Five text views route through
 * onClick to other fragments, and gengduoshuju opens the data activity through a delayed click.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

import com.dorrivik.baselibrary.bean.AppResponse
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.bean.UserBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.ListUtil
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.TimeUtil
import com.fenmerex.net.R
import com.fenmerex.net.adapter.AnchorCenterAdapter
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.bean.WeekRevenueBean
import com.fenmerex.net.databinding.FraZbzxBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.UserLevelBgUtils

import okhttp3.Response

class ZbzxFra : BaseVmDbFragment<FraZbzxBinding>() ,View.OnClickListener{
    override fun getTitleName(): String {
        return "主播中心"
    }

    /**
     * Profile taken from the zhuboData response. It stays null until that request succeeds, and
     * onClick ignores tvZbdj taps while it is null.
     */
    var bean: UserBean? = null
    /**
     * Read from the fragment arguments in initView and sent by both zhuboData and zhuboListData.
     * When it is absent, zhuboListData sends an empty string and zhuboData sends null.
     */
    private var zbId:String?= null
    /**
     * The two adapters share one item layout. The first holds this week's revenueList and the
     * second last week's, and initView binds each to its own list view.
     */
    private var anchorCenterAdapter1 = AnchorCenterAdapter(R.layout.item_anchor_income_center)
    private var anchorCenterAdapter2 = AnchorCenterAdapter(R.layout.item_anchor_income_center)
    /**
     * The same list instance is handed to the banner in bannerList(), so the position of a tap
     * indexes the item that was shown.
     */
    var bannerList:MutableList<DataListBean> = ArrayList()
    /**
     * Casts each banner model to DataListBean and loads its img through GlideUtil into the page's
     * ImageView.
     */
    private val bannerAdapter = BGABanner.Adapter<ImageView, Any> { banner, itemView, model, position -> GlideUtil.setImag(context, (model as DataListBean).img, itemView) }
    override val binding: FraZbzxBinding by lazy {
        FraZbzxBinding.inflate(layoutInflater)
    }

    override fun initView() {
        zbId = arguments?.getString("zbId")
        // A banner tap opens WebFra, passing the tapped item's info as the "url" argument.
        binding.banner.setDelegate(object : BGABanner.Delegate<ImageView,Any>{
            override fun onBannerItemClick(
                banner: BGABanner,
                itemView: ImageView?,
                model: Any?,
                position: Int
            ) {
                val bundle = Bundle()
                bundle.putString("url", bannerList[position].info)
                ActivitySwitcher.startFragment(act, WebFra::class.java, bundle)
            }
        })
        binding.tvZbdj.setOnClickListener(this)
        binding.tvJy.setOnClickListener(this)
        binding.tvHmd.setOnClickListener(this)
        binding.tvGhfm.setOnClickListener(this)
        binding.tvFjgl.setOnClickListener(this)
        // The three requests run independently and none waits on another. The adapters are fields,
        // so data set by a response lands in the same instances that are attached below, whichever
        // happens first.
        zhuboData()
        zhuboListData()
        bannerList()
        binding.rlvThis.adapter = anchorCenterAdapter1
        binding.rlvLast.adapter = anchorCenterAdapter2

        binding.gengduoshuju.clickDelay {
            JumpUtils.startZhuboDataActivity(context)
        }
    }

    private fun zhuboListData(){
        var map = HashMap<String,String>()
        map["zbId"] = zbId ?: ""
        mOkHttpHelper[Url.getzhuboDataList,map,object :SpotsCallBack<AppResponse<WeekRevenueBean>>(mContext){
            override fun onSuccess(call: Response?, resultBean: AppResponse<WeekRevenueBean>?) {

                // A null response or null data leaves both week sections untouched.
                val weekData = resultBean?.data ?: return

                val thisWeekRevenueData = weekData.thisWeekRevenue
                // Each week is filled only when present. A null revenueList clears the adapter
                // with an empty list, and the dates are joined with a hyphen, so a startDate of
                // "a" and an endDate of "b" give "a-b".
                if (thisWeekRevenueData != null) {
                    anchorCenterAdapter1.setList(thisWeekRevenueData.revenueList ?: ArrayList())
                    binding.tvThisWeek.text = "${thisWeekRevenueData.startDate}-${thisWeekRevenueData.endDate}"
                    // A null totalZuanshi shows as an empty string.
                    binding.tvThisZuan.text = (thisWeekRevenueData.totalZuanshi ?: "").toString()
                }

                val lastWeekRevenueData = weekData.lastWeekRevenue
                if (lastWeekRevenueData != null) {
                    anchorCenterAdapter2.setList(lastWeekRevenueData.revenueList ?: ArrayList())
                    binding.tvLastWeek.text = "${lastWeekRevenueData.startDate}-${lastWeekRevenueData.endDate}"
                    // Last week shows the deducted amount after a fixed label rather than a total.
                    // A null deductZuanshi leaves only the label.
                    binding.tvLastWeekZuan.text = "已扣钻石: ${lastWeekRevenueData.deductZuanshi?.toString() ?: ""}"
                }
            }

            // Errors are ignored, so the views keep whatever they showed before.
            override fun onError(call: Response?, errorCode: Int, e: Exception?) {

            }

        }]
    }
    private fun zhuboData() {
        val map = HashMap<String,Any?>()
        // This map allows null values, so an absent zbId is posted as null here rather than as an
        // empty string.
        map["zbId"] = zbId
        mOkHttpHelper.post_json(context, Url.zhuboData, map, object : SpotsCallBack<ResultBean>(mContext) {

            override fun onSuccess(call: Response?, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }
                // Stored before the views are filled so that onClick can pass name, icon and
                // cfLevel on to ZbdjFra.
                bean = resultBean.data
                binding.tvNickName.text = resultBean.data.name
                GlideUtil.setImag(mContext, resultBean.data.icon, binding.ivIcon)
                GlideUtil.setImag(mContext,resultBean.data.levelIcon,binding.ivLevelIcon)
                binding.tvxingzuan.text = resultBean.data.xingzuan
                binding.tvliushui.text = resultBean.data.liushui
                binding.tvjiangli.text = resultBean.data.jiangli
                binding.tvIdNo.text = "ID:" + resultBean.data.idNo
                binding.tvIdNoL.text = resultBean.data.idNo
                // When islh is "1", the flLiang frame shows and the plain "ID:" label is hidden.
                // Any other value, null included, does the reverse.
                if (resultBean.data.islh == "1") {
                    binding.flLiang.visibility = View.VISIBLE
                    binding.tvIdNo.visibility = View.GONE
                } else {
                    binding.flLiang.visibility = View.GONE
                    binding.tvIdNo.visibility = View.VISIBLE
                }
                // A null sex leaves ivSex as it was. "1" picks ic_sex_nan, and every other value
                // picks ic_sex_nv.
                if(resultBean.data.sex != null){
                    if (resultBean.data.sex == "1") {
                        binding.ivSex.setImageResource(R.mipmap.ic_sex_nan)
                    } else {
                        binding.ivSex.setImageResource(R.mipmap.ic_sex_nv)
                    }


                }
                // todayShichang is converted with toLong and formatted by TimeUtil.secondsToStr
                // only when it is non-empty. Otherwise tvtodayShichang keeps its previous text.
                if (StringUtil.isNoEmpty(resultBean.data.todayShichang)) {
                    binding.tvtodayShichang.text = TimeUtil.secondsToStr(resultBean.data.todayShichang.toLong())
                }
                if(!TextUtils.isEmpty(resultBean.data.cfLevel)){
                    // Only a non-empty cfLevel reaches UserLevelBgUtils, together with the
                    // nickname view and a fixed colour string.
                    UserLevelBgUtils.loadNickNameColor(resultBean.data.cfLevel, binding.tvNickName, "#ff222222")
                }
            }

            override fun onError(call: Response?, errorCode: Int, e: Exception?) {
            }
        })
    }

    private fun bannerList(){
        val map = HashMap<String,Any>()
        map["type"] = "4"
        mOkHttpHelper.post_json(mContext, Url.bannerList, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(call: Response?, resultBean: ResultBean?) {
                if (resultBean == null) {
                    return
                }
                // A non-empty dataList replaces the contents of bannerList and rebinds the banner
                // with it. A null or empty one hides the banner and leaves bannerList as it was.
                if(ListUtil.isNoEmpty(resultBean.dataList)){
                    binding.banner.visibility = View.VISIBLE
                    bannerList.clear()
                    bannerList.addAll(resultBean.dataList)
                    binding.banner.setData(bannerList,null)
                    binding.banner.setAdapter(bannerAdapter)
                }else{
                    binding.banner.visibility = View.GONE
                }
            }

            override fun onError(call: Response?, errorCode: Int, e: Exception?) {

            }
        })
    }

    override fun onClick(v: View) {
        // One Bundle is created per click and filled only by the branches that need arguments.
        // tvGhfm and tvFjgl open their fragments without one.
        val bundle = Bundle()
        when (v.id) {
            R.id.tvZbdj -> {
                if(bean == null){
                    return
                }
                bundle.putString("name",bean!!.name)
                bundle.putString("icon",bean!!.icon)
                bundle.putString("cfLevel",bean!!.cfLevel)
                ActivitySwitcher.startFragment(act, ZbdjFra::class.java, bundle)
            }
            // tvJy and tvHmd open the same JinYanListFra and differ only by type: 0 here and 1 for
            // tvHmd.
            R.id.tvJy -> {
                bundle.putInt("type", 0)
                ActivitySwitcher.startFragment(act, JinYanListFra::class.java, bundle)
            }
            R.id.tvHmd -> {
                bundle.putInt("type", 1)
                ActivitySwitcher.startFragment(act, JinYanListFra::class.java, bundle)
            }
            R.id.tvGhfm -> ActivitySwitcher.startFragment(act, ZbfmFra::class.java)
            R.id.tvFjgl -> ActivitySwitcher.startFragment(act, RoomManagerFra::class.java)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
