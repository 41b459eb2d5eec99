/*
 * A template data node with key, text, type and style, which can nest child nodes of the same
 * type.
 */
package com.fenmerex.net.bean

class MessageTemplateData {
    var key: String = ""
    var text: String? = null
    var type: String = ""
    var style: String=""
    var templateData : MutableList<MessageTemplateData>? = null
}
