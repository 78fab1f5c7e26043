/*
 * Handles a graph request response for a given access token. An error is passed to the callback's
 * onError; otherwise the response JSON is stored in TokenStore.cache under the token and then
 * handed to onSuccess.
 */
package app.ui.callback;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class GraphRequestCallback implements GraphRequest.b_2 {
    public final GraphFetcher.Callback callback;
    public final String accessToken;

    public GraphRequestCallback(GraphFetcher.Callback callback, String accessToken) {
        this.callback = callback;
        this.accessToken = accessToken;
    }

    @Override
    public final void b(com.facebook.h0_2 response) {
        GraphFetcher.Callback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        // The error check comes first, so a response carrying an error never reaches the cache,
        // even if it also has JSON.
        FacebookRequestError error = response.c;
        if (error != null) {
            callback.onError(error.n);
            return;
        }
        ConcurrentHashMap<String, JSONObject> concurrentHashMap = TokenStore.cache;
        JSONObject resourceJson = response.d;
        // A response with neither an error nor JSON throws IllegalStateException, and the callback
        // gets no call.
        if (resourceJson == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            // The cache is written before onSuccess, so the callback already finds the entry; a
            // later response for the same token replaces it.
            TokenStore.cache.put(accessToken, resourceJson);
            callback.onSuccess(resourceJson);
            return;
        }
    }
}
