/*
 * Find request defaulting to page 1 of size 999; only currentDate must be given.
 */
package com.brivarex.fintechapp.journey.find.beans.request

data class FindReq(
    var importances: String = "",
    val currentDate: String,
    val countries: String = "",
    val pageIndex: Int = 1,
    val pageSize: Int = 999
)
