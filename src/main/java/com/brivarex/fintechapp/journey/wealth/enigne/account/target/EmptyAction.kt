/*
 * A shared no-op callback for places that need a lambda.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

internal val Empty: () -> Unit = {}
