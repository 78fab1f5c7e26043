package com.priretec.chat.module.api;

import com.priretec.chat.module.api.converter.ProtoConverterFactory;

import app.base.core.module.network.ApiHostnameVerifier;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import t.a0;
import t.d0;
import t.g0;
import t.l0.b;
import t.v_2;
import t.w_2;
import t.x_2;

import y.f0;

/**
 * Holds lazily built, process-wide API instances; each is created once on first use under the
 * class lock and never replaced.
 */
public class ApiRepository {

    /**
     * Sent as Content-Type on every request through HttpHeaderInterceptor, and both getters also
     * pass it as the Accept value.
     */
    public static final String CONTENT_TYPE = "application/octet-stream";

    /**
     * volatile lets the unlocked first null check see a fully built instance that another thread
     * published.
     */
    public static volatile VSApi vsApi;
    public static volatile ExtraApi extraApi;

    /**
     * Returns null instead of throwing if setup fails, and getApi passes that result on without
     * checking it.
     */
    public static a0 buildApiClient(String accept) {
        try {
            final a0.a builder = new a0.a();
            builder.a(new HttpHeaderInterceptor(accept));
            builder.f = true;
            builder.a(30, TimeUnit.SECONDS);
            builder.b(60, TimeUnit.SECONDS);
            builder.c(60, TimeUnit.SECONDS);
            return new a0(builder);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Same steps as buildApiClient, plus ApiHostnameVerifier and a BODY-level interceptor. Its
     * timeouts are shorter: 5, 15 and 15 seconds against 30, 60 and 60.
     */
    public static a0 buildExtraApiClient(String accept) {
        try {
            final a0.a builder = new a0.a();
            builder.t_3 = ApiHostnameVerifier.INSTANCE;
            builder.a(new HttpHeaderInterceptor(accept));
            final t.m0.a loggingInterceptor = new t.m0.a();
            loggingInterceptor.b_3 = t.m0.a.a_2.BODY;
            builder.a(loggingInterceptor);
            builder.f = true;
            builder.a(5, TimeUnit.SECONDS);
            builder.b(15, TimeUnit.SECONDS);
            builder.c(15, TimeUnit.SECONDS);
            return new a0(builder);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static VSApi getApi() {
        if (vsApi == null) {
            synchronized (ApiRepository.class) {
                if (vsApi == null) {
                    f0.b builder = new f0.b();
                    builder.a(VSApi.BASE_URL);
                    y.k0.a.h_2 callAdapterFactory = y.k0.a.h_2.a();
                    builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
                    ProtoConverterFactory converterFactory = ProtoConverterFactory.create(8.976251685E06, 8.976251685E06);
                    builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
                    builder.a(buildApiClient(CONTENT_TYPE));
                    vsApi = builder.a().a(VSApi.class);
                }
            }
        }
        return vsApi;
    }

    /**
     * Unlike getApi, this registers no ProtoConverterFactory, but it shares the same base URL and
     * class lock.
     */
    public static ExtraApi getExtraApi() {
        if (extraApi == null) {
            synchronized (ApiRepository.class) {
                if (extraApi == null) {
                    f0.b builder = new f0.b();
                    builder.a(VSApi.BASE_URL);
                    y.k0.a.h_2 callAdapterFactory = y.k0.a.h_2.a();
                    builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
                    builder.a(buildExtraApiClient(CONTENT_TYPE));
                    extraApi = builder.a().a(ExtraApi.class);
                }
            }
        }
        return extraApi;
    }

    /**
     * Content-Type is always CONTENT_TYPE, whatever Accept value was given here.
     */
    public static class HttpHeaderInterceptor implements x_2 {
        public String acceptHeader = null;

        public HttpHeaderInterceptor(String acceptHeader) {
            this.acceptHeader = acceptHeader;
        }

        @Override // t.x_2
        public g0 intercept(x_2.a chain) throws IOException {
            // Rebuild the request with fixed Accept, Content-Type and User-Agent headers
            d0 request = chain.b();
            w_2 url = request.b_3;
            String method = request.c;
            t.f0 body = request.e;
            LinkedHashMap tags;
            // Tags are copied into a new map so the rebuilt request does not share the original's
            // map. An empty source gets a fresh empty map.
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = request.f;
                tags = new LinkedHashMap<>(requestTags);
            }
            v_2.a headersBuilder = request.d.b();
            headersBuilder.c("Accept", this.acceptHeader);
            headersBuilder.c("Content-Type", ApiRepository.CONTENT_TYPE);
            headersBuilder.c("User-Agent",
                    "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
            // A missing URL aborts the chain with IllegalStateException before the rebuilt request
            // is passed on.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            v_2 headers = headersBuilder.a();
            Map immutableTags = b.a(tags);
            return chain.a(new d0(url, method, headers, body, immutableTags));
        }
    }
}
