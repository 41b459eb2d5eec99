/*
 * Exercises each guild screen against the test server. Helpers create a guild with the device
 * signed in as its leader, add members who apply and may be accepted, and give a member anchor a
 * 520 gift paid by a credited fan. open uses the main activity as a host, launches the screen
 * through ActivitySwitcher with string arguments and follows to the NaviActivity. The tests drive
 * its views, then compare them with server calls made with the leader's or another user's token.
 * The expected figures come from one 520 gift: 520 experience and turnover, and a 10% guild share
 * of 52.
 */
package com.fenmerex.net.fragment.gonghui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.dialog.BottomMenuFra
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.fragment.mine.UserPageFra
import com.fenmerex.net.fragment.mine.WebFra
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The guild screens. None has a caller in the code, so each is opened with
 * ActivitySwitcher.startFragment (NaviActivity), the launcher the app uses for its sibling screens, with the
 * arguments the screens read. The guild is made and joined through the server's createGonghui/joinGonghui
 * (declared in Url, no screen calls them); a member anchor's gift income is the guild's turnover.
 */
@RunWith(RobolectricTestRunner::class)
class GuildScreensTest {

    /**
     * The leader token authorises server calls made for the leader; leaderId is the target in the
     * admin-rule check.
     */
    private class Guild(val id: String, val leaderToken: String, val leaderId: String)

    /** Signs the leader in on this device and makes the guild. */
    private fun guild(phone: String, name: String): Guild {
        val me = TestServer.signIn(phone, "会长$name")
        /**
         * The guild id comes back in the data object of the createGonghui reply.
         */
        val g = TestServer.call("createGonghui", """{"name":"$name"}""", me["apptoken"].asString)["data"].asJsonObject
        return Guild(g["id"].asString, me["apptoken"].asString, me["id"].asString)
    }

    private fun idOf(token: String) = TestServer.call("userInfo", token = token)["data"].asJsonObject["id"].asString

    /** Another user who applies; if [accept], the leader accepts. Returns the user's token. */
    private fun member(g: Guild, phone: String, nick: String, accept: Boolean = true): String {
        // The member's token serves only for that member's server calls; the screens opened later
        // act for the leader signed in by guild.
        val token = TestServer.register(phone, nick)
        val apply = TestServer.call("joinGonghui", """{"ghId":"${g.id}","info":"想加入"}""", token)["data"].asJsonObject
        // The application id from joinGonghui is the sId the leader examines, and state "2" is the
        // value these tests use to accept.
        if (accept) TestServer.call("applyExamine", """{"sId":"${apply["id"].asString}","state":"2"}""", g.leaderToken)
        return token
    }

    /** A fan whose payment completed sends the anchor a 520 gift. */
    private fun gift(anchorToken: String, fanPhone: String) {
        val fan = TestServer.register(fanPhone, "送礼人")
        // The fan is credited 520 first so one gift with id 2 can be paid; the later checks read
        // its value as 520.
        TestServer.server.credit(idOf(fan), 520)
        // The roomId is the anchor's user id, which makes the anchor the gift's receiver.
        TestServer.call("sendGift", """{"giftId":"2","roomId":"${idOf(anchorToken)}","count":"1"}""", fan)
    }

    /**
     * Every argument goes into the bundle as a string, and the returned screen is the NaviActivity
     * that follow resolves from the started intent.
     */
    private fun open(fra: Class<out Fragment>, vararg args: Pair<String, String>): NaviActivity {
        val main = TestServer.startMain()
        val bundle = Bundle().apply { args.forEach { putString(it.first, it.second) } }
        ActivitySwitcher.startFragment(main, fra, bundle)
        return TestServer.follow(main) as NaviActivity
    }

    private fun list(screen: NaviActivity, count: Int = 1): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits on attached child views rather than the adapter count, so the rows are bound
        // before the caller reads them.
        TestServer.await { list.childCount >= count }
        return list
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun theGuildLevelShowsItsExperienceAndPrivileges() {
        val g = guild("13860000201", "星河")
        gift(member(g, "13860000202", "星河主播"), "13860000203")
        val screen = open(GhdjFra::class.java, "id" to g.id)
        val exp = screen.findViewById<TextView>(R.id.tvJingyan)
        // The one gift gives 520 experience; with a max of 1000 the bar stands at 520 of 1000.
        TestServer.await { exp.text.toString() == "520" }
        val bar = screen.findViewById<ProgressBar>(R.id.progress)
        assertEquals(1000, bar.max)
        assertEquals(520, bar.progress)
        val sm = screen.findViewById<TextView>(R.id.tvSm)
        TestServer.await { sm.text.isNotEmpty() }
        assertEquals("Lv1 公会：抽成10%，可容纳50名主播", sm.text.toString())
        screen.findViewById<View>(R.id.tvSjsm).performClick()
        // The upgrade-notes link starts a NaviActivity whose EXTRA_FRAGMENT names WebFra.
        assertEquals(WebFra::class.java.name, shadowOf(screen).nextStartedActivity.getStringExtra(NaviActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun aLiveGuildRoomIsListedAndOpens() {
        val g = guild("13860000211", "月光")
        val anchor = member(g, "13860000212", "月光主播")
        TestServer.call("addRoom", """{"title":"月光夜场","image":""}""", anchor)
        // A second member who never opened a room, so the single row shows that only live rooms
        // are listed.
        member(g, "13860000213", "没开播")
        val screen = open(GhRoomListFra::class.java, "id" to g.id)
        val rooms = list(screen)
        assertEquals(1, rooms.adapter!!.itemCount)
        assertEquals("月光夜场", text(rooms.getChildAt(0), R.id.tvName))
        rooms.getChildAt(0).performClick()
        val room = shadowOf(screen).nextStartedActivity
        assertEquals(LiveRoomActivity::class.java.name, room.component!!.className)
        assertEquals(idOf(anchor), room.getStringExtra("roomId"))
    }

    /**
     * The tall h1600dp screen lets all three member rows be laid out at once for getChildAt.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theLeaderMakesAMemberAnAdminAndRemovesAnother() {
        val g = guild("13860000221", "青松")
        member(g, "13860000222", "青松甲")
        member(g, "13860000223", "青松乙")
        val screen = open(GhUserListFra::class.java, "id" to g.id, "sf" to "1")
        val fra = screen.supportFragmentManager.fragments.single() as GhUserListFra
        val rows = list(screen, 3)
        // Rows come in the order leader, then the two members; a tvType that is not visible counts
        // as an empty tag.
        assertEquals(listOf("会长", "", ""), (0..2).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvType).let { t -> if (t.visibility == View.VISIBLE) t.text.toString() else "" } })
        fun menu(row: Int, item: String) {
            rows.getChildAt(row).findViewById<View>(R.id.ivMore).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The newest sheet is the last one in the child fragment manager, since earlier sheets
            // may still be listed there.
            val sheet = fra.childFragmentManager.fragments.filterIsInstance<BottomMenuFra>().last()
            val items = sheet.requireView().findViewById<RecyclerView>(R.id.rvItem)
            TestServer.await { items.childCount > 0 }
            (0 until items.childCount).map { items.getChildAt(it) }.first { text(it, R.id.tvName) == item }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        menu(0, "设为管理员") // his own row
        // The menu on the leader's own row ends in this refusal toast, not a role change.
        TestServer.await { ShadowToast.getTextOfLatestToast() == "会长不能设为管理员" }
        menu(1, "设为管理员")
        TestServer.await { text(rows.getChildAt(1), R.id.tvType) == "管理" && rows.getChildAt(1).findViewById<View>(R.id.tvType).visibility == View.VISIBLE }
        menu(2, "移出公会")
        // Removal waits for the confirm dialog's tvRight, and the row count drops to 2 only after
        // that tap.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        TestServer.await { rows.adapter!!.itemCount == 2 }
        val server = TestServer.call("ghUserList", """{"ghId":"${g.id}"}""", g.leaderToken)["dataList"].asJsonArray.map { it.asJsonObject["name"].asString to it.asJsonObject["type"].asString }
        // The server types are "1" for the leader and "2" for the member just made admin, and the
        // removed member no longer appears.
        assertEquals(listOf("会长青松" to "1", "青松甲" to "2"), server)
        rows.getChildAt(1).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(UserPageFra::class.java.name, page.getStringExtra(NaviActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun anAnnouncementIsPostedAndRead() {
        val g = guild("13860000231", "晨曦")
        val screen = open(PushGongGaoFra::class.java, "ghId" to g.id)
        // Submitting empty content is refused with a toast before anything is posted.
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast())
        // Ten characters of content make the counter read 10/30.
        screen.findViewById<EditText>(R.id.etContent).setText("本周六晚八点公会联欢")
        assertEquals("10/30", text(screen.window.decorView, R.id.tvNumHint))
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "发布成功！" }
        assertTrue(screen.isFinishing)

        // The one posted announcement is read back from ghGgList and turned into the DataListBean
        // that GGDetailFra takes as its serializable "bean" argument.
        val posted = TestServer.call("ghGgList", """{"ghId":"${g.id}"}""", g.leaderToken)["dataList"].asJsonArray.single()
        val bean = Gson().fromJson(posted, DataListBean::class.java)
        val main = TestServer.startMain()
        ActivitySwitcher.startFragment(main, GGDetailFra::class.java, Bundle().apply { putSerializable("bean", bean) })
        val detail = TestServer.follow(main) as NaviActivity
        assertEquals("本周六晚八点公会联欢", text(detail.window.decorView, R.id.tvContent))
        assertEquals("会长晨曦", text(detail.window.decorView, R.id.tvNickName))
        // The detail shows the poster's nickname and role, here the leader.
        assertEquals("会长", text(detail.window.decorView, R.id.tvSf))
    }

    @Test
    fun aJoinApplicationIsAccepted() {
        val g = guild("13860000241", "远山")
        // With accept = false the application stays pending, so the review list offers the 审核
        // action.
        member(g, "13860000242", "申请人", accept = false)
        val screen = open(RhsqFra::class.java, "id" to g.id)
        val row = list(screen).getChildAt(0)
        assertEquals("申请人", text(row, R.id.tvName))
        assertEquals("审核", text(row, R.id.tvDo))
        row.findViewById<View>(R.id.tvDo).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        // list is called again so the wait for bound rows repeats after the confirm, before the
        // row's action is read as 已通过.
        val rows = list(screen)
        TestServer.await { text(rows.getChildAt(0), R.id.tvDo) == "已通过" }
        val members = TestServer.call("ghUserList", """{"ghId":"${g.id}"}""", g.leaderToken)["dataList"].asJsonArray
        assertTrue(members.any { it.asJsonObject["name"].asString == "申请人" })
    }

    @Test
    fun aRoomsTurnoverDetailListsItsGiftsAndTheGuildsShare() {
        val g = guild("13860000251", "流水")
        val anchor = member(g, "13860000252", "流水主播")
        gift(anchor, "13860000253")
        val screen = open(RoomLsDetailFra::class.java, "zbId" to idOf(anchor), "ghId" to g.id)
        val row = list(screen).getChildAt(0)
        // The row shows the gift's 520 and the guild share of 52.0, which is 10% of 520 at the Lv1
        // rate.
        assertEquals("520", text(row, R.id.tvZuanshi))
        assertEquals("52.0", text(row, R.id.tvChou))
        val root = screen.window.decorView
        assertEquals("流水主播", text(root, R.id.tvName))
        assertEquals("流水", text(root, R.id.tvGhName))
        // The header totals cover the single gift, so total turnover is 520 and the total share is
        // 52.0.
        assertEquals("总礼物值流水：520", text(root, R.id.tvTotalZuan))
        assertEquals("总抽成：52.0", text(root, R.id.tvTotalChou))
    }

    @Test
    fun theOperationsHandbookListsItsChaptersAndOpensOne() {
        // Creating the guild signs the leader in on the device; YxscFra is opened with no
        // arguments.
        guild("13860000261", "手册")
        val screen = open(YxscFra::class.java)
        val rows = list(screen, 3)
        assertEquals("公会入驻须知", text(rows.getChildAt(0), R.id.tvTitle))
        rows.getChildAt(0).performClick()
        // The chapter starts a web screen whose title and url arrive in the EXTRA_ARGS bundle.
        val web = shadowOf(screen).nextStartedActivity.getBundleExtra(NaviActivity.EXTRA_ARGS)!!
        assertEquals("公会入驻须知", web.getString("title"))
        assertTrue(web.getString("url")!!.endsWith("agreement/guild"))
    }

    @Test
    fun theLeaderWithdrawsTheGuildsShare() {
        val g = guild("13860000271", "提现")
        gift(member(g, "13860000272", "提现主播"), "13860000273")
        val balance = TestServer.call("gonghuiInfo", """{"ghId":"${g.id}"}""", g.leaderToken)["data"].asJsonObject["money"].asString
        // The leader's balance is the guild's 10% share of the 520 gift.
        assertEquals("52", balance)
        val screen = open(GhTxFra::class.java, "money" to balance, "gId" to g.id)
        assertEquals("可提现 52", text(screen.window.decorView, R.id.tvBalance))
        val tiers = screen.findViewById<RecyclerView>(R.id.rvList)
        TestServer.await { tiers.childCount == 3 }
        tiers.getChildAt(1).performClick() // 100
        // The 100 tile exceeds the 52 balance, so the withdrawal is refused before the payee
        // fields are checked.
        screen.findViewById<View>(R.id.tvTx).performClick()
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the tiles are bound again
        tiers.getChildAt(0).performClick() // 10
        // The 10 tile fits the balance, so the empty payee name and account fields are what stop
        // this attempt.
        screen.findViewById<View>(R.id.tvTx).performClick()
        assertEquals("请完善支付宝信息", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.etAliName).setText("赵会长")
        screen.findViewById<EditText>(R.id.etAliNumber).setText("zhao@example.com")
        screen.findViewById<View>(R.id.tvTx).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "提交成功！" }
        // The balance drops by the withdrawn tile: 52 − 10 = 42.
        assertEquals("42", TestServer.call("gonghuiInfo", """{"ghId":"${g.id}"}""", g.leaderToken)["data"].asJsonObject["money"].asString)
    }

    @Test
    fun theServerRefusesWhatOnlyTheLeaderOrAdminsMayDo() {
        val g = guild("13860000281", "规则")
        val plain = member(g, "13860000282", "普通成员")
        val outsider = TestServer.register("13860000283", "外人")
        // Each refusal is read from resultNote: a plain member may not post, review applications,
        // set admins or withdraw.
        assertEquals("仅会长和管理可发布公告", TestServer.call("pushGg", """{"ghId":"${g.id}","info":"hi"}""", plain)["resultNote"].asString)
        assertEquals("仅会长和管理可审核", TestServer.call("ghApplyList", """{"ghId":"${g.id}"}""", plain)["resultNote"].asString)
        assertEquals("仅会长可设置管理员", TestServer.call("editGhUser", """{"ghId":"${g.id}","uid":"${g.leaderId}","type":"1"}""", plain)["resultNote"].asString)
        assertEquals("仅会长可提现", TestServer.call("huizhangTixian", """{"gId":"${g.id}","money":"1","type":"1","zfb":"a","zfbName":"b"}""", plain)["resultNote"].asString)
        // The leader is refused when the target user is not in the guild, a member cannot join
        // again, and ghId "0" names no guild.
        assertEquals("该用户不是公会成员", TestServer.call("editGhUser", """{"ghId":"${g.id}","uid":"${idOf(outsider)}","type":"3"}""", g.leaderToken)["resultNote"].asString)
        assertEquals("你已加入公会", TestServer.call("joinGonghui", """{"ghId":"${g.id}"}""", plain)["resultNote"].asString)
        assertEquals("公会不存在", TestServer.call("gonghuiInfo", """{"ghId":"0"}""", g.leaderToken)["resultNote"].asString)
    }
}
