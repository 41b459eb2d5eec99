/*
 * A serializable profile record whose public fields are all declared as String, so numbers, flags
 * and dates arrive as text and need parsing before arithmetic or comparison. ResultBean.data holds
 * one instance. It has no logic, and unset fields stay null.
 */
package com.dorrivik.baselibrary.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public String guizuLevel;
    public String token;
    public String icon;
    public String id;
    public String guizuLevelIcon;


    /**
     * Level values come with matching icon strings, such as xiajiLevel with xiajiLevelIcon and
     * caifuLevel with caifuLevelIcon, each kept independently.
     */
    public String xiajiLevel;
    public String xiajiLevelIcon;

    public String gonghuiState;
    public String idNo;
    public String cardNo;
    public String cardName;
    public String aboutUs;

    public String type;
    public String name;
    public String caifuLevel;
    public String levelIcon;
    public String caifuLevelIcon;
    public String sex;

    /**
     * nickName and nickname differ only in case and are two separate fields.
     */
    public String nickName;
    public String nickname;
    public String phone;
    public String img;
    /**
     * A separate field from caifuLevelExp below; the two hold values independently.
     */
    public String caifuLevelExp2;
    public String cfLevelIcon;
    public String cfLevel;

    public String zbLevel;
    public String sign;

    public String caifuLevelSehao;
    public String jingyan;
    public String xjJingyan;

    public String manghe;
    public String url;

    public String iconCount;
    public String nameCount;
    //公会
    public String gonghuiId;
    public String gonghuiReason;
    public String hasPd;

    public String context;

    public String liveDuration;

    public String roomId;
    public String gmkCount;
    public String xingzuan;
    public String todayShichang;
    public String hanhuaXz;
    public String danmuXz;
    public String chuansongXz;
    public String logNum;
    public String guizuEndTime;

    public String versionName;
    public String versionNo;
    public String todayGx;
    public String gzNum;
    /**
     * Fields such as isSm, isXr, isYoung and islh are strings, not booleans, so a check must
     * compare text and treat null as unset.
     */
    public String isSm;
    public String gonghuiTq;
    public String todayDiamond;
    public String firstGx;
    public String smApply;
    public String nameState;
    public String isXr;
    public String isYoung;
    public String islh;
    public String xzBeike;
    public String khh;
    public String beike;
    public String days;
    public String ycbd;
    public String isHz;
    public String qiaoqiaohua;
    public String caifuLevelExp;
    public String levelSehao;
    public String cfLevelSehao;
    /**
     * The suffix-2 fields form a second cfLevel group beside cfLevel, cfLevelIcon and
     * cfLevelSehao.
     */
    public String cfLevel2;
    public String cfLevelIcon2;
    public String cfLevelSehao2;
    public String ltk;
    public String isGf;
    public String cityYc;
    public String backImg;
    public String isLianghao;
    public String avatar;
    public String level;
    public String fansNum;
    public String userId;
    public String joinDate;
    public String city;
    public String createDate;

    /**
     * Three gh fields group a level, its icon and its jingyan value, all as strings.
     */
    public String ghLevelJingyan;
    public String ghLevel;
    public String ghLevelIcon;

    public String tixianSx;
    public String birthday;
    public String isYueBaohu;
    public String hongbao;
    public String isShenmi;
    public String liushui;
    public String shengao;
    public String jiangli;
    public String currentExp;
    public String ghXiajiJingyan;
    public String shenmistate;
    public String shenmituhao;
    public String hangye;
    public String guizuLevelSehao;
    public String kbtx;
    public String txk;
    public String huizhang;
    public String num;
    public String shenfen;
    public String zuanshi;
    public String zuoji;
    public String xuanyan;

    public String inviteCode;

    public String userSign;

    public String xueli;
    public String zfbName;
    public String zfb;
    public String pbsx;
    public String home;
    public String kfPhone;
    public String kefuId;

    public String gonggao;

}
