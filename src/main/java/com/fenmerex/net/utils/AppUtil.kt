/*
 * Gathers app-wide helpers in a companion object: package info queries, toasts, clipboard copy, QR
 * bitmap generation, IM login and chat launch, logout and restart, and a clickable consent text.
 * Most methods reach the application through BaseApp.instance instead of a passed context, so that
 * instance must exist first. goChat launches the chat only inside loginIm's success callback, and
 * both fall back to MainActivity's logout dialog when stored credentials are missing. Mutable
 * state is shared through activityList and lastClickTime, and exit chains exitUser,
 * finishAllActivities and a delayed login screen.
 */
package com.fenmerex.net.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import app.tencent.qcloud.tuicore.TUILogin
import app.tencent.qcloud.tuicore.interfaces.TUICallback

import com.base.commonlibrary.toast.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.gyf.immersionbar.ImmersionBar
import com.dorrivik.baselibrary.AppConsts
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.activity.SplashActivity
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.ext.delay
import com.fenmerex.net.ext.finishAllActivities
import com.fenmerex.net.im.LiXinTUIC2CChatActivity

import java.io.File
import java.util.Calendar
import kotlin.system.exitProcess

class AppUtil {

    companion object {

        /**
         * changeAccount finishes the activities held here, but nothing in this class adds to or
         * removes from the list, so callers own registration.
         */
        var activityList = ArrayList<Activity>()

        /**
         * Returns the label from this package's ApplicationInfo, or "" when anything throws,
         * including the cast if the label is not a plain String.
         */
        fun getAppName(context: Context): String? {
            var name = ""
            val packageManager = context.packageManager
            try {
                val applicationInfo = packageManager.getApplicationInfo(
                    context.packageName, 0
                )
                name = packageManager.getApplicationLabel(applicationInfo) as String
            } catch (e: Exception) {
            }
            return name
        }

        /**
         * Yields this package's versionName, or "" when the package manager is null, the lookup
         * throws or versionName is null.
         */
        fun getVersion(): String {
            val packageInfo = BaseApp.instance?.packageManager?.let {
                try {
                    it.getPackageInfo(BaseApp.instance.packageName, 0);
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            return packageInfo?.versionName ?: ""
        }

        /**
         * Returns "Unknown" when the telephony service is absent, when getDeviceId returns null
         * and when it throws, for example a SecurityException without phone-state permission.
         */
        fun getDeviceIMEI(): String {
            return try {
                val tm = BaseApp.instance.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                tm?.getDeviceId() ?: "Unknown"
            } catch (e: Exception) {
                "Unknown"
            }
        }


        /**
         * Same lookup as getVersion, but returns the int versionCode and defaults to 1 when the
         * lookup fails.
         */
        fun getVersionCode(): Int {
            val packageInfo = BaseApp.instance.packageManager?.let {
                try {
                    it.getPackageInfo(BaseApp.instance.packageName, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            return packageInfo?.versionCode ?: 1
        }

        /**
         * A null activity returns before ImmersionBar is touched; isDark true asks for dark
         * status-bar icons.
         */
        fun useDarkFont(context: Activity?, isDark: Boolean) {
            ImmersionBar.with(context ?: return)
                .statusBarDarkFont(isDark)
                .init()
        }

        /**
         * The context is not used, and a null string shows nothing.
         */
        fun showToast(context: Context, str: String?) {
            str?.let {
                ToastUtils.show(it)
            }
        }

        fun showToast(str: String?) {
            str?.let {
                ToastUtils.show(it)
            }
        }

        /**
         * Takes a string resource id and passes it straight to ToastUtils.
         */
        fun showToast(str: Int) {
            ToastUtils.show(str)
        }

        /**
         * Puts str on the system clipboard, then confirms with a fixed toast.
         */
        fun copy(context: Context?, str: String) {
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = str
            showToast(context!!, "已复制到剪切板")
        }

        /**
         * loginIm and BigDecimalUtils.payPrice both log through here, so all their output goes to
         * XLog.
         */
        fun debug(tag: String, msg: String) {
            XLog.d(tag, msg)
        }

        /**
         * 二维码
         */
        fun createQRImage(content: String?, widthPix: Int = 1000, heightPix: Int = 1000): Bitmap? {
            // The hints set UTF-8 so non-ASCII content encodes, the highest error-correction level
            // H, and a margin of one module.
            try {
                val hint = HashMap<EncodeHintType, Any>()
                hint[EncodeHintType.CHARACTER_SET] = "utf-8"
                hint[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                hint[EncodeHintType.MARGIN] = 1
                var bitMatrix: BitMatrix? = null
                try {
                    bitMatrix = QRCodeWriter().encode(
                        content,
                        BarcodeFormat.QR_CODE, widthPix, heightPix, hint
                    )
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
                // Pixel (x, y) goes to index y * widthPix + x, so at the default 1000x1000 the
                // point x=3, y=2 lands at 2003; set modules become opaque black 0xFF000000 and
                // unset ones opaque white.
                val pixels = IntArray(widthPix * heightPix)
                for (y in 0 until heightPix) {
                    for (x in 0 until widthPix) {
                        if (bitMatrix!![x, y]) {
                            pixels[y * widthPix + x] = -0x1000000
                        } else {
                            pixels[y * widthPix + x] = -0x1
                        }
                    }
                }
                val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
                return bitmap
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }


        /**
         * Runs BaseApp.initOkGo before JumpUtils opens the main screen, so initialisation comes
         * before navigation.
         */
        fun startMainActivity(context: Context?) {
            BaseApp.instance.initOkGo()
            JumpUtils.startMainActivity(context)

        }

        /**
         * Opens a one-to-one chat with uid only after IM login succeeds; if login fails, the user
         * stays on the current screen and sees loginIm's toast or logout dialog.
         */
        fun goChat(context: Context?, uid: String, pbsx: String? = null) {
            //屏蔽私信值为1 ，不让进入聊天界面
            if ("1" == pbsx) {
                ToastUtils.show("对方已开启屏蔽私信功能")
                return
            }
            loginIm {
                // A null context falls back to the application. Starting an activity from a
                // non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so that flag is added here.
                val intent = Intent(context ?: BaseApp.instance, LiXinTUIC2CChatActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The chat screen receives chatType 1 and the peer id uid as the chatId extra.
                intent.putExtra("chatType", 1)
                intent.putExtra("chatId", uid)
                (context ?: BaseApp.instance).startActivity(intent);
            }
        }

        /**
         * Checks the stored user id, then the stored signature, and stops at the first empty one
         * with a logout dialog; neither callback runs in that case. Only with both present does it
         * call TUILogin.login with Constant.TX_IM_APP_ID, and the callback result decides between
         * success and error.
         */
        fun loginIm(error: ((errorCode: Int, errorMessage: String) -> Unit)? = null, success: () -> Unit) {
            val userId = MMKVUtils.getRealUserId() ?: ""
            if (userId.isEmpty()) {
                MainActivity.showLogoutDialog("登录信息已过期，请重新登录")
                return
            }
            val userSig = MMKVUtils.getTxUserSign() ?: ""
            if (userSig.isEmpty()) {
                MainActivity.showLogoutDialog("登录信息已过期，请重新登录")
                return
            }
            TUILogin.login(BaseApp.instance, Constant.TX_IM_APP_ID, userId, userSig, object : TUICallback() {
                override fun onSuccess() {
                    debug("IM LOGIN ", "---> success")
                    success.invoke()
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    debug("IM LOGIN ", "---> error $errorCode $errorMessage ")
                    debug("IM LOGIN ", "---> error userId: $userId ")
                    // Codes 6206 and 70003 open the logout dialog without calling error; any other
                    // code calls error, if one was given, and also toasts the message.
                    if (errorCode == 6206 || errorCode == 70003) {
                        MainActivity.showLogoutDialog("登录信息已过期，请重新登录")
                    } else {
                        error?.invoke(errorCode, errorMessage)
                        ToastUtils.show(errorMessage)
                    }
                }
            })
        }

        /**
         * One shared timestamp serves all callers, so a tap on one view within 500 ms of an
         * accepted tap on another also counts as a repeat.
         */
        var lastClickTime: Long = 0
        /**
         * A rejected call does not move the timestamp. For example, after a call accepted at 1000,
         * a call at 1400 returns true, while a call at 1500 returns false and becomes the new
         * mark.
         */
        fun isFastDoubleClick(): Boolean {
            val time = System.currentTimeMillis()
            if (time - lastClickTime < 500) {
                return true
            }
            lastClickTime = time
            return false
        }

        /**
         * Clears the stored credentials first, then finishes the activities, and opens the login
         * screen only after 100 ms.
         */
        fun exit(context: Context?) {
            exitUser()
            finishAllActivities()
            delay(100) {
                JumpUtils.startLoginActivity(context)
            }
        }


        /**
         * Resets the in-memory Constant fields, sets the saved apptoken to "", clears the MMKV
         * user id and phone, and blanks AppConsts.phone.
         */
        fun exitUser() {
            Constant.userId = null
            Constant.userPhone = null
            SPUtil.saveString("apptoken", "")
            MMKVUtils.clearRealUserId()
            MMKVUtils.clearUserPhone()
            AppConsts.phone = ""
        }


        //切换账号
        fun changeAccount() {
            // Finishes every activity in activityList but leaves the list itself unchanged.
            for (item in activityList) {
                item.finish();
            }
        }

        /**
         * Returns the filesDir path ending in the separator, so "/x/files" becomes "/x/files/". A
         * null dir or an empty path gives "", and an exception gives a fixed fallback path.
         */
        fun getInnerStoragePath(context: Context): String {
            return try {
                val dir = context.filesDir ?: return ""  // 如果 filesDir 为 null,直接返回空字符串
                val path = dir.absolutePath ?: return ""
                if (path.isEmpty()) return ""
                // 确保路径以斜杠结尾
                if (!path.endsWith(File.separator)) "$path${File.separator}" else path
            } catch (e: Exception) {
                "/storage/emulated/0/Documents/com.fenmerex.net/files"
            }
        }

        /**
         * 用户协议和用户隐私政策
         * @param activity Context
         * @return SpannableString
         */
        fun getProtocolClickableSpan(activity: Context): SpannableString {
            // The two bracketed titles are found with indexOf, so they must appear in content
            // exactly as written in the lookups below.
            val content = "又见非常重视用户的隐私和个人信息保护。您在使用我们的产品和服务时，请仔细阅读《用户协议》及《隐私政策》，了解我们对您个人信息的处理规则及申请权限的目的。"
            val spannableString = SpannableString(content)

            // 用户协议
            val userProtocolStart = content.indexOf("《用户协议》", startIndex = 0)
            // Each bracketed title is six characters long, brackets included, so with a start of
            // 38 the span covers indices 38 to 43 and the exclusive end is 44.
            val userProtocolEnd = userProtocolStart + 6
            // A tap opens Url.userProtocol in the H5 screen. updateDrawState clears the underline
            // and background and does not call super, so the default link colour is not applied.
            val userProtocolClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpUtils.startH5Activity(activity, Url.userProtocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.bgColor = 0
                }
            }
            spannableString.setSpan(
                userProtocolClick,
                userProtocolStart,
                userProtocolEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The mainColor span supplies the colour that the overridden updateDrawState leaves
            // out.
            spannableString.setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.mainColor)),
                userProtocolStart,
                userProtocolEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 隐私政策
            val privacyProtocolStart = content.indexOf("《隐私政策》", startIndex = 0)
            val privacyProtocolEnd = privacyProtocolStart + 6
            // Same setup for the privacy title, which opens Url.privacyProtocol on a tap.
            val privacyProtocolClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpUtils.startH5Activity(activity, Url.privacyProtocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.bgColor = 0
                }
            }
            spannableString.setSpan(
                privacyProtocolClick,
                privacyProtocolStart,
                privacyProtocolEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(activity.resources.getColor(R.color.mainColor)),
                privacyProtocolStart,
                privacyProtocolEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The click spans respond to taps only if the TextView showing this text has a
            // movement method such as LinkMovementMethod set.
            return spannableString
        }


        /**
         * 重启app
         */
        fun restartApp() {
            val intent = Intent(BaseApp.instance, SplashActivity::class.java)
            // The application context is not an Activity, so the new-task flag is needed.
            // exitProcess then ends the current process as soon as startActivity has been
            // requested.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApp.instance.startActivity(intent)
            exitProcess(0)
        }


        fun actionType(uri: Uri) {
            uri.getQueryParameter("type")
        }

        /**
         * Builds today's local midnight from the device calendar and time zone. A time of 23:59
         * yesterday gives false, and 00:00 today gives true.
         */
        fun isTodayShow(lastShowTime: Long) :Boolean{
            val todayStart = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            return lastShowTime>=todayStart
        }
    }
}
