/*
 * Describes one message style: its key, style data and description.
 */
package com.fenmerex.net.bean

class MessageStyleBean {
    var styleData: String = ""
    var description: String = ""
    var id: String = ""
    var styleKey: String = ""
}
