/*
 * Holds four nullable configuration values; any of them may be absent.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class DivConfigInfo(
    val divCategory: Int?,
    val iconText: String?,
    val filePath: String?,
    val fileSorting: Int?

)
