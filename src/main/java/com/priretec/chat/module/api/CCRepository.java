package com.priretec.chat.module.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.priretec.chat.module.api.converter.ProtoConverterFactory;

import app.config.RemoteConfigManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;



/**
 * The lock here is CCRepository.class, separate from the one ApiRepository uses.
 */
public class CCRepository {

    public static volatile CCApi CCApi;

    /**
     * No header interceptor is added, so these requests lack the fixed headers that ApiRepository
     * sets. Timeouts match buildApiClient.
     */
    public static OkHttpClient buildControlCenterClient() {
        final OkHttpClient.a builder = new OkHttpClient.a();
        builder.f = true;
        builder.a(30, TimeUnit.SECONDS);
        builder.b(60, TimeUnit.SECONDS);
        builder.c(60, TimeUnit.SECONDS);
        return new OkHttpClient(builder);
    }

    /**
     * Every call takes the class lock. The instance is built once and kept even if
     * getCCApiCacheKey later returns a different value.
     */
    public static CCApi getCCApi() {
        synchronized (CCRepository.class) {
            if (CCApi == null) {
                synchronized (CCRepository.class) {
                    if (CCApi == null) {
                        Retrofit.b builder = new Retrofit.b();
                        builder.a(VSApi.BASE_URL);
                        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.a();
                        builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
                        ProtoConverterFactory converterFactory = ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06);
                        builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
                        builder.a(buildControlCenterClient());
                        CCApi = builder.a().a(CCApi.class);
                    }
                }
            }
            return CCApi;
        }
    }

    /**
     * Returns the current remote-config value; nothing here rebuilds CCApi when it changes.
     */
    public static String getCCApiCacheKey() {
        return RemoteConfigManager.getInstance().getCcUrl();
    }
}
