/*
 * No-op callback that takes any value, null included, and ignores it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

object IgnoreHide : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
