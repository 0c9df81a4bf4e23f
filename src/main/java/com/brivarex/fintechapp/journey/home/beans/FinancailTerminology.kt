/*
 * A terminology entry with id, nullable link URL and two integer flags.
 */
package com.brivarex.fintechapp.journey.home.beans

data class FinancailTerminology(
    val terminology: String,
    val terminologyId: String,
    val linkUrl: String?,
    val targetLinkLoginFlag: Int,
    val targetLinkType: Int
)
