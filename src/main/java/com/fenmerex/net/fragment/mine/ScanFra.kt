/*
 * Plays one animation from the url passed in the fragment arguments, then closes the hosting
 * activity when playback completes. initView hides the navigation bar, wires the back icon to
 * finish the activity, reads the url and calls play. play shows the player view with fit-center
 * scaling and hands the url to YYEVAHelper. It also attaches a listener that hides the view on
 * completion or failure, and only on completion does it finish the activity.
 */
package com.fenmerex.net.fragment.mine

import android.view.View

import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraScanBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.YYEVAHelper
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.util.ScaleType

import org.greenrobot.eventbus.EventBus

class ScanFra : BaseVmDbFragment<FraScanBinding>() {

    /**
     * Created on first use with the fragment's context.
     */
    private val yyevaHelper by lazy { YYEVAHelper(mContext) }


    private val bindingDelegate = lazy {
        FraScanBinding.inflate(layoutInflater)
    }
    override val binding: FraScanBinding get() = bindingDelegate.value

    override fun getTitleName(): String {
        return "贵族等级"
    }

    override fun initView() {
        act.hindNaviBar()
        binding.ivBack.clickDelay { act.finishSelf() }
        // A missing argument becomes an empty string, and play receives it unchanged.
        val url = arguments?.getString("url") ?: ""
        play(url)
    }

    /**
     * 播放资源
     */
    fun play(url: String) {
        binding.yyAnim.setScaleType(ScaleType.FIT_CENTER)
        binding.yyAnim.visibility = View.VISIBLE
        yyevaHelper.playUrl(url, binding.yyAnim) //设置播放资源
        //设置播放器监听回调
        binding.yyAnim.setAnimListener(object : IEvaAnimListener {
            override fun onVideoConfigReady(config: EvaAnimConfig): Boolean {
                return false
            }
            override fun onVideoRender(frameIndex: Int, config: EvaAnimConfig?) {

            }

            override fun onVideoStart() {
                AppUtil.debug("播放", " onVideoStart--->")
            }

            override fun onVideoRestart() {
                AppUtil.debug("播放", " onVideoRestart--->")
            }

            override fun onVideoComplete(isDestroy: Boolean) {
                // Finishing the activity and hiding the view are wrapped so any exception thrown
                // here is swallowed.
                try {
                    act.finishSelf()
                    AppUtil.debug("播放", " onVideoComplete--->")
                    // View.post queues the visibility change onto the UI thread's message queue.
                    binding.yyAnim.post {
                        binding.yyAnim.visibility = View.GONE
                    }
                } catch (e: Exception) {

                }
            }

            override fun onVideoDestroy() {
                AppUtil.debug("播放", " onVideoDestroy--->")
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                AppUtil.debug("播放", " onFailed--->")
                // On failure the view is hidden but the activity stays open, leaving the back icon
                // as the way out.
                binding.yyAnim.post {
                    binding.yyAnim.visibility = View.GONE
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
