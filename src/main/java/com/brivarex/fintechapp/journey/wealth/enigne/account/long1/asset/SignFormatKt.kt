/*
 * Adds "+" unless a "-" appears anywhere: "1.2" becomes "+1.2", while "--" stays unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

fun String.withPlusSign(): String {
    return if (!this.contains("-")) {
        "+$this"
    } else {
        this
    }
}
