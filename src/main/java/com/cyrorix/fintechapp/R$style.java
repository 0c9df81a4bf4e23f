/*
 * Holds one named int constant for the app theme, static-only.
 */
package com.cyrorix.fintechapp;

public final class R$style {
    private R$style() {}

    public static final int AppTheme = 2131951624;
}
