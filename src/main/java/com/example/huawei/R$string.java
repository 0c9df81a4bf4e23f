/*
 * Holds one int constant, app_name, equal to the other two R$string classes.
 */
package com.example.huawei;

public final class R$string {
    public static final int app_name = 2131886423;
    private R$string() { }
}
