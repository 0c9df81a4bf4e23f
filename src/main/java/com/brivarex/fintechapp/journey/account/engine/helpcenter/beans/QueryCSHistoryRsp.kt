/*
 * Chat history reply with CustomerServiceMessage records and a returnAllFlag, both nullable.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

import com.brivarex.fintechapp.journey.db.bean.CustomerServiceMessage

data class QueryCSHistoryRsp(
    val returnAllFlag: Boolean? = null,
    val chatRecord: List<CustomerServiceMessage>? = null
)
