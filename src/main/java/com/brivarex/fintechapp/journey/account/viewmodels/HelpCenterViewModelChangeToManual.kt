/*
 * Sends a switch-to-manual request message in the current session, then branches on the reply's
 * originCode. A limit error is handed to handleLimitError, 19000 appends the returned message and
 * shows a prompt, and 19001 appends head info loaded once and cached on model.headRsp. Any other
 * code toasts the server message. Any thrown error is logged and toasted, then loading is reset
 * with null.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadRsp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun HelpCenterViewModel.changeToManual(dispatchers: CoroutineDispatcher, eventId: String) {
    try {
        val sendRsp = withContext(dispatchers) {
            // Only the network call runs on the passed dispatcher; the branching below stays in
            // the caller's context, so addMessage and the toasts run there.
            apiService.sendCsMessage(sessionId, buildSendMessageReq(eventId))
        }
        when (sendRsp.originCode) {
            ErrorResultMapper.LIMIT -> {
                handleLimitError(sendRsp)
            }

            19000 -> {
                // With a null message no bubble is added, but showPrompt is still called, possibly
                // with null.
                sendRsp.message?.let { message ->
                    addMessage(CustomerServiceItem(type = 3, csMessage = message))
                }
                showPrompt(sendRsp.data?.promptContent)
            }

            19001 -> {
                // Load the head info only when it is not cached yet
                if (model.headRsp == null) {
                    model.headRsp = loadHeadRsp { fetchHeadRsp() }
                }
                // Rechecked after loading because the load can leave it null; a null result is not
                // cached, so a later 19001 reply tries again.
                if (model.headRsp == null) {
                    ToastUtils.showToast(AppContextHolder.context, R.string.help_center_apply_manual_failed)
                } else {
                    addMessage(CustomerServiceItem(type = 18, headRsp = model.headRsp))
                }
            }

            else -> {
                ToastUtils.showToast(AppContextHolder.context, sendRsp.message)
            }
        }
    } catch (e: Throwable) {
        Logger2.logThrowable(e)
        // Any failure, including one from loading head info, ends in this generic toast.
        ToastUtils.showToast(AppContextHolder.context, R.string.help_center_apply_manual_failed)
    }
    // Reached after both handled replies and caught errors, so the loading state is reset once the
    // request finishes.
    updateLoading(null)
}

/**
 * Uses fixed request values, type 1 and pageSize 8, and is reached only through loadHeadRsp above.
 */
private suspend fun HelpCenterViewModel.fetchHeadRsp(): BaseResult<HelpCenterHeadRsp> {
    return apiService.queryHelpTopicList(HelpCenterHeadReq(type = 1, pageSize = 8))
}
