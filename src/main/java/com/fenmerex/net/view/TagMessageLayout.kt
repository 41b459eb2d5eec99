/*
 * Lays out a message built from a list of Content items (text and images) as children of a
 * FlowLayout, cutting text beforehand so each piece fits the space left on its line. Setting data
 * assigns contents, whose setter runs onContentChange once straight away and once more after a
 * post. onContentChange skips work when the JSON hash of the contents matches the last build.
 * Otherwise it works out the parent width, reshapes the items with resetContent, and binds them to
 * child views that are reused by index. The companion widths are shared by every instance so that
 * an unmeasured parent can fall back on them, and text items can carry scheme URIs that clicks
 * open.
 */
package com.fenmerex.net.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.fenmerex.net.R
import com.fenmerex.net.bean.Content
import com.fenmerex.net.bean.MessageStyleData
import com.fenmerex.net.databinding.LayoutMsgContentBinding
import com.fenmerex.net.databinding.LayoutMsgContentTvBinding
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.load
import com.fenmerex.net.ext.setMargins
import com.fenmerex.net.ext.setWidthHeight
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.manager.StyleManager
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.XLog
import com.zhy.view.flowlayout.FlowLayout

class TagMessageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {

    /**
     * Every assignment goes through onContentSet, which zeroes the stored hash, so even an
     * identical list is rebuilt.
     */
    private var contents: List<Content>? = null
        set(value) {
            field = value
            onContentSet()
        }

    private var hasHead = false

    companion object {
        const val TAG = "TagMessageLayout"
        const val TYPE_TEXT = "text"
        const val TYPE_IMAGE = "image"
        const val TYPE_ARRAY = "array"
        /**
         * Shared across all instances: loadImage fills the size cache by URL, and the two widths
         * keep the last measured parent width for layouts with and without avatar items.
         */
        val imageSizeCache = mutableMapOf<String, Pair<Int, Int>>()
        var parentWidth = 0
        var parentWidthHasHead = 0
        var isDebug = false
    }

    /**
     * Cleared by setData and by each return from splitContent, and read only to decide whether
     * splitContent logs an overflow on the first character.
     */
    var errorToAutoRefresh = false

    /**
     * Hash of the contents JSON from the last completed build; zero means the next onContentChange
     * must rebuild.
     */
    var lastContentHasCode = 0

    /**
     * Inflated but never added as a child; its paint measures every text width here.
     */
    val tv = LayoutMsgContentTvBinding.inflate(LayoutInflater.from(context), this, false).root

    /**
     * splitContent treats any space narrower than one "a" as no space at all.
     */
    val charWidth by lazy {
        tv.paint.measureText("a")
    }

    val itemHeight = 20.dp2px().toInt()

    /**
     * Assigning contents triggers the rebuild through its setter.
     */
    fun setData(contentList: List<Content>?, hasHead: Boolean = false) {
        errorToAutoRefresh = false
        contents = contentList
    }

    /**
     * Depth first, so nested arrays keep their order, e.g. [A, array[B, array[C]]] becomes [A, B,
     * C]; an array whose contents are null is skipped.
     */
    fun flattenContentList(originList: List<Content>, tempList: MutableList<Content>) {
        for (content in originList) {
            if (content.type == TYPE_ARRAY) {
                flattenContentList(content.contents ?: continue, tempList)
            } else {
                tempList.add(content)
            }
        }
    }

    /**
     * Returns null or empty input unchanged. The text at index 0 of the flattened list is cut into
     * full-width lines. Every later text is cut into a head that fits the rest of the current line
     * plus one piece holding everything after it. Items that are not text pass through as they
     * are.
     */
    private fun resetContent(originList: List<Content>?, width: Int): List<Content>? {
        if (originList.isNullOrEmpty()) {
            return originList
        }
        val maxWidth = width - 20.dp2px().toInt()
        val textPaint = tv.paint
        val realContent = mutableListOf<Content>()
        val flattenContentList = mutableListOf<Content>()
        flattenContentList(originList, flattenContentList)


        for ((index, it) in flattenContentList.withIndex()) {
            if (it.type == TYPE_TEXT) {
                // Null text becomes empty: at index 0 that adds no item, while elsewhere
                // splitContent returns ("", "") and an empty text item is still added.
                val text = it.content ?: ""
                if (index == 0) {
                    for (str in breakTextIntoLines(text, textPaint, maxWidth.toFloat())) {
                        realContent.add(Content(content = str, styleKey = it.styleKey, scheme = it.scheme, type = TYPE_TEXT))
                    }
                } else {
                    XLog.d(TAG, "----------------------------------------------------")
                    var remainWidth = measuredRemainWidth(realContent, maxWidth, textPaint)
                    XLog.d(TAG, "remainWidth $remainWidth")

                    val (head, remaining) = splitContent(remainWidth, text, textPaint)
                    realContent.add(Content(content = head, styleKey = it.styleKey, scheme = it.scheme, type = TYPE_TEXT))
                    if (remaining.isNotEmpty()) {
                        realContent.add(Content(content = remaining, styleKey = it.styleKey, scheme = it.scheme, type = TYPE_TEXT))
                    }
                }
            } else {
                realContent.add(it)
            }
        }
        XLog.d(TAG, "newList size ${realContent.size}")
        return realContent
    }

    /**
     * Adds up the widths of the items placed so far and treats every line as exactly viewWidth
     * long. Text is measured with the paint, and anything else counts as (5 + style width, 50 by
     * default) dp. The space left on the last line is the total mod viewWidth subtracted from
     * viewWidth.
     */
    private fun measuredRemainWidth(newList: List<Content>, viewWidth: Int, textPaint: TextPaint): Float {
        var totalWidth = 0f
        newList.forEachIndexed { index, it ->
            if (it.type == TYPE_TEXT) {
                totalWidth += textPaint.measureText(it.content)
                XLog.d(TAG, "newList ${it.content} ${textPaint.measureText(it.content)} totalWidth $totalWidth")
            } else {
                val styleWidth = it.style?.width ?: 50
                totalWidth += ((5 + styleWidth).dp2px())
                XLog.d(TAG, "newList ${it.content} styleWidth=${it.style?.width} totalWidth $totalWidth")
            }

            val nextInfo = newList.getOrNull(index + 1)

            // 下一项是图片且当前行放不下时，图片会换行，把剩余宽度计入
            if (nextInfo?.type == TYPE_IMAGE) {
                val imageWidth = (((nextInfo.style?.width ?: 50) + 3).dp2px())
                val remainWidth = viewWidth - totalWidth % viewWidth
                XLog.d(TAG, "next info remainWidth $remainWidth imageWidth $imageWidth ")
                // Example: viewWidth 1000, total 900, image 150 gives a remainder of 100, which is
                // below 150, so the total becomes 1000 and the image counts as starting a new
                // line.
                if (remainWidth < imageWidth) {
                    totalWidth += remainWidth
                }
            }

        }

        // Lies in (0, viewWidth]; a total of 2300 on 1000 leaves 300, and an exact multiple,
        // including 0, leaves the full width.
        return (viewWidth - totalWidth % viewWidth)
    }


    /**
     * Returns the whole string unsplit when there is too little room for one character or when it
     * already fits. Otherwise it takes code points and whole "[...]" labels in order until the
     * next one would overflow. Example: remainWidth 30 with a=10, b=10 and [smile]=20 turns
     * "ab[smile]c" into ("ab", "[smile]c"). If the first unit already overflows, the head is
     * empty. A '[' with no ']' after it is measured as an ordinary character.
     */
    fun splitContent(remainWidth: Float, content: String, textPaint: Paint): Pair<String, String> {
        if (remainWidth < charWidth || textPaint.measureText(content) <= remainWidth) {
            errorToAutoRefresh = false
            return Pair(content, "")
        }

        val result = StringBuilder()
        var width = 0f
        var index = 0
        while (index < content.length) {
            // "[...]" 形式的表情标签整体拆分，不截断
            if (content[index] == '[') {
                val endIndex = content.indexOf(']', index)
                if (endIndex != -1) {
                    val label = content.substring(index, endIndex + 1)
                    width += textPaint.measureText(label)
                    if (width <= remainWidth) {
                        result.append(label)
                        index = endIndex + 1
                    } else {
                        return Pair(result.toString(), content.substring(index))
                    }
                    continue
                }
            }

            // Taking charCount units of the code point keeps a surrogate pair together.
            val char = content.substring(index, index + Character.charCount(content.codePointAt(index)))
            width += textPaint.measureText(char)
            if (width <= remainWidth) {
                result.append(char)
                index += char.length
            } else {
                if (index == 0 && errorToAutoRefresh.not()) {
                    XLog.e(TAG, "splitContent error $remainWidth $content")
                }
                XLog.e(TAG, "splitContent error abc22 $remainWidth $index $content")
                errorToAutoRefresh = false
                return Pair(result.toString(), content.substring(index))
            }
        }
        errorToAutoRefresh = false
        return Pair(result.toString(), "")
    }




    /**
     * breakText, measuring forwards, gives how many leading characters fit maxWidth, and each such
     * run becomes one line.
     */
    private fun breakTextIntoLines(text: String, textPaint: Paint, maxWidth: Float): List<String> {
        XLog.d(TAG, "text $text maxWidth $maxWidth")
        val result = mutableListOf<String>()
        var remainingText = text
        while (remainingText.isNotEmpty()) {
            val count = textPaint.breakText(remainingText, true, maxWidth, null)
            // Stops the loop when not even one character fits, so it cannot spin forever.
            if (count <= 0) break
            result.add(remainingText.substring(0, count))
            remainingText = remainingText.substring(count)
        }
        return result
    }

    /**
     * Tokens are single digits, bracketed labels or any other single character apart from a line
     * break, e.g. "a1[ok]" gives ["a", "1", "[ok]"].
     */
    fun splitString(input: String): List<String> {
        val regex = Regex("(\\d|\\[[^\\]]+\\]|.)")
        return regex.findAll(input).map { it.value }.toList()
    }

    private val viewCache = mutableListOf<View>()

    val emojiMap: Map<String, Emoji> = FaceManager.getEmojiMap()

    /**
     * Zeroing the hash forces a full rebuild even when the contents are unchanged.
     */
    fun refresh() {
        lastContentHasCode = 0
        onContentChange()
    }

    /**
     * The posted second run happens after layout, when the parent may be measured; if the first
     * run already stored the hash, the second run returns early.
     */
    private fun onContentSet() {
        lastContentHasCode = 0
        onContentChange()
        post {
            onContentChange()
        }
    }

    /**
     * 每次onContentChange 都要判断填充内容是否和上一次一致
     */
    private fun onContentChange() {

        // 头像内容不参与排版
        val showContents = contents?.filter { it.styleKey != "liveRoomAvatarStyle" }
        // Avatar items are left out of layout and only choose which cached width to fall back on.
        val hasHead = contents?.any { it.styleKey == "liveRoomAvatarStyle" } == true
        val startTime = System.currentTimeMillis()

        // The hash covers the full contents, avatar items included, and is stored only after a
        // usable width is found.
        val code = contents.toJson().hashCode()
        if (code == lastContentHasCode) {
            return
        }

        val parent = parent as? View
        if (parent != null) {
            var parnetWidth = parent.measuredWidth

            // An unmeasured parent borrows the width cached by any instance with the same head
            // flag; if that is also 0, the build is retried on each post until a width appears.
            if (parnetWidth == 0) {
                parnetWidth = if (hasHead) parentWidthHasHead else Companion.parentWidth
            }
            if (parnetWidth == 0) {
                post {
                    onContentChange()
                }
                return
            }
            lastContentHasCode = code
            if (hasHead) parentWidthHasHead = parnetWidth else Companion.parentWidth = parnetWidth
            XLog.d(TAG, "parentWidth ${Companion.parentWidth}")
            val realContent = resetContent(showContents, parnetWidth)
            // Null only when contents is null, in which case the existing children are left as
            // they are.
            if (realContent == null) return

            val childCountFromThis = childCount

            // Surplus children are hidden rather than removed so that later builds can reuse them.
            if (childCountFromThis > realContent.size) {
                for (i in realContent.size until childCountFromThis) {
                    val child = getChildAt(i)
                    child?.visibility = GONE
                }
            }

            realContent.forEachIndexed { index, it ->
                // 复用已有的子视图，没有则新建

                val view = getChildAt(index) ?: createItemView().root


                // A reused child may have been hidden by an earlier build.
                view.visibility = VISIBLE
                // 获取视图内部的组件
                val tv = view.findViewById<TextView>(R.id.tv)
                val iv = view.findViewById<ImageView>(R.id.iv)
                // 根据内容类型配置组件
                val styleKey = it.styleKey
                // Looks up the first style bean with a matching key; with no match, "{}" yields a
                // bean with null fields, giving size 14, white text and a 0×0 image.
                val gson = Gson()
                val styleBeans = StyleManager.styleBean
                val styleDataString = styleBeans.firstOrNull {
                    it.styleKey == styleKey
                }?.styleData ?: "{}"
                val styleBean = gson.fromJson(styleDataString, MessageStyleData::class.java)
                // 配置文本
                when (it.type) {

                    TYPE_TEXT -> {
                        iv.visibility = GONE
                        tv.visibility = VISIBLE
                        handleEmojiAndAtText(tv, it.content ?: "", false)


                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (styleBean?.size ?: 14).dp2px())
                        // A malformed colour string makes Color.parseColor throw
                        // IllegalArgumentException.
                        tv.setTextColor(styleBean.color?.let { Color.parseColor(it) } ?: Color.WHITE)
                        setClickListener(tv, it)
                    }

                    // 配置图片
                    TYPE_IMAGE -> {
                        iv.visibility = VISIBLE
                        tv.visibility = GONE
                        iv.load(it.content)
                        iv.setWidthHeight(
                                styleBean.width?.let { it.dp2px().toInt() } ?: 0,
                                styleBean.height?.let { it.dp2px().toInt() } ?: 0
                        )
                        val margin = 1.dp2px().toInt()
                        iv.setMargins(margin, 0, margin, 0)
                    }
                }

                // In debug mode the last item's text gets a click that forces a rebuild and a long
                // click that rebuilds only if the hash has changed.
                if (isDebug && index == realContent.size - 1) {
                    tv.clickDelay {
                        XLog.d(TAG, "realContent ${realContent.toJson()}")
                        lastContentHasCode = 0
                        onContentChange()
                    }
                    tv.setOnLongClickListener {
                        onContentChange()
                        true
                    }
                }
            }
            XLog.d(TAG, "onContentChange ${System.currentTimeMillis() - startTime}")
            if (isDebug) {
                debug()
                // Logs when the final line still has more than two characters of room.
                checkViewWidth(realContent, parnetWidth)
            }
        }


    }

    /**
     * Reads the "type" query parameter of the scheme URI and acts only when the top activity is a
     * LiveRoomActivity. userInfo shows that user, with the uid defaulting to "". enterRoom
     * launches the room only when it differs from the current room, and a missing or empty
     * incomingType counts as 0. Any other type does nothing.
     */
    private fun setClickListener(view: View, content: Content) {
        view.clickDelay {
            if (content.scheme == null) {
                XLog.e(TAG, "content.scheme is null")
                return@clickDelay
            }
            val uri = Uri.parse(content.scheme)
            when (uri.getQueryParameter("type")) {
                "userInfo" -> {
                    if (topActivity is LiveRoomActivity) {
                        (topActivity as? LiveRoomActivity)?.run {
                            val uid = uri.getQueryParameter("uid") ?: ""
                            showLiveUserInfo(uid)
                        }
                    }
                }

                "enterRoom" -> {
                    if (topActivity is LiveRoomActivity) {
                        val currentRoomId = RoomCommonDataManager.roomId
                        val roomId = uri.getQueryParameter("roomId") ?: ""
                        val incomingType = uri.getQueryParameter("incomingType")?.takeIf { it.isNotEmpty() } ?: "0"
                        if(currentRoomId != roomId){
                            // A non-numeric incomingType makes toInt throw NumberFormatException.
                            JumpUtils.startLiveRoomActivity(topActivity, roomId,incomingType.toInt())
                        }
                    }
                }
            }

        }
    }


    /**
     * New views are appended only when no child exists at the index, so child positions stay
     * aligned with item indexes.
     */
    private fun createItemView(): LayoutMsgContentBinding {
        // 加载布局文件
        val binding = LayoutMsgContentBinding.inflate(LayoutInflater.from(context), this, false)
        // 将视图添加到布局中
        addView(binding.root)
        return binding
    }

    private fun loadImage(imageView: ImageView, url: String) {
        XLog.d(TAG, "loadImage $url $imageView")
        // 使用 Glide 加载图片
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // 图片加载完成后，设置到 ImageView 中
                        val width = resource.width * 25.dp2px().toInt() / resource.height
                        val height = (25.dp2px()).toInt()
                        imageSizeCache[url] = Pair(width, height)
                        imageView.setWidthHeight(width, height)
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    /**
     * Emoji rendering is handed to FaceManager, and the method always returns false.
     */
    fun handleEmojiAndAtText(comment: TextView, content: CharSequence?, typing: Boolean): Boolean {
        FaceManager.handlerEmojiText(comment, content, typing)
        return false
    }


    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Alternating blue and green backgrounds make the boundary of each child visible.
     */
    override fun debug() {
        val childCount = childCount

        for (i in 0 until childCount) {
            val bgColor = if (i % 2 == 0) Color.BLUE else Color.GREEN
            getChildAt(i).setBackgroundColor(bgColor)
        }
    }


    /**
     * Sums the widths of every item except the last, as measuredRemainWidth does but without the
     * adjustment for images that move to a new line.
     */
    private fun checkViewWidth(realContent: List<Content>, viewWidth: Int) {
        var totalWidth = 0f
        realContent.forEachIndexed { index, it ->
            if (index != realContent.size - 1) {
                totalWidth += when (it.type) {
                    TYPE_TEXT -> {
                        tv.paint.measureText(it.content)
                    }

                    TYPE_IMAGE -> ((5 + (it.style?.width ?: 50)).dp2px())
                    else -> 0f
                }
            }
        }
        // Example: viewWidth 1000 and total 2950 leave 50, which is logged if two "a" widths come
        // to less than 50.
        val remainWidth = viewWidth - totalWidth % viewWidth

        if (remainWidth > charWidth * 2) {
            XLog.e(TAG, "remainWidth $remainWidth ${realContent.toJson()} $viewWidth")
        }
    }
}
