/*
 * Calls isBankClient on the service exposed by ServiceLocator and returns its BaseResult of bank
 * client data unchanged.
 */
package com.brivarex.fintechapp.journey.mine

import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.fund.beans.BankClientData

internal suspend fun reqBankClient(): BaseResult<BankClientData> {
    val pwpApi = ServiceLocator.service
    return pwpApi.isBankClient()
}
