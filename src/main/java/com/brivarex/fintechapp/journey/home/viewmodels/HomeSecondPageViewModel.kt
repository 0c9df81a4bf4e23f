/*
 * Fetches the home second page's events, education items and videos through HomeApiManager. Each
 * method passes a request block and a target LiveData to the inherited launch, so each response
 * type feeds its own observable stream.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.toJsonBody
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.ActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.EduData
import com.brivarex.fintechapp.journey.home.beans.EventData
import com.brivarex.fintechapp.journey.home.beans.VideoData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

class HomeSecondPageViewModel: BaseViewModel() {
    val videoLiveData = MutableLiveData<VideoData>()
    val eduLiveData = MutableLiveData<EduData>()
    private val eventLiveData = MutableLiveData<EventData>()

    /**
     * Returns the same object as the private field, so callers observe the results of
     * loadEventList.
     */
    fun getEventLiveData(): MutableLiveData<EventData> = eventLiveData

    /**
     * Pages start at 1, ten events a page; results are posted to eventLiveData.
     */
    fun loadEventList(pageIndex: Int) {
        // Only pageIndex is set on the request; the other ActivityFilerReq fields keep their
        // defaults.
        launch({ HomeApiManager.instance.queryEventPage(ActivityFilerReq(pageIndex = pageIndex)) }, eventLiveData)
    }

    fun queryInformationByPage(
        context: Context,
        columnId:Int,
        pageIndex:Int = 1,
        isShowLoading: Boolean = false
    ) {
        // The user id comes from the stored session, and a missing id is sent as an empty string
        // rather than skipping the request.
        val userId = UserSession.loadUserResp(context).userId?.toString()
        launch({
            HomeApiManager.instance.queryInformationByPage(
                userId ?: "", columnId, pageIndex
            )
        }, eduLiveData, isShowLoading)
    }
    /**
     * The map's entries are turned into the JSON request body, and a null userId is sent as an
     * empty string.
     */
    fun querySecondPageList(userId: String?, map: HashMap<String, Any>,isShowLoading:Boolean = false) {
        launch(block = {
            // The service's first parameter keeps its default value
            HomeApiManager.instance.querySecondPageList(
                userId = userId ?: "",
                videoColumnRequest = map.toJsonBody())
        }, liveData = videoLiveData, isShowLoading = isShowLoading)
    }
}
