/*
 * Unwraps a decoded BaseResponse: when isOk() is true the data field is returned, otherwise a
 * ServerException carries result and resultNote, with a null note turned into an empty string.
 */
package com.fenmerex.net.net

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

class WrapperResponseBodyConverter<T>(private val converter: Converter<ResponseBody, BaseResponse<T>>) :
    Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(responseBody: ResponseBody): T {
        val response = converter.convert(responseBody)
        if (response?.isOk() == true) {
            return response.data as T
        }
        throw ServerException(response!!.result, response.resultNote ?: "")
    }

}
