package com.fenmerex.net.bean

/**
 * Tells the video list that a video changed; type "1" = its comments changed.
 */
class UpdateVideoEvent(val type: String)
