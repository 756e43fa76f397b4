/*
 * Rewrites every HTTP response body before it reaches the caller. For 2xx replies, converter
 * parses the body as JSON. When the code is not 200 it drops "data", and on the token-invalid code
 * it logs out and opens the login screen. Non-2xx replies with a body get a synthetic JSON
 * envelope with code 11111, also passed through converter. Bodies that are not JSON objects with
 * an int "code" pass through unchanged.
 */
package com.lorvomex.meetsup.net.interceptor;

import com.google.gson.Gson;
import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.HttpResult;
import com.lorvomex.meetsup.utils.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            // 针对任意code做处理
            if (response.body() != null) {
                // response.body().string() consumes the stream, so the original body cannot be
                // returned. A fresh body is built from the converted text, keeping the original
                // content type.
                ResponseBody body = ResponseBody.create(response.body().contentType(), converter(response.body().string()));
                response = response.newBuilder().body(body).build();
            }

        } else {
            if (response.body() != null) {
                Gson gson = new Gson();
                MediaType contentType = response.body().contentType();
                // The server's body is replaced below, so it is closed here to free the connection.
                response.body().close();

                HttpResult httpResult = new HttpResult();
                // 11111 differs from 200, so converter strips "data" from this envelope too.
                // Callers see the same {code,msg} shape as a server-side error.
                httpResult.setCode(11111);
                httpResult.setMsg("Server Error!");

                ResponseBody body = ResponseBody.create(contentType, converter(gson.toJson(httpResult)));
                response = response.newBuilder().body(body).build();
            }

        }
        return response;
    }

    /**
     * Parses and rewrites the JSON text. For example, {"code":991,"msg":"x","data":{}} becomes
     * {"code":991,"msg":"x"} and triggers logout. If parsing fails or "code" is missing or not an
     * int, the JSONException is caught and the original string is returned.
     */
    private String converter(String s) {
        try {
            JSONObject json = new JSONObject(s);
            int code = json.getInt("code");

            if (code != 200) {
                json.remove("data");
                if (code == Consts.ERROR_TOKEN_INVALID) {
                    // Logout runs before the login activity starts, using the application context,
                    // because this code runs on the network path with no Activity.
                    UserUtils.logOut(MeetsUpApplication.getInstance());
                    Starter.startLoginActivity(MeetsUpApplication.getInstance());
                }
            }

            // The text is re-serialised even when the code is 200, so a successful body is
            // returned as JSONObject's own serialisation, not the exact server bytes.
            s = json.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return s;
    }
}
