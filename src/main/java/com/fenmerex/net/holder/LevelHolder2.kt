/*
 * Resolves level badge drawables by building a mipmap resource name from a level number and
 * looking it up at runtime with getIdentifier, then applies it to the optional icon and text
 * views. Guild and vip levels only set the image or the background, while wealth and popularity
 * levels also show the number in the text view and hide both views when no drawable matches the
 * name. The context and both views may be null, and each step on a missing one is skipped by the
 * safe calls.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

class LevelHolder2(private val context: Context?, private val levelIcon: androidx.appcompat.widget.AppCompatImageView?, private val levelTxt: TextView? = null) {
    /**
     * Resource id found by the last setVipLevel call, or 0 when the name matched no mipmap or
     * there was no context.
     */
    var vipReId: Int = 0
    /**
     * 公会等级
     */
    fun setGHLevel(level: Int) {
        // getIdentifier returns 0 when no mipmap has the built name; level 7 looks up
        // ic_guild_level7, and guild levels are not capped here.
        val id = context?.resources
            ?.getIdentifier("ic_guild_level$level", "mipmap", context.packageName)
        levelIcon?.setImageResource(id ?: 0)
    }

    /**
     * 财富等级
     */
    fun setWealthLevel(level: Int) {
        levelTxt?.text = level.toString()
        // Levels above 10 share the top drawable: level 15 loads ic_caifu_10 while the text still
        // reads 15.
        val curLevel = if (level > 10) 10 else level
        val id = context?.resources
            ?.getIdentifier("ic_caifu_$curLevel", "mipmap", context.packageName)
        levelIcon?.setImageResource(id ?: 0)
        // A zero id means the name matched no mipmap, so the icon and the number are hidden
        // together.
        levelIcon?.visibility = if (id == 0) View.GONE else View.VISIBLE
        levelTxt?.visibility = if (id == 0) View.GONE else View.VISIBLE
    }

    //财富等级,我的
    fun setWealthLevelMine(level: Int) {
        levelTxt?.text = level.toString()
        // Same cap as above, but the name takes the big_ infix, so level 15 loads ic_caifu_big_10.
        val curLevel = if (level > 10) 10 else level
        val id = context?.resources
            ?.getIdentifier("ic_caifu_big_$curLevel", "mipmap", context.packageName)
        levelIcon?.setImageResource(id ?: 0)
        levelIcon?.visibility = if (id == 0) View.GONE else View.VISIBLE
        levelTxt?.visibility = if (id == 0) View.GONE else View.VISIBLE
    }

    /**
     * 人气等级
     */
    fun setPopularityLevel(level: Int) {
        levelTxt?.text = level.toString()
        val curLevel = if (level > 10) 10 else level
        val id = context?.resources
            ?.getIdentifier("ic_renqi_$curLevel", "mipmap", context.packageName)
        levelIcon?.setImageResource(id ?: 0)
        levelIcon?.visibility = if (id == 0) View.GONE else View.VISIBLE
        levelTxt?.visibility = if (id == 0) View.GONE else View.VISIBLE
    }

    //人气等级,我的
    fun setPopularityLevelMine(level: Int) {
        levelTxt?.text = level.toString()
        val curLevel = if (level > 10) 10 else level
        val id = context?.resources
            ?.getIdentifier("ic_renqi_big_$curLevel", "mipmap", context.packageName)
        levelIcon?.setImageResource(id ?: 0)
        levelIcon?.visibility = if (id == 0) View.GONE else View.VISIBLE
        levelTxt?.visibility = if (id == 0) View.GONE else View.VISIBLE
    }

    /**
     * 会员等级
     */
    fun setVipLevel(level: Int) {
        val id = context?.resources
            ?.getIdentifier("ic_vip_level${level}_bg", "mipmap", context.packageName)
        vipReId = id ?:0
        // Applied as the background rather than the image source, so an image set on the same view
        // stays drawn on top.
        levelIcon?.setBackgroundResource(id ?: 0)

    }
}
