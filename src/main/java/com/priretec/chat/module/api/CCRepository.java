/*
 * Builds the CCApi service on first use and caches it. Its OkHttp client has the same timeouts and
 * connection retry as ApiRepository's main client, but no header interceptor and no logging. It
 * uses VSApi.BASE_URL, an RxJava 2 adapter and a ProtoConverterFactory. getCCApiCacheKey reads a
 * URL from remote configuration and does not affect the built service.
 */
package com.priretec.chat.module.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.priretec.chat.module.api.converter.ProtoConverterFactory;

import app.config.RemoteConfigManager;

import java.util.concurrent.TimeUnit;



public class CCRepository {

    public static volatile CCApi CCApi;

    public static OkHttpClient buildControlCenterClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        return builder.build();
    }

    public static CCApi getCCApi() {
        // Every call holds the class monitor for the whole method, including the return. The inner
        // synchronized block re-enters the same lock, and callers wait here one after another.
        synchronized (CCRepository.class) {
            if (CCApi == null) {
                synchronized (CCRepository.class) {
                    if (CCApi == null) {
                        Retrofit.Builder builder = new Retrofit.Builder();
                        builder.baseUrl(VSApi.BASE_URL);
                        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                        builder.addCallAdapterFactory(callAdapterFactory);
                        ProtoConverterFactory converterFactory = ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06);
                        builder.addConverterFactory(converterFactory);
                        builder.client(buildControlCenterClient());
                        // Here CCApi.class names the interface, not the static field with the same
                        // name.
                        CCApi = builder.build().create(CCApi.class);
                    }
                }
            }
            return CCApi;
        }
    }

    public static String getCCApiCacheKey() {
        return RemoteConfigManager.getInstance().getCcUrl();
    }
}
