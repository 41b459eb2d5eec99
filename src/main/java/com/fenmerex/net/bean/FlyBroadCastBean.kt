/*
 * Mutable broadcast fields, each starting as an empty string.
 */
package com.fenmerex.net.bean

class FlyBroadCastBean{
    var text:String=""
    var style:String=""
    var key:String=""
    var url:String=""

}
