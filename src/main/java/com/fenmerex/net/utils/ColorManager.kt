/*
 * Keeps the app's colors as properties of one singleton object, each made by passing a hex string
 * to the parseColorNull extension. Every property is a lazy delegate, so its string is parsed only
 * on first read and the same result is returned after that. Colors that are never read are never
 * parsed. Translucent variants are written in two ways: as an eight-digit string whose first byte
 * is the alpha, or as a six-digit string with a numeric second argument to parseColorNull.
 */
package com.fenmerex.net.utils

import com.fenmerex.net.ext.parseColorNull

// 统一存放APP中用到的颜色，可根据需求进行扩展
object ColorManager {
    // 主色值
    val mainColor by lazy {
        "#B662FF".parseColorNull()
    }

    // 主色值10%透明度
    val mainColor10 by lazy {
        "#B662FF".parseColorNull(10)
    }

    // 主色值30%透明度
    val mainColor30 by lazy {
        "#B662FF".parseColorNull(30)
    }

    val colorFFB0EB by lazy {
        "#FFB0EB".parseColorNull()
    }

    // 辅助色
    val auxiliaryColor by lazy {
        "#D2AEF6".parseColorNull()
    }

    val colorFFAEEE by lazy {
        "#FFAEEE".parseColorNull()
    }

    val color9C5FFE by lazy {
        "#9C5FFE".parseColorNull()
    }

    /**
     * Same hex as color9C5FFE, with 50 passed as the second argument, in the same way mainColor10
     * and mainColor30 pass 10 and 30.
     */
    val color9C5FFE50 by lazy {
        "#9C5FFE".parseColorNull(50)
    }

    val colorFFB9FD by lazy {
        "#FFB9FD".parseColorNull()
    }
    val colorFFB9FD50 by lazy {
        "#FFB9FD".parseColorNull(50)
    }

    /**
     * Opaque white; the white variants below put the alpha in the first two hex digits, e.g. 0x33
     * is 51 and 51 / 255 = 0.2, which gives the 20% of whiteColor20.
     */
    val whiteColor by lazy {
        "#FFFFFF".parseColorNull()
    }

    // 白色率20%
    val whiteColor20 by lazy {
        "#33FFFFFF".parseColorNull()
    }

    // 白色率30%
    val whiteColor30 by lazy {
        "#4CFFFFFF".parseColorNull()
    }

    // 白色率50%
    val whiteColor50 by lazy {
        "#88FFFFFF".parseColorNull()
    }

    // 白色率80%
    val whiteColor80 by lazy {
        "#CCFFFFFF".parseColorNull()
    }

    // 白色率0%
    val whiteColor0 by lazy {
        "#00FFFFFF".parseColorNull()
    }

    /**
     * Opaque black; the variants below use the same leading-alpha form, so 0x26 is 38 and 38 / 255
     * is about 15% for blackColor15.
     */
    val blackColor by lazy {
        "#000000".parseColorNull()
    }

    // 3%黑色
    val blackColor3 by lazy {
        "#08000000".parseColorNull()
    }

    // 4%黑色
    val blackColor4 by lazy {
        "#0A000000".parseColorNull()
    }

    // 6%黑色
    val blackColor6 by lazy {
        "#0F000000".parseColorNull()
    }

    // 15%黑色
    val blackColor15 by lazy {
        "#26000000".parseColorNull()
    }

    // 20%黑色
    val blackColor20 by lazy {
        "#33000000".parseColorNull()
    }

    // 25%黑色
    val blackColor25 by lazy {
        "#40000000".parseColorNull()
    }

    // 30%黑色
    val blackColor30 by lazy {
        "#4C000000".parseColorNull()
    }

    // 40%黑色
    val blackColor40 by lazy {
        "#66000000".parseColorNull()
    }

    // 45%黑色
    val blackColor45 by lazy {
        "#73000000".parseColorNull()
    }

    // 65%黑色
    val blackColor65 by lazy {
        "#A6000000".parseColorNull()
    }

    // 85%黑色
    val blackColor85 by lazy {
        "#D9000000".parseColorNull()
    }

    // 88%黑色
    val blackColor88 by lazy {
        "#E0000000".parseColorNull()
    }

    // 透明色
    val transparentColor by lazy {
        "#00000000".parseColorNull()
    }

    // 333333色
    val color3 by lazy {
        "#333333".parseColorNull()
    }

    // 333333色透明度5%
    val color3_5 by lazy {
        "#0D333333".parseColorNull()
    }

    val colorFC3243 by lazy {
        "#FC3243".parseColorNull()
    }

    val mainGrayColor by lazy {
        "#F5F5F5".parseColorNull()
    }

    val colorEee by lazy {
        "#EEEEEE".parseColorNull()
    }

    val colorCe by lazy {
        "#CECECE".parseColorNull()
    }

    val colorE5 by lazy {
        "#E5E5E5".parseColorNull()
    }

    val color55249B by lazy {
        "#55249B".parseColorNull()
    }

    val colorEF87FF by lazy {
        "#EF87FF".parseColorNull()
    }

    /**
     * The leading 00 byte gives the RGB of color282222 at zero alpha, read the same way as the
     * eight-digit white and black entries.
     */
    val color00282222 by lazy {
        "#00282222".parseColorNull()
    }

    val color282222 by lazy {
        "#282222".parseColorNull()
    }

    val colorC85DFF by lazy {
        "#C85DFF".parseColorNull()
    }

    val colorFFA9F0 by lazy {
        "#FFA9F0".parseColorNull()
    }

    val colorFF62D2 by lazy {
        "#FF62D2".parseColorNull()
    }

    /**
     * 0x4C is 76, about 30% of 255; color00FF62D2 below keeps the same RGB at zero alpha.
     */
    val color4CFF62D2 by lazy {
        "#4CFF62D2".parseColorNull()
    }

    val color00FF62D2 by lazy {
        "#00FF62D2".parseColorNull()
    }

    val color6F8EFF by lazy {
        "#6F8EFF".parseColorNull()
    }

    val color25163F by lazy {
        "#25163F".parseColorNull()
    }

    val color4CFFDF8A by lazy {
        "#4CFFDF8A".parseColorNull()
    }

    val color00FFDF8A by lazy {
        "#00FFDF8A".parseColorNull()
    }

    /**
     * New colors belong here in the same lazy form, so they are parsed only when first read.
     */
    val color3A3F67 by lazy {
        "#3A3F67".parseColorNull()
    }

}
