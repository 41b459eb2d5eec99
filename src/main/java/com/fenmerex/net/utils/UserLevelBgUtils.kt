/*
 * Styles user-level badges and nickname colours from three level tables stored as JSON in
 * preferences under "levelcf", "levelzb" and "levelgz". Each table is parsed with Gson on first
 * request and cached in a companion field. Every lookup scans the table's dataList for the entry
 * whose level string equals the requested one, then reads its sehao colour or icon URL. The
 * loadBgColor methods and loadNickNameColor use an explicit colour or icon when one is passed and
 * fall back to the table chosen by type "1", "2" or "3", catching and logging any exception. The
 * get*Icon helpers return the matching icon URL or "".
 */
package com.fenmerex.net.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean

class UserLevelBgUtils {

    companion object {
        /**
         * Cache for the "levelcf" table, filled by getLevel1Data. It is a public var, so setting
         * it to null makes the next call re-read preferences. If parsing yields null, every call
         * reads and parses again.
         */
        var levelBean1: CommonDataListBean? = null
        /**
         * Cache for the "levelzb" table, filled by getLeve2Data.
         */
        var levelBean2: CommonDataListBean? = null
        /**
         * Cache for the "levelgz" table, filled by getLeve3Data.
         */
        var levelBean3: CommonDataListBean? = null

        /**
         * Paints the view's solid background with color. Nothing happens when color is null or
         * empty or the view is null. A malformed colour makes Color.parseColor throw, which is
         * logged, and the view keeps its old background.
         */
        fun loadBgColor(color: String?,txtView : ShapeTextView?) {
            try {
                if (!color.isNullOrEmpty() && txtView != null ){
                    // shapeBuilder may be null, and then the whole chain is skipped.
                    val shapeBuilder = txtView.shapeBuilder
                            ?.setShapeSolidColor(Color.parseColor(color))
                    shapeBuilder?.into(txtView)
                }
            } catch (e: Exception) {
                AppUtil.debug("等级颜色","加载异常--> $e")
            }
        }

        /**
         * Falls back to nickColor when no entry matches cfLevel or the levelcf table is absent.
         */
        fun loadNickNameColor(cfLevel : String?,tvUserName: TextView?,nickColor: String) {
            try {
                var bean: CommonDataListBean.CommonBean? = null
                val levelData = getLevel1Data(tvUserName?.context)
                // Without a parsed levelcf table, nickColor is applied straight away and the
                // method returns. A malformed nickColor throws there and is caught below.
                val list = levelData?.dataList ?: run {
                    tvUserName?.setTextColor(Color.parseColor(nickColor))
                    return
                }
                for (i in list.indices) {
                    if (list[i].level == cfLevel) {
                        bean = list[i]
                        break
                    }
                }
                // An entry that matches but has a null sehao also falls back to nickColor. For
                // example, cfLevel "5" matching an entry with sehao "#FF0000" gives red text, and
                // a "5" entry with a null sehao gives nickColor.
                tvUserName?.setTextColor(Color.parseColor(bean?.sehao ?: nickColor))
            } catch (e: Exception) {
                AppUtil.debug("昵称变色","异常-->$e")
            }
        }

        /**
         * Variant that always hides txtView and shows only the image badge. The badge is sized by
         * type, and its icon comes from the icon argument or, if that is empty, from the table
         * picked by type.
         */
        fun loadBgColor2(color: String?, icon: String?, txtView: ShapeTextView?,ivUserLevel : ImageView?,level: String,type: String,listener: LevelLoadFinish? = null) {
            try {
                // This is null when the view has no layout params yet. The size changes are then
                // skipped, but loading continues.
                val layoutParams = ivUserLevel?.layoutParams //取控件ivUserLevel当前的布局参数

                // Badge sizes in dp before dip2px: type "4" is 38x38, "3" is 40x20, any other type
                // is 38x16.
                if (type == "4") {
                    txtView?.visibility = View.GONE

                    layoutParams?.width = PixelUtils.dip2px(ivUserLevel?.context, 38f)
                    layoutParams?.height = PixelUtils.dip2px(ivUserLevel?.context, 38f)
                }else if (type == "3"){
                    txtView?.visibility = View.GONE

                    layoutParams?.width = PixelUtils.dip2px(ivUserLevel?.context, 40f)
                    layoutParams?.height = PixelUtils.dip2px(ivUserLevel?.context, 20f)
                } else{
                    txtView?.visibility = View.GONE

                    layoutParams?.width = PixelUtils.dip2px(ivUserLevel?.context, 38f)
                    layoutParams?.height = PixelUtils.dip2px(ivUserLevel?.context, 16f)
                }

                // Reassigning the params is needed for the changed width and height to be applied.
                ivUserLevel?.layoutParams = layoutParams

                // The text is set even though txtView was hidden above.
                txtView?.text = level

                // A non-empty icon URL takes precedence over the table. A null ivUserLevel makes
                // the !! throw, which the catch below logs.
                if (!icon.isNullOrEmpty()){
                    GlideLoaderHelper.loadUrl(ivUserLevel?.context,icon, ivUserLevel!!, R.mipmap.ic_user_level_bg,false)
                }else{
                    // Type "4" or any unknown type with an empty icon loads nothing. The table
                    // context comes from txtView, not ivUserLevel.
                    when (type) {
                        "1" -> {
                            val levelData = getLevel1Data(txtView?.context)
                            loadIcon(levelData,level,ivUserLevel,listener)
                        }
                        "2" -> {
                            val levelData = getLeve2Data(txtView?.context)
                            loadIcon(levelData,level,ivUserLevel,listener)
                        }
                        "3" -> {
                            val levelData = getLeve3Data(txtView?.context)
                            loadIcon(levelData,level,ivUserLevel,listener)
                        }
                    }
                }
            } catch (e: Exception) {
                AppUtil.debug("等级颜色","加载异常--> $e")
            }
        }

        /**
         * Full variant: the background colour and the icon are resolved independently. For each,
         * an explicit argument wins over a table lookup by type.
         */
        fun loadBgColor(color: String?, icon: String?, txtView: ShapeTextView?,ivUserLevel : ImageView?,level: String,type: String,listener: LevelLoadFinish? = null) {
            try {
                txtView?.text = level
                if (!color.isNullOrEmpty()){
                    if (txtView != null) {
                        val shapeBuilder = txtView.shapeBuilder
                            ?.setShapeSolidColor(Color.parseColor(color))
                        shapeBuilder?.into(txtView)
                    }
                }else{
                    // Empty color: the background comes from the level's sehao in the table for
                    // this type.
                    when (type) {
                        "1" -> {
                            val levelData = getLevel1Data(txtView?.context)
                            loadTxTColor(levelData,level,txtView)
                        }
                        "2" -> {
                            val levelData = getLeve2Data(txtView?.context)
                            loadTxTColor(levelData,level,txtView)
                        }
                        "3" -> {
                            val levelData = getLeve3Data(txtView?.context)
                            loadTxTColor(levelData,level,txtView)
                        }
                    }
                }

                // The second lookup of the same table reuses the cached bean, so the JSON is
                // parsed at most once while the cache holds a value.
                if (!icon.isNullOrEmpty()){
                    GlideLoaderHelper.loadUrl(ivUserLevel?.context,icon, ivUserLevel!!, R.mipmap.ic_user_level_bg,false)
                }else{
                    when (type) {
                        "1" -> {
                            val levelData = getLevel1Data(txtView?.context)
                            loadIcon(levelData,level,ivUserLevel,listener)
                        }
                        "2" -> {
                            val levelData = getLeve2Data(txtView?.context)
                            loadIcon(levelData,level,ivUserLevel,listener)
                        }
                        "3" -> {
                            val levelData = getLeve3Data(txtView?.context)
                            loadIcon(levelData,level,ivUserLevel,listener)
                        }
                    }
                }
            } catch (e: Exception) {
                AppUtil.debug("等级颜色","加载异常--> $e")
            }
        }

        /**
         * Returns without painting when the table is missing. If no entry matches, or the match
         * has a null sehao, "#EC6C00" is used. For example, level "99" absent from the table gives
         * that orange.
         */
        fun loadTxTColor(levelData: CommonDataListBean?,level: String,txtView: ShapeTextView?) {
            var currentBean: CommonDataListBean.CommonBean? = null
            val list = levelData?.dataList ?: return
            for (i in list.indices) {
                if (list[i].level == level) {
                    currentBean = list[i]
                    break
                }
            }
            if (txtView != null) {
                val shapeBuilder = txtView.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(currentBean?.sehao ?: "#EC6C00"))
                shapeBuilder?.into(txtView)
            }
        }

        /**
         * Returns silently when the table is missing. Otherwise it always starts a Glide load,
         * with "" as the model when no entry matches. A null ivUserLevel throws at the !!, and
         * this method does not catch it.
         */
        fun loadIcon(levelData: CommonDataListBean?,level: String,ivUserLevel : ImageView?,listener: LevelLoadFinish? = null) {
            var currentBean: CommonDataListBean.CommonBean? = null
            val list = levelData?.dataList ?: return
            for (i in list.indices) {
                if (list[i].level == level) {
                    currentBean = list[i]
                    break
                }
            }
            Glide.with(ivUserLevel!!.context)
                .load(currentBean?.icon ?: "")
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide. The listener is not told
                    // about failures, so onLoadFinish never fires for a failed load.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Returning false lets Glide still set the drawable on the target after the
                    // callback runs.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        listener?.onLoadFinish(currentBean?.icon ?: "")
                        return false
                    }
                })
                .placeholder(0)
                .into(ivUserLevel)
        }

        /**
         * Lazily parses the "levelcf" JSON into levelBean1. Malformed JSON makes Gson throw to the
         * caller. The loadBgColor methods and loadNickNameColor catch it, but the get*Icon helpers
         * do not.
         */
        fun getLevel1Data(context: Context?): CommonDataListBean? {
            if (levelBean1 == null){
                val levelStr = SPUtil.getString(context, "levelcf", "")
                AppUtil.debug("getLevel1Data","getLevel1Data:$levelStr")
                levelBean1 = Gson().fromJson(levelStr, CommonDataListBean::class.java)
            }
            return levelBean1
        }

        /**
         * Same lazy parse for "levelzb" into levelBean2. The log tag reuses the level-1 name.
         */
        fun getLeve2Data(context: Context?): CommonDataListBean? {
            if (levelBean2 == null){
                val levelStr = SPUtil.getString(context, "levelzb", "")
                AppUtil.debug("getLevel1Data","getLevel2Data:$levelStr")
                levelBean2 = Gson().fromJson(levelStr, CommonDataListBean::class.java)
            }
            return levelBean2
        }

        /**
         * Same lazy parse for "levelgz" into levelBean3, without logging.
         */
        fun getLeve3Data(context: Context?): CommonDataListBean? {
            if (levelBean3 == null){
                val levelStr = SPUtil.getString(context, "levelgz", "")
                levelBean3 = Gson().fromJson(levelStr, CommonDataListBean::class.java)
            }
            return levelBean3
        }

        /**
         * Returns the icon URL for zhuboLevel from the levelzb table. It returns "" when there is
         * no table, no match, or the entry's icon is null.
         */
        fun getZhuBoIcon(zhuboLevel : String, context: Context?) : String{
            val leve2Data = getLeve2Data(context)
            val list = leve2Data?.dataList ?: return ""
            var currentBean: CommonDataListBean.CommonBean? = null
            for (i in list.indices) {
                if (list[i].level == zhuboLevel) {
                    currentBean = list[i]
                    break
                }
            }
            return currentBean?.icon ?: ""
        }

        /**
         * Same lookup against the levelcf table, keyed by caifuLevel.
         */
        fun getCaiFuIcon(caifuLevel : String, context: Context?) : String{
            val level1Data = getLevel1Data(context)
            val list = level1Data?.dataList ?: return ""
            var currentBean: CommonDataListBean.CommonBean? = null
            for (i in list.indices) {
                if (list[i].level == caifuLevel) {
                    currentBean = list[i]
                    break
                }
            }
            return currentBean?.icon ?: ""
        }

        /**
         * Same lookup against the levelgz table, keyed by guizuLevel.
         */
        fun getGuiZuIcon(guizuLevel: String, context: Context?) : String{
            val level3Data = getLeve3Data(context)
            val list = level3Data?.dataList ?: return ""
            var currentBean: CommonDataListBean.CommonBean? = null
            for (i in list.indices) {
                if (list[i].level == guizuLevel) {
                    currentBean = list[i]
                    break
                }
            }
            return currentBean?.icon ?: ""
        }

        /**
         * A null cfLevel is treated as "1", so such a user gets the level-1 icon when the table
         * has a "1" entry.
         */
        fun getUserIcon(item: CommonResultBean.CommonResult,context : Context): String{
            return getCaiFuIcon(item.cfLevel ?: "1",context)
        }
    }

    /**
     * Callback used by loadIcon. It is invoked only after Glide has a ready drawable, with the
     * matched icon string.
     */
    interface LevelLoadFinish{
        fun onLoadFinish(url: String)
    }
}
