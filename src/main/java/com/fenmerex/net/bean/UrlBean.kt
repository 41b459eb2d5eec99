package com.fenmerex.net.bean

/**
 * The reply of a single-file upload: the stored file's address.
 */
class UrlBean : BaseResponse() {
    var url: String? = null
}
