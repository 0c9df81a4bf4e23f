/*
 * Adds every configured public header to each request passing through the OkHttp chain, reading
 * OKHttpUtils' current config on every call.
 */
package com.pelvador.httpclient.impl.interceptor;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：添加公共的header
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 添加新的参数
        Map<String, String> pubHeaders = OKHttpUtils.getConfig().getPubHeaders();
        // A new builder is made even when there are no public headers, so the request is always
        // rebuilt before it proceeds.
        Request.Builder builder = chain.request().newBuilder();

        // 添加公共参数
        if (pubHeaders != null && pubHeaders.size() > 0) {
            for (String key : pubHeaders.keySet()) {
                // addHeader appends rather than replaces, so a header the request already has is
                // sent with both values.
                builder.addHeader(key, pubHeaders.get(key));
            }
        }
        OkHttp3.Request.Builder.build.Enter(builder);
        return chain.proceed(builder.build());
    }
}
