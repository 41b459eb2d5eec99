package com.fenmerex.net.activity

import android.view.View
import android.view.ViewGroup
import com.dorrivik.baselibrary.utils.ToastUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.utils.AppUtil

class LiveRoomActivity : BaseSimpleActivity()  {

    var roomId: String? = null

    private var incomingType: Int = 0

    var currentUser: CommonResultBean? = null

    private val simpleMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvC2CCustomMessage(msgID: String?, sender: V2TIMUserInfo?, customData: ByteArray?) {
            val body = parseJsonMap(customData.bytes2String())
            val cmd = body?.get("cmd")?.toString()

            AppUtil.debug(tag, "im ---> 收到自定义消息 cmd: $cmd sender.userId:${sender?.userID}")

            when (cmd) {
                // isHangup makes this run once, so a repeated hangup message neither clicks hangup
                // again nor schedules a second finish.
                ImCmd.initiativeHangup -> {
                    val hex5Intent = hex5Intent.startLiving.incoming

                    if(!hex5Intent.isHangup){
                        hex5Intent.isHangup = true

                        rootBinding.callHangup.performClick()

                        showLoadingDialog()
                        // The loading dialog covers the 666 ms between the hangup click and
                        // closing the screen.
                        postDelayed(666) {
                            finish()
                            dismissLoadingDialog()
                        }
                    }
                }

                else -> {
                    handlerCallBack(cmd)
                }
            }
        }
    }

    private val groupListener = object : V2TIMGroupListener() {
        // 有新成员加入群
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            AppUtil.debug(tag, "onMemberEnter ---> groupID: $groupID")
            memberList?.forEach { m ->
                AppUtil.debug(tag, "m.userID:${m.userID}")
                // The current user's own entry gets no welcome animation; each other member gets
                // one.
                if(m.userID != userId) showWelcomeAnimation()
            }
        }

        override fun onGroupInfoChanged(groupID: String?, changeInfos: MutableList<V2TIMGroupChangeInfo>?) {
            AppUtil.debug(tag, "onGroupInfoChanged ---> ${groupID}")
            changeInfos?.forEach { v ->
                AppUtil.debug(tag, "v.type:${v.type} v.key:${v.key} v.value:${v.value}")
            }
        }
    }

    private var isFinish = false

    @Synchronized
    private fun imLogin(count: Int) {
        logRoom("imLogin")
        // A tag of true is set only by a successful login and stops further retries.
        if (rootBinding.root.tag == true || isFinish) return
        // Counts 0, 1 and 2 are tried, 900 ms apart; a fourth call closes the screen.
        if (count > 2) {
            finish()
            return
        }

        AppUtil.loginIm({ code, msg ->
            rootBinding.root.postDelayed({
                imLogin(count + 1)
            }, 900)
        }, {
            rootBinding.root.tag = true
        })
    }

    @Synchronized
    private fun joinGroup(count: Int = 0, id: String? = roomId) {
        // A retry scheduled for an earlier roomId stops here once roomId has changed.
        if (id != roomId) return
        if (isFinish) return
        if (count > 2)  {
            finish()
            return
        }

        imManager.joinGroup("cJ5GCKIM62CK", currentUser?.data?.nickname ?: "",
            object : V2TIMCallback {
                override fun onSuccess() {
                    AppUtil.debug(tag, "IM 加入世界群  ---> SUCCESS")
                    // Group and message listeners are registered only after this join succeeds.
                    addImMsgListener()
                }

                override fun onError(code: Int, desc: String?) {
                    AppUtil.debug(tag, "IM 加入世界群 ---> onError: $code $desc")
                    rootBinding.root.postDelayed({
                        joinGroup(count + 1)
                    }, 900)
                }
            })
    }

    @Synchronized
    private fun joinImGroup(count: Int = 0, id: String? = roomId) {
        if (id != roomId) return
        if (isFinish) return
        if (count > 2)  {
            finish()
            return
        }

        imManager.joinGroup(roomId, currentUser?.data?.nickname ?: "", object : V2TIMCallback {
            override fun onSuccess() {
                AppUtil.debug(tag, "IM LIVE joinGroup ---> SUCCESS groupId:$roomId")
                viewModel.groupIncoming(roomId, incomingType)
                // The root tag now holds the room id in place of the login flag.
                rootBinding.root.tag = roomId

                roomHealth()
            }

            override fun onError(code: Int, desc: String?) {
                AppUtil.debug(tag, "IM LIVE joinGroup ---> groupId:$roomId onError: $code $desc")
                // The toast shows only on the first failure, not on every retry.
                if (count == 0) ToastUtil.show("正在链接房间中，请稍候...")
                rootBinding.root.postDelayed({
                    // The original id is passed on, so the room check above can drop a stale
                    // retry.
                    joinImGroup(count + 1, id)
                }, 900)
            }
        })
    }

    private fun addImMsgListener() {
        imManager.addGroupListener(groupListener)
        imManager.addSimpleMsgListener(simpleMsgListener)
    }

    /**
     * Shows the first showNum children and hides the rest. With 5 children and showNum 2, indices
     * 0 and 1 are visible. Zero or less hides all.
     */
    private fun showChildNum(v: ViewGroup, showNum: Int) {
        for (i in 0 until v.childCount) {
            val childAt = v.getChildAt(i)
            childAt.visibility = if (i < showNum) View.VISIBLE else View.GONE
        }
    }
}
