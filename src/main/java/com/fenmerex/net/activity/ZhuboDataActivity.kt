/*
 * Shows a data list and four summary figures for one chosen date, fetched from the zhuboDataList
 * endpoint. The date text in tvTime drives each request: it starts as today and is replaced
 * whenever the time picker confirms, which triggers a new request. Each successful response
 * replaces the contents of mDataList, a single list the activity owns and hands to
 * ZhuBoDataAdapter. The two toggle buttons only change the adapter's type and rebind that same
 * list, so switching views never hits the network.
 */
package com.fenmerex.net.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.R
import com.fenmerex.net.adapter.ZhuBoDataAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.TimeUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ZhuboDataActivity : BaseSimpleActivity() {

    private var mAdapter: ZhuBoDataAdapter? = null
    private var timePickerVie: TimePickerView? = null
    /**
     * Passed to the pickerview setType, whose flags are year, month, day, hour, minute, second, so
     * only the date columns are shown.
     */
    private var timeFormat = booleanArrayOf(true, true, true, false, false, false)
    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()

    private var pageNo = 1
    private var pageSize = "1000"
    /**
     * Either "1" or "2", set by the two toggle buttons and copied into the adapter so it knows how
     * to render each row.
     */
    private var type = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // request() reads this text back as its "time" parameter, so the first load queries
        // today's date.
        findViewById<TextView>(R.id.tvTime)?.text = TimeUtils.getFormatTime(Date())

        findViewById<TextView>(R.id.tvTime)?.clickDelay {
            showTimePicker()
        }

        // Gives this button a solid fill with white text and turns the other into a 0.5dp outline
        // on a transparent fill, so exactly one looks selected.
        findViewById<ShapeTextView>(R.id.zuanshimingxi)?.clickDelay {
            findViewById<ShapeTextView>(R.id.zuanshimingxi)?.shapeBuilder
                ?.setShapeStrokeWidth(0)
                ?.setShapeSolidColor(Color.parseColor("#4F44FD"))
                ?.into(findViewById<ShapeTextView>(R.id.zuanshimingxi))
            findViewById<ShapeTextView>(R.id.zuanshimingxi)?.setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<ShapeTextView>(R.id.liushuimingxi)?.shapeBuilder
                ?.setShapeStrokeWidth(PixelUtils.dip2px(this@ZhuboDataActivity, 0.5F))
                ?.setShapeSolidColor(Color.parseColor("#00000000"))
                ?.into(findViewById<ShapeTextView>(R.id.liushuimingxi))
            findViewById<ShapeTextView>(R.id.liushuimingxi)?.setTextColor(Color.parseColor("#38C3FF"))
            // Rebinding mDataList without a request makes the adapter redraw the rows it already
            // holds under type "1".
            type = "1"
            mAdapter?.type = type
            mAdapter?.setList(mDataList)
        }

        // Mirror of the handler above: this button becomes the selected one and the adapter
        // switches to type "2".
        findViewById<ShapeTextView>(R.id.liushuimingxi)?.clickDelay {
            findViewById<ShapeTextView>(R.id.liushuimingxi)?.shapeBuilder
                ?.setShapeStrokeWidth(0)
                ?.setShapeSolidColor(Color.parseColor("#4F44FD"))
                ?.into(findViewById<ShapeTextView>(R.id.liushuimingxi))
            findViewById<ShapeTextView>(R.id.liushuimingxi)?.setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<ShapeTextView>(R.id.zuanshimingxi)?.shapeBuilder
                ?.setShapeStrokeWidth(PixelUtils.dip2px(this@ZhuboDataActivity, 0.5F))
                ?.setShapeSolidColor(Color.parseColor("#00000000"))
                ?.into(findViewById<ShapeTextView>(R.id.zuanshimingxi))
            findViewById<ShapeTextView>(R.id.zuanshimingxi)?.setTextColor(Color.parseColor("#38C3FF"))
            type = "2"
            mAdapter?.type = type
            mAdapter?.setList(mDataList)
        }


        // Built with the starting type "1" and bound while mDataList is still empty, so rows
        // appear as soon as request() fills that list.
        mAdapter = ZhuBoDataAdapter(R.layout.item_zhiboshuju_layout, type)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager =
                WrapContentLinearLayoutManager(this@ZhuboDataActivity)
            adapter = mAdapter
        }
        mAdapter?.setList(mDataList)


        request()

        findViewById<CustomImageView>(R.id.closeBtn)?.clickDelay {
            finish()
        }
    }

    /**
     * Sends the current user id, a fixed first page of up to 1000 rows and the date shown in
     * tvTime as a JSON body, then updates the list and summaries from the reply.
     */
    private fun request() {
        val params = mapOf(
            "zbId" to MMKVUtils.getRealUserId(),
            "pageNo" to "1",
            "pageSize" to "1000",
            "time" to findViewById<TextView>(R.id.tvTime)?.text?.toString().orEmpty()
        )
        OkGo.post<String>("${Constant.baseUrl}/zhuboDataList")
            .upJson(JSONObject(params).toString())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(json)
                    // A null result does nothing, "0" means success, and any other code shows the
                    // server's resultNote as a toast; bean cannot be null in that last branch.
                    when (bean?.result) {
                        null -> {
                        }
                        "0" -> {
                            val dataBean = JsonUtils.getCommonDataListBean(json)

                            val dataList = dataBean?.dataList
                            // When dataList is absent the previous rows stay on screen; only a
                            // present list, even an empty one, replaces them.
                            if (null != dataList) {
                                mDataList.clear()
                                mDataList.addAll(dataList)
                                mAdapter?.setList(mDataList)
                                // The empty layout is only attached when a replacement list has no
                                // rows.
                                if (mDataList.isEmpty()) {
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                }
                            }

                            // The summaries are updated even when dataList is null, and a missing
                            // field clears its text to an empty string.
                            findViewById<TextView>(R.id.tvTime1)?.text =
                                dataBean?.xingzuan ?: ""
                            findViewById<TextView>(R.id.tvTime2)?.text =
                                dataBean?.liushui ?: ""
                            findViewById<TextView>(R.id.tvTime3)?.text =
                                dataBean?.todayShichang ?: ""
                            findViewById<TextView>(R.id.tvTime4)?.text =
                                dataBean?.jiangli ?: ""
                        }
                        else -> {
                            ToastUtils.show(bean.resultNote)
                        }
                    }
                }
            })
    }

    private fun showTimePicker() {
        // Now serves as both the initial selection and the latest selectable date, so future dates
        // cannot be picked.
        val selectedDate = Calendar.getInstance()
        selectedDate.time = Date()
        // 最早可选：一百年前
        val startDate = Calendar.getInstance()
        startDate.time = Date()
        startDate.add(Calendar.YEAR, -100)
        // 时间选择器
        timePickerVie = TimePickerBuilder(this) { date, _ ->
            findViewById<TextView>(R.id.tvTime)?.text = TimeUtils.getFormatTime(date)
            // Each confirmed date refetches at once, so the list and summaries always match the
            // date in tvTime.
            request()
        }.setLineSpacingMultiplier(2.0f)
            .setType(timeFormat)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setRangDate(startDate, selectedDate)
            .setDate(selectedDate)
            .setCancelColor(Color.parseColor("#999999"))
            .setSubmitColor(Color.parseColor("#5473FC"))
            .setTextColorCenter(Color.parseColor("#5473FC"))
            .build()
        // A fresh picker is built on every tap, so its range always ends at the current moment.
        timePickerVie?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhuboshuju
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }
}
