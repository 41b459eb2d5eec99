/*
 * Gathers static launch helpers, each of which builds an explicit Intent for one screen, attaches
 * that screen's extras and starts it. The main, login, login-code and improve-info helpers fall
 * back to BaseApp.instance when no context is given, and they add FLAG_ACTIVITY_NEW_TASK for a
 * null or Application context. The remaining helpers build the intent from the context exactly as
 * given. Two helpers also change shared state around the launch: startMainActivity finishes other
 * activities in AppUtil.activityList, and startLiveRoomActivity finishes earlier live rooms and
 * updates RoomCommonDataManager. startH5Activity hands WebFra and a Bundle to
 * ActivitySwitcher.startFragment instead of building an Intent.
 */
package com.fenmerex.net.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.MainActivity
import com.fenmerex.net.activity.FriendListActivity
import com.fenmerex.net.activity.HintActivity
import com.fenmerex.net.activity.HuatiDynamicActivity
import com.fenmerex.net.activity.ImproveInfoActivity
import com.fenmerex.net.activity.JoinActivity
import com.fenmerex.net.activity.LikeMsgActivity
import com.fenmerex.net.activity.LiveEndActivity
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.activity.LoginActivity
import com.fenmerex.net.activity.LoginCodeActivity
import com.fenmerex.net.activity.MoreHuaTiActivity
import com.fenmerex.net.activity.MsgListActivity
import com.fenmerex.net.activity.MusciActivity
import com.fenmerex.net.activity.PublicDyanimicActivity
import com.fenmerex.net.activity.PublicVideoActivity
import com.fenmerex.net.activity.QuestionListActivity
import com.fenmerex.net.activity.RankActivity
import com.fenmerex.net.activity.RecordActivity
import com.fenmerex.net.activity.ReportActivity
import com.fenmerex.net.activity.SearchActivity
import com.fenmerex.net.activity.SearchDtActivity
import com.fenmerex.net.activity.SelectAddressctivity
import com.fenmerex.net.activity.VideoActivity
import com.fenmerex.net.activity.ZhuboDataActivity
import com.fenmerex.net.activity.ZoomPicActivity
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.getTopActivity
import com.fenmerex.net.fragment.mine.WebFra
import com.fenmerex.net.manager.RoomCommonDataManager

/**
 * Holds no state of its own; every helper sits in the companion object, so callers use
 * JumpUtils.startXxx without creating an instance.
 */
class JumpUtils {

    companion object {

        /**
         * Starts MainActivity with a "type" extra, which is empty by default. It then finishes
         * each activity in AppUtil.activityList that is not a MainActivity and closes the
         * JVerification login page. From that list, only MainActivity instances survive the call.
         */
        fun startMainActivity(context: Context?, type: String = "") {
            val intent = Intent(context ?: BaseApp.instance, MainActivity::class.java)
            intent.putExtra("type", type)
            // An Application or fallback context has no task of its own, and Android requires
            // FLAG_ACTIVITY_NEW_TASK when an activity is started from outside an Activity.
            if (context == null || context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            (context ?: BaseApp.instance).startActivity(intent)
            // The finishing runs after startActivity, so the new MainActivity is already requested
            // before the other screens close.
            AppUtil.activityList.forEach {
                if (it !is MainActivity) {
                    it.finish()
                }
            }
            // Asks the JVerification SDK to dismiss its login authorization page, which is handled
            // apart from the activities in AppUtil.activityList.
            JVerificationInterface.dismissLoginAuthActivity()
        }

        /**
         * Opens LoginActivity with no extras, using the same null/Application fallback and
         * NEW_TASK rule as startMainActivity.
         */
        fun startLoginActivity(context: Context?) {
            val intent = Intent(context ?: BaseApp.instance, LoginActivity::class.java)
            if (context == null || context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            (context ?: BaseApp.instance).startActivity(intent)
        }

        /**
         * All three extras are always put, so the receiver sees "", "" and 0 rather than missing
         * keys when callers omit them.
         */
        fun startLoginCodeActivity(
            context: Context?,
            fromPage: String = "",
            openid: String = "",
            type: Int = 0
        ) {
            val intent = Intent(context ?: BaseApp.instance, LoginCodeActivity::class.java)
            intent.putExtra("fromPage", fromPage)
            intent.putExtra("openid", openid)
            intent.putExtra("type", type)
            if (context == null || context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // When the resolved context is an Activity, the screen is started for result with
            // request code 1001, so that Activity's onActivityResult gets the outcome. Any other
            // context gets a plain startActivity and no result.
            if ((context ?: BaseApp.instance) is Activity) {
                ((context ?: BaseApp.instance) as Activity).startActivityForResult(intent, 1001)
            } else {
                (context ?: BaseApp.instance).startActivity(intent)
            }
        }


        /**
         * Passes appToken, uid and rytoken under keys equal to their names; none of them is
         * checked for emptiness here.
         */
        fun startImproveInfoActivity(
            context: Context?,
            appToken: String,
            uid: String,
            rytoken: String
        ) {
            val intent = Intent(context ?: BaseApp.instance, ImproveInfoActivity::class.java)
            intent.putExtra("appToken", appToken)
            intent.putExtra("uid", uid)
            intent.putExtra("rytoken", rytoken)
            if (context == null || context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            (context ?: BaseApp.instance).startActivity(intent)
        }

        /**
         * Puts url, title and showTitle into a Bundle for WebFra; a null context makes the helper
         * return with nothing started.
         */
        fun startH5Activity(context: Context?, url: String = "", title: String = "") {
            val context = context ?: return
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            // showTitle follows the title: title "" gives false and title "Help" gives true, so
            // callers turn it off just by leaving title at its default.
            bundle.putBoolean("showTitle", title.isNotEmpty())
            ActivitySwitcher.startFragment(
                context, WebFra::class.java, bundle
            )
        }

        /**
         * A null context or an empty roomId returns early, so no activity is closed and
         * RoomCommonDataManager keeps its old roomId.
         */
        fun startLiveRoomActivity(
            context: Context?,
            roomId: String,
            incomingType: Int = IncomingType.hall,
            isOneSelfAnchor: Boolean = false
        ) {
            if (context == null || roomId.isEmpty()) {
                return
            }
            // Finishes any LiveRoomActivity already in AppUtil.activityList before the new one
            // starts, so switching rooms does not stack one room on top of another.
            AppUtil.activityList.forEach {
                if (it is LiveRoomActivity) {
                    it.finish()
                }
            }
            val intent = Intent(context, LiveRoomActivity::class.java)
            // RoomCommonDataManager is updated before startActivity, so its roomId and the effect
            // of reSortDataList(roomId) are in place before the new activity is created.
            RoomCommonDataManager.roomId = roomId
            RoomCommonDataManager.reSortDataList(roomId)
            intent.putExtra("roomId", roomId)
            intent.putExtra("isOneSelfAnchor", isOneSelfAnchor)
            // The entry type travels under the key "extra_type", unlike the other extras, which
            // use their parameter names.
            intent.putExtra("extra_type", incomingType)
            context.startActivity(intent)
        }


        /**
         * 入驻页面
         */

        fun startJoinActivity(context: Context?) {
            val intent = Intent(context, JoinActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 管理员页面
         */
        fun startHintActivity(context: Context?) {
            val intent = Intent(context, HintActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 主播下麦结束页
         */
        fun startLiveEndActivity(context: Context?, data: CommonResultBean.CommonResult?) {
            // The bean goes under "data" through the putExtra overload that matches its type, so
            // CommonResultBean.CommonResult has to be Parcelable or Serializable; a null bean is
            // stored as a null extra.
            val intent = Intent(context, LiveEndActivity::class.java)
            intent.putExtra("data", data)
            context?.startActivity(intent)
        }

        /**
         *选择街道
         */
        fun startSelectAddressctivity(context: Context?) {
            val intent = Intent(context, SelectAddressctivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 搜索主播
         */
        fun startSearchActivity(context: Context?) {
            val intent = Intent(context, SearchActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 搜索个人主页
         */
        fun startSearchDtActivity(context: Context?) {
            val intent = Intent(context, SearchDtActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 消息列表
         */
        fun startMsgListActivity(context: Context?, fromPage: String) {
            val intent = Intent(context, MsgListActivity::class.java)
            // fromPage is passed unchanged; startLikeMsgActivity uses the same "fromPage" key.
            intent.putExtra("fromPage", fromPage)
            context?.startActivity(intent)
        }

        /**
         * 举报/反馈
         */

        fun startReportActivity(context: Context?, userId: String, roomId: String = "") {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("userId", userId)
            // roomId defaults to "", so the extra is present even when the caller gives no room.
            intent.putExtra("roomId", roomId)
            context?.startActivity(intent)
        }

        /**
         * 朋友/粉丝/关注列表
         */
        fun startFriendListActivity(context: Context?) {
            val intent = Intent(context, FriendListActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 反馈列表
         */
        fun startQuestionListActivity(context: Context?) {
            val intent = Intent(context, QuestionListActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 我的主播
         */
        fun startZhuboDataActivity(context: Context?) {
            val intent = Intent(context, ZhuboDataActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 排行
         */
        fun startRankActivity(context: Context?) {
            val intent = Intent(context, RankActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 查看大图
         */
        fun startZoomPicActivity(
            context: Context? = getTopActivity(),
            imgUrl: ArrayList<String>,
            isLoca: Boolean = false,
            position: Int
        ) {
            // context defaults to getTopActivity(), which is evaluated on each call. Because
            // position comes after the defaulted parameters, a caller that skips context or isLoca
            // must pass imgUrl and position by name. imgUrl travels as a string ArrayList extra.
            val intent = Intent(context, ZoomPicActivity::class.java)
            intent.putStringArrayListExtra("imgUrl", imgUrl)
            intent.putExtra("isLoca", isLoca)
            intent.putExtra("position", position)
            context?.startActivity(intent)
        }

        /**
         * 点赞消息列表
         */
        fun startLikeMsgActivity(context: Context?, fromPage: String) {
            val intent = Intent(context, LikeMsgActivity::class.java)
            intent.putExtra("fromPage", fromPage)
            context?.startActivity(intent)
        }

        /**
         * 发布视频动态
         */
        fun startPublicVideoActivity(context: Context?, path: String?, musciUrl: String?) {
            val intent = Intent(context, PublicVideoActivity::class.java)
            // path and musciUrl may be null; in that case the extra is stored with a null String,
            // so getStringExtra returns null for it.
            intent.putExtra("path", path)
            intent.putExtra("musciUrl", musciUrl)
            context?.startActivity(intent)
        }

        /**
         * 更多话题
         */
        fun startMoreHuaTiActivity(context: Context?) {
            val intent = Intent(context, MoreHuaTiActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 发布图文动态
         */
        fun startPublicDyanimicActivity(context: Context?) {
            val intent = Intent(context, PublicDyanimicActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 播放
         */
        fun startVideoActivity(context: Context?, url: String,id:String) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }

        /**
         * 录像
         */
        fun startRecordActivity(context: Context?) {
            val intent = Intent(context, RecordActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 配乐行歌
         */
        fun startMusciActivity(context: Context?) {
            val intent = Intent(context, MusciActivity::class.java)
            context?.startActivity(intent)
        }

        /**
         * 发布话题动态
         */
        fun startHuatiDynamicActivity(context: Context?,cateId:String,cateName:String) {
            val intent = Intent(context, HuatiDynamicActivity::class.java)
            // cateId and cateName travel under keys equal to their parameter names.
            intent.putExtra("cateId", cateId)
            intent.putExtra("cateName", cateName)
            context?.startActivity(intent)
        }


    }


}
