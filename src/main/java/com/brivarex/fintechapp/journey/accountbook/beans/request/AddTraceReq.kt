/*
 * Carries a behaviour-trace request in which every field except extBizId has a default, so callers
 * must pass extBizId, possibly null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class AddTraceReq(
    var traceBehaviorAction:String= "VIEW_PAGE",
    var traceBehaviorScenes: String = "FUND_SEARCH",
    var traceBehaviorStatus: Int = 1,
    var extBizId: String?
)
