package com.fenmerex.net

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.activity.TestActivity
import com.fenmerex.net.base.v2.debug.DevTools
import com.fenmerex.net.manager.RoomCommonDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.robolectric.RuntimeEnvironment
import com.fenmerex.net.ext.AppInitializer
import com.fenmerex.net.ext.activityCache
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * In a debug run a three-finger tap on the main screen lists its debug entries (TestCase.kt);
 * the test screen (no caller in the app) is opened from that list.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityDebugTest {

    companion object {
        /** This class runs as a debug run (Constant.isDebug). */
        @ClassRule @JvmField val debug = TestServer.debugRun()
    }

    /**
     * androidx.startup runs the app's activity tracking (ext.AppInitializer) once per process, on the
     * first test's Application: it is registered again on this test's one, as a fresh process has it.
     */
    @Before
    fun trackActivities() = TestServer.freshProcess()

    private fun threeFingerTap(main: MainActivity): ShadowAlertDialog {
        val props = Array(3) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(3) { i -> MotionEvent.PointerCoords().apply { x = 100f + 200f * i; y = 600f } }
        val ev = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN or (2 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT),
            3, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        // DevTools decides once per process whether this is a debug run; an earlier non-debug test may have fixed it.
        if (DevTools.debugOnOff != null) main.dispatchTouchEvent(ev) else DevTools.DebugOnOff().onTouch(ev)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun theDebugMenuTogglesTheChatVersionAndOpensTheTestScreen() {
        TestServer.signIn("13880000071", "调试用户")
        val main = TestServer.startMain()
        val wasOld = RoomCommonDataManager.oldChatMessage
        val menu = threeFingerTap(main)
        val names = menu.items.map { it.toString() }
        assertTrue(names.containsAll(listOf("crash", "TestActivity", "test addGuard 1", "test updateChatFrameWearState")))
        menu.clickOnItem(names.indexOf(if (wasOld) "打开新版聊天 " else "打开旧版聊天 "))
        assertEquals(!wasOld, RoomCommonDataManager.oldChatMessage)
        shadowOf(android.os.Looper.getMainLooper()).idle() // the menu closes

        val again = threeFingerTap(main)
        val labels = again.items.map { it.toString() }
        assertTrue(labels.contains(if (wasOld) "打开旧版聊天 " else "打开新版聊天 "))
        again.clickOnItem(labels.indexOf("TestActivity"))
        shadowOf(android.os.Looper.getMainLooper()).idle() // the menu closes
        val test = TestServer.follow(main) as TestActivity
        assertEquals(3, test.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        RoomCommonDataManager.oldChatMessage = wasOld
    }
}
