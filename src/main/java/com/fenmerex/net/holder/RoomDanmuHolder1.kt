/*
 * Feeds chat messages into a BarrageView as scrolling items, each inflated from item_room_danmu
 * with a background image and emoji-aware text. initCompleted sets the view's options and row
 * height, builds the adapter and keeps it in mAdapter. sendMessage and the send button add
 * BarrageData to that adapter, so both rely on initCompleted having run first. DanmuHolder then
 * sizes each item from its measured text width.
 */
package com.fenmerex.net.holder

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.orient.tea.barragephoto.adapter.BarrageAdapter
import com.orient.tea.barragephoto.model.DataSource
import com.orient.tea.barragephoto.ui.BarrageView
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.HolderRoomDanmu1Binding
import com.fenmerex.net.databinding.ItemRoomDanmuBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.setWidthHeight
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.utils.XLog

class RoomDanmuHolder1 @JvmOverloads constructor(owner: LifecycleOwner = topActivity) :
    BaseDanmuHolder<HolderRoomDanmu1Binding>(owner) {

    /**
     * Read through binding on every access, so it is usable only once the binding exists.
     */
    private val barrageView: BarrageView
        get() = binding.barrage

    /**
     * getType returns 1 for every item, so the adapter works with a single view type whose layout
     * comes from getItemLayout.
     */
    class BarrageData(val content: String, val bgUrl: String) : DataSource {
        override fun getType(): Int = 1
    }

    private lateinit var mAdapter: BarrageAdapter<BarrageData>
    override fun initCompleted(binding: HolderRoomDanmu1Binding) {
        super.initCompleted(binding)
        val options = BarrageView.Options()
            .setGravity(1)
            .setInterval(50)
            .setSpeed(200, 29)
            .setModel(1)
            .setRepeat(1)
            .setClick(false)
        barrageView.options = options
        barrageView.singleLineHeight = 50.dp2px().toInt()
        // Every item, whatever its data, uses item_room_danmu and is bound by DanmuHolder.
        barrageView.adapter = object : BarrageAdapter<BarrageData>(null, topActivity) {
            override fun onCreateViewHolder(root: View, type: Int): BarrageViewHolder<BarrageData> {
                return DanmuHolder(root)
            }

            override fun getItemLayout(danmuBean: BarrageData): Int {
                return R.layout.item_room_danmu
            }
        }.apply {
            mAdapter = this
        }

        binding.send.clickDelay {
            val str = "testtesttesttesttesttesttest"
            addDanmaKuShowTextAndImage(true, str)
        }
    }

    private fun addDanmaKuShowTextAndImage(
        islive: Boolean,
        content: String,
        bgUrl: String = ""
    ) {
        XLog.d("RoomDanmuHolder", "addDanmaKuShowTextAndImage $content $bgUrl")
        mAdapter?.add(BarrageData(content, bgUrl))
    }

    /**
     * Returns a single space followed by content; when a drawable is given, the ImageSpan covers
     * only index 0, so the content characters keep their plain text.
     */
    private fun createSpannable(drawable: Drawable? = null, content: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(" ")
        if (drawable != null) {
            // 图片占据开头的占位空格
            val span = ImageSpan(drawable)
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spannableString.append(content)
        return spannableString
    }

    /**
     * Both a text entry and an image entry are required; a message with text but no image returns
     * at the second lookup and adds nothing.
     */
    override fun sendMessage(msgBean: CommonResultBean?) {
        val content = msgBean?.data?.contents?.firstOrNull {
            it.type == "text"
        }?.content ?: return
        val bgUrl = msgBean.data?.contents?.firstOrNull {
            it.type == "image"
        }?.content ?: return
        mAdapter?.add(BarrageData(content, bgUrl))
    }

    override fun clear() {}


    class DanmuHolder(v: View) : BarrageAdapter.BarrageViewHolder<BarrageData>(v) {
        val binding by lazy { ItemRoomDanmuBinding.bind(v) }

        override fun onBind(data: BarrageData?) {
            // The bgRes lookup is keyed by the item's bgUrl; a null item or an unknown URL falls
            // back to bg_chat_guard_danmu_1.
            binding.bgIv.setImageResource(RoomDanmuHolder.bgRes[data?.bgUrl] ?: R.drawable.bg_chat_guard_danmu_1)
            FaceManager.handlerEmojiText(binding.contentTv, data?.content ?: "", false)

            // The width is measured on the raw content string with the TextView's paint; root and
            // background both get that width plus 58.dp2px(), e.g. 200 px of text gives 200 +
            // 58.dp2px(), with a height of 50.dp2px().
            val w = binding.contentTv.paint.measureText(data?.content ?: "")
            binding.root.setWidthHeight(
                w.toInt() + 58.dp2px().toInt(),
                50.dp2px().toInt()
            )
            binding.bgIv.setWidthHeight(
                w.toInt() + 58.dp2px().toInt(),
                50.dp2px().toInt()
            )
        }
    }
}
