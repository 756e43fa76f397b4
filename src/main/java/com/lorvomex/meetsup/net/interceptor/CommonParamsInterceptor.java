/*
 * Builds OkHttp interceptors that add common parameters to requests. get adds a header map with
 * source, login token, a seconds timestamp, an MD5 signature over that same timestamp and, when
 * set, a language tag. getParmsInject adds a single body field. The signature and the timestamp
 * both come from one `time` value inside the lambda, so they stay consistent. Token and language
 * are read from the Context each time the lambda runs.
 */
package com.lorvomex.meetsup.net.interceptor;

import android.content.Context;

import com.lorvomex.meetsup.utils.LocaleUtils;
import com.lorvomex.meetsup.utils.UserUtils;
import com.seltefen.base.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

public class CommonParamsInterceptor {

    public static Interceptor get(Context context) {


        // The header values are produced inside a lambda rather than computed once here, so the
        // token, time and language are read when the builder invokes it, not when the interceptor
        // is created.
        return new BasicParamsInterceptor.Builder()
                //添加一个特定请求头的公共参数
                .injectHeaderParam(() -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("d-source", "app");
                    params.put("d-token", getToken(context));
                    // Seconds, not milliseconds: 1234567 ms becomes "1234". getSign signs this
                    // same second, so the two headers always agree.
                    long time = System.currentTimeMillis() / 1000;
                    params.put("d-time", String.valueOf(time));
                    params.put("d-sign", getSign(time));
                    // If the language is neither Chinese nor English, no "lang" header is sent at
                    // all.
                    if (LocaleUtils.currentSetLanguageIsChinese(context)) {
                        params.put("lang", "zh_CN");
                    } else if (LocaleUtils.currentSetLanguageIsEnglish(context)) {
                        params.put("lang", "en_US");
                    }
                    return params;
                })
                .build();
    }


    public static Interceptor getParmsInject(Context context) {

        // The body field is always "en_US", whatever language get would report.
        return new BasicParamsInterceptor.Builder()
                .injectBodyParam(() -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("_lang", "en_US");
                    return params;
                })
                .build();
    }

    private static String getSign(long time) {

        // The signed string is "app", then the decimal seconds, then a fixed suffix. For time 1234
        // it hashes "app1234…". The "app" prefix matches the d-source header value.
        return AppUtils.md5("app" + time + "SIGN_SECRET_PLACEHOLDER");
    }

    private static String getCityId(Context context) {

        return UserUtils.getCurrentCityId(context);

    }

    private static String getToken(Context context) {

        return UserUtils.getToken(context);

    }

}
