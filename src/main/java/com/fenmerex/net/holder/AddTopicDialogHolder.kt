/*
 * Shows a bottom sheet of hot topics and reports the tapped topic's title and id to callBack.
 * setTopicList only fills an internal list, and show passes that list to the adapter. Call
 * setTopicList before show so the topics appear. The dialog, the RecyclerView and the adapter are
 * created on the first show and reused after that.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calnorel.fb_effect.R as NimoR
import com.fenmerex.net.R
import com.fenmerex.net.adapter.TopicTitleAdapter
import com.fenmerex.net.bean.HotTopicListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.widget.LiXinBottomDialog
import com.fenmerex.net.widget.WrapContentLinearLayoutManager

class AddTopicDialogHolder(private val activity: Activity?) {

    var callBack: BottomDialogClickCallBack? = null

    private var dialog: Dialog? = null
    /**
     * Holds the topics for this holder. setTopicList replaces its contents, and item clicks look
     * up the tapped title and id here by position.
     */
    private val mDataList = arrayListOf<HotTopicListBean.HotTopicBean>()

    private var recyclerView: RecyclerView? = null
    private var mAdapter: TopicTitleAdapter? = null

    fun show() {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val mView = View.inflate(activity, R.layout.bottom_add_topic_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, mView)

            mView.findViewById<View>(R.id.ivCancel).clickDelay {
                dialog?.dismiss()
            }

            recyclerView = mView.findViewById(NimoR.id.recyclerView)
            mAdapter = TopicTitleAdapter(R.layout.item_toppic_layout)
            recyclerView?.layoutManager = WrapContentLinearLayoutManager(activity)
            recyclerView?.adapter = mAdapter
        }

        // The list is passed again on every show, so topics set between two shows appear the next
        // time the dialog opens.
        this.mAdapter?.setList(mDataList)
        // Setting the listener on each show replaces the previous one. A tap on an empty list does
        // nothing. Otherwise, a null title or id is sent as an empty string and the dialog closes.
        mAdapter?.setOnItemClickListener { _, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            callBack?.clickItem(mDataList[position].title ?: "",mDataList[position].id?:"")
            dialog?.dismiss()
        }
        dialog?.show()
    }

    fun setTopicList(dataList: List<HotTopicListBean.HotTopicBean>) {
        // The list is cleared before adding, so passing an empty list leaves no topics for the
        // next show.
        mDataList.clear()
        mDataList.addAll(dataList)
    }

    interface BottomDialogClickCallBack {
        fun clickItem(content: String, id: String)
    }
}
