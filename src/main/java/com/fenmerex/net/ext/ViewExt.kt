/*
 * Adds view helpers: a throttled click listener, gradient or solid backgrounds with rounded
 * corners, outline clipping, layout-param and margin setters, an Activity lookup through the
 * context chain, and a permission request wrapper. Each helper stands alone. The background
 * helpers build a new GradientDrawable and assign it as the background, and they pass their sizes
 * through dp2px. The layout setters write their values into the params unchanged.
 */
package com.fenmerex.net.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlin.math.abs

/**
 * The two state variables belong to this one listener, so each call to clickDelay starts its own
 * throttle. Because hashCode() is the receiver view's own, the first click runs (unless that hash
 * is 0) and later clicks go to the time check. With spaceTime 600, clicks at 1000, 1400 and 1700
 * ms run, are skipped, and run.
 */
fun View.clickDelay(spaceTime: Long = 600, clickAction: (v: View) -> Unit) {

    //上次点击的 View
    var lastClickHash = 0
    //上次点击的时间戳
    var lastClickTime = 0L

    setOnClickListener {
        if (hashCode() != lastClickHash) {
            //不是同一个 View, 直接执行 clickAction
            lastClickHash = hashCode()
            lastClickTime = System.currentTimeMillis()
            clickAction(this)
        } else {
            //同一个 View, 判断与上次点击时间差是否大于 spaceTime
            if (abs(System.currentTimeMillis() - lastClickTime) > spaceTime) {
                //更新上次点击事件
                lastClickTime = System.currentTimeMillis()
                clickAction(this)
            }
        }
    }
}

fun View.setGradientBg(
    cornerRadius: Float = 0f,
    mainColor: Int,
    isLeftRight: Boolean = true
) {
    // Using the same color at both stops gives a flat fill through the gradient path.
    setGradientBg(cornerRadius, mainColor, mainColor, isLeftRight)
}

fun View.setGradientBg(
    cornerRadius: Float = 0f,
    mainColor: Int,
    auxiliaryColor: Int,
    isLeftRight: Boolean = true
) {
    val gradientDrawable = GradientDrawable().apply {
        gradientType = GradientDrawable.LINEAR_GRADIENT
        orientation = if (isLeftRight) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
        colors = intArrayOf(mainColor, auxiliaryColor)
        // The radius is truncated to Int before dp2px, so 4.7f behaves as 4.
        setCornerRadius(cornerRadius.toInt().dp2px().toFloat())
    }
    background = gradientDrawable
}

fun View.setGradientBg(
    mainColor: Int,
    auxiliaryColor: Int,
    topLeftRadius: Int = 0,//左上角
    topRightRadius: Int = 0,
    bottomLeftRadius: Int = 0,
    bottomRightRadius: Int = 0,
    isLeftRight: Boolean = true
) {
    val gradientDrawable = GradientDrawable().apply {
        gradientType = GradientDrawable.LINEAR_GRADIENT
        orientation = if (isLeftRight) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
        colors = intArrayOf(mainColor, auxiliaryColor)//渐变
        val leftTop = topLeftRadius.dp2px().toFloat()
        val rightTop = topRightRadius.dp2px().toFloat()
        val leftBottom = bottomLeftRadius.dp2px().toFloat()
        val rightBottom = bottomRightRadius.dp2px().toFloat()
        // GradientDrawable reads the eight values as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so bottom-right must come before bottom-left.
        cornerRadii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
    }

    background = gradientDrawable
}

/**
 * 设置背景颜色和描边
 * @param  strokeColor 描边的颜色
 * @param  strokeWidth 描边的宽度 dp
 * @param  cornerRadius  圆角大小 dp
 * @param  color  背景颜色
 * */
fun View.setGradientBgStroke(
    strokeColor: Int,
    strokeWidth: Float,
    cornerRadius: Int = 0,
    color: Int = Color.WHITE
) {
    val gradientDrawable = GradientDrawable().apply {
        gradientType = GradientDrawable.LINEAR_GRADIENT
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // setColor gives a single fill, so the gradient type and orientation above don't change
        // how it looks.
        setColor(ColorStateList.valueOf(color))
        // A width that truncates to 0, such as 0.5f, is raised to 1 pixel so the border never
        // vanishes.
        setStroke(strokeWidth.toInt().dp2px().toInt().coerceAtLeast(1), strokeColor)//描边
        setCornerRadius(cornerRadius.dp2px().toFloat())
    }
    background = gradientDrawable
}

//设置圆角(裁剪边缘)
fun View.radius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view?.let {
                // Width and height are read each time the outline is requested, so the rounded
                // rectangle follows later size changes.
                outline?.setRoundRect(0, 0, this@radius.width, this@radius.height, radius)
            }
        }
    }
    clipToOutline = true
}

//设置高,宽
fun View.setWidthHeight(width: Int, height: Int) {
    // Views without layout params are left alone; reassigning the params makes the view lay out
    // again.
    val layoutParams = this.layoutParams ?: return

    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
}

fun View.setViewHeight(height: Int) {
    val layoutParams = layoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}

fun View.setWidthHeightPx(width: Int, height: Int) {
    val lp = this.layoutParams
    val oldWidth: Int = lp.width
    val oldHeight: Int = lp.height
    lp.width = width
    lp.height = height
    // The params are reassigned only when a size changed, so a call with the same size skips the
    // layout request.
    if (width != oldWidth || height != oldHeight) {
        this.layoutParams = lp
    }
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Only MarginLayoutParams carry margins; other params are ignored. Editing them in place does
    // not lay out again, hence requestLayout.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        this.requestLayout()
    }
}

/**
 * 沿 ContextWrapper 链查找 View 所在的 Activity
 * */
fun View.getActivity(): Activity? {
    var context: Context? = context
    // Unwraps baseContext until it reaches a non-wrapper; a view built on the application context
    // ends with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * 申请权限，全部授予后执行 block，否则回调 denied
 * */
fun FragmentActivity.xxPermissions(
    permissions: Array<String>,
    denied: (Boolean) -> Unit = {},
    block: () -> Unit) {
    // A finishing activity gets no prompt, and neither callback runs.
    if (isFinishing) return
    XXPermissions.with(this)
        // 申请权限
        .permission(
            permissions
        )
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // A partial grant counts as a refusal: denied gets false and block is skipped.
                if (!all) {
                    denied(false)
                    return
                }
                block()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                denied(never)
            }
        })
}
