// Stand-in for the live SDK's Room (com.pelvador.vhallrtc.client): an interactive (RTC) room.
package com.pelvador.vhallrtc.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.vhwebrtc.EglBase;
import org.vhwebrtc.PeerConnectionFactory;

/**
 * Keeps its delegate and settings. Entering a room needs the room server, which is not reachable in
 * this build: connecting reports an error to the delegate, the room never connects, nothing is
 * published or subscribed, and the server-side operations answer their callback with
 * ERROR_NOT_CONNECTED.
 */
public class Room {
  /** Code given to FinishCallbacks: the room is not connected. */
  public static final int ERROR_NOT_CONNECTED = -1;

  /** The room's connection state. */
  public enum VHRoomStatus { VHRoomStatusDisconnected, VHRoomStatusConnecting, VHRoomStatusConnected, VHRoomStatusError }

  /** Why a room failed. */
  public enum VHRoomErrorStatus { VHRoomErrorClient, VHRoomErrorServer }

  /** Told of the room's connection and streams. */
  public interface RoomDelegate {
    void onDidConnect(Room room, JSONObject roomData);

    void onDidError(Room room, VHRoomErrorStatus status, String message);

    void onDidChangeStatus(Room room, VHRoomStatus status);

    void onDidAddStream(Room room, Stream stream);

    void onDidRemoveStream(Room room, Stream stream);

    void onDidPublishStream(Room room, Stream stream);

    void onDidUnPublishStream(Room room, Stream stream);

    void onDidSubscribeStream(Room room, Stream stream);

    void onDidUnSubscribeStream(Room room, Stream stream);

    void onDidUpdateOfStream(Stream stream, JSONObject message);

    void onDidInternalStreamAdded(Room room, Stream stream);

    void onDidInternalStreamRemoved(Room room, Stream stream);

    void onDidInternalStreamFailed(Room room, Stream stream, JSONObject message);

    void onReconnect(int times, int reason);

    void onStreamMixed(JSONObject streamObj);
  }

  private final Context context;
  private final EglBase rootEglBase;
  private final boolean isVR;
  private final boolean markTag;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<Stream> remoteStreams = new ArrayList<>();
  private RoomDelegate delegate;
  private VHRoomStatus status = VHRoomStatus.VHRoomStatusDisconnected;
  private PeerConnectionFactory factory;
  private JSONObject reportLogData;
  private int reconnectTimes;
  private String roomId;

  public Room(Context context, Object options, boolean isVR, EglBase rootEglBase, boolean isScreen, boolean markTag) {
    this.context = context;
    this.isVR = isVR;
    this.rootEglBase = rootEglBase;
    this.markTag = markTag;
  }

  public void setRoomDeleagte(RoomDelegate delegate) {
    this.delegate = delegate;
  }

  public void setReconnectTimes(int times) {
    reconnectTimes = times;
  }

  public void setReportLogData(JSONObject data) {
    reportLogData = data;
  }

  /** The factory that local streams are made with; built on first use. */
  public PeerConnectionFactory getPeerConnectionFactory() {
    if (factory == null) {
      PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
      factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    }
    return factory;
  }

  /** The streams other users publish; empty, as the room never connects. */
  public List<Stream> getRemoteStreams() {
    return new ArrayList<>(remoteStreams);
  }

  /** Starts connecting; the room server cannot be reached, so the delegate is told of the error on the main thread. */
  public void connectWithEncodedToken(String token, String roomId) {
    this.roomId = roomId;
    status = VHRoomStatus.VHRoomStatusConnecting;
    mainHandler.post(() -> {
      if (status != VHRoomStatus.VHRoomStatusConnecting) return;
      status = VHRoomStatus.VHRoomStatusError;
      RoomDelegate d = delegate;
      if (d != null) {
        d.onDidChangeStatus(this, status);
        d.onDidError(this, VHRoomErrorStatus.VHRoomErrorServer, "room server unavailable");
      }
    });
  }

  public void leave() {
    status = VHRoomStatus.VHRoomStatusDisconnected;
    remoteStreams.clear();
  }

  /** Publishing needs a connected room; it is not connected here, so the stream stays unpublished. */
  public void publish(Stream stream) {
    if (status != VHRoomStatus.VHRoomStatusConnected || stream == null) return;
    stream.isPublish = true;
  }

  public void unpublish() {}

  /** Subscribing needs a connected room; there is none here. */
  public void subscribe(Stream stream) {}

  public void unsubscribe(Stream stream) {}

  public void dispose() {
    leave();
    delegate = null;
  }

  public void configRoomBroadCast(JSONObject layout, String streamId, FinishCallback callback) {
    notConnected(callback);
  }

  public void startRoomBroadCast(String streamId, FinishCallback callback) {
    notConnected(callback);
  }

  public void stopRoomBroadCast(String streamId, FinishCallback callback) {
    notConnected(callback);
  }

  public void setMixLayoutMode(int mode, String backgroundColor, FinishCallback callback) {
    notConnected(callback);
  }

  public void setMixAdpaptiveLayoutMode(int mode, FinishCallback callback) {
    notConnected(callback);
  }

  public void setRoomBroadCastBackgroundImage(JSONObject config, String streamId, FinishCallback callback) {
    notConnected(callback);
  }

  public void reSetRoomBroadCastBackgroundImage(JSONObject config, String streamId, FinishCallback callback) {
    notConnected(callback);
  }

  public void setRoomBroadCastPlaceholderImage(JSONObject config, String streamId, FinishCallback callback) {
    notConnected(callback);
  }

  public void reSetRoomBroadCastPlaceholderImage(JSONObject config, String streamId, FinishCallback callback) {
    notConnected(callback);
  }

  public void startDocCloudRender(JSONObject config, FinishCallback callback) {
    notConnected(callback);
  }

  public void stopDocCloudRender(JSONObject config, FinishCallback callback) {
    notConnected(callback);
  }

  private void notConnected(FinishCallback callback) {
    if (callback != null) callback.onFinish(ERROR_NOT_CONNECTED, "room is not connected");
  }
}
