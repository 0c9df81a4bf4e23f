/*
 * Appends the configured public parameters to every form-encoded request body before the request
 * continues down the OkHttp chain; other bodies, and requests without a body, are forwarded
 * unchanged.
 */
package com.pelvador.httpclient.impl.interceptor;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功能描述：为表单请求添加公共参数
 */
public class FormInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // 添加新的参数
        Map<String, String> pubParams = OKHttpUtils.getConfig().getPubParams();
        // Requires non-empty pubParams and a FormBody; JSON or multipart bodies pass through
        // untouched.
        if (pubParams != null && pubParams.size() > 0 && oldRequest.body() instanceof FormBody) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            // 添加公共参数
            FormBody mFormBody = (FormBody) oldRequest.body();
            // Copies the original fields first so the public parameters come after them; a name
            // present in both is sent twice, e.g. a=1 plus public a=2 gives a=1&a=2.
            for (int i = 0; i < mFormBody.size(); i++) {
                formBodyBuilder.add(mFormBody.name(i), mFormBody.value(i));
            }

            for (String key : pubParams.keySet()) {
                formBodyBuilder.add(key, pubParams.get(key));
            }

            // post replaces the method and body, while the URL and headers are kept from the old
            // request.
            Request.Builder requestBuilder = oldRequest.newBuilder().post(formBodyBuilder.build());
            OkHttp3.Request.Builder.build.Enter(requestBuilder);
            oldRequest = requestBuilder.build();
        }
        return chain.proceed(oldRequest);
    }
}
