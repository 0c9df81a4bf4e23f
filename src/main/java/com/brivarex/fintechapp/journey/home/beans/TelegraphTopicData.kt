/*
 * Carries a subject's name, description and SubjectTelegraph list, plus paging and total fields
 * typed as Any.
 */
package com.brivarex.fintechapp.journey.home.beans

data class TelegraphTopicData(
    val description: String,
    val pagSize: Any,
    val pageIndex: Any,
    val subjectName: String,
    val subjectTelegraphList: List<SubjectTelegraph>,
    val total: Any
)
