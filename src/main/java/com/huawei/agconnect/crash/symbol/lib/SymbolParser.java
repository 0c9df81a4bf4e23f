/*
 * Parser contract over a ParseContext, returning one of four status codes numbered 0 through 3 in
 * order.
 */
package com.huawei.agconnect.crash.symbol.lib;

import com.huawei.agconnect.crash.symbol.lib.c.ParseContext;

public interface SymbolParser {
    int PARSE_OK = 0;
    int PARSE_PARTIAL = PARSE_OK + 1;
    int PARSE_FAILED = PARSE_PARTIAL + 1;
    int PARSE_SKIPPED = PARSE_FAILED + 1;

    int parse(ParseContext parseContext);
}
