package com.fenmerex.net

import android.os.Looper
import localserver.LocalApiServer
import org.robolectric.Shadows.shadowOf

/**
 * The local API server, started once for the test run; the app's base URLs (utils.Constant) are
 * pointed at it through the setting `fenmerex.baseUrl` before the app reads them.
 */
object TestServer {
    val server = LocalApiServer()
    val port = server.start(0)

    init {
        System.setProperty("fenmerex.baseUrl", "http://127.0.0.1:$port/")
    }

    /** Runs the main looper until [done] holds (HTTP answers arrive on other threads). */
    fun await(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
