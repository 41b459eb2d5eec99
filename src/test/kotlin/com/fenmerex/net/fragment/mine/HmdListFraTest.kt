package com.fenmerex.net.fragment.mine

import com.fenmerex.net.fragment.mine.MineScreens.idle
import com.fenmerex.net.fragment.mine.MineScreens.row
import com.fenmerex.net.fragment.mine.MineScreens.minePage
import com.fenmerex.net.fragment.mine.MineScreens.opened
import com.fenmerex.net.fragment.mine.MineScreens.me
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonArray

/**
 * The blacklist. Nothing in the code opened HmdListFra; SettingFra (更多设置) has a 黑名单 row
 * (llHmd) wired to its click handler with no branch, so that row opens it. Nothing in the app adds to
 * the blacklist, so the test puts a user on it at the server (as another client would have).
 */
@RunWith(RobolectricTestRunner::class)
class HmdListFraTest {

    @Test
    fun aBlockedUserIsListedAndTakenOffTheBlacklist() {
        val blockedId = me(TestServer.register("13870000102", "被拉黑")).get("id").asString
        val me = TestServer.signIn("13870000101", "拉黑者")
        TestServer.editUser(me["id"].asString) { add("blacks", JsonArray().apply { add(blockedId) }) }
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView2), 3).performClick()
        val (settings, _) = opened<SettingFra>(main)
        settings.findViewById<View>(R.id.llHmd).performClick()
        val (host, hmd) = opened<HmdListFra>(settings)
        TestServer.await { hmd.list.size == 1 }
        assertEquals(blockedId, hmd.list[0].id)
        row(host.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.tvDo).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        TestServer.await { hmd.list.isEmpty() }
        assertEquals(0, TestServer.call("blackList", "{}", me["apptoken"].asString)["dataList"].asJsonArray.size())
    }
}
