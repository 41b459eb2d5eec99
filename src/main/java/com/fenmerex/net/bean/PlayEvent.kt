package com.fenmerex.net.bean

/**
 * Asks the noble-privilege screen to play the animation at [url].
 */
class PlayEvent(val url: String)
