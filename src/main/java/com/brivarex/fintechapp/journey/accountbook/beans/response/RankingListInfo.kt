/*
 * Holds a nullable total amount and a nullable ArrayList of RankingInfo entries.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.math.BigDecimal
import java.util.ArrayList

class RankingListInfo(
    var totalAmount: BigDecimal? = null,//总金额
    var rankingList:  ArrayList<RankingInfo>? = null//列表数据
) {

}
