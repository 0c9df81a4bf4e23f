package com.huawei.agconnect.crash.symbol.lib.c;

import com.huawei.agconnect.crash.symbol.lib.elf.ElfHeader;

import java.nio.ByteBuffer;

/**
 * What a SymbolParser gets for one file: its path, its bytes and its ELF header.
 */
public class ParseContext {
    public final String path;
    public final ByteBuffer buffer;
    public final ElfHeader header;

    public ParseContext(String path, ByteBuffer buffer, ElfHeader header) {
        this.path = path;
        this.buffer = buffer;
        this.header = header;
    }
}
