/*
 * Builds OkHttp requests from IVHRequest objects and supplies one shared OkHttpClient, while
 * holding the global VHGlobalConfig that the interceptors and the logger read. buildRequest picks
 * a form or JSON body and copies the request's own headers. The client runs FormInterceptor,
 * HeaderInterceptor, JsonInterceptor, then any interceptors from the config, and last the
 * body-level logger. A config's interceptor list takes effect only if setConfig comes before the
 * first createOkClient, because the client is fixed once built, whereas the interceptors and the
 * logger read the config on every request.
 */
package com.pelvador.httpclient.utils;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.pelvador.httpclient.core.IVHRequest;
import com.pelvador.httpclient.core.VHGlobalConfig;
import okhttp3.logging.HttpLoggingInterceptor;
import com.pelvador.httpclient.impl.interceptor.FormInterceptor;
import com.pelvador.httpclient.impl.interceptor.HeaderInterceptor;
import com.pelvador.httpclient.impl.interceptor.JsonInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OKHttpUtils {
    /**
     * Used in seconds for the connect, read and write timeouts alike.
     */
    private final static long timeout = 15L;//请求超时15秒
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Starts from a default-built config so that getConfig returns a usable config before any
     * setConfig call.
     */
    private static VHGlobalConfig config = new VHGlobalConfig.Builder().build();

    /**
     * Created lazily by createOkClient and returned from then on.
     */
    static OkHttpClient okHttpClient = null;//保证client单例

    static List<Interceptor> interceptors;

    static {
        // Application interceptors run in the order added, so public form fields, then public
        // headers, then the public JSON are applied in that order.
        interceptors = new ArrayList<>();
        interceptors.add(new FormInterceptor());
        interceptors.add(new HeaderInterceptor());
        interceptors.add(new JsonInterceptor());
    }

    private static Request buildFormRequest(IVHRequest mBaseRequest) {
        FormBody.Builder builder = new FormBody.Builder();
        Map<String, String> mParams = mBaseRequest.getFormParams();
        // A null or empty map still yields a form POST with an empty body.
        if (mParams != null && mParams.size() > 0) {
            for (String key : mParams.keySet()) {
                builder.add(key, mParams.get(key));
            }
        }


        Request.Builder requestBuilder = new Request.Builder().url(mBaseRequest.getUrl()).post(builder.build());
        if (mBaseRequest.getHeader() != null && mBaseRequest.getHeader().size() > 0) {
            for (String key : mBaseRequest.getHeader().keySet()) {
                // addHeader keeps duplicates, and HeaderInterceptor later appends the public
                // headers alongside these.
                requestBuilder.addHeader(key, (String) mBaseRequest.getHeader().get(key));
            }
        }
        OkHttp3.Request.Builder.build.Enter(requestBuilder);
        return requestBuilder.build();
    }

    private static Request buildJsonRequest(IVHRequest mBaseRequest) {
        // getPostJson is sent as-is, labelled as utf-8 JSON.
        RequestBody body = RequestBody.create(JSON, mBaseRequest.getPostJson());

        Request.Builder requestBuilder = new Request.Builder().url(mBaseRequest.getUrl()).post(body);
        if (mBaseRequest.getHeader() != null && mBaseRequest.getHeader().size() > 0) {
            for (String key : mBaseRequest.getHeader().keySet()) {
                requestBuilder.addHeader(key, (String) mBaseRequest.getHeader().get(key));
            }
        }
        OkHttp3.Request.Builder.build.Enter(requestBuilder);
        return requestBuilder.build();
    }

    public static Request buildRequest(IVHRequest mBaseRequest) {
        // The choice rests only on whether getFormParams is null: an empty map still selects a
        // form request, and the JSON string is then ignored.
        if (mBaseRequest.getFormParams()!=null) {
            return buildFormRequest(mBaseRequest);
        } else {
            return buildJsonRequest(mBaseRequest);
        }
    }

    public static OkHttpClient createOkClient() {

        // Returns the cached client, so interceptors from a config set after the first call are
        // never added.
        if (okHttpClient != null) {
            return okHttpClient;
        }

        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Reads the config at log time, so it follows setConfig. When logging is enabled,
                // messages go to the callback with the configured tag.
                if (config != null) {
                    if (config.logEnable() && config.getCallback() != null) {
                        config.getCallback().log(config.getLogTag(), message);
                    }
                }

            }
        });
        // BODY level logs the headers and full bodies of both requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()

                .retryOnConnectionFailure(true)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);

        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Config interceptors run after the three built-in ones and before the logger.
        if (config.getInterceptors() != null) {
            for (Interceptor interceptor : config.getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }

        // Added last among the application interceptors, so it logs the request as changed by all
        // the earlier ones.
        builder.addInterceptor(logging);


        okHttpClient = builder.build();

        return okHttpClient;
    }

    public static VHGlobalConfig getConfig() {
        return config;
    }

    /**
     * Takes effect at once for the interceptors and the logger, but does not change the
     * interceptor list of a client that is already built.
     */
    public static void setConfig(VHGlobalConfig config) {
        OKHttpUtils.config = config;
    }
}
