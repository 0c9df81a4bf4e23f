package com.brivarex.fintechapp.journey.vip.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun VipViewModel.queryAllDialogInfo(dispatchers: CoroutineDispatcher) {
    withContext(dispatchers) {
        // All four results are fetched, in order, before any is applied, even when the first one
        // will show a dialog.
        val res1 = invokeGetAgreementResult(this)
        val res2 = invokeGetAdResult(this)
        val res3 = invokeGetVipLevelUpResult(this)
        val res4 = invokeGetEventPopResult()

        // Stops at the first result that shows a dialog
        val show = invokeApplyAgreementResult(res1) || invokeApplyAdResult(res2) ||
            invokeApplyVipLevelUpResult(res3) || invokeApplyEventPopResult(res4)

        flagLiveData.postValue(show)
    }
}
