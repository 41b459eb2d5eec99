/*
 * Sends app HTTP requests through one shared OkHttp client held by an eagerly created singleton,
 * and delivers the results to BaseCallback objects on the Android main thread. The public get,
 * delete, post, post_json and uploadFile methods each build a Request and pass it to request,
 * which enqueues it. The query-parameter GET adds the stored apptoken and channel headers, and the
 * JSON variants also add a device header. When a reply arrives, its body is read and, unless the
 * callback's mType is String, parsed with Gson on the OkHttp thread. Each outcome is then posted
 * to mHandler, so callback methods run on the main looper. syncDownloadAnim is the only blocking
 * path and goes through HttpBuilder instead.
 */
package com.dorrivik.baselibrary.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dorrivik.baselibrary.AppConsts;
import com.dorrivik.baselibrary.bean.BaseBean;
import com.dorrivik.baselibrary.utils.EquipmentUtil;
import com.dorrivik.baselibrary.utils.SPUtil;
import com.dorrivik.baselibrary.utils.StringUtil;
import com.dorrivik.baselibrary.utils.ToastUtil;
import com.fenmerex.net.app.BaseApp;
import com.fenmerex.net.utils.XLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpHelper {
    public static final String TAG = "OkHttpHelper";

    /**
     * Created when the class loads, so every caller shares one client, connection pool and Gson
     * instance.
     */
    private static OkHttpHelper mInstance = new OkHttpHelper();
    private OkHttpClient mHttpClient;
    private Gson mGson;
    private Handler mHandler;
    private Map<String, Map<String, String>> mMap;


    private OkHttpHelper() {
        // 60 second connect and read limits, and OkHttp retries on connection failure.
        mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        mGson = new Gson();
        // Bound to the main looper so every callbackXxx method runs callback code on the UI
        // thread, whichever thread the network reply came in on.
        mHandler = new Handler(Looper.getMainLooper());
        mMap = new HashMap<>();
    }

    public static OkHttpHelper getInstance() {
        return mInstance;
    }



    /**
     * 下载动画 同步请求
     *
     * @param url     资源地址
     * @param seconds 超时时间
     * @return inputStream
     */
    public static InputStream syncDownloadAnim(String url, int seconds) {
        // Runs on the calling thread, so it must not be called from the main thread. The seconds
        // value sets all three timeouts, and 0 keeps OkHttp's defaults.
        Response response =
                new HttpBuilder()
                        .setAsyncRequest(false)
                        .setConnectTimeout(seconds)
                        .setReadTimeout(seconds)
                        .setWriteTimeout(seconds)
                        .setUrl(url)
                        .syncbuild();
        // Returns null on any failure. On success the caller owns the returned stream and must
        // close it, which also releases the response.
        InputStream input = null;
        if (response != null){
            if (response.isSuccessful()){
                ResponseBody body = response.body();
                if (body != null){
                    try {
                        input = body.byteStream();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A non-2xx response is closed here because its body is never handed out.
                response.close();
            }
        }
        return input;
    }


    /**
     * Sends no apptoken or channel headers, unlike the overload that takes params.
     */
    public void get(String url, BaseCallback callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url).get();
        request(builder.build(), callback);
    }

    public void get(String url, Map<String, String> params, BaseCallback callback) {
        Request.Builder builder = new Request.Builder();
        // HttpUrl.parse returns null for a URL it cannot read, and newBuilder then throws on the
        // caller's thread before any request is made.
        HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
        // The token is read from SPUtil on every call, so a newly saved token applies to the next
        // request. An empty token sends no header at all.
        if (StringUtil.isNoEmpty(SPUtil.getString("apptoken", ""))) {
            builder.addHeader("apptoken", SPUtil.getString("apptoken", ""));
        }
        builder.addHeader("channel",AppConsts.CHANNEL);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.url(httpBuilder.build()).get().build();
        request(request, callback);
    }

    public void delete(String url, BaseCallback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        builder.url(url).delete();
        request(builder.build(), callback);
    }


    /**
     * Form POST with no auth headers; the context argument is not read.
     */
    public void post(final Context context, String url, Map<String, String> params, BaseCallback callback) {
        Request request = buildPostRequest(url, params);
        request(request, callback);

    }

    public void post_json(final Context context, String url, Map<String, Object> params, BaseCallback callback) {
        Request request = buildJsonRequest(url, params);
        request(request, callback);
    }
    public void post_json(final Context context, String url, List<Object> params, BaseCallback callback) {
        Request request = buildJsonRequest(url, params);
        request(request, callback);
    }

    private Request buildJsonRequest(String url, Map<String, Object> params) {
        Request.Builder builder = new Request.Builder().url(url);
        // Same header rule as the query GET, plus a sensorNo header taken from EquipmentUtil.
        if (StringUtil.isNoEmpty(SPUtil.getString(BaseApp.instance, "apptoken", ""))) {
            builder.addHeader("apptoken", SPUtil.getString(BaseApp.instance, "apptoken", ""));
        }
        builder.addHeader("channel",AppConsts.CHANNEL);
        builder.addHeader("sensorNo", EquipmentUtil.getSystemDevice());
        builder.post(builderJsonFormData(params));
        return builder.build();
    }
    private Request buildJsonRequest(String url, List<Object> params) {
        Request.Builder builder = new Request.Builder().url(url);
        if (StringUtil.isNoEmpty(SPUtil.getString(BaseApp.instance, "apptoken", ""))) {
            builder.addHeader("apptoken", SPUtil.getString(BaseApp.instance, "apptoken", ""));
        }
        builder.addHeader("channel",AppConsts.CHANNEL);
        builder.addHeader("sensorNo", EquipmentUtil.getSystemDevice());
        builder.post(builderJsonFormData(params));
        return builder.build();
    }
    private RequestBody builderJsonFormData(Map<String, Object> params) {
        Gson gson = new Gson();
        // Gson turns the map into a JSON object. A null map serializes as the text null and is
        // still sent.
        String jsonString = gson.toJson(params);
        XLog.INSTANCE.d("http--json",jsonString);
        return FormBody.create(MediaType.parse("application/json"), jsonString);
    }
    /**
     * List version of the JSON body: the list becomes a JSON array, for example [1,"a"].
     */
    private RequestBody builderJsonFormData(List<Object> params) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(params);
        XLog.INSTANCE.d("http--json",jsonString);
        return FormBody.create(MediaType.parse("application/json"), jsonString);
    }


    //================文件上传====================================================

    public void uploadFile(final Context context, String url, Map<String, List<File>> params, BaseCallback callback) {
        Request request = buildFiles(url, params);
        request(request, callback);
    }


    private void request(final Request request, final BaseCallback callback) {
        // Runs on the caller's thread before the call is enqueued, so the callback sees the
        // request before any reply.
        callback.onBeforeRequest(request);
        mHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callbackFailure(callback, request, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Posted before the body is read below. By the time the main thread runs
                // onResponse, the body may already be consumed and closed, so that callback should
                // use only status and headers.
                callbackResponse(callback,response);
                if (response.isSuccessful()) {
                    XLog.INSTANCE.d("http--url", request.url().toString());
                    String resultStr = response.body().string();
                    XLog.INSTANCE.d("http--http",resultStr);
                    // Comparing with == against String.class picks raw text delivery; any other
                    // mType is parsed by Gson on this worker thread.
                    if (callback.mType == String.class) {
                        callbackSuccess(callback, response, resultStr);
                    } else {
                        try {
                            Object object = mGson.fromJson(resultStr, callback.mType);
                            callbackSuccess(callback, response, object);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                            // Parse errors go to onError with the HTTP status code, which is
                            // typically 200 in this case.
                            callbackError(callback, response, e);
                        }
                    }
                } else {
                    XLog.INSTANCE.d("http--url", request.url()+ "  code: " + response.code()+" msg: "+response.message());
                    // The exception passed is null, so onError must rely on the code, such as 404
                    // or 500.
                    callbackError(callback, response, null);
                    response.close();
                }

            }


        });
    }


    enum HttpMethodType {
        GET,
        POST
    }


    /**
     * Any method other than POST leaves the builder's default, which is GET.
     */
    private Request buildRequest(String url, HttpMethodType methodType, Map<String, String> params) {
        Request.Builder builder = new Request.Builder().url(url);
        if (methodType == HttpMethodType.POST) {
            builder.post(builderFormData(params));
        } else if (methodType == HttpMethodType.GET) {
            builder.get();
        }
        return builder.build();
    }

    private Request buildFiles(String url, Map<String, List<File>> params) {
        Request.Builder builder = new Request.Builder().url(url);
        builder.post(builderFiles(params));
        return builder.build();
    }

    private Request buildPostRequest(String url, Map<String, String> params) {
        return buildRequest(url, HttpMethodType.POST, params);
    }


    /**
     * The JSON string is built only for the log line; the request itself carries a form-encoded
     * body.
     */
    private RequestBody builderFormData(Map<String, String> params) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(params);
        XLog.INSTANCE.d("http--json",jsonString);
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Pairs with a null key or value are dropped rather than sent. {a="1", b=null}
                // yields the body a=1.
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private MultipartBody builderFiles(Map<String, List<File>> params) {

        // Every file in a list becomes its own part under the same field name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, List<File>> entry : params.entrySet()) {
                List<File> files = entry.getValue();
                for (int i = 0; i < files.size(); i++) {
                    // Each part is labelled image/png whatever the file actually contains.
                    RequestBody body = RequestBody.create(MediaType.parse("image/png"), files.get(i));
                    String fileName = files.get(i).getName();
                    try {
                        // The file name is URL-encoded, so my photo.png is sent as my+photo.png.
                        builder.addFormDataPart(entry.getKey(), URLEncoder.encode(fileName, "UTF-8"), body);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return builder.build();
    }

    private void callbackSuccess(final BaseCallback callback, final Response response, final Object obj) {
        mHandler.post(() -> {
            try {
                // Success requires a String callback or a BaseBean whose result is exactly "0".
                // Any other parsed type, or a result such as "1", goes to onError.
                if ((callback.mType == String.class) || (obj instanceof BaseBean && "0".equals(((BaseBean) obj).result))) {
                    callback.onSuccess(response, obj);
                } else {
                    String note = obj instanceof BaseBean ? ((BaseBean) obj).resultNote : null;
                    if (!TextUtils.isEmpty(note)) {
                        ToastUtil.show(note);
                    }
                    // Code 1 marks a business-level failure, kept apart from HTTP status codes. If
                    // resultNote is non-empty, it has already been shown as a toast.
                    callback.onError(response, 1, new Exception());
                }
            } catch (Exception e) {
                // Exceptions thrown by onSuccess or onError are swallowed here, so they cannot
                // crash the main thread. The other callbackXxx methods do not do this.
                e.printStackTrace();
            }
        });
    }

    private void callbackError(final BaseCallback callback, final Response response, final Exception e) {
        mHandler.post(() -> callback.onError(response, response.code(), e));
    }

    private void callbackFailure(final BaseCallback callback, final Request request, final IOException e) {
        mHandler.post(() -> {
            // onFailure runs before the generic failure toast, so both reach the user.
            callback.onFailure(request, e);
            ToastUtil.show("网络请求失败");
        });
    }

    private void callbackResponse(final BaseCallback callback, final Response response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response);
            }
        });
    }


}
