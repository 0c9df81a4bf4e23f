/*
 * Plain holder for a file name and line number; the public fields are the same storage the
 * accessors use.
 */
package com.huawei.agconnect.crash.symbol.lib.a;

public final class SourceLine {
    public int line;

    public String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }
}
