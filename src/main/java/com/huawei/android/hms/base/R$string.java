/*
 * Integer identifiers for six string resources, looked up by their constant names. The values
 * match the same-named constants in the sibling openid and push classes. The private constructor
 * prevents instances.
 */
package com.huawei.android.hms.base;

public final class R$string {
    public static final int hms_apk_not_installed_hints = 2131887542;
    public static final int hms_bindfaildlg_message = 2131887543;
    public static final int hms_bindfaildlg_title = 2131887544;
    public static final int hms_confirm = 2131887545;
    public static final int hms_is_spoof = 2131887546;
    public static final int hms_spoof_hints = 2131887548;

    private R$string() {
    }
}
