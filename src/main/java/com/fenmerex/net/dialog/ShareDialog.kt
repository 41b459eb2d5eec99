/*
 * Decodes the Base64 image parameter into a bitmap off the main thread and offers a four-column
 * grid of share targets. A tap on a target goes through click, which records the target name and
 * returns early if the bitmap is not decoded yet. The coroutine then replays the stored name once
 * decoding finishes. Tapping the root layout dismisses the dialog.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivik.baselibrary.bean.ShareItemBean
import com.dorrivik.baselibrary.utils.Base64Utils
import com.fenmerex.net.R
import com.fenmerex.net.adapter.ShareAdapter
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogShareBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.ShareUtils
import com.fenmerex.net.utils.XLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分享
 * */
class ShareDialog(context: Context, private var param: String? = null) :
    BaseDialog<DialogShareBinding>(context, gravity = Gravity.BOTTOM, true) {

    private var shareBitmap: Bitmap? = null
    private var clickName: String? = null

    override fun getViewBinding(): DialogShareBinding =
        DialogShareBinding.inflate(layoutInflater, null, false)

    override fun initView() {
        MainScope().launch {
            // Decoding runs on the IO dispatcher. Afterwards click is called again with any name
            // tapped in the meantime, or with null if there was none.
            shareBitmap = withContext(Dispatchers.IO) {  Base64Utils.base64ToBitmap(param) }
            click(clickName)
        }

        binding.recyclerView.layoutManager =
            GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setNewInstance(getData())
        binding.layoutRoot.clickDelay {
            dismiss()
        }
    }

    /**
     * The default argument makes a bare call reuse the pending name. clickName is cleared once a
     * bitmap exists, so a later replay does nothing, and a name matching neither target is
     * ignored.
     */
    fun click(name: String? = clickName) {
        clickName = name
        if (shareBitmap == null) return
        if (name == "微信好友") {
            ShareUtils.shareWX(context, "", "", shareBitmap!!, "", false)
        } else if (name == "微信朋友圈") {
            ShareUtils.shareWechatMoments(context, "", "", shareBitmap!!, "", false)
        }
        clickName = null
    }

    override fun show() {
        super.show()
        XLog.d("ShareDialog", "chromium -> show()")
    }

    val adapter by lazy { ShareAdapter { name ->
        click(name)
    } }

    private fun getData(): MutableList<ShareItemBean> {
        val data = mutableListOf<ShareItemBean>()
        data.add(ShareItemBean(R.drawable.wechat, "微信好友"))
        data.add(
            ShareItemBean(
                R.drawable.wechat_friends,
                "微信朋友圈"
            )
        )
        return data
    }
}
