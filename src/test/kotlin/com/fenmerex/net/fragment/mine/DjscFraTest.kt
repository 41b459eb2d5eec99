/*
 * Tests buying in the decoration shop through the server. openShop opens my decorations, taps its
 * shop entry and waits for three hot items and five categories, and openFirstHotItem opens the
 * first item's buy sheet and waits until the sheet shows the balance. Each test signs a user in
 * and usually credits diamonds first. It then taps a price package and the buy button and checks
 * the toast along with the balance and owned items the server reports. buy repeats that tap, wait
 * and buy sequence for the prop card, pretty number and shell gift lists, and one test recreates
 * the activity in the middle of a purchase.
 */
package com.fenmerex.net.fragment.mine

import com.fenmerex.net.fragment.mine.MineScreens.idle
import com.fenmerex.net.fragment.mine.MineScreens.row
import com.fenmerex.net.fragment.mine.MineScreens.opened
import com.fenmerex.net.fragment.mine.MineScreens.me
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.DialogFragment
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.dialog.DaoJuShowDialogFra

/**
 * The decoration shop, reached from my decorations (opened as my page's 个性装扮 entry opens it):
 * a hot vehicle bought with a price package; the balance goes down and the item is mine.
 */
@RunWith(RobolectricTestRunner::class)
class DjscFraTest {

    @Test
    fun buyingAHotVehicleChargesTheBalanceAndAddsItToMyDecorations() {
        val me = TestServer.signIn("13870000071", "买家")
        // With 1000 credited, the 700 asserted afterwards means the first package of this item
        // costs 300.
        TestServer.server.credit(me["id"].asString, 1000)
        val dialog = openFirstHotItem()
        row(dialog.requireView().findViewById(R.id.rvList), 0).performClick()
        dialog.requireView().findViewById<View>(R.id.tvBuy).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "购买成功" }
        val token = me["apptoken"].asString
        assertEquals("700", me(token)["xingzuan"].asString)
        val mine = TestServer.call("myZhuangban", """{"type":"1"}""", token)["dataList"].asJsonArray
        assertEquals("火焰跑车", mine[0].asJsonObject["title"].asString)
    }

    @Test
    fun noPackageChosenIsStoppedHereAndTooLittleBalanceIsRefused() {
        val me = TestServer.signIn("13870000072", "穷买家")
        val dialog = openFirstHotItem()
        dialog.requireView().findViewById<View>(R.id.tvBuy).performClick()
        // Idling lets the empty-selection toast appear; it comes straight from the tap, with no
        // server reply to await.
        idle()
        assertEquals("请选择要购买的套餐", ShadowToast.getTextOfLatestToast())
        row(dialog.requireView().findViewById(R.id.rvList), 0).performClick()
        dialog.requireView().findViewById<View>(R.id.tvBuy).performClick()
        // This user was never credited, so the server refuses the package and nothing is added to
        // type-1 decorations.
        TestServer.await { ShadowToast.getTextOfLatestToast() == "星钻不足，请充值" }
        assertEquals(0, TestServer.call("myZhuangban", """{"type":"1"}""", me["apptoken"].asString)["dataList"].asJsonArray.size())
    }

    @Test
    fun buyingAPropCardAPrettyNumberAndABeikeGiftFromTheirLists() {
        val me = TestServer.signIn("13870000073", "道具买家")
        val token = me["apptoken"].asString
        TestServer.server.credit(me["id"].asString, 2000)
        // The shells are needed for the gift at the end, which is paid in shells rather than
        // diamonds.
        TestServer.call("xingzuanDuiBeike", """{"xingzuan":"5"}""", token) // 1995 星钻, 50 贝壳
        val (shopHost, _) = openShop()

        shopHost.findViewById<View>(R.id.llDjk).performClick()
        val (cardsHost, cards) = opened<DjkListFra>(shopHost)
        TestServer.await { cards.list.size == 2 }
        buy(cards, row(cardsHost.findViewById(R.id.recyclerView), 0)) // 改名卡, 100
        // 1995 minus the card's 100 gives 1895.
        TestServer.await { me(token)["xingzuan"].asString == "1895" }

        shopHost.findViewById<View>(R.id.llLiangHao).performClick()
        val (numbersHost, numbers) = opened<LiangHaoListFra>(shopHost)
        TestServer.await { numbers.list.size == 3 }
        // The row is found by its number rather than by position, since the order of the three
        // numbers is not asserted.
        val index = numbers.list.indexOfFirst { it.no == "666666" }
        buy(numbers, row(numbersHost.findViewById(R.id.recyclerView), index)) // 999
        // 1895 minus 999 gives 896.
        TestServer.await { me(token)["xingzuan"].asString == "896" }
        assertEquals("666666", TestServer.call("myLianghao", "{}", token)["dataList"].asJsonArray[0].asJsonObject["no"].asString)

        shopHost.findViewById<View>(R.id.llBkzq).performClick()
        val (giftsHost, gifts) = opened<BkListFra>(shopHost)
        TestServer.await { gifts.list.size == 2 }
        buy(gifts, row(giftsHost.findViewById(R.id.recyclerView), 0)) // 贝壳玫瑰, 10 贝壳
        // 50 shells minus the gift's 10 leave 40; the diamond balance is not checked for this
        // purchase.
        TestServer.await { me(token)["beike"].asString == "40" }
    }

    @Test
    fun theItemSheetsChargeButtonOpensRecharge() {
        TestServer.signIn("13870000074", "充值买家")
        val dialog = openFirstHotItem()
        dialog.requireView().findViewById<View>(R.id.tvCharge).performClick()
        // The recharge screen is started from the sheet's activity, and once the looper idles the
        // sheet is expected to be gone.
        val (screen, _) = opened<ChargeFra>(dialog.requireActivity())
        TestServer.await { screen.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount > 0 }
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aBuySheetComesBackWithItsCardWhenTheScreenIsRecreatedAndStillBuys() {
        val me = TestServer.signIn("13870000075", "转屏买家")
        TestServer.server.credit(me["id"].asString, 1000)
        val (shopHost, _) = openShop()
        shopHost.findViewById<View>(R.id.llDjk).performClick()
        // The activity is built from the next started intent instead of through opened, so the
        // test holds the controller that recreate needs.
        val screen = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(shopHost).nextStartedActivity).setup()
        // Recreating the activity replaces its fragments with new instances, so cards and sheet
        // look them up on every call instead of keeping a reference.
        fun cards() = screen.get().supportFragmentManager.fragments.first { it is DjkListFra } as DjkListFra
        TestServer.await { cards().list.size == 2 }
        val price = cards().list[0].price!!.toInt()
        row(screen.get().findViewById(R.id.recyclerView), 0).performClick()
        idle()
        fun sheet() = cards().childFragmentManager.fragments.first { it is DialogFragment }.requireView()
        val name = sheet().findViewById<TextView>(R.id.tvName).text.toString()
        // After recreate, the restored sheet must show the same card name it showed before.
        screen.recreate()
        assertEquals(name, sheet().findViewById<TextView>(R.id.tvName).text.toString())
        // The restored sheet loads the balance again, so the buy tap waits until it is filled.
        TestServer.await { sheet().findViewById<TextView>(R.id.tvZuanshi).text.isNotEmpty() }
        sheet().findViewById<View>(R.id.tvBuy).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "购买成功" }
        assertEquals((1000 - price).toString(), me(me["apptoken"].asString)["xingzuan"].asString)
    }

    /** Taps a list row, waits for its buy sheet to show the balance, and buys. */
    private fun buy(list: Fragment, row: View) {
        // The sheet is a DialogFragment in the list fragment's child manager, and it is found only
        // after idling lets the tap's show transaction run.
        row.performClick()
        idle()
        val sheet = list.childFragmentManager.fragments.first { it is DialogFragment }
        // Waiting for the balance makes sure the sheet has loaded before the buy tap.
        TestServer.await { sheet.requireView().findViewById<TextView>(R.id.tvZuanshi).text.isNotEmpty() }
        sheet.requireView().findViewById<View>(R.id.tvBuy).performClick()
    }

    /**
     * Opens my decorations directly, as the mine page entry does, and then the shop from its
     * tvDjsc button; both lists must have loaded before any row is tapped.
     */
    private fun openShop(): Pair<NaviActivity, DjscFra> {
        val main = TestServer.startMain()
        ActivitySwitcher.startFragment(main, GxzbFra::class.java)
        val (gxzb, _) = opened<GxzbFra>(main)
        gxzb.findViewById<View>(R.id.tvDjsc).performClick()
        val (host, shop) = opened<DjscFra>(gxzb)
        TestServer.await { shop.list.size == 3 && shop.cateList.size == 5 }
        return host to shop
    }

    private fun openFirstHotItem(): DialogFragment {
        val (_, shop) = openShop()
        row(shop.requireView().findViewById(R.id.rvList), 0).performClick()
        idle()
        val dialog = shop.childFragmentManager.fragments.first { it is DaoJuShowDialogFra } as DialogFragment
        TestServer.await { dialog.requireView().findViewById<TextView>(R.id.tvZuanshi).text.isNotEmpty() }
        return dialog
    }
}
