/*
 * Renders live-room chat rows: an inner delegate picks a layout from each item's showMsgType, and
 * convert fills that row's avatar, frame, background and message text for the same type. Most text
 * is built in a SpannableStringBuilder. Placeholder characters or spaces go in first, then image,
 * color, click and emoji spans are set over offsets worked out from string lengths, so the string
 * and the offsets must stay in step. Piece styles are read from StyleManager.styleBean as JSON
 * parsed by Gson, with defaults when a key is absent. Badge bitmaps are cached per URL in cfMap
 * and gzMap. An async badge load draws only if tvInfo's tag still holds the builder it was started
 * for. Clickable pieces and the avatar read the "type" query of a scheme URI to open user info or
 * switch rooms.
 */
package com.fenmerex.net.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.view.text.span.CenterImageSpan
import com.view.text.span.GlideImageSpan
import com.view.text.view.TagTextView
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.CommonResultBean.CommonResult
import com.fenmerex.net.bean.Content
import com.fenmerex.net.bean.MessageStyleData
import com.fenmerex.net.bean.MessageTemplateData
import com.fenmerex.net.bean.androidChatFrameIcon
import com.fenmerex.net.bean.headTxkUrl
import com.fenmerex.net.bean.headUrl
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.load
import com.fenmerex.net.ext.load9
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.manager.StyleManager
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.BitmapUtils
import com.fenmerex.net.utils.ImageLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.OnImageLoadListener
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.view.TagMessageLayout
import com.fenmerex.net.widget.VerticalImageSpan
import java.io.File
import java.util.regex.Pattern

/**
 * Items are CommonResult, and showMsgType decides both the layout (through
 * LiveMsgMultiTypeDelegate) and the branch in convert. A new message type needs an addItemType
 * entry and a convert branch, or it renders with the wrong views.
 */
class LiveMsgAdapter(val activity: FragmentActivity) :
    BaseDelegateMultiAdapter<CommonResultBean.CommonResult, BaseViewHolder>() {

    companion object {
        /**
         * These constants are the showMsgType values. The value 3 has no constant and is written
         * as a literal both in the delegate and in convert.
         */
        const val WARN_INTO = 1

        /**
         * 普通聊天消息
         */
        const val NORMAL_MSG = 2
        /**
         * PRIVATE_MSG and GIFT_MSG are also used inside setCommandData to choose which extra range
         * gets the accent color.
         */
        const val PRIVATE_MSG = 4
        const val ENTER_ROOM_MSG = 5
        const val GIFT_MSG = 6
        const val GAME_MSG = 7
        const val JD_MSG = 8
        const val ZJ_MSG = 9
        const val REMEN_MSG = 10

        /**
         * 图文混排的拼接逻辑：
         */
        fun addImageSpan(
            styleKey: String,
            text: String,
            tagText: TextView,
            spannable: SpannableStringBuilder,
            startIndex: Int
        ) {
            // A new Gson instance is created on every call. Style lookups are not cached, so a
            // changed StyleManager.styleBean takes effect on the next bind.
            val gson = Gson()
            // Takes the first entry whose styleKey matches. With no match or null styleData, "{}"
            // is parsed, and any field left null falls back to the defaults written below.
            val styleData =
                StyleManager.styleBean.firstOrNull { it.styleKey == styleKey }?.styleData?: "{}"
            val data =
                gson.fromJson<MessageStyleData>(
                    styleData,
                    MessageStyleData::class.java
                )
            // The span loads the image URL given as text into tagText. Its size comes from the
            // style's width and height in dp, 20 by 20 by default; a style width of 30 becomes
            // 30.dp2px() pixels.
            val span = GlideImageSpan(tagText, text)
            span.drawableZoomType = 1
            span.setDrawableSize(
                (data?.width ?: 20).dp2px().toInt(), (data?.height ?: 20)
                    .dp2px().toInt()
            )
            // No left margin and a 3dp right margin, so adjacent images and text do not touch.
            span.setMarginHorizontal(0, 3.dp2px().toInt())
            // Corner rounding only applies when the style radius is above zero. The later
            // transforms call sets CenterCrop followed by RoundedCorners, using the radius
            // converted from dp.
            if (((data?.radius) ?: 0) > 0) {
                val option =
                    RequestOptions().fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                option.transforms(CenterCrop(), RoundedCorners((data?.radius ?: 0).dp2px().toInt()))
                span.setRequestOption(option)
            }
            spannable.setSpan(
                span, startIndex, startIndex + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        /**
         * Makes startIndex until endIndex tappable, but only when scheme is non-empty; a null or
         * empty scheme adds no span. Taps act only while the top activity is a LiveRoomActivity,
         * and type values other than userInfo and enterRoom are ignored.
         */
        fun addClickSpan(
            scheme: String?,
            spannable: SpannableStringBuilder,
            startIndex: Int,
            endIndex: Int,
            item: CommonResultBean.CommonResult
        ) {
            if (!scheme.isNullOrEmpty()) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val uri = scheme.toUri()
                        when (uri.getQueryParameter("type")) {
                            "userInfo" -> {
                                // For userInfo, the uid query parameter (empty if absent) and the
                                // whole item are passed on to showLiveUserInfo.
                                if (topActivity is LiveRoomActivity) {
                                    (topActivity as? LiveRoomActivity)?.showLiveUserInfo(
                                        uri.getQueryParameter("uid") ?: "", item
                                    )
                                }
                            }

                            "enterRoom" -> {
                                if (topActivity is LiveRoomActivity) {
                                    val roomId = (RoomCommonDataManager.roomId)
                                    val enterRoomId = uri.getQueryParameter("roomId") ?: ""
                                    val incomingType =
                                        uri.getQueryParameter("incomingType") ?: ""
                                    // A missing or empty incomingType becomes "0". Any other value
                                    // goes through toInt, which throws NumberFormatException if it
                                    // is not numeric.
                                    val incomingTypeInt = incomingType.ifEmpty { "0" }
                                    // Tapping a link to the room already open does nothing; only a
                                    // different roomId starts LiveRoomActivity.
                                    if (roomId != enterRoomId) {
                                        JumpUtils.startLiveRoomActivity(
                                            topActivity,
                                            enterRoomId,
                                            incomingTypeInt.toInt()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Overriding without calling super keeps the colors set by the other spans,
                    // instead of the link color, and removes the underline and the background.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                        ds.bgColor = 0x0
                    }
                }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * 图文混排的拼接逻辑：
         */
        fun addTextSpan(
            styleKey: String,
            text: String,
            tagText: TextView,
            spannable: SpannableStringBuilder,
            startIndex: Int,
            styleData: MessageStyleData? = null
        ) {
            // A caller-supplied styleData skips the StyleManager lookup entirely; otherwise the
            // lookup matches addImageSpan's.
            val data: MessageStyleData? =
                if (styleData != null) styleData else {
                    val gson = Gson()
                    val styleData =
                        StyleManager.styleBean
                            .firstOrNull { it.styleKey == styleKey }?.styleData
                            ?: "{}"
                    gson.fromJson(
                        styleData,
                        MessageStyleData::class.java
                    )
                }
            // Text size is the style size in dp (default 14), and the color is the style color
            // (default #FFFFFF). The span covers text.count() characters from startIndex.
            // Color.parseColor is not guarded here, so a malformed color string throws
            // IllegalArgumentException.
            spannable.setSpan(
                TextAppearanceSpan(
                    null,
                    0,
                    (data?.size ?: 14).dp2px().toInt(),
                    ColorStateList.valueOf(
                        Color.parseColor(data?.color ?: "#FFFFFF")
                    ),
                    null
                ), startIndex, startIndex + text.count(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        /**
         * 根据style配置拼接tag文字
         */
        fun addTextTag(styleKey: String, text: String, tagTextView: TagTextView) {
            // Appends a text tag to the TagTextView, styled by the entry matching styleKey. An
            // empty or unknown key gives the 14dp white defaults.
            val gson = Gson()
            val styleData =
                StyleManager.styleBean.firstOrNull { it.styleKey == styleKey }?.styleData
                    ?: "{}"
            val data = gson.fromJson<MessageStyleData>(
                styleData,
                MessageStyleData::class.java
            )
            // Empty text adds no tag at all, so callers can pass missing fields without producing
            // blank tags.
            if (text.isNotEmpty()) {
                tagTextView.addTextTag {
                    backgroundColor = 0 // tag的背景颜色
                    textSize = (data?.size ?: 14).dp2px() // tag内字体的大小
                    leftPadding = 2.dp2px().toInt() // tag内左边距
                    rightPadding = 2.dp2px().toInt() // tag内右边距
                    // Unlike addTextSpan, a color string that fails to parse falls back to white
                    // instead of throwing.
                    textColor = try {
                        Color.parseColor(data?.color ?: "#FFFFFF")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Color.WHITE
                    }
                    this.text = text // tag显示的文字
                }
            }
        }

        /**
         * 加载网络图片
         */
        fun addUrlTag(
            styleKey: String,
            url: String,
            tagTextView: TagTextView,
            radius: Int = 0
        ) {
            val gson = Gson()
            val styleData =
                StyleManager.styleBean.firstOrNull { it.styleKey == styleKey }?.styleData
                    ?: "{}"

            val data = gson.fromJson<MessageStyleData>(
                styleData,
                MessageStyleData::class.java
            )
            // Empty URLs are skipped. Image size comes from the style (default 20 by 20 dp), with
            // 2dp padding on each side.
            if (url.isNotEmpty()) {
                tagTextView.addUrlTag {
                    drawableZoomType = 1
                    imageWidth = (data?.width ?: 20).dp2px().toInt()
                    imageHeight = (data?.height ?: 20).dp2px().toInt()
                    leftPadding = 2.dp2px().toInt()
                    rightPadding = 2.dp2px().toInt()
                    imageUrl = url
                    // The radius argument is in dp and applies to all four corners; the default of
                    // 0 gives square corners.
                    this.radius = radius.dp2px()
                    leftTopRadius = radius.dp2px()
                    leftBottomRadius = radius.dp2px()
                    rightTopRadius = radius.dp2px()
                    rightBottomRadius = radius.dp2px()
                }
            }
        }

        /**
         * 加载位图
         */
        fun addBitmapTag(
            styleKey: String,
            bitmap: Bitmap,
            tagTextView: TagTextView
        ) {
            val gson = Gson()
            val styleData =
                StyleManager.styleBean.firstOrNull { it.styleKey == styleKey }?.styleData
                    ?: "{}"
            val data = gson.fromJson<MessageStyleData>(
                styleData,
                MessageStyleData::class.java
            )
            // The bitmap is always drawn at 20 by 20 dp; the style entry does not change its size.
            tagTextView.addImageTag {
                drawableZoomType = 0
                imageBitmap = bitmap
                imageWidth = 20.dp2px().toInt()
                imageHeight = 20.dp2px().toInt()
            }
        }
    }

    /**
     * Each template list is fetched from StyleManager on first access and then kept for the life
     * of this adapter, so later template changes are not seen. Only styleEntryList is read in this
     * class.
     */
    val styleEntryList: List<MessageTemplateData> by lazy {
        StyleManager.getStyleBean("EntryMessageTemplate")
    }
    val styleGiftList: List<MessageTemplateData> by lazy {
        StyleManager.getStyleBean("SendGiftMessageTemplate")
    }
    val styleMagicGiftList: List<MessageTemplateData> by lazy {
        StyleManager.getStyleBean("SendMagicGiftMessageTemplate")
    }
    val styleSpeechList: List<MessageTemplateData> by lazy {
        StyleManager.getStyleBean("LiveRoomSpeechMessageTemplate")
    }

    /**
     * The delegate has to be installed before the adapter resolves any item type, so it is set at
     * construction.
     */
    init {
        setMultiTypeDelegate(LiveMsgMultiTypeDelegate())
    }

    /**
     * Caches the bitmaps for the URLs returned by UserLevelBgUtils.getUserIcon, shared across all
     * rows. Entries are only written after a successful load.
     */
    private val cfMap = mutableMapOf<String, Bitmap?>()
    /**
     * Same scheme as cfMap, keyed by the URL from UserLevelBgUtils.getGuiZuIcon.
     */
    private val gzMap = mutableMapOf<String, Bitmap?>()
    /**
     * With a qpKuang URL, the file is downloaded through Glide and then set as the tagTextView
     * background. Without one, the background resource is cleared so a recycled row does not keep
     * another message's frame. On failure only a debug log is written and the background is left
     * as it was.
     */
    private fun loadQPKuang(item: CommonResult, holder: BaseViewHolder) {
        if (!item.qpKuang.isNullOrEmpty()) {
            Glide.with(context).downloadOnly().load(item.qpKuang ?: "")
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        AppUtil.debug("网路图片", "加载失败---> $e")
                        // Returning false in both callbacks lets Glide finish its own handling of
                        // the request.
                        return false
                    }


                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The downloaded file is decoded into a drawable from its path. The view
                        // is looked up again when the callback fires, not when the load starts.
                        holder.itemView.findViewById<TagTextView>(R.id.tagTextView)
                            .background = BitmapDrawable.createFromPath(resource?.absolutePath)
                        return false
                    }
                }).preload()
        } else {
            holder.itemView.findViewById<TagTextView?>(R.id.tagTextView)?.setBackgroundResource(0)
        }
    }

    /**
     * Places a cached or just-loaded cfLevel badge over one of addTag's leading spaces. It returns
     * silently on a null bitmap.
     */
    private fun showCF(
        bitmap: Bitmap?,
        item: CommonResult,
        tagText: TextView,
        builder: SpannableStringBuilder
    ) {
        if (bitmap == null) return
        try {
            // The badge is drawn at 38 by 16 dp whatever the bitmap's own size.
            val span = VerticalImageSpan(bitmap)
            span.drawable?.setBounds(
                0, 0, PixelUtils.dip2px(context, 38f),
                PixelUtils.dip2px(context, 16f)
            )
            // When the admin badge from addTag is present (userType "1" or "2"), it occupies index
            // 0, so this badge goes on index 1; otherwise it goes on index 0.
            val index =
                if (item.userType == "2" || item.userType == "1") 1 else 0
            builder.setSpan(
                span, index, index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Setting the text again is what makes a span added after the first display show up.
            tagText.text = builder
        } catch (e: Exception) {
            AppUtil.debug("SEND_GIFT_MSG SPAN", "--->$e")
        }
    }

    /**
     * Same as showCF for the guizuLevel badge, drawn at 40 by 20 dp.
     */
    private fun showGU(
        bitmap: Bitmap?,
        item: CommonResult,
        tagText: TextView,
        builder: SpannableStringBuilder
    ) {
        if (bitmap == null) return
        try {
            val span = VerticalImageSpan(bitmap)
            span.drawable?.setBounds(
                0, 0, PixelUtils.dip2px(context, 40f),
                PixelUtils.dip2px(context, 20f)
            )
            // Index 3 when the admin badge is present and index 2 otherwise, matching the second
            // or third pair of spaces from addTag. Example: userType "2" gives index 3.
            val index =
                if (item.userType == "2" || item.userType == "1") 3 else 2
            builder.setSpan(
                span, index, index + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tagText.text = builder
        } catch (e: Exception) {
            AppUtil.debug("SEND_GIFT_MSG SPAN", "--->$e")
        }
    }

    /**
     * 普通文本
     */
    private fun normal(
        holder: BaseViewHolder,
        item: CommonResult
    ) {
        XLog.e("LiveMsgAdapter","normal ${item.toJson()}")
        // A public chat line: the message's contents (nickname and text in their styles) drawn into
        // tvInfo; without contents, the nickname and the text.
        if (!item.contents.isNullOrEmpty()) {
            giftMsgOld(holder, item)
        } else {
            // addTag puts two spaces in front for each badge that will be shown, so setCommandData
            // can lay image spans over them; the nickname then starts right after.
            val msgStr = StringBuilder()
            addTag(item, msgStr)
            msgStr.append(item.nickname ?: "").append(":").append(item.text ?: "")
            setCommandData(holder, item, msgStr.toString())
        }
    }

    /**
     * 入场tip
     */
    private fun entryMethod(
        holder: BaseViewHolder,
        item: CommonResult
    ) {
        // Builds the entry notice as a chain of tags on one TagTextView. The order follows the
        // entry template list, and keys that are not listed here add nothing.
        val tagTextView = holder.itemView.findViewById<TagTextView>(R.id.tvInfo)
        val avatarFrameUrl = UserLevelBgUtils.getUserIcon(item, context)
        // Setting a single space replaces the tags a recycled row may still show before new tags
        // are appended.
        tagTextView.text = " "
        styleEntryList.forEach {
            when (it.key) {
                "levelIcon" -> {
                    addUrlTag(it.style, avatarFrameUrl, tagTextView)
                }

                "entryMethod" -> {
                    // The literal "通过" and then the item's describe text are added with the same
                    // style. A null describe adds nothing, because addTextTag skips empty text.
                    addTextTag(it.style, "通过", tagTextView)
                    addTextTag(it.style, item.describe ?: "", tagTextView)
                }

                "nickname" -> {
                    // Uses nickname and falls back to nickName when nickname is null or empty.
                    var nameText = item.nickname?:""
                    if(nameText.isEmpty()){
                        nameText = item.nickName?:""
                    }
                    addTextTag(it.style, nameText, tagTextView)
                }

                "guardIcon" -> {
                }

                "carIcon" -> {
                    // The car part, the literal "开着" followed by the vehicle image, is added only
                    // when vehicleIcon is non-empty.
                    val carIcon = item.inUseVehicle?.vehicleIcon ?: ""
                    if (carIcon.count() > 0) {
                        addTextTag(it.style, "开着", tagTextView)
                        addUrlTag(it.style, carIcon, tagTextView)
                    }
                }

                "medalIcon" -> {
                    // Adds one image tag per medal. A medal with no brightIcon produces an empty
                    // URL, which addUrlTag skips.
                    item.medalList?.forEach { bean ->
                        addUrlTag(it.style, bean.brightIcon ?: "", tagTextView)
                    }
                }
            }
        }
        // An empty styleKey matches no style entry, so the closing "来了" uses the defaults: 14dp
        // and white.
        addTextTag("", "来了", tagTextView)
    }

    /**
     * 礼物
     */
    private fun giftMsg(
        holder: BaseViewHolder,
        item: CommonResult
    ) {
        // While RoomCommonDataManager.oldChatMessage is set, gift rows are always drawn as spans
        // in tvInfo instead of TagMessageLayout.
        if (RoomCommonDataManager.oldChatMessage) {
            giftMsgOld(holder, item)
            return
        }
        val tagMessageLayout = holder.itemView.findViewById<TagMessageLayout>(R.id.tagMessageLayout)
        val flattenContentList = mutableListOf<Content>()
        // Requires contents to be non-null; a null contents throws NullPointerException here.
        tagMessageLayout.flattenContentList(item.contents!!, flattenContentList)
        // More than 20 flattened pieces switch to the span path. For example, 21 pieces hide the
        // layout and fill tvInfo instead.
        if (flattenContentList.size > 20) {
            tagMessageLayout.visibility = View.GONE
            giftMsgOld(holder, item)
        } else {
            tagMessageLayout.setData(item.contents)
            tagMessageLayout.visibility = View.VISIBLE
            val tvInfo = holder.itemView.findViewById<TextView>(R.id.tvInfo)
            // tvInfo is emptied so text left from an earlier bind of this recycled row does not
            // show beside the layout.
            tvInfo.text = ""
        }
    }

    /**
     * 礼物
     */
    private fun giftMsgOld(
        holder: BaseViewHolder,
        item: CommonResult
    ) {
        // Builds the message from its content pieces into one spannable in tvInfo. This is used
        // for normal messages with contents, for gifts in old-chat mode, and for gifts with too
        // many pieces.
        val tvInfo = holder.itemView.findViewById<TextView>(R.id.tvInfo)
        tvInfo.isVisible = true
        val hiddenMemberKey = "liveRoomAvatarStyle"
        // Pieces whose styleKey is liveRoomAvatarStyle are dropped before flattening, so they
        // produce no characters and no spans.
        val flattenContentList = item.flattenContentList(item.contents?.filter {
            it.styleKey != hiddenMemberKey
        })

        val sb = StringBuilder()
        flattenContentList.forEach { content ->
            if (content.type == "image") {
                sb.append("\uFFFC") // 图片占位字符
            } else if (content.type == "text") {
                sb.append(content.content ?: "")
            }
        }
        val text = sb.toString()
        AppUtil.debug("LiveRoomActivity", "textStr: $text")

        val spannable = SpannableStringBuilder(text)
        // index is the offset of the current piece in text and must grow exactly as the string
        // did. Example: an image followed by "Tom" puts the image at 0 and the text at 1 to 4.
        var index = 0
        flattenContentList.forEach { content ->
            val len = if (content.type == "image") 1 else (content.content?.length ?: 0)
            // The click range is one character for an image or the text length for text, and it is
            // set before the style span for the same range.
            addClickSpan(content.scheme, spannable, index, index + len, item)
            when (content.type) {
                "image" -> {
                    addImageSpan(content.styleKey ?: "", content.content ?: "", tvInfo, spannable, index)
                    index += 1
                }
                "text" -> {
                    addTextSpan(content.styleKey ?: "", content.content ?: "", tvInfo, spannable, index)
                    // Searches the whole built text, not only this piece, for bracketed tokens
                    // such as [abc]. Tokens found in FaceManager's emoji map are covered with a
                    // 20dp image with 2dp margins on both sides; unknown tokens stay as plain
                    // text.
                    val matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(text)
                    while (matcher.find()) {
                        val emoji=matcher.group()
                        FaceManager.getEmojiMap()[emoji]?.let {
                            it.icon?.let {
                                CenterImageSpan(context,it).apply {
                                    drawableZoomType = 1
                                    setDrawableSize(20.dp2px().toInt(),20.dp2px().toInt())
                                    setMarginHorizontal(2.dp2px().toInt(),2.dp2px().toInt())
                                    spannable.setSpan(
                                        this,
                                        matcher.start(),
                                        matcher.end(),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                    index += content.content?.length ?: 0
                }
            }
        }

        // A transparent highlight hides the press flash, and LinkMovementMethod is required for
        // the ClickableSpans to receive taps.
        tvInfo.highlightColor = ContextCompat.getColor(tvInfo.context, R.color.transparent)
        tvInfo.movementMethod = LinkMovementMethod.getInstance()
        tvInfo.text = spannable
    }

    /**
     * Colors and decorates a string built by addTag plus the message text. The badge offsets
     * assume the string starts with exactly the spaces addTag wrote for this item.
     */
    private fun setCommandData(
        holder: BaseViewHolder,
        item: CommonResult,
        msgCon: String
    ) {
        val builder = SpannableStringBuilder(msgCon)
        val tvInfo = holder.itemView.findViewById<TextView>(R.id.tvInfo)
        // The builder is stored as tvInfo's tag so async badge loads can check, by identity, that
        // the row still shows this message; convert clears the tag before each bind.
        tvInfo.setTag(R.id.tvInfo, builder)
        val nickColorSpan = ForegroundColorSpan(
            Color.parseColor(
                getNickColor(
                    context,
                    item.cfLevel ?: "1",
                    item
                )
            )
        )
        /*(神秘人  神秘土豪 不显示 管理 财富 贵族 图标)*/
        var start = 0
        // The two mystery nicknames get no badges here, which matches addTag's rule, so start
        // stays 0 and the nickname begins at offset 0.
        if (!(
                    item.nickname == "神秘人"
                            || item.nickname == "神秘土豪"
                    )
        ) {
            if (item.userType == "2" || item.userType == "1") {
                // start counts two characters per badge slot. Example: userType "1" and a
                // non-empty cfLevel with no guizuLevel give start 4, so the nickname color covers
                // 4 to 4 plus its length.
                start += 2
                //主播、管理标签
                var headView =
                    View.inflate(context, R.layout.live_msg_tag_admin_layout, null)
                val tvAdmin = headView.findViewById<TextView>(R.id.tvAdmin)
                // userType "1" shows "主播" and "2" shows "管理".
                tvAdmin?.text = if (item.userType == "1") "主播" else "管理"
                val bitmap = BitmapUtils.convertMeasureBitmap(headView)
                AppUtil.debug("消息图片大小", "---> " + bitmap.width)
                val span = VerticalImageSpan(bitmap)
                span.drawable?.setBounds(
                    0, 0, PixelUtils.dip2px(context, 38f),
                    PixelUtils.dip2px(context, 16f)
                )
                builder.setSpan(
                    span, 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvInfo.text = builder
            }
            if (!item.cfLevel.isNullOrEmpty()) {
                start += 2
                val avatarFrameUrl = UserLevelBgUtils.getUserIcon(item, context)
                //财富等级
                if (cfMap.containsKey(avatarFrameUrl)) {
                    val bitmap = cfMap[avatarFrameUrl]
                    showCF(bitmap, item, tvInfo, builder)
                } else {
                    ImageLoaderHelper.loadBitmap(
                        context, avatarFrameUrl,
                        object : OnImageLoadListener {
                            override fun onCompleted(
                                url: String?,
                                bitmap: Bitmap?
                            ) {
                                bitmap?.let {
                                    cfMap[avatarFrameUrl] = bitmap
                                    tvInfo?.post {
                                        if (tvInfo.getTag(R.id.tvInfo) === builder)
                                            showCF(bitmap, item, tvInfo, builder)
                                    }
                                }
                            }

                            // A failed load leaves the two spaces without an image.
                            override fun onFailed(
                                url: String?,
                                exception: Throwable?
                            ) {
                            }
                        })
                }
            }
            if (!item.guizuLevel.isNullOrEmpty()) {
                start += 2
                //贵族
                val guiZuIcon = UserLevelBgUtils.getGuiZuIcon(item.guizuLevel ?: "", context)
                // Same cache-or-load pattern as the cfLevel badge, using gzMap and showGU.
                if (gzMap.containsKey(guiZuIcon)) {
                    val bitmap = gzMap[guiZuIcon]
                    showGU(bitmap, item, tvInfo, builder)
                } else {
                    ImageLoaderHelper.loadBitmap(
                        context, guiZuIcon,
                        object : OnImageLoadListener {
                            override fun onCompleted(
                                url: String?,
                                bitmap: Bitmap?
                            ) {
                                bitmap?.let {
                                    gzMap[guiZuIcon] = bitmap
                                    tvInfo?.post {
                                        if (tvInfo.getTag(R.id.tvInfo) === builder)
                                            showGU(bitmap, item, tvInfo, builder)
                                    }
                                }
                            }

                            override fun onFailed(
                                url: String?,
                                exception: Throwable?
                            ) {
                            }
                        })
                }
            }
        }
        // end is where the nickname stops. The PRIVATE_MSG and GIFT_MSG ranges below are measured
        // from it.
        val length = item.nickname?.length ?: 0
        val end: Int = start + length
        builder.setSpan(
            nickColorSpan, start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvInfo.text = builder
        //表情相关
        val pattern = Pattern.compile("\\[(\\S+?)\\]")
        // tvInfo.text holds the same characters as builder here, so the match offsets can be used
        // directly on builder.
        val matcher = pattern.matcher(tvInfo?.text ?: "")
        while (matcher.find()) {
            val emoji = matcher.group()

            val icon = FaceManager.getEmojiMap()[emoji]?.icon
            icon?.let {
                val imageSpan = ImageSpan(context, icon)
                builder.setSpan(
                    imageSpan,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        tvInfo.text = builder
        // For PRIVATE_MSG the string is nickname, ":" and the 5-character marker, so end+1 until
        // end+5 colors the first four marker characters. GIFT_MSG colors giftName's length
        // starting three characters after the nickname.
        when (item.showMsgType) {
            PRIVATE_MSG -> {
                val colorSpan =
                    ForegroundColorSpan(Color.parseColor("#FF5773"))
                builder.setSpan(
                    colorSpan,
                    end + 1,
                    ((end) + 5),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvInfo.text = builder
            }

            GIFT_MSG -> {
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FF5773"))
                builder.setSpan(
                    colorSpan,
                    end + 3,
                    (end + 3 + (item.giftName ?: "").length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvInfo.text = builder
            }

            else -> {
            }
        }
    }

    /**
     * 每个消息前边添加的tag
     */
    private fun addTag(item: CommonResult, strB: StringBuilder) {

        // Adds two spaces for each badge that setCommandData will draw, in the order admin,
        // cfLevel, guizuLevel. The two mystery nicknames get none.
        if (!(item.nickname == "神秘人"
                    || item.nickname == "神秘土豪")
        ) {
            if (item.userType == "2" || item.userType == "1") {
                strB.append("  ")
            }

            if (!item.cfLevel.isNullOrEmpty()) {
                strB.append("  ")
            }
            if (!item.guizuLevel.isNullOrEmpty()) {
                strB.append("  ")
            }
        }
    }

    /**
     * Every type first gets its avatar and background, then its own text.
     */
    override fun convert(holder: BaseViewHolder, item: CommonResult) {
        XLog.d("LiveMsgAdapter","convert---> ${item.showMsgType} ${item.toJson()}")

        renderHead(holder, item)
        renderBg(holder, item)
        // Clearing the tag makes any badge load still pending from an earlier bind of this row
        // find a different tag and do nothing.
        holder.itemView.findViewById<TextView?>(R.id.tvInfo)?.setTag(R.id.tvInfo, null)

        when (item.showMsgType) {
            WARN_INTO -> {
                holder.itemView.findViewById<ShapeTextView>(R.id.tvContent)?.apply {
                    // Uses MainActivity.mkbgg and falls back to the built-in notice only when it
                    // is empty.
                    text = MainActivity.mkbgg.ifEmpty {
                        "严禁未成年人进行直播或打赏，官方将24小时在线巡查我们提倡绿色直播，直播间严禁出现涉政、涉恐、涉黄、涉毒等违法违规内容。请勿相信各类刷钻、购买礼包、游戏币及电商贩卖等非官方广告信息，轻纺网络诈骗。"
                    }
                }
            }

            ENTER_ROOM_MSG -> {
                entryMethod(holder, item)
            }

            NORMAL_MSG -> {
                normal(holder, item)
            }

            // Type 3 shows the nickname plus " 发红包了" in tvUserName, with the nickname colored by
            // getNickColor. Tapping the nickname only writes a debug log.
            3 -> {
                val tvUserName = holder.itemView.findViewById<TagTextView>(R.id.tvUserName)
                tvUserName?.text = (item.nickname ?: "") + " 发红包了"
                tvUserName.setSpecificTextColor(
                    Color.parseColor(getNickColor(context, item.cfLevel ?: "1", item)),
                    item.nickname ?: "",
                    false
                ) {
                    AppUtil.debug("点击", "---> ")
                }
            }

            PRIVATE_MSG -> {
                val msgStr = StringBuilder()
                //添加标签
                addTag(item, msgStr)
                msgStr.append(item.nickname ?: "").append(":发送悄悄话").append(item.text)
                // The chat frame is loaded before the text is built; both act on the same row.
                loadQPKuang(item, holder)
                setCommandData(holder, item, msgStr.toString())
            }

            GIFT_MSG -> {
                giftMsg(holder, item)
                // The return skips the final hide of tagMessageLayout, so the visibility set by
                // giftMsg stays.
                return
            }

            GAME_MSG -> {
                val tvInfo = holder.itemView.findViewById<TextView>(R.id.tvInfo)
                // item.type values "1" to "4" pick the game label; any other value leaves it
                // empty.
                val type = when (item.type) {
                    "1" -> "全民福袋"
                    "2" -> "全民夺宝"
                    "3" -> "乱世群雄"
                    "4" -> "惊喜盲盒"
                    else -> ""
                }
                tvInfo?.apply {
                    // The leading space is the slot for the ic_baozan icon and the trailing space
                    // is the slot for the item_game_try image. " 恭喜" is 3 characters, so the
                    // nickname starts at index 3.
                    text = StringBuilder().apply {
                        append(" 恭喜")
                        append(item.nickname ?: "")
                        append('在')
                        append(type).append("中获得").append(item.prize)
                        append(' ')
                    }.toString()
                }
                val builder = SpannableStringBuilder(tvInfo.text)
                val view = View.inflate(context, R.layout.item_game_try, null)
                val bitmap = BitmapUtils.convertMeasureBitmap(view)
                AppUtil.debug("加载完成", "------> " + bitmap.width + "  " + bitmap.height)
                val span = VerticalImageSpan(bitmap)
                // This span keeps the rendered layout's own pixel size and is placed on the last
                // character, the trailing space.
                span.drawable?.setBounds(0, 0, bitmap.width, bitmap.height)
                val nickColorSpan =
                    ForegroundColorSpan(Color.parseColor("#F5EE8B"))
                builder.setSpan(
                    nickColorSpan,
                    3,
                    3 + (item.nickname?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    span, tvInfo.text.toString().length - 1,
                    tvInfo.text.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The icon is drawn at 24 by 24 dp over index 0, the leading space.
                val resource = BitmapFactory.decodeResource(
                    context.resources, R.mipmap.ic_baozan
                )
                val span2 = VerticalImageSpan(resource)
                span2.drawable?.setBounds(
                    0, 0, PixelUtils.dip2px(context, 24f),
                    PixelUtils.dip2px(context, 24f)
                )
                builder.setSpan(
                    span2,
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvInfo.text = builder
            }

            JD_MSG -> {
                val tvInfo = holder.itemView.findViewById<TextView>(R.id.tvInfo)
                tvInfo?.apply {
                    // "喜报:" is 3 characters, so the nickname color starts at index 3.
                    text =
                        "喜报:" + item.nickname + "出手不凡占领幸运焦点，获得" + item.num + "星钻"
                }
                val builder = SpannableStringBuilder(tvInfo.text)
                val nickColorSpan =
                    ForegroundColorSpan(Color.parseColor("#F5EE8B"))
                builder.setSpan(
                    nickColorSpan,
                    3,
                    3 + (item.nickname?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvInfo.text = builder
            }

            ZJ_MSG -> {
                val tvInfo = holder.itemView.findViewById<TextView>(R.id.tvInfo)
                tvInfo?.apply {
                    // "恭喜" is 2 characters, so the nickname starts at 2. A null bei is shown as 1.
                    text =
                        "恭喜" + (item.nickname ?: "") + "送出" + (item.giftName
                            ?: "") + "获得" + (item.bei ?: "1") + "倍大奖"
                }
                val builder = SpannableStringBuilder(tvInfo.text)
                val nickColorSpan =
                    ForegroundColorSpan(Color.parseColor("#F5EE8B"))
                builder.setSpan(
                    nickColorSpan,
                    2,
                    2 + (item.nickname?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvInfo.text = builder
            }

            REMEN_MSG -> {
                val tvInfo = holder.itemView.findViewById<TextView>(R.id.tvInfo)
                tvInfo?.apply {
                    // Example: zbName "AB", username "C", giftName "DE" give "AB被C送出DE推上热门". The
                    // three color spans then cover 0 to 2, 3 to 4 (after the one character "被"),
                    // and 6 to 8 (after the two characters "送出").
                    text =
                        (item.zbName ?: "") + '被' + (item.username ?: "") + "送出" + (item.giftName
                            ?: "") + "推上热门"
                }
                val builder = SpannableStringBuilder(tvInfo.text)
                val nickColorSpan =
                    ForegroundColorSpan(Color.parseColor("#90D4E4"))
                builder.setSpan(
                    nickColorSpan,
                    0,
                    (item.zbName?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val nickColorSpan2 =
                    ForegroundColorSpan(Color.parseColor("#90D4E4"))
                builder.setSpan(
                    nickColorSpan2,
                    (item.zbName?.length ?: 0) + 1,
                    ((item.zbName?.length ?: 0) + 1 + (item.username?.length ?: 0)),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val nickColorSpan3 =
                    ForegroundColorSpan(Color.parseColor("#FF5773"))
                builder.setSpan(
                    nickColorSpan3,
                    ((item.zbName?.length ?: 0) + 3 + (item.username?.length ?: 0)),
                    ((item.zbName?.length ?: 0) + 3 + (item.username?.length ?: 0) + (item.giftName?.length
                        ?: 0)),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvInfo.text = builder
            }
        }
        //隐藏礼物信息
        holder.itemView.findViewById<TagMessageLayout>(R.id.tagMessageLayout)?.visibility = View.GONE
    }

    /**
     * head is used as a pair of an image URL (first) and a click scheme (second); headTxk is a
     * frame URL.
     */
    private fun renderHead(holder: BaseViewHolder, item: CommonResult) {
        val head = item.headUrl()
        val headTxk = item.headTxkUrl()
        val headIv = holder.itemView.findViewById<ImageView>(R.id.headIv)
        val headTxkIv = holder.itemView.findViewById<ImageView>(R.id.headTxkIv)
        headIv?.isVisible = head != null
        // With no head image, a missing frame is removed from layout. With a head image, a missing
        // frame is only made invisible, so it keeps its space.
        if (head?.first.isNullOrEmpty()) {
            headTxkIv?.isVisible = headTxk != null
        } else {
            headTxkIv?.isInvisible = headTxk == null
        }
        headIv?.load(head?.first)
        headTxkIv?.load(headTxk)
        // The avatar click uses the same userInfo and enterRoom handling as addClickSpan, reading
        // the scheme from head.second; with no head it does nothing.
        headIv?.clickDelay {
            if (head == null) return@clickDelay
            val uri = (head.second ?: "").toUri()
            when (uri.getQueryParameter("type")) {
                "userInfo" -> {
                    if (topActivity is LiveRoomActivity) {
                        (topActivity as? LiveRoomActivity)?.showLiveUserInfo(
                            uri.getQueryParameter("uid") ?: "", item
                        )
                    }
                }

                "enterRoom" -> {
                    if (topActivity is LiveRoomActivity) {
                        val roomId = (RoomCommonDataManager.roomId)
                        val enterRoomId = uri.getQueryParameter("roomId") ?: ""
                        val incomingType =
                            uri.getQueryParameter("incomingType") ?: ""
                        val incomingTypeInt = incomingType.ifEmpty { "0" }
                        if (roomId != enterRoomId) {
                            JumpUtils.startLiveRoomActivity(
                                topActivity,
                                enterRoomId,
                                incomingTypeInt.toInt()
                            )
                        }
                    }
                }
            }
        }
        XLog.d("LiveMsgAdapter","renderHead showMsgType:${item.showMsgType} $head $headTxk ${headTxkIv?.hashCode()} ")
    }

    private fun renderBg(holder: BaseViewHolder, item: CommonResult) {
        val bgMsg = holder.itemView.findViewById<ImageView>(R.id.bgIv)
        val itemBg = item.androidChatFrameIcon()
        // An empty chat frame URL falls back to the bg_live_msg drawable; otherwise the image is
        // loaded with load9.
        if (itemBg.isEmpty()) {
            bgMsg?.setImageResource(R.drawable.bg_live_msg)
        } else {
            bgMsg?.load9(itemBg)
        }
        XLog.d("LiveMsgAdapter","itemBg ${item.showMsgType} $bgMsg  $itemBg ${item.toJson()}")
    }

    /**
     * Registers one layout per showMsgType. Six types share item_live_normal_msg_layout, which is
     * why convert resets the tvInfo tag and hides tagMessageLayout on each bind.
     */
    inner class LiveMsgMultiTypeDelegate : BaseMultiTypeDelegate<CommonResult>() {
        init {
            addItemType(WARN_INTO, R.layout.item_live_warn_msg_layout)
            addItemType(NORMAL_MSG, R.layout.item_live_normal_msg_layout)
            addItemType(3, R.layout.item_live_red_msg_layout)
            addItemType(PRIVATE_MSG, R.layout.item_live_normal_msg_layout)
            addItemType(ENTER_ROOM_MSG, R.layout.item_live_enter_msg_layout)
            addItemType(GIFT_MSG, R.layout.item_live_normal_msg_layout)
            addItemType(GAME_MSG, R.layout.item_live_game_msg_layout)
            addItemType(JD_MSG, R.layout.item_live_normal_msg_layout)
            addItemType(ZJ_MSG, R.layout.item_live_normal_msg_layout)
            addItemType(REMEN_MSG, R.layout.item_live_normal_msg_layout)
        }

        /**
         * The item type is the item's showMsgType as it is, so it must be one of the values
         * registered above.
         */
        override fun getItemType(data: List<CommonResult>, position: Int): Int {
            return data[position].showMsgType
        }

    }

    /**
     * shenmistate "1" gives #90D4E4, otherwise guizuLevel "尊皇" gives #f20c00, and every other case
     * gives #90D4E4. The result is read only from shenmistate and guizuLevel.
     */
    private fun getNickColor(context: Context, cfLevel: String?, item: CommonResult): String {
        return if (item.shenmistate == "1") "#90D4E4" else if (item.guizuLevel == "尊皇") "#f20c00" else "#90D4E4"
    }

}
