/*
 * Drives one real-time room and one local camera or media stream, and reports room events to a
 * Rtc.RoomCallback. The constructor creates an EGL context that the room, the local stream and
 * every remote render view share, registers the inner listener and sets up an audio manager. The
 * usual call order is setDefinition, then setLocalView (which builds the local stream from the
 * definition), then enterRoom, publish, unpublish or leaveRoom, and finally destory. The listener
 * subscribes to every remote stream on its own, builds a render view for each one on the handler's
 * thread and passes it on. Audio manager start and stop are always posted to that same handler,
 * and isAudioManagerRuning records which state the manager is in.
 */
package com.pelvador.business_interactive;

import android.content.Context;
import android.os.Handler;

import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.client.VHRenderView;
import com.pelvador.vhallrtc.common.AppRTCAudioManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.vhwebrtc.EglBase;

public class VHILSS {

    /**
     * Definition levels read by the switch in initLocalStream; level 1 has no constant and UHD
     * falls into the default branch.
     */
    public static final int SD = 0;
    public static final int HD = 2;
    public static final int UHD = 5;
    private static final String TAG = "VHILSS";
    private Context mContext;
    protected Room mRoom;
    private EglBase mRootEglBase;
    protected Stream mLocalStream;
    private VHRenderView mLocalView;
    private Rtc.RoomCallback roomCallback;
    private Handler handler;
    private AppRTCAudioManager audioManager;
    /**
     * Read and written only inside runnables posted to handler, so it changes on the handler's
     * thread.
     */
    private boolean isAudioManagerRuning=false;
    /**
     * Defaults to level 1, which the switch maps to 320x240.
     */
    private  int mDefinition= 1;//分辨率
    /**
     * VHILSS
     *
     * @param context        Application Context.
     * @param roomCallback Room callback, see{@link Rtc.RoomCallback}.
     */
    public VHILSS(Context context, boolean mIsSoftEchoCanceller, Rtc.RoomCallback roomCallback) {
        // The callback is used without null checks in every listener method, so both arguments are
        // required up front.
        if (null == context || null == roomCallback) {
            throw new IllegalArgumentException("arguments should not be null");
        }

        this.mContext = context;
        // new Handler() binds to the constructing thread's Looper, so the constructor must run on
        // a thread that has one; audio and remote-view work later runs there.
        handler = new Handler();
        this.roomCallback = roomCallback;

        // One EGL context is shared by the room, the local stream and the remote render views,
        // which is why it is released last in destory.
        mRootEglBase = EglBase.create();
        mRoom = new Room(mContext, null, mIsSoftEchoCanceller, mRootEglBase, false, false);

        // The listener is attached before any connect, so no room event can arrive unhandled.
        mRoom.setRoomDeleagte(new RoomListener());

        audioManager = AppRTCAudioManager.create(context);
    }

    private void initLocalStream(Stream.PelvadorStreamType streamType,String attachId) {
        // Converts the enum to its int value and reuses the int overload.
        initLocalStream(streamType.getValue(),attachId);
    }

    protected void destory() {
        // The local stream is disposed before the room so that its stats and resources are stopped
        // first.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
        }

        if (mRoom != null) {
            mRoom.leave();
            mRoom.dispose();
            // The stop is posted and runs after destory returns; the flag check skips stopping a
            // manager that enterRoom never started.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isAudioManagerRuning) {
                        audioManager.stop();
                        isAudioManagerRuning=false;
                    }
                }
            });
        }

        if (mLocalView != null) {
            mLocalView.release();
        }
        // Released after the stream and views that render with it.
        mRootEglBase.release();

    }

    protected void enterRoom(String token, String nickName) {
        if (mRoom != null) {
            // Connects first and then starts audio on the handler's thread; setting the flag lets
            // leaveRoom and destory stop it later.
            mRoom.connectWithEncodedToken(token, nickName);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    audioManager.start(null);
                    isAudioManagerRuning=true;
                }
            });
        }
    }

    public EglBase getEglBase() {
        return mRootEglBase;
    }

    public Stream getLocalStream() {
        return mLocalStream;
    }

    protected void leaveRoom() {
        if (mRoom != null) {
            mRoom.leave();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Unlike destory, this stops the manager without checking the flag. The room
                    // is left but not disposed, so enterRoom can be called again.
                    audioManager.stop();
                    isAudioManagerRuning=false;
                }
            });
        }
    }

    public void publish(String attachId, String userId) {
        // Does nothing until setLocalView has built a stream. The stream is tagged with name =
        // attachId, actualName = userId and type = "publisher", sent as a JSON string.
        if (mLocalStream != null && mRoom != null) {
            JSONObject quickAttrs = new JSONObject();
            try {
                quickAttrs.put("name", attachId);
                quickAttrs.put("actualName", userId);
                quickAttrs.put("type", "publisher");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mLocalStream.setAttributes(quickAttrs.toString());
            mRoom.publish(mLocalStream);
        }
    }

    /**
     * 设置发流参数，此接口需要在{@link #setLocalView(VHRenderView, Stream.PelvadorStreamType, String)}接口之前调用
     * @param definition
     */
    public void setDefinition(int definition) {
        this.mDefinition = definition;
    }



    /**
     * Replaces the view and rebuilds the stream right away, so the current mDefinition is fixed at
     * this point.
     */
    public void setLocalView(VHRenderView localView, Stream.PelvadorStreamType type, String attachId) {
        mLocalView = localView;
        initLocalStream(type,attachId);
    }

    public void unpublish() {
        // Stops stats but keeps the stream, so publish can run again without calling setLocalView
        // first.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
        }
        if (mRoom != null) {
            mRoom.unpublish();
        }
    }

    private void initLocalStream(int streamType, String attachId) {
        // Any earlier stream is stopped and disposed first, so at most one local stream exists at
        // a time.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
            mLocalStream = null;
        }
        JSONObject quickAttrs = new JSONObject();
        int PelvadorDefinition ;
        try {
            // Level 0 gives 192x144, 1 gives 320x240, and 2 gives 480x360 with bitrates of
            // 200/400/600 kbps; any other value, including 5, gives 192x144. For example,
            // setDefinition(HD) then setLocalView produces attributes with that 480x360 value, the
            // three bitrates and numSpatialLayers 1.
            switch (mDefinition) {
                case SD:
                    PelvadorDefinition = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution192x144.getValue();
                    break;
                case 1:
                    PelvadorDefinition = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution320x240.getValue();
                    break;
                case HD:
                    PelvadorDefinition = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution480x360.getValue();
                    quickAttrs.put("minBitrateKbps",200);
                    quickAttrs.put("currentBitrateKbps",400);
                    quickAttrs.put("maxBitrateKbps",600);
                    break;
                default:
                    PelvadorDefinition = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution192x144.getValue();
                    break;
            }

            quickAttrs.put("streamType", streamType);
            quickAttrs.put("frameResolutionType", PelvadorDefinition);
            quickAttrs.put("numSpatialLayers",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRoom.getPeerConnectionFactory();
        mLocalStream = new Stream(mContext, mRootEglBase, null, quickAttrs, attachId);
        // A renderer is attached only for streams with video; clearing the list first leaves
        // mLocalView as the only one.
        if (mLocalStream.hasVideo()) {
            mLocalStream.removeAllRenderView();
            mLocalStream.addRenderView(mLocalView);
        }
    }



    /**
     * Same path as the enum overload; type must already be the numeric stream-type value.
     */
    public void setLocalView(VHRenderView mLocalViews, int type, String attachId) {
        this.mLocalView = mLocalViews;
        initLocalStream(type,attachId);
    }

    /**
     * Adapts Room events to Rtc.RoomCallback. Remove and subscribe events are posted to handler,
     * while the other events call the callback directly on whatever thread the room uses.
     */
    private class RoomListener implements Room.RoomDelegate {

        @Override
        public void onDidAddStream(final Room room, final Stream stream) {
            // Every remote stream is subscribed automatically; the app learns of it only through
            // onDidSubscribeStream.
            room.subscribe(stream);

        }

        @Override
        public void onDidChangeStatus(Room room, Room.VHRoomStatus status) {
            roomCallback.onDidRoomStatus(room, status);
        }

        @Override
        public void onDidConnect(Room r, JSONObject room) {
            // Streams that were already present when the connection was made get no add event, so
            // they are subscribed here before connect is reported.
            for (Stream stream : r.getRemoteStreams()) {
                r.subscribe(stream);
            }
            roomCallback.onDidConnect();
        }

        @Override
        public void onDidError(Room room, Room.VHRoomErrorStatus status, String message) {
            // The error status and message are dropped; the callback receives no details.
            roomCallback.onDidError();
        }

        @Override
        public void onDidInternalStreamAdded(Room room, Stream stream) {

        }

        @Override
        public void onDidInternalStreamFailed(Room room, Stream stream, JSONObject message) {

        }

        @Override
        public void onDidInternalStreamRemoved(Room room, Stream stream) {

        }

        @Override
        public void onDidPublishStream(Room room, Stream stream) {

            roomCallback.onDidPublishStream();
        }

        @Override
        public void onDidRemoveStream(final Room room, final Stream stream) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    roomCallback.onDidRemoveStream(room, stream);
                }
            });

        }

        @Override
        public void onDidSubscribeStream(Room room, final Stream stream) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A fresh view is made per subscription on the handler's thread and
                    // initialized with the shared EGL context. This class keeps no reference to
                    // it, so destory does not release it.
                    VHRenderView mRemoteView = new VHRenderView(mContext);
                    mRemoteView.init(getEglBase().getEglBaseContext(), null);

                    // Clears earlier renderers so that the stream draws only into the new view.
                    stream.removeAllRenderView();
                    stream.addRenderView(mRemoteView);

                    roomCallback.onDidSubscribeStream(stream, mRemoteView);
                }
            });

        }


        @Override
        public void onDidUnPublishStream(Room room, Stream stream) {
            // Forwarded without the room or the stream.
            roomCallback.onDidUnPublishStream();
        }

        @Override
        public void onDidUnSubscribeStream(Room room, Stream stream) {
        }

        @Override
        public void onDidUpdateOfStream(Stream stream, JSONObject message) {
        }

        @Override
        public void onReconnect(int ret, int reason) {
        }

        @Override
        public void onStreamMixed(JSONObject streamObj) {
        }


    }
}
