/*
 * Handles a location result. On success it builds the new city and sends a user-info update for it
 * through the fragment's view model, and CityUpdateResultHandler stores the city when the update
 * reports back. On any failure it shows the fragment's location error.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp
import com.tencent.map.geolocation.TencentLocation

internal class LocationPassHandler(
    private val fragment: PlanRegularCustomFragment,
    private val plannerRmpwpinfo: PlannerRmAndPwpInfoResp
) : (TencentLocation?, Int, String?) -> Unit {
    override fun invoke(location: TencentLocation?, errorCode: Int, errorMessage: String?) {
        // Both a non-null location and errorCode 0 are needed; for example, a location that
        // arrives with code 1 still goes to the error branch.
        if (location != null && errorCode == 0) {
            // A null city becomes an empty string, and the longitude and latitude are kept as
            // their decimal string forms.
            val newCity = NewCityInfo(
                location.cityCode,
                location.city ?: "",
                location.longitude.toString(),
                location.latitude.toString()
            )
            // Only the city is sent; every other field keeps its default
            val request = UpdateInfoReq(
                cityName = location.city ?: ""
            )
            // The new city is not stored here; it is passed to the callback, which stores it when
            // updateInfo invokes it.
            fragment.mViewModel.updateInfo(request, callback = CityUpdateResultHandler(newCity, fragment, plannerRmpwpinfo))
        } else {
            PlanRegularCustomFragment.showLocationErrorOf(fragment)
        }
    }
}
