/*
 * Contract for reporting a click's secondary position and content as an event.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

interface SecondaryElementTracker {
    fun track(secondaryElementPosition: String, elementContent: String)
}
