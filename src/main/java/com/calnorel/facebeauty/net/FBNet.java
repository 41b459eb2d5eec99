/*
 * Sends the license auth request over HTTPS. auth picks a host constant by the nodes value, builds
 * a Q or SNQ body as JSON with Gson, and hands it to postAsync. postAsync runs post on a pool of
 * five threads. post trusts only the embedded certificate, checks the host name against the same
 * node's constant, writes the body, and passes the status code and reply text to the callback. The
 * single shared instance owns the pool, so after stopAll no further request can run.
 */
package com.calnorel.facebeauty.net;

import com.google.gson.Gson;
import com.calnorel.facebeauty.FBConfig;
import com.calnorel.facebeauty.common.FBLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class FBNet {
    /**
     * Both callbacks run on a pool thread, not the caller's thread. success gets any HTTP code,
     * errors included; failure is called only when an exception is thrown.
     */
    public interface HTNetCallback {
        /**
         * http请求成功
         *
         * @param responseCode responseCode
         * @param response response
         */
        void success(int responseCode, String response);

        /**
         * http请求失败回调
         */
        void failure();

    }


    private final String TAG = "HTNet";
    /**
     * Each host constant is used twice, for the same nodes value: auth passes it to
     * FBConfig.authHost to build the URL, and the verifier in post compares the connected host
     * with the constant itself.
     */
    private final String HOST_NAME="sdk-auth.example";
    private final String GLOBAL_SG_HOST_NAME="sdk-auth-global.example";
    private final String SN_AUTH_HOST_NAME="sdk-auth-sn.example";
    /**
     * At most five posts run at once; more requests wait in the queue. The pool is never recreated
     * after stopAll.
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);
        /**
         * Created when the class loads, so getInstance always returns this same object.
         */
        private static FBNet instance = new FBNet();


    //单例对象
    public static synchronized FBNet getInstance() {
        return instance;
    }

    private FBNet() {
    }

    // 将inputStream转为String
    private String getStringFromInputStream(InputStream in) throws IOException {
        // Reads 1 KB chunks until read returns -1. The stream is closed even if read throws.
        // toString() decodes the bytes with the platform default charset.
        ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                outPutStream.write(buffer, 0, len);
            }
        } finally {
            // If getErrorStream returned null, the read and this close both throw, and post ends
            // in failure() instead of success().
            in.close();
        }
        String result = outPutStream.toString();
        outPutStream.close();
        return result;
    }

    //这里网络请求使用的是HttpsURLConnection

    private void post(String strUrl, String requestBody, final String nodes, HTNetCallback netCallback) {
        HttpsURLConnection urlConnection = null;
        OutputStream out = null;
        try {
            // The trust setup is rebuilt on every call. The PEM text becomes one X.509 certificate
            // in an empty in-memory keystore, and the TrustManagerFactory built from it makes TLS
            // accept only server chains that lead to that certificate.
            CertificateFactory cerFactory=CertificateFactory.getInstance("X.509");
            InputStream certificate=new ByteArrayInputStream("-----BEGIN CERTIFICATE-----\nMIIFDzCCAvegAwIBAgIJALzeEIosWcs4MA0GCSqGSIb3DQEBCwUAMBkxFzAVBgNV\nBAMMDioudGV4ZWxqb3kuY29tMB4XDTIyMDkyNDA4MTI0NFoXDTMyMDkyMTA4MTI0\nNFowSDELMAkGA1UEBhMCQ04xDjAMBgNVBAsMBXR1amllMQswCQYDVQQKDAJodDEc\nMBoGA1UEAwwTZWZmZWN0LnRleGVsam95LmNvbTCCAiIwDQYJKoZIhvcNAQEBBQAD\nggIPADCCAgoCggIBALU9SyKUYj6d1Jkf+QLtSpV2nafmQIgTx2r6wEQEUlAS1IdS\nk3V5Cq0YKLd4r3EKhmbppPhba5WNxbMNoMr2MbHfMtMS12Eop/yCEhUlohDZM2e2\nTBCXL6KRLYkdrVNofWNWp+68J+50+fGUAd0HJ629W0THzj8TUN+/VQ8pLGVUqejZ\nQZztGQtBqB83JxbmJ8yv3c7B1DIRSYaReOt1+AE444cDf3vKogTGDYPQLsjRr4Zu\nNQLzcN/O2cc6eBeH9OKO/hHO6LHTOtQEnLIbdAHAafofX09BnAznGtyjdJVA72s1\nKVqJBNoQeAy/ALQ0ht8zV7gdRR7zmPBOSGoUbuweAgDZvAxuX/7qPxmrBV1iDHUX\n0Gy/sVXZIACDoDt/PyviIutWI/iGuo/+Es0pMaA4eXIgAYYhA/Hwp5cLHn8K5Iga\n+0dVO5Ff5+hjH/qa3ZuPVWTHDRilDzGo/lAOzA9xTi7WLX0vwtRiMiWIHEX/HK26\ny9DXvMNdaW/8bfzBQVZa9iv94+LbMSfThe203tMSMXErDoAGdi19pl64XR7jqLsC\nRKjDJQUHhoKt3CU4jWyV2S27j8JePIVhataLd3R2FFn3YPKq2i6DH/wcseEu/Ik+\nah1QYVjaVrLJrvYi0B5GTZgPFbsVVvxkjw/6ajEVqK63vp3BFLwxCFwLTl9LAgMB\nAAGjKzApMCcGA1UdEQQgMB6CDHRleGVsam95LmNvbYIOKi50ZXhlbGpveS5jb20w\nDQYJKoZIhvcNAQELBQADggIBACHmjK21QWWOlSQygC/HMAD0cEqVzPJujAlZ8Hh0\nfHXTeTZWO/p3Y6bOD52NgePu982SBEvPq+tEwz12F1eGPPH5snRiYH+YRLbcpnWZ\nCfI4EWUhiXpd/nI+TMcgMdTFwvhpmx/+eDGzRVjzJTqj1R5dlldXFYBYSchoFeJc\n3bEQmeAb5ROACDowrUtyscfqz03cSEeUIJoOha8YjFrj/jOFOMyVV5sllAt8KAyg\n0Bqsjx5wwr1YaQJV+zqg3gQmbrHvcBqJonI6xoFNbHkWKs4YBZCUuwdKqZY8hEJX\ngF0E0/rVSWLXW8a1vL9bc7/9n1WrBGEy97F97eZKw68vkNs9IWUU4+CvINsBnio1\n/GELo9olnzFkA44p0mGcL0gwhHVNsqN2kD4gMRlgGOvHNn8tx3xjv7SvyRlHlwQs\nrfPCapaWQpg/zpZYdgIKoNAy/DP5wYx9K9Sf4RIF+VMts1d63dyfWaL3FlRWy1JR\n Ovtcw45MOc9o9z8v6kYXUBXlFdxjKcPVcaStvT9D7iG2eYxON8klwNMsxmI5LXjM\nPilZTzZdVvbnKTXB2i3aY5MeyPV6LEBQZlaO3ew2lUC2fleKVBQAY2lUVh6n4dXl\nu3OJETsp790HO7HJNfpIUaUBejagOdpQzpKG8ljguJGpTW1PnZpLkCCfWmW1UamS\nFH4p\n-----END CERTIFICATE-----\n".getBytes());
            Certificate ca=cerFactory.generateCertificate(certificate);
            certificate.close();
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) sets up an empty keystore; setCertificateEntry cannot run on a
            // keystore that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca",ca);
            String algorithm=TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf=TrustManagerFactory.getInstance(algorithm);
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is sent; a null random source means the
            // default is used.
            sslContext.init(null,tmf.getTrustManagers(),null);
            URL url = new URL(strUrl);
            urlConnection = (HttpsURLConnection) url.openConnection();
            SSLSocketFactory factory=sslContext.getSocketFactory();
            urlConnection.setSSLSocketFactory(factory);
            // Accepts only the host equal to this node's constant; any other host fails the
            // handshake and the request ends in failure().
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    if(nodes=="sg"){
                        return hostname.equals(GLOBAL_SG_HOST_NAME);
                    }else if(nodes=="sn"){
                        return hostname.equals(SN_AUTH_HOST_NAME);
                    }else {
                        return hostname.equals(HOST_NAME);
                    }

                }
            };
            urlConnection.setHostnameVerifier(hostnameVerifier);
            // Connecting waits at most 3000 ms; reading uses the connection's default read
            // timeout.
            urlConnection.setConnectTimeout(3000);
            urlConnection.setRequestMethod("POST");
            // Android's connection takes a body without it; the JVM's refuses to write one before any connect.
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("charset", "UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            //设置请求体
            out = urlConnection.getOutputStream();
            byte[] soap = requestBody.getBytes("UTF-8");
            out.write(soap);
            out.flush();
            out.close();

            //请求服务返回
            int code = urlConnection.getResponseCode();
            String result = "";
            // 200, 201 and 202 read the normal input stream; any other code reads the error
            // stream, and both results reach success together with the code.
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED || code == HttpURLConnection.HTTP_ACCEPTED) {
                result = getStringFromInputStream(urlConnection.getInputStream());
            } else {
                result = getStringFromInputStream(urlConnection.getErrorStream());
            }

            // The callback runs on the pool thread. If it throws, the catch below also calls
            // failure(), and the finally block still disconnects.
            netCallback.success(code, result);
        } catch (Exception e) {
            FBLog.e(TAG, e.getMessage());
            FBLog.e(TAG, "网络请求错误");
            netCallback.failure();
        } finally {
            // Closing here again covers exceptions thrown before the close above; an IOException
            // from the second close is ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (urlConnection != null) {
                // Releases the connection whether the request succeeded or failed.
                urlConnection.disconnect();
            }
        }
    }

    //异步POST请求
    public void postAsync(final String strUrl, final String body,final String nodes, final HTNetCallback mtNetCallback) {
        // Returns at once; post runs later on a pool thread.
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                post(strUrl, body,nodes, mtNetCallback);
            }
        });
    }

    //取消所有请求
    public void stopAll() {
        // Interrupts running posts and drops queued ones without calling their callbacks. Later
        // postAsync calls throw RejectedExecutionException on the caller's thread.
        fixedThreadPool.shutdownNow();
    }

    /**
     * "sn" sends an SNQ body; "sg" and every other value send a Q body and differ only in host.
     * All use the path /sdk/phb/auth.
     */
    public void auth(String appId,String nodes, HTNetCallback netCallback) {
        if(nodes=="sg") {
            Q authRequest = new Q(appId);
            String url =  "https://" + FBConfig.authHost(GLOBAL_SG_HOST_NAME) + "/sdk/phb/auth";
            Gson gson = new Gson();
            postAsync(url, gson.toJson(authRequest), nodes, netCallback);
        }else if(nodes=="sn"){
            SNQ authRequest = new SNQ(appId);
            String url =  "https://" + FBConfig.authHost(SN_AUTH_HOST_NAME) + "/sdk/phb/auth";
            Gson gson = new Gson();
            postAsync(url, gson.toJson(authRequest), nodes, netCallback);
        }
        else{
            Q authRequest = new Q(appId);
            String url =  "https://" + FBConfig.authHost(HOST_NAME) + "/sdk/phb/auth";
            Gson gson = new Gson();
            postAsync(url, gson.toJson(authRequest), nodes, netCallback);
        }
    }
}
