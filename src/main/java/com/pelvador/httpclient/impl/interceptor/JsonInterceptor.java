/*
 * Inserts the configured public JSON value under the configured key into any request whose body
 * has a json content subtype, then forwards the request. The body is serialized into a buffer and
 * reparsed as a JSONObject, so only object-shaped bodies can be extended; everything else goes on
 * unchanged.
 */
package com.pelvador.httpclient.impl.interceptor;

import android.text.TextUtils;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

/**
 * 功能描述：添加公共参数
 */
public class JsonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        JSONObject pubJson = OKHttpUtils.getConfig().getPubJson();
        String pubJsonKey = OKHttpUtils.getConfig().getPubJsonKey();
        Request oldRequest = chain.request();
        try {
            RequestBody mbody = oldRequest.body();
            Buffer buffer = new Buffer();
            // Requests without a body skip straight to proceed.
            if (mbody != null) {
                mbody.writeTo(buffer);
                String mPostJson = buffer.readUtf8();

                // Matches on the subtype only, so application/json and text/json both qualify,
                // whatever their charset parameter.
                if (oldRequest.body().contentType().subtype().equalsIgnoreCase("json")) {
                    JSONObject postJsonObject = new JSONObject(mPostJson);
                    // 添加新的参数
                    if (!TextUtils.isEmpty(pubJsonKey)) {
                        // put overwrites any value the caller's JSON already has under the same
                        // key.
                        postJsonObject.put(pubJsonKey, pubJson);

                        // The rebuilt body always uses OKHttpUtils.JSON, so its content type
                        // becomes application/json with utf-8 whatever it was before.
                        RequestBody body = RequestBody.create(OKHttpUtils.JSON, postJsonObject.toString());
                        Request.Builder requestBuilder = oldRequest.newBuilder().post(body);
                        OkHttp3.Request.Builder.build.Enter(requestBuilder);
                        oldRequest = requestBuilder.build();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a body that is not a JSON object or a body with no content
            // type, is printed and the original request is sent unchanged.
            e.printStackTrace();
        }
        return chain.proceed(oldRequest);
    }
}
