/*
 * Integer identifiers for eight string resources. These are the six names held by the base package
 * plus two more, each with the same value as in the other packages. The private constructor
 * prevents instances.
 */
package com.huawei.android.hms.openid;

public final class R$string {
    public static final int hms_apk_not_installed_hints = 2131887542;
    public static final int hms_bindfaildlg_message = 2131887543;
    public static final int hms_bindfaildlg_title = 2131887544;
    public static final int hms_confirm = 2131887545;
    public static final int hms_is_spoof = 2131887546;
    public static final int hms_spoof_hints = 2131887548;
    public static final int push_cat_body = 2131889262;
    public static final int push_cat_head = 2131889263;

    private R$string() {
    }
}
