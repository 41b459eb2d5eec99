/*
 * Extends BaseResponse with two mutable nullable fields: a string list and erroToaastInfo.
 */
package com.fenmerex.net.bean

class UrlsBean : BaseResponse(){
    var urls :List<String>?=null
    var erroToaastInfo :String?=null
}
