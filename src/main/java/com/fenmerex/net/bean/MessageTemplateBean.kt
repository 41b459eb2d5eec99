/*
 * Describes one message template: its key, template data and description.
 */
package com.fenmerex.net.bean

class MessageTemplateBean {
    var templateData: String = ""
    var description: String = ""
    var id: String = ""
    var templateKey: String = ""
}
