/*
 * One integer identifier for a view resource. The class cannot be instantiated.
 */
package com.huawei.android.hms.push;

public final class R$id {
    public static final int enable_service_text = 2131362683;

    private R$id() {
    }
}
