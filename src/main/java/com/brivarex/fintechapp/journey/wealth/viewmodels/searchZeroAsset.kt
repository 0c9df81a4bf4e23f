/*
 * Sends the EchoAssetDataRequest to queryEchoAssetData on the API from
 * AccountBookApiManager.getApi(); the EchoAssetDataInfo in its BaseResult is the same type
 * updateAsset sends back.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.EchoAssetDataRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.EchoAssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun searchZeroAsset(body: EchoAssetDataRequest): BaseResult<EchoAssetDataInfo> = AccountBookApiManager.getApi().queryEchoAssetData(body)
