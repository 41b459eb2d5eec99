/*
 * Holds the lists of message styles and message templates together; either may be null.
 */
package com.fenmerex.net.bean

class MessageStyleResult {
    var style: MutableList<MessageStyleBean>? = null
    var messageTemplate: MutableList<MessageTemplateBean>? = null
}
