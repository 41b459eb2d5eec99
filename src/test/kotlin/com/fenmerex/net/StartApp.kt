package com.fenmerex.net

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenmerex.net.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start in its host, Robolectric (README: `mvn -B test -Dtest=StartApp`): the local API
 * server, then BaseApp and SplashActivity; a first run agrees to the privacy terms as a user would.
 * Prints the screen the app lands on. Left out of the plain test run (pom: surefire excludes).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        println("local API server: http://127.0.0.1:${TestServer.port}/")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("privacy dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
            dialog.findViewById<View>(R.id.tvAgree).performClick()
        }
        TestServer.await { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        val landed = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        println("landed on: ${landed.javaClass.name}")
        println("screen: " + texts(landed.window.decorView).joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
