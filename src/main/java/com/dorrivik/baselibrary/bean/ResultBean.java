/*
 * A single flat serializable result record that extends BaseBean and carries many public fields,
 * mostly strings with two ints. Nested data come as a UserBean, several DataListBean objects, two
 * AnchorCenterBean weekly summaries, and ArrayList or List collections of DataListBean or String.
 * Nothing in it computes or checks values. Every field is read and written directly, and unset
 * references stay null, so readers must check before dereferencing. The same names appear in
 * differing case or spelling, and each such spelling is a separate field.
 */
package com.dorrivik.baselibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultBean extends BaseBean implements Serializable {
    public String url;
    /**
     * An int that defaults to 0 and compares numerically, unlike the string version fields below.
     */
    public int currentVersion;
    public String id;

    public String uid;
    public String userId;
    public String phone;
    public String nickname;
    /**
     * nickname and nickName are distinct fields; only one of them may be filled for a given
     * result.
     */
    public String nickName;
    public String name;
    public String sex;
    public String icon;
    public String zuanshi;

    /**
     * Typed as UserBean here, where AppResponse keeps its data field generic.
     */
    public UserBean data;
    public String age;
    public String token;
    public String rytoken;
    /**
     * imgs and urls hold plain strings, not DataListBean objects.
     */
    public List<String> imgs;
    public String apptoken;
    public String openId;
    public String isFirst;
    public String isBlack;

    /**
     * Single nested DataListBean objects, null when absent.
     */
    public DataListBean choujiang;
    public DataListBean benzhoushuju;
    public String zfbResult;
    public String fensituanName;
    public String fensituanPeople;

    public DataListBean qmgx;
    public DataListBean fensituan;

    public String time;
    public String date;
    /**
     * An int defaulting to 0, while levelLevel below is a String.
     */
    public int level;
    public String path;
    public String coin;
    public String balance;
    public String memberNickname;
    public String memberHeadimg;
    public String memberSex;
    public String auditState;
    public DataListBean joinInfo;

    public String zuanshiFloor;
    public String zuanshiCeil;
    public String price;

    public String image;
    public String pktype;
    public String pkcontent;
    public String pkstate;
    public String pkendtime;
    public String pktime;
    public String maiwei;
    public String maitype;
    public String pkazuanshi;
    public String pkbzuanshi;
    public String pkaf;
    public String pkbf;
    public String pkid;
    public String pkbhot;
    public String pkahot;
    public String latest;
    public String danjia;
    public String sjMoney;

    /**
     * All four bbgx_ fields are strings, including bbgx_version and bbgx_number, so any numeric
     * comparison needs parsing first.
     */
    public String bbgx_version;
    public String bbgx_url;
    public String bbgx_number;
    public String bbgx_type;
    public String title;

    public String content;
    public String accessToken;
    public String certifyId;
    public String dashenzhaohuan_num;

    public String fileUrl;
    public String leveldifen;

    public String gift_img;
    public String gift_zuanshi;

    public String cover;

    public String gno;

    public String gift_id;
    public String gift_name;
    public String type;
    public String state;
    public String fzId;
    public String reason;

    public String levelIcon;
    /**
     * Differs from levelIcon only by case, so it is a separate field with its own value.
     */
    public String levelicon;
    public String levelId;
    public String levelLevel;
    public String levelName;
    public String nextJingyan;
    public String nowJingyan;
    public String num;
    public String pt;
    public String ptmoney;

    public String hotNum;
    public String gonggao_createDate;
    public String gonggao_title;
    public String gonggao_num;
    public String xitong_createDate;
    public String xitong_title;
    public String xitong_num;

    public String pass;
    public String rs;
    public String beijing;
    public String smApplyState;

    public String qinmidu;

    public String hot_xs_state;


    public String kaijiang_type;
    public String kaijiang_time;
    /**
     * Declared as ArrayList rather than List, as are the other DataListBean lists here, so only
     * ArrayList instances can be assigned.
     */
    public ArrayList<DataListBean> zhongjiang_info;
    public String kaijiang_time_time;

    public String ghName;

    public String xxf_state;
    public String xxf_guanxi_id;
    public String xxfTimeTime;


    public ArrayList<DataListBean> suomaiList;
    public ArrayList<DataListBean> jiaoyoukapianList;
    public ArrayList<DataListBean> shengxianList;

    public ArrayList<DataListBean> userList;
    public ArrayList<DataListBean> limit3;

    public ArrayList<DataListBean> dataList;

    public String fuwuPeople;
    public String zxPeople;

    public String house_type_id;
    public String house_type_name;

    public ArrayList<DataListBean> giftList;
    public ArrayList<DataListBean> giftTaozhuangList;
    public ArrayList<DataListBean> renwuList;
    public ArrayList<DataListBean> gamesList;
    public ArrayList<DataListBean> cyGamesList;
    public String gameImg;


    public String gonghuiZuanshi;


    public String pjNum;
    public String jbxq_jiage;
    public String jbxq_sex;
    public String jbxq_pinglei;
    public String jbxq_beizhu;
    public String totalChou;
    public String totalZuan;

    public String sf;
    /**
     * A List<String>, so any List implementation can be assigned.
     */
    public List<String> urls;

    public String zsBaohu;

    public String totalZuanshi;
    public String zuotianZuanshi;
    public String totalCount;
    public String totalPage;

    /**
     * Holds DataListBean, while DataListBean.subList holds ChildListBean, so nesting runs from
     * ResultBean to DataListBean to ChildListBean.
     */
    public ArrayList<DataListBean> subList;

    /**
     * Both weeks share the AnchorCenterBean shape, so one routine can read either.
     */
    public AnchorCenterBean thisWeek;
    public AnchorCenterBean lastWeek;

    public String isshouhu;
    public String iscanyu;
    public ArrayList<DataListBean> xdgxList;
    public String createDate;
    public String weight;
    public String lablesId;
    public ArrayList<DataListBean> zrlxList;
    public String pingfen;
    public String lablesName;
    public String jibenjia;

    public String inviteCode;
    public String fzNickname;
    public String fzHeadimg;

    public String jiedanliang;
    public String pksy;
    public String qinmiduXiaji;
    public String words;

    public String daqu;
}
