// Stand-in for JVerification (cn.jiguang.verifysdk): result of loginAuth.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator, Object extras);
}
