package com.fenmerex.net

import android.os.Looper
import localserver.LocalApiServer
import org.robolectric.Shadows.shadowOf

/**
 * The local API server, started once for the test run on the free port that the build reserved
 * and handed to the app as its setting `fenmerex.baseUrl` (pom: surefire's system properties).
 */
object TestServer {
    val server = LocalApiServer()
    val port = server.start(System.getProperty("fenmerex.baseUrl")!!.substringAfterLast(':').trimEnd('/').toInt())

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
