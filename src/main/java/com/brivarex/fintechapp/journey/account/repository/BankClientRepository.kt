package com.brivarex.fintechapp.journey.account.repository

/**
 * Callers treat both 1 and 2 as a bank client.
 */
interface BankClientRepository {
    /**
     * 返回值 -1 异常，0 非银行客户，1 是银行客户，2 haseBankClientFlag 为 true
     */
    suspend fun getBankClient(): Int
}
