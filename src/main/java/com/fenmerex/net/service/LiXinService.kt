/*
 * Subclasses JPush's JCommonService and adds no behaviour of its own, so the library's service
 * runs unchanged.
 */
package com.fenmerex.net.service

import cn.jpush.android.service.JCommonService

class LiXinService : JCommonService()
