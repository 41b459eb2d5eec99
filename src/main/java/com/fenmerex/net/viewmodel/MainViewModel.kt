/*
 * Fetches two pieces of screen data into LiveData: userInfo passes HttpMgr.getUserInfo one
 * callback that sets userLiveData to null and one that stores the result, while
 * loadGuardExpireNotify runs guardExpireNotify through loadResult and posts its data to
 * loadGuardLiveData.
 */
package com.fenmerex.net.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.OkGo
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.bean.GuardNotify
import com.fenmerex.net.http.HttpMgr
import com.fenmerex.net.net.api.fenmeRexApi

class MainViewModel : BaseViewModel() {

    val userLiveData by lazy { MutableLiveData<CommonResultBean?>() }
    fun userInfo() {
        HttpMgr.getUserInfo({ userLiveData.value = null }, { userLiveData.value = it })
    }

    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
    }

    val loadGuardLiveData = MutableLiveData<GuardNotify>()

    fun loadGuardExpireNotify() {
        loadResult({
            fenmeRexApi.guardExpireNotify()
        }).onSuccess {
            // postValue accepts updates from any thread; a missing data is posted as null.
            loadGuardLiveData.postValue(it?.data)
            log("loadGuardExpireNotify:" + it?.data)
        }.onFailure {
            log("loadGuardExpireNotify:" + it)
        }
    }
}
