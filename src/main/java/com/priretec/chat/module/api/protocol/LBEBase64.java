/*
 * Base64 helpers: decode trims surrounding whitespace and uses the MIME decoder, which also
 * ignores line breaks; encode writes one unbroken line.
 */
package com.priretec.chat.module.api.protocol;

import java.util.Base64;

/**
 * Standard base64 for the encoded remote-config blob.
 */
public final class LBEBase64 {

    private LBEBase64() {
    }

    public static byte[] decode(String value) {
        return Base64.getMimeDecoder().decode(value.trim());
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
