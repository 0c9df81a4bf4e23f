package com.huawei.agconnect.crash.symbol.lib.elf;

import com.huawei.agconnect.crash.symbol.lib.a.BufferReader;

import java.nio.ByteBuffer;

/**
 * The struct definition of symbol
 *
 */
public final class Symbol {
    public int name;
    public int info;
    public int other;
    public int sectionIndex;
    public long value;
    public long size;

    /**
     * Read data from buffer
     * @param buffer the buffer positioned at the symbol entry
     * @param is64Bit whether the entry uses the 64-bit layout
     */
    public void read(ByteBuffer buffer, boolean is64Bit) {
        if(is64Bit) {
            name = buffer.getInt();
            info = BufferReader.readUInt8(buffer);
            other = BufferReader.readUInt8(buffer);
            sectionIndex = BufferReader.readUInt16(buffer);
            value = buffer.getLong();
            size = buffer.getLong();
        } else {
            name = buffer.getInt();
            value = BufferReader.readUInt32(buffer);
            size = BufferReader.readUInt32(buffer);
            info = BufferReader.readUInt8(buffer);
            other = BufferReader.readUInt8(buffer);
            sectionIndex = BufferReader.readUInt16(buffer);
        }
    }
}
