/*
 * Suspends on the located service's bank-client query and hands its wrapped result straight back
 * to the caller.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import app.service.ServiceLocator

/**
 * 查询是否银行客户
 */
suspend fun fetchBankClient(): BaseResult<BankClientData> {
    return ServiceLocator.instance.getService().isBankClient()
}
