/*
 * Tests the edit-profile screen opened from the mine page's edit button. openEdit waits until the
 * nickname has loaded. Each field's row then opens a dialog whose confirm sends the change to the
 * server. The tests read every value back from the screen and from the stored user via me(token).
 * They check that an empty nickname is stopped in the dialog, that a blank one is refused by the
 * server, and that a gallery image becomes the stored avatar URL. clickables collects the
 * clickable leaves of a dialog's view tree, so the date picker's confirm can be tapped by
 * position.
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

/** Edit profile from my page's edit button: nickname, sex, sign, birthday, each stored by the server and shown back. */
@RunWith(RobolectricTestRunner::class)
class EditUserInfoFraTest {

    @Test
    fun editsNicknameSexSignAndBirthday() {
        val token = TestServer.signIn("13870000011", "编辑前")["apptoken"].asString
        val host = openEdit()
        val name = host.findViewById<TextView>(R.id.tvNickname)
        host.findViewById<View>(R.id.llNickname).performClick()
        idle()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.etContent).setText("编辑后")
            findViewById<View>(R.id.tvSure).performClick()
        }
        TestServer.await { name.text.toString() == "编辑后" }
        // The new nickname is shown on the screen, while the toast says the change is awaiting
        // review.
        assertEquals("提交成功，请等待后台审核！", ShadowToast.getTextOfLatestToast())

        host.findViewById<View>(R.id.llSex).performClick()
        idle()
        // Row 1 of the sex list is 女, which the server stores as "2".
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvList), 1).performClick()
        TestServer.await { host.findViewById<TextView>(R.id.tvSex).text.toString() == "女" }

        host.findViewById<View>(R.id.llSign).performClick()
        idle()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.etContent).setText("今天也要开心")
            findViewById<View>(R.id.tvSure).performClick()
        }
        TestServer.await { host.findViewById<TextView>(R.id.tvSign).text.toString() == "今天也要开心" }

        host.findViewById<View>(R.id.llBirthday).performClick()
        idle()
        clickables(ShadowDialog.getLatestDialog().window!!.decorView)[1].performClick() // the picker's confirm (today)
        // The picker opens on today's date, so confirming it unchanged sets the birthday to today
        // in yyyy-MM-dd form.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        TestServer.await { host.findViewById<TextView>(R.id.tvBirthday).text.toString() == today }

        val stored = me(token)
        assertEquals("编辑后", stored["nickname"].asString)
        assertEquals("2", stored["sex"].asString)
        assertEquals("今天也要开心", stored["sign"].asString)
        assertEquals(today, stored["birthday"].asString)
    }

    @Test
    fun anEmptyNicknameIsStoppedByTheDialogAndABlankOneRefusedByTheServer() {
        val token = TestServer.signIn("13870000012", "原名")["apptoken"].asString
        val host = openEdit()
        host.findViewById<View>(R.id.llNickname).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // An empty nickname fails inside the dialog: a toast appears and the dialog stays open,
        // with no change reaching the server.
        dialog.findViewById<EditText>(R.id.etContent).setText("")
        dialog.findViewById<View>(R.id.tvSure).performClick()
        idle()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        Thread.sleep(650) // the button ignores a second tap within 600 ms
        // Three spaces pass the dialog's empty check but the server refuses them, so the stored
        // and the shown nickname both stay as they were.
        dialog.findViewById<EditText>(R.id.etContent).setText("   ")
        dialog.findViewById<View>(R.id.tvSure).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "昵称不能为空" }
        assertEquals("原名", me(token)["nickname"].asString)
        assertEquals("原名", host.findViewById<TextView>(R.id.tvNickname).text.toString())
    }

    @Test
    fun anAvatarPickedFromTheGalleryIsUploadedAndSaved() {
        val token = TestServer.signIn("13870000013", "换头像")["apptoken"].asString
        val edit = openEdit()
        edit.findViewById<View>(R.id.llIcon).performClick()
        val (avatar, _) = opened<EditAvatarFra>(edit)
        avatar.findViewById<View>(R.id.tvUpload).performClick()
        idle()
        // The upload tap starts an ACTION_GET_CONTENT pick, which the test answers with a file Uri
        // to a small file in the cache directory.
        val pick = shadowOf(avatar).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = java.io.File(avatar.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(9, 8, 7, 6)) }
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        // The avatar is done once the stored icon is a URL on the local server, which means the
        // file was uploaded and saved.
        TestServer.await { me(token)["icon"]?.asString?.startsWith("http://127.0.0.1") == true }
    }

    private fun openEdit(): NaviActivity {
        val (main, mine) = minePage()
        mine.requireView().findViewById<View>(R.id.ivEdit).performClick()
        val (host, _) = opened<EditUserInfoFra>(main)
        TestServer.await { host.findViewById<TextView>(R.id.tvNickname).text.isNotEmpty() }
        return host
    }

    /**
     * Walks the view tree depth first: a group recurses into each child in order, and a leaf
     * counts only if it has a click listener, so a clickable group is never returned itself.
     */
    private fun clickables(v: View): List<View> = when {
        v is ViewGroup -> (0 until v.childCount).flatMap { clickables(v.getChildAt(it)) }
        v.hasOnClickListeners() -> listOf(v)
        else -> emptyList()
    }
}
