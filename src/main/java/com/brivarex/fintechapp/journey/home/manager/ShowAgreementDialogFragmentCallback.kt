/*
 * Invoked with an AgreementIdRequest, the callback clears the agreement-pending flag, sets step 1
 * and calls show(0, true). It then launches the history insert in GlobalScope without waiting for
 * it.
 */
package com.brivarex.fintechapp.journey.home.manager

import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ShowAgreementDialogFragmentCallback :
    Function1<AgreementIdRequest, Unit> {
    override fun invoke(request: AgreementIdRequest) {
        DialogSequenceManager.setAgreementPending(false)
        DialogSequenceManager.setStep(1)
        DialogSequenceManager.show(0, true)
        // Perform history insert asynchronously (fire-and-forget)
        GlobalScope.launch { insertAgreementHistoryRecord(request) }
    }
}
