/*
 * Callback that accepts any value, null included, and does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

object IgnoreAny : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
