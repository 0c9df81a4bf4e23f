/*
 * Fetches four dialog results on the given dispatcher, then posts to flagLiveData whether any
 * check returned true.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun VipViewModel.queryAllDialogInfo(dispatchers: CoroutineDispatcher) {
    withContext(dispatchers) {
        // All four fetches finish before any check runs, even when the first check already wins.
        val res1 = getAgreementResult(this)
        val res2 = getAdResult(this)
        val res3 = getVipLevelUpResult(this)
        val res4 = getEventPopResult()

        // Stops at the first result that shows a dialog
        val show = checkAgreementResult(res1) || checkAdResult(res2) ||
            checkVipLevelUpResult(res3) || checkEventPopResult(res4)

        flagLiveData.postValue(show)
    }
}
