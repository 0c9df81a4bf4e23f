// Stand-in for the AGConnect crash-symbol library's Leb128 (com.huawei.agconnect.crash.symbol.lib.a): DWARF LEB128 decoding.
package com.huawei.agconnect.crash.symbol.lib.a;

import java.nio.ByteBuffer;

/** Reads an unsigned LEB128 number (7 bits a byte, low first). */
public final class Leb128 {
  private Leb128() {}

  public static long readUnsigned(ByteBuffer buffer) {
    long result = 0;
    int shift = 0;
    while (true) {
      int b = buffer.get() & 0xff;
      if (shift < 64) result |= (long) (b & 0x7f) << shift;
      if ((b & 0x80) == 0) return result;
      shift += 7;
    }
  }
}
