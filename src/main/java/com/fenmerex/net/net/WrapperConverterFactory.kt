/*
 * Chooses how Retrofit turns response bodies into objects. By default each body is read as a
 * BaseResponse envelope around the declared return type and then unwrapped. NoWrapJson methods are
 * decoded straight into the declared type instead. Request bodies always go through Gson's own
 * converter, and every path uses the one Gson given to the constructor.
 */
package com.fenmerex.net.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * gson包装工厂
 */
class WrapperConverterFactory(val gson: Gson) : Converter.Factory() {

    private val gsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Only the first NoWrapJson or WrapJson annotation found decides, because the loop returns
        // on it. WrapJson and having neither annotation both end in the envelope path.
        annotations.forEach {
            when (it.annotationClass) {
                NoWrapJson::class -> {
                    val typeToken: TypeToken<*> = TypeToken.get(type)
                    val adapter = gson.getAdapter(typeToken)
                    return GsonResponseBodyConverter(gson, adapter)
                }
                WrapJson::class -> {
                    return getWrapperResponseBodyConverter(type, annotations, retrofit)
                }
            }
        }
        return getWrapperResponseBodyConverter(type, annotations, retrofit)
    }

    private fun getWrapperResponseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): WrapperResponseBodyConverter<*> {
        // Builds BaseResponse<type> by hand, so a method declared to return User makes Gson parse
        // the body as BaseResponse<User>.
        val parameterizedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> {
                return arrayOf(type)
            }

            override fun getOwnerType(): Type? {
                return null
            }

            override fun getRawType(): Type {
                return BaseResponse::class.java
            }
        }
        //这里的标准体是由BaseResponse和本身的类型进行组合得到的
        val converter = gsonConverterFactory.responseBodyConverter(parameterizedType, annotations, retrofit) as Converter<ResponseBody,BaseResponse<Any>>
        return WrapperResponseBodyConverter(converter)

    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // The type must be non-null here; a null type throws NullPointerException before Gson is
        // asked.
        return gsonConverterFactory.requestBodyConverter(type!!, parameterAnnotations, methodAnnotations, retrofit)
    }

}
