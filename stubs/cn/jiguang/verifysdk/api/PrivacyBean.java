// Stand-in for JVerification (cn.jiguang.verifysdk): a privacy document linked from the one-tap login page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public String name;
    public String url;
    public String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
