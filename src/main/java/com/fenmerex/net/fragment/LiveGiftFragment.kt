/*
 * Loads gifts for the given type from the server, using /packGifts when type is "5" and /giftList
 * otherwise. It splits them into pages of eight and shows each page as a LiveGiftItemFragment in a
 * ViewPager, with one dot per page in llPointLayout. The page listener stores the selected index
 * in curPos and recolors the dots. For type "5", updateCount uses curPos to find the visible page
 * and removes that page and its dot once the page's update returns true. Pages are built only when
 * giftDesc was set, which getInstances does directly on the instance rather than through the
 * Bundle.
 */
package com.fenmerex.net.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentStateAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.holder.LiveGiftDescHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import kotlinx.android.synthetic.main.fragment_live_gift_layout.*
import org.json.JSONObject

class LiveGiftFragment : BaseLazyFragment() {

    companion object {
        fun getInstances(type: String, giftDescHolder: LiveGiftDescHolder) : Fragment {
            val fragment = LiveGiftFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            fragment.giftDesc = giftDescHolder
            return fragment
        }
    }

    /**
     * Index of the selected page; onPageSelected writes it, and updateCount reads it to pick the
     * page to update.
     */
    var curPos = 0

    var giftDesc : LiveGiftDescHolder? = null

    var type = ""
    /**
     * This is handed to every page fragment when request() builds the pages, so it must be
     * assigned before loadData runs for the pages to receive it.
     */
    var shuomingImageView : ImageView? = null

    private var mDataList  = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Parallel to the dots in llPointLayout: page i and dot i are added and removed together, so
     * their indexes stay aligned.
     */
    var fragmentList : ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("type") ?: "1"
    }

    override fun loadData() {

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                curPos = position
                updatePointView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        request()
    }

    /**
     * Synchronized on this fragment, so two sends cannot remove pages at the same time. Only type
     * "5" lists change when gifts are sent; other types return at once.
     */
    @Synchronized
    fun updateCount(sendCount: Int) {
        if (type != "5") {
            return
        }
        run breaking@{
            fragmentList.forEachIndexed {idx1, it ->
                if (idx1 == curPos && it is LiveGiftItemFragment) {
                    val b = it.update(sendCount)
                    // Drop the exhausted page, but always keep at least one
                    if (b && fragmentList.size != 1) {
                        fragmentList.remove(it)
                        viewPager?.adapter?.notifyDataSetChanged()
                        // Removing the dot at the same index keeps the dots aligned with
                        // fragmentList.
                        llPointLayout?.removeViewAt(idx1)
                        var count = 0
                        llPointLayout?.let {
                            count = it.childCount
                        }
                        // If the removed page was the last one, the new last dot is highlighted:
                        // with 3 pages, removing index 2 leaves 2 dots, so index 1 is highlighted.
                        var idx = idx1
                        if (idx1 >= count) {
                            idx = count - 1
                        }
                        updatePointView(idx)
                        // Leaving the loop right after remove() avoids iterating an ArrayList that
                        // has just been modified, which would throw
                        // ConcurrentModificationException.
                        return@breaking
                    }
                }
            }
        }
    }

    private fun request() {
        val map = mutableMapOf("type" to type)
        val url = Constant.baseUrl + if (type == "5") "/packGifts" else "/giftList"
        OkGo.post<String>(url)?.upJson(JSONObject(map)?.toString())?.execute(object :
            StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                response?.body().let {

                    val bean = JsonUtils.getSuccessJsonBean(it)
                    bean?.result?.let {
                        // A result of "0" is treated as success; any other value shows resultNote
                        // as a toast.
                        if (it == "0") {
                            JsonUtils.getCommonDataListBean(response?.body())?.let {
                                // Falls back to data when the response has no dataList.
                                val dataList  = it.dataList ?: it.data
                                dataList?.let {

                                    // The previous pages and dots are discarded first, so a
                                    // repeated request rebuilds everything instead of appending.
                                    fragmentList.clear()
                                    mDataList.clear()
                                    llPointLayout?.removeAllViews()
                                    val list = mDataList
                                    list.addAll(it)
                                    llNoData?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

                                    val splitList = splitList(list, 8)
                                    AppUtil.debug("分成几页", "count:: ${splitList.size} ${list.size}")
                                    splitList.forEachIndexed { index, arrayList ->

                                        val sendList = ArrayList<CommonDataListBean.CommonBean>()
                                        // Copies the page out of the subList view, so the page
                                        // fragment does not share storage with mDataList, which is
                                        // cleared on the next request.
                                        arrayList.forEachIndexed { _, item ->
                                            sendList.add(item)
                                        }
                                        val pageType = type
                                        giftDesc?.let { desc ->
                                            val fragment = LiveGiftItemFragment.getInstances(sendList, pageType, desc) as LiveGiftItemFragment
                                            fragment.shuomingImageView = shuomingImageView
                                            fragmentList.add(fragment)
                                            context?.let {
                                                val childView =
                                                    View.inflate(it, R.layout.item_point_layout, null)
                                                val textView = childView.findViewById<ShapeTextView>(R.id.tvPoint)
                                                val shape= textView.shapeBuilder
                                                shape?.run {
                                                    // Only the first dot starts highlighted, matching
                                                    // the ViewPager's initial page 0.
                                                    setShapeSolidColor(Color.parseColor(if (index == 0) "#A6FF59FB" else "#33FFFFFF"))
                                                }?.into(textView)
                                                llPointLayout?.addView(childView)
                                            }
                                        }
                                    }

                                    viewPager?.adapter =
                                        FragmentStateAdapter(
                                            fragmentList,
                                            childFragmentManager
                                        )
                                    // A limit equal to the page count keeps every page fragment
                                    // alive instead of recreating pages as the user swipes.
                                    viewPager?.offscreenPageLimit = fragmentList.size
                                }
                            }
                        } else {
                            ToastUtils.show(bean.resultNote)
                        }
                    }
                }
            }
        })

    }

    /**
     * Highlights the dot at pos and dims all the others; a pos outside the dot range leaves every
     * dot dimmed.
     */
    private fun updatePointView(pos: Int) {
        val count = llPointLayout?.childCount ?: 0
        for (i in 0 until count) {
            val textView =
                llPointLayout?.getChildAt(i)?.findViewById<ShapeTextView>(R.id.tvPoint)
            textView?.let{
                val shape= it.shapeBuilder
                shape?.run {
                    setShapeSolidColor(Color.parseColor(if (i == pos) "#A6FF59FB" else "#33FFFFFF"))
                }?.into(it)
            }
        }
    }

    /**
     *  分割集合
     */
    private fun splitList(
        sourceList: MutableList<CommonDataListBean.CommonBean>,
        groupSize: Int,
    ): MutableList<MutableList<CommonDataListBean.CommonBean>> {
        val sourceSize = sourceList.size
        // Ceiling division: 19 gifts in groups of 8 gives (19 + 7) / 8 = 3 pages, covering [0,8),
        // [8,16) and [16,19); an empty list gives 0 pages.
        val subSize = (sourceSize + groupSize - 1) / groupSize // 计算拆分后的子集合数量
        val splitList = ArrayList<MutableList<CommonDataListBean.CommonBean>>(subSize)

        for (i in 0 until subSize) {
            val fromIndex = i * groupSize
            val toIndex = ((i + 1) * groupSize).coerceAtMost(sourceSize)
            // subList returns a view backed by sourceList, not a copy, which is why request()
            // copies each page.
            val subList = sourceList.subList(fromIndex, toIndex)
            splitList.add(subList)
        }

        return splitList
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_gift_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
