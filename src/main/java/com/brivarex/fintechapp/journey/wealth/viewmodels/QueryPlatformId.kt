/*
 * Suspending call that fetches the tag list from the account book API, with no arguments, and
 * returns the wrapped result as is.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

//平台
suspend fun queryPlatformId(): HttpWrapper<QueryTagResp> {
    return AccountBookApiManager.getApi().queryTagList()
}
