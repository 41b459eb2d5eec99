package com.fenmerex.net.holder

import android.graphics.Rect

/**
 * Shared top-level value; null until something assigns it.
 */
var rect: Rect? = null
