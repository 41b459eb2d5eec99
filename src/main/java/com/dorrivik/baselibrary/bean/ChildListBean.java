/*
 * Serializable record of public fields, all strings except isSelect; it is the element type of the
 * ChildListBean lists in DataListBean.
 */
package com.dorrivik.baselibrary.bean;

import java.io.Serializable;

public class ChildListBean implements Serializable {
    public String uid;
    public String nickname;
    public String count;
    public String zbId;
    public String zbIdno;
    public String type;
    public String xingzuan;
    public String icon;
    public String roomId;
    public String total;
    public String has;
    public String img;
    public String title;
    public String date;
    public String id;
    public String content;
    public String price;
    public String createDate;
    /**
     * The only non-string field; it starts false while every string starts null.
     */
    public boolean isSelect;
    public String name;
    public String icon2;
}
