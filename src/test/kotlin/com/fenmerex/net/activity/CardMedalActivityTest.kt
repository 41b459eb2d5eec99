/*
 * Tests the medal screen reached from the first row of my page's list. Each test signs in its own
 * phone number, opens CardMedalActivity with follow, and picks a MedalFragment by its "type"
 * argument. Type 1 is the obtained list, type 2 the expired list and type 3 the not-obtained list.
 * Rows are checked once the server's answer has filled them.
 */
package com.fenmerex.net.activity

import com.fenmerex.net.fragment.mine.MineScreens.row
import com.fenmerex.net.fragment.mine.MineScreens.minePage
import com.fenmerex.net.fragment.mine.MineScreens.layOut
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
import com.fenmerex.net.fragment.MedalFragment

/** Medals from my page's grid: the obtained tab lists what the server grants with
 *  the days left since it was obtained, one past its period is listed as expired, wearing one counts it. */
@RunWith(RobolectricTestRunner::class)
class CardMedalActivityTest {

    /** My page's medal entry, then its 未获得 tab with the two medals not obtained listed. */
    private fun notObtainedTab(): Pair<CardMedalActivity, RecyclerView> {
        // Row 0 of my page's list opens the medal screen, which follow then builds.
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView), 0).performClick()
        val card = TestServer.follow(main) as CardMedalActivity
        // Pager page 2 holds the type "3" list; layOut runs before that fragment's view is looked
        // up.
        card.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        layOut(card)
        val list = card.supportFragmentManager.fragments.first { it is MedalFragment && it.arguments?.getString("type") == "3" }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A new user's not-obtained list holds two medals.
        TestServer.await { (list.adapter?.itemCount ?: 0) == 2 }
        return card to list
    }

    @Test
    fun obtainedMedalsAreListedAndOneIsWorn() {
        val token = TestServer.signIn("13870000041", "勋章用户")["apptoken"].asString
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView), 0).performClick()
        val card = TestServer.follow(main) as CardMedalActivity
        layOut(card)
        val obtained = card.supportFragmentManager.fragments.first { it is MedalFragment && it.arguments?.getString("type") == "1" }
        val list = obtained.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A new user has exactly one obtained medal.
        TestServer.await { (list.adapter?.itemCount ?: 0) == 1 }
        // A medal obtained just now shows the full 30 days left.
        assertEquals("30", row(list, 0).findViewById<TextView>(R.id.tv_medal_reduce).text.toString()) // days left
        row(list, 0).findViewById<View>(R.id.tvWear).performClick()
        // tv_num counts the medals worn, so it reads 1 after the tap.
        TestServer.await { card.findViewById<TextView>(R.id.tv_num).text.toString() == "1" }
        // The wear is also checked at the server with the user's own token.
        val page = TestServer.call("userMedalPage", """{"pageNo":"1","pageSize":"10","type":"1"}""", token)
        assertEquals(1, page["dataList"].asJsonArray[0].asJsonObject["isWear"].asInt)
    }

    @Test
    fun wearingAMedalNotObtainedIsRefusedWithTheServersNote() {
        TestServer.signIn("13870000042", "没勋章")
        val (_, list) = notObtainedTab()
        // The server's refusal note is what appears as the toast.
        row(list, 0).findViewById<View>(R.id.tvWear).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "尚未获得该勋章" }
    }

    @Test
    fun daysLeftRunFromTheTimeObtainedAndAMedalPastItsPeriodIsExpired() {
        val me = TestServer.signIn("13870000043", "老勋章")
        // A second user calls flawZb with my id, which gives me the one fan that the remark below
        // reads.
        TestServer.call("flawZb", """{"zbId":"${me["id"].asString}","type":"1"}""", TestServer.register("13870000044", "勋章粉丝"))
        // Milliseconds in a day.
        val day = 24L * 3600 * 1000
        // Back-dates the obtain times at the server: medal 701 to 10 days ago and medal 702 to 31
        // days ago.
        TestServer.editUser(me["id"].asString) {
            add("medalTimes", JsonObject().apply {
                addProperty("701", System.currentTimeMillis() - 10 * day)
                addProperty("702", System.currentTimeMillis() - 31 * day)
            })
        }
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView), 0).performClick()
        val card = TestServer.follow(main) as CardMedalActivity
        layOut(card)
        fun list(type: String) = card.supportFragmentManager.fragments
            .first { it is MedalFragment && it.arguments?.getString("type") == type }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await { list("1").adapter?.itemCount == 1 }
        // Days left count from the obtain time: 30 - 10 = 20.
        assertEquals("20", row(list("1"), 0).findViewById<TextView>(R.id.tv_medal_reduce).text.toString())
        // Pager page 1 holds the type "2" expired list, where medal 702 appears because 31 days
        // exceeds its 30-day period.
        card.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        layOut(card)
        TestServer.await { list("2").adapter?.itemCount == 1 }
        assertEquals("拥有1位粉丝", row(list("2"), 0).findViewById<TextView>(R.id.tv_medal_remark).text.toString())
        row(list("2"), 0).findViewById<View>(R.id.tvWear).performClick()
        // Wearing an expired medal is refused with its own note.
        TestServer.await { ShadowToast.getTextOfLatestToast() == "该勋章已过期" }
    }

    @Test
    fun aRefusedWearTappedAgainAsksToWearOnceTheMedalIsObtained() {
        val me = TestServer.signIn("13859000031", "再戴一次")
        val (card, list) = notObtainedTab()
        // The first row is the popularity medal, which cannot be worn before anyone follows.
        row(list, 0).findViewById<View>(R.id.tvWear).performClick() // 人气勋章: no fan yet
        TestServer.await { ShadowToast.getTextOfLatestToast() == "尚未获得该勋章" }
        // After the refusal, a new user follows me, so the medal is obtained at the server.
        TestServer.call("flawZb", """{"zbId":"${me["id"].asString}","type":"1"}""", TestServer.register("13859000032", "第一个粉丝"))
        row(list, 0).findViewById<View>(R.id.tvWear).performClick()
        // After the second tap the list is reloaded and holds one item, and tv_num then shows 1
        // worn.
        TestServer.await { list.adapter?.itemCount == 1 } // reloaded after the server's answer
        assertEquals("1", card.findViewById<TextView>(R.id.tv_num).text.toString())
    }
}
