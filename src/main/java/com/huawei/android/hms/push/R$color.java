/*
 * Integer identifiers for three color resources. The private constructor prevents instances.
 */
package com.huawei.android.hms.push;

public final class R$color {
    public static final int emui_color_gray_1 = 2131100529;
    public static final int emui_color_gray_10 = 2131100530;
    public static final int emui_color_gray_7 = 2131100531;

    private R$color() {
    }
}
