/*
 * Holds named int constants for layouts; being compile-time constants, they are inlined by
 * callers, and no instance can be made.
 */
package com.cyrorix.fintechapp;

public final class R$layout {
    private R$layout() {}

    public static final int activity_financial = 2131558499;

    public static final int activity_main = 2131558538;

    public static final int activity_open_display = 2131558578;

    public static final int layout_main_bottom = 2131559883;
}
