/*
 * Drives H5 pages opened through JumpUtils.startH5Activity under Robolectric, calling the page's
 * "fenmerex" JavaScript interface object directly as page script would. Each test opens a page
 * from a plain host activity and takes the bridge from the shadow WebView. It then calls a bridge
 * method and idles the main looper so that posted work has run before the asserts check the token
 * handed out, the activities started, the share sheet and the debugging switch. RecordingWebView
 * replaces the WebView shadow for the whole class and keeps the last value given to the static
 * setWebContentsDebuggingEnabled in a companion field. That field is shared across tests, so the
 * share test resets it to false first.
 */
package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.widget.MyWebView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.dialog.ShareDialog
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils
import org.junit.Before
import org.junit.ClassRule
import org.robolectric.RuntimeEnvironment
import com.fenmerex.net.ext.AppInitializer
import com.fenmerex.net.ext.activityCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream

/**
 * In-app H5 pages and their JS bridge "fenmerex", as a page's script calls it; the share
 * sheet a page opens; WebView remote debugging in debug runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebFraTest.RecordingWebView::class])
class WebFraTest {

    /** Robolectric's WebView, also remembering the process-wide remote-debugging switch. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * The debugging switch is static on WebView, so the record lives in a companion object:
         * one value per process rather than per WebView, and it keeps whatever the previous test
         * left unless reset.
         */
        companion object {
            var debugging = false

            @JvmStatic
            @Implementation(methodName = "setWebContentsDebuggingEnabled")
            fun recordWebContentsDebugging(enabled: Boolean) {
                debugging = enabled
            }
        }
    }

    companion object {
        /** This class runs as a debug run (Constant.isDebug), from the app's start of each test. */
        @ClassRule @JvmField val debug = TestServer.debugRun()
    }

    /**
     * androidx.startup runs the app's activity tracking (ext.AppInitializer) once per process, on the
     * first test's Application: it is registered again on this test's one, as a fresh process has it.
     */
    @Before
    fun trackActivities() = TestServer.freshProcess()

    /** An H5 page as the app opens it (JumpUtils.startH5Activity → WebFra in NaviActivity). */
    private fun openPage(url: String, title: String): NaviActivity {
        // The bare Activity driven through setup() only serves as the context that starts the H5
        // screen; the cast fails if what follow returns is not the NaviActivity hosting WebFra.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        JumpUtils.startH5Activity(host, url, title)
        return TestServer.follow(host) as NaviActivity
    }

    private fun bridgeOf(page: Activity): MyWebView.WebJavascriptInterface {
        // R.id.webView is the MyWebView wrapper; the shadow that records JavaScript interfaces
        // belongs to the WebView held in its webView property.
        val web = page.findViewById<MyWebView>(R.id.webView)
        // The lookup name must match the one page script uses; if nothing is registered under it,
        // the non-null cast throws rather than returning null.
        return shadowOf(web.webView).getJavascriptInterface("fenmerex") as MyWebView.WebJavascriptInterface
    }

    /**
     * Runs every task queued on the paused main looper; the tests call it after each bridge call
     * so that anything the bridge posted has run before they read started activities or dialogs.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun aPageGetsTheSessionTokenAndOpensRechargeAndALiveRoomThroughTheBridge() {
        val me = TestServer.signIn("13880000031", "网页用户")
        val anchor = TestServer.register("13880000032", "网页主播")
        // The anchor opens a room on the test server so that gotoRoom has a real roomId to pass;
        // the id is read from the data object of the addRoom reply.
        val room = TestServer.call("addRoom", """{"title":"排行榜主播"}""", anchor)["data"].asJsonObject["roomId"].asString
        val url = Constant.h5Host + "terminal/home/anchorRank"
        val page = openPage(url, "排行榜")
        idle()
        // lastLoadedUrl only has to start with the url, which leaves room for a suffix appended to
        // it.
        assertTrue(shadowOf(page.findViewById<MyWebView>(R.id.webView).webView).lastLoadedUrl.startsWith(url))
        assertEquals("排行榜", page.title)
        val bridge = bridgeOf(page)
        // Called with an empty argument; the token returned must equal the apptoken from the
        // sign-in reply.
        assertEquals(me["apptoken"].asString, bridge.getAccessToken(""))

        bridge.recharge("")
        idle()
        // nextStartedActivity consumes the recorded intent, so the read after gotoRoom sees only
        // the live-room start.
        val recharge = shadowOf(page).nextStartedActivity
        // Recharge is identified by the fragment class name in EXTRA_FRAGMENT, since it opens
        // ChargeFra inside a NaviActivity rather than its own activity.
        assertEquals(ChargeFra::class.java.name, recharge.getStringExtra(NaviActivity.EXTRA_FRAGMENT))

        // gotoRoom takes a JSON string; its roomId must come through unchanged as the intent's
        // roomId extra and is what getRoomId reports afterwards.
        bridge.gotoRoom("""{"roomId":"$room"}""")
        idle()
        val live = shadowOf(page).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, live.component!!.className)
        assertEquals(room, live.getStringExtra("roomId"))
        assertEquals(room, bridge.getRoomId(""))

        bridge.goBackPage("")
        // isFinishing is read without idling, so the finish happens within the goBackPage call
        // itself.
        assertTrue(page.isFinishing)
    }

    @Test
    fun aPagesShareImageOpensTheShareSheetAndTheWeChatTargetIsAsked() {
        // Reset because the companion field outlives the previous test; without it, the final
        // assertion could pass on a value that test set.
        RecordingWebView.debugging = false
        TestServer.signIn("13880000033", "分享用户")
        val page = openPage(Constant.h5Host + "activity/poster", "海报")
        // A 4×4 ARGB bitmap compressed to PNG gives a small valid image; it is sent as a base64
        // data URL, encoded with NO_WRAP so no line breaks split the payload.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        bridgeOf(page).shareImage("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP))
        idle()
        // getLatestDialog returns the most recently shown dialog; the cast fails if the bridge
        // showed anything other than a ShareDialog.
        val sheet = ShadowDialog.getLatestDialog() as ShareDialog
        assertTrue(sheet.isShowing)
        // Exactly the two WeChat targets are expected, in this order: friends first, then moments.
        assertEquals(listOf("微信好友", "微信朋友圈"), sheet.adapter.data.map { it.name })
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's list gets no layout pass by itself here, so it is measured and laid out at
        // an arbitrary 1080×400 to make position 0 bound to a view holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 400)
        TestServer.await { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // await polls the log until a line with onError and code 9 for the friend share appears,
        // which shows that the click reached the share call.
        TestServer.await { ShadowLog.getLogs().any { it.msg.contains("分享微信好友 onError---> 9") } }
        // WebFra switched on WebView remote debugging, as it does in debug runs.
        assertTrue(RecordingWebView.debugging)
    }
}
