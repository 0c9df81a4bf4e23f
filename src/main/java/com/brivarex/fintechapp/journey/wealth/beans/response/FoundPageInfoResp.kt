package com.brivarex.fintechapp.journey.wealth.beans.response

import java.math.BigDecimal

/**
 * 最少投资资产详情
 */
data class FoundPageInfoResp(
    val isDone: Boolean?, //是否完成最少投资
    val balance: BigDecimal? //最少投资剩余资金
)
