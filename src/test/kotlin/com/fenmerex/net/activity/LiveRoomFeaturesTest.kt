/*
 * Drives the live room screen end to end under Robolectric against TestServer. Each test registers
 * or signs in users and uses server calls or IM group messages to set up a room state: gifts, red
 * packets, PKs, co-host links or guards. It then opens LiveRoomActivity through JumpUtils, taps
 * views and waits on TestServer.await until the screen reflects that state. The helpers share one
 * piece of state, myToken, which enter, ownRoom and one test set and which token and me read, so
 * those reads must come after the current user is signed in. openScreen starts the main screen,
 * builds the room from the intent the launcher fired and returns it only once room data and both
 * rank pages are there. Dialogs are reached through ShadowDialog.getLatestDialog, or by fragment
 * tag through awaitDialogFragment.
 */
package com.fenmerex.net.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.R
import com.fenmerex.net.fragment.mine.ChargeFra
import com.fenmerex.net.utils.Url
import com.dorrivik.baselibrary.widget.MyWebView
import com.fenmerex.net.TestServer
import com.fenmerex.net.utils.JumpUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.fenmerex.net.ext.AppInitializer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The live room's features, each run in a room opened with the app's own launcher. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomFeaturesTest {

    /** androidx.startup keeps its components for the JVM: the app's AppInitializer runs once, for the first test's app only. */
    @Before
    fun startupForThisApp() = TestServer.freshProcess()

    @Test
    fun contributionRankAndAnchorDayRankListWhoGave() {
        // The helper puts two of gift 2, worth 1040 together, on the anchor's ranks from the fan,
        // so that fan should head the contribution list.
        val anchor = liveWithAGift("13840000011", "榜单主播", "13840000012", "大粉丝")
        val room = enter("13840000013", "榜单观众", anchor.room)
        val flipper = room.findViewById<ViewFlipper>(R.id.viewFlRank)
        // Child 0 of the rank flipper opens the contribution rank dialog and child 1 the day rank;
        // openScreen waits until both children exist.
        flipper.getChildAt(0).performClick()
        val gx = awaitDialogFragment(room, "LiveGXRankHolder")
        TestServer.await(30) { texts(gx.requireView()).contains("大粉丝") }
        // 1040 is two gifts of 520 each, the same value liveEndSummaryShowsWhenTheAnchorStops gets
        // from a single gift 2.
        assertTrue(texts(gx.requireView()).contains("1040"))
        // The contribution dialog is dismissed before the next click, so no other rank dialog is
        // open when the day rank is looked up.
        gx.dismiss()
        flipper.getChildAt(1).performClick()
        val day = awaitDialogFragment(room, "LiveDayRankHolder")
        // The day rank lists anchors, so the anchor's own row carries its meili and its idNo,
        // which is matched against the id userInfo gives for the anchor's token.
        val top = todayListing(day, "榜单主播").first { it.nickName == "榜单主播" }
        assertEquals("1040", top.meili)
        assertEquals(id(anchor.token), top.idNo)
    }

    @Test
    fun theRankDialogsComeBackForTheSameRoomWhenTheRoomIsRecreated() {
        val anchor = liveWithAGift("13840000401", "转屏主播", "13840000402", "转屏粉丝")
        // Signs in directly rather than through enter, because this test needs the
        // ActivityController from openScreen in order to recreate the activity.
        myToken = TestServer.signIn("13840000403", "转屏观众")["apptoken"].asString
        val screen = openScreen(anchor.room, false)
        // the room's settings turn the month rank off
        val monthOff = """{"type":"17","data":{"settings":[{"settingKey":"month_bang_show_switch","settingValue":0}]}}"""
        // Sent as if from the anchor into the room's own group, so the room handles it like any
        // settings message from that group.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupMessageFrom(id(anchor.token), anchor.room, monthOff, null)
        // The click waits for monthBangVolumeLd to read 0, so the dialog opened next is built with
        // the month rank already off.
        TestServer.await(30) { screen.get().viewModel.monthBangVolumeLd.value == 0 }
        screen.get().findViewById<ViewFlipper>(R.id.viewFlRank).getChildAt(0).performClick()
        awaitDialogFragment(screen.get(), "LiveGXRankHolder")
        // recreate tears the activity down and builds it again, as a rotation would; the dialog
        // fragment must come back under the same tag in the new activity.
        screen.recreate()
        val gx = awaitDialogFragment(screen.get(), "LiveGXRankHolder")
        TestServer.await(30) { texts(gx.requireView()).contains("转屏粉丝") }
        // Three tabs are expected with the month rank off, so this checks that the restored dialog
        // still honours the setting.
        assertEquals(3, gx.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.indicator).tabCount)
        gx.dismiss()
        // Lets the dismissal finish on the main looper before the day rank is opened, so the two
        // dialogs don't overlap.
        idle(5)
        screen.get().findViewById<ViewFlipper>(R.id.viewFlRank).getChildAt(1).performClick()
        awaitDialogFragment(screen.get(), "LiveDayRankHolder")
        screen.recreate()
        // todayListing waits for the anchor's row, which proves the recreated day rank loaded data
        // for the same room.
        todayListing(awaitDialogFragment(screen.get(), "LiveDayRankHolder"), "转屏主播")
    }

    @Test
    fun aRedEnvelopeNoticeAndABigWinBannerFromTheRoomsGroupAreShown() {
        val anchor = goLive("13840000411", "播报主播")
        val room = enter("13840000412", "播报观众", anchor.room)
        val im = com.tencent.imsdk.v2.V2TIMManager.getInstance()
        // The four data fields land in the four tvyouxindesc views in order: username, gameName,
        // xingzuan, giftName.
        val win = """{"type":"45","data":{"username":"幸运观众","gameName":"幸运转盘","xingzuan":"5000","giftName":"火箭"}}"""
        im.sendGroupMessageFrom(id(anchor.token), anchor.room, win, null)
        TestServer.await(30) { room.findViewById<TextView>(R.id.tvyouxindesc1).text.toString() == "幸运观众" }
        assertEquals("幸运转盘", room.findViewById<TextView>(R.id.tvyouxindesc2).text.toString())
        assertEquals("5000", room.findViewById<TextView>(R.id.tvyouxindesc3).text.toString())
        assertEquals("火箭", room.findViewById<TextView>(R.id.tvyouxindesc4).text.toString())
        // A type 24 message naming the anchor should add a chat row that reads the nickname
        // followed by 发红包了.
        im.sendGroupMessageFrom(id(anchor.token), anchor.room, """{"type":"24","data":{"nickname":"播报主播"}}""", null)
        val rows = room.itemRoomVideoBinding!!.recyclerView
        // Only shown rows count: takeIf isShown drops hidden or recycled row views whose
        // tvUserName may still hold old text.
        TestServer.await(30) { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.tvUserName)?.takeIf { it.isShown }?.text.toString() == "播报主播 发红包了" } }
    }

    @Test
    fun redPacketIsOpenedAndGrabbed() {
        val anchor = goLive("13840000021", "红包主播")
        // 100 is credited first so the anchor can fund a packet of count 100 split into num 2
        // parts; the grab later yields 50, one half.
        TestServer.server.credit(id(anchor.token), 100)
        TestServer.call("sendPacket", """{"roomId":"${anchor.room}","count":"100","num":"2"}""", anchor.token)
        val room = enter("13840000022", "抢红包的人", anchor.room)
        val redIcon = room.findViewById<View>(R.id.getRedPackage)
        // The red packet icon shows only once the room knows of the pending packet, so the test
        // waits for it before clicking.
        TestServer.await(30) { redIcon.visibility == View.VISIBLE }
        redIcon.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val send = sheet.findViewById<TextView>(R.id.tvSend)
        // The sheet's button reading 抢红包 means the packet has loaded and can be grabbed.
        TestServer.await(30) { send.text == "抢红包" }
        send.performClick()
        // The grab replaces the sheet with a result dialog, which is found by waiting until the
        // latest dialog is a different one.
        TestServer.await(30) { ShadowDialog.getLatestDialog() != sheet }
        assertEquals("获得星钻：50", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConins).text.toString())
        assertEquals("50", me()["xingzuan"].asString)
        // After this viewer's grab the icon must hide, even though the packet was split into two
        // parts.
        TestServer.await(30) { redIcon.visibility == View.GONE }
    }

    @Test
    fun randomPkMatchesTwoAnchors() {
        val other = goLive("13840000031", "对手主播")
        // ownRoom makes this device's user the anchor and starts the stream, so the PK button acts
        // for this room.
        val room = ownRoom("13840000032", "发起主播")
        room.findViewById<View>(R.id.pkLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // the anchor's own PK rank: a newcomer's
        assertEquals("青铜", dialog.findViewById<TextView>(R.id.tvLevel).text.toString())
        assertEquals("排位积分: 0", dialog.findViewById<TextView>(R.id.tvResultPkLeftIntegral).text.toString())
        val button = dialog.findViewById<TextView>(R.id.tvSwitchPk)
        // Starts random matching; the label turning into 取消匹配 shows that the request is pending.
        button.performClick()
        TestServer.await(30) { button.text == "取消匹配" }
        // The other anchor's apply completes the match; pkState 3 in its answer and mPkStatus 2 in
        // this room both mark a running PK.
        val answer = TestServer.call("match/apply", """{"roomId":"${other.room}"}""", other.token)
        assertEquals("3", answer["data"].asJsonObject["pkState"].asString)
        TestServer.await(30) { room.mPkStatus == "2" }
        assertEquals("对手主播", room.findViewById<TextView>(R.id.tvOtherName).text.toString())
        // both tiers on the VS intro and on the bar
        assertEquals(listOf("青铜", "青铜", "青铜", "青铜"), listOf(R.id.tvPreLeftDan, R.id.tvPreRightDan, R.id.tvRealLeftDan, R.id.tvRealRightDan)
            .map { room.findViewById<TextView>(it).text.toString() })
        // a fan's gift during the PK puts them on this side's PK rank
        val fan = TestServer.register("13840000033", "PK助攻")
        // Ten credited and two of gift 1 sent put 2 on this room's red side and leave the blue
        // side at 0.
        TestServer.server.credit(id(fan), 10)
        // The room id is read from the activity's liveInfo, since ownRoom created the room but
        // returns only the activity.
        TestServer.call("sendGift", """{"roomId":"${idOfRoom(room)}","giftId":"1","count":"2"}""", fan)
        TestServer.await(30) { room.findViewById<TextView>(R.id.tvRedPro).text.toString() == "2" }
        assertEquals("0", room.findViewById<TextView>(R.id.tvBluePro).text.toString())
        // pkLeftUsers opens the list of this side's PK supporters, where the fan must appear.
        room.findViewById<View>(R.id.pkLeftUsers).performClick()
        val rank = ShadowDialog.getLatestDialog()
        TestServer.await(30) { texts(rank.window!!.decorView).contains("PK助攻") }
        // during the PK the PK dialog's button ends it
        Thread.sleep(650) // the button takes one tap per 600 ms
        room.findViewById<View>(R.id.pkLayout).performClick()
        val end = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSwitchPk)
        assertEquals("结束PK", end.text.toString())
        // Ending the PK moves mPkStatus to 4, the state whose result views the following
        // assertions read.
        end.performClick()
        // the result, then both rooms leave the PK: one video again, no PK bar, and a new PK can be asked for
        TestServer.await(30) { room.mPkStatus == "4" }
        assertEquals(View.GONE, room.findViewById<View>(R.id.clPkProgress).visibility)
        assertEquals(View.GONE, room.itemRoomVideoBinding!!.otherVideoViewLayout.visibility)
        // the winner gained 10 排位积分, not yet a star; the loser had none to lose
        assertEquals(listOf("排位积分不变", "掉级至青铜 0颗星", "获得 10排位积分", "获得 0排位积分"),
            listOf(R.id.tvPKCurResult, R.id.tvPKRightResult, R.id.tvResultPkLeftIntegral, R.id.tvResultPkRightIntegral).map { room.findViewById<TextView>(it).text.toString() })
        // The same 600 ms tap guard applies before the PK button is used again.
        Thread.sleep(650)
        room.findViewById<View>(R.id.pkLayout).performClick()
        val again = ShadowDialog.getLatestDialog()
        assertEquals("发起随机PK", again.findViewById<TextView>(R.id.tvSwitchPk).text.toString())
        // Asked to end a PK now, the server answers 当前没有PK to the opponent too, so neither side is
        // still in one.
        assertEquals("当前没有PK", TestServer.call("overPk", "{}", other.token)["resultNote"].asString)
        // a second PK starts from the new ranks: a second win brings the first star
        again.findViewById<View>(R.id.tvSwitchPk).performClick()
        TestServer.await(30) { again.findViewById<TextView>(R.id.tvSwitchPk).text == "取消匹配" }
        TestServer.call("match/apply", "{}", other.token)
        TestServer.await(30) { room.mPkStatus == "2" }
        // One gift 1 gives this side 1 against 0, a second win for it.
        TestServer.call("sendGift", """{"roomId":"${idOfRoom(room)}","giftId":"1","count":"1"}""", fan)
        TestServer.call("overPk", "{}", other.token)
        // After the second win this side reads 升级至青铜 1颗星 while the loser stays at 青铜 0颗星.
        TestServer.await(30) { room.findViewById<TextView>(R.id.tvPKCurResult).text == "升级至青铜 1颗星" }
        assertEquals("掉级至青铜 0颗星", room.findViewById<TextView>(R.id.tvPKRightResult).text.toString())
    }

    @Test
    fun aRoomEnteredDuringItsPkShowsItThroughToTheResult() {
        val anchor = goLive("13840000035", "PK中主播")
        val other = goLive("13840000036", "PK对面主播")
        // Both anchors apply for matching before any viewer is in, so the PK is already running
        // when the room opens.
        TestServer.call("match/apply", "{}", anchor.token)
        TestServer.call("match/apply", "{}", other.token)
        val fan = TestServer.register("13840000037", "早到的粉丝")
        TestServer.server.credit(id(fan), 10)
        // Three of gift 1 on the anchor's side and one on the other's give the scores 3 and 1 that
        // the bar must show on entry.
        TestServer.call("sendGift", """{"roomId":"${anchor.room}","giftId":"1","count":"3"}""", fan)
        TestServer.call("sendGift", """{"roomId":"${other.room}","giftId":"1","count":"1"}""", fan)
        // The sign-in comes before entering so that LiveRoomActivityTest.enter opens the room as
        // this new viewer.
        TestServer.signIn("13840000038", "后来的观众")
        val room = LiveRoomActivityTest.enter(anchor.room)
        // both halves, the bar with the scores so far, the opponent and both tiers
        assertEquals("2", room.mPkStatus)
        assertEquals(View.VISIBLE, room.itemRoomVideoBinding!!.otherVideoViewLayout.visibility)
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.clPkProgress).visibility)
        assertEquals(listOf("3", "1", "PK对面主播", "青铜", "青铜"), listOf(R.id.tvRedPro, R.id.tvBluePro, R.id.tvOtherName, R.id.tvRealLeftDan, R.id.tvRealRightDan)
            .map { room.findViewById<TextView>(it).text.toString() })
        // The anchor ends the PK through the server; the viewer's room must follow to state 4 and
        // hide the bar.
        TestServer.call("overPk", "{}", anchor.token)
        TestServer.await(30) { room.mPkStatus == "4" }
        assertEquals("排位积分不变", room.findViewById<TextView>(R.id.tvPKCurResult).text.toString())
        assertEquals(View.GONE, room.findViewById<View>(R.id.clPkProgress).visibility)
    }

    @Test
    fun pkInvitationFromTheSearchReachesTheOtherAnchor() {
        val other = goLive("13840000041", "被邀主播")
        val third = goLive("13840000043", "第三主播")
        val room = ownRoom("13840000042", "邀请主播")
        room.findViewById<View>(R.id.pkLayout).performClick()
        // The VS button in the PK dialog leads to the anchor search screen, which
        // TestServer.follow picks up.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivPkVs).performClick()
        val search = TestServer.follow(room) as SearchAuthorActivity
        val edit = search.findViewById<TextView>(R.id.edtSearch)
        edit.text = "被邀"
        // Firing the field's editor action, as the keyboard's action key would, runs the search
        // for the typed part of the nickname.
        edit.onEditorAction(3)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await(30) { list.childCount > 0 }
        // Tapping the first result sends the invitation and closes the search screen; the 发起成功
        // toast shows the server accepted it.
        list.getChildAt(0).performClick()
        TestServer.await(30) { search.isFinishing }
        assertEquals("发起成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // the invited anchor now has an invitation pending: nobody else can invite them
        val busy = TestServer.call("faqiPk", """{"roomId":"${third.room}","dRoomId":"${other.room}"}""", third.token)
        assertEquals("对方正在PK中", busy["resultNote"].asString)
    }

    @Test
    fun pkInvitationIsAcceptedInTheRoom() {
        val other = goLive("13840000044", "来邀主播")
        val room = ownRoom("13840000045", "应邀主播")
        // The invitation is sent through the server with this room as dRoomId, so the dialog must
        // come from the room's own message handling.
        TestServer.call("faqiPk", """{"roomId":"${other.room}","dRoomId":"${idOfRoom(room)}"}""", other.token)
        // getLatestDialog may be null or some other dialog until the invitation arrives, hence the
        // null-safe chain and the title check.
        TestServer.await(30) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text == "PK邀请" }
        val invite = ShadowDialog.getLatestDialog()
        assertEquals("来邀主播", invite.findViewById<TextView>(R.id.tvUserName).text.toString())
        // Agreeing starts the PK, confirmed by mPkStatus 2 and by the opponent's name on the PK
        // bar.
        invite.findViewById<View>(R.id.tvAgree).performClick()
        TestServer.await(30) { room.mPkStatus == "2" }
        assertEquals("来邀主播", room.findViewById<TextView>(R.id.tvOtherName).text.toString())
    }

    @Test
    fun coHostInvitationIsAcceptedInTheRoom() {
        val other = goLive("13840000051", "连线主播")
        val room = ownRoom("13840000052", "接受连线")
        // Same shape as the PK invitation, but sent through faqiLianmai and titled 连线邀请.
        TestServer.call("faqiLianmai", """{"roomId":"${other.room}","dRoomId":"${idOfRoom(room)}"}""", other.token)
        TestServer.await(30) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text == "连线邀请" }
        val invite = ShadowDialog.getLatestDialog()
        assertEquals("连线主播", invite.findViewById<TextView>(R.id.tvUserName).text.toString())
        invite.findViewById<View>(R.id.tvAgree).performClick()
        // The co-host link shows as the second video layout becoming visible.
        TestServer.await(30) { room.otherVideoViewLayout?.visibility == View.VISIBLE }
        // the other anchor ends the link: both rooms are told (IM type 22) and the small window goes
        assertEquals("0", TestServer.call("overLianmai", """{"roomId":"${other.room}"}""", other.token)["result"].asString)
        TestServer.await(30) { room.otherVideoViewLayout?.visibility != View.VISIBLE }
    }

    @Test
    fun closingShowsOtherLiveRoomsAndOpensOne() {
        val first = goLive("13840000061", "当前主播")
        goLive("13840000062", "推荐主播")
        val room = enter("13840000063", "关房观众", first.room)
        // A viewer closing the room first gets a sheet of other rooms instead of leaving at once.
        room.findViewById<View>(R.id.closeIcon).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(com.calnorel.fb_effect.R.id.recyclerView)
        // Room titles are the nickname plus 的直播, as goLive names them, so the recommended room
        // must be listed and the current one must not.
        TestServer.await(30) { texts(list).contains("推荐主播 的直播") }
        assertTrue(!texts(list).contains("当前主播 的直播"))
        // leaving instead: the sheet's exit button closes the room
        sheet.findViewById<View>(R.id.tvExit).performClick()
        TestServer.await(30) { room.isFinishing }
    }

    @Test
    fun moreMenuTogglesGiftEffectsAndTheGuardDanmakuSwitch() {
        val anchor = goLive("13840000071", "菜单主播")
        val room = enter("13840000072", "菜单观众", anchor.room)
        room.findViewById<View>(R.id.moreLayout).performClick()
        // itemLayout6 turns gift effects off; the choice is kept both on the activity and in
        // SPUtil under isPlayGift.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.itemLayout6).performClick()
        assertEquals(false, room.isPlayGift)
        // The default of true passed to getBoolean means that reading false proves the value was
        // written.
        assertEquals(false, com.dorrivik.baselibrary.utils.SPUtil.getBoolean("isPlayGift", true))
        room.findViewById<View>(R.id.moreLayout).performClick()
        val menu = ShadowDialog.getLatestDialog()
        val guard = menu.findViewById<View>(R.id.itemLayoutGuardSwitch)
        // The guard switch is clicked only after 30 idle rounds, so the menu's pending main-looper
        // work runs first.
        idle(30)
        guard.performClick()
        val anchorId = id(anchor.token)
        // Polls the server's getRoomGuardSwitch for this anchor until it reads 1; the menu item
        // must then show as selected.
        TestServer.await(30) { TestServer.call("getRoomGuardSwitch", """{"anchorId":"$anchorId"}""", token())["data"]?.asInt == 1 }
        assertTrue(guard.isSelected)
    }

    @Test
    fun moreMenuOpensTheMallRechargeShareGuardAndPkRankPages() {
        val anchor = goLive("13840000075", "入口主播")
        val room = enter("13840000076", "入口观众", anchor.room)
        // Each pair maps a menu item to the url its page must open with; null marks the recharge
        // item, which is checked by its fragment class ChargeFra instead.
        for ((item, page) in listOf(R.id.itemLayout3 to Url.pointsMall, R.id.itemLayout4 to null, R.id.itemLayout8 to Url.shareUrl)) {
            Thread.sleep(650) // the button takes one tap in 600 ms
            room.findViewById<View>(R.id.moreLayout).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
            // Each item starts a NaviActivity that must hold exactly one fragment, as single
            // enforces; it is finished before the next item is tried.
            val host = TestServer.follow(room) as NaviActivity
            val screen = host.supportFragmentManager.fragments.single()
            if (page == null) assertEquals(ChargeFra::class.java, screen.javaClass)
            else assertEquals(page, screen.requireArguments().getString("url"))
            host.finish()
        }
        // 开通守护 opens its page inside the menu, for this room's anchor
        Thread.sleep(650)
        room.findViewById<View>(R.id.moreLayout).performClick()
        val menu = ShadowDialog.getLatestDialog()
        menu.findViewById<View>(R.id.itemLayout1).performClick()
        // The guard page loads in the menu's MyWebView, and the shadow of its inner web view
        // records the last url loaded.
        val web = shadowOf(menu.findViewById<MyWebView>(R.id.webView).webView)
        TestServer.await(30) { web.lastLoadedUrl != null }
        // The url carries this room's anchor as anchorId, here the id userInfo returns for the
        // anchor's token.
        assertEquals(Url.guardOpen + "?anchorId=" + id(anchor.token), web.lastLoadedUrl)
        // the anchor's menu has the PK rank page instead
        val own = ownRoom("13840000077", "榜单入口主播")
        own.findViewById<View>(R.id.moreLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llRankingList).performClick()
        val rank = shadowOf(ShadowDialog.getLatestDialog().findViewById<MyWebView>(R.id.webView).webView)
        TestServer.await(30) { rank.lastLoadedUrl != null }
        assertEquals(Url.pkRankList, rank.lastLoadedUrl)
    }

    @Test
    fun giftRecordsOfTheRoomListTheGiftsSent() {
        val anchor = goLive("13840000081", "记录主播")
        val fan = TestServer.register("13840000082", "送礼人")
        TestServer.server.credit(id(fan), 10)
        // Three of gift 1 are sent before the viewer enters, so the records page has to list them
        // from the server.
        TestServer.call("sendGift", """{"roomId":"${anchor.room}","giftId":"1","count":"3"}""", fan)
        val room = enter("13840000083", "记录观众", anchor.room)
        room.findViewById<View>(R.id.moreLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.itemLayoutGiftRecord).performClick()
        // itemLayoutGiftRecord launches GiftRecordActivity, which is taken from the room through
        // follow.
        val records = TestServer.follow(room) as GiftRecordActivity
        TestServer.await(30) { texts(records.window.decorView).contains("送礼人") }
        // The row shows the gift title with a price of 3, and the count as 数量+3.
        assertTrue(texts(records.window.decorView).contains("玫瑰 | 价格3"))
        assertTrue(texts(records.window.decorView).contains("数量+3"))
    }

    @Test
    fun gamesOfTheRoomListTheShownOnes() {
        val anchor = goLive("13840000091", "游戏主播")
        val room = enter("13840000092", "玩游戏的人", anchor.room)
        room.findViewById<View>(R.id.gameLayout).performClick()
        // Waits both for a showing dialog and for 捕鱼达人 in it, because getLatestDialog can be null
        // or an older dialog early on.
        TestServer.await(30) { ShadowDialog.getLatestDialog()?.isShowing == true && texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("捕鱼达人") }
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.contains("赛车"))
        assertTrue(!shown.contains("骰子"))
    }

    @Test
    fun blindBoxGiftShowsItsPrizes() {
        val anchor = goLive("13840000101", "盲盒主播")
        val room = enter("13840000102", "开盲盒的人", anchor.room)
        // 200 is credited to the viewer, and the two boxes leave 0, so the send uses up the whole
        // balance.
        TestServer.server.credit(id(token()), 200)
        // The gift callback is given the room, so it is called only once the room's liveInfo data
        // has loaded.
        TestServer.await(30) { room.liveInfo?.data != null }
        // Calls the send path directly with gift id 4 and count 2, rather than picking the gift in
        // the gift panel.
        LiveGiftSendCallback(room).sendSingUserGift(com.fenmerex.net.bean.CommonDataListBean.CommonBean().apply { id = "4" }, "2")
        val box = awaitDialogFragment(room, "MangHeGongXi")
        // One prize line ending in *1 per box opened, so two lines for a count of 2.
        TestServer.await(30) { texts(box.requireView()).count { it.endsWith("*1") } == 2 }
        val total = box.requireView().findViewById<TextView>(R.id.tvJiaZhi)
        assertTrue(total.text.toString(), total.text.startsWith("价值"))
        assertEquals("0", me()["xingzuan"].asString)
    }

    @Test
    fun roomChatPanelListsConversationsAndOpensOne() {
        val anchor = goLive("13840000111", "私信主播")
        val friendToken = TestServer.register("13840000112", "私信朋友")
        val room = enter("13840000113", "收私信的人", anchor.room)
        // The friend's C2C message to this viewer goes through the IM manager before the panel
        // opens, and the looper is then idled so it lands.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendC2CMessageFrom(id(friendToken), id(myToken), "直播间见", null)
        idle(10)
        room.findViewById<View>(R.id.msgLayout).performClick()
        val panel = awaitDialogFragment(room, "LiveChatHolder") as com.fenmerex.net.holder.LiveChatHolder
        TestServer.await(30) { texts(panel.requireView()).contains("直播间见") }
        // Depth-first search for the TextView that holds the message text, returning null when no
        // view holds it.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "直播间见") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(panel.requireView())!!
        // The matching text sits inside its row; walking up the parents finds the first ancestor
        // with a click listener, the conversation row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Opening the conversation shows chatView with the message inside it.
        TestServer.await(30) { panel.chatView?.visibility == View.VISIBLE && texts(panel.chatView!!).contains("直播间见") }
    }

    @Test
    fun liveEndSummaryShowsWhenTheAnchorStops() {
        val anchor = goLive("13840000121", "下播主播")
        val fan = TestServer.register("13840000122", "最后的礼物")
        // 520 credited and one gift 2 sent, so the summary should show 1 and 520钻石.
        TestServer.server.credit(id(fan), 520)
        TestServer.call("sendGift", """{"roomId":"${anchor.room}","giftId":"2","count":"1"}""", fan)
        val room = enter("13840000123", "看到最后的人", anchor.room)
        // The anchor's own token and roleType 1 on room/disconnect end the broadcast.
        TestServer.call("room/disconnect", """{"roomId":"${anchor.room}","roleType":"1"}""", anchor.token)
        // Advances the main looper's clock by 11 seconds so that delayed tasks posted after the
        // disconnect run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        TestServer.await(30) { room.isFinishing }
        // The finishing room hands over to LiveEndActivity, whose summary shows the anchor's name,
        // the count and the diamonds.
        val end = TestServer.follow(room) as LiveEndActivity
        assertEquals("下播主播", end.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("1", end.findViewById<TextView>(R.id.tvCount).text.toString())
        assertEquals("520钻石", end.findViewById<TextView>(R.id.tvDiamond).text.toString())
    }

    @Test
    fun giftEffectQueuePlaysTheNextAfterThePlayerFinishes() {
        val anchor = goLive("13840000131", "特效主播")
        val room = enter("13840000132", "看特效的人", anchor.room)
        val vap = room.findViewById<com.fenmerex.net.view.RoomVapView>(R.id.roomVapView)
        // Two temp files with some text written into them give each event an existing path for its
        // vap key.
        val files = (1..2).map { java.io.File.createTempFile("gift$it", ".mp4").apply { writeText("vap") } }
        files.forEach {
            // Each RoomVapEvent posted on the default EventBus goes into the queue of the room's
            // RoomVapView.
            org.greenrobot.eventbus.EventBus.getDefault().post(com.fenmerex.net.event.RoomVapEvent(0, org.json.JSONObject().put("vap", it.path).put("playIndex", 1)))
        }
        // both are queued, only the first one plays
        assertEquals(2, vap.size)
        assertEquals(1, vap.childCount)
        val first = vap.getChildAt(0)
        // Runs main looper tasks one at a time, so the check comes right after the first effect
        // ends and before the second can also end.
        while (vap.size == 2) shadowOf(Looper.getMainLooper()).runOneTask()
        // the player stand-in reported the first finished: it is gone and the second plays
        assertEquals(1, vap.size)
        assertTrue(vap.childCount == 1 && vap.getChildAt(0) !== first)
        // The second effect then ends too, emptying both the queue and the view.
        TestServer.await(30) { vap.size == 0 }
        assertEquals(0, vap.childCount)
    }

    // ---------------------------------------------------------------- helpers

    private class Live(val token: String, val room: String)

    /**
     * Token of this device's current user, empty until enter, ownRoom or the recreate test sets
     * it; token and me read it.
     */
    private var myToken = ""

    private fun token() = myToken

    /**
     * The current user's userInfo data, used to read balances such as xingzuan after a send.
     */
    private fun me(): JsonObject = TestServer.call("userInfo", token = myToken)["data"].asJsonObject

    /**
     * Looks up a user's id from their token, with one userInfo call per use.
     */
    private fun id(token: String) = TestServer.call("userInfo", token = token)["data"].asJsonObject["id"].asString

    /**
     * Throws a NullPointerException if the room's data has not loaded yet.
     */
    private fun idOfRoom(room: LiveRoomActivity) = room.liveInfo!!.data!!.roomId!!

    /** Another user goes live: their own room, as addRoom answers it. */
    private fun goLive(phone: String, nickname: String): Live {
        val token = TestServer.register(phone, nickname)
        // The room id comes from the data object of the addRoom answer.
        val room = TestServer.call("addRoom", """{"title":"$nickname 的直播"}""", token)["data"].asJsonObject["roomId"].asString
        return Live(token, room)
    }

    /** Another user goes live and a fan gives two of gift 2 there (1040 to the ranks). */
    private fun liveWithAGift(anchorPhone: String, anchorName: String, fanPhone: String, fanName: String): Live {
        val anchor = goLive(anchorPhone, anchorName)
        val fan = TestServer.register(fanPhone, fanName)
        // 2000 credited covers the two gift 2s at 520 each, 1040 in all.
        TestServer.server.credit(id(fan), 2000)
        TestServer.call("sendGift", """{"roomId":"${anchor.room}","giftId":"2","count":"2"}""", fan)
        return anchor
    }

    /** The day rank's 今日 page, once it lists [name]. */
    private fun todayListing(day: DialogFragment, name: String): List<com.fenmerex.net.bean.CommonDataListBean.CommonBean> {
        // Switches the pager to page 1, the 今日 page, before looking for its child fragment.
        day.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpagerMission).currentItem = 1
        // The today page is the child fragment whose type argument is 2.
        val today = day.childFragmentManager.fragments.first { it.arguments?.getString("type") == "2" }
        // Reads rows from the adapter's data rather than from views, so rows not laid out still
        // count; the list is empty while the page has no view or adapter.
        fun rows() = (today.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)
            ?.data?.map { it as com.fenmerex.net.bean.CommonDataListBean.CommonBean } ?: emptyList()
        TestServer.await(30) { rows().any { it.nickName == name } }
        return rows()
    }

    /** This device's user enters [roomId] through the app's launcher, as a viewer. */
    private fun enter(phone: String, nickname: String, roomId: String): LiveRoomActivity {
        // Sets myToken so that later me and token calls act for this viewer.
        myToken = TestServer.signIn(phone, nickname)["apptoken"].asString
        return open(roomId, false)
    }

    /** This device's user goes live and opens their own room, then starts the stream. */
    private fun ownRoom(phone: String, nickname: String): LiveRoomActivity {
        val me = TestServer.signIn(phone, nickname)
        myToken = me["apptoken"].asString
        // A room titled 我的直播 is created for this user and then opened with this user as its
        // anchor.
        val roomId = TestServer.call("addRoom", """{"title":"我的直播"}""", myToken)["data"].asJsonObject["roomId"].asString
        val room = open(roomId, true)
        // The start button begins the stream, and 30 idle rounds let the room settle before it is
        // returned.
        room.findViewById<View>(R.id.ivStartLiveStreaming).performClick()
        idle(30)
        return room
    }


    /**
     * Waits until the fragment with that tag exists and has a view, then idles 20 rounds so its
     * content is bound before it is returned.
     */
    private fun awaitDialogFragment(room: LiveRoomActivity, tag: String): DialogFragment {
        TestServer.await(30) { (room.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        idle(20)
        return room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * Gathers the text of every visible TextView under a view, depth first; an invisible view
     * drops its whole subtree, and views that are neither text nor group add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** Opens a room with the app's launcher from the main screen and waits for its data and rank pages. */
        fun open(roomId: String, own: Boolean): LiveRoomActivity = openScreen(roomId, own).get()

        /** As [open], keeping the screen's controller, which can recreate it as a rotation does. */
        fun openScreen(roomId: String, own: Boolean): ActivityController<LiveRoomActivity> {
            // The launcher needs a host activity to start the room from, here TestServer's main
            // screen.
            val host = TestServer.startMain()
            JumpUtils.startLiveRoomActivity(host, roomId, isOneSelfAnchor = own)
            // The intent JumpUtils fired is taken from the host's started activities and used to
            // build the room, so the room gets the launcher's extras.
            val screen = Robolectric.buildActivity(LiveRoomActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            val room = screen.get()
            // Returns only once the room data has loaded and the rank flipper holds both its
            // pages, which the rank tests click by index.
            TestServer.await(30) { room.liveInfo?.data != null && room.findViewById<ViewFlipper>(R.id.viewFlRank).childCount == 2 }
            idle(30)
            return screen
        }

        /**
         * Each round drains the main looper, then sleeps 10 ms so work off the main thread can
         * post back before the next round; n rounds take at least n × 10 ms.
         */
        fun idle(times: Int) = repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
