/*
 * Pairs a diamond string with a createDate string for one dailyList entry.
 */
package com.dorrivik.baselibrary.bean;

import java.io.Serializable;

public class AnchorSubBean implements Serializable {
    public String diamond;
    public String createDate;
}
