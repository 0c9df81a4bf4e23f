/*
 * Holds named int constants for colors; the private constructor blocks instantiation.
 */
package com.cyrorix.fintechapp;

public final class R$color {
    private R$color() {}

    public static final int colorAccent = 2131099697;

    public static final int colorPrimary = 2131099698;

    public static final int colorPrimaryDark = 2131099699;
}
