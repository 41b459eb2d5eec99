/*
 * Checks that WrapperResponseBodyConverter unwraps the server's envelope: the inner converter
 * parses the JSON into BaseResponse<String>, a result of 200 gives back data, and other results,
 * or none, throw ServerException with result as code and resultNote, or "", as message.
 */
package com.fenmerex.net.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Converter

class WrapperResponseBodyConverterTest {
    private val gson = Gson()
    private val envelope = Converter<ResponseBody, BaseResponse<String>> {
        // The anonymous TypeToken subclass keeps the String type argument, so Gson builds a
        // BaseResponse<String>.
        gson.fromJson(it.string(), object : TypeToken<BaseResponse<String>>() {}.type)
    }
    private val converter = WrapperResponseBodyConverter(envelope)

    private fun body(json: String) = json.toResponseBody("application/json".toMediaType())

    private fun failure(json: String): ServerException {
        try {
            converter.convert(body(json))
        } catch (e: ServerException) {
            return e
        }
        fail("no ServerException for $json")
        // fail already throws; this unreachable throw only gives the function a Nothing-typed end,
        // so it needs no return value.
        throw AssertionError()
    }

    @Test
    fun okEnvelopeYieldsItsData() {
        assertEquals("room-7", converter.convert(body("""{"result":200,"data":"room-7"}""")))
    }

    @Test
    fun otherResultsThrowWithCodeAndNote() {
        val e = failure("""{"result":1001,"resultNote":"login expired","data":"x"}""")
        assertEquals(1001, e.code)
        assertEquals("login expired", e.message)
        val noNote = failure("""{"result":0}""")
        assertEquals(0, noNote.code)
        assertEquals("", noNote.message)
        assertEquals(null, failure("""{"data":"x"}""").code)
    }
}
