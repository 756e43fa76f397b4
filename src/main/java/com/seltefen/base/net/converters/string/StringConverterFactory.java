/*
 * Converts plain-text bodies for Retrofit, but only where the declared body type is exactly
 * String. GsonConverterFactory accepts every type, so String bodies reach this factory only if it
 * is registered before that one.
 */
package com.seltefen.base.net.converters.string;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Handles String bodies only: a response body becomes its text, a String request body is sent as
 * plain text. Every other type is left to the other factories (null).
 */
public class StringConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    private StringConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an identity check: only String itself matches, so CharSequence or any other type
        // falls through to the next factory.
        if (type != String.class) {
            return null;
        }
        return new Converter<ResponseBody, String>() {
            @Override
            public String convert(ResponseBody value) throws IOException {
                // Reads the whole body into memory as text and closes it.
                return value.string();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        return new Converter<String, RequestBody>() {
            @Override
            public RequestBody convert(String value) {
                // OkHttp encodes the string with the charset named in MEDIA_TYPE, which is UTF-8.
                return RequestBody.create(MEDIA_TYPE, value);
            }
        };
    }
}
