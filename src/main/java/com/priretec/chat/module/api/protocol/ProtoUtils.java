package com.priretec.chat.module.api.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The body encoding of the protocol: a message is gzipped, then each byte is XORed with the
 * eight bytes of the key's IEEE-754 bits in turn. The same key undoes it, so the app and the
 * server side share these two methods.
 */
public final class ProtoUtils {

    private ProtoUtils() {
    }

    public static byte[] zipAndEncrypt(byte[] data, double key) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(data);
        }
        return xor(out.toByteArray(), key);
    }

    public static byte[] decryptAndUnzip(byte[] data, double key) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream zip = new GZIPInputStream(new ByteArrayInputStream(xor(data, key)))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = zip.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    private static byte[] xor(byte[] data, double key) {
        long bits = Double.doubleToLongBits(key);
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ (bits >>> ((i & 7) * 8)));
        }
        return result;
    }
}
