/*
 * Collects a report against the user and room passed in the intent extras. Report types come from
 * OtherViewModel and each is shown as a tappable label that sets title. MutliPicSelectHolder
 * supplies up to 5 images into fileList. Submitting checks type, description and images, uploads
 * the images in reportScope, joins the URLs into imgs and then calls report(). Each message on
 * errorLiveData hides the loading view and shows a toast, and type "reportSus" closes the screen.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseActivity
import com.fenmerex.net.databinding.ActivityReportBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.MutliPicSelectHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.viewmodel.OtherViewModel
import com.fenmerex.net.viewmodel.UploadFileViewModel
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ReportActivity : BaseActivity<ActivityReportBinding, OtherViewModel>() {
    private var mutliPicSelectHolder: MutliPicSelectHolder?=null
    /**
     * Labels in the order they were inflated, so an index here matches the tag on the label and
     * the position passed to updateItemView.
     */
    private var mLableList:ArrayList<ShapeTextView> = arrayListOf()
    /**
     * Replaced as a whole on each picker result; submitting needs it to be non-empty.
     */
    val fileList = ArrayList<File>()
    private var userId = ""
    /**
     * Text of the chosen report type; while empty, submitting is refused.
     */
    private var title = ""
    private val uploadViewModel by lazy { ViewModelProvider(this).get(UploadFileViewModel::class.java) }
    private var roomId = ""
    /**
     * Runs the upload coroutine; it is cancelled in onDestroy, so a pending upload stops with the
     * screen.
     */
    private val reportScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent?.getStringExtra("userId") ?: ""
        roomId = intent?.getStringExtra("roomId") ?: ""
        // The result comes back through reportLiveData, which is observed below.
        viewModel.getReportType()
        viewModel.errorLiveData?.observe(this, {
            dismissLoading()
            ToastUtils.show(it.result)
            // Only a message of type "reportSus" closes the screen after the toast; any other type
            // leaves the form open for another try.
            if (it.type == "reportSus") {
                finish()
            }
        })

        binding.title.tvTitleName.text = "举报"
        // Clears the label container before labels are inflated from the type list.
        binding.flLableLayout?.removeAllViews()
        viewModel.reportLiveData?.observe(this, { it ->
            it.dataList?.forEachIndexed{ index,typeBean->
                val view = View.inflate(this, R.layout.item_report_lable_layout, null)
                val tvLableName = view.findViewById<ShapeTextView>(R.id.tvLabelName)
                tvLableName?.tag = index
                tvLableName?.text = typeBean.type
                tvLableName?.clickDelay { _ ->
                    // the label's tag holds its position in the type list
                    updateItemView(tvLableName.tag as Int)
                    // A null type is stored as empty, which then fails the type check on submit.
                    title = it.dataList!![tvLableName.tag as Int].type ?: ""
                }
                mLableList.add(tvLableName)
                binding.flLableLayout?.addView(view)
            }
        })
        // 5 is the image limit, matching the "/5" in the counter text.
        mutliPicSelectHolder = MutliPicSelectHolder(this, binding.picOtherLayout, 5)
        mutliPicSelectHolder?.listener = object : MutliPicSelectHolder.SelectPicListener {
            override fun onResult(
                selectFiles: List<File>,
                count: Int,
                submitImageList: List<String>
            ) {
                // selectFiles is the whole current selection, so the list is replaced rather than
                // appended to.
                fileList.clear()
                fileList.addAll(selectFiles)
                // For example, 3 selected files give a counter of 3/5.
                binding.tvPhotoTitle.text = "上传图片（" + fileList.size + "/5）"
                AppUtil.debug(
                    "选择本地",
                    "照片的数量为:" + fileList.size + " " + count + " " + submitImageList.size
                            + " }"
                )
            }
        }

        binding.createBtn?.clickDelay {
            // Checks run in order (type, description, images); the first one that fails shows a
            // toast and stops the submit.
            if (title.isEmpty()) {
                ToastUtils.show("请选择违规类型")
                return@clickDelay
            }

            // Trimming makes a description of only whitespace count as empty.
            if (binding.edtInfo?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入问题描述")
                return@clickDelay
            }

            if(fileList.isEmpty()) {
                ToastUtils.show("请上传凭证")
                return@clickDelay
            }

            // Hidden again on upload failure below, or when errorLiveData reports the outcome.
            showLoading()
            if (fileList.isNotEmpty()) {
                reportScope.launch {
                    val uploadImgDTO = uploadViewModel.uploadListSyn(fileList)
                    // Both a null result and an empty URL list stop here, showing the result's
                    // error text, or an empty string if the result is null.
                    if (uploadImgDTO?.urls.isNullOrEmpty()) {
                        dismissLoading()
                        AppUtil.showToast(this@ReportActivity, uploadImgDTO?.erroToaastInfo ?: "")
                        return@launch
                    }
                    // uploaded urls joined with "|"
                    val result = StringBuilder()
                    // For example, urls [a, b, c] give "a|b|c"; a single URL gets no separator.
                    uploadImgDTO?.urls?.forEachIndexed { index, s ->
                        if (index != (uploadImgDTO.urls?.size ?: 0) - 1) {
                            result.append(s)
                            result.append("|")
                        } else {
                            result.append(s)
                        }
                    }
                    // Must be set before report() runs, because report() reads imgs.
                    imgs = result.toString()
                    AppUtil.debug("长传结果-->", result.toString())
                    report()
                }
            } else {
                report()
            }
        }
    }

    /**
     * Sends userId, title, the trimmed description, imgs and roomId; the outcome arrives through
     * errorLiveData.
     */
    fun report() {
        viewModel.reportUser(
            userId,
            title,
            binding.edtInfo?.text?.trim()?.toString() ?: "",
            imgs,
            roomId
        )
    }


    override fun onDestroy() {
        // Cancels the upload scope before the base class tears down.
        reportScope.cancel()
        super.onDestroy()
    }

    /**
     * The base title layout is hidden; onCreate sets this screen's own title view.
     */
    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }


    /**
     * The uploaded image URLs joined with "|", filled in after a successful upload.
     */
    var imgs = ""
    /**
     * Gives the label at position the mainColor fill and white text, and every other label the
     * color3_5 fill and color3 text. For example, position 1 of 3 highlights label 1 and resets
     * labels 0 and 2.
     */
    fun updateItemView(position: Int) {
        for (i in 0 until mLableList.size) {
            if(i == position){
                mLableList[i].shapeBuilder?.setShapeSolidColor(ColorManager.mainColor)?.into(mLableList[i])
            }else{
                mLableList[i].shapeBuilder?.setShapeSolidColor(ColorManager.color3_5)?.into(mLableList[i])
            }
            mLableList[i].setTextColor(if (i == position) ColorManager.whiteColor else ColorManager.color3)
        }
    }

}
