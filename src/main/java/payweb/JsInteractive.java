package payweb;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.collection.ArrayMap;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** The "jsInteractive" object of the order history page: its calls go on to the listener. */
public final class JsInteractive {
    public final HistoryListener listener;

    public JsInteractive(HistoryListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void close() {
        listener.close();
    }

    @JavascriptInterface
    public String getOrderId() {
        return listener.getOrderId();
    }

    /** params is a JSON object of the order's details; they go to the help desk as user tags. */
    @JavascriptInterface
    public void openOrderHelp(String source, String params) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject json = new JSONObject(params);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, json.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        listener.openOrderHelp(source, map);
    }
}
