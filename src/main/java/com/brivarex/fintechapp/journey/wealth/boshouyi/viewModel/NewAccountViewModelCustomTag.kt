/*
 * Adds a custom tag through the account-book API rather than the wealth API and returns the
 * CustomResp result directly.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * The request goes in under the named parameter key, so renaming that API parameter breaks this
 * call.
 */
suspend fun customTag(req: CustomTagReq): BaseResult<CustomResp> {
    val api = AccountBookApiManager.getApi()
    // The headers argument is left at its default value
    return api.addCustomTag(key = req)
}
