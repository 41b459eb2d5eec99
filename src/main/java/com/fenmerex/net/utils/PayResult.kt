/*
 * Copies the three known keys out of a raw string map into read-only properties, and toString
 * joins them back into one line.
 */
package com.fenmerex.net.utils

/**
 * The result map of an Alipay payment: resultStatus ("9000" = paid), result and memo.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        // A null map leaves all three properties null, and keys other than these three are
        // skipped.
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
