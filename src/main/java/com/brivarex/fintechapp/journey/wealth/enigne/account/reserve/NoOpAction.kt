/*
 * Shared no-argument action that does nothing, for places that require a callback.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

private val EMPTY_ACTION: () -> Unit = {}
