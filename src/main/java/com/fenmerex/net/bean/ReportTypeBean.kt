package com.fenmerex.net.bean

/**
 * The report reasons offered on the report screen.
 */
class ReportTypeBean : BaseResponse() {
    var dataList: List<ReportType>? = null

    class ReportType {
        var id: String? = null
        var type: String? = null
    }
}
