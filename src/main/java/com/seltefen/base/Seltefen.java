/*
 * A static entry point that configures the shared network Dispatcher and then calls
 * SPicasso.inject with the same context. The overloads differ in converters: the first uses Gson,
 * the second only the given factory, and the last also overrides the configured server address
 * with URL.
 */
package com.seltefen.base;

import android.content.Context;

import com.seltefen.base.net.Dispatcher;
import com.seltefen.base.net.picasso.SPicasso;

import okhttp3.Interceptor;

import retrofit2.Converter;

/**
 * @ClassName: Seltefen
 */
public class Seltefen {

    public static void init(Context ctx, Interceptor... interceptors) {
        init(ctx, true, null, interceptors);
    }

    public static void init(Context ctx, Converter.Factory converterFactory, Interceptor... interceptors) {
        init(ctx, false, converterFactory, interceptors);
    }

    public static void init(Context ctx, boolean useGson, Converter.Factory converterFactory, Interceptor... interceptors) {
        Dispatcher.getInstance().init(ctx, useGson, converterFactory, interceptors);
        SPicasso.inject(ctx);
    }

    public static void init(Context ctx,boolean useGson,Converter.Factory converterFactory, String URL, Interceptor... interceptors){
        Dispatcher.getInstance().init(ctx,useGson, URL, converterFactory, interceptors);
        SPicasso.inject(ctx);
    }

    /**
     * Null until an init call has loaded or passed an address.
     */
    public static String getServerAddress() {
        return Dispatcher.getInstance().getServerAddress();
    }

}
