/*
 * Adds debug actions to a MainActivity by filling a caller-supplied map from button labels to
 * lambdas, which run only when the caller invokes them. Most entries launch a coroutine on the
 * activity's lifecycleScope, call one fenmeRexApi endpoint with fixed arguments, and log the
 * result under the "MainTest" tag. The others toggle a chat-version flag, open TestActivity, throw
 * on purpose, or show a guard-expiry dialog.
 */
package com.fenmerex.net

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.activity.TestActivity
import com.fenmerex.net.bean.GuardNotify
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.net.api.AddGuardRequest
import com.fenmerex.net.net.api.ChatFrameWearRequest
import com.fenmerex.net.net.api.GetChatFrameWearRequest
import com.fenmerex.net.net.api.RoomGuardSwitchRequest
import com.fenmerex.net.net.api.UserIdRequest
import com.fenmerex.net.net.api.fenmeRexApi
import com.fenmerex.net.utils.XLog
import kotlinx.coroutines.launch

var isUpdateVap = false
fun MainActivity.test(map:MutableMap<String,Any>){
    // The label is picked once, while the map is filled, so after the toggle runs the key keeps
    // its old text until test is called again.
    map[if (RoomCommonDataManager.oldChatMessage) "打开新版聊天 " else "打开旧版聊天 "] = {
        RoomCommonDataManager.oldChatMessage = !RoomCommonDataManager.oldChatMessage
    }
    map["TestActivity"] = {
        startActivity(Intent(this, TestActivity::class.java))
    }
    // The literal has 6 characters, so an end index of 100 throws StringIndexOutOfBoundsException.
    map["crash"] = {
        "打开旧版聊天".substring(1,100)
    }
    map["test reduceBarrageNum"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.reduceBarrageNum()
            XLog.d("MainTest", "data $data")
        }
    }
    map["test guardExpireNotify"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.guardExpireNotify()
            XLog.d("MainTest", "data $data")
        }
        val guardNotify = GuardNotify().apply {
            content = "您的黄金守护有效期不足3天!北极星即将暗淡，快去延长有效期吧!"
            buttonText = "点亮北极星，续费守护"
            roomId = "89234829"
        }
        SPUtil.saveLong(application,"guard_notify",1L)
        showGuildNotifyDialog(guardNotify)
    }
    map["test setRoomGuardSwitch"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.setRoomGuardSwitch(RoomGuardSwitchRequest.open())
            XLog.d("MainTest", "data $data")
        }
    }
    map["test getRoomGuardSwitch"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.getRoomGuardSwitch()
            XLog.d("MainTest", "data $data")
        }
    }
    map["test getUserGuardList"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.getUserGuardList()
            XLog.d("MainTest", "data $data")
        }
    }
    // This entry and the next differ only in the first request argument, 1 or 2, and both use the
    // current anchorId.
    map["test addGuard 1"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.addGuard(AddGuardRequest(1,RoomCommonDataManager.anchorId))
            XLog.d("MainTest", "data $data")
        }
    }
    map["test addGuard 2"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.addGuard(AddGuardRequest(2,RoomCommonDataManager.anchorId))
            XLog.d("MainTest", "data $data")
        }
    }
    map["test userAnchorGuardList 2"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.userAnchorGuardList(UserIdRequest.other(RoomCommonDataManager.anchorId))
            XLog.d("MainTest", "data $data")
        }
    }
    map["test userChatFramePage"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.userChatFramePage(GetChatFrameWearRequest(0,1,10))
            XLog.d("MainTest", "data $data")
        }
    }
    map["test updateChatFrameWearState"] = {
        lifecycleScope.launch {
            val data = fenmeRexApi.updateChatFrameWearState(ChatFrameWearRequest("33c38370cc0e43b8a39e32666631ff4c",1))
            XLog.d("MainTest", "data $data")
        }
    }
}
