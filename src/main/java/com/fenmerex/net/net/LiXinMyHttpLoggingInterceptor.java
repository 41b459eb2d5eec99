/*
 * An OkHttp interceptor that, unless printLevel is NONE, formats the request line, headers and
 * plaintext body, then the response status, headers and plaintext body, passing each line to log.
 * intercept calls logForRequest before proceeding down the chain and logForResponse afterwards
 * with the elapsed time. A connect or timeout failure shows a toast before the exception is
 * rethrown. Reading the response body consumes it, so logForResponse returns a rebuilt response
 * holding the read bytes, and it checks a JSON result field that can make the app exit. printLevel
 * picks the detail: BASIC gives only start and end lines, HEADERS adds headers, BODY adds
 * plaintext bodies.
 */
package com.fenmerex.net.net;

import com.base.commonlibrary.toast.ToastUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.utils.IOUtils;
import com.lzy.okgo.utils.OkLogger;
import com.fenmerex.net.app.BaseApp;
import com.fenmerex.net.bean.BaseResponse;
import com.fenmerex.net.utils.AppUtil;
import com.fenmerex.net.utils.JsonUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;

/**
 * 日志拦截器
 */
public class LiXinMyHttpLoggingInterceptor implements Interceptor {

    /**
     * Fallback used by getCharset when a content type is missing or names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Starts at NONE, so until setPrintLevel is called intercept hands requests straight to the
     * chain; volatile so a level set on one thread is seen by requests running on other threads.
     */
    private volatile HttpLoggingInterceptor.Level printLevel = HttpLoggingInterceptor.Level.NONE;
    private java.util.logging.Level colorLevel;
    private Logger logger;

    public LiXinMyHttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    /**
     * Returns the content type's charset parameter, else UTF-8: "application/json; charset=GBK"
     * gives GBK, while "application/json" or a null type gives UTF-8.
     */
    private static Charset getCharset(MediaType contentType) {
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        if (charset == null) {
            charset = UTF8;
        }
        return charset;
    }

    /**
     * Any "text" type counts as plaintext, as does a subtype containing form-urlencoded, json, xml
     * or html after lowercasing, so "application/vnd.api+json" passes while "image/png" and a null
     * type do not.
     */
    private static boolean isPlaintext(MediaType mediaType) {
        if (mediaType == null) return false;
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        String subtype = mediaType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html"))
                return true;
        }
        return false;
    }

    /**
     * 设置打印的日志的级别
     */
    public void setPrintLevel(HttpLoggingInterceptor.Level printLevel) {
        if (this.printLevel == null) throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        this.printLevel = printLevel;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // NONE skips both formatting passes and the timing, returning the chain's response
        // untouched.
        if (printLevel == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request);
        }

        // Request details are formatted before proceeding, so they are produced even when the call
        // then fails.
        logForRequest(request, chain.connection());
        long startNs = System.nanoTime();
        Response response;
        try {

            response = chain.proceed(request);
        } catch (Exception e) {
            log("<-- HTTP FAILED: " + e);

            // The toast appears only when the exception's toString begins with the
            // ConnectException or SocketTimeoutException class name; an error raised while showing
            // it is caught and passed to debug, so the original exception still reaches the
            // rethrow.
            try {
                // 连接失败或超时时提示用户网络请求失败
                if(e.toString().startsWith("java.net.ConnectException:") ||e.toString().startsWith("java.net.SocketTimeoutException:")){
                    ToastUtils.show("网络请求失败");
                }
            } catch (Exception e_) {
                AppUtil.Companion.debug("解析异常", e_.toString());
            }

            // Rethrown unchanged, so the failure still propagates to whatever called the chain.
            throw e;
        }
        // Elapsed time covers only the chain.proceed call; for example 250,000,000 ns becomes 250
        // ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        // The result may be a rebuilt copy whose body is a fresh in-memory buffer, so callers must
        // use this value rather than the original response.
        return logForResponse(response, tookMs);


    }

    // 打印请求参数日志
    @SuppressWarnings("ConstantConditions")
    private void logForRequest(Request request, Connection connection) throws IOException {
        // BODY implies HEADERS; under BASIC only the start line and the END line in finally are
        // produced.
        boolean loggableBody = printLevel == HttpLoggingInterceptor.Level.BODY;
        boolean loggableHeaders = printLevel == HttpLoggingInterceptor.Level.BODY || printLevel == HttpLoggingInterceptor.Level.HEADERS;
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        // connection is null when this runs as an application interceptor, so HTTP/1.1 is printed
        // as the default protocol.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            //记录请求的基本信息
            log("--> " + request.method() + " " + request.url() + " " + protocol);
            if (loggableHeaders) {
                if (hasRequestBody) {
                    if (requestBody.contentType() != null) {
                        log("\tContent-Type: " + requestBody.contentType());
                    }
                    // A length of -1 means the body's size is unknown, so no Content-Length line
                    // is written.
                    if (requestBody.contentLength() != -1) {
                        log("\tContent-Length: " + requestBody.contentLength());
                    }
                }
                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    //Content-Type与Content-Length已经在上面记录过了，这里就不再记录
                    String name = headers.name(i);
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        //记录所有请求头中的name: value
                        log("\t" + name + ": " + headers.value(i));
                    }
                }

                log(" ");
                // Body text needs BODY level, a body and a plaintext media type; any other body
                // gets a placeholder line and is never read.
                if (loggableBody && hasRequestBody) {
                    if (isPlaintext(requestBody.contentType())) {
                        bodyToString(request);
                    } else {
                        log("\tbody: maybe [binary body], omitted!");
                    }
                }
            }
        } catch (Exception e) {
            // Failures while formatting, such as an IOException from contentLength, are swallowed
            // so they never abort the request.
            OkLogger.printStackTrace(e);
        } finally {
            //请求的结尾处始终记录这一处log
            log("--> END " + request.method());
        }
    }

    private Response logForResponse(Response response, long tookMs) {
        // newBuilder().build() yields a response sharing the same body object, so reading
        // responseBody still consumes the original response's stream.
        Response.Builder builder = response.newBuilder();
        Response clone = builder.build();
        ResponseBody responseBody = clone.body();
        boolean loggableBody = printLevel == HttpLoggingInterceptor.Level.BODY;
        boolean loggableHeader = printLevel == HttpLoggingInterceptor.Level.BODY || printLevel == HttpLoggingInterceptor.Level.HEADERS;
        try {
            //把收到的响应的基本信息记录在控制台
            log("<-- " + clone.code() + " " + clone.message() + " " + clone.request().url() + " (" + tookMs + "ms）");
            if (loggableHeader) {
                Headers headers = clone.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    log("\t" + headers.name(i) + ": " + headers.value(i));
                }
                log(" ");
                // hasBody looks at the method and status code, so a HEAD request or a 204 response
                // skips body reading.
                if (loggableBody && HttpHeaders.hasBody(clone)) {
                    if (responseBody == null) return response;
                    if (isPlaintext(responseBody.contentType())) {
                        // Reads the whole body into memory; after this the original stream is
                        // exhausted, which is why a new response is built below.
                        byte[] body = IOUtils.toByteArray(responseBody.byteStream());
                        MediaType contentType = responseBody.contentType();
                        String responseMsg = new String(body, getCharset(contentType));


                        try {
                            // The text is parsed as a BaseResponse, and a result equal to "999"
                            // calls AppUtil exit with the application instance; parse errors only
                            // go to debug, so formatting of the body continues.
                            BaseResponse b = JsonUtils.Companion.getSuccessJsonBean(responseMsg);
                            if (b != null && b.getResult() != null && b.getResult().equals("999")) {

                                //userToken已过期
                                AppUtil.Companion.exit(BaseApp.Companion.getInstance());


                            }
                        } catch (Exception e) {
                            AppUtil.Companion.debug("http", "token过期异常：" + e.toString());

                        }

                        log("\tbody:" + responseMsg);
                        // 响应体已被读取，用读出的字节重新构造响应
                        ResponseBody responseBody1 = ResponseBody.create(responseBody.contentType(), body);
                        // This is the only path that returns a rebuilt response, reusing the
                        // original content type with the bytes read above.
                        return response.newBuilder().body(responseBody1).build();
                    } else {
                        log("\tbody: maybe [binary body], omitted!");
                    }
                }
            }
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        } finally {
            log("<-- END HTTP"); //响应的结尾处始终记录这一处log
        }
        // Reached whenever the rebuilt response above was not returned.
        return response;
    }

    private void log(String message) {
    }

    /**
     * Writes the request body into an in-memory Buffer, decodes it with the content type's
     * charset, then URL-decodes it: a form body "name=a%20b" becomes "name=a b", and a "+" also
     * turns into a space.
     */
    private void bodyToString(final Request request) {
        try {
            Request copy = request.newBuilder().build();
            RequestBody body = copy.body();
            if (body == null) return;
            Buffer buffer = new Buffer();
            body.writeTo(buffer);

            MediaType mediaType = body.contentType();

            String requestMsg = buffer.readString(getCharset(mediaType));
            log("\tbody:" + URLDecoder.decode(requestMsg));
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        }
    }

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }
}
