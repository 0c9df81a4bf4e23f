/*
 * Holds named int constants for launcher and icon images, static-only.
 */
package com.cyrorix.fintechapp;

public final class R$mipmap {
    private R$mipmap() {}

    public static final int ic_launcher = 2131689473;

    public static final int icon_new_year = 2131689555;
}
