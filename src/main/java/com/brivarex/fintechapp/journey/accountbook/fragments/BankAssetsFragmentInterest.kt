/*
 * Waits 800 ms, then builds a reminder request with fixed type codes, nests a bank-asset part
 * stamped with the current time, and passes both to the fragment's view model.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import com.brivarex.fintechapp.journey.wealth.beans.request.BankAssetReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq

import java.util.Date

import kotlinx.coroutines.delay

internal suspend fun BankAssetsFragment.requestInterest(rate: Double, timeUnit: Int, timePeriod: Int?, balance: Double?) {
    delay(800)
    val reminderReq = ReminderReq().also {
        it.userOperationType=1
        it.ledgerType=103
        it.investType=10302
        it.flowOperationType=20
    }
    val bankAssetRequest = BankAssetReminderRequest().also {
        it.startTime=Date().time
        // Rate arrives as a percentage: 3.5 becomes 0.035.
        it.rate=rate/100
        it.timeUnit=timeUnit
        // Missing period or balance are sent as zero.
        it.timePeriod= timePeriod?:0
        it.balance= balance?:0.0
    }
    reminderReq.bankAssetRequest=bankAssetRequest
    mViewModel.requestReminder(reminderReq)
}
