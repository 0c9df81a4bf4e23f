/*
 * A SecondaryElementTracker whose track accepts any arguments and records nothing.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

class NoOpSecondaryElementTracker : SecondaryElementTracker {
    override fun track(secondaryElementPosition: String, elementContent: String) {
    }
}
