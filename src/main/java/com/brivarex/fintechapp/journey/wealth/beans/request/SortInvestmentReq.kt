package com.brivarex.fintechapp.journey.wealth.beans.request

import java.util.ArrayList

/**
 * 保存排序
 */
data class SortInvestmentReq(
    var tagIdList: ArrayList<String>, //uuid+1+标签
    var userOperate: Int, //1：中文名，2：英文名，3：投资
    var behaviorType: Int = 10 //客户行为类型 ：10\多银行投资持仓
)
