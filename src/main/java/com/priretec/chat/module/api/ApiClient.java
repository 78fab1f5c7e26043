package com.priretec.chat.module.api;

import com.priretec.chat.module.api.protocol.nano.ControlCenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.config.RemoteConfigManager;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * Turns API names into URLs. The table comes from the control centre (cc url of the remote
 * config), is kept for the process and fetched again when a name is missing or on a forced update.
 * Each value is handed to the caller's function as it stands (for "game_apis" a JSON object, for
 * "game_lobby" and "update_goddess_status" the address itself).
 */
public class ApiClient {

    private static final Map<String, String> apis = new ConcurrentHashMap<>();

    public static <T> Observable<T> requestApi(String name, Function<String, Observable<T>> function) {
        return getApiUrl(name, false).flatMap(function);
    }

    public static <T> Observable<T> requestApi(String name, Function<String, Observable<T>> function, Scheduler scheduler) {
        return getApiUrl(name, false).observeOn(scheduler).flatMap(function);
    }

    public static <T> Observable<T> requestApiForceUpdate(String name, Function<String, Observable<T>> function) {
        return getApiUrl(name, true).flatMap(function);
    }

    public static Observable<String> getApiUrlByName(String name) {
        return getApiUrl(name, false);
    }

    private static Observable<String> getApiUrl(String name, boolean forceUpdate) {
        return Observable.defer(() -> {
            String url = apis.get(name);
            if (url != null && !forceUpdate) {
                return Observable.just(url);
            }
            return fetchApis().map(fetched -> {
                String value = fetched.get(name);
                if (value == null) {
                    throw new IllegalStateException("no api named " + name);
                }
                return value;
            });
        });
    }

    private static Observable<Map<String, String>> fetchApis() {
        DefaultRequestBuilder builder = DefaultRequestBuilder.create();
        ControlCenter.GetApisRequest request = new ControlCenter.GetApisRequest();
        request.clientInfo = builder.buildClientInfo();
        request.deviceInfo = builder.buildDeviceInfo();
        request.userInfo = builder.buildUserInfo();
        return CCRepository.getCCApi().getAPIs(RemoteConfigManager.getInstance().getCcUrl(), request).map(response -> {
            if (response.status != 1 || response.apis == null) {
                throw new IllegalStateException("control centre status " + response.status);
            }
            apis.putAll(response.apis);
            return response.apis;
        });
    }
}
