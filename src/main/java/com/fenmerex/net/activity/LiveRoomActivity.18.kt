package com.fenmerex.net.activity

import androidx.lifecycle.lifecycleScope
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.view.TagMessageLayout
import kotlinx.coroutines.launch

class LiveRoomActivity : BaseSimpleActivity() {

    var currentUser: CommonResultBean? = null


    /**
     * Each key is the label of a debug entry and each value is its action. Entries are put after
     * super, so a label already used by super is replaced here.
     */
    override fun registerDebugMethod(map: MutableMap<String, Any>) {
        super.registerDebugMethod(map)
        // Sample level-up payload shared by the three level animation entries
        val levelStr = "{\n    \"level\": 12,\n    \"nickname\": \"测试用户一\",\n    \"levelName\": \"富4\",\n    \"levelAnim\": \"https://cdn.example/file/1737819190546.zip\",\n    \"levelIcon\": \"https://cdn.example/file/1733417420320.png\"\n}"
        map["升级等级动画 1 "] = DebugLevelAnim1(levelStr,this)
        map["升级等级动画 2 "] = DebugLevelAnim2(levelStr,this)
        map["升级等级动画 3 "] = DebugLevelAnim3(levelStr,this)
        map["测试消息 1"] = {
            lifecycleScope.launch {
                // Inside launch, `this` is the CoroutineScope, so the activity is passed
                // explicitly. The job belongs to lifecycleScope and is cancelled when the activity
                // is destroyed.
                DebugEntryMessage("{\n    \"data\": {\"contents\":[{\"content\":\"测试用户二\",\"scheme\":\"fenmerex://com.fenmerex.net?type\\u003duserInfo\\u0026uid\\u003d1000000001\",\"styleKey\":\"default_text_style\",\"type\":\"text\"},{\"content\":\"https://cdn.example/file/1733417466825.png\",\"styleKey\":\"caifu_level_icon_style\",\"type\":\"image\"},{\"contents\":[{\"content\":\"https://cdn.example/file/1738160235755.png\",\"styleKey\":\"default_image_style\",\"type\":\"image\"},{\"content\":\"https://cdn.example/file/1734254163170.png\",\"styleKey\":\"default_image_style\",\"type\":\"image\"},{\"content\":\"https://cdn.example/file/1734254219299.png\",\"styleKey\":\"default_image_style\",\"type\":\"image\"}],\"type\":\"array\"},{\"content\":\"开着\",\"type\":\"text\"},{\"content\":\"https://cdn.example/file/1734262116114.png\",\"styleKey\":\"default_image_style\",\"type\":\"image\"},{\"content\":\"通过 \",\"styleKey\":\"entryMethodStyle\",\"type\":\"text\"},{\"content\":\"大厅推荐\",\"styleKey\":\"entryMethodStyle\",\"type\":\"text\"},{\"content\":\" 来了\",\"styleKey\":\"default_text_style\",\"type\":\"text\"}],\"count\":0,\"events\":[{\"resourceUrl\":\"https://cdn.example/file/1735819890062.zip\",\"type\":\"video\"}],\"ggCount\":0,\"groupId\":\"88477368\",\"isFollow\":0,\"msgCount\":0,\"muteUser\":false,\"no\":0,\"nowDays\":0,\"pkState\":\"0\",\"showArea\":{\"App\":1,\"BroadcastTool\":1},\"showMsgType\":6,\"subscribeNum\":\"\",\"tplId\":\"EntryMessageTemplate\"},\n    \"type\": \"1005\"\n}", this@LiveRoomActivity)
            }
        }
        map["测试消息 2"] = {
            lifecycleScope.launch {
                DebugSpeechMessage("{\n    \"data\": {\n        \"contents\": [\n            {\n                \"content\": \"https://cdn.example/file/1734166732890.jpeg\",\n                \"scheme\": \"fenmerex://com.fenmerex.net?type\\u003duserInfo\\u0026uid\\u003d1000000002\",\n                \"styleKey\": \"liveRoomAvatarStyle\",\n                \"type\": \"image\"\n            },\n            {\n                \"content\": \"测试用户三\",\n                \"scheme\": \"fenmerex://com.fenmerex.net?type\\u003duserInfo\\u0026uid\\u003d1000000002\",\n                \"styleKey\": \"nicknameStyle\",\n                \"type\": \"text\"\n            },\n            {\n                \"content\": \"https://cdn.example/file/1733417517331.png\",\n                \"styleKey\": \"caifu_level_icon_style\",\n                \"type\": \"image\"\n            },\n            {\n                \"content\": \"https://cdn.example/file/1734450849033.png\",\n                \"styleKey\": \"default_icon_style\",\n                \"type\": \"image\"\n            },\n            {\n                \"content\": \" 111111111111111111111111111111111111111111111111111111111111\",\n                \"styleKey\": \"default_text_style\",\n                \"type\": \"text\"\n            }\n        ],\n        \"count\": 0,\n        \"events\": [\n\n        ],\n        \"extra\": \"{\\\"androidChatFrameIcon\\\":\\\"https://cdn.example/file/1737284317504.png\\\",\\\"iosChatFrameIcon\\\":\\\"https://cdn.example/file/1737284317504.png\\\",\\\"inWearAvatarFrameIcon\\\":\\\"https://cdn.example/file/1736855436990.png\\\",\\\"webChatFrameIcon\\\":\\\"https://cdn.example/file/1737284317504.png\\\"}\",\n        \"ggCount\": 0,\n        \"groupId\": \"83985957\",\n        \"isFollow\": 0,\n        \"msgCount\": 0,\n        \"muteUser\": false,\n        \"no\": 0,\n        \"nowDays\": 0,\n        \"pkState\": \"0\",\n        \"showArea\": {\n            \"App\": 1,\n            \"BroadcastTool\": 1\n        },\n        \"showMsgType\": 6,\n        \"subscribeNum\": \"\",\n        \"tplId\": \"LiveRoomSpeechMessageTemplate\"\n    },\n    \"type\": \"1005\"\n}", this@LiveRoomActivity)
            }
        }
        map["测试消息 3"] = {
            handleMsg("{\"data\":{\"groupId\":\"83852478\",\"showArea\":{\"App\":1,\"BroadcastTool\":1},\"tplId\":\"LiveRoomSpeechMessageTemplate\",\"events\":[],\"extra\":\"{}\",\"contents\":[{\"content\":\"https://cdn.example/file/1738390087230.jpeg\",\"scheme\":\"fenmerex://com.fenmerex.net?type=userInfo&uid=1000000003\",\"styleKey\":\"liveRoomAvatarStyle\",\"type\":\"image\"},{\"content\":\"测试用户四\",\"scheme\":\"fenmerex://com.fenmerex.net?type=userInfo&uid=1000000003\",\"styleKey\":\"nicknameStyle\",\"type\":\"text\"},{\"content\":\"https://cdn.example/file/1733417361499.png\",\"styleKey\":\"caifu_level_icon_style\",\"type\":\"image\"},{\"content\":\" 我知道你的\",\"styleKey\":\"default_text_style\",\"type\":\"text\"}]},\"type\":\"1005\"}")
        }
        // Flips a flag held on TagMessageLayout's companion, so it applies to every instance.
        // notifyDataSetChanged rebinds rows already shown so they pick up the new value.
        map["MsgDebug"] = {
            TagMessageLayout.isDebug = !TagMessageLayout.isDebug
            getMAdapter().notifyDataSetChanged()
        }
        // The text is built each time the entry runs. If currentUser or its data is null, the
        // template inserts the literal "null" before the suffix.
        map["danmu"] = {
            val text = "${currentUser?.data?.realNickName}测试弹幕1111111111111111111111"
            var index = 0
            lifecycleScope.launch {
                // index is 0 at this point, since nothing in this action changes it before the
                // call.
                DebugDanmu(index,this@LiveRoomActivity, text)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_live_room

    override fun transparentStatus(): Boolean {
        return true
    }

    companion object {
        /**
         * Companion vars are process-wide. They are shared by all instances and keep their value
         * after this activity is destroyed.
         */
        var isZhenDong = true
        var isReceivePKLianMai = true
    }

    override fun showOrHideTitleLayout(): Boolean = false
}
