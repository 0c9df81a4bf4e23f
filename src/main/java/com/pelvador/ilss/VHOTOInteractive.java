/*
 * Runs a one-to-one audio/video call on top of PelvadorRTC's room. init must succeed first: it
 * stores the room id, the access token, the room token and the granted permissions. enterRoom then
 * joins the RTC room with that token and registers with PelvadorSDK, so signaling arrives through
 * onMessage and onConnectStateChanged. The caller invites with OTOCall; the callee learns of it
 * from an askfor_inav_publish message and answers with OTOPositiveAnswer or OTONegativeAnswer, and
 * each answer reports a status the peer receives as user_publish_callback. targetId is shared by
 * the room delegate and the message handler and limits stream and status handling to that one
 * peer.
 */
package com.pelvador.ilss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvador.framework.PelvadorSDK;
import com.pelvador.framework.connect.IVHService;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.message.ConnectServer;
import com.pelvador.rtc.PelvadorRTC;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VHOTOInteractive extends PelvadorRTC implements IVHService {
    private static final String TAG = "VHOTOInteractive";
    /**
     * Peer user id, set by OTOCall or by an incoming invite; until one of these sets it, streams
     * and status messages from other users are ignored.
     */
    private String targetId = "";
    /**
     * Status codes reported to the server and read back from the "status" field of
     * user_publish_callback messages.
     */
    public static final int STATUS_AGREE = 1;
    public static final int STATUS_LEAVE = 2;
    public static final int STATUS_REJECT = 3;
    private OTOInteractiveListener listener;


    /**
     * Values of the "inav_event" field; askfor_inav_publish and publish_inav_stream also serve as
     * the permission names checked by isInviteAvailable and isPushAvailable.
     */
    public static final String inav_close = "inav_close";
    public static final String askfor_inav_publish = "askfor_inav_publish";
    public static final String publish_inav_stream = "publish_inav_stream";
    public static final String user_publish_callback = "user_publish_callback";

    /**
     * Room id and access token are filled only when init gets code 200; leaveRoom, the state
     * reports and getMembers all reuse them.
     */
    private String mRoomId = "";
    /**
     * Room token from init's "inav_token"; enterRoom joins the RTC room only when this is
     * non-empty.
     */
    private String TOKEN = "";
    private String mAccessToken = "";
    /**
     * Main-looper handler, so init's results are delivered on the main thread.
     */
    private Handler mHandler;
    /**
     * Permission strings granted by init; a copy-on-write set lets other threads read it while
     * init adds entries on the main thread.
     */
    private CopyOnWriteArraySet<String> mPermissions = new CopyOnWriteArraySet<>();

    /**
     * 发起方法回调
     */
    public interface OTOInteractiveListener {
        /**
         * SDK跟服务器连接成功
         */
        public void onServerConnected();

        /**
         * SDK跟服务器重连中
         */
        public void onServerConnecting();

        /**
         * SDK跟服务器断开链接
         */
        public void onServerDisConnected();

        /**
         * 用户正在被{userId}呼叫
         *
         * @param userId 主动呼叫的用户Id
         */
        public void onOTOCall(String userId);

        /**
         * 通话结束
         */
        public void onOTOCallEnd();

        /**
         * 呼叫被对方拒绝
         */
        public void onOTONegativeAnswer();

        /**
         * 被呼叫方接通，可以开始通话
         */
        public void onOTOPositiveAnswer();

        /**
         * 房间加入成功
         */
        public void onRoomDidConnect();

        /**
         * 房间加入失败
         */
        public void onRoomConnectError();

        /**
         * 房间连接重试
         */
        public void onRoomReconnect();

        /**
         * Delivered on the main thread once the peer's stream has been subscribed.
         */
        public void onDidAddStream(Stream remoteStream);
    }

    /**
     * Registered in the constructor; it subscribes to the peer's stream, keeps local publishing
     * tied to that stream and forwards connection events to the listener.
     */
    private Room.RoomDelegate roomDelegate = new Room.RoomDelegate() {
        @Override
        public void onDidAddStream(Room room, final Stream stream) {
            // Only the target peer's stream is used; other streams in the room are neither
            // subscribed to nor used as a trigger for publishing.
            if (!targetId.equals(stream.userId)) {
                return;
            }
            try {
                // Sets "dual" to 1 in the remote stream's options before subscribing; a failure is
                // only printed and the subscribe still goes ahead.
                stream.streamOption.put("dual", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            room.subscribe(stream);
            // Peer arrival starts local publishing once; publish() still checks the push
            // permission and reports STATUS_AGREE.
            if (mLocalStream != null && !mLocalStream.isPublish) {
                publish();
            }
        }

        @Override
        public void onDidError(Room room, Room.VHRoomErrorStatus status, final String msg) {
            if (listener != null) {
                listener.onRoomConnectError();
            }
        }

        @Override
        public void onDidChangeStatus(Room room, Room.VHRoomStatus status) {

        }

        @Override
        public void onDidUnSubscribeStream(Room room, Stream stream) {
            // Any unsubscribe, whichever stream it concerns, stops local publishing and reports
            // STATUS_LEAVE.
            unpublish();
        }

        @Override
        public void onDidRemoveStream(Room room, Stream stream) {
            // Only the removal of the peer's stream ends local publishing.
            if (targetId.equals(stream.userId)) {
                unpublish();
            }
        }

        @Override
        public void onDidConnect(Room room, JSONObject object) {
            if (listener != null) {
                listener.onRoomDidConnect();
            }
        }

        @Override
        public void onDidInternalStreamFailed(final Room room, Stream stream, JSONObject object) {

        }

        @Override
        public void onReconnect(int i, int j) {
            if (listener != null) {
                listener.onRoomReconnect();
            }
        }

        @Override
        public void onDidPublishStream(Room room, Stream stream) {
        }

        @Override
        public void onDidUnPublishStream(Room room, Stream stream) {

        }

        @Override
        public void onDidSubscribeStream(final Room room, final Stream stream) {
            if (listener != null) {
                // Posted to the main looper, so the listener runs on the main thread whatever
                // thread the room event arrives on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDidAddStream(stream);
                    }
                });
            }
        }

        @Override
        public void onDidUpdateOfStream(Stream stream, JSONObject object) {

        }

        @Override
        public void onDidInternalStreamAdded(Room room, Stream stream) {

        }

        @Override
        public void onDidInternalStreamRemoved(Room room, Stream stream) {

        }

        @Override
        public void onStreamMixed(JSONObject object) {

        }
    };


    public VHOTOInteractive(Context context) {
        super(context, true);
        // The delegate is registered at construction so it is in place before enterRoom produces
        // room events.
        setListener(roomDelegate);
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 回复接口
     *
     * @param type 通话状态
     */
    private int OTOAnswer(int type) {
        // The one-element array lets the anonymous callback write the result; it stays -1 on
        // network failure, non-200 codes, bad JSON or interruption.
        final int[] result = {-1};
        final CountDownLatch latch = new CountDownLatch(1);

        // Publishes through super, which skips the permission check and the separate STATUS_AGREE
        // report that this class's publish() sends.
        if (type == STATUS_AGREE) {
            super.publish();
        } else {
            super.unpublish();
        }

        // Reads mLocalStream.streamId, so createLocalStream must have been called before
        // answering.
        VHInteractiveApi.onStateChanged(mRoomId, mAccessToken,
                String.valueOf(mLocalStream.streamId), type, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        latch.countDown();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Success needs both HTTP 200 and a JSON "code" of 200; for example, HTTP
                        // 200 with {"code":401} still returns -1.
                        try {
                            if (response.code() == 200) {
                                try {
                                    String res = response.body().string();
                                    JSONObject object = new JSONObject(res);
                                    int code = object.optInt("code");
                                    if (code == 200) {
                                        result[0] = 1;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } finally {
                            // Closing and counting down in finally releases the latch on every
                            // path, including parse errors, so await always returns.
                            response.close();
                            latch.countDown();
                        }
                    }
                });
        try {
            // Blocks the calling thread until the server answers or the request fails.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns whatever result holds, normally
            // -1.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /**
     * 发起通话
     *
     * @param userId 被呼叫人ID
     * @return 结果
     */
    public int OTOCall(String userId) {
        final int[] result = {-1};
        // The target is recorded before the permission check, so stream and status filtering
        // follow this user even when no invite is sent.
        targetId = userId;
        // Without the askfor_inav_publish permission, no request is made and -1 is returned.
        if (isInviteAvailable()) {
            final CountDownLatch latch = new CountDownLatch(1);
            VHInteractiveApi.invitePush(mRoomId, mAccessToken, userId, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    latch.countDown();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (response.code() == 200) {
                            String body = response.body().string();
                            try {
                                JSONObject object = new JSONObject(body);
                                int code = object.optInt("code");
                                if (code == 200) {
                                    result[0] = 1;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } finally {
                        response.close();
                        latch.countDown();
                    }
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return result[0];
    }

    /**
     * 接起通话，返回并且进入通话流程
     *
     * @return 结果 成功还是失败
     */
    public int OTOPositiveAnswer() {
        return OTOAnswer(STATUS_AGREE);
    }


    /**
     * 拒绝当前通话或者 结束当前通话，都可以使用它
     *
     * @return 结果 成功还是失败
     */
    public int OTONegativeAnswer() {
        // Picks the status from whether the local stream is live: while publishing it reports
        // STATUS_LEAVE (ending the call), otherwise STATUS_REJECT (declining it).
        if (mLocalStream != null && mLocalStream.isPublish) {
            return OTOAnswer(STATUS_LEAVE);
        } else {
            return OTOAnswer(STATUS_REJECT);
        }
    }

    /**
     * 创建本地流
     */
    public Stream createLocalStream(String userId) {
        // Fixed audio-and-video settings with bitrates in kbps: minimum 1200, starting 1500,
        // maximum 1900.
        JSONObject streamOption = new JSONObject();
        try {
            streamOption.put("frameResolutionType", 3);
            streamOption.put("minBitrateKbps", 1200);
            streamOption.put("currentBitrateKbps", 1500);
            streamOption.put("maxBitrateKbps", 1900);
            streamOption.put("streamType", Stream.PelvadorStreamType.PelvadorStreamTypeAudioAndVideo.getValue());
            streamOption.put("numSpatialLayers", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.createLocalStream(streamOption, userId);
    }

    /**
     * 离开房间
     */
    @Override
    public void leaveRoom() {
        // Leaves the RTC room, unregisters from PelvadorSDK so signaling stops, then reports the
        // leave with the stored room id and token.
        super.leaveRoom();
        //离开逻辑
        PelvadorSDK.getInstance().leave(this);
        //上报离开
        VHInteractiveApi.onLeave(mRoomId, mAccessToken);
    }


    @Override
    public void onConnectStateChanged(ConnectServer.State state, int type) {

        // Only updates with type 1 reach the listener; other types and unlisted states are
        // ignored.
        if (listener != null && type == 1) {
            switch (state) {
                case STATE_CONNECTED:
                    listener.onServerConnected();
                    break;
                case STATE_CONNECTIONG:
                    listener.onServerConnecting();
                    break;
                case STATE_DISCONNECT:
                    listener.onServerDisConnected();
                    break;
            }
        }

    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are dropped, and nothing is parsed when no listener is set.
        if (TextUtils.isEmpty(message)) return;

        if (listener != null) {
            try {
                JSONObject object = new JSONObject(message);
                String event = object.optString("event");
                // The sender is the top-level "third_party_user_id"; the invitee is the one inside
                // "data".
                if (event.equals(VHInteractiveApi.TYPE_INAV)) {//上麦消息
                    JSONObject data = object.optJSONObject("data");
                    String userId = object.optString("third_party_user_id");
                    // getString throws if "inav_event" is missing; the catch below then drops the
                    // message.
                    String event_name = data.getString("inav_event");
                    String third_user_id = data.optString("third_party_user_id");
                    // The user's own messages, matched by the SDK user id, are ignored.
                    if (!PelvadorSDK.getInstance().getmUserId().equals(userId)) {
                        int status = -1;
                        // Maps the event to 0 (invite) or 1 (call status); other events keep -1
                        // and do nothing.
                        switch (event_name) {
                            //仅仅为某人通话
                            case askfor_inav_publish:
                                status = 0;
                                break;
                            //通话状态
                            case user_publish_callback:
                                status = 1;
                        }
                        switch (status) {
                            case 0:
                                // An invite counts only when addressed to this user, and its
                                // sender becomes targetId.
                                if (PelvadorSDK.getInstance().getmUserId().equals(third_user_id)) {
                                    listener.onOTOCall(userId);
                                    targetId = userId;
                                }
                                break;
                            case 1:
                                // Only the peer's status is used; for example, a status of 2 calls
                                // onOTOCallEnd, and values other than 1, 2 or 3 are ignored.
                                if (userId.equals(targetId)) {
                                    int res_status = data.optInt("status");
                                    if (res_status == STATUS_AGREE) {
                                        listener.onOTOPositiveAnswer();
                                    } else if (res_status == STATUS_LEAVE) {
                                        listener.onOTOCallEnd();
                                    } else if (res_status == STATUS_REJECT) {
                                        listener.onOTONegativeAnswer();
                                    }
                                }
                                break;
                            default:
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    public void init(final String roomId, final String accessToken, final VHInteractive.InitCallback callback) {
        // Asks for room info with no password, mode "rtc" and role "administrator".
        VHInteractiveApi.getRoomInfo(roomId, accessToken, null, "rtc", "administrator", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure, "-1" is tracked and the callback fails on the main thread.
                L.e(TAG, e.getMessage());
                trackInitEvent("-1");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null)
                            callback.onFailure(-1, "error network,please try later！");
                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on OkHttp's thread, and parsing and callbacks happen after
                // posting to the main thread.
                final String content = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(content);
                            String msg = object.optString("msg");
                            int code = object.optInt("code");
                            // Only code 200 stores the room id and token; any other code leaves
                            // earlier state untouched.
                            if (code == 200) {//成功
                                mRoomId = roomId;
                                mAccessToken = accessToken;
                                JSONObject data = object.optJSONObject("data");
                                // If "inav_token" is missing, getString throws and the request is
                                // reported as "Request data exception" with "-2", yet mRoomId and
                                // mAccessToken are already set by then.
                                TOKEN = data.getString("inav_token");
                                // Permissions are added to the existing set and never cleared, so
                                // a second init keeps the earlier grants.
                                JSONArray array = data.optJSONArray("permission");
                                if (array != null && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        String permis = (String) array.get(i);
                                        mPermissions.add(permis);
                                    }
                                }
                                // The room id is recorded in the shared LogInfo, whose string form
                                // is passed to setDataReport.
                                LogInfo.getInstance().roomId = mRoomId;
                                setDataReport(new JSONObject(LogInfo.getInstance().toString()));
                                if (callback != null)
                                    callback.onSuccess();
                                // Success is tracked after the callback, with the room id now
                                // stored.
                                trackInitEvent();
                            } else {
                                if (callback != null)
                                    callback.onFailure(code, msg);
                                trackInitEvent(code + ":" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (callback != null)
                                callback.onFailure(-1, "Request data exception");
                            trackInitEvent("-2");
                        }
                    }
                });
            }
        });
    }


    public void enterRoom(String roomId) {
        // Without a token the RTC room is not entered, but the SDK join still happens, so
        // signaling still arrives.
        if (!TextUtils.isEmpty(TOKEN)) super.enterRoom(TOKEN, roomId);
        PelvadorSDK.getInstance().join(this);
    }

    @Override
    public String getAccessToken() {
        // Access token and room id are exposed to the IVHService contract from the values init
        // stored; both are empty until init succeeds.
        return mAccessToken;
    }

    @Override
    public String getChannelId() {
        return mRoomId;
    }

    /**
     * 这里是发布数据
     */
    @Override
    public void publish() {
        // Without the publish_inav_stream permission this is a silent no-op; otherwise it reports
        // STATUS_AGREE with no result callback.
        if (isPushAvailable()) {
            super.publish();
            VHInteractiveApi.onStateChanged(mRoomId, mAccessToken,
                    String.valueOf(mLocalStream.streamId), STATUS_AGREE, null);
        }
    }

    @Override
    public void unpublish() {
        // The leave state is reported only when a local stream exists, since its streamId is sent.
        super.unpublish();
        if (mLocalStream != null)
            VHInteractiveApi.onStateChanged(mRoomId, mAccessToken,
                    String.valueOf(mLocalStream.streamId), STATUS_LEAVE, null);
    }

    public void setOTOListener(OTOInteractiveListener listener) {
        this.listener = listener;
    }

    /**
     * True once init has granted askfor_inav_publish; OTOCall relies on it.
     */
    public boolean isInviteAvailable() {
        if (mPermissions == null) return false;
        return mPermissions.contains(askfor_inav_publish);
    }

    /**
     * True once init has granted publish_inav_stream; publish() relies on it.
     */
    public boolean isPushAvailable() {
        if (mPermissions == null) return false;
        return mPermissions.contains(publish_inav_stream);
    }


    public void getMembers(Callback callback) {
        // Before init succeeds the room id is empty, so nothing is sent and the callback is never
        // called.
        if (TextUtils.isEmpty(mRoomId)) return;

        VHInteractiveApi.getRoomMember(mRoomId, mAccessToken, callback);
    }

    /**
     * Failure variant: stores the error text in LogReporter, then records event "2007" with the
     * false flag and the room id.
     */
    private void trackInitEvent(String msg) {
        JSONObject object = new JSONObject();
        try {
            object.put("inavId", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogReporter.getInstance().setErr(msg);
        LogReporter.getInstance().onCollection("2007", false, object);
    }

    /**
     * Success variant: records the same event id with the room id and no error text.
     */
    private void trackInitEvent() {
        JSONObject object = new JSONObject();
        try {
            object.put("inavId", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogReporter.getInstance().onCollection("2007", object);
    }

}
