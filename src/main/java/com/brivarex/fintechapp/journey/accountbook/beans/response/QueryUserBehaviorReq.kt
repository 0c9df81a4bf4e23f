/*
 * Holds the integer behavior type codes as one list.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class  QueryUserBehaviorReq(
    val behaviorTypeList:List<Int>
)
