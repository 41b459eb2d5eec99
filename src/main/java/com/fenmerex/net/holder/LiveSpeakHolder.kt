/*
 * Shows one floating room banner at a time on the live-room screen and queues any banner that
 * arrives while another is still on screen. showSpeackView picks a layout by the bean's
 * piaoPingType, fills it, and slides it across the screen with an AnimatorSet. When that animation
 * ends, the listener resets state through clearSpeackAni and replays the oldest queued bean.
 * isShowingSpeack, mDataList and currentAnimator are the shared state between these steps. The
 * nickname colour helpers and handlerEmojiText only style text inside the chosen layout.
 */
package com.fenmerex.net.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.view.text.view.TagTextView
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Every view lookup below is made once, at construction, from the given root; if view is null,
 * every field stays null and each use is skipped by the safe calls. mroomId is compared with a
 * banner's roomId to decide whether tapping it should open another room.
 */
class LiveSpeakHolder(
    val activity: FragmentActivity,
    private val view: View?, val mroomId: String
) {
    private var tvyouxindesc1 =  view?.findViewById<TextView>(R.id.tvyouxindesc1)
    private var tvyouxindesc2 =  view?.findViewById<TextView>(R.id.tvyouxindesc2)
    private var tvyouxindesc3 =  view?.findViewById<TextView>(R.id.tvyouxindesc3)
    private var tvyouxindesc4 =  view?.findViewById<TextView>(R.id.tvyouxindesc4)
    private var clMajorEvents =  view?.findViewById<View>(R.id.clMajorEvents)

    private var zunhuangView =  view?.findViewById<TagTextView>(R.id.zunhuangView)
    private var zunhuangSpeakLayout =  view?.findViewById<View>(R.id.zunhuangSpeakLayout)
    private var goWatchLayout =  view?.findViewById<View>(R.id.goWatchLayout)
    private var userLevelLayout2 =  view?.findViewById<View>(R.id.userLevelLayout2)
    private var userLevelLayout =  view?.findViewById<View>(R.id.userLevelLayout)
    private var xingyuanGift =  view?.findViewById<ImageView>(R.id.xingyuanGift)
    private var roomSpeakLayout =  view?.findViewById<View>(R.id.roomSpeakLayout)
    private var fanbeiView =  view?.findViewById<TagTextView>(R.id.fanbeiView)


    private var hanHuaLayout =  view?.findViewById<View>(R.id.hanHuaLayout)
    private var ivUserAvatar =  view?.findViewById<ImageView>(R.id.ivUserAvatar)
    private var tvHnahuaUserName =  view?.findViewById<TextView>(R.id.tvHnahuaUserName)
    private var ivLevel =  view?.findViewById<AppCompatImageView>(R.id.ivLevel)
    private var tvLevel =  view?.findViewById<TextView>(R.id.tvLevel)
    private var tvHanHuanContent =  view?.findViewById<TextView>(R.id.tvHanHuanContent)


    /**
     * FIFO queue of beans that arrived while a banner was playing; the head is replayed and then
     * removed when the current animation ends.
     */
    private val mDataList = ArrayList<CommonResultBean.CommonResult>()
    /**
     * Held so clearSpeackAni can detach its listener and cancel it.
     */
    private var currentAnimator: AnimatorSet? = null

    //是否正在播放飘屏
    private var isShowingSpeack = false
    private var danMuLayout =  view?.findViewById<View>(R.id.danMuLayout)
    private var tagDanMuTextView =  view?.findViewById<TagTextView>(R.id.tagDanMuTextView)

    /**
     * The same ids are looked up inside two different containers, so the badge pairs ending in 2
     * are a separate badge set from the first pair.
     */
    private var ivUserLevel =  userLevelLayout?.findViewById<ImageView>(R.id.ivUserLevel)
    private var tvUserLevel =  userLevelLayout?.findViewById<ShapeTextView>(R.id.tvUserLevel)
    private var ivUserLevel2 =  userLevelLayout2?.findViewById<ImageView>(R.id.ivUserLevel)
    private var tvUserLevel2=  userLevelLayout2?.findViewById<ShapeTextView>(R.id.tvUserLevel)

    private var zsLayout =  view?.findViewById<View>(R.id.zSLayout)
    private var tvZbName =  zsLayout?.findViewById<TextView>(R.id.tvZbName)
    private var tvType =  zsLayout?.findViewById<TextView>(R.id.tvType)
    private var tvNickname =  zsLayout?.findViewById<TextView>(R.id.tvNickname)


    /**
     * Returns a hex colour string for the nickname in the "1" banner. Either special-state flag
     * returns a fixed colour at once. Otherwise it scans the level table for the first entry whose
     * level equals cfLevel and returns its sehao. For example, cfLevel "3" matching an entry with
     * sehao "#AABBCC" gives "#AABBCC". A missing table, no match, or a null sehao all give
     * "#FFFFFF".
     */
    private fun getNickColor(context: Context,cfLevel:String,item:CommonResultBean.CommonResult):String {
        if(item.shenmituhaoState=="1"||item.zhizunhongming=="1"){
            return "#FF5773"
        }
        var commonDataList =  UserLevelBgUtils.getLevel1Data(context)
        commonDataList?.dataList?.let {
            var data:CommonDataListBean.CommonBean?=null
            for (i in 0 until  it.size){
                if(it[i].level == cfLevel){
                  data = it[i]
                    break
                }
            }
            data?.let {
                return   it.sehao ?: "#FFFFFF"
            }
        }
        return "#FFFFFF"
    }
    /**
     * Same table lookup as getNickColor, but the early return is keyed on guizuLevel instead of
     * the two state flags; used for the danmu nickname prefix.
     */
    private fun getNickColor1(context: Context,cfLevel:String,item:CommonResultBean.CommonResult):String {
        if(item.guizuLevel=="尊皇"){
            return "#f20c00"
        }
        var commonDataList =  UserLevelBgUtils.getLevel1Data(context)
        commonDataList?.dataList?.let {
            var data:CommonDataListBean.CommonBean?=null
            for (i in 0 until  it.size){
                if(it[i].level == cfLevel){
                    data = it[i]
                    break
                }
            }
            data?.let {
                return   it.sehao ?: "#FFFFFF"
            }
        }
        return "#FFFFFF"
    }
    fun showSpeackView(bean: CommonResultBean.CommonResult) {
        try {
            // Avoids touching views or starting animators once the host activity is going away.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            //正在播放数据 存起来
            if (isShowingSpeack) {
                mDataList.add(bean)
            } else {
                // Hides the shared layouts before the chosen branch shows its own one, so only
                // that layout is visible while it animates.
                danMuLayout?.visibility = View.GONE
                roomSpeakLayout?.visibility = View.GONE
                hanHuaLayout?.visibility = View.GONE
                zsLayout?.visibility = View.GONE
                // Each branch fills and shows its layout and evaluates to that layout, which
                // becomes the target of the slide animation below.
                var zsAniView:View? = when(bean.piaoPingType){
                        "30"->{
                            zsLayout?.visibility = View.VISIBLE
                            tvZbName?.text = bean.zbName?:""
                            tvNickname?.text = bean.nickname?:""
                            // Type "1" selects the first card label; any other value, including
                            // null, selects the second.
                            if(bean.type=="1"){
                                tvType?.text="送了推荐卡 x ${bean.count}"
                            }else{
                                tvType?.text="送了热门卡 x ${bean.count}"
                            }
                        zsLayout
                        }
                        "5"->{
                            clMajorEvents?.visibility =View.VISIBLE
                            // A null or empty username falls back to nickname, and then to an
                            // empty string.
                            var username=if(bean.username.isNullOrEmpty()){
                                bean.nickname?:""
                            }else{
                                bean.username?:""
                            }
                            tvyouxindesc1?.text = username
                            tvyouxindesc2?.text = bean.gameName
                            tvyouxindesc3?.text = bean.xingzuan
                            tvyouxindesc4?.text = bean.giftName
                            clMajorEvents
                        }
                        "4"->{
                            zunhuangSpeakLayout?.visibility = View.VISIBLE
                         var  username=bean.username?:""
                            // The shenmistate flag is checked first, so when both flags are "1"
                            // the first fixed name wins; the chosen name is also the substring
                            // highlighted below.
                            if (bean.shenmistate == "1") {
                                username = "神秘人"
                            } else if (bean.shenmituhaoState == "1") {
                                username = "神秘土豪"
                            }
                            zunhuangView?.text = "尊敬的尊皇用户${username}神之降临直播间"
                            zunhuangView?.setSpecificTextColor(
                                Color.parseColor("#F5EE8B"),
                                username,
                                false
                            )
                            zunhuangSpeakLayout
                        }
                        "2"->{
                            // The click handler is installed each time a "2" banner is shown; it
                            // opens the banner's room only when that room differs from the current
                            // one.
                            goWatchLayout?.clickDelay {
                                if(bean.roomId!=mroomId){
                                    JumpUtils.startLiveRoomActivity(activity,bean.roomId?:"")
                                }
                            }
                            hanHuaLayout?.visibility = View.VISIBLE
                            val icon=bean.icon?:""
                            // The non-null assertion throws if the avatar view is absent; the
                            // catch at the end logs it, and because this happens before the
                            // animation starts, the showing flag stays false.
                            GlideLoaderHelper.loadCircleUrl(activity, icon, ivUserAvatar!!)

                            tvHnahuaUserName?.text = bean.nickname ?: ""
                            tvHanHuanContent?.text = bean.text ?: ""

                            // Wealth badge, loaded with level type "1" and defaulting to level
                            // "1".
                            UserLevelBgUtils.loadBgColor2(
                                "", "",
                                tvUserLevel, ivUserLevel,
                                bean.caifuLevel ?: "1", "1"
                            )

                            // The noble badge container is shown only when guizuLevel is
                            // non-empty, but the badge is loaded either way.
                            userLevelLayout2?.visibility =if(bean.guizuLevel.isNullOrEmpty()) View.GONE else View.VISIBLE
                            UserLevelBgUtils.loadBgColor2(
                                "", "",
                                tvUserLevel2, ivUserLevel2,
                                bean.guizuLevel ?: "1", "3"
                            )

                            UserLevelBgUtils.loadNickNameColor(
                                bean.cfLevel?:"1",
                                tvHnahuaUserName,
                                "#FFFFFF"
                            )
                            hanHuaLayout
                        }
                        "1"->{
                            roomSpeakLayout?.visibility = View.VISIBLE
                            val img =bean.img?:""
                            GlideLoaderHelper.loadUrl(activity, img,xingyuanGift!!, 0)

                            // The two highlight calls below colour the nickname with its level
                            // colour and the reward phrase with a fixed colour. Each call builds
                            // its substring the same way as this text, using the same defaults, so
                            // both substrings are present in it.
                            fanbeiView?.text ="恭喜"+(bean.nickname?:"")+"送出"+(bean.giftName?:"")+"获得"+(bean.bei?:"1")+"倍大奖"
                            fanbeiView?.setSpecificTextColor(
                                Color.parseColor(getNickColor(activity, bean.cfLevel ?: "1",bean)),
                                bean.nickname ?: "",
                                false
                            )
                            fanbeiView?.setSpecificTextColor(
                                Color.parseColor("#FA2C54"),
                                "获得"+(bean.bei ?: "1")+"倍大奖",
                                false
                            )

                            roomSpeakLayout
                        }
                        else->{
                            danMuLayout?.visibility = View.VISIBLE
                            // The prefix coloured below is the nickname plus the colon, matching
                            // the start of this text.
                            val text = "${bean.nickname ?: ""}:${bean.text ?: ""}"
                            tagDanMuTextView?.setText(text)
                            val list=  ArrayList<String>()
                            // Without a noble level, the prefix is coloured and emoji are swapped
                            // in right away. With one, both steps are deferred until the badge
                            // image has loaded.
                            if(bean.guizuLevel.isNullOrEmpty()){
                                tagDanMuTextView?.setSpecificTextColor(
                                    Color.parseColor(getNickColor1(activity, bean.cfLevel ?: "1",bean)),
                                    "${bean.nickname ?: ""}:",
                                    false,
                                    onClick = {
                                        AppUtil.debug("点击","--->")
                                    }

                                )
                                // Runs after the colour call; SpannableStringBuilder copies the
                                // spans of a Spanned source, so the prefix colour survives when
                                // the text is reset with emoji spans.
                                handlerEmojiText(tagDanMuTextView)
                            }else{
                                list.add("")
                                // A detached badge view inflated per message and styled by
                                // loadBgColor2 before the tag is added.
                                val view = LayoutInflater.from(activity).inflate(R.layout.user_level_layout, null)
                                val tvUserLevel =
                                    view.findViewById<ShapeTextView>(R.id.tvUserLevel)
                                val ivUserLevel = view.findViewById<ImageView>(R.id.ivUserLevel)
                                // In this branch guizuLevel is known to be non-empty, so level and
                                // the type argument below resolve to the noble level and "3".
                                var level=if(bean.guizuLevel.isNullOrEmpty()){
                                    bean.caifuLevel?:"1"
                                }else{
                                    bean.guizuLevel?:"1"
                                }
                                UserLevelBgUtils.loadBgColor2(
                                    "", "",
                                    tvUserLevel, ivUserLevel,
                                    level,
                                    if(bean.guizuLevel.isNullOrEmpty())"1"else"3",
                                    object :UserLevelBgUtils.LevelLoadFinish{
                                        override fun onLoadFinish(url: String) {
                                            // Posted to the layout's queue so the tag, colour and
                                            // emoji updates run on the UI thread after the load
                                            // callback. The colour and emoji calls are repeated
                                            // here, after the tag is added.
                                            danMuLayout?.post {
                                                    tagDanMuTextView?.addTextTag(
                                                        onAddTagView = {
                                                        it.setText("")
                                                    },
                                                        onClick = {
                                                            AppUtil.debug("点击","addTag--->")
                                                        }
                                                    )

                                                tagDanMuTextView?.setSpecificTextColor(
                                                    Color.parseColor(getNickColor1(activity, bean.cfLevel ?: "1",bean)),
                                                    "${bean.nickname ?: ""}:",
                                                    false,
                                                    onClick = {
                                                        AppUtil.debug("点击","--->")
                                                    }

                                                )
                                                handlerEmojiText(tagDanMuTextView)
                                            }
                                        }
                                    }
                                )
                            }
                            danMuLayout
                        }
                }

                // Timeline for a screen width W: slide in from W to 0 over 800 ms, then a no-move
                // segment that waits 1500 ms and runs 700 ms, then slide out from 0 to -W over 800
                // ms, for a total of about 3800 ms.
                currentAnimator =  AnimatorSet()
                val animator1 = ObjectAnimator.ofFloat(
                    zsAniView, "translationX",
                    PixelUtils.getScreenWidth(activity).toFloat(), 0f
                )
                animator1.interpolator = FastOutSlowInInterpolator()
                animator1.duration = 800

                val animator2 = ObjectAnimator.ofFloat(
                    zsAniView, "translationX",
                    0f, -PixelUtils.getScreenWidth(activity).toFloat()
                )
                animator2.interpolator = FastOutSlowInInterpolator()
                animator2.duration = 800

                // Animating from 0 to 0 keeps the view still; it only holds the banner on screen
                // between the two slides.
                val animator3 = ObjectAnimator.ofFloat(zsAniView, "translationX", 0f, 0f)
                animator3.interpolator = LinearInterpolator()
                animator3.startDelay = 1500
                animator3.duration = 700
                currentAnimator?.playSequentially(animator1, animator3, animator2)
                currentAnimator?.start()
                // Set directly after start so that any bean arriving from now on is queued,
                // without depending on the start callback.
                isShowingSpeack = true
                currentAnimator?.addListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                        isShowingSpeack = true
                    }

                    // clearSpeackAni must run before the next bean is shown. It nulls
                    // currentAnimator and removes listeners, so running it afterwards would cancel
                    // the new banner. Because the flag is false at this point, the recursive call
                    // plays the head at once instead of re-queuing it, and only then is the head
                    // removed.
                    override fun onAnimationEnd(animation: Animator) {
                        isShowingSpeack = false
                        clearSpeackAni()
                        if (mDataList.isNotEmpty()) {
                            showSpeackView(mDataList[0])

                            mDataList.removeAt(0)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
            }
        } catch (e: Exception) {
            // Any exception while building or animating a banner is logged and swallowed, so one
            // bad bean does not break the caller.
            AppUtil.debug("飘屏异常", "-->$e")
        }
    }

    /**
     * Rebuilds the view's current text with image spans for emoji codes. The lazy pattern matches
     * a shortest bracketed run without whitespace, so "[a][b]" yields "[a]" and "[b]". Each full
     * match, brackets included, is the key into FaceManager's emoji map. Codes with no entry or no
     * icon stay as plain text.
     */
    private fun handlerEmojiText(tagTextView: TagTextView?) {
        var spannableStringBuilder = SpannableStringBuilder(tagTextView?.text?:"")
        val p: Pattern = Pattern.compile("\\[(\\S+?)\\]")
        // The matcher runs over the same text the builder was created from, so m.start() and
        // m.end() are valid offsets into the builder.
        val m: Matcher = p.matcher(tagTextView?.text?:"")
        while (m.find()) {
            val tempText = m.group()
            val emojiBean = FaceManager.getEmojiMap()[tempText]
            emojiBean?.let {
                it.icon?.let {  drawable ->
                    spannableStringBuilder.setSpan(
                        ImageSpan(tagTextView!!.context, drawable),
                        m.start(),
                        m.end(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

        }
        tagTextView?.setText(spannableStringBuilder)
    }

    /**
     * Hides the three main layouts, detaches listeners before cancelling so the end callback
     * cannot replay the queue, and releases the animator so a later showSpeackView starts from a
     * clean state.
     */
    fun clearSpeackAni() {
        danMuLayout?.visibility = View.GONE
        roomSpeakLayout?.visibility = View.GONE
        hanHuaLayout?.visibility = View.GONE
        currentAnimator?.removeAllListeners()
        currentAnimator?.cancel()
        currentAnimator = null
        isShowingSpeack = false
    }

}
