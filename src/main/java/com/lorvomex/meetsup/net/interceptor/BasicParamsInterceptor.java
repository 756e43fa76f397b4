package com.lorvomex.meetsup.net.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds common parameters to every request. The providers are asked on each request, so values
 * such as the time, the sign and the token are always current.
 */
public class BasicParamsInterceptor implements Interceptor {

    /**
     * Supplies a fresh set of parameters; called once per request.
     */
    public interface ParamsProvider {
        Map<String, String> get();
    }

    private ParamsProvider headerParams;
    private ParamsProvider bodyParams;

    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        if (headerParams != null) {
            for (Map.Entry<String, String> entry : headerParams.get().entrySet()) {
                // OkHttp rejects a null header value, so such an entry is left out.
                if (entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }

        // Body parameters go only into form bodies; JSON and multipart bodies pass unchanged.
        if (bodyParams != null && request.body() instanceof FormBody) {
            FormBody oldBody = (FormBody) request.body();
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (int i = 0; i < oldBody.size(); i++) {
                formBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i));
            }
            for (Map.Entry<String, String> entry : bodyParams.get().entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
            builder.method(request.method(), formBuilder.build());
        }

        return chain.proceed(builder.build());
    }

    public static class Builder {

        private BasicParamsInterceptor interceptor;

        public Builder() {
            interceptor = new BasicParamsInterceptor();
        }

        public Builder injectHeaderParam(ParamsProvider provider) {
            interceptor.headerParams = provider;
            return this;
        }

        public Builder injectBodyParam(ParamsProvider provider) {
            interceptor.bodyParams = provider;
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
