/*
 * A process-wide holder of the single Retrofit instance used to create API services. Each init
 * overload except the deprecated one first reads the base URL and timeouts from config.properties
 * in the app assets, then builds Retrofit over the shared NetHelper client; register creates
 * service proxies from it. Retrofit is built once and cached, so only the first build's converter
 * and interceptor choices count. Calling register before any init fails, because no base URL is
 * set.
 */
package com.seltefen.base.net;

import android.content.Context;

import com.seltefen.base.net.converters.gson.GsonConverterFactory;
import com.seltefen.base.net.converters.string.StringConverterFactory;

import java.io.InputStream;
import java.util.Properties;

import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 *
 * @ClassName: Dispatcher
 */
public class Dispatcher {
    public Retrofit retrofit;
    private static Dispatcher ourInstance = new Dispatcher();

    private static final String SERVER_ADDRESS = "SERVER_ADDRESS";
    private static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    private static final String READ_TIMEOUT = "READ_TIMEOUT";
    private static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";
    private static final String DEFAULT_TIMEOUT = "10";
    private static final String CONFIG_FILE = "config.properties";
    public static Dispatcher getInstance() {
        return ourInstance;
    }
    /**
     * Static, unlike the timeouts; it stays null until loadConfig reads it or an init overload
     * passes a URL.
     */
    private static String serverAddress;
    /**
     * Timeouts are kept as text, as read from the properties file, and parsed when the client is
     * built; NetHelper treats them as seconds, so "10" means 10 seconds.
     */
    private String connectTimeout = DEFAULT_TIMEOUT;
    private String readTimeout = DEFAULT_TIMEOUT;
    private String writeTimeout = DEFAULT_TIMEOUT;


    private Dispatcher() {
    }

    public <T> T register(Class<T> t) {
        if (t != null)
            return getRetrofit().create(t);
        return null;
    }

    private Retrofit getRetrofit(Interceptor... interceptors) {
        return getRetrofit(true,null,interceptors);
    }

    private Retrofit getRetrofit(boolean useGson,Converter.Factory converterFactory,Interceptor... interceptors) {
        // Built only once: later calls return the cached instance and ignore their arguments, even
        // a different useGson or factory.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(serverAddress);
            // Retrofit tries converter factories in the order they were added, so Gson, when
            // enabled, is asked before the caller's factory, and the String factory is the last
            // fallback.
            if(useGson) {
                builder.addConverterFactory(GsonConverterFactory.create());
            }
            if(converterFactory != null) {
                builder.addConverterFactory(converterFactory);
            }
            builder.addConverterFactory(StringConverterFactory.create());
            // NetHelper caches its client, so interceptors and timeouts take effect only if the
            // client is created here.
            builder.client(NetHelper.getInstance().getOkHttpClient(Long.parseLong(connectTimeout),
                    Long.parseLong(readTimeout), Long.parseLong(writeTimeout), interceptors));
            retrofit = builder.build();
        }
        return retrofit;
    }

    private Retrofit getRetrofit(){
        return getRetrofit((Interceptor[])null);
    }

    private Dispatcher loadConfig(Context context){
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            properties.load(in);
            // A missing SERVER_ADDRESS makes getProperty return null, and trim then throws. The
            // exception is only printed, so the timeouts keep their previous values ("10" each by
            // default) and the address stays unset.
            serverAddress = properties.getProperty(SERVER_ADDRESS).trim();
            connectTimeout = properties.getProperty(CONNECT_TIMEOUT,DEFAULT_TIMEOUT).trim();
            readTimeout = properties.getProperty(READ_TIMEOUT,DEFAULT_TIMEOUT).trim();
            writeTimeout = properties.getProperty(WRITE_TIMEOUT,DEFAULT_TIMEOUT).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Dispatcher loadAssetsServerAddr(Context context){
       loadConfig(context);
        return this;
    }

    public void init(Context context, Interceptor... interceptors) {
        init(context, true, null, interceptors);
    }

    public void init(Context context, Converter.Factory converterFactory, Interceptor... interceptors) {
        loadAssetsServerAddr(context);
        getRetrofit(false,converterFactory,interceptors);
    }

    public void init(Context context, boolean useGson, Converter.Factory converterFactory, Interceptor... interceptors) {
        loadAssetsServerAddr(context);
        getRetrofit(useGson,converterFactory,interceptors);
    }

    @Deprecated
    public void init(boolean useGson,String URL,Converter.Factory converterFactory, Interceptor... interceptors) {
        // Skips the config file, so the timeouts keep their defaults unless an earlier call loaded
        // them.
        serverAddress = URL;
        getRetrofit(useGson,converterFactory,interceptors);
    }
    public void init(Context context,boolean useGson,String URL,Converter.Factory converterFactory, Interceptor... interceptors) {
        loadAssetsServerAddr(context);
        // The config is still loaded for its timeouts; URL then replaces the file's address.
        serverAddress = URL;
        getRetrofit(useGson,converterFactory,interceptors);
    }
    public <T> T init(Context context, Class<T> t) {
        init(context);
        getRetrofit((Interceptor[]) null);
        return register(t);
    }

    public <T> T init(Context context, Class<T> t, Interceptor... interceptors) {
        init(context, interceptors);
        getRetrofit(interceptors);
        return register(t);
    }

    public void cancelAll() {
        NetHelper.getInstance().cancel();
    }

    public Dispatcher setInterceptors(Interceptor interceptor) {
        if (interceptor != null) {
            // Adds to whatever client exists. If none exists yet, getOkHttpClient() creates one
            // without the configured timeouts, and later timed builds reuse it. Retrofit is
            // rebuilt on the new client, but services registered earlier keep the Retrofit they
            // were created from.
            NetHelper.getInstance().okHttpClient = NetHelper.getInstance().getOkHttpClient()
                    .newBuilder()
                    .addInterceptor(interceptor)
                    .build();
            if (retrofit != null) {
                retrofit = retrofit.newBuilder().client(NetHelper.getInstance().okHttpClient).build();
            }
        }
        return this;
    }

    public String getServerAddress() {
        return serverAddress;
    }
}
