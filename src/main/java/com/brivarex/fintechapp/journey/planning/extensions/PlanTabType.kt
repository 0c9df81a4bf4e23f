/*
 * Enumerates plan tab kinds, each paired with a fixed integer code from 0 to 3.
 */
package com.brivarex.fintechapp.journey.planning.extensions

enum class PlanTabType(val type:Int) {
    NEWCUSTOM(0),

    BANKONLY(1),

    PWPONLY(2),

    PWPANDRM(3)
}
