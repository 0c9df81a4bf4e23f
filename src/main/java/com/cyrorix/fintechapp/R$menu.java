/*
 * Holds named int constants for menus; it cannot be instantiated.
 */
package com.cyrorix.fintechapp;

public final class R$menu {
    private R$menu() {}

    public static final int bottom_menu = 2131623936;

    public static final int bottom_new_menu = 2131623938;
}
