/*
 * Retrofit response converter that decodes the whole body with one Gson TypeAdapter and closes the
 * body when done.
 */
package com.fenmerex.net.net

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads a response body with the given Gson adapter, as it is (no envelope unwrapping).
 */
class GsonResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // use closes the body whether decoding succeeds or throws.
        value.use {
            val jsonReader = gson.newJsonReader(it.charStream())
            val result = adapter.read(jsonReader)
            // A body with more after the first JSON value, e.g. `{"a":1}{"b":2}`, is rejected
            // instead of having its tail ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        }
    }
}
