/*
 * Issues three activity requests, each through BaseViewModel.launch with its own LiveData target:
 * reading the latest reminder, checking in by location, and updating a reminder by event id.
 * Reminder reads and updates go through LiveApiManager.api, and check-in goes through
 * HomeApiManager.instance.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.home.beans.ActivityReminderRsp
import com.brivarex.fintechapp.journey.home.beans.GpsInfo
import com.brivarex.fintechapp.journey.home.beans.NewActiveCheckInReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.live.net.LiveApiManager
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class ActivitySilenceSignViewModel : BaseViewModel() {

    val activitySilenceSign by lazyNone { MutableLiveData<ActivityReminderRsp>() }
    val updateReminder by lazyNone { MutableLiveData<Any>() }
    /**
     * This field is private, so outside code gets check-in results through the succeed callback,
     * not by observing a field.
     */
    private var checkInResult = MutableLiveData<Any>()

    /**
     * Page index 1 with page size 1 asks for a single reminder, and succeed is passed to launch as
     * onSucceed.
     */
    fun getReminder(succeed: (ActivityReminderRsp) -> Unit) {
        launch({
            LiveApiManager.api.getReminder(
                hashMapOf(
                    Pair("pageSize", 1),
                    Pair("pageIndex", 1)
                )
            )
        }, activitySilenceSign, onSucceed = succeed)
    }

    fun newActiveCheckIn(
        eventId: String,
        gpsInfo: GpsInfo,
        entityCode: String,
        succeed: (Any) -> Unit
    ) {
        launch({
            HomeApiManager.instance.signOnByLocation(
                NewActiveCheckInReq(
                    eventId = eventId,
                    gpsInfo = gpsInfo,
                    entityCode = entityCode
                )
            )
        }, checkInResult, onSucceed = succeed)
    }

    /**
     * Sends only the eventId and targets updateReminder, passing no success or failure callback.
     */
    fun updateReminderById(eventId: String) {
        launch({
            LiveApiManager.api.updateReminder(
                hashMapOf(
                    Pair("eventId", eventId),
                )
            )
        }, updateReminder)
    }
}
