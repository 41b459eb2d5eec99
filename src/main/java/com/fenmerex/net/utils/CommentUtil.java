/*
 * Static helpers for display text and small UI tasks: converting a month count to years and
 * months, copying text to the clipboard with a toast, styling a level badge from JSON stored
 * through SPUtil, and mapping a date to a zodiac sign name. The methods share no state; setLevel
 * depends on level tables saved earlier under keys chosen by its type argument.
 */
package com.fenmerex.net.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;

import com.base.commonlibrary.shapeview.shape.ShapeTextView;
import com.google.gson.Gson;
import com.dorrivik.baselibrary.bean.ResultBean;
import com.dorrivik.baselibrary.utils.GlideUtil;
import com.dorrivik.baselibrary.utils.ListUtil;
import com.dorrivik.baselibrary.utils.SPUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.dorrivik.baselibrary.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class CommentUtil {
    /**
     * 处理年龄（月数转为年和月）
     */
    public static String formatMonth(String str) {
        String result = "";
        if (!StringUtil.isEmpty(str)) {
            BigDecimal age = new BigDecimal(str);
            // Divides the month count by 12: "30" gives quotient 2 and remainder 6, so "2年6个月",
            // and "24" gives "2年"; text that is not a number makes the BigDecimal constructor
            // throw NumberFormatException.
            BigDecimal[] bigDecimals = age.divideAndRemainder(new BigDecimal(12));
            if (bigDecimals[1].intValue() == 0) {
                result = bigDecimals[0].toString() + "年";
            } else {
                result = bigDecimals[0].toString() + "年" + bigDecimals[1].toString() + "个月";
            }
        } else {
            // Reached when StringUtil reports the input empty, giving "0年".
            result = "0" + "年";
        }
        return result;
    }

    public static String formatHot(String str) {
        return str;
    }


    /***
     * 复制到系统剪贴板
     */
    public static void copy(Context context, String data) {

        // 将文本内容放到系统剪贴板里。

        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // "simple text" is only the clip's label; data is the text that is copied.
        cm.setPrimaryClip(ClipData.newPlainText("simple text", data));

        ToastUtil.show("复制成功！");

    }

    /***
     * 处理等级信息
     */
    public static void setLevel(int type, Context context, String level, ShapeTextView textView, ImageView imageView) {
        String leval = "";
        // Types 1 to 4 each select a cached level table; any other type leaves leval empty, so
        // only the text is set and no icon or colour is applied.
        switch (type) {
            case 1:
                leval = SPUtil.getString(context, "levelcf", "");
                break;
            case 2:
                leval = SPUtil.getString(context, "levelzb", "");
                break;
            case 3:
                leval = SPUtil.getString(context, "levelgz", "");
                break;
            case 4:
                leval = SPUtil.getString(context, "levelgh", "");
                break;
        }
        if (textView != null) {
            textView.setText(level);
        }
        if (StringUtil.isNoEmpty(leval)) {
            ResultBean resultBean = new Gson().fromJson(leval, ResultBean.class);
            if (ListUtil.isNoEmpty(resultBean.dataList)) {
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    // The loop does not stop at a match, so when several entries share the level,
                    // each one is applied in turn and the last one's icon and colour win.
                    if (resultBean.dataList.get(i).level.equals(level)) {
                        if (StringUtil.isNoEmpty(resultBean.dataList.get(i).icon)) {
                            GlideUtil.setImag(context, resultBean.dataList.get(i).icon, imageView);
                        }
                        if (StringUtil.isNoEmpty(resultBean.dataList.get(i).sehao) && textView != null) {
                            UserLevelBgUtils.Companion.loadBgColor(resultBean.dataList.get(i).sehao, textView);
                        }
                    }
                }
            }

        }
    }

    // 星座

    public static final String[] CONSTELLATION_ARR = new String[]{
            "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "魔羯座"
    };

    // 星座分割日
    public static final int[] CONSTELLATION_EDGE_DAY = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};

    public static String getConstellation(Date date) {
        if (date == null) {
            return "";
        }
        // Month and day are read in the device's default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is 0 for January and indexes both arrays; a day before that month's edge
        // day belongs to the previous sign. March 10 gives month 2, and 10 is below 21, so index
        // 1, 双鱼座; January 5 drops to -1 and falls through to index 11.
        if (day < CONSTELLATION_EDGE_DAY[month]) {
            month = month - 1;
        }
        if (month >= 0) {
            return CONSTELLATION_ARR[month];
        }
        return CONSTELLATION_ARR[11];
    }
}
