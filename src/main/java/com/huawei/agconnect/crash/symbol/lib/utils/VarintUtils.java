/*
 * Decodes base-128 variable-length integers, where each byte carries seven value bits and a set
 * high bit means another byte follows. Both readers advance the buffer past the last byte they
 * consume.
 */
package com.huawei.agconnect.crash.symbol.lib.utils;

import java.nio.ByteBuffer;

public final class VarintUtils {
    public static long readVarLong(ByteBuffer byteBuffer) {
        long result = 0;
        int shift = 0;
        while (true) {
            long b = (long) byteBuffer.get();
            // Masking before shifting keeps the byte's sign out of the higher bits. Bytes 0xE5
            // 0x8E 0x26 decode to 101 + 1792 + 622592 = 624485.
            result |= (b & 127) << shift;
            if ((b & 128) == 0) {
                return result;
            }
            shift += 7;
        }
    }

    public static int readSignedVarInt(ByteBuffer byteBuffer) {
        int b;
        int shift = 0;
        int result = 0;
        do {
            b = byteBuffer.get();
            result |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        // sign-extend from the highest decoded bit
        int extendShift = 32 - shift;
        // A single byte 0x7F gives shift 7 and extendShift 25, so bit 6 becomes the sign bit and
        // the result is -1.
        return (result << extendShift) >> extendShift;
    }
}
