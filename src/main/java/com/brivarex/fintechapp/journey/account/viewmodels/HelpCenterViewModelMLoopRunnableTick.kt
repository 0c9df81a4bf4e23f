/*
 * Polls once for messages after lastMsgId, stores the resolved state and newest message id, passes
 * the messages on, and restarts polling while still in that state.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

internal suspend fun HelpCenterViewModel.mLoopRunnableTick(lastMsgId: Long?) {
    request {
        loadLoopMessages(
            lastMsgId
        )
    }?.csmsgInfoList?.let {
        if (it.isNotEmpty()) {
            // handle csstate
            it.resolveCsState()?.toInt()?.let { state ->
                csStateStore().updateCSState(state)
                unreadCountLiveData().postValue(state)
            }

            // update last csmsgId
            csStateStore().updateLatestMsgId(it.last().csmsgId)

            handleMessages(it)
        }
    }

    // This runs even when nothing came back, so polling keeps going.
    if (csStateStore().inCSState()) {
        startLoop()
    }
}
