package com.fenmerex.net.bean

/**
 * The app-update check reply.
 */
class VersionBean : BaseResponse() {
    var data: Version? = null

    /** The newest release: notes (context), type "1" = forced, versionName and the apk url. */
    class Version {
        var context: String? = null
        var type: String? = null
        var versionName: String? = null
        var url: String? = null
    }
}
