/*
 * Turns the bank-client API response into an int code. It returns -1 when no data came back, 2
 * when haseBankClientFlag is true, 0 when isBankClient is null or false, and 1 otherwise.
 */
package com.brivarex.fintechapp.journey.account.repository

import app.network3.PwpApi
import com.brivarex.fintechapp.journey.sns.syncCallHttpState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BankClientRepositoryImpl @Inject constructor(private val findApiService: PwpApi) :
    BankClientRepository {
    override suspend fun getBankClient(): Int {
        val data = syncCallHttpState {
            findApiService.isBankClient()
        }
        if (data.haveData()) {
            val result = data.getSuccessData()
            val state = result?.isBankClient
            // The flag is checked first, so a response with the flag true and isBankClient false
            // still yields 2.
            if (result?.haseBankClientFlag == true) {
                return 2
            }
            if (null == state || !state) { //非银行客户
                return 0
            }
        } else {
            return -1
        }
        return 1

    }
}
