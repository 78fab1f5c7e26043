/*
 * Builds the one ApiRequest that every API call sends. The client, device and user blocks come
 * from the inherited builders, and then each caller parameter is routed by its runtime type. A
 * VCard, FilterInfo or InstalledAppInfo[] fills its own typed field, a null value is dropped, and
 * any other value becomes text in params through toText. The cmd argument is not read here.
 */
package com.priretec.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request message of every API: the shared client, device and user blocks plus the
 * caller's RequestParams. Message-typed values go into their own fields; every other value is sent
 * as text in params (arrays and lists comma-joined).
 */
public class DefaultRequestBuilder extends absRequestBuilder<RequestParams> {

    public static DefaultRequestBuilder create() {
        return new DefaultRequestBuilder();
    }

    @Override
    public MessageNano buildRequest(String cmd, RequestParams param) {
        VCProto.ApiRequest request = new VCProto.ApiRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        request.userInfo = buildUserInfo();
        // A new map is made on every call, so params is never null here; with no parameters it
        // stays empty and adds no bytes.
        request.params = new HashMap<>();
        if (param != null) {
            for (Map.Entry<String, Object> entry : param.parameters.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof VCProto.VCard) {
                    // Typed values lose their key. A second VCard parameter overwrites the first,
                    // in whatever order the parameters map iterates.
                    request.vcard = (VCProto.VCard) value;
                } else if (value instanceof VCProto.FilterInfo) {
                    request.filter = (VCProto.FilterInfo) value;
                } else if (value instanceof VCProto.InstalledAppInfo[]) {
                    request.installInfo = (VCProto.InstalledAppInfo[]) value;
                } else if (value != null) {
                    request.params.put(entry.getKey(), toText(value));
                }
            }
        }
        return request;
    }

    /**
     * Example: int[]{1, 2} gives "1,2", a list of "a" and "b" gives "a,b", and an empty array
     * gives "". Any other value gives its toString text. Arrays go through reflection, so
     * primitive arrays work too.
     */
    private static String toText(Object value) {
        StringBuilder text = new StringBuilder();
        if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                text.append(i == 0 ? "" : ",").append(Array.get(value, i));
            }
        } else if (value instanceof Iterable) {
            String separator = "";
            for (Object item : (Iterable<?>) value) {
                text.append(separator).append(item);
                separator = ",";
            }
        } else {
            text.append(value);
        }
        return text.toString();
    }
}
