/*
 * Opens the settings screen while signed in and follows each row to what it launches. The version
 * check's alert and the VersionDialog both end in an install intent for the downloaded release.
 * The about and agreement rows start NaviActivity pages with a url argument. The teenagers rows go
 * through a password kept locally in SPUtil. Screens that load from the server show a
 * LoadingDialog, so the tests wait for it to close before reading their views; the last test flips
 * a privacy switch and reads the result back from the server.
 */
package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.utils.SPUtil
import com.dorrivik.baselibrary.view.LoadingDialog
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.TeenagersActivity
import com.fenmerex.net.activity.TeenagersMainActivity
import com.fenmerex.net.activity.TeenagersPwdActivity
import com.fenmerex.net.dialog.TeenagersDialog
import com.fenmerex.net.dialog.VersionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings screen: update check, about and agreements, teenagers mode. */
@RunWith(RobolectricTestRunner::class)
class SettingFraTest {
    /**
     * The application context, used for the shared preferences, for the cache directories, and for
     * activity starts made without an activity.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = TestServer.freshProcess()

    /** The settings screen as the Mine page's "更多设置" entry opens it. */
    private fun openSettings(from: Activity): NaviActivity {
        ActivitySwitcher.startFragment(from, SettingFra::class.java)
        val settings = TestServer.follow(from) as NaviActivity
        awaitLoaded()
        return settings
    }

    /**
     * Passes as soon as the latest dialog is not a showing LoadingDialog, which includes the case
     * where there is no dialog at all. Only the latest dialog is checked, unlike the wait in the
     * hide-city test.
     */
    private fun awaitLoaded() = TestServer.await {
        val d = ShadowDialog.getLatestDialog()
        d !is LoadingDialog || !d.isShowing
    }

    /** The app's settings store (SPUtil's "app_config"). */
    private fun prefs() = app.getSharedPreferences("app_config", android.content.Context.MODE_PRIVATE)

    /**
     * A bare Activity for tests whose settings screen doesn't need MainActivity as its source.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun checkingTheVersionOffersThePublishedReleaseAndHandsItsApkToTheInstaller() {
        TestServer.signIn("13880000001", "更新用户")
        val main: MainActivity = TestServer.startMain()
        val settings = openSettings(main)
        // The build under test reports v1.0.0, older than the 2.0.0 release that the offer names.
        assertEquals("v1.0.0", settings.findViewById<TextView>(R.id.tvVersion).text.toString())
        settings.findViewById<View>(R.id.llVersion).performClick()
        TestServer.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("2.0.0 版本更新", shadowOf(offer).title)
        assertTrue(shadowOf(offer).message.startsWith("1、新增青少年模式。"))
        // Accepting the offer downloads the APK, then starts the install intent from MainActivity.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.await { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(main).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // handed on through the app's file provider, as a file URI would be refused from Android 7 on
        assertEquals("com.fenmerex.net.versionProvider", install.data!!.authority)
        // The URI's last path segment names the downloaded file in the cache directory, and its
        // contents are the release body the server sent.
        assertEquals("release 2.0.0 of the app", File(app.cacheDir, install.data!!.lastPathSegment!!).readText())
    }

    @Test
    fun theNewVersionRowDownloadsTheLatestVersionThroughTheVersionDialog() {
        TestServer.signIn("13880000002", "新版本用户")
        val settings = openSettings(host())
        settings.findViewById<View>(R.id.llXbb).performClick()
        // The dialog opens on the tap itself, without waiting for the server.
        val dialog = ShadowDialog.getLatestDialog() as VersionDialog
        assertEquals("新版本升级", dialog.findViewById<TextView>(R.id.tvHint).text.toString())
        dialog.findViewById<View>(R.id.versionchecklib_version_dialog_commit).performClick()
        // Committing dismisses the dialog right away, while the download and install go on without
        // it.
        assertTrue(!dialog.isShowing)
        // This install intent is started from the application context, so it is read from the
        // application's shadow rather than an activity's.
        TestServer.await { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("content", install.data!!.scheme)
        assertEquals("com.fenmerex.net.versionProvider", install.data!!.authority)
        // The APK is saved under versionchecklib in the external cache directory, or in the
        // internal cache when there is no external one.
        val apk = File(app.externalCacheDir ?: app.cacheDir, "versionchecklib/com.fenmerex.net.apk")
        assertEquals("release 2.0.0 of the app", apk.readText())
    }

    @Test
    fun aboutUsShowsThePlatformTextAndItsRowsOpenTheAgreements() {
        TestServer.signIn("13880000003", "关于用户")
        val settings = openSettings(host())
        // The privacy row on settings starts the agreement page at once, with no server call to
        // wait for.
        settings.findViewById<View>(R.id.llBhzc).performClick()
        assertTrue(shadowOf(settings).nextStartedActivity.getBundleExtra(NaviActivity.EXTRA_ARGS)!!
            .getString("url")!!.endsWith("h5/agreement/privacy"))
        settings.findViewById<View>(R.id.llGywm).performClick()
        val about = TestServer.follow(settings) as NaviActivity
        // The about page loads its text from the server behind a LoadingDialog.
        awaitLoaded()
        assertEquals("一款直播与社交应用，陪你分享生活的每一刻。", about.findViewById<TextView>(R.id.tvAboutUs).text.toString())
        about.findViewById<View>(R.id.llYhxy).performClick()
        // Agreement pages are NaviActivity screens that read their title and url from the
        // EXTRA_ARGS bundle.
        val page = shadowOf(about).nextStartedActivity.getBundleExtra(NaviActivity.EXTRA_ARGS)!!
        assertEquals("用户协议", page.getString("title"))
        assertTrue(page.getString("url")!!.endsWith("h5/agreement/user"))
        about.findViewById<View>(R.id.llBhzc).performClick()
        assertTrue(shadowOf(about).nextStartedActivity.getBundleExtra(NaviActivity.EXTRA_ARGS)!!
            .getString("url")!!.endsWith("h5/agreement/privacy"))
    }

    @Test
    fun teenagersModeSetsALocalPasswordAndLeavingItAsksForThatPassword() {
        TestServer.signIn("13880000004", "少年用户")
        // An empty stored password makes the password screen start in set mode, as its title then
        // shows.
        SPUtil.saveString("teenagersPwd", "")
        val settings = openSettings(host())
        settings.findViewById<View>(R.id.llQsnms).performClick()
        (ShadowDialog.getLatestDialog() as TeenagersDialog).findViewById<View>(R.id.tvEnter).performClick()
        val intro = TestServer.follow(settings) as TeenagersActivity
        intro.findViewById<View>(R.id.tvOpen).performClick()
        val setPwd = TestServer.follow(intro) as TeenagersPwdActivity
        assertEquals("设置监护密码", setPwd.findViewById<TextView>(R.id.tv_title_tips).text.toString())
        setPwd.findViewById<EditText>(R.id.et_pwd).setText("1234")
        setPwd.findViewById<View>(R.id.tv_open).performClick()
        // The new password is written to SPUtil as soon as the button is tapped.
        assertEquals("1234", SPUtil.getString("teenagersPwd", ""))
        val home = TestServer.follow(setPwd) as TeenagersMainActivity
        // A value of 1 under Teenagers_Main marks the teenagers home as active. The default of 0
        // makes a missing key fail this check.
        assertEquals(1L, prefs().getLong("Teenagers_Main", 0L))

        home.findViewById<View>(R.id.tv_exit_teenagers).performClick()
        val exitPwd = TestServer.follow(home) as TeenagersPwdActivity
        exitPwd.findViewById<EditText>(R.id.et_pwd).setText("4321")
        exitPwd.findViewById<View>(R.id.tv_open).performClick()
        // A wrong password shows a toast and leaves the screen open.
        assertEquals("密码验证失败", ShadowToast.getTextOfLatestToast())
        assertTrue(!exitPwd.isFinishing)
        Thread.sleep(650) // the button ignores a second tap within 600 ms
        exitPwd.findViewById<EditText>(R.id.et_pwd).setText("1234")
        exitPwd.findViewById<View>(R.id.tv_open).performClick()
        assertTrue(exitPwd.isFinishing)
        // The default of 1 here makes a missing key fail, so 0 must have been written on exit.
        assertEquals(0L, prefs().getLong("Teenagers_Main", 1L))
        // The home screen started the password screen for a result; delivering RESULT_OK to it
        // makes it start MainActivity.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningTheTeenagersDialogStaysOnSettings() {
        TestServer.signIn("13880000005", "设置用户")
        val settings = openSettings(host())
        settings.findViewById<View>(R.id.llQsnms).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TeenagersDialog
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(!dialog.isShowing)
        // Cancelling starts no activity.
        assertEquals(null, shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun theHideCitySwitchTurnsOffForAUserWhoHasItOn() {
        val me = TestServer.signIn("13880000006", "隐藏城市用户")
        val token = me["apptoken"].asString
        // Turns the hide-city option on at the server before the screen loads, so the switch
        // starts on.
        TestServer.call("setYinsi", """{"cityBm":"1"}""", token)
        val settings = openSettings(host())
        // Waits for every shown LoadingDialog to close, not just the latest one, so the switch's
        // loaded state is in place before the tap.
        TestServer.await { ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } }
        settings.findViewById<View>(R.id.ivSwitch).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "修改成功！" }
        // The server reports the option as cityYc, which is now "0".
        assertEquals("0", TestServer.call("userInfo", token = token)["data"].asJsonObject["cityYc"].asString)
    }
}
