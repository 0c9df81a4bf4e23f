/*
 * Loads the user's privacy data download records by handing the API request lambda and the
 * downloadHistory LiveData to BaseViewModel's launch helper. Observers read the result from
 * downloadHistory.
 */
package com.brivarex.fintechapp.journey.mine.viewmodel

import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.mine.api.MyApiManager
import com.brivarex.fintechapp.journey.mine.beans.PersonInfoDownloadRecordItem

class PrivacyDownloadHistoryViewModel : BaseViewModel() {

    val downloadHistory = UnPeekLiveData<List<PersonInfoDownloadRecordItem>>()

    fun queryDownloadHistory() {
        launch({ MyApiManager.getMineApiService().getPrivacyDownloadRecords() }, downloadHistory)
    }
}
