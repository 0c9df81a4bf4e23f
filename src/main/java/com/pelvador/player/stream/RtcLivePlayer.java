/*
 * A live-stream player built on a WebRTC peer connection. The public constructor builds the
 * connection factory and audio module. It also creates two handlers: mHandler on a background
 * thread, where reconnects run, and mDispatch on the main looper, which delivers state, event and
 * error callbacks to the listener. The five-argument startPlay checks and stores the URLs and ids,
 * then the one-argument startPlay builds the connection configuration. The created offer goes
 * through didCreateSessionDescription into an HTTP start request, and the answer's SDP is passed
 * to setRemoteSessionDescription. Most failure paths post vhrun, and the reconnect timer it sets
 * up retries startPlay a limited number of times.
 */
package com.pelvador.player.stream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.pelvador.player.AsyncHttpsURLConnection;
import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayer;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.stream.RtcLiveRenderView.VHRtcRenderView;
import com.pelvador.player.stream.RtcMsgAndRrport.RtcLiveLogReport;
import com.pelvador.player.stream.RtcMsgAndRrport.RtcLogReport;
import com.pelvador.player.stream.RtcMsgAndRrport.RtcSessionDescriptionMessage;
import com.pelvador.player.stream.play.IVHAudioPlayer;
import com.pelvador.player.stream.play.IVHVideoPlayer;
import com.pelvador.player.utils.AppRTCAudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.vhwebrtc.DataChannel;
import org.vhwebrtc.DtmfSender;
import org.vhwebrtc.IceCandidate;
import org.vhwebrtc.MediaConstraints;
import org.vhwebrtc.MediaStream;
import org.vhwebrtc.MediaStreamTrack;
import org.vhwebrtc.PeerConnection;
import org.vhwebrtc.PeerConnectionFactory;
import org.vhwebrtc.RtpReceiver;
import org.vhwebrtc.SessionDescription;
import org.vhwebrtc.StatsObserver;
import org.vhwebrtc.audio.JavaAudioDeviceModule;
import org.vhwebrtc.DefaultVideoDecoderFactory;
import org.vhwebrtc.DefaultVideoEncoderFactory;
import org.webrtc.vhvoiceengine.WebRtcAudioUtils;

public class RtcLivePlayer implements VHPlayer {
    private static final String TAG = "RtcLivePlayer";
    private static final String kRTCStatsBytesReceived = "bytesReceived";
    private static final String kRTCStatsTypeSSRC = "ssrc";
    private Constants.State state = Constants.State.NONE;
    /**
     * Seconds. Only setConnectTimeout writes it, and that call also sets period.
     */
    private int mConnectTimeout = 10;
    private int mReconnectTimes = 3;//Default is three reconnections
    /**
     * Remaining retries for the current reconnect cycle. Each timer tick counts it down, and it is
     * refilled from mReconnectTimes when the cycle runs out or when setReconnectTimes is called.
     */
    private int mReconnectTimesed = mReconnectTimes;
    /**
     * Guard so reStartPlay starts only one reconnect cycle at a time. It is cleared when retries
     * run out, in stop and in setLogParam.
     */
    private boolean mIsReconnecting;
    private Context mContext;
    /**
     * Main-looper handler for listener callbacks. release nulls it, after which changeState,
     * sendEvent and sendError drop their messages silently.
     */
    private Handler mDispatch;
    private Timer mStatsTimer;
    private TimerTask timerTask;
    /**
     * Interval in milliseconds for both the reconnect timer and the stream stats timer. Each
     * timer's first run comes one period after scheduling.
     */
    private long period = 3 * 1000;
    private long period_ = 6 * 1000;
    private boolean mIsChangeResolutioning = false;

    private VHRtcRenderView mVHRtcRenderView = null;
    private VHPlayerListener outListener = null;
    private PeerConnection mPeerConnection;
    private PeerConnectionFactory mFactory;
    private MediaStream mMediaStream;
    private List<PeerConnection.IceServer> mIceServers;
    private AppRTCAudioManager audioManager;

    private Timer mStreamStatsTimer;
    private TimerTask mStreamtimerTask;

    private String userId;
    private String roomId;
    private String starturl;
    private String stopurl;
    private String webRtcUrl;
    /**
     * currentWidth and currentHeight hold the latest size from the render view. lastWidth and
     * lastHeight are the reference size compared against them. These fields are package-private so
     * ResolutionCheckTask can read them.
     */
    int currentWidth = 0;
    int currentHeight = 0;
    int lastWidth = 0;
    int lastHeight = 0;

    private RtcLiveLogReport mRtcLiveLogReport = null;
    RtcLogReport mRtcLogReport = null;
    /**
     * Video bytes-received sampling state for stall detection: the latest sample, the last
     * increasing sample, and the count of samples without growth. startPlay resets all three.
     */
    private long bytes;
    private long lastbytes;
    private int nobytes;
    private HandlerThread mHandlerThread;
    private MediaStream audiomediaStream;
    public MediaConstraints audioConstraints;
    /**
     * This timer and task are package-private so ResolutionCheckTask can cancel and null them.
     * changeVideorun also clears them.
     */
    Timer mSendDtmfTimer;

    TimerTask mSendDtmfTask;
    /**
     * Chooses which direction of size change ResolutionCheckTask counts as success.
     */
    int lastChangeStream = 1;


    /**
     * Handler on mHandlerThread. vhrun is posted here so that reStartPlay runs off network, timer
     * and callback threads.
     */
    Handler mHandler;
    /**
     * One shared runnable posted by every failure path. Posting it several times does not start
     * extra cycles, because reStartPlay checks mIsReconnecting and state.
     */
    Runnable vhrun = new Runnable() {
        @Override
        public void run() {
            reStartPlay();
        }
    };

    private Runnable changeVideorun = new Runnable() {
        @Override
        public void run() {
            // Example: with the change flag set, a previous size of 1280x720 and a current size of
            // 640x360 give event 205 and clear the flag and the timers. Event 207 with the current
            // size is sent on every frame size change, whether or not the flag was set.
            if (mIsChangeResolutioning && (lastWidth != currentWidth || lastHeight != currentHeight)) {
                sendEvent(205, "change resolution sucess!");
                mIsChangeResolutioning = false;
                if (mSendDtmfTimer != null) {
                    mSendDtmfTimer.cancel();
                    mSendDtmfTimer = null;
                }
                if (mSendDtmfTask != null) {
                    mSendDtmfTask.cancel();
                    mSendDtmfTask = null;
                }
            }
            sendEvent(207, "ResolutionChange Width:" + String.valueOf(currentWidth) + " Height:" + String.valueOf(currentHeight));
        }
    };

    public void changeStreamResolution(int streamType) {
    }

    /**
     * Posts requestBody to url asynchronously. Only the HTTP_START outcome drives playback; a stop
     * response only logs a report key. For a start request, a transport error schedules a
     * reconnect and forwards the message as error 202, while an error on a stop request is
     * ignored.
     */
    private void RtcHttpRequest(String url, String requestBody, HTTP_REQUEST_TYPE type) {
        AsyncHttpsURLConnection postrequest = new AsyncHttpsURLConnection(url, new AsyncHttpsURLConnection.VhHttpsURLCallBack() {
            @Override
            public void onError(int code, String message) {
                // mHandler is checked because release sets it to null.
                if (type == HTTP_REQUEST_TYPE.HTTP_START && mHandler != null) {
                    mHandler.post(vhrun);
                    sendError(202, message);
                }
            }

            @Override
            public void onSuccess(String data) {
                if (type == HTTP_REQUEST_TYPE.HTTP_START) {
                    try {
                        JSONObject jdata = new JSONObject(data);
                        // errCode must be present and equal to 0 to count as success. A missing
                        // errCode falls to the else branch like a nonzero one.
                        if (jdata.has("errCode") && jdata.getInt("errCode") == 0) {
                            if (jdata.has("remoteSdp")) {
                                JSONObject js = jdata.getJSONObject("remoteSdp");
                                String sdp = "";
                                if (js.has("sdp")) {
                                    sdp = js.getString("sdp");
                                  // An empty SDP string is skipped: nothing is applied and no
                                  // reconnect is queued.
                                  if(sdp.length() > 0){
                                      mRtcLogReport.reportLogWithKeyAndStreamId(182103, "", 0);
                                      setRemoteSessionDescription(sdp);
                                  }
                                }
                            }
                        } else {
                            // The reconnect is posted before errMsg is read, so a missing errMsg
                            // still leaves the retry scheduled. The resulting JSONException is
                            // handled by the catch below.
                            mHandler.post(vhrun);
                            mRtcLogReport.reportLogWithKeyAndStreamId(184901, "", 0);
                            sendError(202, jdata.getString("errMsg"));
                        }

                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                        mHandler.post(vhrun);
                        sendError(202, jsonException.getMessage());
                    }
                } else {//stop
                    mRtcLogReport.reportLogWithKeyAndStreamId(182106, "", 0);
                }

            }
        });
        postrequest.post(requestBody);

    }

    private RtcLivePlayer() {

    }

    private void setRemoteSessionDescription(String sdpstring) {

        // The numeric BUNDLE mids "0 1" are rewritten to "audio video" before the text is wrapped
        // as an ANSWER description.
        String sdp = sdpstring.replace("a=group:BUNDLE 0 1", "a=group:BUNDLE audio video");
        SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
        throw null;
    }



    @Override
    public void resume() {
        // Restarts only when all five values from an earlier five-argument startPlay are stored;
        // before that first call, resume does nothing.
        if (starturl != null && stopurl != null && webRtcUrl != null && roomId != null && userId != null) {
            if (starturl != null && userId != null) {
                startPlay(starturl);
                if (mRtcLiveLogReport != null) {
                    mRtcLiveLogReport.startPlayer();
                }
            }

        }

    }

    @Override
    public void pause() {
        // Same as stop: the server stop request is sent and the timers are torn down, so resume
        // later builds a new connection.
        stop();
    }

    @Override
    public void seekto(long time) {


    }

    @Override
    public float setSpeed(float speed) {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        // BUFFER also counts as playing, not only START.
        return state == Constants.State.START || state == Constants.State.BUFFER;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getPosition() {
        return 0;
    }

    @Override
    public void setListener(VHPlayerListener listener) {
        outListener = listener;
    }

    @Override
    public Constants.State getState() {
        return state;
    }

    @Override
    public void setDisplay(SurfaceView surface) {

        // Any view that is not a VHRtcRenderView throws ClassCastException here. A null view
        // passes the cast and just clears the field.
        mVHRtcRenderView = (VHRtcRenderView) surface;
        if (mVHRtcRenderView != null) {
            mVHRtcRenderView.setRenderViewDelegate(new VHRtcRenderView.VHRtcRenderViewDelegate() {
                @Override
                public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                    // The size is stored on the render callback's thread, and the comparison in
                    // changeVideorun then runs on the handler thread.
                    currentWidth = videoWidth;
                    currentHeight = videoHeight;
                    if (mHandler != null) {
                        mHandler.post(changeVideorun);
                    }
                }
            });
        }
    }

    @Override
    public void setDrawMode(int mode) {
        if (mVHRtcRenderView != null) {
            VHRtcRenderView.VHRenderViewScalingMode scalingMode = VHRtcRenderView.VHRenderViewScalingMode.kVHRenderViewScalingModeNone;
            // Mode 1 is aspect fit, mode 2 is aspect fill, and any other value selects no scaling.
            switch (mode) {
                case 1:
                    scalingMode = VHRtcRenderView.VHRenderViewScalingMode.kVHRenderViewScalingModeAspectFit;
                    break;
                case 2:
                    scalingMode = VHRtcRenderView.VHRenderViewScalingMode.kVHRenderViewScalingModeAspectFill;
                    break;
                default:
                    break;
            }
            mVHRtcRenderView.setScalingMode(scalingMode);
        }

    }

    @Override
    public void prepare(String url) {

    }

    public void setConnectTimeout(int timed) {
        this.mConnectTimeout = timed;
        // Example: 5 gives a period of 5000 ms. The product is computed as an int, so it holds
        // only for timed up to 2,147,483. Timers that are already scheduled keep their old period.
        this.period = timed * 1000;
    }

    public void setReconnectTimes(int time) {
        // Refills the remaining-retry counter as well. Until this runs, both keep the default.
        mReconnectTimes = time;
        mReconnectTimesed = mReconnectTimes;
    }

    /**
     * Rtc的日志上报数据
     */
    @Override
    public void setLogParam(String param) {
        // A null param returns before mRtcLogReport is set. stop and the five-argument startPlay
        // use mRtcLogReport without a null check, so they depend on this method having run with a
        // non-null param.
        if (null == param) {
            return;
        }
        // Resets the reconnect guard so a new session can start a cycle.
        mIsReconnecting = false;
        mRtcLiveLogReport = new RtcLiveLogReport(param);
        mRtcLiveLogReport.setRtcPlayerInstance(RtcLivePlayer.this);
        mRtcLogReport = RtcLogReport.instance();
        mRtcLogReport.setLogDataInfo(param);
        mRtcLiveLogReport.sendReport(102001, 0);
        mRtcLogReport.reportLogWithKeyAndStreamId(182104, "", 0);
    }

    /**
     * Runs under the instance lock, normally on mHandler's thread. If the player is not stopped
     * and no cycle is running, it stops stall sampling, clears the ICE servers and starts one
     * repeating retry timer. Otherwise, with state START, it cancels any retry timer.
     */
    private synchronized void reStartPlay() {
        if (state != Constants.State.STOP && !mIsReconnecting) {
            mIsReconnecting = true;
            switchStreamStat(false);
            // mIceServers is created by startPlay, so this call needs a startPlay to have run
            // first.
            if (mIceServers.size() > 0) {
                mIceServers.clear();
            }
            // A player error is reported only at the start of a full cycle (remaining equals
            // total) or when retries are disabled with 0.
            if (mReconnectTimes == 0 || mReconnectTimesed == mReconnectTimes) {
                if (mRtcLiveLogReport != null) {
                    mRtcLiveLogReport.playerError();
                }
            }
            // At most one reconnect timer exists at a time; an existing one is left running.
            if (mStatsTimer == null) {
                mStatsTimer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Example: with 3 retries and a 3000 ms period, startPlay runs at 3 s, 6 s
                        // and 9 s, with event 203 reporting 2, 1 and 0. The tick at 12 s then ends
                        // the cycle.
                        if (mReconnectTimesed > 0) {
                            mReconnectTimesed--;
                            startPlay(starturl);
                            sendEvent(203, "Player Start Reconnect： " + String.valueOf(mReconnectTimesed));
                        } else {
                            // The lock is needed because reStartPlay, stop and release all touch
                            // the same timer fields.
                            synchronized (RtcLivePlayer.this) {
                                if (mStatsTimer != null) {
                                    mStatsTimer.cancel();
                                    mStatsTimer = null;
                                }
                                if (timerTask != null) {
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                                // The count is refilled so the next failure gets the full retry
                                // count again, and clearing the guard lets that failure start a
                                // new cycle.
                                mReconnectTimesed = mReconnectTimes;
                                mIsReconnecting = false;
                            }
                        }
                    }
                };
                mStatsTimer.schedule(timerTask, period, period);
            }
        } else {
            // Reached when the player is stopped or a cycle is already running. Only state START
            // cancels the timer here, which ends a cycle once playback has started.
            if (state == Constants.State.START) {
                if (mStatsTimer != null) {
                    mStatsTimer.cancel();
                    mStatsTimer = null;
                }
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
            }
        }
    }

    @Override
    public void release() {
        // Same lock as reStartPlay, so a timer being created there cannot race this cancel.
        synchronized (this) {
            if (mStatsTimer != null) {
                mStatsTimer.cancel();
                mStatsTimer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        }
        switchStreamStat(false);
        try {
            if (audioManager != null) {
                audioManager.stop();
                audioManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After shutdown, any later execute on this executor, such as one from a peer-connection
        // callback, throws RejectedExecutionException.
        mClientThread.shutdown();
        outListener = null;
        // With both handlers null, later events, errors and state changes are dropped.
        mDispatch = null;
        mHandler = null;
        if (mHandlerThread != null) {
            // quitSafely lets messages that are already due run before the looper stops.
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
    }

    @Override
    public void setVideoPlayer(IVHVideoPlayer player) {

    }

    @Override
    public void setAudioPlayer(IVHAudioPlayer player) {

    }

    /**
     * A single thread runs SDP handling and peer-connection callbacks one at a time, in the order
     * they were submitted.
     */
    ExecutorService mClientThread = Executors.newSingleThreadExecutor();

    private void changeState(final Constants.State newState) {
        if (null != mDispatch) {
            // The listener is read when the runnable runs, so a listener cleared by release before
            // then receives nothing.
            mDispatch.post(new Runnable() {
                @Override
                public void run() {
                    if (outListener != null) {
                        outListener.onStateChanged(newState);
                    }
                }
            });
        }
    }

    private MediaConstraints defaultOfferConstraints() {
        MediaConstraints mediaConstraints = new MediaConstraints();
        // Both directions are requested only for receiving, matching a playback-only session.
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio","true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo","true"));
        return mediaConstraints;
    }

    private MediaConstraints defaultPeerConnectionConstraints(){
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        return mediaConstraints;
    }

    /**
     * Runs on mClientThread and acts only when sdpType is null, as CreateOfferObserver passes it.
     */
    final void didCreateSessionDescription(final SessionDescription sdp, final String sdpType) {
        mClientThread.execute(new Runnable() {
            @Override
            public void run() {
                if (sdp != null && sdpType == null) {
                   new Object() {
                        public void onCreateSuccess(SessionDescription sdp) {
                        }

                        public void onCreateFailure(String error) {
                            mHandler.post(vhrun);
                            sendError(202, "setLocalDescription Failed,try to resetLocalDescription!");
                        }

                        public void onSetSuccess() {

                            RtcSessionDescriptionMessage msg = new RtcSessionDescriptionMessage(sdp, null,null);
                            // request server
                            JSONObject requestBody = new JSONObject();
                            JSONObject localSdp = new JSONObject();
                            try {
                                requestBody.put("streamUrl", webRtcUrl);
                                requestBody.put("roomId", roomId);
                                requestBody.put("userId", userId);
                                localSdp.put("type", "offer");
                                localSdp.put("sdp", msg.getSessionDescription().description);
                                requestBody.put("localSdp", localSdp);
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                            // Starts the HTTP exchange whose successful reply supplies the remote
                            // answer.
                            RtcHttpRequest(starturl, requestBody.toString(), HTTP_REQUEST_TYPE.HTTP_START);
                        }

                        public void onSetFailure(String error) {

                        }
                    };
                    throw null;
                }
            }
        });

    }

    final void sendEvent(final int eventid, String description) {
        // The description is captured at the call, and the listener is read when the runnable runs
        // on the main thread.
        if (mDispatch != null) {
            mDispatch.post(new Runnable() {
                @Override
                public void run() {
                    if (outListener != null) {
                        outListener.onEvent(eventid, description);
                    }
                }
            });
        }
    }

    final void sendError(final int errorid, String description) {
        if (mDispatch != null) {
            mDispatch.post(new Runnable() {
                @Override
                public void run() {
                    if (outListener != null) {
                        // The second argument passed to onError is always 0.
                        outListener.onError(errorid, 0, description);
                    }
                }
            });
        }
    }

    /**
     * true starts periodic stall sampling, with the first run one period after scheduling and
     * repeats every period; calling it again while a timer exists does nothing. false cancels and
     * nulls the timer and task.
     */
    private void switchStreamStat(boolean prot) {
        if (prot) {
            if (mStreamStatsTimer == null) {
                mStreamStatsTimer = new Timer();
                mStreamtimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        getRTCLegacyStatsReport(new StatsReportCallback() {
                            @Override
                            public void onResponse(int code, int length, Map<String, String> statsInfoMap) {
                                String mediaType = statsInfoMap.get("mediaType");

                                // Only video reports are examined; audio and other media types
                                // leave the counters unchanged.
                                if (mediaType.equals("video")) {
                                    String bytesReceived = statsInfoMap.get(kRTCStatsBytesReceived);
                                    bytes = Long.valueOf(bytesReceived).longValue();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("bytes: ").append(String.valueOf(bytes)).append("lastbytes").append(String.valueOf(lastbytes));
                                    // A lastbytes of 0 means the first sample is always accepted.
                                    // A sample that grows resets the stall count.
                                    if (lastbytes == 0 || bytes > lastbytes) {
                                        lastbytes = bytes;
                                        nobytes = 0;
                                    } else {
                                        nobytes++;
                                        StringBuilder sb1 = new StringBuilder();
                                        sb1.append("nobytes:").append(String.valueOf(nobytes));
                                        // Example: samples of 5000, 5000 and 5000 give nobytes 1
                                        // and then 2, which queues a reconnect and resets the
                                        // count. Two consecutive samples without growth trigger
                                        // the reconnect.
                                        if (nobytes == 2) {
                                            mHandler.post(vhrun);
                                            nobytes = 0;
                                            StringBuilder sbs = new StringBuilder();
                                            sbs.append("nobytes > 2, reStartPlay").append(statsInfoMap.get(kRTCStatsBytesReceived));

                                        }


                                    }

                                }


                            }
                        });
                    }
                };
                mStreamStatsTimer.schedule(mStreamtimerTask, period, period);
            }

        } else {
            if (mStreamStatsTimer != null) {
                mStreamStatsTimer.cancel();
                mStreamStatsTimer = null;
            }
            if (mStreamtimerTask != null) {
                mStreamtimerTask.cancel();
                mStreamtimerTask = null;
            }
        }

    }
    private DtmfSender getDtmfSender() {
      throw null;
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                networkInfo.isAvailable();
            }
        }
    }

    /**
     * The type only selects a branch in RtcHttpRequest's callback. getValue returns 0 for
     * HTTP_START and 1 for HTTP_STOP.
     */
    public enum HTTP_REQUEST_TYPE {
        HTTP_START(0),
        HTTP_STOP(1);

        private int _value;

        HTTP_REQUEST_TYPE(int Value) {
            this._value = Value;
        }

        public int getValue() {
            return _value;
        }

    }



    static {
        // Loaded when the class initializes. If the library is missing, UnsatisfiedLinkError is
        // thrown at that point.
        System.loadLibrary("jingle_vhpeerconnection_so");
    }

    public boolean getStats(StatsObserver observer, MediaStreamTrack track) {
        synchronized (this) {
            return false;
        }
    }

    /**
     * Every callback that does work hands it to mClientThread, so it runs in order with SDP
     * handling.
     */
    private PeerConnection.Observer peerConnectionObserver = new PeerConnection.Observer() {
        @Override
        public void onSignalingChange(final PeerConnection.SignalingState signalingState) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {
                    // DISCONNECTED and FAILED both queue a reconnect and log the same report key;
                    // only the error text differs. Other states are ignored.
                    switch (newState) {
                        case DISCONNECTED: {
                            mHandler.post(vhrun);
                            mRtcLogReport.reportLogWithKeyAndStreamId(184907, "", 0);
                            sendError(202, "ice disconnect");
                        }
                        break;
                        case FAILED: {
                            mHandler.post(vhrun);
                            mRtcLogReport.reportLogWithKeyAndStreamId(184907, "", 0);
                            sendError(202, "ice failed");
                        }
                        break;
                    }

                }
            });

        }

        @Override
        public void onIceConnectionReceivingChange(final boolean receiving) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onIceGatheringChange(final PeerConnection.IceGatheringState newState) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {
                }
            });

        }


        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {

                }
            });
        }


        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {

                }
            });

        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

        }

        @Override
        public void onAddStream(final MediaStream stream) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {
                    if (mVHRtcRenderView != null) {
                        throw null;
                    } else {
                        // Without a render view the stream cannot be shown, so error 202 is
                        // reported and no reconnect is queued.
                        sendError(202, "VHRtcRenderView is null!");
                    }
                }
            });
        }

        @Override
        public void onRemoveStream(final MediaStream stream) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @Override
        public void onDataChannel(final DataChannel dataChannel) {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {

                }
            });
        }


        @Override
        public void onRenegotiationNeeded() {
            mClientThread.execute(new Runnable() {
                @Override
                public void run() {

                }
            });
        }


    };

    public RtcLivePlayer(@NonNull final Context context) {
        mContext = context;
        // The thread must be started before getLooper can return a looper for mHandler.
        mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mDispatch = new Handler(Looper.getMainLooper());
        final AudioAttributes audioAttributes =
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
        final JavaAudioDeviceModule adm = JavaAudioDeviceModule.builder(context)
                .setAudioAttributes(audioAttributes)
                .createAudioDeviceModule();
        // The microphone is muted because the player only receives media.
        adm.setMicrophoneMute(true);
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        final DefaultVideoEncoderFactory fec = new DefaultVideoEncoderFactory(null, true, true);
        final DefaultVideoDecoderFactory fdf = new DefaultVideoDecoderFactory(null);


        // The factory must be initialized before the builder creates it.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        mFactory = PeerConnectionFactory.builder().setVideoEncoderFactory(fec).setVideoDecoderFactory(fdf).setAudioDeviceModule(adm).createPeerConnectionFactory();
        if (mRtcLogReport != null) {
            mRtcLogReport.reportLogWithKeyAndStreamId(184904, "", 0);
        }
        //Cteate audiomanager
        audioManager = AppRTCAudioManager.create(mContext);
        if (audioManager != null) {
            // The audio manager is started here. stop stops it but keeps it, while release stops
            // it and nulls it.
            audioManager.start(null);
        }
        if (audioConstraints == null) {
            audioConstraints = new MediaConstraints();
        }
    }

    @Override
    public void startPlay(String url) {
            // Resetting these counters gives each new connection a clean stall history.
            bytes = 0;
            lastbytes = 0;
            nobytes = 0;
            MediaConstraints pcConstraints = defaultPeerConnectionConstraints();
            // Each call builds a new, empty ICE server list. reStartPlay clears this list at the
            // start of a reconnect cycle.
            mIceServers = new ArrayList<>();

            PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(mIceServers);
            // TCP candidates are allowed alongside UDP.
            config.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
            throw null;
    }

    public void startPlay(String starturl, String stopurl, String webRtcUrl, String roomId, String userId) {
        // All five values must be non-null, or error 204 is sent and nothing is stored.
        if (starturl != null && webRtcUrl != null && stopurl != null && roomId != null && userId != null) {
            // Example: a URL containing "/webrtc/" passes. One without the substring "webrtc" is
            // rejected with error 204 before any field is stored.
            if (!webRtcUrl.contains("webrtc")) {
                mRtcLogReport.reportLogWithKeyAndStreamId(184903, "", 0);
                sendError(204, "webRtcUrl is not check!");
                return;
            }
            if (mRtcLiveLogReport != null) {
                mRtcLiveLogReport.sendReport(102009, 0);
            }
            this.roomId = roomId;
            this.userId = userId;
            this.starturl = starturl;
            this.stopurl = stopurl;
            this.webRtcUrl = webRtcUrl;
            // The stored starturl is reused by resume and by the reconnect timer.
            startPlay(starturl);
            return;
        }
        sendError(204, "parma is null!");
    }

    @Override
    public void stop() {
        if (mRtcLiveLogReport != null) {
            mRtcLiveLogReport.stop();
        }

        // Cancels the retry timer under the same lock that reStartPlay uses.
        synchronized (this) {
            if (mStatsTimer != null) {
                mStatsTimer.cancel();
                mStatsTimer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        }
        // The server stop request is sent only while state is START.
        if (state == Constants.State.START) {
            // stop server play streaning
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("streamurl", webRtcUrl);
                requestBody.put("roomid", roomId);
                requestBody.put("userid", userId);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            RtcHttpRequest(stopurl, requestBody.toString(),HTTP_REQUEST_TYPE.HTTP_STOP);
        }


        // Setting STOP makes reStartPlay ignore any vhrun that is already queued.
        state = Constants.State.STOP;
        changeState(state);

        switchStreamStat(false);
        mIsReconnecting = false;

        mRtcLogReport.reportLogWithKeyAndStreamId(182107, "", 0);
        mRtcLogReport.reportLogWithKeyAndStreamId(182108, "", 0);

        try {
            if (audioManager != null) {
                audioManager.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //stats
    public void getRTCLegacyStatsReport(@NonNull StatsReportCallback callback) {

    }

    /**
     * Delivers one stats entry as a map. switchStreamStat reads its "mediaType" and
     * "bytesReceived" keys.
     */
    public interface StatsReportCallback {
        void onResponse(int code, int length, Map<String, String> statsInfoMap);
    }


}
