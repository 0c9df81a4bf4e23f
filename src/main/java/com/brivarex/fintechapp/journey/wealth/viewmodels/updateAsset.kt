/*
 * Sends an EchoAssetDataInfo, the type searchZeroAsset returns, to updateAssetData via
 * AccountBookApiManager.getApi(); the BaseResult payload is typed only as Any.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.EchoAssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun updateAsset(body: EchoAssetDataInfo): BaseResult<Any> = AccountBookApiManager.getApi().updateAssetData(body)
