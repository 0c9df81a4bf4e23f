/*
 * Request body carrying only a tab type, which defaults to 1.
 */
package com.brivarex.fintechapp.journey.fund.beans

class FundHomeTabReq(
    var tabType:Int = 1
)
