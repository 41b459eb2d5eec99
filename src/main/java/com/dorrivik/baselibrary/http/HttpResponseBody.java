package com.dorrivik.baselibrary.http;

/**
 * HttpBuilder always reports failures with code -1 and a single message string.
 */
public interface HttpResponseBody {
    /**
     *
     * @param code 错误码
     * @param objects 错误信息
     */
    void onResponseFail(int code,Object... objects);

    /**
     *
     * @param object
     *  RETURN_TYPE_STREAM : object[0]:contentLength object[1]:inputStream
     *  RETURN_TYPE_STRING : object[0]:String
     *
     */
    void onResponseSuccess(Object ... object);

}
