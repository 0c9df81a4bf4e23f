// Stand-in for the live SDK's Stream (com.pelvador.vhallrtc.client): a local or remote audio/video stream of a room.
package com.pelvador.vhallrtc.client;

import android.content.Context;
import android.media.projection.MediaProjection;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONObject;
import org.vhwebrtc.EglBase;

/**
 * Keeps a stream's options, attributes, render views and publish state. No camera, screen or
 * network media exists in this build: a stream never yields frames and is never subscribed.
 */
public class Stream {
  /** What a stream carries; the value goes into the stream options as "streamType". */
  public enum PelvadorStreamType {
    PelvadorStreamTypeOnlyAudio(0),
    PelvadorStreamTypeOnlyVideo(1),
    PelvadorStreamTypeAudioAndVideo(2),
    PelvadorStreamTypeScreen(3),
    PelvadorStreamTypeMedia(4);

    private final int value;

    PelvadorStreamType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  /** Capture sizes; the value goes into the stream options as "frameResolutionType". */
  public enum PelvadorFrameResolutionValue {
    PelvadorFrameResolution192x144(0),
    PelvadorFrameResolution320x240(1),
    PelvadorFrameResolution480x360(2);

    private final int value;

    PelvadorFrameResolutionValue(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  /** Told of the camera's life and asked for each captured texture (the returned texture is sent). */
  public interface CaptureBufferCallback {
    void onCameraFreezed(String message);

    void onCameraOpening(String cameraName);

    void onFirstFrameAvailable();

    void onCameraError(String message);

    void onCameraDisconnected();

    void onCameraClosed();

    void onCameraSwitch(boolean front);

    int onVideoCaptureTex(int textureId, int width, int height);
  }

  /** The stream's id, given by the server once published; a local id until then. */
  public String streamId = UUID.randomUUID().toString();
  /** The id of the user the stream belongs to. */
  public String userId = "";
  /** Options of the stream ("streamType", "frameResolutionType", bitrates, "dual", ...). */
  public JSONObject streamOption;
  /** True while the stream is published in a room. */
  public boolean isPublish;

  private final Context context;
  private final EglBase rootEglBase;
  private final String capaOption;
  private final MediaProjection mediaProjection;
  private final List<VHRenderView> renderViews = new ArrayList<>();
  private String attributes = "";
  private CaptureBufferCallback captureBufferCallback;
  private boolean captureCallbackEnabled;
  private boolean disposed;
  private boolean stats;

  /** A camera/microphone stream with the given options. */
  public Stream(Context context, EglBase rootEglBase, Object capturer, JSONObject config, String capaOption) {
    this(-1, null, context, rootEglBase, capturer, config, capaOption);
  }

  /** A screen stream captured through the projection. */
  public Stream(int screenType, MediaProjection mediaProjection, Context context, EglBase rootEglBase, Object capturer,
      JSONObject config, String capaOption) {
    this.context = context;
    this.rootEglBase = rootEglBase;
    this.mediaProjection = mediaProjection;
    this.streamOption = config == null ? new JSONObject() : config;
    this.capaOption = capaOption;
  }

  /** True unless the options ask for audio only. */
  public boolean hasVideo() {
    return streamOption.optInt("streamType", PelvadorStreamType.PelvadorStreamTypeAudioAndVideo.getValue())
        != PelvadorStreamType.PelvadorStreamTypeOnlyAudio.getValue();
  }

  public void setAttributes(String attributes) {
    this.attributes = attributes == null ? "" : attributes;
  }

  public void addRenderView(VHRenderView view) {
    if (view != null && !renderViews.contains(view)) renderViews.add(view);
  }

  public void removeAllRenderView() {
    renderViews.clear();
  }

  public void setCaptureBufferCallback(CaptureBufferCallback callback) {
    captureBufferCallback = callback;
  }

  public void setEnableCaptureCallback(boolean enable) {
    captureCallbackEnabled = enable;
  }

  /** Stops the statistics polling of a published stream. */
  public void stopStats() {
    stats = false;
  }

  /** Picks the big or small layer of a subscribed stream; only the room server can, so it fails here. */
  public void switchDualStream(int index, FinishCallback callback) {
    if (callback != null) callback.onFinish(Room.ERROR_NOT_CONNECTED, "stream is not subscribed");
  }

  public void dispose() {
    disposed = true;
    isPublish = false;
    renderViews.clear();
    captureBufferCallback = null;
    if (mediaProjection != null) mediaProjection.stop();
  }
}
