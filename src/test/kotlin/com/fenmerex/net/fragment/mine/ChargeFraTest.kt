/*
 * Drives the recharge screen reached from the mine tab. openCharge signs in, opens the tab, taps
 * the charge entry and returns the started screen with the user's token, and tiers waits until the
 * package list has rows. The tests check the listed packages, that paying with neither a package
 * nor an amount is refused, that a typed amount shows the diamonds it buys, and that a failed
 * payment leaves the balance and diamond log unchanged.
 */
package com.fenmerex.net.fragment.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Recharge from the mine tab; the pay stand-in answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class ChargeFraTest {

    private fun openCharge(phone: String): Pair<NaviActivity, String> {
        val me = TestServer.signIn(phone, "充值用户")
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.fiveIndex).performClick()
        // Idling the main looper runs the pending work of the tab switch, so tvCharge can be found
        // in the activity.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.tvCharge).performClick()
        return TestServer.follow(main) as NaviActivity to me["apptoken"].asString
    }

    private fun tiers(screen: NaviActivity): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        // Packages load from the server after the screen starts, so rows are read only once the
        // first child exists.
        TestServer.await { list.childCount > 0 }
        return list
    }

    @Test
    fun anAlipayRechargeMakesAnOrderThatStaysUnpaid() {
        val (screen, token) = openCharge("13860000101")
        val list = tiers(screen)
        assertEquals(4, list.adapter!!.itemCount) // the 49998 tier is dropped
        assertEquals("¥ 6", list.getChildAt(0).findViewById<TextView>(R.id.tvMoney).text.toString())
        // The first package is 6 yuan for 60 diamonds, the same 10-per-yuan rate by which a typed
        // 50 yields 500 in the next test.
        assertEquals("60", list.getChildAt(0).findViewById<TextView>(R.id.tvZuanshi).text.toString())
        screen.findViewById<View>(R.id.llAlipay).performClick()
        list.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.tvPay).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "支付失败！" }
        val me = TestServer.call("userInfo", token = token)["data"].asJsonObject
        // The payment failed, so the balance stays 0 and the type-1 diamond log has no entry.
        assertEquals("0", me["xingzuan"].asString)
        assertEquals(0, TestServer.call("xingzuanLog", """{"type":"1"}""", token)["dataList"].asJsonArray.size())
    }

    @Test
    fun payingNeedsATierOrAnAmountAndATypedAmountShowsWhatItBuys() {
        val (screen, _) = openCharge("13860000102")
        tiers(screen)
        screen.findViewById<View>(R.id.tvPay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择充值套餐", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.etMoney).setText("50")
        val desc = screen.findViewById<TextView>(R.id.tvMoneyDesc)
        TestServer.await { desc.visibility == View.VISIBLE }
        assertEquals("可获得500星钻", desc.text.toString())
    }

    @Test
    fun clearingATypedAmountLeavesNothingToPay() {
        val (screen, _) = openCharge("13860000103")
        tiers(screen)
        val amount = screen.findViewById<EditText>(R.id.etMoney)
        amount.setText("50")
        // Clearing the field after typing checks that the earlier amount is not kept as something
        // to pay.
        amount.setText("")
        screen.findViewById<View>(R.id.tvPay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择充值套餐", ShadowToast.getTextOfLatestToast())
    }
}
