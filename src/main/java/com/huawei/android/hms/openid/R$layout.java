/*
 * One integer identifier for a layout resource. The class cannot be instantiated.
 */
package com.huawei.android.hms.openid;

public final class R$layout {
    public static final int activity_endisable_service = 2131558490;

    private R$layout() {
    }
}
