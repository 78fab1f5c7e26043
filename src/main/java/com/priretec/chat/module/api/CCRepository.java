package com.priretec.chat.module.api;

import com.priretec.chat.module.api.converter.ProtoConverterFactory;

import app.config.RemoteConfigManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import t.a0;

import y.f0;

/**
 * The lock here is CCRepository.class, separate from the one ApiRepository uses.
 */
public class CCRepository {

    public static volatile CCApi CCApi;

    /**
     * No header interceptor is added, so these requests lack the fixed headers that ApiRepository
     * sets. Timeouts match buildApiClient.
     */
    public static a0 buildControlCenterClient() {
        final a0.a builder = new a0.a();
        builder.f = true;
        builder.a(30, TimeUnit.SECONDS);
        builder.b(60, TimeUnit.SECONDS);
        builder.c(60, TimeUnit.SECONDS);
        return new a0(builder);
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
                        f0.b builder = new f0.b();
                        builder.a(VSApi.BASE_URL);
                        y.k0.a.h_2 callAdapterFactory = y.k0.a.h_2.a();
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
