package com.fenmerex.net.event

import android.app.Activity

/**
 * Posted when a room animation view leaves its window: [type] what was removed, [activity] its screen.
 */
class RoomVapSvgaRemoveEvent(val type: Int, val activity: Activity?)
