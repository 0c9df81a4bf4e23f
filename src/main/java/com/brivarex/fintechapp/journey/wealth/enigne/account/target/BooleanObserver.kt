/*
 * Boolean callback that discards its argument and does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

object BooleanObserver : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
