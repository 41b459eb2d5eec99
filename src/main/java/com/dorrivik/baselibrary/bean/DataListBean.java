/*
 * A wide, flat serializable record of public fields, mostly strings, with no logic of its own.
 * ResultBean holds it both as single nested objects and as the element type of many lists, and its
 * own ChildListBean lists add a second level of nesting. Unset references stay null.
 */
package com.dorrivik.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

public class DataListBean implements Serializable {

    public String cate;
    public String content;
    public String date;
    public String id;
    public String icon;
    public String img;
    public String image;
    public String name;
    public String price;
    /**
     * Starts false regardless of input.
     */
    public boolean isSelect = false;
    public String userName;
    public String url;
    public String userIcon;
    public String num;
    public String userLevel;
    public String description;
    /**
     * An int, so it reads 0 when never set, where the string fields read null.
     */
    public int resource;
    public String zbLevel;
    public String phone;
    /**
     * nickname and nickName, like levelIcon and levelicon, are separate fields because Java names
     * are case-sensitive; each keeps its own value.
     */
    public String nickname;
    public String nickName;
    public String uid;
    public String userId;
    public String userType;
    public String userSign;
    public String sex;
    public String age;
    public String time;
    public String sehao;
    public String roomId;
    public String caifuLevel;
    public String huizhang;
    public String jingyan;
    public String type;
    public String state;
    public String cfLevel;
    public String inviteCode;
    public String no;
    public String count;
    public String level;
    public String levelIcon;
    public String createDate;
    public String title;
    public String hasApply;
    public String svag;
    public String data;
    public String gzLevel;
    public String note;
    public String idNo;
    public String zhekou;
    public String levelicon;
    public String endTime;
    public String xingzuan;
    /**
     * page is an int while totalPage is a String, so comparing the two needs totalPage parsed
     * first.
     */
    public int page;
    public String totalPage;
    public String zuojia;
    public String add;
    public String chou;
    public String istx;
    public String isSy;
    /**
     * Three separate ChildListBean lists; each stays null until assigned.
     */
    public List<ChildListBean> subList;
    public List<ChildListBean> list;
    public List<ChildListBean> itemList;
    public String bigicon;

    public String money;

    public String info;
    public String guizuLevel;
    public String total;
    public String tt;

    public String zuojiaImg;
    public String zuojiaVideo;
    public String zuoji;
    public String index;
    public String txk;
    public String beike;
    public String days;

    public String isNow;
    public String appToken;
    public String city;

    public String isSale;
    public String sf;

    /**
     * The only field with a non-zero numeric default.
     */
    public double scale = 1.2;

    public String zuanshi;

    public String xfPrice;
    public String gongxian;
    public String xuanyan;
}
