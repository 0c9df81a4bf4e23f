/*
 * Loads search history through ServiceLocator.service rather than the account-book API.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData

/**
 * searchSource is passed to queryPWPSearch as is, and this wrapper does not check its value.
 */
suspend fun querySearchRecord(searchSource:Int): BaseResult<PWPSearchHistoryData> =
    ServiceLocator.service.queryPWPSearch(searchSource)
