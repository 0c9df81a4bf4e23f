// Stand-in for the live SDK's native VideoInfo (com.pelvador.jni): one video frame passed between decoder and renderer.
package com.pelvador.jni;

/** A frame's bytes and size, its dimensions, timestamp and color format. */
public class VideoInfo {
  public byte[] data;
  public int size;
  public int width;
  public int height;
  public long ts;
  public int mediaFormat;
}
