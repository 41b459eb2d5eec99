/*
 * Shows one tier's details from two serializable arguments, user and bean. initView stops early if
 * either is missing; otherwise it fills the user's level and end date, a four-column grid of the
 * tier's items, prices and the vehicle info. The open button starts PayFra with the tier id, and
 * the vehicle area posts a PlayEvent on EventBus with the stored video.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivik.baselibrary.bean.ChildListBean
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.UserBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.GlideUtil
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.TimeUtil
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.bean.PlayEvent
import com.fenmerex.net.databinding.FraGzdjChildBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.adapter.GztqAdapter
import com.fenmerex.net.utils.LiveHotUtils
import org.greenrobot.eventbus.EventBus

class GzdjChildFra : BaseVmDbFragment<FraGzdjChildBinding>() {

    /**
     * Empty means no video, and the vehicle click then posts nothing.
     */
    private var zuojiaVideo: String = ""

    var list: MutableList<ChildListBean> = ArrayList()
    /**
     * The adapter holds this same list, so items added in initView show without a notify call,
     * because the adapter is attached only afterwards.
     */
    var adapter = GztqAdapter(list)

    override val binding: FraGzdjChildBinding by lazy {
        FraGzdjChildBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // A missing argument returns here, and the view stays as inflated with no listeners set.
        val userBean =
            arguments?.getSerializable("user") as UserBean? ?: return
        val bean =
            arguments?.getSerializable("bean") as DataListBean? ?: return

        if (StringUtil.isNoEmpty(userBean.guizuLevel)) {
            binding.llGz.visibility = View.VISIBLE
            binding.tvGuizuLevel.text = userBean.guizuLevel
            binding.tvEndtime.text = TimeUtil.dateFormat(userBean.guizuEndTime, "yyyy-MM-dd")
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so the layout below does not
            // shift.
            binding.llGz.visibility = View.INVISIBLE
        }

        // A null itemList leaves the grid empty instead of failing on addAll.
        if (bean.itemList != null) {
            list.addAll(bean.itemList)
        }
        // Items fill four columns, and each may have its own height.
        binding.rvList.layoutManager =
            StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.addItemDecoration(
            SpacingItemDecoration(
                4,
                AppUtils.dip2px(mContext, 5f), true
            )
        )
        binding.rvList.adapter = adapter

        // A null video falls back to empty, so the click check has only one case to test.
        zuojiaVideo = bean.zuojiaVideo ?: ""

        // The raw price is joined into the label, so a price of 30 gives 首次：30元.
        binding.tvPrice.text = "首次：" + bean.price + "元"
        binding.tvXfPrice.text = "续费：" + bean.xfPrice + "元"
        binding.tvXingzuan.text = "开通立即获得：${LiveHotUtils.formatLiveHot(bean.xingzuan)}星钻"
        GlideUtil.setImag(context, bean.zuojiaImg, binding.zuojia)
        binding.zuojiaName.text = bean.zuoji
        binding.zuojiaDesc.text = "${bean.title}专属座驾"

        binding.tvOpen.clickDelay {
            val bundle = Bundle()
            bundle.putString("gzId", bean.id)
            ActivitySwitcher.startFragment(activity, PayFra::class.java, bundle)
        }

        binding.zuojiaLayout.clickDelay {
            // Clicks with no video do nothing, so no player is asked to play an empty path.
            if (!TextUtils.isEmpty(zuojiaVideo)) {
                EventBus.getDefault().post(PlayEvent(zuojiaVideo))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
