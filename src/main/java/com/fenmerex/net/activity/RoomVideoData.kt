/*
 * Wraps one room's data bean as the item that RoomVideoHolder binds.
 */
package com.fenmerex.net.activity

import com.fenmerex.net.bean.CommonDataListBean

class RoomVideoData(val roomData: CommonDataListBean.CommonBean)
