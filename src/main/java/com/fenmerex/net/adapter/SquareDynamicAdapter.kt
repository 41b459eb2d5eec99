/*
 * Binds feed posts into list rows. On every bind, convert fills in the author, sex badge,
 * counters, follow and like state, and the title built by setTitle. The video cover or picture
 * grid, and the two click listeners, are set only while the view's tag does not yet hold the
 * current adapter position. For pictures, setPic keeps one QuickAdapter per grid in that grid's
 * tag. It feeds that adapter SquareImageData items, so each picture can open the full list.
 */
package com.fenmerex.net.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.cf.holder.IHolderBuilder
import com.cf.holder.QuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.application
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.load
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.view.CustomImageView

class SquareDynamicAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    companion object {
        private const val TAG = "SquareDynamicAdapter"
    }

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // A non-recyclable holder is not returned to RecyclerView's shared pool, so the position
        // stored in its tag below stays with this view and is not read by another post's row.
        holder.setIsRecyclable(false)
        val ivHead = holder.itemView.findViewById<ImageView>(R.id.ivHead)
        ivHead.load(item.userIcon)
        holder.setText(R.id.tvName, item.userName ?: "")
        holder.setText(R.id.tvSignature, "${item.city ?: ""}${item.createDate ?: ""}")
        holder.setText(R.id.tvVideoLength, "${item.voiceTime ?: ""}")
        val shapeBuilder = holder.getView<ShapeConstraintLayout>(R.id.sexBg).shapeBuilder
        // When sex is "1" the badge gets one color and icon; any other value, null included, gets
        // the other. The shape builder is applied back to the same layout so the new solid color
        // takes effect.
        shapeBuilder?.setShapeSolidColor(Color.parseColor(if (item.sex == "1") "#5CA1FF" else "#FF5C73"))
            ?.into(holder.getView<ShapeConstraintLayout>(R.id.sexBg))
        holder.setImageResource(R.id.sexIcon, if (item.sex == "1") R.mipmap.ic_dt_man else R.mipmap.ic_dt_nv)
        holder.setGone(R.id.voiceIcon, item.voice.isNullOrEmpty())
        holder.setGone(R.id.moreIcon, true)
        // The follow button is hidden when the post's userId equals Constant.realUid. Its label
        // switches on whether isgz is "1".
        holder.setGone(R.id.tvFollow, item.userId == Constant.realUid)
        holder.setText(R.id.tvFollow, if (item.isgz == "1") "已关注" else "关注")
        holder.setImageResource(R.id.ivLike, if (item.isDz == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)
        setTitle(
            holder.itemView.findViewById(R.id.tvTitle),
            item,
            R.mipmap.ic_huati_bg
        )
        holder.setText(R.id.tvLikeNum, item.likes ?: "")
        holder.setText(R.id.tvCommentNum, item.comms ?: "")
        holder.setText(R.id.tvTopic, "# ${item.tag ?: ""}")
        holder.setGone(R.id.tvTopic, item.tag.isNullOrEmpty())
        holder.setVisible(R.id.isLiveTv, item.isLive == "1")
        // The item view's tag holds the position it was last bound for, so binding runs once per position
        if (holder.itemView.tag != holder.adapterPosition) {
            // A non-empty video URL shows the video views and hides flPicLayout. Otherwise the
            // reverse happens, and flPicLayout receives the picture list.
            if (!item.video.isNullOrEmpty()) {
                holder.setGone(R.id.flPicLayout, true)
                holder.setGone(R.id.picRecyclerView, false)
                holder.setGone(R.id.greBgView, false)
                holder.setGone(R.id.viewChatVideoCenter, false)
                // Without a separate cover image, the video URL itself is passed to the loader as
                // the cover source. Both paths use 5dp rounded corners.
                if (item.videoImg.isNullOrEmpty()) {
                    GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                        context,
                        item.video ?: "",
                        holder.getView(R.id.videoIcon),
                        PixelUtils.dip2px(context, 5f)
                    )
                } else {
                    GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                        context,
                        item.videoImg?:"",
                        holder.getView(R.id.videoIcon),
                        PixelUtils.dip2px(context, 5f)
                    )
                }
            } else {
                holder.setGone(R.id.flPicLayout, false)
                holder.setGone(R.id.picRecyclerView, true)
                holder.setGone(R.id.greBgView, true)
                holder.setGone(R.id.viewChatVideoCenter, true)
                setPic(item.imgs ?: arrayListOf(),holder.getView(R.id.flPicLayout))
            }
            // The position is recorded after the media is set, so a later bind at the same
            // position skips this whole block, including registering the click listeners again.
            holder.itemView.tag = holder.adapterPosition
            holder.getView<CustomImageView>(R.id.userBigIcon).clickDelay {
                XLog.d(TAG, "  userBigIcon click roomId = ${item.roomId} isLive = ${item.isLive}")
                // A null roomId opens no live room, though the click is still logged.
                val roomId = item.roomId ?: return@clickDelay
                JumpUtils.startLiveRoomActivity(context, roomId)
            }
            holder.getView<CustomImageView>(R.id.hiIcon).clickDelay {
                XLog.d(TAG, "  hiIcon click uid = ${item.id} pbsx =${item.pbsx}")
                // Chat opens only for a non-null userId, and pbsx is passed as "0" when it is
                // null.
                val userId = item.userId ?: return@clickDelay
                AppUtil.goChat(context, userId, item.pbsx?:"0")
            }
        }
    }

    /**
     * Shows picture URLs in a three-column grid, reusing the adapter cached in the view's tag. For
     * example, 5 URLs become 5 items laid out as rows of 3 and 2.
     */
    private fun setPic(strings: List<String>, rv: RecyclerView) {
        XLog.d(TAG, " setPic strings = $strings")
        // The lazy delegate is evaluated once within this call and either builds a new adapter or
        // reads the cached one.
        val adapter by lazy {
            when {
                // On the first call for this view, the new adapter is attached with its grid
                // layout and holder builder, then stored in rv.tag for later calls.
                rv.tag == null -> {
                    QuickAdapter(context as FragmentActivity)
                        .apply {
                            rv.adapter = this
                            rv.layoutManager = GridLayoutManager(context, 3)
                            // The holder builder is generated code, loaded by its class name
                            addHolder(
                                Class.forName("SquareImageHolder" + "Builder").newInstance() as IHolderBuilder<*>,
                                null
                            )
                        }
                        .apply { rv.tag = this }
                }
                else -> rv.tag as? QuickAdapter
            }
        }
        // Each item carries its own URL plus the whole list, so a tapped picture can open the full
        // set. If the tag holds something other than a QuickAdapter, the as? cast yields null and
        // no data is set.
        adapter?.setData(strings.map { SquareImageData(it,strings) })
    }

    /**
     * Builds the title from an optional icon, then the topic in R.color.mainColor, then a space
     * and the post text. With tag "A" and info "B" it reads icon, "A", " B"; with no tag it is
     * just " B".
     */
    private fun setTitle(
        tvTitle: TextView?,
        item: CommonDataListBean.CommonBean,
        bg: Int
    ) {
        val topic = item.tag ?: ""
        val content = item.info ?: ""
        val ssb = SpannableStringBuilder()
        XLog.d(TAG, " setTitle topic = $topic content = $content !")
        if (topic.isNotEmpty()) {
            val topicColor = application.getColor(R.color.mainColor)
            val drawable = ContextCompat.getDrawable(application, bg)
            // The bounds are 15dp wide, and the top edge starts at 1px, so the icon's height is
            // 15dp minus one pixel.
            drawable?.setBounds(0, 1, 15.dp2px().toInt(), 15.dp2px().toInt())
            drawable?.let { d ->
                ImageSpan(d, ImageSpan.ALIGN_BASELINE).let { sp ->
                    SpannableString(" ").let {
                        // The icon covers a single space character, giving the span one character
                        // to replace. If the drawable is null, no icon is added, but the colored
                        // topic still is.
                        it.setSpan(sp, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ssb.append(it)
                    }
                }
            }
            ForegroundColorSpan(topicColor).let { fcs ->
                SpannableString(topic).let {
                    it.setSpan(fcs, 0, topic.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.append(it)
                }
            }
        }
        ssb.append(" $content")
        tvTitle?.text = ssb
    }
}
