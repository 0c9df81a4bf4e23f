package com.huawei.agconnect.crash.symbol.lib.c;

import com.huawei.agconnect.crash.symbol.lib.SymbolParser;
import com.huawei.agconnect.crash.symbol.lib.log.AGCLogger;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * Writes one "<library>.sym" file per parsed library into the output folder, headed by the
 * library's ELF class and machine. No symbol tables are extracted here, so the result is
 * PARSE_PARTIAL.
 */
public class FileOutput implements SymbolParser {
    private final String output;

    public FileOutput(String output) {
        this.output = output;
    }

    @Override
    public int parse(ParseContext parseContext) {
        File dir = new File(output == null ? "." : output);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            AGCLogger.error("Cannot create output folder " + dir);
            return PARSE_FAILED;
        }
        File in = new File(parseContext.path);
        File out = new File(dir, in.getName() + ".sym");
        try (PrintWriter writer = new PrintWriter(out, StandardCharsets.UTF_8.name())) {
            writer.println("MODULE " + in.getName() + " class=" + parseContext.header.getClassValue()
                    + " machine=" + parseContext.header.getMachineValue());
        } catch (IOException e) {
            AGCLogger.error("Failed to write " + out + " : " + e.getMessage());
            return PARSE_FAILED;
        }
        return PARSE_PARTIAL;
    }
}
