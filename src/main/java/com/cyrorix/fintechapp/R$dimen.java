/*
 * Holds named int constants for dimensions; no instance can be created.
 */
package com.cyrorix.fintechapp;

public final class R$dimen {
    private R$dimen() {}

    public static final int design_bottom_navigation_height = 2131165313;

    public static final int design_bottom_navigation_margin = 2131165318;
}
