/*
 * Shows one page of gift beans in a four-column grid, lets the user select one of them, and lowers
 * the selected gift's count after it is sent. getInstances puts the list and type into the
 * arguments bundle, and onCreate reads them back. onViewCreated copies the list into mDataList and
 * installs the click handler. That handler marks the selection, records mPos and selectGiftBean,
 * asks giftDesc to show the description, and switches shuomingImageView for type2 "8". update
 * depends on that selection state, so it does nothing until an item has been clicked.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.fenmerex.net.R
import com.fenmerex.net.adapter.GiftAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.holder.LiveGiftDescHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.GlideLoaderHelper

class LiveGiftItemFragment : BaseLazyFragment() {
    var giftDesc: LiveGiftDescHolder?=null
    private var innerList: ArrayList<CommonDataListBean.CommonBean>?=null
    /**
     * Working copy shown by the adapter; update removes from it, not from innerList, but both
     * lists hold the same bean objects, so count edits show in both.
     */
    private var mDataList= arrayListOf<CommonDataListBean.CommonBean>()
    private var type = "";
    /**
     * Index into mDataList of the selected bean; update removes the entry at this index.
     */
    private var mPos = 0;

    var selectGiftBean: CommonDataListBean.CommonBean? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        innerList =arguments?.getParcelableArrayList("innerList")
        // Falls back to "1" when no type was passed.
        type= arguments?.getString("type")?:"1";
    }
    /**
     * Lazy so the adapter is built on first use in onViewCreated, after onCreate has already set
     * type.
     */
    private val mAdapter: GiftAdapter by lazy {
        GiftAdapter(R.layout.item_gift_layout,type)
    }


    /**
     * Never assigned in this class; a caller must set it before the description image can be
     * shown.
     */
    var shuomingImageView: ImageView? = null;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first so a recreated view does not show the items twice.
        mDataList.clear()

        if(innerList!=null){
            mDataList.addAll(innerList!!)
        }

        val recyclerView=view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager=GridLayoutManager(recyclerView.context, 4)
        recyclerView?.adapter=mAdapter
        mAdapter.setList(mDataList)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener

            // Leaves exactly one bean marked: clicking position 2 sets isSelect true on index 2
            // and false on every other.
            mDataList.forEachIndexed { index, commonBean ->
                commonBean.isSelect = index == position
            }
            mAdapter.setList(mDataList)
            mPos = position;
            selectGiftBean = mDataList[position];
            val shuoming = mDataList[position].shuoming ?: ""

            giftDesc?.show(
                this@LiveGiftItemFragment,
                view, shuoming, position
            )


            // Only type2 "8" gifts show smimg; the tag carries shuoming, or "" when it is null.
            if (selectGiftBean?.type2 == "8") {
                shuomingImageView?.visibility = View.VISIBLE;

                val smimg = selectGiftBean?.smimg ?: "";

                GlideLoaderHelper.loadUrl(context, smimg, shuomingImageView!!)
                shuomingImageView?.tag =
                    if (selectGiftBean?.shuoming == null) "" else selectGiftBean?.shuoming;
            } else {
                shuomingImageView?.visibility = View.INVISIBLE;
            }

        }
    }


    /**
     * Example: count "5" with sendCount 2 gives i = 3 and stores "3"; count "2" with sendCount 2
     * gives 0, removes the bean at mPos and clears the selection. A null count is read as "0".
     * Returns true when the page has become empty.
     */
    fun update(sendCount:Int):Boolean{
        if (selectGiftBean == null) {
            return false;
        }

        var i = ((selectGiftBean?.count?:"0").toInt() - sendCount);
        AppUtil.debug("刷新背包","---> ${i}")

        if (i <= 0) {
            if (mDataList.isNotEmpty()) {
                mDataList.removeAt(mPos);
                selectGiftBean = null;
            }
        } else {
            selectGiftBean?.count = i.toString();
        }
        mAdapter.setList(mDataList);

        return mDataList.isEmpty()
    }

     override fun getLayoutId(): Int {
        return R.layout.fragment_live_gift_inner_layout
    }


    override fun loadData() {

    }


    companion object {
        /**
         * List and type go into the arguments bundle that onCreate reads, while giftDesc is set
         * directly on the instance.
         */
        fun getInstances(
            innerList: ArrayList<CommonDataListBean.CommonBean>,
            type: String,
            giftDesc: LiveGiftDescHolder
        ): Fragment {
            val fragment = LiveGiftItemFragment()
            val arguments = Bundle()
            arguments.putParcelableArrayList("innerList", innerList)
            arguments.putString("type", type)
            fragment.arguments = arguments
            fragment.giftDesc = giftDesc;

            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
