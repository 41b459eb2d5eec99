/*
 * Checks the user's own homepage, opened from the Mine page's header, and another user's
 * UserPageFra, opened with a userId argument. Both pages show the nickname and counts that the
 * server holds. The data is first set up through server calls. The cover test picks an image and
 * then polls the user's profile until backImg points at the test server.
 */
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
import android.os.Bundle
import com.dorrivik.baselibrary.biz.ActivitySwitcher

/** The personal homepage, own (from my page's header) and another user's (UserPageFra, opened as the guild member list opens it). */
@RunWith(RobolectricTestRunner::class)
class UserInfoFraTest {

    @Test
    fun ownAndOthersHomepagesShowTheServersProfile() {
        // register returns the fan's token.
        val fanToken = TestServer.register("13870000022", "主页粉丝")
        val token = TestServer.signIn("13870000021", "主页主人")["apptoken"].asString
        TestServer.call("editUserinfo", """{"sign":"我的签名"}""", token)
        val myId = me(token)["id"].asString
        // The fan follows the owner, which gives the owner one fan and the fan one follow.
        TestServer.call("flawZb", """{"zbId":"$myId","type":"1"}""", fanToken)
        val (main, mine) = minePage()
        mine.requireView().findViewById<View>(R.id.userLayout).performClick()
        // Tapping the header starts a NaviActivity that hosts UserInfoFra.
        val (host, _) = opened<UserInfoFra>(main)
        TestServer.await { host.findViewById<TextView>(R.id.tvNickName).text.toString() == "主页主人" }
        assertEquals("粉丝：1", host.findViewById<TextView>(R.id.tvFansNum).text.toString())
        assertEquals("我的签名", host.findViewById<TextView>(R.id.tvSign).text.toString())

        val fanId = me(fanToken)["id"].asString
        // Which user's page is shown is chosen only by the userId argument.
        ActivitySwitcher.startFragment(main, UserPageFra::class.java, Bundle().apply { putString("userId", fanId) })
        val (page, _) = opened<UserPageFra>(main)
        TestServer.await { page.findViewById<TextView>(R.id.tvNickName).text.toString() == "主页粉丝" }
        assertEquals("关注：1", page.findViewById<TextView>(R.id.tvGzNum).text.toString())
    }

    @Test
    fun changingTheCoverUploadsThePickedImageAndStoresItAsTheBackground() {
        val token = TestServer.signIn("13870000023", "换封面")["apptoken"].asString
        val (main, mine) = minePage()
        mine.requireView().findViewById<View>(R.id.userLayout).performClick()
        val (host, page) = opened<UserInfoFra>(main)
        // Granted before the tap so the cover menu is reached without a permission request.
        shadowOf(host.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        host.findViewById<View>(R.id.ivBg).performClick()
        idle()
        // The cover menu is a BottomMenuFra added to the page's child fragment manager.
        val menu = page.childFragmentManager.fragments.first { it is com.dorrivik.baselibrary.dialog.BottomMenuFra }
        row(menu.requireView().findViewById(R.id.rvItem), 1).performClick() // 从相册选择
        idle()
        // Choosing the gallery starts a content pick for a result.
        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A four-byte file is enough for the picked image.
        val picked = java.io.File(host.cacheDir, "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        // Passes once the server's profile holds a background URL on the test server's address.
        TestServer.await { me(token)["backImg"]?.asString?.startsWith("http://127.0.0.1") == true }
    }
}
