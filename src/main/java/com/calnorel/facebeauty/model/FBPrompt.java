/*
 * Holds a message and a show flag for each licence status. Each instance starts with the defaults
 * below, and the class offers only getters.
 */
package com.calnorel.facebeauty.model;

/**
 * Texts shown for each licence status, and whether each is shown as a toast (InitInfo.setCode). The
 * licence server sends one with its answer; NativeToast is the SDK's own.
 */
public class FBPrompt {
    /**
     * Shared instance that holds just the default texts and flags.
     */
    public static final FBPrompt NativeToast = new FBPrompt();

    /**
     * Default messages are Chinese UI strings.
     */
    private String success = "初始化成功";
    /**
     * Success is the one status hidden by default; every other status starts with its flag set to
     * true.
     */
    private boolean showSuccess = false;
    private String test = "License 调试模式";
    private boolean showTest = true;
    private String invalidLic = "License无效";
    private boolean showInValidLic = true;
    private String invalidPackage = "License 的包名没有通过检查";
    private boolean showInvalidPackage = true;
    private String invalidAppName = "应用名称无效";
    private boolean showInvalidAppName = true;
    private String overdueLic = "License过期";
    private boolean showOverdueLic = true;
    private String invalidType = "License接口和功能不匹配";
    private boolean showInvalidType = true;
    private String invalidModel = "模型无效";
    private boolean showInvalidModel = true;
    private String inactiveLic = "License失效";
    private boolean showInactiveLic = true;
    private String lowVersion = "SDK版本过低";
    private boolean showLowVersion = true;

    public String getSuccess() {
        return success;
    }

    public boolean isShowSuccess() {
        return showSuccess;
    }

    public String getTest() {
        return test;
    }

    public boolean isShowTest() {
        return showTest;
    }

    public String getInvalidLic() {
        return invalidLic;
    }

    public boolean isShowInValidLic() {
        return showInValidLic;
    }

    public String getInvalidPackage() {
        return invalidPackage;
    }

    public boolean isShowInvalidPackage() {
        return showInvalidPackage;
    }

    public String getInvalidAppName() {
        return invalidAppName;
    }

    public boolean isShowInvalidAppName() {
        return showInvalidAppName;
    }

    public String getOverdueLic() {
        return overdueLic;
    }

    public boolean isShowOverdueLic() {
        return showOverdueLic;
    }

    public String getInvalidType() {
        return invalidType;
    }

    public boolean isShowInvalidType() {
        return showInvalidType;
    }

    public String getInvalidModel() {
        return invalidModel;
    }

    public boolean isShowInvalidModel() {
        return showInvalidModel;
    }

    public String getInactiveLic() {
        return inactiveLic;
    }

    public boolean isShowInactiveLic() {
        return showInactiveLic;
    }

    public String getLowVersion() {
        return lowVersion;
    }

    public boolean isShowLowVersion() {
        return showLowVersion;
    }
}
