package com.priretec.chat.utility;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The SKUs bundled with the app (assets/sku_defaults.json), used until the server's list has
 * been cached.
 */
public final class SkuDefaults {

    private SkuDefaults() {
    }

    /** The bundled SKU JSON; "" when the app bundles none. */
    public static String load(Context context) {
        try (InputStream in = context.getAssets().open("sku_defaults.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
