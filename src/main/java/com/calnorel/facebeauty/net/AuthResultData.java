/*
 * Payload of an auth reply: a license string, an FBPrompt of the kind InitInfo.setToast takes, and
 * a URL string, all with plain getters and setters.
 */
package com.calnorel.facebeauty.net;

import com.calnorel.facebeauty.model.FBPrompt;

public class AuthResultData {
    private String license;
    private FBPrompt prompt;
    private String url;
    public String getLicense() {
        return license;
    }

    public FBPrompt getPrompt() {
        return prompt;
    }

    public String getUrl() {
        return url;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setPrompt(FBPrompt prompt) {
        this.prompt = prompt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
