/*
 * Contract for reporting a clicked element's position and content as an event.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

interface ElementTracker {

    fun track(elementPosition: String, elementContent: String)

}
