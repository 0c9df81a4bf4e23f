/*
 * Holds CustomerServiceMessage entries; unlike the history reply, this list is non-null.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

import com.brivarex.fintechapp.journey.db.bean.CustomerServiceMessage

data class QueryCSMessageRsp(
    val csmsgInfoList: List<CustomerServiceMessage>
)
