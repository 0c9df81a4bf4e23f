/*
 * An ElementTracker whose track accepts any arguments and records nothing.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

class NoOpElementTracker : ElementTracker {
    override fun track(elementPosition: String, elementContent: String) {
    }
}
