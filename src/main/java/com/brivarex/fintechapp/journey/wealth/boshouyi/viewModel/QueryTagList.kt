/*
 * Reads the tag list from the account book API rather than WealthApiManager, passes no arguments
 * and returns the BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun queryTagList(): BaseResult<QueryTagResp> {
    // relies on the api's default argument
    return AccountBookApiManager.getApi().queryTagList()
}
