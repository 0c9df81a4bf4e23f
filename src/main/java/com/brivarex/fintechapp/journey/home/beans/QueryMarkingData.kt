/*
 * Holds a nullable list of marking entries together with a nullable questionnaire id.
 */
package com.brivarex.fintechapp.journey.home.beans

data class QueryMarkingData(
    val markingInfoList: ArrayList<QueryMarkingInfo>?,
    val questionnaireId: Int?
)
