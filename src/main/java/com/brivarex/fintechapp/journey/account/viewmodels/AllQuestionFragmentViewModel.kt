/*
 * Fetches the help-center questions for one topic and publishes them to observers.
 * reqTopicQuestion cancels any earlier request that is still active, then launches a coroutine in
 * viewModelScope. That coroutine runs the service call on the IO dispatcher, and the result is
 * then handled back in the launching coroutine. When originCode equals ErrorResultMapper.limit,
 * the data is posted to topicQuestionLiveData; otherwise the message is shown.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterKeyReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterKeyRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.showToast as showMessage
import com.brivarex.fintechapp.journey.common.utils.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllQuestionFragmentViewModel : BaseViewModel() {
    val topicQuestionLiveData = MutableLiveData<HelpCenterKeyRsp?>(null)
    /**
     * Holds the most recently launched request so the next call can cancel it.
     */
    private var job: Job? = null

    fun reqTopicQuestion(key: Long) {
        // Cancel a request that is still running before starting a new one
        if (job != null && job!!.isActive) {
            job?.cancel()
            job = null
        }

        // Only page 1, holding at most 100 questions, is requested.
        val req = HelpCenterKeyReq(helpTopicId = key, pageIndex = 1, pageSize = 100)
        job = viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    ApiServiceHolder.getService().queryHelpCenterKeyList(req)
                }

                // On any other code, topicQuestionLiveData keeps its earlier value.
                if (result.originCode == ErrorResultMapper.limit) {
                    topicQuestionLiveData.postValue(result.data)
                } else {
                    result.message?.showMessage()
                }
            } catch (e: Throwable) {
                // CancellationException is a Throwable, so a cancelled earlier request also ends
                // up logged here.
                Logger2.logThrowable(e)
            }
        }
    }
}
