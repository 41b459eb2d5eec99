/*
 * Splits a string where its measured width first exceeds a given width. Each bracketed token such
 * as "[smile]" counts as one placeholder character when measuring. splitContent finds the break in
 * the placeholder form and then maps it back with toOriginalIndex, so tokens are never cut in
 * half.
 */
package com.fenmerex.net.view

import android.graphics.Paint

object TagTestUtils {



    /**
     * 根据宽度拆分字符串
     * @param remainWidth 剩余宽度
     * @param viewWidth 总宽度
     * @param content 字符串
     * @param textPaint 画笔
     * @return Pair<String, String> 拆分后的字符串
     */
    fun splitContent(
        remainWidth: Float,
        viewWidth: Float,
        content: String,
        textPaint: Paint
    ): Pair<String, String> {
        // 替换表情为占位符
        val processedContent = preprocessContent(content)

        // 处理标签和表情混合的情况
        val breakIndex = findBreakIndex(processedContent, remainWidth, textPaint)
        // When everything fits, including empty content, the original string is returned whole
        // with an empty remainder.
        return if (breakIndex == processedContent.length) {
            Pair(content, "")
        } else {
            val originalIndex = toOriginalIndex(content, breakIndex)
            Pair(
                content.substring(0, originalIndex),
                content.substring(originalIndex)
            )
        }
    }

    private fun toOriginalIndex(text: String, processedIndex: Int): Int {
        var shift = 0
        for (match in Regex("\\[[^\\]]+\\]").findAll(text)) {
            // match.range.first minus the shift so far is the token's position in the processed
            // text, so tokens at or past the break are not counted.
            if (match.range.first - shift >= processedIndex) break
            // Each token of length L shrank to one character, so L−1 is added back. For "ab[xy]c",
            // processed index 3 maps to 6, giving "ab[xy]" and "c".
            shift += match.range.last - match.range.first
        }
        return processedIndex + shift
    }

    private fun preprocessContent(text: String): String {
        // 将表情编码替换为特殊字符
        val regex = Regex("\\[[^\\]]+\\]")
        val result = StringBuilder(text.length)
        var lastEnd = 0
        for (match in regex.findAll(text)) {
            val matchStart = match.range.first
            val matchEnd = match.range.last + 1

            // 追加未匹配部分
            result.append(text, lastEnd, matchStart)
            // 追加替换符
            result.append("\uFFFC")
            lastEnd = matchEnd
        }
        // 剩余未处理部分
        result.append(text, lastEnd, text.length)
        return result.toString()
    }

    // 核心断行算法
    private fun findBreakIndex(
        text: String,
        maxWidth: Float,
        paint: Paint
    ): Int {
        var accWidth = 0f
        var index = 0
        while (index < text.length) {
            // Stepping by code point keeps surrogate pairs together so they are never split.
            val next = index + Character.charCount(text.codePointAt(index))
            accWidth += paint.measureText(text, index, next)
            // Returns the start of the first code point that overflows; this is 0 when even the
            // first one is too wide.
            if (accWidth > maxWidth) return index
            index = next
        }
        return text.length
    }
}
