/*
 * Starts a new support session by sending event 1000 on the current sessionId via the given
 * dispatcher.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.SendCSMessageReq
import com.brivarex.fintechapp.journey.common.utils.Logger2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun HelpCenterViewModel.createNewSession(dispatchers: CoroutineDispatcher) {
    try {
        withContext(dispatchers) {
            // Create a new session
            apiService.sendCsMessage(sessionId, SendCSMessageReq(eventId = 1000))
        }
    } catch (e: Throwable) {
        // Errors are only logged, so the caller gets no sign of whether the session was created.
        Logger2.logThrowable(e)
    }
}
