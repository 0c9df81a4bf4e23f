/*
 * Provides a suspending wrapper that sends a QueryAllBody to the account-book API and returns its
 * BaseResult directly.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Uses the non-V2 queryInfoListByType method, unlike queryInfoListByType in this package, though
 * both take and return the same types.
 */
suspend fun queryInfoListByTypeLicaiZhiqian(queryListBody: QueryAllBody): BaseResult<QueryTypeAllBean> =
    AccountBookApiManager.getApi().queryInfoListByType(queryListBody)
