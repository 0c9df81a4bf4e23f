/*
 * Paged feed request; only feedsFlag is mutable or defaulted, so callers pass the rest.
 */
package com.brivarex.fintechapp.journey.find.beans.request

data class FindInformationReq(
    val divExtParam: String,
    val shuffleFlag: Boolean,
    val topCmsColumnCode: String,
    val pageIndex: Int?,
    val pageSize: Int?,
    var feedsFlag: Int = 2
)
