package com.view.text.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.view.text.span.CenterImageSpan
import com.view.text.span.ClickableSpan
import com.view.text.span.GlideImageSpan

/**
 * A TextView built from tags: each addTextTag / addUrlTag / addImageTag appends one tag (a styled
 * label, a picture from a URL, a bitmap) at the end of the current text, and
 * [setSpecificTextColor] colours a part of the text.
 */
open class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** A label tag; sizes are in px. */
    class TextTagConfig {
        var text: String = ""
        var textColor: Int = 0xFFFFFFFF.toInt()
        var textSize: Float = 0f
        var backgroundColor: Int = 0
        var radius: Float = 0f
        var leftPadding: Int = 0
        var rightPadding: Int = 0
    }

    /** A picture tag, from [imageUrl] or [imageBitmap]; sizes are in px. */
    class ImageTagConfig {
        var imageUrl: String? = null
        var imageBitmap: Bitmap? = null
        var imageWidth: Int = 0
        var imageHeight: Int = 0
        var drawableZoomType: Int = 0
        var leftPadding: Int = 0
        var rightPadding: Int = 0
        var radius: Float = 0f
        var leftTopRadius: Float = 0f
        var leftBottomRadius: Float = 0f
        var rightTopRadius: Float = 0f
        var rightBottomRadius: Float = 0f
    }

    private fun append(span: Any, onClick: (() -> Unit)?) {
        val builder = SpannableStringBuilder(text ?: "")
        val start = builder.length
        builder.append("\uFFFC")
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (onClick != null) {
            builder.setSpan(ClickableSpan(currentTextColor).also { it.onClick = onClick },
                start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            movementMethod = LinkMovementMethod.getInstance()
        }
        text = builder
    }

    /**
     * Appends a label drawn from a TextView styled by [init]; [onAddTagView] may change that view
     * before it is drawn. An empty label adds nothing.
     */
    fun addTextTag(
        onAddTagView: ((TextView) -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        init: TextTagConfig.() -> Unit = {}
    ) {
        val config = TextTagConfig().apply(init)
        val tag = TextView(context).apply {
            text = config.text
            setTextColor(config.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, if (config.textSize > 0) config.textSize else this@TagTextView.textSize)
            setPadding(config.leftPadding, 0, config.rightPadding, 0)
            includeFontPadding = false
            setSingleLine()
            if (config.backgroundColor != 0) {
                background = GradientDrawable().apply {
                    setColor(config.backgroundColor)
                    cornerRadius = config.radius
                }
            }
        }
        onAddTagView?.invoke(tag)
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        tag.measure(spec, spec)
        if (tag.text.isNullOrEmpty() || tag.measuredWidth <= 0 || tag.measuredHeight <= 0) return
        tag.layout(0, 0, tag.measuredWidth, tag.measuredHeight)
        val bitmap = Bitmap.createBitmap(tag.measuredWidth, tag.measuredHeight, Bitmap.Config.ARGB_8888)
        tag.draw(Canvas(bitmap))
        append(CenterImageSpan(context, bitmap), onClick)
    }

    /** Appends a picture loaded from its URL. A blank URL adds nothing. */
    fun addUrlTag(onClick: (() -> Unit)? = null, init: ImageTagConfig.() -> Unit) {
        val config = ImageTagConfig().apply(init)
        val url = config.imageUrl
        if (url.isNullOrBlank()) return
        val span = GlideImageSpan(this, url).apply { configure(config) }
        val radii = listOf(config.leftTopRadius, config.rightTopRadius, config.rightBottomRadius, config.leftBottomRadius)
        if (radii.any { it > 0 }) {
            span.setRequestOption(RequestOptions().transform(
                GranularRoundedCorners(radii[0], radii[1], radii[2], radii[3])))
        } else if (config.radius > 0) {
            span.setRequestOption(RequestOptions().transform(
                GranularRoundedCorners(config.radius, config.radius, config.radius, config.radius)))
        }
        append(span, onClick)
    }

    /** Appends a bitmap. Without a bitmap nothing is added. */
    fun addImageTag(onClick: (() -> Unit)? = null, init: ImageTagConfig.() -> Unit) {
        val config = ImageTagConfig().apply(init)
        val bitmap = config.imageBitmap ?: return
        append(CenterImageSpan(context, bitmap).apply { configure(config) }, onClick)
    }

    private fun CenterImageSpan.configure(config: ImageTagConfig) {
        drawableZoomType = config.drawableZoomType
        if (config.imageWidth > 0 && config.imageHeight > 0) setDrawableSize(config.imageWidth, config.imageHeight)
        setMarginHorizontal(config.leftPadding, config.rightPadding)
    }

    /**
     * Colours every occurrence of [specificText] in the current text (underlined if asked);
     * with [onClick] the coloured parts are clickable.
     */
    fun setSpecificTextColor(color: Int, specificText: String, isUnderline: Boolean, onClick: (() -> Unit)? = null) {
        val current = text ?: return
        if (specificText.isEmpty()) return
        val builder = SpannableStringBuilder(current)
        var index = current.indexOf(specificText)
        while (index >= 0) {
            val span = ClickableSpan(color, isUnderline)
            onClick?.let { span.onClick = it }
            builder.setSpan(span, index, index + specificText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = current.indexOf(specificText, index + specificText.length)
        }
        if (onClick != null) movementMethod = LinkMovementMethod.getInstance()
        text = builder
    }
}
