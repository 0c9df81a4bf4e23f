/*
 * Builds and sends the SDK's HTTP calls with OkHttp. getBaseBuilder and getMultipartBodyBuild add
 * the common fields, read from the PelvadorSDK singleton: client, app id, package check, user id,
 * uuid, version and access token. getRequest wraps a body in a POST that carries the atom header,
 * and the send methods enqueue it on a shared client. Three clients are created on first use and
 * kept in static fields: a plain one, one for uploads and one with a disk cache.
 * ProgressRequestBody streams a file and reports progress on the main thread.
 */
package com.pelvador.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.pelvador.httpclient.utils.OKHttpUtils;
import com.pelvador.logmanager.VLog;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class VHAPI {
    private final static String client = "android";
    /**
     * Created on first use and then reused by every call that goes through getOkHttpClient.
     */
    private static OkHttpClient mOkHttpClient;
    private static OkHttpClient uploadClient;
    public static OkHttpClient mCacheClient;
    private static final String TAG = "VHAPI";

    /**
     * uuid falls back to the user id when no device id is known; access_token is prefixed with "",
     * so a null token is sent as the text "null".
     */
    public static FormBody.Builder getBaseBuilder(String accessToken) {
        FormBody.Builder builder = new FormBody.Builder()
                .add("client", client)
                .add("app_id", PelvadorSDK.getInstance().APP_ID)
                .add("package_check", PelvadorSDK.getInstance().packageCheck)
                .add("third_party_user_id", TextUtils.isEmpty(PelvadorSDK.getInstance().mUserId) ? "" : PelvadorSDK.getInstance().mUserId)
                .add("uuid", TextUtils.isEmpty(PelvadorSDK.getInstance().mIMEI) ? PelvadorSDK.getInstance().mUserId : PelvadorSDK.getInstance().mIMEI)
                .add("version_msg", "2.4.5")
                .add("access_token", "" + accessToken);
        return builder;
    }

    /**
     * Same common fields as getBaseBuilder, but as multipart form parts so that file parts can be
     * added to the same body.
     */
    public static MultipartBody.Builder getMultipartBodyBuild(String accessToken) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("client", client)
                .addFormDataPart("app_id", PelvadorSDK.getInstance().APP_ID)
                .addFormDataPart("version_msg", "2.4.5")
                .addFormDataPart("uuid", TextUtils.isEmpty(PelvadorSDK.getInstance().mIMEI) ? PelvadorSDK.getInstance().mUserId : PelvadorSDK.getInstance().mIMEI)
                .addFormDataPart("package_check", PelvadorSDK.getInstance().packageCheck)
                .addFormDataPart("third_party_user_id", TextUtils.isEmpty(PelvadorSDK.getInstance().mUserId) ? "" : PelvadorSDK.getInstance().mUserId)
                .addFormDataPart("access_token", "" + accessToken);
        return builder;
    }

    /**
     * The cache directory and the 10 * 1024 * 1024 = 10,485,760 byte limit are fixed on the first
     * call; later calls ignore the context they pass.
     */
    public static OkHttpClient getCacheClient(Context context) {
        if (mCacheClient == null) {
            File sdcache = context.getCacheDir();
            int cacheSize = 10 * 1024 * 1024;
            Cache cache = new Cache(sdcache, cacheSize);
            mCacheClient = OKHttpUtils.createOkClient().newBuilder().cache(cache).build();
        }
        return mCacheClient;
    }

    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = OKHttpUtils.createOkClient();
        }
        return mOkHttpClient;
    }

    public static OkHttpClient getUploadOKHttpClient() {
        if (uploadClient == null) {
            uploadClient = OKHttpUtils.createOkClient();
        }
        return uploadClient;
    }

    /**
     * The atom header and host are read when the request is built, so a request built before a
     * user change carries the old atom.
     */
    public static Request getRequest(String url, RequestBody formBody) {
        Request.Builder builder = new Request.Builder()
                .addHeader("atom", PelvadorSDK.getInstance().mAtom)
                .url(PelvadorSDK.getInstance().mAPIHost + url)
                .post(formBody);
        // AppDynamics 网络请求埋点
        OkHttp3.Request.Builder.build.Enter(builder);
        return builder.build();
    }

    /**
     * Works like the other overload, but the caller supplies the base instead of mAPIHost.
     */
    public static Request getRequest(String baseUrl, String url, RequestBody formBody) {
        Request.Builder builder = new Request.Builder()
                .addHeader("atom", PelvadorSDK.getInstance().mAtom)
                .url(baseUrl + url)
                .post(formBody);
        // AppDynamics 网络请求埋点
        OkHttp3.Request.Builder.build.Enter(builder);
        return builder.build();
    }

    /**
     * Reports progress as bytes remaining rather than bytes sent.
     */
    public static class ProgressRequestBody extends RequestBody {

        //待上传的文件
        @SuppressWarnings("WeakerAccess")
        protected File file;
        //进度回调接口
        @SuppressWarnings("WeakerAccess")
        protected ProgressListener listener;
        @SuppressWarnings("WeakerAccess")
        protected String contentType;
        /**
         * Bound to the main looper, so onProgress runs on the UI thread whatever thread OkHttp
         * writes on.
         */
        private Handler handler;

        public ProgressRequestBody(String contentType, File file, final ProgressListener progressListener) {
            this.file = file;
            this.contentType = contentType;
            this.listener = progressListener;
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public long contentLength() throws IOException {
            return file.length();
        }

        @Override
        public MediaType contentType() {
            return MediaType.get(contentType);
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buf = new Buffer();
                // Kept in a one-element array so that the posted runnables can decrement it; they
                // all run in order on the main thread.
                final Long[] remaining = {contentLength()};
                final Long total = contentLength();
                //读取文件
                for (long readCount; (readCount = source.read(buf, 2048)) != -1; ) {
                    sink.write(buf, readCount);
                    //监听进度
                    if (listener != null) {
                        final long finalReadCount = readCount;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                listener.onProgress(total, remaining[0] -= finalReadCount, remaining[0] == 0);
                            }
                        });
                    }
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
                // Any read or write error is rethrown as an IOException, so OkHttp fails the call.
                throw new IOException(ignored);
            } finally {
                if (source != null) {
                    source.close();
                }
            }
        }

        public interface ProgressListener {
            //total:总长度  remaining:剩余长度  done:是否完成;

            void onProgress(long total, long remaining, boolean done);
        }
    }

    /**
     * Posts only the common fields to v2/init/start.
     */
    public static void initSDK(String accessToken, Callback callback) {
        RequestBody formBody = getBaseBuilder(accessToken).build();
        Request request = getRequest("v2/init/start", formBody);
        getOkHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * Hits the same endpoint as initSDK with an optional channel_id; updateUserId builds exactly
     * the same request.
     */
    public static void joinChannelId(String channelId, String accessToken, Callback callback) {
        FormBody.Builder builder = getBaseBuilder(accessToken);
        if (!TextUtils.isEmpty(channelId)) {
            builder.add("channel_id", channelId);
        }
        RequestBody formBody = builder.build();
        Request request = getRequest("v2/init/start", formBody);
        getOkHttpClient().newCall(request).enqueue(callback);
    }

    public static void updateUserId(String channelId, String accessToken, Callback callback) {
        FormBody.Builder builder = getBaseBuilder(accessToken);
        if (!TextUtils.isEmpty(channelId)) {
            builder.add("channel_id", channelId);
        }
        RequestBody formBody = builder.build();
        Request request = getRequest("v2/init/start", formBody);
        getOkHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * Sends no_audit as "0".
     */
    public static void sendMsg(String body, String accessToken, String type, String channelId, String roomId, Callback callback) {
        sendMsg(body, accessToken, type, channelId, roomId, "0", callback);
    }

    /**
     * 发送自定义消息
     *
     * @param body     消息内容
     * @param type     消息类型
     * @param noAudit  是否免审核
     * @param callback 回调
     */
    public static void sendMsg(String body, String accessToken, String type, String channelId, String roomId, String noAudit, Callback callback) {
        // Uses the SDK's current user-info JSON as the context field.
        sendMsg(body, accessToken, type, channelId, roomId, noAudit, PelvadorSDK.getInstance().getmUserInfo(), callback);

    }

    /**
     * 发送自定义消息
     *
     * @param body     消息内容
     * @param type     消息类型
     * @param noAudit  是否免审核
     * @param context  用户信息
     * @param callback 回调
     */
    public static void sendMsg(String body, String accessToken, String type, String channelId, String roomId, String noAudit, String context, Callback callback) {
        // channel_id and room_id are added only when non-empty; body, type, context and no_audit
        // are always sent.
        FormBody.Builder builder = getBaseBuilder(accessToken)
                .add("body", body)
                .add("type", type)
                .add("context", context)
                .add("no_audit", noAudit);
        if (!TextUtils.isEmpty(channelId)) {
            builder.add("channel_id", channelId);
        }
        if (!TextUtils.isEmpty(roomId)) {
            builder.add("room_id", roomId);
        }
        RequestBody formBody = builder.build();
        Request request = getRequest("v2/message/send", formBody);
        Call call = getOkHttpClient().newCall(request);
        // Without a callback, DefaultCallback still consumes and logs the response.
        if (null == callback) {
            call.enqueue(new DefaultCallback());
        } else {
            call.enqueue(callback);
        }
    }

    /**
     * default callback
     */
    public static class DefaultCallback implements Callback {

        @Override
        public void onFailure(Call call, IOException e) {
            VLog.e(TAG, e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Reads the whole body into a string for the debug log.
            VLog.d(TAG, response.body().string());
        }
    }
}
