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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import t.l0.b;
import t.v_2;
import t.w_2;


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
    public static OkHttpClient buildApiClient(String accept) {
        try {
            final OkHttpClient.a builder = new OkHttpClient.a();
            builder.a(new HttpHeaderInterceptor(accept));
            builder.f = true;
            builder.a(30, TimeUnit.SECONDS);
            builder.b(60, TimeUnit.SECONDS);
            builder.c(60, TimeUnit.SECONDS);
            return new OkHttpClient(builder);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Same steps as buildApiClient, plus ApiHostnameVerifier and a BODY-level interceptor. Its
     * timeouts are shorter: 5, 15 and 15 seconds against 30, 60 and 60.
     */
    public static OkHttpClient buildExtraApiClient(String accept) {
        try {
            final OkHttpClient.a builder = new OkHttpClient.a();
            builder.t_3 = ApiHostnameVerifier.INSTANCE;
            builder.a(new HttpHeaderInterceptor(accept));
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.b_3 = HttpLoggingInterceptor.a_2.BODY;
            builder.a(loggingInterceptor);
            builder.f = true;
            builder.a(5, TimeUnit.SECONDS);
            builder.b(15, TimeUnit.SECONDS);
            builder.c(15, TimeUnit.SECONDS);
            return new OkHttpClient(builder);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static VSApi getApi() {
        if (vsApi == null) {
            synchronized (ApiRepository.class) {
                if (vsApi == null) {
                    Retrofit.b builder = new Retrofit.b();
                    builder.a(VSApi.BASE_URL);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.a();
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
                    Retrofit.b builder = new Retrofit.b();
                    builder.a(VSApi.BASE_URL);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.a();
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
    public static class HttpHeaderInterceptor implements Interceptor {
        public String acceptHeader = null;

        public HttpHeaderInterceptor(String acceptHeader) {
            this.acceptHeader = acceptHeader;
        }

        @Override // Interceptor
        public Response intercept(Interceptor.a chain) throws IOException {
            // Rebuild the request with fixed Accept, Content-Type and User-Agent headers
            Request request = chain.b();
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
            return chain.a(new Request(url, method, headers, body, immutableTags));
        }
    }
}
