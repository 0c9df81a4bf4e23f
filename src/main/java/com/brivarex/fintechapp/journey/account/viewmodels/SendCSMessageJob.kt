/*
 * Sends a customer-service message and turns the response code into the item's status. The request
 * runs on the given dispatcher. Success triggers the callback and postResult, and code 19000 goes
 * to handleRecoverableError. Code 19001 shows the help-center head as a message, with the head
 * cached in headModel().headRsp. Any other code, or any thrown error, marks the item with status
 * 4.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.CustomerServiceItem
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.SendCSMessageReq
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun HelpCenterViewModel.sendCSMessageJob(
    dispatchers: CoroutineDispatcher,
    msgItem: CustomerServiceItem,
    callback: HelpCenterViewModel.SendCallback?,
    req: SendCSMessageReq
) {
    try {
        // Only the network call runs on the passed dispatcher; the code after it runs in the
        // caller's coroutine context.
        val sendResult = withContext(dispatchers) {
            apiService().sendCsMessage(HelpCenterViewModel.getSessionId(this@sendCSMessageJob), req)
        }
        when (sendResult.originCode) {
            // The status is set to 2 before the callback and postResult run, so both see the item
            // already updated.
            ErrorResultMapper.getLimit.successCode() -> {
                HelpCenterViewModel.setItemStatus(
                    this,
                    msgItem,
                    2
                )
                callback?.onSuccess(sendResult.data)
                postResult(sendResult)
            }

            // This branch leaves the status change, if any, to handleRecoverableError.
            19000 -> {
                handleRecoverableError(msgItem, sendResult)
            }

            19001 -> {
                // Load the help center head once, then show it as a message
                if (headModel().headRsp == null) {
                    headModel().headRsp = fetchHelpCenterHead {
                        apiService().queryHelpTopicList(HelpCenterHeadReq(1, 8))
                    }
                }

                // If the head is still null here, the item gets status 4 and no head message is
                // added.
                if (headModel().headRsp != null) {
                    HelpCenterViewModel.setItemStatus(
                        this,
                        msgItem,
                        2
                    )
                    addMessage(
                        CustomerServiceItem(
                            viewType = 18,
                            content = headModel().headRsp
                        )
                    )
                } else {
                    HelpCenterViewModel.setItemStatus(
                        this,
                        msgItem,
                        4
                    )
                }
            }

            else -> {
                val message = sendResult.message
                // The toast appears only when the server sent a non-empty message, but status 4 is
                // set either way.
                if (!message.isNullOrEmpty()) {
                    ToastUtils.showToast(
                        AppContextHolder.getAppContext(),
                        message
                    )
                }
                HelpCenterViewModel.setItemStatus(
                    this,
                    msgItem,
                    4
                )
            }
        }
    } catch (e: Throwable) {
        // An exception thrown from the request, the callback or the head fetch ends here and marks
        // the item with status 4.
        Logger2.logThrowable(e)
        HelpCenterViewModel.setItemStatus(this, msgItem, 4)
    }
}
