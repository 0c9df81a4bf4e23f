/*
 * Shared observer callback that ignores any value, including null.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

private val EMPTY_OBSERVER: (Any?) -> Unit = {}
