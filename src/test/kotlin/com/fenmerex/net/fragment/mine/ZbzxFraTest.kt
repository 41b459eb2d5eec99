package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.fragment.MineFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 70: the anchor centre from my page (an anchor's 主播 entry): income from gifts received, the
 * anchor level, and removing a room manager set in the live room.
 */
@RunWith(RobolectricTestRunner::class)
class ZbzxFraTest {

    @Test
    fun anchorCentreShowsGiftIncomeLevelAndManagesRoomManagers() {
        val fanToken = TestServer.register("13870000112", "送礼粉丝")
        val fanId = me(fanToken)["id"].asString
        val anchor = TestServer.signIn("13870000111", "主播丁")
        val anchorId = anchor["id"].asString
        val token = anchor["apptoken"].asString
        serverUser(anchorId).addProperty("isSm", "1") // an approved anchor (the review is the operator's)
        TestServer.server.credit(fanId, 1000)
        TestServer.call("addRoom", """{"title":"开播"}""", token)
        TestServer.call("sendGift", """{"giftId":"2","roomId":"$anchorId","count":"1"}""", fanToken)
        TestServer.call("setGlUser", """{"roomId":"$anchorId","userId":"$fanId","type":"1"}""", token)

        val (main, mine) = minePage()
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.llAnchorMain).visibility)
        mine.requireView().findViewById<View>(R.id.llAnchorMain).performClick()
        val (host, _) = opened<ZbzxFra>(main)
        TestServer.await { host.findViewById<TextView>(R.id.tvxingzuan).text.toString() == "520" }
        assertEquals("520", host.findViewById<TextView>(R.id.tvliushui).text.toString())
        TestServer.await { host.findViewById<TextView>(R.id.tvThisZuan).text.toString() == "520" }

        host.findViewById<View>(R.id.tvZbdj).performClick()
        val (level, _) = opened<ZbdjFra>(host)
        TestServer.await { level.findViewById<TextView>(R.id.tvLevel).text.toString() == "当前等级：Lv3" }

        host.findViewById<View>(R.id.tvFjgl).performClick()
        val (managersHost, managers) = opened<RoomManagerFra>(host)
        TestServer.await { managers.list.size == 1 }
        row(managersHost.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.tvDo).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        TestServer.await { managers.list.isEmpty() }
        assertEquals(0, TestServer.call("manageList", "{}", token)["dataList"].asJsonArray.size())
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverUser(id: String): JsonObject {
        val users = TestServer.server.javaClass.getDeclaredField("users").apply { isAccessible = true }
        return (users.get(TestServer.server) as Map<String, JsonObject>)[id]!!
    }
}

private fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lays a list out so its rows exist, and returns row [position]. */
private fun row(list: RecyclerView, position: Int): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The app's start for a signed-in user, then the 我的 tab with its data loaded. */
private fun minePage(): Pair<MainActivity, MineFragment> {
    val main = TestServer.startMain()
    main.findViewById<View>(R.id.fiveIndex).performClick()
    idle()
    val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    TestServer.await { mine.userBean != null }
    return main to mine
}

/** The NaviActivity that [from] started, and the *Fra screen it hosts. */
private inline fun <reified T : Fragment> opened(from: Activity): Pair<NaviActivity, T> {
    val host = TestServer.follow(from) as NaviActivity
    return host to host.supportFragmentManager.fragments.first { it is T } as T
}

private fun me(token: String): JsonObject = TestServer.call("userInfo", token = token)["data"].asJsonObject
