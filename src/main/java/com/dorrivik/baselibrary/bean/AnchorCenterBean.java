/*
 * Groups two string totals with a list of daily AnchorSubBean entries.
 */
package com.dorrivik.baselibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AnchorCenterBean implements Serializable {
    public String totalDiamond;
    public String liveDuration;
    public ArrayList<AnchorSubBean> dailyList;
}
