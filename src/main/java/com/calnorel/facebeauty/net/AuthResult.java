/*
 * Wraps one auth reply: a data payload and a message text, with plain getters and setters.
 */
package com.calnorel.facebeauty.net;

public class AuthResult {
    private AuthResultData data;
    private String msg;

    public AuthResultData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(AuthResultData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
