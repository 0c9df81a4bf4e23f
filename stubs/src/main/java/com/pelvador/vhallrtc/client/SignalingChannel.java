// Stand-in for the live SDK's SignalingChannel (com.pelvador.vhallrtc.client): its frame conversion helpers.
package com.pelvador.vhallrtc.client;

import com.pelvador.jni.PelvadorLiveApi;

/** The RGBA-to-NV21 conversions of screen capture, done in Java (see PelvadorLiveApi). */
public final class SignalingChannel {
  private SignalingChannel() {}

  public static void ConvertABGRPlaneToData(byte[] src, byte[] dst, int width, int height, int pixelStride, int rowPadding) {
    PelvadorLiveApi.ConvertABGRPlaneToData(src, dst, width, height, pixelStride, rowPadding);
  }

  public static void ConvertABGR8888ToYUV420SP(byte[] src, byte[] dst, int width, int height) {
    PelvadorLiveApi.ConvertABGR8888ToYUV420SP(src, dst, width, height);
  }
}
