/*
 * Holds one account's id, name and list of target entries, all optional.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

data class AccountDetailInfo(
    /** 编号 */
    val accountId: String? = null,
    /** 名称 */
    val accountName: String? = null,
    val targetInfoList: List<TargetInfoListResp>? = null
)
