/*
 * Extends BaseResponse with a MedalResultBean list, a worn-medal count and a user level.
 */
package com.fenmerex.net.bean

class MedalAllBean : BaseResponse(){
    var dataList: List<MedalResultBean>? = null
    var wearNum :String?=null //佩戴的勋章数量
    var userLevel: String? = null
}
