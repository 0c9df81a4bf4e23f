/*
 * Mutable holder for a file name, line and column; the fields are public, so callers can reach
 * them without the getters and setters.
 */
package com.huawei.agconnect.crash.symbol.lib.a;

public final class SourceLocation {
    public int line;
    public int column;
    public String file;

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
