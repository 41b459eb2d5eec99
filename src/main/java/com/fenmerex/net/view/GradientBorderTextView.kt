/*
 * Draws the view's text twice, first as a stroked outline and then as a filled body, each with its
 * own linear gradient. Every property setter calls invalidate, so the next onDraw uses the new
 * value. onDraw builds fresh Paint objects from the current textSize and typeface on every pass.
 */
package com.fenmerex.net.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

/**
 * 渐变描边文字 + “渐变填充” 的文字效果
 * */
class GradientBorderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextView(context, attrs, defStyle) {
    enum class GradientDirection {
        HORIZONTAL, VERTICAL
    }
    // 文字填充的颜色设置
    var textGradientColors: IntArray = intArrayOf(Color.parseColor("#DE5900"), Color.parseColor("#783000"))
        set(value) {
            field = value
            invalidate()
        }
    // 描边的颜色设置
    var borderGradientColors: IntArray =
        intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#FFE1BB"))
        set(value) {
            field = value
            invalidate()
        }
    // 描边宽度设置
    var borderWidth: Float = 3f
        set(value) {
            field = value
            invalidate()
        }
    // 文字渐变方向
    var textGradientDirection: GradientDirection = GradientDirection.HORIZONTAL
        set(value) {
            field = value
            invalidate()
        }
    // 描边渐变方向
    var borderGradientDirection: GradientDirection = GradientDirection.VERTICAL
        set(value) {
            field = value
            invalidate()
        }


    /**
     * super.onDraw is not called, so these two passes are the only text painted. The outline goes
     * first so that the fill, drawn at the same point, covers the inner half of the stroke.
     */
    override fun onDraw(canvas: Canvas) {
        // 1. 绘制文字边框
        val borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            textSize = this@GradientBorderTextView.textSize
            typeface = this@GradientBorderTextView.typeface
            strokeWidth = borderWidth

            // 设置描边渐变Shader（自上而下）
            shader = LinearGradient(
                0f, 0f,
                0f, height.toFloat(),
                borderGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        }

        val text = text.toString()
        val textRect = Rect()
        // The bounds come from the TextView's own paint and place both passes.
        paint.getTextBounds(text, 0, text.length, textRect)
        // This centres the glyph bounds: a width of 200 and a bounds width of 80 give x 60, and a
        // height of 50 and a bounds height of 20 give a baseline y of 35.
        val x = (width - textRect.width()) / 2f
        val y = (height + textRect.height()) / 2f
        canvas.drawText(text, x, y, borderPaint)

        // 2. 绘制文字填充
        val textPaint = Paint().apply {
            style = Paint.Style.FILL
            textSize = this@GradientBorderTextView.textSize
            typeface = this@GradientBorderTextView.typeface

            // 独立设置填充渐变（自上而下）
            shader = LinearGradient(
                0f, 0f,
                0f, height.toFloat(),
                textGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        }

        canvas.drawText(text, x, y, textPaint)
    }
}
