package com.calnorel.facebeauty.net;

/**
 * Same shape as AuthResult, except that its payload is SNAuthResultData, whose prompt is plain
 * text.
 */
public class SNAuthResult {
    private SNAuthResultData data;
    private String msg;

    public SNAuthResultData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(SNAuthResultData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
