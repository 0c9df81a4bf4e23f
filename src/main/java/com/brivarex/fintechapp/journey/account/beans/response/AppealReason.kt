/*
 * Reason entry with a fixed id and value plus a mutable, nullable checked flag that defaults to
 * false.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class AppealReason(val id: String, val value: String, var checked: Boolean? = false)
