/*
 * Sends a POST whose parameters are URL-form-encoded over an HttpURLConnection that
 * BaseHttpConnection opens for the stored config, and wraps the outcome in a VHNetResponse.
 * postForm opens the connection, writes the encoded body only when there are parameters, reads the
 * status code, and reads the body only on 200. Instrumentation callbacks surround each network
 * step: about-to-be-sent goes before getOutputStream and before getResponseCode, sent or
 * harvestable follows a success, and network error is reported before the exception is rethrown.
 * Any IOException ends in a response that carries its message instead of a result.
 */
package com.pelvador.httpclient.impl;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pelvador.httpclient.core.BaseHttpConnection;
import com.pelvador.httpclient.core.IVHNetRequestConfig;
import com.pelvador.httpclient.core.VHNetResponse;
import com.pelvador.httpclient.utils.FormUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * @类名 : VHPostFormNetWork
 * @描述 : 发送post请求，参数以标准表单形式提交
 */
final class VHPostFormNetWork {
    /**
     * Held from construction; every postForm call passes it to BaseHttpConnection.selectConnection
     * to open its connection.
     */
    private IVHNetRequestConfig ivhNetConfig;// 请求配置

    /**
     * 构造函数，这里传递并保存相关的配置
     *
     * @param ivhNetConfig 相关配置信息
     */
    VHPostFormNetWork(IVHNetRequestConfig ivhNetConfig) {
        this.ivhNetConfig = ivhNetConfig;
    }

    /**
     * 发送post请求，参数是标准的表单形式
     *
     * @param url        请求链接
     * @param postParams 提交的参数
     * @return 请求结果，包括响应码，成功时的返回数据，发生异常时的错误信息
     */
    public VHNetResponse postForm(final String url, final Map<String, String> postParams) {
        HttpURLConnection conn;
        // Collects the response code, result and error message, and is built once at the end so
        // that every path, including failures, returns a response object.
        VHNetResponse.Builder builder = new VHNetResponse.Builder();
        try {
            // 开启请求
            conn = BaseHttpConnection.selectConnection(url, ivhNetConfig).getHttpConnection();
            // 设置请求参数
            conn.setDoOutput(true);
            conn.setDoInput(true);
            // 设置参数不允许使用缓存
            conn.setUseCaches(false);
            // A null or empty map skips the body entirely: no Content-Length is set and the
            // request goes straight to getResponseCode.
            if (postParams != null && postParams.size() > 0) {
                //执行参数组合
                String paramsStr = FormUtils.convertPostParams(postParams);
                // Encodes with the platform default charset, and Content-Length is taken from this
                // byte count rather than the string length, which differ once a value holds
                // non-ASCII characters.
                byte[] data = paramsStr.getBytes();
                // 设置内容长度
                conn.setRequestProperty("Content-Length", String.valueOf(data.length));
                // 向服务器输出我们要发送的内容
                InstrumentationCallbacks.requestAboutToBeSent(conn);
                OutputStream outStream;
                try {
                    outStream = conn.getOutputStream();
                    InstrumentationCallbacks.requestSent(conn);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(conn, e);
                    // Rethrown after reporting, so the outer catch turns it into the response's
                    // error message.
                    throw e;
                }
                outStream.write(data);
                outStream.flush();
                outStream.close();
            }
            // 从服务器获取返回的反馈信息，一个成功的请求，我们首先获取响应码
            InstrumentationCallbacks.requestAboutToBeSent(conn);
            int responseCode;
            try {
                responseCode = conn.getResponseCode();
                InstrumentationCallbacks.requestHarvestable(conn);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(conn, e);
                throw e;
            }
            // The code is recorded before the 200 check, so a non-200 response comes back with a
            // code and no result.
            builder.setResponseCode(responseCode);
            // 判断是否请求成功
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // 如果成功的话，我们就读取内容
                InputStream inStream = InstrumentationCallbacks.getInputStream(conn);
                BufferedReader bfreader = new BufferedReader(new InputStreamReader(inStream));
                //用于保存响应的结果
                StringBuilder stringBuilder = new StringBuilder();
                String line = null;
                try {
                    //循环读取反馈信息
                    while ((line = bfreader.readLine()) != null) {
                        // readLine strips line terminators, so a body with lines a and b comes
                        // back as ab.
                        stringBuilder.append(line);
                    }
                } finally {
                    // The nested finally makes disconnect run even if closing either stream
                    // throws.
                    try {
                        inStream.close();
                        bfreader.close();
                    } finally {
                        conn.disconnect();
                    }
                }

                builder.setResult(stringBuilder.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Only the message is kept; the response then has no result, and it has a code only if
            // one was read before the failure.
            builder.setErrorMessage(e.getMessage());
        }
        return builder.build();
    }
}
