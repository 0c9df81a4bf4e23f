/*
 * Holds six named int identifiers for integer entries, including type_child through type_other; a
 * private constructor blocks instances.
 */
package com.brivarex.fintechapp.journey;

public final class R$integer {
    public static final int input_limit_report_reason = 2131427341;
    public static final int type_child = 2131427361;
    public static final int type_empty = 2131427362;
    public static final int type_footer = 2131427363;
    public static final int type_header = 2131427364;
    public static final int type_other = 2131427365;

    private R$integer() {
    }
}
