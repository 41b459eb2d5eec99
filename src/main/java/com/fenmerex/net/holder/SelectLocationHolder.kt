/*
 * Shows a drop-down popup under an anchor view with the current city and a four-column grid of hot
 * locations fetched from the server. Picking a location reports it to itemListener and closes the
 * popup. The request callback and the click handler share mDataList. The adapter is given that
 * list when it is created and again after each successful fetch, so results arriving before or
 * after the popup exists both reach the grid.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.R
import com.fenmerex.net.adapter.HotLocationAdapter
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils

class SelectLocationHolder(private val context: Context?, private val view: View?, private val city: String?) {
    private var pop: PopupWindow? = null
    private var tvLocation: TextView? = null
    private var mAdapter: HotLocationAdapter? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private val mDataList2 = ArrayList<CommonDataListBean.CommonBean>()
    var itemListener: OnItemClickListener? = null
    /**
     * Each call starts a new hot-city request. The popup is built only on the first call that has
     * a context and is reused afterwards.
     */
    fun  show() {
        AppUtil.debug("弹出", " SelectLocationHolder--->")
        getHotCity()
        context?.let {
             if(pop == null){
                val inflate = View.inflate(it, R.layout.select_location_pop_layout, null)
                pop = PopupWindow(inflate,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true)
                tvLocation = inflate.findViewById<TextView>(R.id.tvLocation)
                pop?.isTouchable = true
                pop?.isOutsideTouchable = true

                // A non-null background drawable lets outside touches dismiss the popup; on older
                // Android versions PopupWindow ignores them without one.
                pop?.setBackgroundDrawable(BitmapDrawable())

                // This id comes from the com.calnorel.fb_effect R class, not this module's R.
                val recyclerView = inflate.findViewById<RecyclerView>(com.calnorel.fb_effect.R.id.recyclerView)

                recyclerView.layoutManager = GridLayoutManager(context,4)
                mAdapter = HotLocationAdapter(R.layout.item_hot_loacation_layout)
                recyclerView.adapter = mAdapter
                mAdapter?.setList(mDataList)
                // position indexes mDataList, the list handed to the adapter; the listener gets
                // the bean before the popup is dismissed.
                mAdapter?.setOnItemClickListener { adapter, view, position -> 
                    itemListener?.onItemClick(mDataList[position])
                    pop?.dismiss()
                }
            }
            // city comes from the constructor, so the label is the same on every show; null shows
            // the default text.
            tvLocation?.text = city ?: "当前定位"
            view?.let { itView ->
                pop?.showAsDropDown(itView, 0, 0,Gravity.START)
            }
            // Both this call and the dismiss handler pass 1f, so the window stays fully opaque.
            backgroundAlpha(context, 1f)
            // Setting the listener on each show replaces the one from the previous call.
            pop?.setOnDismissListener {
                backgroundAlpha(context, 1f)
            }
        }
    }

    interface OnItemClickListener{
        fun onItemClick(bean: CommonDataListBean.CommonBean)
    }

    private fun getHotCity() {
        // Posts an empty JSON object; a successful body is parsed twice, once for the status and
        // once for the list.
        OkGo.post<String>(Constant.baseUrl + "/hotCity")
            .upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val jsonBean = JsonUtils.getSuccessJsonBean(body)
                    jsonBean?.result?.let { result ->
                        if (result == "0") {
                            val listBean = JsonUtils.getCommonDataListBean(body)
                            listBean?.dataList?.let { it ->
                                mDataList.clear()
                                mDataList.addAll(it)
                                mAdapter?.setList(mDataList)
                            }
                        } else {
                            ToastUtils.show(jsonBean.resultNote)
                        }
                    }
                }

                // On a request failure the current list is kept and only a toast is shown.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    ToastUtils.show("网络请求异常")
                }
            })
    }

    /**
     * Returns the index of the first entry in mDataList2 whose indexName equals txt, or -1 if none
     * matches.
     */
    private fun getPosByTag(txt: String?): Int {
        var pos = -1
        for (i in 0 until mDataList2.size) {
            if (mDataList2[i].indexName == txt) {
                pos = i
                break
            }
        }
        return pos
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private fun backgroundAlpha(context: Context?, bgAlpha: Float) {
        // Only an Activity has a window to adjust; any other or null context is ignored.
        if (context is Activity) {
            val lp: WindowManager.LayoutParams? = context.window?.attributes
            lp?.alpha = bgAlpha
            context.window.attributes = lp
        }
    }
}
