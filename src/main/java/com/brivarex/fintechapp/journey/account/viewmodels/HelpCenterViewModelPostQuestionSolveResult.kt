/*
 * Sends the user's solved or unsolved verdict for one message on the given dispatcher and passes
 * the response to handleSolveResult. If either step throws, the error is logged and a failure
 * toast is shown.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun HelpCenterViewModel.postQuestionSolveResult(dispatchers: CoroutineDispatcher,
                                                                 msg: CustomerServiceItem,
                                                                 solved: Boolean) {
    try {
        val rsp = withContext(dispatchers) {
            sendQuestionSolveResult(solved, msg)
        }
        handleSolveResult(msg, solved, rsp)
    } catch (t: Throwable) {
        Logger2.logThrowable(t)
        ToastUtils.showToast(
            AppContextHolder.get(),
            R.string.help_center_solve_status_failed
        )
    }
    // This sits outside the try, so the msgId leaves pendingSolves on both success and failure.
    pendingSolves().remove(msg.msgId)
}
