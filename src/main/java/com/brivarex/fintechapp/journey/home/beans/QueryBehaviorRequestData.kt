/*
 * Request naming a behavior type and scene as ints, with an optional status that defaults to null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class QueryBehaviorRequestData(
    val userPersonalizationBehaviorType: Int,
    val userPersonalizationBehaviorScence: Int,
    val userPersonalizationBehaviorStatus: Int? = null,
    )
