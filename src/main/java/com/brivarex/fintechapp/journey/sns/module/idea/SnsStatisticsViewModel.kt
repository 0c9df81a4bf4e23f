/*
 * Reports share statistics by sending a behavior name and resource id to the mine service from
 * IdeaApiManager.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.data.remote.request.SnsShareStatisticsReq
import com.brivarex.fintechapp.journey.sns.di.IdeaApiManager

open class SnsStatisticsViewModel : SnsBaseViewModel() {
    private val mineService = IdeaApiManager.mineService
    private val statisticsState = MutableLiveData<Any>()

    fun shareStatisticsBehavior(behavior:String, resourceId:Long){
        // resourceId is sent as a string, e.g. 1024L becomes "1024"; the result goes to the
        // private statisticsState.
        launch(block = {
            val param = SnsShareStatisticsReq(behavior, resourceId.toString())
            mineService.shareStatistics(param)}, liveData = statisticsState)
    }
}
