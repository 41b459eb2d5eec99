/*
 * Reply to a WeChat pay order request: BaseBean's result and message, plus payInfo with the fields
 * a PayReq is filled from. The fields are private and have getters only, and timestamp is kept as
 * a String, the form PayReq takes it in.
 */
package com.dorrivik.baselibrary.bean;

/**
 * Reply of a WeChat pay order: payInfo carries the fields of the PayReq.
 */
public class WxPayBean extends BaseBean {
    private PayInfo payInfo;

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public static class PayInfo {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
