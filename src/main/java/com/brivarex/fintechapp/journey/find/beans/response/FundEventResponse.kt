/*
 * Wraps a nullable fund event list, so an absent list differs from empty.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import java.io.Serializable

data class FundEventResponse(
    val fundEventResponse: List<FundEventVo>?
): Serializable
