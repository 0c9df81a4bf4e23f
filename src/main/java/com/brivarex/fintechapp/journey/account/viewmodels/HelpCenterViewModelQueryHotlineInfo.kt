/*
 * Fetches hotline info in viewModelScope, running the request on the given dispatcher, then
 * continues in viewModelScope's context to call succeed or show a toast.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HotlineInfoRsp
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.ErrorResultMapper

fun HelpCenterViewModel.queryHotlineInfo(dispatchers: CoroutineDispatcher,
                                          succeed: (HotlineInfoRsp) -> Any) {
    viewModelScope.launch {
        try {
            withContext(dispatchers) {
                queryHotlineInfoResult()
            }.apply {
                // Only an originCode equal to ErrorResultMapper.getLimit() leads to succeed; any
                // other code shows the server's message as a toast.
                when (this.originCode) {
                    ErrorResultMapper.getLimit() -> {
                        // A null data here throws, and the catch below turns that into the hotline
                        // failure toast.
                        succeed(this.data!!)
                    }
                    else -> {
                        ToastUtils.showToast(
                            AppContextHolder.get(),
                            this.message
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            // Errors from the request or the callback are logged and shown as a toast, not
            // rethrown.
            Logger2.logThrowable(t)
            ToastUtils.showToast(
                AppContextHolder.get(),
                R.string.help_center_query_hotline_failed
            )
        }
    }
}
