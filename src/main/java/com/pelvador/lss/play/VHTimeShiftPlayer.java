/*
 * Plays a live room in time-shift mode by first fetching the room's watch info and then handing
 * the derived playback addresses to an MPlayer. start(id, token, delay) checks its input and calls
 * disPatchURL, whose OkHttp callback runs getData to parse the response into the dispatch URL,
 * default-server JSON, CDN priority and watermark settings, then calls the private start() to
 * begin playback. Listener events and errors are posted through a main-looper Handler, and room
 * messages arrive via onMessage after the constructor registers with the SDK. The mLoading flag
 * stops overlapping info requests, and the fields that getData fills are the ones the private
 * start() later reads.
 */
package com.pelvador.lss.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pelvador.framework.PelvadorSDK;
import com.pelvador.framework.connect.IVHService;
import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.lss.VHLssApi;
import com.pelvador.message.ConnectServer;
import com.pelvador.player.Constants;
import com.pelvador.player.MPlayer;
import com.pelvador.player.VHPlayer;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.stream.play.IVHAudioPlayer;
import com.pelvador.player.stream.play.IVHVideoPlayer;
import com.pelvador.player.vod.VodPlayerView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播回放
 */
public class VHTimeShiftPlayer implements VHPlayer, IVHService {
    private static final String TAG = "VHTimeShiftPlayer";
    private String mAccessToken;
    private MPlayer mPlayer;
    private Context mContext;
    private Handler mDispatcher;
    private VHPlayerListener mListener;
    private String mRoomId;
    private String mDispatchURL;
    private PelvadorConnectService.OnConnectStateChangedListener mOnConnectChangedListener;
    private String mDefaultURLS;
    private VodPlayerView vodPlayerView;
    private String mCDNPriority = "";
    /**
     * Filled from the room info field "live_duration" and only exposed through getLive_duration;
     * it stays 0 until a successful parse.
     */
    private int live_duration;
    /**
     * True while a watch-info request is in flight, so repeated start calls are ignored until the
     * callback resets it.
     */
    private boolean mLoading = false;
    private String waterMarkUrl = "";//水印地址
    private float waterMarkAlpha =1.0f;//不透明度
    /**
     * Values 1 to 4 select a corner in setWaterMark; 0 makes the private start() skip the
     * watermark download entirely.
     */
    private int waterMarkGravity = 0;//默认不显示水印

    /**
     * Defaults to true and is overwritten only when the room info contains a projection_screen
     * object.
     */
    private boolean enable_projection_screen = true;

    /**
     * Each setter forwards straight to the player created in the constructor, so settings apply
     * immediately, and build returns that same instance every time.
     */
    public static class Builder {
        VHTimeShiftPlayer player;

        public Builder(Context context) {
            player = new VHTimeShiftPlayer(context);
        }

        public Builder listener(VHPlayerListener listener) {
            player.setListener(listener);
            return this;
        }

        public Builder audioPlayer(IVHAudioPlayer audioPlayer) {
            player.setAudioPlayer(audioPlayer);
            return this;
        }

        public Builder videoPlayer(VodPlayerView vodPlayerView) {
            player.setDisplay(vodPlayerView);
            return this;
        }

        /**
         * Non-positive values are ignored so the MPlayer keeps its own setting; the same rule
         * holds for connectTimeout and bufferSeconds.
         */
        public Builder reconnectTimes(int reconnectTimes) {
            if (reconnectTimes > 0)
                player.setmReconnectTimes(reconnectTimes);
            return this;
        }

        public Builder connectTimeout(int connectTimeout) {
            if (connectTimeout > 0)
                player.setmConnectTimeout(connectTimeout);
            return this;
        }

        public Builder bufferSeconds(int bufferSeconds) {
            if (bufferSeconds > 0)
                player.setmBufferSeconds(bufferSeconds);
            return this;
        }

        public VHTimeShiftPlayer build(Context context){
            return player;
        }
    }

    /**
     * The main-looper Handler makes every listener callback and the watermark update run on the UI
     * thread; join registers this object for onMessage and onConnectStateChanged, and release
     * undoes it with leave.
     */
    private VHTimeShiftPlayer(Context context) {
        mPlayer = new MPlayer(context, 3);
        mContext = context;
        mDispatcher = new Handler(Looper.getMainLooper());
        PelvadorSDK.getInstance().join(this);
    }

    @Override
    public void prepare(String url) {

    }

    /**
     * Uses a delay of 90, which is kept and later passed unchanged to MPlayer.startPlay.
     */
    public void start(String channelId, String token) {
        start(channelId, token, 90);
    }

    @Override
    public void setAudioPlayer(IVHAudioPlayer audioPlayer) {

    }

    @Override
    public void setVideoPlayer(IVHVideoPlayer videoPlayer) {

    }

    @Override
    public void resume() {
        mPlayer.resume();
    }

    /**
     * A null view is ignored; otherwise the view's context replaces the constructor's and is later
     * used for the resources when the watermark drawable is built.
     */
    public void setDisplay(VodPlayerView vodPlayerView) {
        if (vodPlayerView == null) return;
        mContext=vodPlayerView.getContext();
        this.vodPlayerView = vodPlayerView;
        if (mPlayer != null)
            mPlayer.setDisplay(vodPlayerView);
    }

    @Override
    public void setListener(VHPlayerListener listener) {
        mListener = listener;
        mPlayer.setListener(listener);
    }

    /**
     * Leaves the SDK and clears the listener before stopping, so no messages or callbacks reach
     * the caller during teardown; afterwards mPlayer is null, so only the methods that check it,
     * such as isPlaying and getOriginalUrl, may still be called.
     */
    @Override
    public void release() {
        PelvadorSDK.getInstance().leave(this);
        mListener = null;
        mPlayer.setListener(null);
        mPlayer.stop();
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public void startPlay(String url) {
        mPlayer.startPlay(url);
    }

    /**
     * An empty id or token only logs and returns, with no listener event; otherwise the delay is
     * stored for the private start() that runs after the info request succeeds.
     */
    public void start(String sId, String sToken, int delay) {
        if (TextUtils.isEmpty(sId) || TextUtils.isEmpty(sToken)) {
            L.e(TAG, "roomId or accessToken should not be null");
            return;
        }
        this.delay = delay;
        disPatchURL(sId, sToken);
    }

    /**
     * 设置默认的播放清晰度
     */
    public void setDPI(String dpi) {
        mPlayer.setDefinition(dpi);
    }

    /**
     * 获取播放清晰度
     */
    public String getDpi(){
        return mPlayer.mDispatcher.mCurrentDPI;
    }


    /**
     * 设置解码模式
     */
    private void setmDecodeMode(int decodeMode) {
        mPlayer.setmDecodeMode(decodeMode);
    }

    /**
     * 选择播放的流类型的接口
     */
    private void setmStreamType(int type) {
        mPlayer.setmStreamType(type);
    }

    /**
     * Must run only after getData has filled mDispatchURL, mDefaultURLS and mCDNPriority; it is
     * called from the OkHttp callback thread, not the UI thread.
     */
    private void start() {
        if (mPlayer == null) return;
        mPlayer.setLogParam(LogInfo.getInstance().toString());
        mPlayer.startPlay(mDispatchURL,mDefaultURLS,mCDNPriority,delay);
        if (waterMarkGravity!=0&&vodPlayerView!=null)
            setWaterMark();
    }

    @Override
    public void stop() {
        mPlayer.stop();
    }

    private int delay;

    /**
     * The guard plus the finally block in onResponse allow one request at a time; the room id and
     * token are stored before the request so the tracking calls and getters see them even on
     * failure.
     */
    private void disPatchURL(String roomId, String accessToken) {
        if (mLoading) return;
        mLoading = true;
        getRommInfoStartTime = System.currentTimeMillis();
        mRoomId = roomId;
        mAccessToken = accessToken;
        VHLssApi.getWatchLiveInfo(roomId, accessToken, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the flag is cleared first so the caller can retry, then init
                // is tracked as "-1" and an event with code -1 is posted.
                mLoading = false;
                trackInitEvent("-1");
                sendEvent(-1, "error network,please try later！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The finally resets mLoading even when reading the body throws; success posts
                // -256, then -266 carrying the subtitle flag as the text "true" or "false", and
                // only then starts playback.
                try {
                    String responseBody = response.body().string();
                    if (getData(responseBody, roomId, accessToken)) {
                        sendEvent(-256, "init success");
                        // Reads mPlayer once into a local so the null check and the use see the
                        // same reference if release runs meanwhile.
                        MPlayer player = mPlayer;
                        if (player != null)
                            sendEvent(-266, player.mDispatcher.support_live_subtitle + "");
                        if (mPlayer != null)
                            start();
                    }
                } finally {
                    mLoading = false;
                }
            }
        });
    }

    public String getOriginalUrl(){
        if (mPlayer != null){
            return mPlayer.getOriginalUrl();
        }
        return null;
    }

    /**
     * Returns true only for code 200 with live_type 1 and stream_status 1; a missing data object
     * or default_server throws, which is caught and tracked as "-2" with no listener callback.
     */
    private boolean getData(String responseBody, String roomId, String accessToken) {
        boolean success = false;
        try {
            JSONObject obj = new JSONObject(responseBody);
            String msg = obj.optString("msg");
            int code = obj.optInt("code");
            if (code == 200) {
                JSONObject data = obj.optJSONObject("data");
                JSONObject default_server = data.optJSONObject("default_server");
                JSONObject logInfo = data.optJSONObject("log_info");
                int liveType = data.optInt("live_type", 0);
                if (liveType != 1) {
                    sendError(-1, "not support time shift");
                    trackInitEvent(code + ":not support time shift");
                    return false;
                }
                // A response without stream_status counts as streaming; any other value posts
                // event -275 and returns false.
                int stream_status = 1;
                if (data.has("stream_status")) stream_status = data.optInt("stream_status");
                if (stream_status != 1) {
                    sendEvent(-275, "There is no stream push !");
                } else {
                    LogInfo.getInstance().roomId = roomId;
                    if (logInfo != null) {
                        LogInfo.getInstance().initBaseData(logInfo);
                    }
                    int supportSubtitle = data.optInt("live_subtitle", 0);
                    int disable_lag_optimized = data.optInt("live_delay", 0);
                    if (mPlayer != null)
                        mPlayer.mDispatcher.support_live_subtitle =  supportSubtitle==1;
                    String dispatch_server = data.optString("dispatch_server");
                    String rand = default_server.optString("rand");
                    int appType = data.optInt("app_type");
                    live_duration = data.optInt("live_duration");
                    // For example, dispatch_server "S", room "7", rand "r", app_type 0,
                    // live_subtitle 1 and live_delay 0 give
                    // "S/api/dispatch_play?webinar_id=7&rand=r&uid=id&bu=1&app_type=0&is_subtitle=1&is_delay_stream=0".
                    mDispatchURL = dispatch_server + "/api/dispatch_play?webinar_id=" + roomId
                            + "&rand=" + rand
                            + "&uid="
                            + "id" +"&bu=1&app_type="+appType+"&is_subtitle=" + supportSubtitle+"&is_delay_stream=" + disable_lag_optimized;
                    // Replaces the response's "data" member with default_server, so mDefaultURLS
                    // keeps code and msg but carries only the default-server object as data.
                    obj.put("data", default_server);
                    mDefaultURLS = obj.toString();
                    L.i(TAG, "mDefaultURLS:" + mDefaultURLS);
                    JSONObject mWatermark = data.optJSONObject("watermark");
                    if (mWatermark != null) {
                        String url = mWatermark.optString("url");
                        // An empty url or a position of 0 or less keeps whatever setWaterMark(url,
                        // position, alpha) stored earlier.
                        if (!TextUtils.isEmpty(url))
                            waterMarkUrl =url;
                        int scale = mWatermark.optInt("position");
                        if (scale>0)
                            waterMarkGravity=scale;
                    }
                    //屏幕共享
                    JSONObject projection_screen = data.optJSONObject("projection_screen");
                    if (projection_screen != null) {
                        enable_projection_screen = projection_screen.optBoolean("enable",true);
                    }

                    /**
                     * 判断中转流,原始流的拉流优先级
                     */
                    mCDNPriority = data.optString("cdn_priority", "");

                    success = true;
                }
                // Success tracking runs for every 200 response that passes the live type check,
                // including the no-stream case that returns false.
                trackInitEvent();
            } else {
                sendError(-1, msg);
                trackInitEvent(code +":"+ msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            trackInitEvent("-2");
        }
        return success;
    }

    /**
     * The listener is read when the Runnable runs, so callbacks queued before release are dropped
     * once mListener is null.
     */
    private void sendError(final int what, final String errorInfo) {
        mDispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onError(what, 0, errorInfo);
                }
            }
        });
    }

    private void sendEvent(final int what, final String body) {
        mDispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onEvent(what, body);
                }
            }
        });
    }


    /**
     * Only "service_room" messages are handled; their "data" member is itself a JSON string that
     * is parsed a second time, and malformed JSON is printed and ignored.
     */
    @Override
    public void onMessage(String data) {
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject obj = new JSONObject(data);
            String serviceType = obj.optString("service_type");
            if (TextUtils.isEmpty(serviceType)) return;
            if (!serviceType.equals("service_room")) return;
            String message_data = obj.optString("data");
            JSONObject message_obj = new JSONObject(message_data);
            String type = message_obj.optString("type");
            if (TextUtils.isEmpty(type)) return;
            // live_start and live_over become events -272 and -273 with the inner message JSON as
            // body; live_converted triggers a log push on the MPlayer.
            if (type.equals("live_start")) {
                /*开始*/
                sendEvent(-272, message_obj.toString());
            } else if (type.equals("live_over")) {
                /*结束*/
                sendEvent(-273, message_obj.toString());
            }else if(type.equals("live_converted")){
                mPlayer.pushMsgInfo();//试图手动推日志
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectStateChanged(ConnectServer.State channel, int state) {
        if (mOnConnectChangedListener != null)
            mOnConnectChangedListener.onStateChanged(channel, state);
    }

    public void setOnConnectChangedListener(PelvadorConnectService.OnConnectStateChangedListener onConnectChangedListener) {
        mOnConnectChangedListener = onConnectChangedListener;
    }

    @Override
    public boolean isPlaying() {
        // Reports false after release rather than touching the null player.
        return mPlayer!=null? mPlayer.isPlaying():false;
    }

    @Override
    public float setSpeed(float speed) {
        // Returns 1.0 for every input without calling the MPlayer.
        return 1.0f;
    }

    @Override
    public void setDrawMode(int mode) {
        mPlayer.setDrawMode(mode);
    }

    @Override
    public void seekto(long timeout){

    }

    @Override
    public long getPosition(){
        return 0;
    }

    @Override
    public void setDisplay(SurfaceView surfaceVew) {

    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public Constants.State getState() {
        return mPlayer.getState();
    }
    @Override
    public String getAccessToken() {
        return mAccessToken;
    }

    @Override
    public String getChannelId() {
        return mRoomId;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    public int getRealityBufferTime() {
        return mPlayer.getRealityBufferTime();
    }

    private long getRommInfoStartTime;

    public void setmReconnectTimes(int times) {
        mPlayer.setmReconnectTimes(times);
    }

    public void setmConnectTimeout(int times) {
        mPlayer.setmConnectTimeout(times);
    }

    public void setmBufferSeconds(int times) {
        mPlayer.setmBufferSeconds(times);
    }

    /**
     * Reports collection code "2010" with the room id; JSONException from put is only printed, so
     * the report is still sent.
     */
    private void trackInitEvent() {
        JSONObject JO = new JSONObject();
        try {
            JO.put("roomId", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogReporter.getInstance().onCollection("2010", JO);
    }

    /**
     * 设置水印
     */
    public void setWaterMark(String url,int pisition,float alpha) {
        if (!TextUtils.isEmpty(url)) this.waterMarkUrl = url;
        if (pisition>0) this.waterMarkGravity = pisition;
        this.waterMarkAlpha = alpha;
    }

    /**
     * Error codes passed in are "-1" for network failure, "-2" for a parse exception, or
     * "code:message"; the error is set on the reporter before collection "2003" is sent.
     */
    private void trackInitEvent(String errMsg) {
        JSONObject JO = new JSONObject();
        try {
            JO.put("roomId", mRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogReporter.getInstance().setErr(errMsg);
        LogReporter.getInstance().onCollection("2003", false, JO);
    }

    /**
     * Becomes true once any response has produced a dispatch URL; nothing in this class clears it
     * again.
     */
    public boolean resumeAble() {
        if (TextUtils.isEmpty(mDispatchURL))
            return false;
        return true;
    }

    public int getLive_duration() {
        return live_duration;
    }

    public void pushMsgInfo() {
        mPlayer.pushMsgInfo();
    }

    public void addExtraLogParam(String param) {
        LogInfo.getInstance().setExtraData(param);
    }

    @Override
    public void setLogParam(String param) {
    }

    /**
     * Downloads the image on a new thread with 5-second connect and read timeouts, closing the
     * stream before disconnecting; an empty or invalid URL raises MalformedURLException, which is
     * printed, and no watermark is shown.
     */
    private void setWaterMark() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final URL url =new URL(waterMarkUrl);
                    final HttpURLConnection  conn;
                    // Any URL with the https protocol takes the HTTPS cast.
                    if ( "https".equalsIgnoreCase(url.getProtocol()) ) {
                        conn = (HttpsURLConnection) url.openConnection();
                    }else {
                        conn = (HttpURLConnection) url.openConnection();
                    }
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    Bitmap bitmap;
                    try {
                        // Opens the response stream through the instrumentation helper rather than
                        // calling conn.getInputStream directly.
                        InputStream inputStream = InstrumentationCallbacks.getInputStream(conn);
                        try {
                            bitmap =BitmapFactory.decodeStream(inputStream);
                        } finally {
                            inputStream.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                    // The drawable is built on the worker thread, but the view is touched only
                    // inside the posted Runnable on the main thread.
                    final Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                    mDispatcher.post(new Runnable() {
                        @Override
                        public void run() {
                           // The view is checked when the Runnable runs, since it may have changed
                           // during the download.
                           if (null != vodPlayerView) {
                               //设置水印图层
                               vodPlayerView.setWaterMark(drawable);
                               //设置不透明度
                               vodPlayerView.setWaterMarkAlpha(waterMarkAlpha);
                               //设置水印位置
                               switch (waterMarkGravity){
                                   // Position 1 maps to LEFT, 2 to RIGHT, 3 to RIGHT|BOTTOM and 4
                                   // to LEFT|BOTTOM; any other value leaves the view's gravity as
                                   // it was.
                                   case 1:
                                       vodPlayerView.setWaterMarkGravity(Gravity.LEFT);
                                       break;
                                   case 2:
                                       vodPlayerView.setWaterMarkGravity(Gravity.RIGHT);
                                       break;
                                   case 3:
                                       vodPlayerView.setWaterMarkGravity(Gravity.RIGHT | Gravity.BOTTOM);
                                       break;
                                   case 4:
                                       vodPlayerView.setWaterMarkGravity(Gravity.LEFT | Gravity.BOTTOM);
                                       break;
                               }
                           }
                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * 实时字幕
     */
    public void setRealtimeSubtitle(boolean flag) {
        mPlayer.setRealtimeSubtitle(flag);
    }

    /**
     * 屏幕投影是否开启
     * @return false:投影关闭，true:投影开启
     */
    public boolean getProjectionScreen() {
        return enable_projection_screen;
    }
}
