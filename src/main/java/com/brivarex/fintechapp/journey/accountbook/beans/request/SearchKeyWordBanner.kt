/*
 * Wraps one read-only keyword title string, fixed once the object is built.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class SearchKeyWordBanner(
        val keywordTitle: String
)
