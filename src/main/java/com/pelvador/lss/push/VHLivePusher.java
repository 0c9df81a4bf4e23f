/*
 * Starts a live push for a room by first asking the server for publish info, then handing the
 * resulting URL to the inherited pusher. The two-argument start checks the pusher state and calls
 * disPatchURL, which sets BUFFER and requests publish info over HTTP. On the callback thread it
 * reads the body, then posts all parsing, log setup and the real start onto mDispatcher. The room
 * id and access token are kept only after a successful dispatch, and are reused by the live_start
 * and live_over room messages sent from changeState and pause. Each dispatch outcome is reported
 * as log event 2002, with an error string on failure.
 */
package com.pelvador.lss.push;

import android.text.TextUtils;

import com.pelvador.framework.VHAPI;
import com.pelvador.framework.PelvadorSDK;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.lss.VHLssApi;
import com.pelvador.player.Constants;
import com.pelvador.push.IVHCapture;
import com.pelvador.push.LivePusher;
import com.pelvador.push.VHLivePushConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VHLivePusher extends LivePusher {
    private static final String TAG = "VHLivePusher";
    private String mRoomId;
    private String mAccessToken;
    private String mURL;
    /**
     * Room id used for log reporting; an empty or null value makes a dispatch fall back to
     * mRoomId.
     */
    private String logReportRoomId = "";

    public VHLivePusher(IVHCapture audioCapture, IVHCapture videoCapture, VHLivePushConfig config) {
        super(audioCapture, videoCapture, config);
        // The pusher identifier is the SDK's app id, read once at construction.
        setIdentifier(PelvadorSDK.getInstance().getAPP_ID());
        new StringBuilder().append("appId = ").append(PelvadorSDK.getInstance().getAPP_ID());
    }

    /**
     * True while a publish-info request is in flight, so a second dispatch in that window returns
     * at once. Both callbacks clear it before any parsing, so a new dispatch can start while the
     * posted handler for the previous response is still queued.
     */
    private boolean dispatching = false;

    /**
     * 调度直播
     */
    private void disPatchURL(final String roomId, final String accessToken) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        // Event -257 and the BUFFER state are raised before the request, so listeners see
        // buffering for the whole dispatch; changeState only sends a room message for START.
        sendEvent(-257, "");
        changeState(Constants.State.BUFFER);
        VHLssApi.getPublishInfo(roomId, accessToken, new
                Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Runs on the HTTP callback thread: the flag and the failure event are
                        // handled here, while sendError is posted to mDispatcher.
                        L.e(TAG, e.getMessage());
                        dispatching = false;
                        trackInitEvent("-1");
                        mDispatcher.post(new Runnable() {
                            @Override
                            public void run() {
                                sendError(1, -1, "error network,please try later！");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        dispatching = false;
                        // The body is read here, off the dispatcher thread, and only the resulting
                        // string is carried into the posted task.
                        final String content = response.body().string();
                        mDispatcher.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    final JSONObject result = new JSONObject(content);
                                    String msg = result.optString("msg");
                                    int code = result.optInt("code");
                                    // Any code but 200 is reported as code:msg, for example
                                    // 403:denied, and surfaced through sendError with the server
                                    // message.
                                    if (code == 200) {
                                        // optJSONObject and optJSONArray return null for missing
                                        // keys. A response lacking data, publish_server,
                                        // publish_domainname or publish_args therefore throws
                                        // NullPointerException and lands in the catch below as
                                        // error -2.
                                        final JSONObject data = result.optJSONObject("data");
                                        JSONObject publish_server = data.optJSONObject("publish_server");
                                        JSONObject log_info = data.optJSONObject("log_info");
                                        DispatchParam param = new DispatchParam();
                                        JSONArray urls = publish_server.optJSONArray("publish_domainname");
                                        List<String> list = new ArrayList<>();
                                        for (int i = 0; i < urls.length(); i++) {
                                            list.add(urls.optString(i));
                                        }
                                        param.urls = list;
                                        final JSONObject publish_args = publish_server.optJSONObject("publish_args");
                                        param.accesstoken = publish_args.optString("accesstoken");
                                        param.token = publish_args.optString("token");
                                        param.mixer = publish_args.optString("mixer");
                                        param.vhost = publish_args.optString("vhost");
                                        // Room id and token are stored only here, on a successful
                                        // dispatch; until then mRoomId is null and the failure
                                        // event carries no roomId.
                                        param.roomId = mRoomId = roomId;
                                        mAccessToken = accessToken;
                                        String pushUrl = data.optString("pushUrl");
                                        // A non-empty pushUrl from the server is used as is;
                                        // otherwise the URL is assembled from publish_args and the
                                        // first domain.
                                        if (TextUtils.isEmpty(pushUrl)) {
                                            mURL = param.getURL();
                                        } else {
                                            mURL = pushUrl;
                                        }

                                        //对应后台接口日志收集room_id的规则
                                        if (!TextUtils.isEmpty(logReportRoomId)) {
                                            LogInfo.getInstance().roomId = logReportRoomId;
                                        } else {
                                            LogInfo.getInstance().roomId = mRoomId;
                                        }

                                        // Server-provided log_info, when present, seeds the shared
                                        // LogInfo before it is serialized into the pusher's log
                                        // parameters.
                                        if (log_info != null) {
                                            log_info.toString();
                                            LogInfo.getInstance().initBaseData(log_info);
                                        }
                                        String info = LogInfo.getInstance().toString();
                                        setLogParam(info);
                                        // Passes the resolved URL to the inherited single-argument
                                        // start. The success event follows only if that call
                                        // returns without throwing; a throw goes to the catch as
                                        // error -2.
                                        start(mURL);
                                        // 上报调度成功
                                        trackInitEvent();
                                    } else {
                                        trackInitEvent(code + ":" + msg);
                                        sendError(1, -1, msg);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    sendError(1, -1, "初始化视频信息失败！");
                                    trackInitEvent("-2");
                                }
                            }
                        });
                    }
                });
    }

    // 调度失败
    private void trackInitEvent(String err) {
        // Reports event 2002 as failed with err: -1 for a network failure, -2 for a parse error,
        // or code:msg for a non-200 reply. The error is set on the shared reporter before
        // onCollection is called.
        JSONObject params = new JSONObject();
        try {
            params.put("roomId", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogReporter.getInstance().setErr(err);
        LogReporter.getInstance().onCollection("2002", false, params);

    }

    // 调度成功默认参数
    private void trackInitEvent() {
        // Success counterpart of the event above, sent through the overload without a failure flag
        // or error.
        JSONObject params = new JSONObject();
        try {
            params.put("roomId", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogReporter.getInstance().onCollection("2002", params);
    }

    /**
     * 添加日志自定义扩展字段
     *
     * @param extraData 扩展字段
     */
    public void addExtraLogParam(String extraData) {
        // Sets the extra data on the shared LogInfo instance, which a later successful dispatch
        // serializes for setLogParam.
        LogInfo.getInstance().setExtraData(extraData);
    }

    /**
     * Adds a live_start room message when the state becomes START, using the room and token from
     * the last successful dispatch; every other state only goes to the superclass.
     */
    @Override
    protected void changeState(Constants.State st) {
        super.changeState(st);
        switch (st) {
            case START:
                //上报直播开始
                JSONObject msg = new JSONObject();
                try {
                    msg.put("type", "live_start");
                    msg.put("room", mRoomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                VHAPI.sendMsg(msg.toString(), mAccessToken, "service_room", mRoomId, null, null);
                break;
        }
    }

    /**
     * After the inherited pause, announces live_over for the last dispatched room; before any
     * dispatch, room and token are still null.
     */
    @Override
    public void pause() {
        super.pause();
        //上报直播结束
        JSONObject msg = new JSONObject();
        try {
            msg.put("type", "live_over");
            msg.put("room", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VHAPI.sendMsg(msg.toString(), mAccessToken, "service_room", mRoomId, null, null);
    }

    /**
     * 设置日志上报所用的房间号
     *
     * @param roomId 房间号
     */
    public void setLogReportRoomId(String roomId) {
        // Read at dispatch time, so it must be set before start to affect the next dispatch's
        // LogInfo room id.
        logReportRoomId = roomId;
    }

    /**
     * @param roomId      房间号
     * @param accessToken AccessToken
     * @brief 启动开播
     */
    public void start(String roomId, String accessToken) {
        // A null or empty room id or token is ignored without an error or a log line.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(accessToken)) {
            return;
        }
        // Only IDLE and STOP dispatch, while START and END log and return. Any other state, such
        // as BUFFER during a dispatch, falls through and does nothing.
        switch (getState()) {
            case START:
                L.w(TAG, "livepusher already started");
                return;
            case IDLE:
            case STOP:
                disPatchURL(roomId, accessToken);
                break;
            case END:
                L.e(TAG, new StringBuilder().append("status error:").append("audioCapture already released").toString());
                return;
        }
    }

    /**
     * Holds the publish_args values for building a push URL when the server gives no pushUrl.
     */
    private class DispatchParam {
        List<String> urls;
        String token = "";
        String mixer = "";
        String accesstoken = "";
        String vhost = "";
        String roomId;

        /**
         * Uses only the first domain, so an empty publish_domainname list throws
         * IndexOutOfBoundsException, which the dispatch handler catches as error -2. With domain
         * host/live, vhost v, token t, room r, mixer m and accesstoken k, the result is
         * host/live?vhost=v?token=t?webinar_id=r?ismix=0?mixserver=m?accesstoken=k/r.
         */
        String getURL() {
            StringBuilder sb = new StringBuilder();
            sb.append(urls.get(0)).append("?vhost=")
                    .append(vhost)
                    .append("?token=")
                    .append(token)
                    .append("?webinar_id=")
                    .append(roomId)
                    .append("?ismix=")
                    .append("0")
                    .append("?mixserver=")
                    .append(mixer)
                    .append("?accesstoken=")
                    .append(accesstoken)
                    .append("/")
                    .append(roomId);
            return sb.toString();
        }
    }
}
