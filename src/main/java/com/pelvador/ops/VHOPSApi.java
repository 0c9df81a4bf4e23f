/*
 * Wraps the backend's document and message endpoints as asynchronous OkHttp calls. Each request
 * method starts from VHAPI's base form or multipart builder built from the login token, adds its
 * own fields, builds a request for a relative path through VHAPI.getRequest, and enqueues it on
 * VHAPI's shared client. Results therefore arrive only through the Callback, never as a return
 * value. uploadLog differs: it formats a full URL from the SDK's log host and accepts no caller
 * callback.
 */
package com.pelvador.ops;

import android.text.TextUtils;

import com.pelvador.framework.VHAPI;
import com.pelvador.framework.PelvadorSDK;

import java.io.File;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;

public class VHOPSApi {
    private static final String TAG = "VHOPSApi";
    /**
     * 文档消息类型
     */
    public static final String TYPE_DOCUMENT = "service_document";
    /**
     * Template for uploadLog with six placeholders in order: host, k, id, s, bu (an int, via %d)
     * and token. For example, host "h", k "a", id "b", s "c", bu 3 and token "t" give
     * h?k=a&id=b&s=c&bu=3&token=t.
     */
    private static String formatter = "%s?k=%s&id=%s&s=%s&bu=%d&token=%s";
    /**
     * 获取上次上传日志的情况
     *
     *
     * @param token 与后台约定的登录凭证
     */
    protected static void docGetLogInfo( final String token,
                                      final Callback defaultCallback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(token);
        Call call = VHAPI.getOkHttpClient().
                newCall(VHAPI.getRequest("v2/document/get-log-info", builder.build()));
        // A null callback falls back to a fresh VHAPI.DefaultCallback, so the request is sent
        // either way; every request method below makes the same choice.
        if (null == defaultCallback) {
            call.enqueue(new VHAPI.DefaultCallback());
        } else {
            call.enqueue(defaultCallback);
        }
    }

    /**
     * 通过接口获取文档信息
     *
     *
     * @param documentId 文档id
     * @param token 与后台约定的登录凭证
     */
    protected static void getDocInfo( final String documentId, final String token,
                                   final Callback defaultCallback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(token).add("document_id", documentId);
        Call call = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/document/get-info", builder.build()));
        if (null == defaultCallback) {
            call.enqueue(new VHAPI.DefaultCallback());
        } else {
            call.enqueue(defaultCallback);
        }
    }

    /**
     * 通过接口获取观看中的文档信息
     *
     *
     * @param channelId 频道ID
     * @param token 与后台约定的登录凭证
     */
    public static void getWatchDoc( final String channelId, final String token,
                           final Callback defaultCallback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(token).add("channel_id", channelId);
        Call call = VHAPI.getOkHttpClient().
                newCall(VHAPI.getRequest("v2/document/get-watch-info", builder.build()));
        if (null == defaultCallback) {
            call.enqueue(new VHAPI.DefaultCallback());
        } else {
            call.enqueue(defaultCallback);
        }
    }

    /**
     * 取消用户当前正看的文档
     * @param channelId 频道ID
     * @param token 与后台约定的登录凭证
     */
    public static void resetWatchInfo( final String channelId, final String token,
                           final Callback defaultCallback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(token).add("channel_id", channelId);
        Call call = VHAPI.getOkHttpClient().
                newCall(VHAPI.getRequest("v2/document/reset-watch-info", builder.build()));
        if (null == defaultCallback) {
            call.enqueue(new VHAPI.DefaultCallback());
        } else {
            call.enqueue(defaultCallback);
        }
    }

    /**
     * 发送文档消息
     *
     * @param body  消息内容
     * @param token 与后台约定的登录凭证
     * @param channelId 频道id
     * @param roomId 可为空
     */
    public static void sendDocumentMsg(final String body, final String token, final String channelId,
                                 final String roomId,
                                 final Callback defaultCallback) {
        // The type value is the same literal as TYPE_DOCUMENT, so the two must be changed
        // together.
        FormBody.Builder builder = VHAPI.getBaseBuilder(token).add("body", body).
                add("type", "service_document").
                add("channel_id", channelId);
        // room_id is added only when roomId is non-null and non-empty, so null or "" leaves the
        // field out rather than sending a blank value.
        if( !TextUtils.isEmpty(roomId) ){
            builder.add("room_id", roomId);
        }

        Call call = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/document/send", builder.build()));
        if (null == defaultCallback) {
            call.enqueue(new VHAPI.DefaultCallback());
        } else {
            call.enqueue(defaultCallback);
        }
    }

    /**
     * 特殊消息
     *
     * @param roomID  房间id
     * @param channelID  频道id
     */
    public static void sendSpecial( final String roomID, final String channelID, final String token,
                             final Callback defaultCallback) {

        FormBody.Builder builder = VHAPI.getBaseBuilder(token).add("room_id", roomID).
                add("channel_id", channelID);

        Call call = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/message/send-special", builder.build()));

        if (null == defaultCallback) {
            call.enqueue(new VHAPI.DefaultCallback());
        } else {
            call.enqueue(defaultCallback);
        }

    }

    /**
     * 上传文档
     *
     * @param path     本地文件路径
     * @param fileName 上传后的文件名称，为空时使用本地文件名
     */
    protected static void upload(String path, String fileName, final String token, VHAPI.ProgressRequestBody.ProgressListener progressListener, Callback defaultCallback) {
        File file = new File(path);
        // A null or empty fileName falls back to the last path segment; for example, path
        // /sdcard/docs/report.pdf uploads as report.pdf.
        if (TextUtils.isEmpty(fileName)) {
            fileName = file.getName();
        }
        //filename为上传文件后的文件名称，"document"为上传文件key
        MultipartBody.Builder multipartBodyBuilder =  VHAPI.getMultipartBodyBuild(token).addFormDataPart(
                "document",
                fileName,
                 new VHAPI.ProgressRequestBody("application/octet-stream",
                        file,
                        progressListener));
        MultipartBody multipartBody = multipartBodyBuilder.build();
        Call call = VHAPI.getOkHttpClient().newCall(VHAPI.getRequest("v2/document/upload", multipartBody));
        if (null == defaultCallback) {
            call.enqueue(new VHAPI.DefaultCallback());
        } else {
            call.enqueue(defaultCallback);
        }
    }

    protected static void uploadLog(String k,String id, String s, int bu,String token){
        // The log host is read from the PelvadorSDK instance on every call, so a host set before this
        // call is used.
        String URL_LOG = PelvadorSDK.getInstance().mLogHost;
        // bu is written with %d to match its int type; the other values are inserted as given.
        String url= String.format(formatter,URL_LOG,k,id,s,bu,token);
        Request.Builder builder = new Request.Builder().url(url);
        Request request = builder.build();
        // OkHttp's Request.Builder defaults to GET, and the response goes only to a
        // DefaultCallback because this method takes no caller callback.
        VHAPI.getOkHttpClient().newCall(request).enqueue(new VHAPI.DefaultCallback());
    }


}
