// Stand-in for the live SDK's native DispatchSwitch (com.pelvador.dispatchswitch): picks the stream url from dispatch data.
package com.pelvador.dispatchswitch;

/**
 * Keeps its delegate, mode, resolution, stream type, CDN priority and the dispatch data it is
 * given. The native switching logic is not part of this build: Start asks the delegate to fetch
 * dispatch data, and GetOriginalUrl answers the dispatch data's first "url" value, if any.
 */
public class DispatchSwitch {
  /** How the switch may change resolution. */
  public enum PelvaDorDispatchSwitchModel {
    kPelvaDorAutoSwitchModel(0),
    kPelvaDorNoSwitchOriginalResolutionModel(1);

    private final int value;

    PelvaDorDispatchSwitchModel(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  /** The player side the switch talks to. */
  public interface DispatchSwitchDelegate {
    void OnStartWithUrl(String url, String dpi);

    int GetBufferTimeSec();

    String GetDefaultPlayUrls();

    String GetDispatchUrl();

    void OnPlayEvent(int eventCode, String eventMsg);

    void OnDispatchWithUrl(String url);

    void OnStopPlay();

    void OnSupportResolutions(String resolutions);
  }

  private DispatchSwitchDelegate delegate;
  private int model;
  private String dpi = "";
  private String streamType = "";
  private String cdnPriority = "";
  private String dispatchData = "";
  private boolean started;

  public void SetDelegate(DispatchSwitchDelegate delegate) {
    this.delegate = delegate;
  }

  public void Init(int model) {
    this.model = model;
  }

  public void Start(String dpi, String streamType, String cdnPriority) {
    this.dpi = dpi;
    this.streamType = streamType;
    this.cdnPriority = cdnPriority;
    started = true;
    if (delegate != null) {
      delegate.OnDispatchWithUrl(delegate.GetDispatchUrl());
    }
  }

  public void SetDispatchData(String data) {
    dispatchData = data == null ? "" : data;
  }

  /** The first "url" value in the dispatch data, or "" when there is none. */
  public String GetOriginalUrl() {
    int key = dispatchData.indexOf("\"url\"");
    if (key < 0) return "";
    int start = dispatchData.indexOf('"', dispatchData.indexOf(':', key) + 1);
    int end = start < 0 ? -1 : dispatchData.indexOf('"', start + 1);
    return start < 0 || end < 0 ? "" : dispatchData.substring(start + 1, end).replace("\\/", "/");
  }

  /** Reports a player event to the switch; the delegate hears it back as OnPlayEvent. */
  public void SetPlayEvent(int eventCode, String eventMsg) {
    if (delegate != null) {
      delegate.OnPlayEvent(eventCode, eventMsg);
    }
  }

  /** Asks for the stream's resolutions; with no native switch, the dispatch data's own resolution is reported. */
  public void PushMsgInfo() {
    if (delegate != null) {
      delegate.OnSupportResolutions("[\"" + dpi + "\"]");
    }
  }

  public void Reset() {
    dispatchData = "";
  }

  public void Stop() {
    if (started && delegate != null) {
      delegate.OnStopPlay();
    }
    started = false;
  }

  public void DeleteDispatchSwitch() {
    delegate = null;
  }
}
