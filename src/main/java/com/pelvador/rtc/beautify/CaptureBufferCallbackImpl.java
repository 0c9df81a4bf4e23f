/*
 * Bridges camera events from the RTC stream to the beautify kit singleton. The first frame
 * restores the kit's state, and closing the camera releases it. A camera switch is passed on as 1
 * for front and 0 otherwise. Each captured texture goes through the kit's renderer while beautify
 * is enabled; the other callbacks do nothing.
 */
package com.pelvador.rtc.beautify;

import com.pelvador.beautify.VHBeautifyKit;
import com.pelvador.vhallrtc.client.Stream;

public class CaptureBufferCallbackImpl implements Stream.CaptureBufferCallback {
    private final String TAG = "CaptureBufferCallback";
    @Override
    public void onCameraFreezed(String s) {
    }

    @Override
    public void onCameraOpening(String s) {
    }

    @Override
    public void onFirstFrameAvailable() {
      VHBeautifyKit.getInstance().try2Restore();
    }

    @Override
    public void onCameraError(String s) {
    }

    @Override
    public void onCameraDisconnected() {
    }

    @Override
    public void onCameraClosed() {
      VHBeautifyKit.getInstance().release();
    }

    @Override
    public void onCameraSwitch(boolean front) {
      // 最前面摄像头 为true   否则为false
      VHBeautifyKit.getInstance().onCameraSwitch(front ? 1 : 0);
    }

    @Override
    public int onVideoCaptureTex(int textureId, int textureWidth, int textWidth) {
      // When beautify is off, the camera texture is returned unchanged. When it is on, the kit is
      // marked as rendering for RTC before it renders, and the texture it returns replaces the
      // camera's.
      if(VHBeautifyKit.getInstance().isBeautifyEnable()){
        VHBeautifyKit.getInstance().setRenderOfRTC(true);
        //设置有效  渲染美颜
        int newTexture=VHBeautifyKit.getInstance().renderWithTexture(textureId,textureWidth,textWidth);
        return newTexture;
      }
      return textureId;
    }
  }
