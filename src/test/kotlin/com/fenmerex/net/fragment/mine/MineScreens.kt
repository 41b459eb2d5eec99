package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.fragment.MineFragment
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

/** Steps the tests of my page's screens share: the 我的 tab, the *Fra screens it opens, their list rows. */
object MineScreens {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays a list out so its rows exist, and returns row [position]. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The app's start for a signed-in user, then the 我的 tab with its data loaded. */
    fun minePage(): Pair<MainActivity, MineFragment> {
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.fiveIndex).performClick()
        idle()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        TestServer.await { mine.userBean != null }
        return main to mine
    }

    /** The NaviActivity that [from] started, and the *Fra screen it hosts. */
    inline fun <reified T : Fragment> opened(from: Activity): Pair<NaviActivity, T> {
        val host = TestServer.follow(from) as NaviActivity
        return host to host.supportFragmentManager.fragments.first { it is T } as T
    }

    fun me(token: String): JsonObject = TestServer.call("userInfo", token = token)["data"].asJsonObject

    fun layOut(a: Activity) {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 1920)
        idle()
    }
}
