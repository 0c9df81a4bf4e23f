/*
 * Holds app_name as an int, same value as its two siblings.
 */
package com.example.vivo;

public final class R$string {
    public static final int app_name = 2131886423;
    private R$string() { }
}
