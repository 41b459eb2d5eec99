/*
 * Checks the profile screen shown after a first SMS sign-in. A picked avatar is uploaded, the
 * nickname and sex are saved and the main screen opens, while a blank nickname is refused and the
 * server is left unchanged. @Before stores the privacy consent and runs lateInitSdk so the sign-in
 * screens can use the network. signUp drives LoginCodeActivity through to ImproveInfoActivity;
 * pickAvatar goes through the picker dialog and returns a result intent; settle spins the main
 * looper for a span of real time so work on other threads can post its results.
 */
package com.fenmerex.net.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.app.BaseApp
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Complete the profile after the first sign-in (avatar upload, sex, nickname), then the main screen. */
@RunWith(RobolectricTestRunner::class)
class ImproveInfoActivityTest {
    private val server = TestServer.server
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The sign-in screens come after the privacy consent, which sets up the app's network (BaseApp.lateInitSdk). */
    @Before
    fun consentGiven() {
        SPUtil.saveBoolean("app_privacy_ready", true)
        BaseApp.instance.lateInitSdk()
    }

    /**
     * Unlike a single idle, this loops for ms of wall-clock time (600 by default), idling and then
     * sleeping 20 ms, so results posted from other threads during the span are run.
     */
    private fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when none exists.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** A new phone signs in by SMS code on the code-login screen, which opens the profile screen. */
    private fun signUp(phone: String): ImproveInfoActivity {
        val login = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtPhone).setText(phone)
        login.findViewById<TextView>(R.id.tvGetCode).performClick()
        // The server keeps the last code it sent to each phone, and the test types that code back
        // as a user would.
        TestServer.await { server.lastCode(phone) != null }
        login.findViewById<EditText>(R.id.edtCode).setText(server.lastCode(phone))
        login.findViewById<CheckBox>(R.id.agree).isChecked = true
        login.findViewById<TextView>(R.id.loginBtn).performClick()
        TestServer.await { shadowOf(login).peekNextStartedActivity() != null }
        // The cast fails unless the login led to the profile screen.
        return TestServer.follow(login) as ImproveInfoActivity
    }

    /** Picks [picture] as the avatar: the avatar's picker sheet, "从相册中选取", the system picker's answer. */
    private fun pickAvatar(activity: ImproveInfoActivity, picture: File) {
        // Both permissions are granted before the click, so the flow can go straight on to the
        // gallery intent checked below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.ivLogo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet's options sit in a RecyclerView inside the latest dialog, found by type
        // because no id is used.
        val sheet = find(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java)!!
        // Measuring at an exact 1080 width and at most 1920 high, then laying out, creates the
        // view holders. Position 1 is the gallery option.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        sheet.layout(0, 0, 1080, sheet.measuredHeight)
        sheet.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // receiveResult hands RESULT_OK and the file's Uri back to the request taken from the
        // started intent, as the system picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // card1File turns non-null once the activity has handled the picked image.
        TestServer.await { activity.card1File != null }
    }

    @Test
    fun anUploadedAvatarSexAndNicknameAreSavedAndTheMainScreenOpens() {
        val activity = signUp("13810000801")
        // The new account's token arrives as the appToken extra, and it is used afterwards to read
        // back the saved profile.
        val token = activity.intent.getStringExtra("appToken")!!
        val picture = File(app.cacheDir, "avatar-13810000801.png")
        picture.outputStream().use {
            // An 8 by 8 red PNG is written so the upload path has real image bytes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        pickAvatar(activity, picture)
        settle()
        activity.findViewById<EditText>(R.id.edtName).setText("新主播")
        // Choosing womanLayout is expected to store sex "2", as checked below.
        activity.findViewById<View>(R.id.womanLayout).performClick()
        activity.findViewById<View>(R.id.loginBtn).performClick()
        TestServer.await { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

        val me = TestServer.call("userInfo", token = token)["data"].asJsonObject
        assertEquals("新主播", me["nickname"].asString)
        assertEquals("2", me["sex"].asString)
        // The icon must be a URL under the local server's /files/ path, which shows the image was
        // uploaded and not just kept on the device.
        assertTrue(me["icon"].asString.startsWith("http://127.0.0.1:${TestServer.port}/files/"))
    }

    @Test
    fun anEmptyNicknameIsAskedForAndNothingIsSent() {
        // The account is created by calling sendMsg and then codeLogin directly, skipping
        // LoginCodeActivity. let discards the sendMsg answer and keeps the codeLogin answer.
        val first = TestServer.call("sendMsg", """{"userPhone":"13810000802"}""").let {
            TestServer.call("codeLogin", """{"userPhone":"13810000802","code":"${server.lastCode("13810000802")}"}""")
        }
        JumpUtils.startImproveInfoActivity(null, first["apptoken"].asString, first["userId"].asString, first["userSign"].asString)
        // The intent that JumpUtils started is taken from the application's shadow and used to
        // build the activity, so the screen gets the same extras as on a real start.
        val activity = Robolectric.buildActivity(ImproveInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        // A nickname made only of spaces counts as empty.
        activity.findViewById<EditText>(R.id.edtName).setText("  ")
        activity.findViewById<View>(R.id.loginBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // Another 300 ms of settling gives any request time to finish before the checks that
        // nothing started and the nickname is still "".
        settle(300)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals("", TestServer.call("userInfo", token = first["apptoken"].asString)["data"].asJsonObject["nickname"].asString)
    }
}
