/*
 * Handles the reply to OtherViewModel's user-info request: when the parsed ResultBean and its data
 * are both non-null, stores that data through ConfigMgr.saveUserInfo.
 */
package com.fenmerex.net.viewmodel

import android.app.Application
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.fenmerex.net.manager.ConfigMgr
import okhttp3.Response

class UserInfoCallback(application: Application) : SpotsCallBack<ResultBean?>(application) {

    override fun onSuccess(response: Response, t: ResultBean?) {
        t?.apply {
            data?.apply {
				ConfigMgr.saveUserInfo(this)
			}
        }
    }

    override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {

    }
}
