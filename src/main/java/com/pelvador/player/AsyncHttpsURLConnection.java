/*
 * Performs one HTTP or HTTPS request on a new background thread and hands the outcome to a
 * VhHttpsURLCallBack. get and post store the method (and, for post, the body) on the instance,
 * then start a thread that runs sendHttpsMessage. That method opens an HttpsURLConnection for
 * https URLs or a plain HttpURLConnection otherwise, applies the same settings to whichever one
 * exists, and reads the response. Because the thread reads method and message from instance
 * fields, each instance should carry one request at a time.
 */
package com.pelvador.player;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class AsyncHttpsURLConnection {
    /**
     * Used as both the connect and the read timeout, so a stalled server ends in an IOException
     * and onError(-1, ...) after about 5 seconds in either phase.
     */
    private static final int HTTP_TIMEOUT_MS = 5000;
    private String message;
    private String contentType;
    private String url;
    private String method;
    private VhHttpsURLCallBack callBack;

    public interface VhHttpsURLCallBack {
        void onSuccess(String result);

        void onError(int code, String errorMessage);
    }

    public AsyncHttpsURLConnection(String url, VhHttpsURLCallBack back){
        this.url = url;
        this.callBack = back;
    }

    // Sends {@code message} to the server and reports the response code or body
    // to the callback on the calling thread.
    private void sendHttpsMessage() {
        // Only one of connection and connection1 is assigned, chosen by the URL scheme; every
        // later step tests connection for null to pick the live one.
        HttpsURLConnection connection = null;
        HttpURLConnection connection1 = null;
        try {
            URL url1 = new URL(url);
            if ("https".equalsIgnoreCase(url1.getProtocol())) {
                connection = (HttpsURLConnection) url1.openConnection();
            } else {
                connection1 = (HttpURLConnection) url1.openConnection();
            }
            if (connection != null) {
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setConnectTimeout(HTTP_TIMEOUT_MS);
                connection.setReadTimeout(HTTP_TIMEOUT_MS);
                connection.setRequestMethod(method);
            } else {
                connection1.setDoInput(true);
                connection1.setUseCaches(false);
                connection1.setConnectTimeout(HTTP_TIMEOUT_MS);
                connection1.setReadTimeout(HTTP_TIMEOUT_MS);
                connection1.setRequestMethod(method);
            }
            boolean doOutput = false;
            // Fixed-length streaming needs the body length in UTF-8 bytes, not characters: "é" is
            // 1 character but 2 bytes. message is read here, so post must have set it.
            if (method.equals("POST")) {
                doOutput = true;
                if (connection != null) {
                    connection.setDoOutput(true);
                    connection.setFixedLengthStreamingMode(message.getBytes("UTF-8").length);
                } else {
                    connection1.setDoOutput(true);
                    connection1.setFixedLengthStreamingMode(message.getBytes("UTF-8").length);
                }
            }
            if (contentType != null){
                if (connection != null) {
                    connection.setRequestProperty("content-Type", contentType);
                } else {
                    connection1.setRequestProperty("content-Type", contentType);
                }
            }
            // These headers are set on every request, GET included.
            if (connection != null) {
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("isTree", "true");
                connection.setRequestProperty("isLastPage", "true");
            } else {
                connection1.setRequestProperty("Content-Type", "application/json");
                connection1.setRequestProperty("isTree", "true");
                connection1.setRequestProperty("isLastPage", "true");
            }
            // Send POST request.
            if (doOutput && message.length() > 0) {
                OutputStream outStream;
                if (connection != null) {
                    outStream = connection.getOutputStream();
                } else {
                    outStream = connection1.getOutputStream();
                }
                OutputStreamWriter wr = new OutputStreamWriter(outStream, "UTF-8");
                wr.write(message);
                wr.close();
            }

            // Get response.
            int responseCode = 404;
            if (connection != null) {
                // getResponseCode replaces the 404 start value, or throws an IOException when no
                // response arrives.
                responseCode = connection.getResponseCode();
            } else {
                responseCode = connection1.getResponseCode();
            }
            // Only exactly 200 counts as success; any other code, including 201 or 204, goes to
            // onError with that code, and no body is read.
            if (responseCode != 200) {
                if (callBack != null) {
                    callBack.onError(responseCode, connection != null ? connection.getHeaderField(null) : connection1.getHeaderField(null));
                }

                if (connection != null) {
                    connection.disconnect();
                } else {
                    connection1.disconnect();
                }
                return;
            }

            InputStream responseStream = connection != null ? connection.getInputStream() : connection1.getInputStream();
            BufferedReader responseReader =
                    new BufferedReader(new InputStreamReader(responseStream));
            String line;
            StringBuilder response = new StringBuilder();
            // readLine drops line breaks, so a multi-line body reaches onSuccess joined into one
            // line.
            while ((line = responseReader.readLine()) != null) {
                response.append(line);
            }
            if (callBack != null) {
                callBack.onSuccess(response.toString());
            }
        } catch (IOException ex) {
            // Network and stream failures report code -1 with the exception's message.
            ex.printStackTrace();
            if (callBack != null) {
                callBack.onError(-1, ex.getMessage());
            }
        } catch (Exception ex) {
            // Any other exception is only printed and the callback is not called, so the caller
            // receives nothing.
            ex.printStackTrace();
        } finally {
            // This also runs after the early return, so on a non-200 response disconnect is called
            // a second time.
            if (connection != null) {
                connection.disconnect();
            } else if (connection1 != null) {
                connection1.disconnect();
            }
        }
    }

    /**
     * Each call starts a new, unpooled thread, so the callback runs on that thread and not on the
     * caller's.
     */
    public void get(){
        method = "GET";
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                sendHttpsMessage();
            }
        };

        Thread thread = new Thread(runner);
        thread.start();
    }

    public void post(String postMessage){
        this.method = "POST";
        this.message = postMessage;
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                sendHttpsMessage();
            }
        };

        Thread thread = new Thread(runner);
        thread.start();
    }
}
