// Stand-in for the live SDK's VHBeautifyKit (com.pelvador.beautify): the beauty filter applied to camera textures.
package com.pelvador.beautify;

import android.content.Context;
import java.lang.ref.WeakReference;

/**
 * Keeps the filter's switches (enabled, loaded, RTC render mode, camera facing). There is no face
 * processor in this build, so rendering hands the camera texture back unchanged.
 */
public final class VHBeautifyKit {
  private static final VHBeautifyKit INSTANCE = new VHBeautifyKit();

  private boolean beautifyEnable;
  private boolean processorLoaded;
  private boolean renderOfRTC;
  private int cameraFacing = 1;
  private WeakReference<Context> deviceContext;

  private VHBeautifyKit() {}

  public static VHBeautifyKit getInstance() {
    return INSTANCE;
  }

  public synchronized void setBeautifyEnable(boolean enable) {
    beautifyEnable = enable;
  }

  public synchronized boolean isBeautifyEnable() {
    return beautifyEnable;
  }

  public synchronized void loadFaceProcessor() {
    processorLoaded = true;
  }

  /** Remembers the context the device level is judged for. */
  public synchronized void judgeDeviceLevel(WeakReference<Context> context) {
    deviceContext = context;
  }

  /** Loads the processor again after the camera restarts. */
  public synchronized void try2Restore() {
    processorLoaded = true;
  }

  public synchronized void release() {
    processorLoaded = false;
  }

  /** 1 for the front camera, 0 for the back one. */
  public synchronized void onCameraSwitch(int front) {
    cameraFacing = front;
  }

  public synchronized void setRenderOfRTC(boolean rtc) {
    renderOfRTC = rtc;
  }

  /** The texture to send: the camera's own, as no filter runs here. */
  public synchronized int renderWithTexture(int textureId, int width, int height) {
    return textureId;
  }
}
