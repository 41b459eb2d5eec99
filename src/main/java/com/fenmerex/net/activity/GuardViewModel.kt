/*
 * Builds the guard list by requesting the current user's profile and returning its guardList. It
 * returns an empty list when the response, its data or the list is null.
 */
package com.fenmerex.net.activity

import com.fenmerex.net.base.v2.BaseListViewModel
import com.fenmerex.net.bean.Guard
import com.fenmerex.net.bean.NewUserInfo
import com.fenmerex.net.net.BaseResponse
import com.fenmerex.net.net.api.UserIdRequest
import com.fenmerex.net.net.api.fenmeRexApi

class GuardViewModel : BaseListViewModel() {
  override suspend fun loadData(exception: (Exception) -> Unit): List<*> {
    return (fenmeRexApi.userInfo(
      UserIdRequest.mySelf(),
    ) as BaseResponse<NewUserInfo?>?)?.data?.guardList ?: emptyList<Guard>()
  }
}
