/*
 * Collects HTTP request settings through chained setters, each returning the same builder, and
 * sends one request when build or syncbuild is called. build creates a fresh OkHttp client from
 * the three timeouts and turns url, request type, body type and parameters into a Request. It then
 * either enqueues that request or executes it on the calling thread, as isAsyncRequest decides.
 * Results reach the caller through HttpResponseBody, either as a content length plus byte stream
 * or as the whole body as a string, chosen by returnType; failures arrive through onResponseFail
 * with code -1. syncbuild ignores the type, body and parameter settings and returns the raw
 * Response of a GET.
 */
package com.dorrivik.baselibrary.http;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpBuilder {

    public final static String REQUEST_TYPE_GET="REQUEST_TYPE_GET";
    public final static String REQUEST_TYPE_POST="REQUEST_TYPE_POST";
    public final static String RETURN_TYPE_STREAM="RETURN_TYPE_STREAM";
    public final static String RETURN_TYPE_STRING="RETURN_TYPE_STRING";
    public final static String REQUEST_BODY_FORM="REQUEST_BODY_FORM";
    public final static String REQUEST_BODY_JSON="REQUEST_BODY_JSON";

    /**
     * Picks the branch in build: true enqueues the call and reports on an OkHttp worker thread,
     * false blocks the thread that calls build until the response arrives.
     */
    private boolean isAsyncRequest=true;
    /**
     * Timeouts are in seconds; 0 means build leaves that timeout unset, so the client keeps its
     * own default.
     */
    private int connectTimeout=5;
    private int readTimeout=5;
    private int writeTimeout=5;
    private String url="";
    private String returnType=RETURN_TYPE_STRING;
    private String requestType=REQUEST_TYPE_GET;
    /**
     * Only read for POST requests. The form encoding casts every key and value to String, while
     * the JSON encoding casts only the keys.
     */
    private Map<Object, Object> requestParams=new HashMap<>();
    /**
     * Consulted only when requestType is REQUEST_TYPE_POST, to choose between a form-encoded and a
     * JSON body.
     */
    private String requestBodyType=HttpBuilder.REQUEST_BODY_JSON;
    private boolean ifAddLocationAndSession=false;

    public HttpBuilder() {

    }

    /**
     * @param requestBodyType HttpBuilder.REQUEST_BODY_FORM || HttpBuilder.REQUEST_BODY_JSON
     * @return
     */
    public HttpBuilder setRequestBodyType(String requestBodyType) {
        this.requestBodyType=requestBodyType;
        return this;
    }

    public HttpBuilder setIfAddLocationAndSession(boolean ifAddLocationAndSession) {
        this.ifAddLocationAndSession=ifAddLocationAndSession;
        return this;
    }

    /**
     *
     * @param returnType HttpBuilder.RETURN_TYPE_STREAM || HttpBuilder.RETURN_TYPE_STRING
     * @return
     */
    public HttpBuilder setReturnType(String returnType) {
        this.returnType=returnType;
        return this;
    }

    /**
     *
     * @param requestType HttpBuilder.REQUEST_TYPE_GET || HttpBuilder.REQUEST_TYPE_POST
     * @return
     */
    public HttpBuilder setRequestType(String requestType) {
        this.requestType=requestType;
        return this;
    }

    /**
     *
     * @param requestParams  http post请求传递的参数对子
     * @return
     */
    public HttpBuilder setRequestParams(Map<Object, Object> requestParams) {
        this.requestParams=requestParams;
        return this;
    }

    /**
     * 是否是异步请求
     * @param isAsyncRequest
     * @return
     */
    public HttpBuilder setAsyncRequest(boolean isAsyncRequest) {
        this.isAsyncRequest=isAsyncRequest;
        return this;
    }

    /**
     *
     * @param connectTimeout >0 seconds
     * @return
     */
    public HttpBuilder setConnectTimeout(int connectTimeout) {
        this.connectTimeout=connectTimeout;
        return this;
    }

    /**
     *
     * @param readTimeout   > 0 seconds
     * @return
     */
    public HttpBuilder setReadTimeout(int readTimeout) {
        this.readTimeout=readTimeout;
        return this;
    }

    /**
     *
     * @param writeTimeout  > 0 seconds
     * @return
     */
    public HttpBuilder setWriteTimeout(int writeTimeout) {
        this.writeTimeout=writeTimeout;
        return this;
    }

    /**
     *
     * @param url   请求地址
     * @return
     */
    public HttpBuilder setUrl(String url) {
        this.url=url;
        return this;
    }

    /**
     *
     * @param responseBody  回调函数
     */
    public void build(final HttpResponseBody responseBody) {
        try {
            OkHttpClient.Builder clientBuilder=new OkHttpClient.Builder();
            // Each nonzero timeout is applied separately. For example, connectTimeout 3 with
            // readTimeout 0 sets a 3 second connect limit and keeps the default read limit.
            if(connectTimeout!=0) {
                clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            }
            if(readTimeout!=0) {
                clientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
            }
            if(writeTimeout!=0) {
                clientBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            }
            OkHttpClient okHttpClient=clientBuilder.build();
            // The asynchronous and synchronous branches build the request the same way and differ
            // only in how the call is run and how its result is delivered.
            if(isAsyncRequest) {
                Request request=null;
                // Only REQUEST_TYPE_GET and REQUEST_TYPE_POST assign a request here; a GET never
                // carries requestParams.
                switch(requestType) {
                    case REQUEST_TYPE_GET:
                        request=new Request.Builder().url(url)
                            .get()
                            .build();
                        break;
                    case REQUEST_TYPE_POST:
                        switch(requestBodyType) {
                            case HttpBuilder.REQUEST_BODY_FORM:
                                FormBody.Builder requestBodyBuilder=new FormBody.Builder();
                                Set<Map.Entry<Object, Object>>entrys=requestParams.entrySet();
                                for(Map.Entry<Object, Object> entry:entrys) {
                                    // A non-String key or value throws ClassCastException here,
                                    // before anything is sent; the outer catch turns it into
                                    // onResponseFail(-1, ...).
                                    requestBodyBuilder.add((String)entry.getKey(), (String)entry.getValue());
                                }
                                FormBody requestBody=requestBodyBuilder.build();
                                request=new Request.Builder().url(url)
                                    .post(requestBody)
                                    .build();
                                break;
                            case HttpBuilder.REQUEST_BODY_JSON:
                                JSONObject jsonObject=new JSONObject();
                                Set<Map.Entry<Object, Object>>entrys1=requestParams.entrySet();
                                for(Map.Entry<Object, Object> entry:entrys1) {
                                    // Values go into the JSONObject as their own types, so numbers
                                    // and booleans keep their JSON type; only the keys must be
                                    // Strings.
                                    jsonObject.put((String)entry.getKey(), entry.getValue());
                                }
                                // The JSON object is serialized once and sent with an explicit
                                // UTF-8 JSON content type.
                                RequestBody requestBodyByJson=FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                                request=new Request.Builder().url(url)
                                    .post(requestBodyByJson)
                                    .build();
                                break;
                        }
                        break;
                }
                okHttpClient.newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Connection errors, timeouts and cancellations all end here with code
                            // -1 and a fixed message, so the caller cannot tell them apart.
                            if(responseBody!=null) responseBody.onResponseFail(-1, "网络不可用");
                            return;
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The HTTP status code is not checked, so a 404 or 500 body is
                            // delivered through onResponseSuccess like a 200. An exception thrown
                            // here runs on the OkHttp thread and is not caught by build's try
                            // block.
                            switch(returnType) {
                                case HttpBuilder.RETURN_TYPE_STREAM:
                                    // The stream stays open, so the callback must read and close
                                    // it. contentLength can be -1 when the server does not send a
                                    // length.
                                    if(responseBody!=null)
                                        responseBody.onResponseSuccess(response.body().contentLength(), response.body().byteStream());
                                    break;
                                case HttpBuilder.RETURN_TYPE_STRING:
                                    if(responseBody!=null)
                                        responseBody.onResponseSuccess(response.body().string());
                                    break;
                            }

                        }
                    });
            } else {
                Request request=null;
                switch(requestType) {
                    case REQUEST_TYPE_GET:
                        request=new Request.Builder().url(url)
                            .get()
                            .build();
                        break;
                    case REQUEST_TYPE_POST:
                        switch(requestBodyType) {
                            case HttpBuilder.REQUEST_BODY_FORM:
                                FormBody.Builder requestBodyBuilder=new FormBody.Builder();
                                Set<Map.Entry<Object, Object>>entrys=requestParams.entrySet();
                                for(Map.Entry<Object, Object> entry:entrys) {
                                    requestBodyBuilder.add((String)entry.getKey(), (String)entry.getValue());
                                }
                                FormBody requestBody=requestBodyBuilder.build();
                                request=new Request.Builder().url(url)
                                    .post(requestBody)
                                    .build();
                                break;
                            case HttpBuilder.REQUEST_BODY_JSON:
                                JSONObject jsonObject=new JSONObject();
                                Set<Map.Entry<Object, Object>>entrys1=requestParams.entrySet();
                                for(Map.Entry<Object, Object> entry:entrys1) {
                                    jsonObject.put((String)entry.getKey(), entry.getValue());
                                }
                                RequestBody requestBodyByJson=FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                                request=new Request.Builder().url(url)
                                    .post(requestBodyByJson)
                                    .build();
                                break;
                        }
                        break;
                }
                // Blocks the caller until headers arrive or a timeout fires. An IOException here
                // is reported through onResponseFail by the catch below.
                Response response=okHttpClient.newCall(request)
                    .execute();
                // With no callback, nobody would consume the body, so the response is closed at
                // once to free the connection.
                if(responseBody==null) response.close();
                // Same delivery rules as the asynchronous branch: status codes are not checked,
                // and for streams the callback owns closing the body.
                switch(returnType) {
                    case HttpBuilder.RETURN_TYPE_STREAM:
                        if(responseBody!=null)
                            responseBody.onResponseSuccess(response.body().contentLength(),response.body().byteStream());
                        break;
                    case HttpBuilder.RETURN_TYPE_STRING:
                        if(responseBody!=null) responseBody.onResponseSuccess(response.body().string());
                        break;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
            // Catches failures from building the client or request and, in the synchronous branch,
            // from executing and delivering the response, and reports them all with code -1.
            if(responseBody!=null) responseBody.onResponseFail(-1, "网络请求出错");
        }
    }
    /**
     * Returns null instead of throwing when any step fails. A non-null Response must be closed by
     * the caller, either directly or by closing its body.
     */
    public Response syncbuild() {
        try {
            OkHttpClient.Builder clientBuilder=new OkHttpClient.Builder();
            if(connectTimeout!=0) {
                clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            }
            if(readTimeout!=0) {
                clientBuilder.readTimeout(readTimeout, TimeUnit.SECONDS);
            }
            if(writeTimeout!=0) {
                clientBuilder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            }
            OkHttpClient okHttpClient=clientBuilder.build();
            // Always a GET of url; requestType, requestBodyType, requestParams and returnType have
            // no effect on this path.
            Request request=new Request.Builder().url(url)
                .get()
                .build();

            return okHttpClient.newCall(request).execute();
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
