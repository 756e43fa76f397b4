/*
 * Holds the single OkHttpClient behind all requests. Both builders add BaseInterceptor, then an
 * HTTP logger that records full bodies in debug builds and nothing otherwise, then any caller
 * interceptors. OkHttp runs them in that order, so the logger sees each request before the caller
 * interceptors change it. Only the four-argument overload sets timeouts, in seconds; the other
 * leaves OkHttp's defaults.
 */
package com.seltefen.base.net;

import com.seltefen.base.BuildConfig;
import com.seltefen.base.net.interceptors.BaseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 *
 * @ClassName: NetHelper
 */
public class NetHelper {
    private static NetHelper ourInstance = new NetHelper();
    /**
     * One client shared by the whole app. Whichever overload creates it fixes its interceptors and
     * timeouts, and later arguments are ignored; Dispatcher.setInterceptors replaces it with a copy
     * that has one more interceptor.
     */
    OkHttpClient okHttpClient;

    public static NetHelper getInstance() {
        return ourInstance;
    }

    private NetHelper() {
    }

    public void cancel() {
        // Cancels both queued and running calls on the client's dispatcher. If no client exists
        // yet, this creates one without timeouts, and that client then stays fixed for later init
        // calls.
        getOkHttpClient((Interceptor[]) null).dispatcher().cancelAll();
    }


    public OkHttpClient getOkHttpClient(Interceptor... interceptors) {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new BaseInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
            // Null or empty varargs add nothing beyond the two built-in interceptors.
            if (interceptors != null && interceptors.length > 0) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public OkHttpClient getOkHttpClient(long connTimeout, long readTimeout, long writeTimeout, Interceptor... interceptors) {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(connTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.addInterceptor(new BaseInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
            if (interceptors != null && interceptors.length > 0) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }


            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return getOkHttpClient((Interceptor[]) null);
    }
}
