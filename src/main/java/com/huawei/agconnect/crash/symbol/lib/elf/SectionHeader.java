package com.huawei.agconnect.crash.symbol.lib.elf;

import com.huawei.agconnect.crash.symbol.lib.a.BufferReader;

import java.nio.ByteBuffer;

public final class SectionHeader {
    public long name; // name of section, index into the section header string table
    public long type; // type of section, SHT_NULL,SHT_PROGBITS,SHT_SYMTAB,SHT_STRTAB...
    public long flags; // attributes of section, SHF_WRITE, SHF_ALLOC,SHF_EXECINSTR
    public long address; // the virtual address of the section in memory (0 otherwise)
    public long offset; // byte offset from beginning of file to first byte of section
    public long size; // the size of the section
    public long link; // the index of an associated section
    public long info; // extra information about this section
    public long addressAlign; // power of 2 alignment
    public long entrySize; // size of one entry for some sections.

    public SectionHeader() {
    }

    public void read(ByteBuffer input, boolean is64Bit) {
        name = BufferReader.readUInt32(input);
        type = BufferReader.readUInt32(input);
        if (is64Bit) {
            flags = input.getLong();
            address = input.getLong();
            offset = input.getLong();
            size = input.getLong();
            link = BufferReader.readUInt32(input);
            info = BufferReader.readUInt32(input);
            addressAlign = input.getLong();
            entrySize = input.getLong();
        } else {
            flags = BufferReader.readUInt32(input);
            address = BufferReader.readUInt32(input);
            offset = BufferReader.readUInt32(input);
            size = BufferReader.readUInt32(input);
            link = BufferReader.readUInt32(input);
            info = BufferReader.readUInt32(input);
            addressAlign = BufferReader.readUInt32(input);
            entrySize= BufferReader.readUInt32(input);
        }
    }
}
