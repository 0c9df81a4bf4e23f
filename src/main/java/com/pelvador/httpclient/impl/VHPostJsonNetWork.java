/*
 * Sends a string body, meant as JSON, as a POST over an HttpURLConnection from BaseHttpConnection
 * and returns the response text. postJson follows the same steps as the form sender: it opens the
 * connection, writes the body if it is non-empty, reads the status, and reads the body on 200,
 * with the same instrumentation callbacks around getOutputStream and getResponseCode. It returns a
 * plain String, so callers get null both for non-200 codes and for IOExceptions and cannot tell
 * the two apart.
 */
package com.pelvador.httpclient.impl;

import android.text.TextUtils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pelvador.httpclient.core.BaseHttpConnection;
import com.pelvador.httpclient.core.IVHNetRequestConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * @类名 : VHPostJsonNetWork
 * @描述 : 发送post请求，参数以json字符形式提交
 */
final class VHPostJsonNetWork {
    /**
     * Passed to BaseHttpConnection.selectConnection on each postJson call.
     */
    private IVHNetRequestConfig ivhNetConfig;// 请求配置

    /**
     * 构造函数，这里传递并保存相关的配置
     *
     * @param ivhNetConfig 相关配置信息
     */
    VHPostJsonNetWork(IVHNetRequestConfig ivhNetConfig) {
        this.ivhNetConfig = ivhNetConfig;
    }

    /**
     * 发送post请求，参数是json字符串格式
     *
     * @param url          请求链接
     * @param postJSONData 提交的参数
     * @return 请求成功时返回从服务器获取到的String数据，否则或发生异常时返回null
     */
    public String postJson(final String url, final String postJSONData) {
        HttpURLConnection conn;
        try {
            // 开启请求
            conn = BaseHttpConnection.selectConnection(url, ivhNetConfig).getHttpConnection();
            // 设置参数
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // TextUtils.isEmpty treats null and empty alike, so either case sends no body and no
            // Content-Length.
            if (!TextUtils.isEmpty(postJSONData)) {
                // Encodes with the platform default charset, and Content-Length is taken from
                // these bytes, not from the character count.
                byte[] data = postJSONData.getBytes();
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
                    throw e;
                }
                // A failed write or flush disconnects before rethrowing, and the finally closes
                // the stream in both cases.
                try {
                    outStream.write(data);
                    outStream.flush();
                } catch (IOException e) {
                    conn.disconnect();
                    throw e;
                } finally {
                    outStream.close();
                }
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
                        // readLine drops line terminators, so a multi-line body is joined into one
                        // line with no separators.
                        stringBuilder.append(line);
                    }
                } finally {
                    inStream.close();
                    bfreader.close();
                }
                return stringBuilder.toString();
            }
        } catch (final IOException e) {
            // The exception is only printed, and the method then falls through to return null.
            e.printStackTrace();
            final String Message = e.getMessage();
        }
        return null;
    }
}
