package com.fenmerex.net.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fenmerex.net.manager.WechatLoginManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * The screen WeChat answers to (package + ".wxapi.WXEntryActivity"): its intent goes through
 * WechatLoginManager.api, the answer to WechatLoginManager.handleLoginResponse, and the screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent that is not WeChat's answer is dropped.
        if (!WechatLoginManager.api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!WechatLoginManager.api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        WechatLoginManager.handleLoginResponse(resp)
        finish()
    }
}
