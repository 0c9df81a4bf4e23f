/*
 * Holds named int constants for drawables; the private constructor keeps it static-only.
 */
package com.cyrorix.fintechapp;

public final class R$drawable {
    private R$drawable() {}

    public static final int bottom_selector = 2131231132;

    public static final int ic_launcher_background = 2131231326;

    public static final int ic_launcher_foreground = 2131231327;
}
