/*
 * Builds and caches the Retrofit services for the chat module's main server. Two OkHttp client
 * builders differ in their timeouts, logging and hostname checking. Both install
 * HttpHeaderInterceptor, so every request gets the same Accept, Content-Type and User-Agent
 * headers. getApi and getExtraApi each create their service on first use with double-checked
 * locking on the class monitor, and later calls return the cached instance. Both services use
 * VSApi.BASE_URL and an RxJava 2 call adapter, and only VSApi also gets the protobuf converter.
 */
package com.priretec.chat.module.api;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.priretec.chat.module.api.converter.ProtoConverterFactory;

import app.base.core.module.network.ApiHostnameVerifier;

import java.io.IOException;
import java.util.concurrent.TimeUnit;



public class ApiRepository {

    /**
     * Used as the Content-Type header on every request from these clients, and both getters also
     * pass it as the Accept value.
     */
    public static final String CONTENT_TYPE = "application/octet-stream";

    /**
     * Cached services. They are volatile so that a thread seeing a non-null reference in the
     * unlocked first check also sees the fully built object.
     */
    public static volatile VSApi vsApi;
    public static volatile ExtraApi extraApi;

    /**
     * Client for VSApi, with a 30 s connect timeout, 60 s read and write timeouts, and OkHttp
     * retrying failed connections. The accept argument goes to the header interceptor. If any
     * exception is thrown while building, the stack trace is printed and null is returned.
     */
    public static OkHttpClient buildApiClient(String accept) {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new HttpHeaderInterceptor(accept));
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.writeTimeout(60, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Client for ExtraApi, with shorter limits (5 s connect, 15 s read and write),
     * ApiHostnameVerifier in place of OkHttp's default hostname check for TLS connections, and
     * body-level logging. Application interceptors run in the order they are added, so the logger
     * sees the request after the header interceptor has rewritten it.
     */
    public static OkHttpClient buildExtraApiClient(String accept) {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.hostnameVerifier(ApiHostnameVerifier.INSTANCE);
            builder.addInterceptor(new HttpHeaderInterceptor(accept));
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs request and response lines, headers and full bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(5, TimeUnit.SECONDS);
            builder.readTimeout(15, TimeUnit.SECONDS);
            builder.writeTimeout(15, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The unlocked check skips the monitor once the service exists, and the second check inside
     * the lock stops two racing threads from both building it. The adapter comes from create(),
     * which gives synchronous calls, so each request runs on whatever thread subscribes.
     */
    public static VSApi getApi() {
        if (vsApi == null) {
            synchronized (ApiRepository.class) {
                if (vsApi == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(VSApi.BASE_URL);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    builder.addCallAdapterFactory(callAdapterFactory);
                    // This is the only converter registered, so Retrofit uses it for every @Body
                    // MessageNano parameter and every typed response in VSApi.
                    ProtoConverterFactory converterFactory = ProtoConverterFactory.create(8.976251685E06, 8.976251685E06);
                    builder.addConverterFactory(converterFactory);
                    builder.client(buildApiClient(CONTENT_TYPE));
                    vsApi = builder.build().create(VSApi.class);
                }
            }
        }
        return vsApi;
    }

    /**
     * Uses the same locking pattern as getApi, guarding extraApi. No converter is added, which
     * matches ExtraApi returning a raw ResponseBody that Retrofit handles with its built-in
     * support.
     */
    public static ExtraApi getExtraApi() {
        if (extraApi == null) {
            synchronized (ApiRepository.class) {
                if (extraApi == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(VSApi.BASE_URL);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    builder.addCallAdapterFactory(callAdapterFactory);
                    builder.client(buildExtraApiClient(CONTENT_TYPE));
                    extraApi = builder.build().create(ExtraApi.class);
                }
            }
        }
        return extraApi;
    }

    /**
     * Application interceptor that replaces rather than appends three headers on each outgoing
     * request. header() drops any earlier value with the same name.
     */
    public static class HttpHeaderInterceptor implements Interceptor {
        public String acceptHeader = null;

        public HttpHeaderInterceptor(String acceptHeader) {
            this.acceptHeader = acceptHeader;
        }

        @Override // Interceptor
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Rebuild the request with fixed Accept, Content-Type and User-Agent headers
            Request request = chain.request().newBuilder()
                    .header("Accept", this.acceptHeader)
                    .header("Content-Type", ApiRepository.CONTENT_TYPE)
                    .header("User-Agent",
                            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36")
                    .build();
            // Passes the rewritten request to the next interceptor or to the network, and returns
            // the response unchanged.
            return chain.proceed(request);
        }
    }
}
