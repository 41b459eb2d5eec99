/*
 * Tests video publishing through PublicVideoActivity. The main flow opens the video tab and taps
 * its publish icon into RecordActivity, then answers that screen's pick request with a clip Uri.
 * It catches the intent RecordActivity starts for PublicVideoActivity and builds that screen with
 * publishScreen. After a title is set and the button tapped, the post is read back with videoList
 * and must also reach the tab's videoDataList. Two more tests open the screen through JumpUtils:
 * with no title nothing is stored, and with no registered frame the video is published with an
 * empty img.
 */
package com.fenmerex.net.activity

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.fragment.VideoListFragmentTest
import com.fenmerex.net.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** Recording and publishing a short video from the video tab's publish button. */
@RunWith(RobolectricTestRunner::class)
class PublicVideoActivityTest {

    /**
     * Runs the main looper's work due within 700 ms of Robolectric's clock, so delayed posts
     * finish before the next lookup.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))


    /** Builds the publish screen of [next], its video having a first frame (the cover). */
    private fun publishScreen(next: Intent): PublicVideoActivity {
        // Registers an 8x8 bitmap as the frame at time 0 for the intent's "path" extra, so a cover
        // can be taken. The extra must be present or the !! throws. Building the activity here,
        // rather than through TestServer.follow, is what lets the frame be registered before the
        // screen is created.
        ShadowMediaMetadataRetriever.addFrame(next.getStringExtra("path")!!, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        return Robolectric.buildActivity(PublicVideoActivity::class.java, next).setup().get()
    }

    @Test
    fun pickAVideoOnTheRecordScreenAndPublishIt() {
        // The tab plays the newest video; with none at all its progress poll would spin (it stops once a video plays).
        val other = TestServer.register("13850000083", "先发视频")
        // A video from another user, with an empty image, gives the tab something to play before
        // this user signs in.
        TestServer.call("pushVideo", """{"title":"先到","video":"http://127.0.0.1:${TestServer.port}/files/first.mp4","img":"","shareType":""}""", other)
        val me = signIn("13850000081", "拍客")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Camera and audio permissions let the record screen open; storage access and the mp4 type
        // are set up as for a picture post.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val videos = VideoListFragmentTest.openVideos()
        val main = videos.requireActivity()
        videos.requireView().findViewById<View>(R.id.ivPulish).performClick()
        val record = TestServer.follow(main) as RecordActivity

        // The album layout starts a request for result, which the test answers with the clip's Uri
        // as a picker would.
        record.findViewById<View>(R.id.xaingceLayout).performClick()
        settle()
        val request = shadowOf(record).nextStartedActivityForResult
        val file = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { 3 }) }
        val uri = Uri.fromFile(file)
        shadowOf(app.contentResolver).registerInputStream(uri, FileInputStream(file))
        shadowOf(record).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        var next: Intent? = null
        // Drains the record screen's queue of started intents until one targets
        // PublicVideoActivity; generateSequence ends when the queue returns null. Other intents
        // taken from the queue on the way are dropped. await repeats the whole drain until the
        // intent shows up.
        TestServer.await {
            next = generateSequence { shadowOf(record).nextStartedActivity }
                .firstOrNull { it.component?.className == PublicVideoActivity::class.java.name }
            next != null
        }
        // next is non-null here, because await returns only after the block has set it.
        val publish = publishScreen(next!!)

        publish.findViewById<EditText>(R.id.edtTitle).setText("我的第一个视频")
        // loginBtn is the publish button on this screen.
        publish.findViewById<View>(R.id.loginBtn).performClick()
        TestServer.await { publish.isFinishing }
        // Publishing also finishes the record screen that led to it.
        assertTrue(record.isFinishing)
        // Reads up to 50 of this user's videos with an empty type; element 0 is the new post.
        val posted = TestServer.call("videoList", """{"pageNo":"1","pageSize":"50","type":"","uid":"${me["id"].asString}"}""",
            me["apptoken"].asString)["dataList"].asJsonArray[0].asJsonObject
        assertEquals("我的第一个视频", posted["title"].asString)
        assertTrue(posted["video"].asString.endsWith(".mp4"))
        assertTrue(posted["img"].asString.contains("/files/"))
        // The video tab's own list must also pick up the new title.
        TestServer.await { videos.videoDataList.any { it.title == "我的第一个视频" } }
    }

    @Test
    fun aVideoWithoutDescriptionIsNotPublished() {
        val me = signIn("13850000082", "没写描述")
        val main = TestServer.startMain()
        // A 512-byte clip that publishScreen gives a frame to, so the missing title is the only
        // reason for refusal.
        val clip = File(main.cacheDir, "silent.mp4").apply { writeBytes(ByteArray(512)) }
        // JumpUtils queues the intent on main with the clip path and a null third argument;
        // nextStartedActivity then hands that intent to publishScreen.
        JumpUtils.startPublicVideoActivity(main, clip.path, null)
        val publish = publishScreen(shadowOf(main).nextStartedActivity)
        // Tapped with the title left empty.
        publish.findViewById<View>(R.id.loginBtn).performClick()
        settle()
        assertEquals("请添加视频描述", ShadowToast.getTextOfLatestToast())
        assertFalse(publish.isFinishing)
        val posted = TestServer.call("videoList", """{"pageNo":"1","pageSize":"50","type":"","uid":"${me["id"].asString}"}""",
            me["apptoken"].asString)["dataList"].asJsonArray
        // The refusal happens before anything is stored: the user's video list is empty.
        assertEquals(0, posted.size())
    }

    @Test
    fun aVideoWithoutACoverFrameIsPublishedWithoutCover() {
        val me = signIn("13859000021", "无封面")
        val main = TestServer.startMain()
        val clip = File(main.cacheDir, "noframe.mp4").apply { writeBytes(ByteArray(512) { 5 }) }
        JumpUtils.startPublicVideoActivity(main, clip.path, null)
        // no frame can be taken from this clip, so the screen has no cover
        val publish = Robolectric.buildActivity(PublicVideoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // No frame is registered for this path, yet with a title the tap still publishes, and the
        // stored img is an empty string.
        publish.findViewById<EditText>(R.id.edtTitle).setText("没有封面")
        publish.findViewById<View>(R.id.loginBtn).performClick()
        TestServer.await { publish.isFinishing }
        val posted = TestServer.call("videoList", """{"pageNo":"1","pageSize":"50","type":"","uid":"${me["id"].asString}"}""",
            me["apptoken"].asString)["dataList"].asJsonArray[0].asJsonObject
        assertEquals("没有封面", posted["title"].asString)
        assertTrue(posted["video"].asString.endsWith(".mp4"))
        assertEquals("", posted["img"].asString)
    }
}
