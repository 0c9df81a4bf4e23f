/*
 * Reads and writes fixed-width integers in a ByteBuffer. Each read is widened to a larger Java
 * type and masked, so a set top bit is not treated as a sign. The public readers advance the
 * buffer's position and follow its byte order. The private helpers either write values or work at
 * an absolute index without moving the position.
 */
package com.huawei.agconnect.crash.symbol.lib.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Byte Buffer read and write
 *
 */
public final class ByteBufferReader {
    private static void writeByte(ByteBuffer byteBuffer, int value) {
        byteBuffer.put((byte) (value & 255));
    }

    private static short readUnsignedByteAt(ByteBuffer byteBuffer, int index) {
        return (short) (byteBuffer.get(index) & 255);
    }

    private static void writeShort(ByteBuffer byteBuffer, int value) {
        byteBuffer.putShort((short) value);
    }

    private static int readUnsignedShortAt(ByteBuffer byteBuffer, int index) {
        return byteBuffer.getShort(index) & 65535;
    }

    private static void writeInt(ByteBuffer byteBuffer, long value) {
        byteBuffer.putInt((int) value);
    }

    /**
     * write int at
     */
    private static void writeIntAt(ByteBuffer byteBuffer, int index, long value) {
        byteBuffer.putInt(index, (int) value);
    }

    private static long readUnsignedIntAt(ByteBuffer byteBuffer, int index) {
        // Widening to long and then masking with 0xffffffffL turns a stored -1 into 4294967295
        // instead of -1.
        return byteBuffer.getInt(index) & 0xffffffffL;
    }

    private static void writeByteAt(ByteBuffer byteBuffer, int index, int value) {
        byteBuffer.put(index, (byte) (value & 255));
    }

    private static void writeShortAt(ByteBuffer byteBuffer, int index, int value) {
        byteBuffer.putShort(index, (short) value);
    }

    public static long readUnsignedInt(ByteBuffer byteBuffer) {
        return byteBuffer.getInt() & 0xffffffffL;
    }

    /**
     * read unsigned byte
     */
    public static short readUnsignedByte(ByteBuffer byteBuffer) {
        // The mask maps byte -1 to 255, so the result always lies in 0 to 255.
        return (short) (byteBuffer.get() & 255);
    }

    /**
     * read unsign short
     */
    public static int readUnsignedShort(ByteBuffer byteBuffer) {
        return byteBuffer.getShort() & 65535;
    }

    /**
     * read 3-byte medium
     */
    public static int readUnsignedMedium(ByteBuffer byteBuffer) {
        // The three bytes are consumed in stream order, and only afterwards combined according to
        // the buffer's byte order.
        byte[] b3Array = new byte[]{byteBuffer.get(), byteBuffer.get(), byteBuffer.get()};

        if (byteBuffer.order() == ByteOrder.BIG_ENDIAN) {
            // In big-endian order the first byte is the highest, so bytes 01 02 03 give 0x010203,
            // which is 66051.
            return ((b3Array[0] & 255) << 16) | ((b3Array[1] & 255) << 8) | (b3Array[2] & 255);
        }
        // In little-endian order the first byte is the lowest, so the same bytes give 0x030201,
        // which is 197121.
        return ((b3Array[2] & 255) << 16) | ((b3Array[1] & 255) << 8) | (b3Array[0] & 255);
    }

    /**
     * read long
     */
    public static long readLong(ByteBuffer byteBuffer) {
        // Returned signed and unmasked, so a value above Long.MAX_VALUE comes back negative.
        return byteBuffer.getLong();
    }
}
