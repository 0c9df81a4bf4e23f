/*
 * Describes one marked question by id, title, image file id and URL, with an optional sorting
 * value that defaults to null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class QueryMarkingInfo(
    val imageFileId: String?,
    val imageFileUrl: String?,
    val questionId: Int?,
    val questionTitle: String?,
    val sorting: Int? = null
)
