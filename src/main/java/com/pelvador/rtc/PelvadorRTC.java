/*
 * Wraps one Room, one local Stream and an audio manager behind IPelvadorRTC, forwarding most calls
 * to the room after a null check. The constructor builds a single EglBase that the room and every
 * local stream share, and release disposes the stream and room before releasing it. Each new local
 * stream is hooked into the beautify kit through withCaptureBufferCallback. The convenience
 * overloads only assemble a JSON config with fixed defaults before delegating to the JSON-based
 * ones. Audio start and stop are posted to the main thread, so they run after enterRoom and
 * leaveRoom return.
 */
package com.pelvador.rtc;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvador.beautify.VHBeautifyKit;
import com.pelvador.rtc.beautify.CaptureBufferCallbackImpl;
import com.pelvador.vhallrtc.client.FinishCallback;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.common.AppRTCAudioManager;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.vhwebrtc.EglBase;

public class PelvadorRTC implements IPelvadorRTC {

    private static final String TAG = "PelvadorRTC";
    protected Room mRoom;
    protected EglBase mRootEglBase;
    protected Context mContext;
    protected Stream mLocalStream;
    private AppRTCAudioManager audioManager;
    /**
     * Bound to the main looper. Posted audio work runs on the main thread even when posted from
     * there, only after the current message finishes.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 初始化VhallRTC
     *
     * @param context context
     */
    public PelvadorRTC(Context context, boolean isVR, boolean markTag) {
        init(context, isVR, markTag);
    }

    /**
     * Same as the three-argument constructor with markTag set to true.
     */
    public PelvadorRTC(Context context, boolean isVR) {
        init(context, isVR, true);
    }

    /**
     * A null context throws before any field is set. The room receives the shared EglBase here,
     * and streams created later are given the same instance.
     */
    private void init(Context context, boolean isVR, boolean markTag) {
        if (context == null) {
            throw new IllegalArgumentException("context should not be null");
        }
        mContext = context;
        mRootEglBase = EglBase.create();
        mRoom = new Room(mContext, null, isVR, mRootEglBase, false, markTag);
        audioManager = AppRTCAudioManager.create(context);
    }

    private boolean isUrlLeagal(String bgUrl) {
        if (TextUtils.isEmpty(bgUrl) || !bgUrl.startsWith("https")) {
            return false;
        }
        return true;
    }

    /**
     * With a null callback the error is silently dropped.
     */
    private void sendRoomNullError(FinishCallback callback) {
        if (callback != null) {
            callback.onFinish(VRTCCode.MCU_BG_ERROR, "Room instance should not be null");
        }

    }

    private void sendUrlIllegalError(FinishCallback callback) {
        if (callback != null) {
            callback.onFinish(VRTCCode.MCU_BG_ERROR, "bg url is invalid, only support https");
        }
    }

    /**
     * No callback is invoked when there is no room.
     */
    public void configRoomBroadCast(JSONObject variableLayJson, String streamId, FinishCallback callback) {
        if (mRoom != null) {
            mRoom.configRoomBroadCast(variableLayJson, streamId, callback);
        }
    }

    @Override
    public Stream createLocalStream(JSONObject configObj, String streamCapaOption) {
        // stopStats runs before dispose. The beautify kit is released here and loaded again by
        // withCaptureBufferCallback for the new stream.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
            mLocalStream = null;

            //释放美颜
            VHBeautifyKit.getInstance().release();
        }
        mRoom.getPeerConnectionFactory();
        mLocalStream = new Stream(mContext, mRootEglBase, null, configObj, streamCapaOption);
        //回调视频Buffer
        withCaptureBufferCallback(mLocalStream);
        return mLocalStream;
    }

    @Override
    public Stream createScreenLocalStream(MediaProjection mediaProjection, JSONObject configObj, String capaOption) {
        // Unlike the camera variant, this does not release the beautify kit.
        // withCaptureBufferCallback still loads the face processor and attaches the capture
        // callback to the screen stream.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
            mLocalStream = null;
        }
        mRoom.getPeerConnectionFactory();
        mLocalStream = new Stream(1, mediaProjection, mContext, mRootEglBase, null, configObj, capaOption);
        //回调视频Buffer
        withCaptureBufferCallback(mLocalStream);
        return mLocalStream;
    }

    @Override
    public void enterRoom(String token, String roomId) {
        // An empty token skips the connection, but the audio manager is started regardless.
        if (!TextUtils.isEmpty(token) && mRoom != null) {
            mRoom.connectWithEncodedToken(token, roomId);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                audioManager.start(null);
            }
        });
    }

    @Override
    public void leaveRoom() {
        // Failures in unpublish are caught and printed, so the room is still left and audio still
        // stopped.
        try {
            unpublish();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mRoom != null) {
            mRoom.leave();
        }
        //停止音频管理
        handler.post(new Runnable() {
            @Override
            public void run() {
                audioManager.stop();
            }
        });
    }

    @Override
    public void publish() {
        // Does nothing until a local stream exists, so one of the create methods must run first.
        if (mLocalStream != null && mRoom != null) {
            mRoom.publish(mLocalStream);
        }
    }

    @Override
    public void release() {
        // leaveRoom only posts the audio stop, so it may run after the disposals below. The fields
        // keep their references after disposal. The EglBase is released last, after the stream and
        // room built on it.
        leaveRoom();
        if (mLocalStream != null) {
            mLocalStream.dispose();
        }
        if (mRoom != null) {
            mRoom.dispose();
        }
        if (mRootEglBase != null) {
            mRootEglBase.release();
        }
        //释放美颜
        VHBeautifyKit.getInstance().release();
    }

    @Override
    public void resetRoomBroadCastBackgroundImage(FinishCallback callback) {
        // Sends {"mode":"mix"} as the request body.
        JSONObject jsonObject = null;
        if (mRoom != null) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("mode", "mix");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mRoom.reSetRoomBroadCastBackgroundImage(jsonObject, null, callback);
        } else {
            sendRoomNullError(callback);
        }
    }

    @Override
    public void resetRoomBroadCastPlaceholderImage(FinishCallback callback) {
        // Same shape as resetRoomBroadCastBackgroundImage, but targets the placeholder image.
        JSONObject jsonObject = null;
        if (mRoom != null) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("mode", "mix");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mRoom.reSetRoomBroadCastPlaceholderImage(jsonObject, null, callback);
        } else {
            sendRoomNullError(callback);
        }
    }

    @Override
    public void setDataReport(JSONObject jsonObject) {
        if (mRoom != null) {
            mRoom.setReportLogData(jsonObject);
        }
    }

    /**
     * Unlike start and stop, this runs directly on the calling thread and uses the audio manager
     * created in init.
     */
    public void setDefaultAudioDevice(AppRTCAudioManager.AudioDevice defaultAudioDevice) {
        audioManager.setDefaultAudioDevice(defaultAudioDevice);
    }

    @Override
    public void setListener(Room.RoomDelegate roomDeleagte) {
        if (mRoom != null) {
            mRoom.setRoomDeleagte(roomDeleagte);
        }
    }

    /**
     * Example: 1003 selects adaptive layout 3 and ignores the background colour, while 5 passes
     * both mode and colour to setMixLayoutMode. Nothing is reported to the callback when there is
     * no room.
     */
    public void setMixLayoutMode(int mixLayoutMode, String mixLayoutBackGroundColor, FinishCallback callback) {
        if (mRoom != null) {
            // 1000 及以上为自适应布局模式
            if (mixLayoutMode >= 1000) {
                mRoom.setMixAdpaptiveLayoutMode(mixLayoutMode - 1000, callback);
            } else {
                mRoom.setMixLayoutMode(mixLayoutMode, mixLayoutBackGroundColor, callback);
            }
        }
    }

    public void setReconnectTimes(int reconnectTimes) {
        // Negative counts are ignored silently, and zero is passed through.
        if (mRoom != null && reconnectTimes >= 0) {
            mRoom.setReconnectTimes(reconnectTimes);
        }
    }

    @Override
    public void setRoomBroadCastBackgroundImage(String bgUrl, int bgCropType, FinishCallback callback) {
        // The URL is validated before the room check, so a bad URL with no room reports the URL
        // error. The body is {"config":{"backgroundImage":url,"cropType":n}}, and cropType is not
        // range-checked here.
        if (isUrlLeagal(bgUrl)) {
            if (mRoom != null) {
                boolean jsonLegal = true;
                JSONObject jsonObject = null;
                String errorMsg = null;
                jsonObject = new JSONObject();
                JSONObject innerJsonObject = new JSONObject();
                try {
                    innerJsonObject.put("backgroundImage", bgUrl);
                    innerJsonObject.put("cropType", bgCropType);

                    jsonObject.put("config", innerJsonObject);
                } catch (JSONException e) {
                    jsonLegal = false;
                    errorMsg = e.getMessage();
                    e.printStackTrace();
                }

                if (jsonLegal) {
                    mRoom.setRoomBroadCastBackgroundImage(jsonObject, null, callback);
                } else {
                    // A JSON failure is reported with the same error code, carrying the exception
                    // message.
                    if (callback != null) {
                        callback.onFinish(VRTCCode.MCU_BG_ERROR, errorMsg);
                    }
                }
            } else {
                sendRoomNullError(callback);
            }
        } else {
            sendUrlIllegalError(callback);
        }


    }

    @Override
    public void setRoomBroadCastPlaceholderImage(String bgUrl, FinishCallback callback) {
        // Uses the same order of checks as the background variant, with the body
        // {"config":{"placeholderImage":url}}.
        if (isUrlLeagal(bgUrl)) {
            if (mRoom != null) {
                boolean jsonLegal = true;
                JSONObject jsonObject = null;
                String errorMsg = null;
                jsonObject = new JSONObject();
                JSONObject innerJsonObject = new JSONObject();
                try {
                    innerJsonObject.put("placeholderImage", bgUrl);
                    jsonObject.put("config", innerJsonObject);
                } catch (JSONException e) {
                    jsonLegal = false;
                    errorMsg = e.getMessage();
                    e.printStackTrace();
                }

                if (jsonLegal) {
                    mRoom.setRoomBroadCastPlaceholderImage(jsonObject, null, callback);
                } else {
                    if (callback != null) {
                        callback.onFinish(VRTCCode.MCU_BG_ERROR, errorMsg);
                    }
                }
            } else {
                sendRoomNullError(callback);
            }
        } else {
            sendUrlIllegalError(callback);
        }


    }

    public void startDocCloudRender(String appId, String channelId, FinishCallback callback) {
        // Passing -1 means delayStopTime is left out of the request.
        this.startDocCloudRender(appId, channelId, -1L, callback);
    }

    /**
     * Start and stop broadcast calls give no callback when there is no room.
     */
    public void startRoomBroadCast(String streamId, FinishCallback callback) {
        if (mRoom != null) {
            mRoom.startRoomBroadCast(streamId, callback);
        }
    }

    public void stopDocCloudRender(String appId, String channelId, FinishCallback callback) {
        // Defaults the platform to "rtc", which is sent as the request's mode field.
        this.stopDocCloudRender(appId, channelId, "rtc", callback);
    }

    public void stopRoomBroadCast(String streamId, FinishCallback callback) {
        if (mRoom != null) {
            mRoom.stopRoomBroadCast(streamId, callback);
        }
    }

    @Override
    public void subscribeStream(Stream stream) {
        if (stream != null && mRoom != null) {
            mRoom.subscribe(stream);
        }
    }

    @Override
    public void switchDualStream(Stream stream, int index, FinishCallback callback) {
        // Needs no room. A null stream is ignored and the callback is never called.
        if (stream != null) {
            stream.switchDualStream(index, callback);
        }
    }

    @Override
    public void unpublish() {
        // Stats are stopped before the room unpublishes, and the room call runs even when no local
        // stream was created.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
        }
        if (mRoom != null) {
            mRoom.unpublish();
        }
    }

    @Override
    public void unsubscribeStream(Stream stream) {
        if (stream != null && mRoom != null) {
            mRoom.unsubscribe(stream);
        }
    }

    /**
     * Any delayStopTime of 0 or more is sent, so 0 is included while -1 and below are omitted. The
     * request is sent from inside the try block, so a JSON failure skips it and the callback is
     * never invoked.
     */
    public void startDocCloudRender(String appId, String channelId, long delayStopTime, FinishCallback callback) {
        JSONObject jsonObject = null;
        if (mRoom != null) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("appId", appId);
                jsonObject.put("channelId", channelId);
                if (delayStopTime > -1) {
                    jsonObject.put("delayStopTime", delayStopTime);
                }

                startDocCloudRender(jsonObject, callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the start variant, the request is sent after the try block, so it still goes out even
     * if a put failed. An empty or null platform leaves out the mode key.
     */
    public void stopDocCloudRender(String appId, String channelId, String platform, FinishCallback callback) {
        JSONObject jsonObject = null;
        if (mRoom != null) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("appId", appId);
                jsonObject.put("channelId", channelId);
                if (!TextUtils.isEmpty(platform)) {
                    jsonObject.put("mode", platform);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            stopDocCloudRender(jsonObject, callback);
        }
    }

    public void startDocCloudRender(JSONObject jsonObject, FinishCallback callback) {
        if (mRoom != null) {
            mRoom.startDocCloudRender(jsonObject, callback);
        }
    }

    public void stopDocCloudRender(JSONObject jsonObject, FinishCallback callback) {
        if (mRoom != null) {
            mRoom.stopDocCloudRender(jsonObject, callback);
        }
    }

    /**
     * 初始化美颜并为流开启采集回调
     */
    private Stream withCaptureBufferCallback(Stream stream) {
        // Loads the face processor for every new stream and hands the kit only a WeakReference to
        // the context. Returns the same stream so callers can chain it.
        VHBeautifyKit.getInstance().loadFaceProcessor();
        if (mContext != null) {
            VHBeautifyKit.getInstance().judgeDeviceLevel(new WeakReference<>(mContext));
        }
        stream.setCaptureBufferCallback(new CaptureBufferCallbackImpl());
        stream.setEnableCaptureCallback(true);
        return stream;
    }

    /**
     * 创建本地的流
     *
     * @param frameResolutionType 分辨率
     * @param streamCapaOption 流能力选项
     * @param numSpatialLayers 空间分层数
     */
    @Override
    public Stream createLocalStream(int frameResolutionType, String streamCapaOption, int numSpatialLayers) {
        // Fixed at 15 fps with audio and video. A JSON failure is only printed, and the stream is
        // still created from whatever keys were set.
        JSONObject config = new JSONObject();
        try {
            config.put("videoFps", 15);
            config.put("streamType",
                    Stream.PelvadorStreamType.PelvadorStreamTypeAudioAndVideo.getValue());
            config.put("frameResolutionType", frameResolutionType);//分辨率
            config.put("numSpatialLayers", numSpatialLayers);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createLocalStream(config, streamCapaOption);
    }

    /**
     * 创建Screen本地的流
     *
     * @param mediaProjection 需要通过startActivityForResult的方式获取这个参数
     * @param capaOption      流能力选项
     * @param numSpatialLayers 空间分层数
     */
    @Override
    public Stream createScreenLocalStream(MediaProjection mediaProjection, String capaOption, int numSpatialLayers) {
        // Screen capture is fixed at 1280x720 and 15 fps, with a bitrate range of 700 to 1024 kbps
        // starting at 800. Only numSpatialLayers comes from the caller.
        JSONObject config = new JSONObject();
        try {

            config.put("videoFps", 15);
            config.put("streamType", Stream.PelvadorStreamType.PelvadorStreamTypeScreen.getValue());
            config.put("videoWidth", 1280);
            config.put("videoHeight", 720);
            config.put("minBitrateKbps", 700);
            config.put("currentBitrateKbps", 800);
            config.put("maxBitrateKbps", 1024);
            config.put("numSpatialLayers", numSpatialLayers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createScreenLocalStream(mediaProjection, config, capaOption);
    }
}
