/*
 * Callback that takes any single argument and ignores it entirely.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

private object NoOpCallback : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { /* 空操作 */ }
}
