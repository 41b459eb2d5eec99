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

/** Job 63: medals from my page's grid: the obtained tab lists what the server grants, wearing one counts it. */
@RunWith(RobolectricTestRunner::class)
class CardMedalActivityTest {

    @Test
    fun obtainedMedalsAreListedAndOneIsWorn() {
        val token = TestServer.signIn("13870000041", "勋章用户")["apptoken"].asString
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView), 0).performClick()
        val card = TestServer.follow(main) as CardMedalActivity
        layOut(card)
        val obtained = card.supportFragmentManager.fragments.first { it is MedalFragment && it.arguments?.getString("type") == "1" }
        val list = obtained.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("30", row(list, 0).findViewById<TextView>(R.id.tv_medal_reduce).text.toString()) // days left
        row(list, 0).findViewById<View>(R.id.tvWear).performClick()
        TestServer.await { card.findViewById<TextView>(R.id.tv_num).text.toString() == "1" }
        val page = TestServer.call("userMedalPage", """{"pageNo":"1","pageSize":"10","type":"1"}""", token)
        assertEquals(1, page["dataList"].asJsonArray[0].asJsonObject["isWear"].asInt)
    }

    @Test
    fun wearingAMedalNotObtainedIsRefusedWithTheServersNote() {
        TestServer.signIn("13870000042", "没勋章")
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView), 0).performClick()
        val card = TestServer.follow(main) as CardMedalActivity
        card.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        layOut(card)
        val notObtained = card.supportFragmentManager.fragments.first { it is MedalFragment && it.arguments?.getString("type") == "3" }
        val list = notObtained.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await { (list.adapter?.itemCount ?: 0) == 2 }
        row(list, 0).findViewById<View>(R.id.tvWear).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "尚未获得该勋章" }
    }
}
