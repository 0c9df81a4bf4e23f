/*
 * Response pairing a type with its FundHomeTabData rows.
 */
package com.brivarex.fintechapp.journey.fund.beans

import java.util.ArrayList

/**
 * The list is non-null and starts empty.
 */
class FundHomeTabResp(
    var type:Int = 1,
    var fundHomePageDataList: ArrayList<FundHomeTabData> = ArrayList()
)
