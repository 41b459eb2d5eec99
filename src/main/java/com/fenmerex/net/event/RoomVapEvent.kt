package com.fenmerex.net.event

/**
 * A request to the room's animation view: [type] 0 queues args[0] (a JSONObject, with optional
 * bitmaps in args[1] and args[2]), 1 stops the animations of template args[0], 2 clears all.
 */
class RoomVapEvent(@JvmField val type: Int, vararg args: Any?) {
    @JvmField
    val args: Array<out Any?> = args
}
