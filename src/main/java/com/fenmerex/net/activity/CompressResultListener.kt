/*
 * Appends each successfully compressed file to activity.fileList in completion order, ignoring the
 * index. Start and error events do nothing, so failed files are simply absent.
 */
package com.fenmerex.net.activity

import java.io.File
import top.zibin.luban.OnCompressListener

class CompressResultListener(private val activity: PublicDyanimicActivity) : OnCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(index: Int, compressFile: File?) {
        compressFile?.let { activity.fileList.add(it) }
    }

    override fun onError(index: Int, e: Throwable?) {
    }
}
