/*
 * Drives the dynamic publishing screen under Robolectric against TestServer. A signed-in user
 * opens the square tab on the main screen and taps its publish icon, and the
 * PublicDyanimicActivity that opens is filled in and submitted. The first test sets up storage
 * access and the jpg type before opening the screen. It then picks a topic from a dialog, returns
 * a picture through a shadowed content resolver, and reads the stored post back with the dyList
 * call. The second test shows that blank text is refused with a toast and that the user's list on
 * the server stays empty.
 */
package com.fenmerex.net.activity

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.fragment.SquareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** Posting a dynamic from the square's publish button: text, a topic and a picture. */
@RunWith(RobolectricTestRunner::class)
class PublicDyanimicActivityTest {

    /**
     * Runs the main looper's queued work plus anything scheduled within the next 700 ms of
     * Robolectric's clock, so delayed posts and dialogs are done before the next view lookup.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))


    /**
     * Taps the second bottom tab and settles so the SquareFragment is attached and has a view,
     * then taps its publish icon. TestServer.follow builds the activity from the main screen's
     * started intent, and the cast throws if another screen was started.
     */
    private fun openPublish(): PublicDyanimicActivity {
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.secondIndex).performClick()
        settle()
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
        square.requireView().findViewById<View>(R.id.iv_pulish).performClick()
        return TestServer.follow(main) as PublicDyanimicActivity
    }

    @Test
    fun postTextWithATopicAndAPicture() {
        val me = signIn("13850000031", "发帖人")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Allows the all-files storage app-op for this package. With the external dir and jpg MIME
        // mapping on the next lines, storage is set up before the screen opens.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val publish = openPublish()
        // Each round sleeps in real time so the network thread can answer, then idle() runs what
        // it posted back; 50 rounds give about a second.
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } // the topics (tagList) arrive
        // The surrounding spaces are deliberate: the post is later expected to store the text
        // without them.
        publish.findViewById<EditText>(R.id.edtContent).setText("  今天去了海边  ")

        publish.findViewById<View>(R.id.addTopicBtn).performClick()
        settle()
        val topics = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the dialog's list to hold four topics before tapping position 1. That choice
        // must show as "# 美食" on the topic button but be stored as "美食" without the prefix.
        TestServer.await { (topics.adapter?.itemCount ?: 0) == 4 }
        settle()
        topics.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("# 美食", publish.findViewById<TextView>(R.id.topicContentBtn).text.toString())

        // Writes a 2048-byte file in the cache dir; the screen only reads it back through the
        // content resolver stream registered below.
        val picture = File(app.cacheDir, "sea.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        publish.findViewById<View>(R.id.ivSelectPic).performClick()
        settle()
        // The picture button must have started a GET_CONTENT request for result, which the test
        // answers as a picker would.
        val request = shadowOf(publish).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val uri = Uri.fromFile(picture)
        // Registering the stream lets the screen open the file Uri through contentResolver.
        // receiveResult then delivers RESULT_OK with the Uri as data, and fileList reaching one
        // entry shows the picture was taken in.
        shadowOf(app.contentResolver).registerInputStream(uri, FileInputStream(picture))
        shadowOf(publish).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        TestServer.await { publish.fileList.size == 1 }

        publish.findViewById<View>(R.id.addPushBtn).performClick()
        // A successful publish finishes the screen, so waiting on isFinishing covers both the
        // upload and the post call.
        TestServer.await { publish.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // Reads the first page of this user's type-1 dynamics with their token; element 0 is the
        // newest post.
        val posted = TestServer.call("dyList", """{"pageNo":"1","pageSize":"20","type":"1","uid":"${me["id"].asString}"}""",
            me["apptoken"].asString)["dataList"].asJsonArray[0].asJsonObject
        assertEquals("今天去了海边", posted["info"].asString)
        assertEquals("美食", posted["tag"].asString)
        assertEquals(1, posted["imgs"].asJsonArray.size())
        // The stored image URL must point under the server's /files/ path, showing the picture was
        // uploaded before posting.
        assertTrue(posted["imgs"].asJsonArray[0].asString.contains("/files/"))
    }

    @Test
    fun aPostWithoutTextIsRefusedBeforeAnyUpload() {
        val me = signIn("13850000032", "空帖人")
        val publish = openPublish()
        publish.findViewById<EditText>(R.id.edtContent).setText("   ")
        // With only spaces the tap yields the toast and the screen stays open. The empty dyList
        // then shows no post reached the server.
        publish.findViewById<View>(R.id.addPushBtn).performClick()
        settle()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertFalse(publish.isFinishing)
        val posted = TestServer.call("dyList", """{"pageNo":"1","pageSize":"20","type":"1","uid":"${me["id"].asString}"}""",
            me["apptoken"].asString)["dataList"].asJsonArray
        assertEquals(0, posted.size())
    }
}
