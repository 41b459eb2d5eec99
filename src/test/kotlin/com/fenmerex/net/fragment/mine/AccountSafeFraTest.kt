/*
 * Opens the account-security screen from a bare host activity and drives the phone change,
 * password setting and account cancellation flows. Each step runs in the NaviActivity screen that
 * the previous one starts. Every screen is awaited until no LoadingDialog shows, and SMS codes are
 * read from the test server. Each outcome is checked both in the toasts and by a later userInfo or
 * login call.
 */
package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.utils.PhoneNumUtils
import com.dorrivik.baselibrary.view.LoadingDialog
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LoginActivity
import com.fenmerex.net.dialog.NormalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account and security — change the bound phone, set the login password, cancel the account. */
@RunWith(RobolectricTestRunner::class)
class AccountSafeFraTest {
    private val server = TestServer.server

    /**
     * Done when the newest dialog is not a LoadingDialog or no longer shows, so the screen's
     * loading request has finished.
     */
    private fun awaitLoaded() = TestServer.await {
        val d = ShadowDialog.getLatestDialog()
        d !is LoadingDialog || !d.isShowing
    }

    /** The account-security screen as the settings row (or the Mine grid's "账户安全") opens it. */
    private fun openSafe(): ActivityController<NaviActivity> {
        // A plain Activity only hosts the launch; the NaviActivity is built from the intent it
        // started.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.dorrivik.baselibrary.biz.ActivitySwitcher.startFragment(host, AccountSafeFra::class.java)
        val c = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        awaitLoaded()
        // The controller is returned so a test can drive the lifecycle, as the password test does
        // with pause and resume.
        return c
    }

    private fun next(from: Activity): NaviActivity {
        val n = TestServer.follow(from) as NaviActivity
        awaitLoaded()
        return n
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun requestCode(screen: Activity, phone: String): String {
        screen.click(R.id.tvGetCode)
        // The server keeps the last code per phone; waiting for it means the tap's request has
        // finished before the code is typed.
        TestServer.await { server.lastCode(phone) != null }
        return server.lastCode(phone)
    }

    @Test
    fun changingThePhoneBindsTheNewNumberAfterItsSmsCode() {
        val me = TestServer.signIn("13880000011", "换绑用户")
        val safe = openSafe().get()
        // The number shows in the masked form that hindMiddle produces.
        assertEquals(PhoneNumUtils.hindMiddle("13880000011"), safe.text(R.id.tvPhone))
        safe.click(R.id.llPhone)
        val change = next(safe)
        change.type(R.id.etPhone, "13880000012")
        val code = requestCode(change, "13880000012")
        change.type(R.id.etCode, code)
        change.click(R.id.tvConfirm)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "操作成功" }
        assertTrue(change.isFinishing)
        val stored = TestServer.call("userInfo", token = me["apptoken"].asString)["data"].asJsonObject
        assertEquals("13880000012", stored["phone"].asString)
    }

    @Test
    fun aWrongCodeOrANumberBoundToSomeoneElseLeavesThePhoneAsItWas() {
        val me = TestServer.signIn("13880000013", "换绑失败")
        TestServer.register("13880000014", "已绑定")
        openSafe().get().let { it.click(R.id.llPhone); it }.let { safe ->
            val change = next(safe)
            change.type(R.id.etPhone, "13880000015")
            requestCode(change, "13880000015")
            // A code other than the one sent, so confirm is refused with 验证码错误.
            change.type(R.id.etCode, "000000x")
            change.click(R.id.tvConfirm)
            TestServer.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
            Thread.sleep(650)
            // Retried with the number another user registered while the field still holds the
            // wrong code; the screen stays open after this refusal too.
            change.type(R.id.etPhone, "13880000014")
            change.click(R.id.tvConfirm)
            TestServer.await { ShadowToast.getTextOfLatestToast() == "该手机号已被绑定" }
            assertTrue(!change.isFinishing)
        }
        val stored = TestServer.call("userInfo", token = me["apptoken"].asString)["data"].asJsonObject
        // Neither attempt changed the stored phone.
        assertEquals("13880000013", stored["phone"].asString)
    }

    @Test
    fun settingTheLoginPasswordLetsThePhoneSignInWithIt() {
        TestServer.signIn("13880000016", "密码用户")
        val c = openSafe()
        val safe = c.get()
        assertEquals("未设置", safe.text(R.id.tvHavepass))
        safe.click(R.id.llPsw)
        val psw = next(safe)
        // The phone row is hidden here, so the code is requested for the signed-in phone.
        assertEquals(View.GONE, psw.findViewById<View>(R.id.llPhone).visibility)
        psw.type(R.id.etCode, requestCode(psw, "13880000016"))
        psw.type(R.id.etPass1, "abc12345")
        psw.type(R.id.etPass2, "abc1234")
        psw.click(R.id.tvSet)
        // The mismatch is caught on the device, so the toast is there without waiting.
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast())
        psw.type(R.id.etPass2, "abc12345")
        psw.click(R.id.tvSet)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "密码设置成功，请使用新的帐号密码登陆!" }
        // The password login sends the password in the code field with loginType password.
        val login = TestServer.call("codeLogin", """{"userPhone":"13880000016","code":"abc12345","loginType":"password"}""")
        assertEquals("0", login["result"].asString)
        // Pausing and resuming the screen makes it reload, after which the row reads 已设置.
        c.pause().resume()
        TestServer.await { safe.text(R.id.tvHavepass) == "已设置" }
    }

    @Test
    fun cancellingTheAccountAfterTheSmsCheckRemovesItAndGoesToSignIn() {
        val me = TestServer.signIn("13880000017", "注销用户")
        val safe = openSafe().get()
        safe.click(R.id.llZxzh)
        val step1 = next(safe)
        step1.click(R.id.tvNext)
        // The first step closes itself as it opens the next.
        assertTrue(step1.isFinishing)
        val step2 = next(step1)
        // The balances arrive after a load, so the first line is awaited; a fresh account has 0 of
        // both.
        TestServer.await { step2.text(R.id.tvXingzuan) == "星钻余额0星钻" }
        assertEquals("钻石余额0钻石", step2.text(R.id.tvZuanshi))
        step2.click(R.id.tvNext)
        val verify = next(step2)
        assertEquals(PhoneNumUtils.hindMiddle("13880000017"), verify.text(R.id.tvPhone))
        verify.click(R.id.tvConfirm)
        // An empty code is refused with a toast before any request.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        verify.type(R.id.etCode, requestCode(verify, "13880000017"))
        // Confirming with a code opens a NormalDialog whose tvRight must be tapped before the
        // cancellation goes through.
        verify.click(R.id.tvConfirm)
        (ShadowDialog.getLatestDialog() as NormalDialog).findViewById<View>(R.id.tvRight).performClick()
        TestServer.await { shadowOf(verify).peekNextStartedActivity() != null }
        val login: Intent = shadowOf(verify).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // After the cancellation, userInfo answers the old token with result "1001".
        assertEquals("1001", TestServer.call("userInfo", token = me["apptoken"].asString)["result"].asString)
    }
}
