/*
 * Tests the star-diamond wallet screen end to end. openWallet signs a user in, optionally credits
 * a balance and makes a server-side exchange, then opens XingZuanFra over the main screen and
 * returns its host along with the user's token. The tests press the screen's exchange button, fill
 * in the dialog's amount field and press the dialog's own exchange button. They then compare the
 * balance shown with the user info the server returns. The rate in the dialog hint is 1 to 10, so
 * exchanging 30 of 100 leaves 70 and yields 300 beike; the bill test reads the three pages of the
 * record screen's pager.
 */
package com.fenmerex.net.fragment.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Exchange star-diamonds into beike (XingZuanFra, opened as the beike dialog opens it, and DuiHuanDialog);
 * the balance records behind its bill button (XingZuanRecordFra). The balance comes from a payment that
 * completed (LocalApiServer.credit, as only a test may do).
 */
@RunWith(RobolectricTestRunner::class)
class XingZuanFraTest {

    /**
     * credit and exchanged default to zero, in which case the server is left alone; the exchange
     * runs through xingzuanDuiBeike before the screen opens, so its first load already shows the
     * reduced balance (100 credited and 40 exchanged shows 60).
     */
    private fun openWallet(phone: String, credit: Int, exchanged: Int = 0): Pair<NaviActivity, String> {
        val me = TestServer.signIn(phone, "钱包用户")
        if (credit > 0) TestServer.server.credit(me["id"].asString, credit)
        if (exchanged > 0) TestServer.call("xingzuanDuiBeike", """{"xingzuan":"$exchanged"}""", me["apptoken"].asString)
        val main = TestServer.startMain()
        // XingZuanFra is started from the main activity with an empty Bundle; follow then yields
        // the NaviActivity hosting it.
        ActivitySwitcher.startFragment(main, XingZuanFra::class.java, android.os.Bundle())
        return TestServer.follow(main) as NaviActivity to me["apptoken"].asString
    }

    private fun balance(screen: NaviActivity, shown: String) {
        val tv = screen.findViewById<TextView>(R.id.tvXingzuan)
        // The balance arrives asynchronously, so this polls until the text matches instead of
        // reading it once.
        TestServer.await { tv.text.toString() == shown }
    }

    private fun exchange(screen: NaviActivity, amount: String): android.app.Dialog {
        // The screen and the dialog both use an id named tvDh: the first click, on the screen,
        // opens DuiHuanDialog, and the second, looked up in the dialog, submits the amount.
        screen.findViewById<View>(R.id.tvDh).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etNum).setText(amount)
        dialog.findViewById<View>(R.id.tvDh).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is returned so a test can retype a different amount into the same field.
        return dialog
    }

    @Test
    fun starDiamondsExchangeIntoBeikeAtThePlatformRate() {
        val (screen, token) = openWallet("13860000111", 100)
        balance(screen, "100")
        screen.findViewById<View>(R.id.tvDh).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The hint states the rate the result below relies on: 30 star-diamonds become 30 × 10 =
        // 300 beike.
        assertEquals("输入兑换数量，1星钻=10贝壳", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etNum).hint.toString())
        // Dismissed so that exchange() opens a new dialog and that one is the latest.
        ShadowDialog.getLatestDialog().dismiss()
        exchange(screen, "30")
        balance(screen, "70")
        // userInfo is requested with the same token, so the server's own record, not just the
        // screen, must show 70 left and 300 beike.
        val me = TestServer.call("userInfo", token = token)["data"].asJsonObject
        assertEquals("70", me["xingzuan"].asString)
        assertEquals("300", me["xzBeike"].asString)
    }

    @Test
    fun theBillListsStarDiamondAndBeikeIncomeAndExpense() {
        val (screen, _) = openWallet("13860000112", 100, exchanged = 40)
        balance(screen, "60")
        screen.findViewById<View>(R.id.navi_right_txt).performClick()
        val bill = TestServer.follow(screen) as NaviActivity
        // single() fails unless the bill activity holds exactly one fragment.
        val record = bill.supportFragmentManager.fragments.single() as XingZuanRecordFra
        // Selects pager page `page` and idles so its fragment is created, then waits for that
        // fragment's list to have rows and joins each row's title and amount.
        fun rows(page: Int): List<String> {
            record.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = page
            shadowOf(Looper.getMainLooper()).idle()
            // getItem gives the page's fragment, whose view must exist by now or requireView
            // throws.
            val pages = record.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter as com.dorrivik.baselibrary.adapter.MyPagerAdapter
            val list = pages.getItem(page).requireView().findViewById<RecyclerView>(R.id.recyclerView)
            TestServer.await { list.childCount > 0 }
            return (0 until list.childCount).map {
                list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() + " " +
                    list.getChildAt(it).findViewById<TextView>(R.id.tvZuanshi).text
            }
        }
        // Page 0 is star-diamond income (the 100 credited), page 1 star-diamond spending (the 40
        // exchanged), page 2 beike income (40 × 10 = 400).
        assertEquals(listOf("充值 +100"), rows(0))
        assertEquals(listOf("兑换贝壳 -40"), rows(1))
        assertEquals(listOf("星钻兑换 +400"), rows(2))
    }

    @Test
    fun theExchangeChecksTheBalanceAndTheAmount() {
        val (empty, _) = openWallet("13860000113", 0)
        balance(empty, "0")
        empty.findViewById<View>(R.id.tvDh).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With a zero balance the click only shows a toast and opens no dialog, so the test
        // continues with a second user.
        assertEquals("无可兑换星钻", ShadowToast.getTextOfLatestToast())

        val (screen, token) = openWallet("13860000114", 20)
        balance(screen, "20")
        val dialog = exchange(screen, "")
        assertEquals("请输入兑换数量", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.etNum).setText("21")
        dialog.findViewById<View>(R.id.tvDh).performClick()
        // 21 is one more than the 20 held; the toast is read without idling, so the check happens
        // during the click.
        assertEquals("星钻余额不足", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.tvAll).performClick()
        // tvAll fills the field with the whole balance.
        assertEquals("20", dialog.findViewById<EditText>(R.id.etNum).text.toString())
        // The server refuses the same 21 by itself as well, with its own result note, so the limit
        // does not rest on the dialog alone.
        assertEquals("星钻不足，请充值", TestServer.call("xingzuanDuiBeike", """{"xingzuan":"21"}""", token)["resultNote"].asString)
    }
}
