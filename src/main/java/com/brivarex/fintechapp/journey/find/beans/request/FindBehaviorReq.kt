/*
 * Immutable request whose two defaults fix a behavior type and scene.
 */
package com.brivarex.fintechapp.journey.find.beans.request

data class FindBehaviorReq (
    val userPersonalizationBehaviorType: Int = 1,
    val userPersonalizationBehaviorScence: Int = 200,
)
