/*
 * Tests ReportActivity opened with the id of the user being reported. openReport registers that
 * author, signs in the reporter, opens the screen from main and waits for the five reason labels
 * from the server. pickPicture opens the picture choice dialog, takes its second entry and answers
 * the resulting request with a file Uri. The first test submits with a reason, a description and a
 * picture. The second shows that a missing reason, description and picture are each refused in
 * that order, with the screen left open.
 */
package com.fenmerex.net.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** Reporting a user: a reason from the server's list, a description and a proof picture. */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))


    /** The report screen as the dynamic menus open it (JumpUtils.startReportActivity with the author's id). */
    private fun openReport(phone: String): ReportActivity {
        // The author's phone is fixed, while each test passes its own reporter phone.
        val author = TestServer.register("13850000061", "被举报人")
        val authorId = TestServer.call("userInfo", token = author)["data"].asJsonObject["id"].asString
        signIn(phone, "举报人")
        val main = TestServer.startMain()
        JumpUtils.startReportActivity(main, authorId)
        val report = TestServer.follow(main) as ReportActivity
        // The screen is usable only once the reason list has arrived, when flLableLayout holds
        // five children.
        TestServer.await { report.findViewById<ViewGroup>(R.id.flLableLayout).childCount == 5 }
        return report
    }

    private fun pickPicture(report: ReportActivity) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants image and storage permissions and maps jpg to image/jpeg before the pick is
        // started.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val pics = report.findViewById<ViewGroup>(R.id.picOtherLayout)
        // Taps the last child of the picture layout, which opens the choice dialog; position 1 in
        // its list then starts the picker request.
        pics.getChildAt(pics.childCount - 1).performClick()
        settle()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        val request = shadowOf(report).nextStartedActivityForResult
        val file = File(app.cacheDir, "proof.jpg").apply { writeBytes(ByteArray(1024) { 7 }) }
        val uri = Uri.fromFile(file)
        shadowOf(app.contentResolver).registerInputStream(uri, FileInputStream(file))
        shadowOf(report).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // fileList reaching one entry shows the picked file was taken in.
        TestServer.await { report.fileList.size == 1 }
    }

    @Test
    fun reportAUserWithAReasonADescriptionAndAPicture() {
        val report = openReport("13850000062")
        // Chooses the third reason by tapping the name view inside its label.
        report.findViewById<ViewGroup>(R.id.flLableLayout).getChildAt(2).findViewById<View>(R.id.tvLabelName).performClick()
        report.findViewById<EditText>(R.id.edtInfo).setText("发广告骗钱")
        pickPicture(report)
        // After one picture, the title counts 1 of 5.
        assertEquals("上传图片（1/5）", report.findViewById<TextView>(R.id.tvPhotoTitle).text.toString())
        report.findViewById<View>(R.id.createBtn).performClick()
        TestServer.await { report.isFinishing }
        assertEquals("成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReportNeedsAReasonThenADescriptionThenAPicture() {
        val report = openReport("13850000063")
        val create = report.findViewById<View>(R.id.createBtn)
        // With nothing chosen, the first refusal names the missing reason.
        create.performClick()
        assertEquals("请选择违规类型", ShadowToast.getTextOfLatestToast())
        report.findViewById<ViewGroup>(R.id.flLableLayout).getChildAt(0).findViewById<View>(R.id.tvLabelName).performClick()
        // Without this sleep the next click would be swallowed, and the toast checked would still
        // be the previous one.
        Thread.sleep(650) // the button takes one click per 600 ms (clickDelay)
        create.performClick()
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        report.findViewById<EditText>(R.id.edtInfo).setText("辱骂")
        Thread.sleep(650)
        create.performClick()
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast())
        // None of the three refusals closes the screen.
        assertFalse(report.isFinishing)
    }
}
