package com.fenmerex.net.bean

/**
 * One message-style entry (StyleManager's styleData JSON). Sizes are in dp, color is "#RRGGBB";
 * a missing field is null and callers use their own default.
 */
class MessageStyleData {
    var width: Int? = null
    var height: Int? = null
    var radius: Int? = null
    var size: Int? = null
    var color: String? = null
}
