/*
 * Shows a horizontally scrolling banner inside a live room in one of three layouts chosen by
 * piaoPingType, queueing banners that arrive while one is running. showSpeackView fills the views
 * for the chosen type and colors the nickname with getNickColor. It then plays an AnimatorSet that
 * slides in, holds and slides out. When that set ends, the listener resets state through
 * clearSpeackAni and feeds the oldest queued bean back into showSpeackView. isShowingSpeack,
 * currentAnimator and mDataList are shared between these steps.
 */
package com.fenmerex.net.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.view.text.view.TagTextView
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.UserLevelBgUtils

/**
 * 房间内飘屏动画
 */
class LiveSpeakHolder2(private val activity: FragmentActivity,private val view: View?){
    /**
     * True from the moment an AnimatorSet is started until it ends or clearSpeackAni runs; while
     * it is true, showSpeackView only queues.
     */
    private var isShowingSpeack = false

    //贵族图
    private var guizuditu = view?.findViewById<AppCompatImageView>(R.id.guizuditu)
    //黄色条
    private var yellowLayout = view?.findViewById<View>(R.id.yellowLayout)
    //黄色条
    private var yellowView = view?.findViewById<TagTextView>(R.id.yellowView)
    //贵族布局
    private val gizuLyaout = view?.findViewById<View>(R.id.gizuLyaout)
    //等级标志
    private val ivUserLevel = view?.findViewById<ImageView>(R.id.ivUserLevel)
    //名字
    private val tvUser = view?.findViewById<TextView>(R.id.tvUser)
    //贵族名称
    private val tvGuizuName = view?.findViewById<TextView>(R.id.tvGuizuName)

    //属性动画集合
    private var currentAnimator: AnimatorSet? = null

    //等待播放的飘屏队列
    private var mDataList = arrayListOf<CommonResultBean.CommonResult>()

    /**
     * Returns "#FF5773" when either shenmituhaoState or zhizunhongming is "1". Otherwise it scans
     * the local level list for the first entry whose level equals cfLevel and returns its sehao. A
     * null sehao, no match, or a null list or data all give "#FFFFFF". For example, cfLevel "3"
     * matching an entry with sehao "#33AAFF" returns "#33AAFF".
     */
    private fun getNickColor(context:Context,cfLevel: String, bean:CommonResultBean.CommonResult,): String {
        var nickColor = "#FFFFFF"
        //非神秘人使用昵称颜色
        if (bean.shenmituhaoState == "1" || bean.zhizunhongming=="1"){
             return "#FF5773"
        }
        //本地昵称颜色
        val level1Data =  UserLevelBgUtils.getLevel1Data(context)
        level1Data?.dataList?.let { list ->
            var bean: CommonDataListBean.CommonBean? = null
            for (i in list.indices) {
                if (list[i].level==cfLevel){
                    bean = list[i]
                    break
                }
            }
            if (bean != null){
                nickColor = bean?.sehao ?: "#FFFFFF"
            }
            return nickColor
        }
        return nickColor
    }

    /**
     * type=1飘屏  type=2贵族开通弹幕 type=3贵族进场动画
     */
    fun showSpeackView(bean: CommonResultBean.CommonResult) {
        // Any exception, such as Color.parseColor rejecting a malformed color string, is logged
        // and the banner is skipped. If it is thrown before the flag is set, the next call can
        // still start normally.
        try {
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            if (isShowingSpeack) {
                mDataList.add(bean)
                return
            }
            // Hidden first so the layout is not seen in its old position before the branch below
            // makes it visible again and the entry animation moves it off-screen.
            yellowLayout?.visibility = View.GONE
            // The entry slides from one screen width to the right into place over 800 ms. The exit
            // below mirrors it, moving to one screen width to the left.
            val myJM = ObjectAnimator.ofFloat(
                yellowLayout,
                View.TRANSLATION_X,
                PixelUtils.getScreenWidth(activity).toFloat(),
                0f
            ) //沿X轴滚动
            myJM.interpolator = FastOutSlowInInterpolator()
            myJM.duration = 800
            val myCL = ObjectAnimator.ofFloat(
                yellowLayout,
                View.TRANSLATION_X,
                0f,
                -PixelUtils.getScreenWidth(activity).toFloat()
            ) //沿X轴滚动
            myCL.interpolator = FastOutSlowInInterpolator()
            myCL.duration = 800

            // Keeps the banner still. A 1000 ms delay plus a 700 ms duration hold it for about
            // 1700 ms, so one banner takes roughly 800 + 1700 + 800 = 3300 ms.
            val myEmpty = ObjectAnimator.ofFloat(yellowLayout, View.TRANSLATION_X, 0f, 0f)
            myEmpty.interpolator = LinearInterpolator()
            myEmpty.startDelay = 1000//暂停
            myEmpty.duration = 700

            // "1" shows the text line with a 63 dp start margin and no image load. "2" loads kai
            // into guizuditu and shows the text line. Any other value, including null, loads
            // guizuJinIcon and shows the name layout instead of the text line.
            var piaoPingType = bean?.piaoPingType
            if (piaoPingType=="1"){
                val params = yellowView?.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = PixelUtils.dip2px(activity,63f)
                yellowView?.layoutParams = params
                yellowView?.visibility = View.VISIBLE
                gizuLyaout?.visibility = View.GONE
                yellowLayout?.visibility = View.VISIBLE
                yellowView?.text = "${bean.nickname}出手不凡占领幸运焦点，获得${bean.num}星钻"
               yellowView?.setSpecificTextColor(Color.parseColor(getNickColor(activity,bean?.cfLevel ?: "1",bean)),bean.nickname ?: "",false)
            }else if (piaoPingType=="2"){
                guizuditu?.setBackgroundResource(0)
                GlideLoaderHelper.loadUrl(activity,bean.kai ?: "",guizuditu!!,0,false)
                yellowView?.visibility = View.VISIBLE
                gizuLyaout?.visibility = View.GONE
                yellowLayout?.visibility = View.VISIBLE
                yellowView?.text = "恭喜${bean.nickname}开通了${bean.gzname}"
               yellowView?.setSpecificTextColor(Color.parseColor(getNickColor(activity,bean?.cfLevel ?: "1",bean)),bean?.nickname ?: "",false)
            }else{
                guizuditu?.setBackgroundResource(0)
                GlideLoaderHelper.loadUrl(activity,bean.guizuJinIcon ?: "",guizuditu!!,0,false)
                yellowLayout?.visibility = View.VISIBLE
                yellowView?.visibility = View.GONE
                gizuLyaout?.visibility = View.VISIBLE
                tvGuizuName?.text = "欢迎${bean.guizuLevel ?: ""}"
                tvUser?.text = bean.nickname ?: ""
                tvUser?.setTextColor(Color.parseColor(getNickColor(activity,bean?.cfLevel ?: "1",bean)))
            }
            // Enter, hold and exit run one after another within a single set, so only the set's
            // end marks the banner as finished.
            currentAnimator = AnimatorSet()
            currentAnimator?.playSequentially(myJM,myEmpty,myCL)
            currentAnimator?.start()

            // Set directly after start, so the flag does not depend on this listener, which is
            // added afterwards, receiving onAnimationStart.
            isShowingSpeack = true
            currentAnimator?.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    isShowingSpeack = true
                }
                // clearSpeackAni hides the layout and drops this set. Because the flag is then
                // false, the recursive showSpeackView call starts the next banner at once instead
                // of queueing it again.
                override fun onAnimationEnd(animation: Animator) {
                    isShowingSpeack = false
                    clearSpeackAni()
                    //检测是否需要开启新的动贵族飘屏画
                    if (mDataList.isNotEmpty()) {
                        // The head is read before it is removed. The entry is removed even when
                        // showSpeackView returns early for a finishing activity.
                        showSpeackView(mDataList[0])
                        mDataList.removeAt(0)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

        }catch (e:Exception){
            AppUtil.debug("飘屏异常","-->$e" )
        }
    }

    //清空飘屏动画
    fun clearSpeackAni(){
        yellowLayout?.visibility = View.GONE
        currentAnimator?.removeAllListeners()
        currentAnimator?.cancel()
        currentAnimator = null
        isShowingSpeack = false
    }
}
