/*
 * Request carrying an integer operation type and an optional remind date.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class QueryOperationalBehaviorReq(
    val operationType: Int,
    val remindDate: Long? = null
)
