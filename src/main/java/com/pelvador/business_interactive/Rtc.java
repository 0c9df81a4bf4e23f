/*
 * Declares the shared base for interactive live-room sessions: it holds the state every
 * implementation needs and the operations a concrete room must supply. Stored state covers the
 * context, webinar info, local stream options, the listener, chat and message callbacks, two room
 * callbacks and the sending definition. Entering and leaving the room, publishing and
 * unpublishing, the local view, chat history, hand raising, invitations, questions, device
 * switching and forced removal are abstract. Optional operations have empty or null-returning
 * bodies, so a subclass overrides only the ones it supports. The shorter broadCastRoom overloads
 * forward with isLive set to false, and getMaxJson builds the mix config that the JSON overload
 * takes.
 */
package com.pelvador.business_interactive;

import android.content.Context;

import com.pelvador.business.ChatServer;
import com.pelvador.business.MessageServer;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business_interactive.internal.VHInteractiveListener;
import com.pelvador.ilss.VHInteractive;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.client.VHRenderView;
import com.pelvador.vhss.CallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class Rtc extends RtcInternal {
    protected Context mContext;

    protected WebinarInfo webinarInfo;
    /**
     * Stays null until setLocalStreamOption is called; each call replaces the whole object rather
     * than merging into it.
     */
    protected JSONObject localStreamOption = null;
    protected VHInteractiveListener listener=null;
    protected ChatServer.Callback mChatCallback;
    protected MessageServer.Callback messageCallback;
    /**
     * Room callback.
     */
    protected RoomCallback roomCallback = new SimpleRoomCallBack();

    /**
     * Wraps one stream's mix flags in a single-entry "config" array; for example getMaxJson(true,
     * false, "s1") gives
     * {"config":[{"mixOption":{"mixAudio":true,"mixVideo":false},"streamID":"s1"}]}. A null
     * streamID leaves the key out, because JSONObject.put with a null value removes the mapping.
     */
    public JSONObject getMaxJson(boolean mixAudio,boolean mixVideo,String streamID){
        JSONObject result = new JSONObject();

        JSONObject configObj = new JSONObject();
        JSONObject mixOption = new JSONObject();
        JSONArray configArray = new JSONArray();
        try {
            mixOption.put("mixAudio",mixAudio);
            mixOption.put("mixVideo",mixVideo);

            configObj.put("mixOption",mixOption);
            configObj.put("streamID",streamID);
            configArray.put(configObj);
            result.put("config",configArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     *  Room listener callback.
     */
    protected RoomCallbackV2 roomCallbackV2 = new SimpleRoomCallbackV2();

    protected boolean softEchoCanceller;

    /**
     * 分辨率
     */
    protected int mDefinition = 3;
    /**
     *  动态分辨率
     */
    protected boolean mAutoDefinition = true ;
    /**
     *  Room listener callback.
     */
    public interface RoomCallback {

        void onDidPublishStream();

        void onDidUnPublishStream();

        void onDidConnect();

        /**
         * Delivers a remote stream after subscription, together with the render view that was
         * created to display it.
         */
        void onDidSubscribeStream(Stream stream, VHRenderView view);

        void onDidError();

        void onDidRemoveStream(Room room, Stream stream);

        void onDidRoomStatus(Room room, Room.VHRoomStatus status);
    }

    /**
     *  Room listener callback.
     */
    public interface RoomCallbackV2 extends Room.RoomDelegate {


    }

    /**
     * 设置直播旁路流布局信息
     * @param jsonObject
     * @param callBack
     */
    public abstract void setRoomBroadCastMixOption(JSONObject jsonObject, RequestCallback callBack);

    /**
     * 设置发流参数，此接口需要在{@link #setLocalView(VHRenderView, int, String)}接口之前调用
     * @param definition
     */
    public void setDefinition(int definition) {
        // The level is stored without any range check; per the doc above, it only shapes streams
        // that are set up after this call.
        this.mDefinition = definition;
    }


    public abstract Stream getLocalStream();

    /**
     *  发布流
     */
    public abstract void publish();

    /**
     *  取消发布流
     */
    public void unpublished() {
    }

    /**
     *  取消发布流
     * @param callBack 结果回调
     */
    public abstract void unpublish(final RequestCallback callBack);

    /**
     *  进入房间
     */
    public abstract void enterRoom();

    /**
     *  离开房间
     */
    public abstract  void leaveRoom();

    /**
     *  发送消息
     * @param type 消息类型
     * @param content 消息内容
     * @param callBack
     */
    public void sendMsg(String type, String content, CallBack callBack) {
    }

    /**
     * 接听举手
     * @param userId
     * @param acceptType
     * @param callBack
     */
    public abstract void onRaiseHand(String userId,int acceptType,RequestCallback callBack );

    /**
     * 回应邀请
     * @param userId
     * @param type
     * @param callBack
     */
    public abstract void replyInvitation(String userId, int type, RequestCallback callBack);

    /**
     * 发送问题
     * @param question
     * @param callBack
     */
    public abstract void sendQuestion(String question, RequestCallback callBack);



    /**
     *  初始化流
     * @param mAttrs
     * @param attachId
     * @return
     */
    public Stream initLocalStream(JSONObject mAttrs, String attachId) {
        // The default builds nothing and returns null, so callers must handle null unless a
        // subclass overrides this.
        return null;
    }

    /**
     *设置视图和流类型
     * @param mLocalViews 视图
     * @param type  {@link Stream.PelvadorStreamType}
     * @param attachId 当流类型为{@link Stream.PelvadorStreamType#PelvadorStreamTypeMedia}
     */
    public abstract void setLocalView(VHRenderView mLocalViews, int type, String attachId);

    /**
     * Same operation as the int overload, but takes the stream type as an enum instead of its
     * numeric value.
     */
    public abstract void setLocalView(VHRenderView localView, Stream.PelvadorStreamType type, String attachId);

    public WebinarInfo getWebinarInfo() {
        return webinarInfo;
    }

    /**
     * No-op by default: the webinarInfo field is not assigned here and the callback is never
     * invoked.
     */
    public void initWebinarInfo(WebinarInfo webinarInfo, RequestCallback requestCallBack) {
    }

    /**
     * 切镜头
     */
    public  abstract  void switchCamera();


    /**
     * @param vsid
     * @param layout
     */
    public void broadCastRoom(int vsid, int layout,boolean isLive, CallBack callback) {
    }

    public void broadCastRoom(int vsid, int layout, CallBack callback) {
        // Non-live shortcut; the result depends entirely on how a subclass overrides the
        // four-argument form.
        broadCastRoom(vsid, layout, false, callback);
    }
    /**
     * @param vsid
     * @param jsonObject json格式传入 新格式  {@link #getMaxJson(boolean, boolean, String)}
     */
    public void broadCastRoom(int vsid, JSONObject jsonObject, boolean isLive,CallBack callback) {
    }
    public void broadCastRoom(int vsid, JSONObject jsonObject,CallBack callback) {
        // Non-live shortcut for the JSON layout form, with the same reliance on an override as the
        // int overload.
        broadCastRoom(vsid, jsonObject, false, callback);
    }

    

    public abstract void onDestroy();

    /**
     * 获取VHILSS实例，非互动参数配置使用
     * @return
     */
    public VHInteractive getVhilss() {
        // Returns null unless a subclass overrides it, so callers must check before use.
        return null;
    }

    /**
     * 获取历史聊天消息
     * @param type     事件类型
     * @param limit     条数
     * @param pos     分页游标
     * @param roomId    聊天 room_id
     * @param msg_id
     * @param callback
     */
    public abstract void acquireChatRecord(int type, int limit, String pos, String roomId, String msg_id, ChatServer.ChatRecordCallback callback);

    /**
     * Overload that fetches history by sort order only; paging details are left to the
     * implementation.
     */
    public abstract void acquireChatRecord(boolean sort,ChatServer.ChatRecordCallback callback);

    /**
     * Overload that fetches history by record count only.
     */
    public abstract void acquireChatRecord(int limit,ChatServer.ChatRecordCallback callback);
    /**
     * 设置直播混流布局
     *
     * @param widthPixels 混流布局
     * @param callback
     */
    public void setMixLayoutMode(int widthPixels, CallBack callback) {
    }

    /**
     * 双流Off。
     */
    @Override
    public abstract void stopDocCloudRender(RequestCallback http_callback);

    /**
     * 双流On。
     */
    @Override
    public abstract void startDocCloudRender(RequestCallback http_callback);

    /**
     *
     * 自定义消息
     * @param json
     */
    public  void sendCustom(JSONObject json, RequestCallback requestCallback){};

    /**
     *
     * 裁剪
     * @param position
     */
    public void setCropType(int position) {
    }

    /**
     * Abstract device switch; position and type are passed straight through to the implementation.
     */
    public abstract void switchDevice(int position, int type,RequestCallback requestCallback);

    /**
     * 强制down麦
     * @param webinarInfo
     * @param requestCallBack
     */
    public abstract void forceLeaveRoom(WebinarInfo webinarInfo, RequestCallback requestCallBack);


    public  void  setLocalStreamOption(JSONObject type){
        // Keeps the caller's object by reference; passing null clears the option again.
        localStreamOption = type;
    }



}
