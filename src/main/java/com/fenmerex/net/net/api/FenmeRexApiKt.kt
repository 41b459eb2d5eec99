/*
 * Builds a fresh FenmeRexApi proxy from HttpHelp's Retrofit on every access.
 */
package com.fenmerex.net.net.api

import com.fenmerex.net.net.HttpHelp
import com.fenmerex.net.utils.Constant

val fenmeRexApi: FenmeRexApi
    get() = HttpHelp.getServiceRetrofit(Constant.baseUrl).create(FenmeRexApi::class.java)
