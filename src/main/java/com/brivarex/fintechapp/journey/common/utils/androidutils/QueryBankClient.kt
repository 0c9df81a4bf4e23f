/*
 * Calls isBankClient on the located service and returns the wrapped result unchanged.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import app.service.ServiceLocator

suspend fun queryBankClient(): BaseResult<BankClientData> = ServiceLocator.getService().isBankClient()
