/*
 * Opens an anchor's live room as a signed-in viewer and checks the room's debug tooling. A
 * hand-built three-finger touch brings up a menu of debug entries, and the MsgDebug entry flips
 * the static TagMessageLayout.isDebug. Both a type 1006 message and DebugLevelAnim1 fill the
 * level-up views. openRoom does the setup for both tests through TestServer: it registers the
 * anchor, creates the room, signs the viewer in and launches the room from a bare host activity,
 * then TestServer.follow returns the screen that launch started. The class rule and the per-test
 * freshProcess must both be in place before openRoom runs.
 */
package com.fenmerex.net.activity

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.base.v2.debug.DevTools
import com.fenmerex.net.ext.AppInitializer
import com.fenmerex.net.ext.activityCache
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.view.TagMessageLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** In a debug run a three-finger tap in a live room lists the room's debug entries. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomActivityDebugTest {

    companion object {
        /** This class runs as a debug run (Constant.isDebug). */
        @ClassRule @JvmField val debug = TestServer.debugRun()
    }

    /** The app's activity tracking (ext.AppInitializer, run once per process by androidx.startup) on this test's Application. */
    @Before
    fun trackActivities() = TestServer.freshProcess()

    /** An anchor's room, opened by a signed-in viewer with the app's own launcher. */
    private fun openRoom(anchorPhone: String, anchorName: String, title: String, viewerPhone: String, viewerName: String): LiveRoomActivity {
        val anchor = TestServer.register(anchorPhone, anchorName)
        // The room id comes back as data.roomId of addRoom, called with the anchor's token.
        val room = TestServer.call("addRoom", """{"title":"$title"}""", anchor)["data"].asJsonObject["roomId"].asString
        TestServer.signIn(viewerPhone, viewerName)
        // JumpUtils launches from an Activity, so a plain one is built and taken through its
        // lifecycle just to start the room from.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        JumpUtils.startLiveRoomActivity(host, room, IncomingType.rank)
        // The cast throws if the launch opened some other screen.
        return TestServer.follow(host) as LiveRoomActivity
    }

    @Test
    fun theRoomsDebugMenuListsItsEntriesAndTogglesTheMessageDebugView() {
        val live = openRoom("13880000091", "调试主播", "调试直播间", "13880000092", "调试观众")
        val props = Array(3) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Fingers at x = 100, 300 and 500, all at y = 600, so the three points are distinct.
        val coords = Array(3) { i -> MotionEvent.PointerCoords().apply { x = 100f + 200f * i; y = 600f } }
        // ACTION_POINTER_DOWN (5) with pointer index 2 in the index bits: 2 shl 8 = 0x200, giving
        // 0x205. That means the third finger lands while the first two are down, with 3 pointers
        // in all.
        val ev = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN or (2 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT),
            3, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        // With DevTools.debugOnOff set, the event goes through the activity's dispatch. Otherwise
        // a new DevTools.DebugOnOff takes it through onTouch directly.
        if (DevTools.debugOnOff != null) live.dispatchTouchEvent(ev) else DevTools.DebugOnOff().onTouch(ev)
        // The menu is shown from the main looper, so the looper is run before the latest dialog is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        val names = menu.items.map { it.toString() }
        // Only membership is checked, not order; the trailing spaces belong to the three level-up
        // entries' names.
        assertTrue(names.containsAll(listOf("升级等级动画 1 ", "升级等级动画 2 ", "升级等级动画 3 ", "测试消息 1", "测试消息 2", "测试消息 3", "MsgDebug", "danmu")))
        // isDebug is static and outlives this test, so its value is saved here and put back at the
        // end.
        val was = TagMessageLayout.isDebug
        menu.clickOnItem(names.indexOf("MsgDebug"))
        assertEquals(!was, TagMessageLayout.isDebug)
        shadowOf(android.os.Looper.getMainLooper()).idle() // the menu closes
        TagMessageLayout.isDebug = was
    }

    /** A level-up message (type 1006), and the debug entry that plays one, show the name and the new level. */
    @Test
    fun aLevelUpMessageShowsTheNameAndTheNewLevel() {
        val live = openRoom("13880000093", "升级主播", "升级直播间", "13880000094", "升级观众")
        // The message is fed only once the room's details are in liveInfo.data.
        TestServer.await(30) { live.liveInfo?.data != null }
        // handleMsg takes the raw JSON of a room message; the type is given as a string.
        live.handleMsg("""{"type":"1006","data":{"nickName":"升级的人","levelName":"富5","levelIcon":"https://cdn.example/level.png","levelAnim":"https://cdn.example/level.zip"}}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.cfUpdateView).visibility)
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.updateLevelIv).visibility)
        assertEquals("升级的人", live.findViewById<TextView>(R.id.userNameTv).text.toString())
        assertEquals("富5", live.findViewById<TextView>(R.id.levelNameTv).text.toString())

        // A second level-up with another name and level, so the asserts after it show the same
        // views refilled rather than left over from the 1006 message.
        DebugLevelAnim1(
            """{"level":12,"nickname":"测试用户一","levelName":"富4","levelIcon":"https://cdn.example/level.png"}""", live
        ).invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("测试用户一", live.findViewById<TextView>(R.id.userNameTv).text.toString())
        assertEquals("富4", live.findViewById<TextView>(R.id.levelNameTv).text.toString())
    }
}
