/*
 * Collects chunks of bytes into one array that grows as needed, and on request decodes everything
 * collected so far as UTF-8 text.
 */
package com.huawei.agconnect.crash.symbol.lib.utils;

import java.nio.charset.Charset;

public final class ByteAccumulator {

    private byte[] buffer;

    private int size;
    private int initialCapacity;

    public ByteAccumulator() {
        this.initialCapacity = 8192;
        this.size = 0;
        this.buffer = new byte[this.initialCapacity];
    }

    public final String toUtf8String() {
        // Returns null rather than an empty string when nothing has been appended yet.
        if (this.size <= 0) {
            return null;
        }
        return new String(this.buffer, 0, this.size, Charset.forName("UTF-8"));
    }

    public final void append(byte[] data, int length) {
        if (length <= 0) {
            return;
        }
        if (this.buffer.length - this.size >= length) {
            System.arraycopy(data, 0, this.buffer, this.size, length);
        } else {
            // The new capacity is twice the old capacity plus the incoming length. For example, a
            // full 8192-byte buffer receiving 100 bytes grows to 16584, so most later appends fit
            // without another copy.
            byte[] grown = new byte[((this.buffer.length + length) << 1)];
            System.arraycopy(this.buffer, 0, grown, 0, this.size);
            System.arraycopy(data, 0, grown, this.size, length);
            this.buffer = grown;
        }
        this.size += length;
    }
}
