// Stand-in for the live SDK's native PelvadorLiveApi (com.pelvador.jni): its frame conversions, done in Java.
package com.pelvador.jni;

/** RGBA (memory order R,G,B,A) to NV21 conversion and row-padding removal. */
public final class PelvadorLiveApi {
  private PelvadorLiveApi() {}

  /** Copies the rows of src, each followed by rowPadding bytes, tightly into dst. */
  public static void ConvertABGRPlaneToData(byte[] src, byte[] dst, int width, int height, int pixelStride, int rowPadding) {
    int row = width * pixelStride;
    for (int y = 0; y < height; y++) {
      System.arraycopy(src, y * (row + rowPadding), dst, y * row, row);
    }
  }

  /** Converts packed RGBA pixels to YUV420SP (NV21: Y plane, then interleaved V and U), BT.601. */
  public static void ConvertABGR8888ToYUV420SP(byte[] src, byte[] dst, int width, int height) {
    int uvIndex = width * height;
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int p = (y * width + x) * 4;
        int r = src[p] & 0xff;
        int g = src[p + 1] & 0xff;
        int b = src[p + 2] & 0xff;
        dst[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
        if ((y & 1) == 0 && (x & 1) == 0 && uvIndex + 1 < dst.length) {
          dst[uvIndex++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
          dst[uvIndex++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
        }
      }
    }
  }

  private static int clamp(int v) {
    return v < 0 ? 0 : Math.min(v, 255);
  }
}
