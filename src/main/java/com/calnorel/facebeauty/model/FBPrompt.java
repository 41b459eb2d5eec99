package com.calnorel.facebeauty.model;

/**
 * Texts shown for each licence status, and whether each is shown; NativeToast is the SDK's own
 * set. A licence reply may carry its own (parsed from JSON).
 */
public class FBPrompt {
    public static final FBPrompt NativeToast = new FBPrompt();

    private String invalidLic = "license无效";
    private boolean showInValidLic = true;
    private String success = "初始化成功";
    private boolean showSuccess = false;
    private String test = "测试版license";
    private boolean showTest = true;
    private String invalidPackage = "包名不匹配";
    private boolean showInvalidPackage = true;
    private String invalidAppName = "应用名不匹配";
    private boolean showInvalidAppName = true;
    private String overdueLic = "license已过期";
    private boolean showOverdueLic = true;
    private String invalidType = "无此功能权限";
    private boolean showInvalidType = true;
    private String invalidModel = "模型无效";
    private boolean showInvalidModel = true;
    private String inactiveLic = "license已失效";
    private boolean showInactiveLic = true;
    private String lowVersion = "SDK版本过低";
    private boolean showLowVersion = true;

    public String getInvalidLic() { return invalidLic; }
    public boolean isShowInValidLic() { return showInValidLic; }
    public String getSuccess() { return success; }
    public boolean isShowSuccess() { return showSuccess; }
    public String getTest() { return test; }
    public boolean isShowTest() { return showTest; }
    public String getInvalidPackage() { return invalidPackage; }
    public boolean isShowInvalidPackage() { return showInvalidPackage; }
    public String getInvalidAppName() { return invalidAppName; }
    public boolean isShowInvalidAppName() { return showInvalidAppName; }
    public String getOverdueLic() { return overdueLic; }
    public boolean isShowOverdueLic() { return showOverdueLic; }
    public String getInvalidType() { return invalidType; }
    public boolean isShowInvalidType() { return showInvalidType; }
    public String getInvalidModel() { return invalidModel; }
    public boolean isShowInvalidModel() { return showInvalidModel; }
    public String getInactiveLic() { return inactiveLic; }
    public boolean isShowInactiveLic() { return showInactiveLic; }
    public String getLowVersion() { return lowVersion; }
    public boolean isShowLowVersion() { return showLowVersion; }
}
