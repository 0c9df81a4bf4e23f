/*
 * Returns the bank-client result from ServiceLocator.service.isBankClient and lets any exception
 * reach the caller.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import app.service.ServiceLocator

suspend fun isBankClient(): BaseResult<BankClientData> {
    return ServiceLocator.service.isBankClient()
}
