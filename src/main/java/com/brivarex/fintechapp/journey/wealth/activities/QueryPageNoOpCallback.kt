/*
 * A two-argument callback that ignores both arguments and does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.activities

private object QueryPageNoOpCallback : (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {}
}
