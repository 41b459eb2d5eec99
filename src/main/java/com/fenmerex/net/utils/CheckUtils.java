/*
 * Checks whether a date lies between a start and an end date, counting both ends.
 */
package com.fenmerex.net.utils;

import java.util.Calendar;
import java.util.Date;

public class CheckUtils {

    // 判断当前时间是否在起止时间内（含边界）
    public static boolean isEffectiveDate(Date date, Date time1, Date time2) {
        if (date.getTime() == time1.getTime()
                || date.getTime() == time2.getTime()) {
            return true;
        }
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(time1);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(time2);

        // Exact millisecond matches were handled above; otherwise the date must be strictly after
        // time1 and before time2, so a reversed range gives false except at its endpoints.
        return dateCalendar.after(startCal) && dateCalendar.before(endCal);
    }


}
