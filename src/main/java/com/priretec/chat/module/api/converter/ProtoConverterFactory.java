/*
 * Lets Retrofit send and receive protobuf-nano messages. A request message is serialized, gzipped
 * and XORed with requestKey into an octet-stream body. A response body is un-XORed with
 * responseKey, gunzipped and merged into a new instance of the declared class. For any declared
 * type that is not a MessageNano class, both methods return null, so Retrofit falls through to its
 * other converters.
 */
package com.priretec.chat.module.api.converter;

import com.google.protobuf.nano.MessageNano;
import com.priretec.chat.module.api.protocol.ProtoUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts protobuf-nano messages to and from request and response bodies. Request bodies are
 * encoded with requestKey and response bodies decoded with responseKey (see ProtoUtils).
 */
public final class ProtoConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");

    private final double requestKey;
    private final double responseKey;

    private ProtoConverterFactory(double requestKey, double responseKey) {
        this.requestKey = requestKey;
        this.responseKey = responseKey;
    }

    public static ProtoConverterFactory create(double requestKey, double responseKey) {
        return new ProtoConverterFactory(requestKey, responseKey);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only a plain Class counts; a parameterized type such as List<X> is declined.
        if (!(type instanceof Class) || !MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        Class<?> messageClass = (Class<?>) type;
        return body -> {
            try {
                // Needs a no-argument constructor. Reflection failures surface as
                // IllegalArgumentException, while gzip and parse errors propagate as IOException.
                MessageNano message = (MessageNano) messageClass.getDeclaredConstructor().newInstance();
                return MessageNano.mergeFrom(message, ProtoUtils.decryptAndUnzip(body.bytes(), responseKey));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            } finally {
                // Runs on success and on failure, so the body is always released.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return (MessageNano message) -> RequestBody.create(MEDIA_TYPE,
                ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(message), requestKey));
    }
}
