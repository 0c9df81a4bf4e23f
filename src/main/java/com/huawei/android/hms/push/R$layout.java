/*
 * Integer identifiers for two layout resources. The private constructor prevents instances.
 */
package com.huawei.android.hms.push;

public final class R$layout {
    public static final int activity_endisable_service = 2131558490;
    public static final int hwpush_trans_activity = 2131559105;

    private R$layout() {
    }
}
