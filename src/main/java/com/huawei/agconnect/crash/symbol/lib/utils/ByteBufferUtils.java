/*
 * Helpers for reading null-terminated strings, sub-buffers and variable-width unsigned values from
 * a ByteBuffer. The reading helpers advance the source position. slice instead returns a view and
 * restores the position it found.
 */
package com.huawei.agconnect.crash.symbol.lib.utils;

import com.huawei.agconnect.crash.symbol.lib.a.BufferReader;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class ByteBufferUtils {

    private static PrintWriter logWriter;

    private static void log(String str) {
    }

    private static boolean isDebug() {
        return false;
    }

    public static void trace(ByteBuffer byteBuffer, int i) {
    }

    public static String readNullTerminatedString(ByteBuffer byteBuffer) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Consumes bytes up to and including the first zero byte, which is dropped. With no zero
        // byte, the rest of the buffer is used. An exhausted buffer yields an empty string.
        while (byteBuffer.remaining() > 0) {
            byte c = byteBuffer.get();
            if (c == 0) {
                break;
            }
            out.write(c);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Reads a value whose width is the number of bytes remaining in the buffer (1 to 4).
     */
    private static int readUnsignedValue(ByteBuffer byteBuffer) {
        // The width comes from remaining(), so the caller must pass a buffer sized exactly to the
        // value, such as one made by readBuffer. Any other size throws IllegalArgumentException.
        switch (byteBuffer.remaining()) {
            case 1:
                return BufferReader.readUnsignedByte(byteBuffer);
            case 2:
                return BufferReader.readUnsignedShort(byteBuffer);
            case 3:
                byte[] bytes = {byteBuffer.get(), byteBuffer.get(), byteBuffer.get()};
                if (byteBuffer.order() == ByteOrder.BIG_ENDIAN) {
                    return bytes[2] << 16 | bytes[1] << 8 | bytes[0];
                }
                return bytes[0] << 16 | bytes[1] << 8 | bytes[2];
            case 4:
                return (int) BufferReader.readUnsignedInt(byteBuffer);
            default:
                throw new IllegalArgumentException();
        }
    }

    private static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Each byte becomes two uppercase hex digits, so bytes 0x0A and -1 give "0AFF".
            sb.append(String.format(Locale.ENGLISH, "%02X", bytes[i]));
        }
        return sb.toString();
    }

    private static ByteBuffer readBuffer(ByteBuffer byteBuffer, int length) {
        // Copies length bytes into a new array and advances the source by length. Too few
        // remaining bytes throws BufferUnderflowException.
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes);
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(byteBuffer.order());
        return wrap;
    }

    /**
     * Returns a view of {@code length} bytes starting at {@code offset}, leaving the position unchanged.
     */
    public static ByteBuffer slice(ByteBuffer byteBuffer, int offset, int length) {
        int position = byteBuffer.position();
        byteBuffer.position(offset);
        // The slice starts at the temporarily set offset. Its order must be set again because a
        // new slice defaults to big-endian.
        ByteBuffer slice = byteBuffer.slice();
        slice.order(byteBuffer.order());
        // The limit makes remaining() equal length. For example, offset 16 and length 4 expose
        // bytes 16 to 19 of the source.
        slice.limit(length);
        // Restoring the saved position lets callers take slices without disturbing sequential
        // reads.
        byteBuffer.position(position);
        return slice;
    }

    /**
     * Performs the same copy as the private readBuffer, but applies a caller-chosen byte order
     * instead of the source's.
     */
    public static ByteBuffer readBuffer(ByteBuffer byteBuffer, int length, ByteOrder order) {
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes);
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(order);
        return wrap;
    }
}
