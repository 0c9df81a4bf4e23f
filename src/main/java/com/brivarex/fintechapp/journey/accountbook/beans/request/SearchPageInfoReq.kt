/*
 * Holds a single mutable search scene string, required at construction.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class SearchPageInfoReq(
    var searchScene: String
)
