package com.fenmerex.net

import android.app.Activity
import android.os.Looper
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.activity.SplashActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.ext.AppInitializer
import com.fenmerex.net.ext.activityCache
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.MMKVUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import localserver.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The local API server, started once for the test run on the free port that the build reserved
 * and handed to the app as its setting `fenmerex.baseUrl` (pom: surefire's system properties).
 */
object TestServer {
    val server = LocalApiServer()
    val port = server.start(System.getProperty("fenmerex.baseUrl")!!.substringAfterLast(':').trimEnd('/').toInt())
    private val http = OkHttpClient()

    /**
     * Runs the main looper until [done] holds (HTTP answers arrive on other threads). A [done] that throws
     * (a view or list the screen hasn't filled yet) counts as not yet; on time-out its last exception is the cause.
     */
    fun await(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        var last: Exception? = null
        while (!(try { done() } catch (e: Exception) { last = e; false })) {
            if (System.currentTimeMillis() >= end) throw IllegalStateException("timed out", last)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Calls the server as another client would (another user's phone), with [token] as its apptoken. */
    fun call(path: String, body: String = "{}", token: String = ""): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:$port/$path").header("apptoken", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A user with a profile, signed in at the server by SMS code; returns its apptoken. */
    fun register(phone: String, nickname: String): String {
        call("sendMsg", """{"userPhone":"$phone"}""")
        val first = call("codeLogin", """{"userPhone":"$phone","code":"${server.lastCode(phone)}"}""")
        if (first["isws"].asString == "1") return first["apptoken"].asString
        return call("editZiliao", """{"nickname":"$nickname","sex":"1"}""", first["apptoken"].asString)["apptoken"].asString
    }

    /** Signs [phone] in on this device as the app does after a successful login (privacy agreed, SDKs started, session saved). */
    fun signIn(phone: String, nickname: String): JsonObject {
        val token = register(phone, nickname)
        val me = call("userInfo", token = token)["data"].asJsonObject
        SPUtil.saveBoolean("app_privacy_ready", true)
        MMKVUtils.saveRealUserId(me["id"].asString)
        MMKVUtils.saveTxUserSign("sig-" + me["id"].asString)
        ConfigMgr.saveUserId(token)
        BaseApp.instance.lateInitSdk()
        me.addProperty("apptoken", token)
        return me
    }

    /**
     * What a fresh process has, for this test's Application: Robolectric makes one a test, while androidx.startup
     * runs the app's activity tracking (ext.AppInitializer) once a JVM, so it is registered again here; the last
     * test's activities, room list and sign-out dialog flag are dropped, and so are the file provider's roots, which
     * androidx keeps for the JVM while Robolectric gives each test new directories.
     */
    fun freshProcess() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        activityCache.clear()
        RoomCommonDataManager.mDataListLiveData = MutableLiveData()
        RoomCommonDataManager.selectedGuard = null
        MainActivity::class.java.getDeclaredField("logoutShowing").apply { isAccessible = true }.setBoolean(null, false)
        AppInitializer().create(BaseApp.instance)
    }

    /** Builds and shows the activity that [from] started last, as the system would. */
    fun follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** The app's start for a signed-in user: SplashActivity, then the screen it routes to (MainActivity). */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { shadowOf(splash).peekNextStartedActivity() != null }
        return follow(splash) as MainActivity
    }

    /**
     * Changes a user's record at the server as the back office or a completed payment would (neither is an
     * app endpoint), e.g. `TestServer.editUser(id) { addProperty("isSm", "1") }`.
     */
    @Suppress("UNCHECKED_CAST")
    fun editUser(userId: String, change: JsonObject.() -> Unit) = synchronized(server) {
        val users = LocalApiServer::class.java.getDeclaredField("users").apply { isAccessible = true }
        (users.get(server) as Map<String, JsonObject>)[userId]!!.change()
    }

    /** For a class that runs as a debug run (`Constant.isDebug` reads `fenmerex.debug`): `@ClassRule @JvmField val debug = TestServer.debugRun()`. */
    fun debugRun() = object : org.junit.rules.ExternalResource() {
        override fun before() { System.setProperty("fenmerex.debug", "true") }
        override fun after() { System.clearProperty("fenmerex.debug") }
    }
}
