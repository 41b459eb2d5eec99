/*
 * Plain data holder with public string fields and one untyped templates value.
 */
package com.fenmerex.net.bean;

/**
 * 跑道
 */
public class BigEventInfo {
    public String bgStyle;
    public String refer;
    public String roomId;
    public Object templates;
    public String text;

}
