/*
 * Turns one path into a SymbolParser status code. parse() reads the whole file into a buffer, lets
 * ElfHeader validate it, then rewinds and passes path, buffer and header to the wrapped parser.
 * Read errors give PARSE_FAILED, header trouble PARSE_SKIPPED.
 */
package com.huawei.agconnect.crash.symbol.lib.c;

import com.huawei.agconnect.crash.symbol.lib.SymbolParser;
import com.huawei.agconnect.crash.symbol.lib.elf.ElfHeader;
import com.huawei.agconnect.crash.symbol.lib.log.AGCLogger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads one file, checks its ELF header and hands it to the parser. An unreadable file fails; a
 * file that is not ELF is skipped.
 */
public class SymbolFileParser {
    private final String path;
    private final SymbolParser parser;

    public SymbolFileParser(String path, SymbolParser parser) {
        this.path = path;
        this.parser = parser;
    }

    public int parse() {
        ByteBuffer buffer;
        try {
            buffer = ByteBuffer.wrap(Files.readAllBytes(Paths.get(path)));
        } catch (IOException e) {
            AGCLogger.error("Failed to read " + path + " : " + e.getMessage());
            return SymbolParser.PARSE_FAILED;
        }
        ElfHeader header = new ElfHeader();
        try {
            // A false result and a thrown header error both end in PARSE_SKIPPED; only the thrown
            // case is logged.
            if (!header.parse(buffer)) {
                return SymbolParser.PARSE_SKIPPED;
            }
        } catch (IOException | RuntimeException e) {
            AGCLogger.error("Invalid elf file " + path + " : " + e.getMessage());
            return SymbolParser.PARSE_SKIPPED;
        }
        // Header parsing may move the position, so rewinding gives the parser the buffer from byte
        // 0.
        buffer.rewind();
        return parser.parse(new ParseContext(path, buffer, header));
    }
}
