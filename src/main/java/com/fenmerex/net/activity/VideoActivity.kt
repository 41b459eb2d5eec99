/*
 * Plays a single video on the binding's player. onCreate starts looped playback, and the pause,
 * resume and destroy callbacks pause, resume and release that same player so it follows the
 * screen's lifecycle.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import com.fenmerex.net.base.BaseActivity
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.databinding.ActivityVideoBinding

/**
 * Plays one video full screen, looping. Extras: "url" (the video), "id" (its id).
 */
class VideoActivity : BaseActivity<ActivityVideoBinding, BaseViewModel>() {

    override fun showOrHideTitleLayout(): Boolean = false

    override fun transparentStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing url extra becomes an empty address rather than null.
        val url = intent.getStringExtra("url") ?: ""
        binding.player.setUp(url, true, "")
        binding.player.isLooping = true
        binding.player.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        binding.player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.onVideoResume(false)
    }

    override fun onDestroy() {
        binding.player.release()
        super.onDestroy()
    }
}
