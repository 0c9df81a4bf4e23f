/*
 * Maps each sub-feed kind to the string code it carries.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

enum class SubFeedsInfoType(val type: String) {
    NEWS("NEWS"),
    VIDEO("VIDEO"),
    COLUMN("COLUMN"),
    /**
     * The code here is "HOTRANKV2", not the constant's name.
     */
    HOTRANK("HOTRANKV2"),               //热度榜
    PK("PK"),
    VOTES("VOTES"),
    FOCUS("FOCUS"),
    /**
     * The code adds an S, so the name and code differ.
     */
    WENDA("WENDAS"),
    SINGLE("SINGLE"),
    LIST("LIST"),
    AWARD("AWARD"),
    AWARDS("AWARDS"),
    RIGHTS("RIGHTS"),
    FAVOR("FAVOR"),
    SATISFACTION("SATISFACTION")
}
