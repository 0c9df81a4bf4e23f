/*
 * Holds the detail of the event whose id comes from saved state and loads it through EventService
 * into eventLiveData, which callers observe as eventDetail. Its status checks read the latest
 * loaded value and report false until one arrives.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.sns.api.EventService
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.EventInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.EventTaskInfoBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SNSEventDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventService: EventService,
) : SnsBaseViewModel() {

    /**
     * A missing id becomes 0, and loadEventDetail still requests it.
     */
    val eventId = savedStateHandle.get<Long>("eventId") ?: 0L

    private val eventLiveData = MutableLiveData<EventInfoBean>()

    val eventDetail get() = eventLiveData

    fun isCanJoin(): Boolean = eventLiveData.value?.canJoin == true

    /**
     * An event counts as done only when it can also be joined. doneStatus true with canJoin false
     * or null gives false.
     */
    fun isEventDone(): Boolean {
        return isCanJoin() && eventLiveData.value?.doneStatus == true
    }

    /**
     * Ongoing only when eventStatus equals 1. A missing value or status gives false.
     */
    fun isEventOngoing() = if (eventLiveData.value == null) false
    else if (eventLiveData.value?.eventStatus == null) false
    else eventLiveData.value?.eventStatus == 1

    fun loadEventDetail(onError: ((String, Int) -> Any)?) {
        launch(
            {
                eventService.getEventDetail(eventId)
            },
            liveData = eventLiveData,
            showLoading = true,
            onError = onError,
        )
    }

    /**
     * The same canJoin gate as isEventDone applies, so no task counts as done before the event is
     * loaded.
     */
    fun isTaskDone(task: EventTaskInfoBean?): Boolean {
        if (task == null) {
            return false
        }

        return isCanJoin() && task.doneStatus == true
    }
}
