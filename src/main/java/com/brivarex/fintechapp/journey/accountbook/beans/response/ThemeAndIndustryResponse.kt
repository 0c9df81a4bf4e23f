/*
 * Holds one theme or industry entry; only highlightTitle may be null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class ThemeAndIndustryResponse(
    val title: String,
    val type: Int,
    val code: String,
    val highlightTitle:String?
)
