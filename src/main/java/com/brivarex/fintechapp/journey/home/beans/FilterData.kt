/*
 * Holds selected filter lists and an event mode, none of which may be null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class FilterData(
    val city: List<String>,
    val eventMode: String,
    val myFilter: List<String>,
    val topic: List<String>
)
