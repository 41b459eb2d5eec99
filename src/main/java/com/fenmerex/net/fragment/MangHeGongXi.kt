/*
 * Dialog that lists items in a two-column grid and shows their total xingzuan value. The caller
 * must fill mDataList before the view is created, because onViewCreated hands the list to the
 * adapter and computes the total only once. Tapping zaiciBg dismisses the dialog.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.adapter.MangHeGongxiAdapter
import com.fenmerex.net.base.BaseDiaogFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.BigDecimalUtils
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.view.CustomImageView

class MangHeGongXi : BaseDiaogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return View.inflate(activity, R.layout.live_manghe_gongxi_layout, null)
    }

    private var mAdapter: MangHeGongxiAdapter? = null
    /**
     * Public so the caller can fill it before showing; later changes are not reflected in the
     * total.
     */
    var mDataList: java.util.ArrayList<CommonDataListBean.CommonBean>
        = java.util.ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = MangHeGongxiAdapter(R.layout.item_manghe_gongxii_layout)
        view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        mAdapter?.setList(mDataList)

        view.findViewById<CustomImageView>(R.id.zaiciBg)?.clickDelay{
            dismiss()
        }

        // Running total kept as a string and built with BigDecimalUtils.add, starting from "0"; a
        // null xingzuan counts as "0".
        var jiaZhi = "0";
        mDataList.indices.forEach {
            jiaZhi = BigDecimalUtils.add(jiaZhi, mDataList[it].xingzuan ?: "0", 0);
        }

        // Total is formatted by LiveHotUtils.formatLiveHot before being placed in the label.
        view.findViewById<TextView>(R.id.tvJiaZhi)?.text =
            "价值${LiveHotUtils.formatLiveHot(jiaZhi)}星钻"


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
