/*
 * Mutable record of two flags, plus an optional point amount and task name.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class TraceBehaviorResp(
    var flag: Boolean,
    var taskAwardFlag: Boolean,
    var pointAmount: Long?,
    var taskName: String?
)
