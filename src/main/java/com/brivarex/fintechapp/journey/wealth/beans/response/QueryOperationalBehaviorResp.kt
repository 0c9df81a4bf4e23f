/*
 * Response wrapping a single integer operational behavior result.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class QueryOperationalBehaviorResp(
    val operationalBehaviorResult: Int
)
