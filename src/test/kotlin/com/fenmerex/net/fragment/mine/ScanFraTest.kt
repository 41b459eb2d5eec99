package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.os.Bundle
import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.TestServer
import com.fenmerex.net.dialog.ScanDialog
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The "scan" screens preview an animation. ScanFra has no caller in the app: it is opened with
 * the launcher of its sibling screens (ActivitySwitcher.startFragment) and the "url" argument it reads;
 * ScanDialog as the decoration shop opens it (DaoJuShowDialogFra).
 */
@RunWith(RobolectricTestRunner::class)
class ScanFraTest {

    /** An animation file put on the server, as an uploaded decoration's effect would be. */
    private fun upload(token: String, name: String): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, "EVA animation $name".toByteArray().toRequestBody("video/mp4".toMediaType())).build()
        val request = Request.Builder().url("http://127.0.0.1:${TestServer.port}/uploadFile").header("apptoken", token).post(body).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["url"].asString }
    }

    @Test
    fun thePreviewPlaysTheAnimationAndClosesWhenItEnds() {
        val me = TestServer.signIn("13880000081", "预览用户")
        val url = upload(me["apptoken"].asString, "noble.mp4")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivitySwitcher.startFragment(host, ScanFra::class.java, Bundle().apply { putString("url", url) })
        val preview = TestServer.follow(host) as NaviActivity
        TestServer.await { preview.isFinishing }

        val dialog = ScanDialog(host, upload(me["apptoken"].asString, "car.mp4"))
        dialog.show()
        assertTrue(dialog.isShowing)
        TestServer.await { !dialog.isShowing }
    }
}
