/*
 * Sends a user behavior report to the home service on the given dispatcher, then acts on the
 * outcome. A matching result code runs the success callback and broadcasts an event-collect event.
 * Any other code, or any thrown error, asks the view model to show a retry. For calls that are not
 * in the background, the loading indicator is then dismissed.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRes
import com.brivarex.fintechapp.journey.home.model.EventCollectEvent
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.result.ErrorResultMapper

internal class UserBehaviorConcernCoroutine(
    private val dispatcher: CoroutineDispatcher,
    private val callSuccess: (() -> Unit)?,
    private val data: UserBehaviorRequest,
    private val doBackground: Boolean,
    private val callFailed: (() -> Unit)?,
    private val viewModel: LiveViewModel,
) {
    suspend operator fun invoke() {
        try {
            // withContext suspends until the request finishes on the dispatcher, so the checks
            // below run back on the caller's context.
            val response = withContext(dispatcher) {
                val userBehaviorResult: BaseResult<UserBehaviorRes> =
                    HomeApiManager.getService().reportUserBehavior(data)
                userBehaviorResult
            }
            // Success means the raw origin code equals ErrorResultMapper's limit value; every
            // other code falls to the failure branch.
            if (response.originCode == ErrorResultMapper.getLimit()) {
                callSuccess?.invoke()
                // The event carries the content id, whether the type is 8, and the background
                // flag; postValue allows sending it from any thread.
                LiveDataBus.getInstance().getOrCreateLiveData("event_collect", EventCollectEvent::class.java)
                    .postValue(EventCollectEvent(data.mediaContentId, data.type == 8, doBackground))
            } else {
                callFailed?.invoke()
                // Passing !doBackground shows the retry prompt only for calls that are not in the
                // background.
                viewModel.showRetry(!doBackground, data)
            }
        } catch (ex: Throwable) {
            Logger2.logThrowable(ex)
            // Unlike a non-matching code, an exception does not run callFailed.
            viewModel.showRetry(!doBackground, data)
        } finally {
            // Because this is in finally, the dismissal runs after success, failure or exception
            // alike.
            if (!doBackground) {
                viewModel.dismissLoading("")
            }
        }
    }
}
