/*
 * Shows a full-screen camera preview on a TextureView and drives a shared VideoUtils recorder
 * through the activity lifecycle. onCreate sizes the top tool bar to the status bar height, wires
 * the close button and starts recording on the preview view; onPause and onResume pause and resume
 * the recorder, and onDestroy stops it and then releases it.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.view.TextureView
import android.view.View
import com.dorrivik.baselibrary.utils.AppUtils
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.VideoUtils
import com.fenmerex.net.view.CustomImageView

class CameraActivity:BaseSimpleActivity() {
    private var videoUtils: VideoUtils? = null
    override fun onCreate(savedInstanceState: Bundle?, ) {
        super.onCreate(savedInstanceState, )
        val params = findViewById<View>(R.id.luzhiTool).layoutParams
        params.height = AppUtils.getStatusBarHeight(this)
        findViewById<View>(R.id.luzhiTool).layoutParams = params


        findViewById<CustomImageView>(R.id.imFinish).clickDelay {
            finish()
        }
        videoUtils = VideoUtils.getInstance();
        // post defers startRecorder until the queued message runs, after the current layout work,
        // so the recorder receives the preview view once it has been attached.
        findViewById<TextureView>(R.id.previewView)?.post {
            videoUtils?.startRecorder(findViewById<TextureView>(R.id.previewView))
        }


    }

    override fun onPause() {
        super.onPause()
        videoUtils?.pauseRecorder()
    }

    override fun onResume() {
        super.onResume()
        videoUtils?.resumeRecorder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop runs before destroy; the nullable reference turns both calls into no-ops when no
        // instance was obtained.
        videoUtils?.stopRecorder()
        videoUtils?.destroy()

    }

    override fun transparentStatus(): Boolean {
        return true
    }


    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_camera_page
    }
}
