/*
 * Sends a custom income tag request through the account-book API and returns its response wrapped
 * in HttpWrapper.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

/**
 * Being suspend, it must be called from a coroutine or another suspend function.
 */
suspend fun submitCustomTag(req: CustomTagReq): HttpWrapper<CustomResp> = AccountBookApiManager.getApi().addIncomeCustomTag(req)
