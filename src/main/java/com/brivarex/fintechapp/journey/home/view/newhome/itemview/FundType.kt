/*
 * Holds a single fund type constant, MMF, with its code.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

enum class FundType(val type: String) {
    /**
     * Its code is "4".
     */
    MMF("4"),
}
