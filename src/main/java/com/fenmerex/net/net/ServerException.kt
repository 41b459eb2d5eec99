/*
 * Exception with a nullable code besides the message and optional cause.
 */
package com.fenmerex.net.net

class ServerException(var code: Int?, message: String, throwable: Throwable? = null)
    : Exception(message, throwable) {
    companion object {
        const val ERROR_CODE_NETWORK = Integer.MAX_VALUE - 1
    }


}
