/*
 * Holds the result of SDK license setup as a status code and a message text. setCode looks up the
 * message and a show flag for each known code in the current FBPrompt. It logs the result with the
 * native library version and, if the flag is set, posts a long Toast to the main thread using
 * FBEffect's shared context. setCode reads the prompt at the moment it is called, so setToast must
 * come first for its texts and flags to apply.
 */
package com.calnorel.facebeauty.model;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.common.FBLog;
import com.calnorel.facebeauty.library.HTNative;

/**
 * 功能：FaceBeauty License初始化信息
 **/

public class InitInfo {
    // SDK 未初始化
    public static final int UN_INIT = 0;

    // 初始化成功
    public static final int INIT_OK = 1;

    // SDK初始化为 License 调试模式
    public static final int INIT_TEST = 2;

    // License无效
    public static final int INVALID_LICENSE = -1;

    // License 的Package没有通过检查，包名错误
    public static final int INVALID_PACKAGE = -2;

    // 应用名称无效
    public static final int INVALID_APP_NAME = -3;

    // License过期
    public static final int OVERDUE_LICENSE = -4;

    // License接口和功能不匹配（无法使用某个接口或功能）
    public static final int INVALID_PERMISSION = -5;

    // 模型无效
    public static final int INVALID_MODEL = -6;

    // License失效
    public static final int INEFFECTIVE_LICENSE = -7;

    // SDK版本过低
    public static final int VERSION_TOO_LOW = -8;

    // 免费版本
    public static final int FREE_VERSION = 3;


    // 错误码与错误信息
    private boolean sToast=false;
    /**
     * Stays UN_INIT until setCode is called; getCode returns it unchanged.
     */
    private int code = UN_INIT;
    /**
     * Same text that setCode writes for UN_INIT, so a new instance reads the same as one reset
     * with setCode(UN_INIT).
     */
    private String message = "未初始化";
    /**
     * Source of the texts and show flags; a prompt given to setToast only affects later setCode
     * calls.
     */
    private FBPrompt toast=FBPrompt.NativeToast;

    /**
     * 错误码
     *
     * @return  Int32
     */
    public int getCode() {
        return code;
    }

    /**
     * 错误信息
     *
     * @return  String
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * 设置是否显示错误信息
     *
     * @param prompt 初始化错误信息的提示配置
     */
    public void setToast(FBPrompt prompt) {
        toast=prompt;
    }

    /**
     *
     * 设置错误码
     *
     * @param initStatus int 错误码
     */
    public void setCode(int initStatus) {
        // The native version is read on every call and starts every log line, followed by the
        // message.
        String initStatusString = "version:" + HTNative.getVersion() + "  init-status:";
        // Stored even when the code matches no case below.
        this.code = initStatus;
        switch (initStatus) {
            case InitInfo.INVALID_LICENSE: {
                this.message = toast.getInvalidLic();
                sToast=toast.isShowInValidLic();
                FBLog.e("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.INIT_OK: {
                this.message = toast.getSuccess();
                sToast=toast.isShowSuccess();
                FBLog.i("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.INIT_TEST: {
                this.message = toast.getTest();
                sToast=toast.isShowTest();
                FBLog.w("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.INVALID_PACKAGE: {
                this.message = toast.getInvalidPackage();
                sToast=toast.isShowInvalidPackage();
                FBLog.e("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.INVALID_APP_NAME: {
                this.message = toast.getInvalidAppName();
                sToast=toast.isShowInvalidAppName();
                FBLog.e("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.OVERDUE_LICENSE: {
                this.message = toast.getOverdueLic();
                sToast=toast.isShowOverdueLic();
                FBLog.e("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.INVALID_PERMISSION: {
                this.message = toast.getInvalidType();
                sToast=toast.isShowInvalidType();
                FBLog.e("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.INVALID_MODEL: {
                this.message = toast.getInvalidModel();
                sToast=toast.isShowInvalidModel();
                FBLog.e("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.INEFFECTIVE_LICENSE: {
                this.message = toast.getInactiveLic();
                sToast=toast.isShowInactiveLic();
                FBLog.e("FBEffect ", initStatusString + this.message);
                break;
            }
            // UN_INIT and FREE_VERSION use fixed text and never show a toast, whatever the prompt
            // says.
            case InitInfo.UN_INIT: {
                this.message = "未初始化";
                sToast=false;
                FBLog.i("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.VERSION_TOO_LOW: {
                this.message = toast.getLowVersion();
                sToast=toast.isShowLowVersion();
                FBLog.e("FBEffect ", initStatusString + this.message);
                break;
            }
            case InitInfo.FREE_VERSION: {
                this.message = "免费版密钥，如需购买，请联系商务";
                sToast=false;
                FBLog.i("FBEffect ", initStatusString + this.message);
                break;
            }
            // An unknown code keeps the message and show flag from the previous call. For example,
            // setCode(INIT_OK) then setCode(99) stores 99 but keeps the success text, and shows
            // the toast again if the success flag was on.
            default:
                FBLog.e("FBEffect ", initStatusString + this.message);
        }
        // Toast must be shown on the main thread, so it is posted to a Handler on the main looper,
        // which lets setCode run on any thread.
        if (sToast) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Reads the message field when the runnable runs, not when it is posted, so a
                    // later setCode that runs first changes the text shown.
                    Toast.makeText(FBEffect.shareInstance().getContext(), message, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

}
