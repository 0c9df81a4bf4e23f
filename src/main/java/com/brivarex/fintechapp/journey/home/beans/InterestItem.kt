/*
 * Represents one selectable interest with an optional name and a checked state that can change.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * The isCheck field is var and starts false, so selection can be toggled in place on the same
 * instance.
 */
data class InterestItem(
    val name: String? = null,
    var isCheck: Boolean = false,
)
