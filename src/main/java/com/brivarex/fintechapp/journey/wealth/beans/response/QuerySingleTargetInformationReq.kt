/*
 * Request naming one target by type, resource type and name; all three fields are required.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class QuerySingleTargetInformationReq(
    val targetType: Int,
    val resourceType: Int,
    val targetName: String
)
