package com.seltefen.base.net.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The first interceptor of every client. It needs no app state, since the update-server client
 * uses it too, and passes each request on unchanged.
 */
public class BaseInterceptor implements Interceptor {

    public BaseInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
