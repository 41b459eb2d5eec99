/*
 * Adds nothing to BaseResponse; it only exposes the inherited fields.
 */
package com.fenmerex.net.bean

class CommonDataListBean2 : BaseResponse()
