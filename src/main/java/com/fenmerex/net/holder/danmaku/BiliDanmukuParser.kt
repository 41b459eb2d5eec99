/*
 * Turns a bilibili-style XML stream from the parser's data source into a Danmakus collection of
 * right-to-left scrolling items. parse walks the document with an XmlPullParser and builds one
 * danmaku for each usable `<d>` element through the context's factory, or a new one when there is
 * no context. Whatever was collected is returned, even when parsing stops partway.
 */
package com.fenmerex.net.holder.danmaku

import android.util.Xml
import java.io.InputStream
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.DanmakuFactory
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import org.xmlpull.v1.XmlPullParser

/**
 * Reads danmaku in the bilibili XML form: `<d p="time,mode,size,color,...">text</d>`, with time in
 * seconds, size in px and color as a decimal RGB value.
 */
class BiliDanmukuParser : BaseDanmakuParser() {

    override fun parse(): IDanmakus {
        val result = Danmakus()
        // With no data source, or a source whose data is not an InputStream, an empty collection
        // is returned instead of an error.
        val input = mDataSource?.data() as? InputStream ?: return result
        val factory = mContext?.mDanmakuFactory ?: DanmakuFactory()
        try {
            input.use {
                val parser = Xml.newPullParser()
                parser.setInput(it, "UTF-8")
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG && parser.name == "d") {
                        // p is split on commas; a missing attribute gives an empty list, which the
                        // size check below rejects.
                        val attrs = parser.getAttributeValue(null, "p")?.split(",").orEmpty()
                        // nextText leaves the parser on the element's END_TAG, so the next() at
                        // the loop's end continues after this element.
                        val text = parser.nextText()
                        // Time, mode, size and color must all be present, but attrs[1] is not
                        // used: every item is created as a right-to-left scroll.
                        if (attrs.size >= 4 && text.isNotEmpty()) {
                            val danmaku = factory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
                            // Seconds become milliseconds: "12.5" gives 12500, and an unparsable
                            // time gives 0.
                            danmaku.time = ((attrs[0].toFloatOrNull() ?: 0f) * 1000).toLong()
                            danmaku.textSize = attrs[2].toFloatOrNull() ?: 25f
                            // The color is parsed as a Long so values above the Int range still
                            // parse; OR-ing in the alpha byte makes it opaque, e.g. 16711680
                            // becomes 0xFFFF0000.
                            danmaku.textColor = (attrs[3].toLongOrNull() ?: 0xFFFFFFL).toInt() or 0xFF000000.toInt()
                            danmaku.text = text
                            result.addItem(danmaku)
                        }
                    }
                    event = parser.next()
                }
            }
        } catch (e: Exception) {
            // Any parse error ends the loop, and items added before it stay in the result.
            e.printStackTrace()
        }
        return result
    }
}
