// Stand-in for the AGConnect crash-symbol library's BufferReader (com.huawei.agconnect.crash.symbol.lib.a): unsigned reads from a ByteBuffer.
package com.huawei.agconnect.crash.symbol.lib.a;

import java.nio.ByteBuffer;

/** Reads unsigned 8/16/32-bit values in the buffer's byte order. */
public final class BufferReader {
  private BufferReader() {}

  public static int readUInt8(ByteBuffer buffer) {
    return buffer.get() & 0xff;
  }

  public static int readUInt16(ByteBuffer buffer) {
    return buffer.getShort() & 0xffff;
  }

  public static long readUInt32(ByteBuffer buffer) {
    return buffer.getInt() & 0xffffffffL;
  }

  public static int readUnsignedByte(ByteBuffer buffer) {
    return readUInt8(buffer);
  }

  public static int readUnsignedShort(ByteBuffer buffer) {
    return readUInt16(buffer);
  }

  public static long readUnsignedInt(ByteBuffer buffer) {
    return readUInt32(buffer);
  }
}
