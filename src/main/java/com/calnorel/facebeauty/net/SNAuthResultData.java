package com.calnorel.facebeauty.net;

/**
 * Like AuthResultData, but the prompt is a plain string rather than an FBPrompt, so it carries no
 * show flags. License and URL are strings with plain accessors.
 */
public class SNAuthResultData {
    private String license;
    private String prompt;
    private String url;
    public String getLicense() {
        return license;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getUrl() {
        return url;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
