/*
 * Three required trace strings; behaviorMessage and extBizId may be null, all read-only.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class TraceBehaviorReq(
        val traceBehaviorAction: String,
        val traceBehaviorScenes: String,
        val traceBehaviorStatus:String,
        val behaviorMessage: String?,
        val extBizId  : String?
)
