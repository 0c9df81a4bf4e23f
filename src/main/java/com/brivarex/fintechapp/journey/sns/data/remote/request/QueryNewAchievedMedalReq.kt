/*
 * Wraps the category codes sent with a new-medal query.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class QueryNewAchievedMedalReq(
    val categoryCodeList: List<String>
)
