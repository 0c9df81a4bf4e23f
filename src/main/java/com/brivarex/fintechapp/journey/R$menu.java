/*
 * Holds four named int identifiers for menu entries as constants; a private constructor blocks
 * instances.
 */
package com.brivarex.fintechapp.journey;

public final class R$menu {
    public static final int bottom_nav_menu = 2131623937;
    public static final int family_warranty_toolbar_menu = 2131623939;
    public static final int pwp_success_toolbar_menu = 2131623940;
    public static final int pwp_toolbar_menu = 2131623941;

    private R$menu() {
    }
}
