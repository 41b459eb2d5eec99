/*
 * Builds diamond income on the server with anchorWithGift, then drives the withdraw and records
 * screens, each opened by open in a NaviActivity started from MainActivity. Balances and rows are
 * checked against the server: one gift gives the anchor 520 diamonds, and a withdrawal of 100
 * leaves 420. The last test meets the two checks made on the screen, then the server's balance
 * check.
 */
package com.fenmerex.net.fragment.mine

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.adapter.MyPagerAdapter
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Withdraw diamonds (TxFra, no caller: opened with ActivitySwitcher.startFragment, the launcher of its
 * sibling wallet screens) and the diamond records (ZuanShiFra, no caller, → ZuanShiRecordFra). The diamonds
 * are an anchor's gift income: another user, whose payment completed, sends a gift.
 */
@RunWith(RobolectricTestRunner::class)
class TxFraTest {

    /**
     * Signs the anchor in and registers a fan. It then credits the fan with 600 through the server
     * and has the fan send one gift with id 2 into the room whose id is the anchor's id. It
     * returns the anchor's sign-in data.
     */
    private fun anchorWithGift(phone: String, payer: String): com.google.gson.JsonObject {
        val me = TestServer.signIn(phone, "收礼主播")
        val fan = TestServer.register(payer, "送礼粉丝")
        TestServer.server.credit(TestServer.call("userInfo", token = fan)["data"].asJsonObject["id"].asString, 600)
        TestServer.call("sendGift", """{"giftId":"2","roomId":"${me["id"].asString}","count":"1"}""", fan)
        return me
    }

    /**
     * Starts fra with an empty argument bundle from a fresh MainActivity and returns the
     * NaviActivity that hosts it.
     */
    private fun open(fra: Class<out androidx.fragment.app.Fragment>): NaviActivity {
        val main = TestServer.startMain()
        ActivitySwitcher.startFragment(main, fra, Bundle())
        return TestServer.follow(main) as NaviActivity
    }

    @Test
    fun diamondsAreWithdrawnToAlipayAndTheAccountIsKept() {
        val me = anchorWithGift("13860000121", "13860000122")
        val screen = open(TxFra::class.java)
        val hint = screen.findViewById<TextView>(R.id.tvHint)
        // Before a tier is picked, the hint shows the 5% fee rate.
        TestServer.await { hint.text.toString() == "1钻石 = 1元，提现手续费5%" }
        val tiers = screen.findViewById<RecyclerView>(R.id.rvList)
        // The three withdraw tiers arrive asynchronously, so the test waits for all of them.
        TestServer.await { tiers.childCount == 3 }
        tiers.getChildAt(1).performClick() // 100
        // With the 100 tier picked, the hint shows the fee itself: 5% of 100 is 5.00.
        assertEquals("1钻石 = 1元，提现手续费5.00", hint.text.toString())
        screen.findViewById<EditText>(R.id.etAliName).setText("张三")
        screen.findViewById<EditText>(R.id.etAliNumber).setText("zhangsan@example.com")
        screen.findViewById<View>(R.id.tvTx).performClick()
        // A successful submit shows this toast and closes the screen.
        TestServer.await { ShadowToast.getTextOfLatestToast() == "提交成功！" }
        assertTrue(screen.isFinishing)
        val token = me["apptoken"].asString
        // 520 diamonds from the gift, minus the 100 withdrawn.
        assertEquals("420", TestServer.call("userInfo", token = token)["data"].asJsonObject["zuanshi"].asString)

        // On a second visit the saved account is filled in and can no longer be edited.
        val again = open(TxFra::class.java)
        val account = again.findViewById<EditText>(R.id.etAliNumber)
        TestServer.await { account.text.toString() == "zhangsan@example.com" }
        assertEquals(false, account.isEnabled)
    }

    @Test
    fun theDiamondRecordsListGiftIncomeAndWithdrawals() {
        val me = anchorWithGift("13860000123", "13860000124")
        // The withdrawal goes straight through the API, so the records hold one row of each kind.
        TestServer.call("tixian", """{"money":"100","type":"1","zfbName":"李四","zfb":"lisi@example.com"}""", me["apptoken"].asString)
        val screen = open(ZuanShiFra::class.java)
        val shown = screen.findViewById<TextView>(R.id.tvZuanshi)
        // The same 420 that a withdrawal through the screen leaves.
        TestServer.await { shown.text.toString() == "420" }
        // The title bar's right-hand text opens the bill screen.
        screen.findViewById<View>(R.id.navi_right_txt).performClick()
        val bill = TestServer.follow(screen) as NaviActivity
        val record = bill.supportFragmentManager.fragments.single() as ZuanShiRecordFra
        val pages = record.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter as MyPagerAdapter
        // Selects a pager page and runs the main looper so that page's fragment has a view. It
        // then waits for the list to fill and returns the first row's title and amount.
        fun firstRow(page: Int): String {
            record.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = page
            shadowOf(Looper.getMainLooper()).idle()
            val list = pages.getItem(page).requireView().findViewById<RecyclerView>(R.id.recyclerView)
            TestServer.await { list.childCount > 0 }
            val row = list.getChildAt(0)
            return row.findViewById<TextView>(R.id.tvTitle).text.toString() + " " + row.findViewById<TextView>(R.id.tvZuanshi).text
        }
        // Page 0 lists gift income, and page 1 lists withdrawals.
        assertEquals("收礼 跑车 +520", firstRow(0))
        assertEquals("提现 -100", firstRow(1))
    }

    @Test
    fun aWithdrawNeedsAnAmountAnAccountAndEnoughDiamonds() {
        // A new user with no diamonds.
        TestServer.signIn("13860000125", "没钻石")
        val screen = open(TxFra::class.java)
        val tiers = screen.findViewById<RecyclerView>(R.id.rvList)
        TestServer.await { tiers.childCount == 3 }
        screen.findViewById<View>(R.id.tvTx).performClick()
        // Checked on the screen itself: with no tier picked, the toast appears at once.
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast())
        tiers.getChildAt(0).performClick()
        // Switches the form to bank card, whose three fields must all be filled.
        screen.findViewById<View>(R.id.llYhk).performClick()
        screen.findViewById<View>(R.id.tvTx).performClick()
        assertEquals("请完善银行卡信息", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.etBankKaihuhang).setText("招商银行")
        screen.findViewById<EditText>(R.id.etBankKahao).setText("6225880000000000")
        screen.findViewById<EditText>(R.id.etBankChikaren).setText("王五")
        screen.findViewById<View>(R.id.tvTx).performClick()
        // With the form complete, the request reaches the server, which refuses it for lack of
        // diamonds, and the screen stays open.
        TestServer.await { ShadowToast.getTextOfLatestToast() == "钻石余额不足" }
        assertTrue(!screen.isFinishing)
    }
}
