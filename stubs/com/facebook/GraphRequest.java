// Stands in for the Facebook SDK's GraphRequest. There is no Graph server here: the only path it
// answers is "me", from the access token it was made with (the user's "id"); asked fields that
// the token does not hold are left out. Any other path fails. The answer is delivered on the main
// thread, as the SDK does. Only the members the app calls.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void executeAsync() {
        final GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    private GraphResponse execute() {
        if (accessToken == null || accessToken.getToken() == null) {
            return new GraphResponse(null, new FacebookException("No access token"));
        }
        if (!"me".equals(graphPath)) {
            return new GraphResponse(null, new FacebookException("Unknown path: " + graphPath));
        }
        try {
            JSONObject object = new JSONObject();
            object.put("id", accessToken.getUserId());
            return new GraphResponse(object, null);
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookException(e.getMessage()));
        }
    }
}
