/*
 * Callback pair reporting an image load's url with its bitmap or error.
 */
package com.fenmerex.net.utils

import android.graphics.Bitmap

interface OnImageLoadListener {

    fun onCompleted(url: String?, bitmap: Bitmap?)

    fun onFailed(url: String?, exception: Throwable?)
}
