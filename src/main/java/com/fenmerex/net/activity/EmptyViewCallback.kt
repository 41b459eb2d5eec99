package com.fenmerex.net.activity

import android.view.View

/**
 * 空回调，不做任何处理
 */
internal val emptyViewCallback = { _: View ->
}
