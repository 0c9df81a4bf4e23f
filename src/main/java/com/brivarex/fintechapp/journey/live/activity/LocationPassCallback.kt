/*
 * Handles a Tencent location result. On success it passes the longitude and latitude, as strings,
 * to the activity's distance check.
 */
package com.brivarex.fintechapp.journey.live.activity

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.home.beans.GpsInfo
import com.tencent.map.geolocation.TencentLocation

class LocationPassCallback(private val activity: NewActiveDetailActivity) :
    (TencentLocation?, Int, String?) -> Unit {
    override fun invoke(location: TencentLocation?, error: Int, reason: String?) {
        // Both a non-null location and ERROR_OK are needed. Otherwise the loading indicator is
        // hidden and the distance dialog shows a location-permission error.
        if (location != null && error == TencentLocation.ERROR_OK) {
            activity.checkLocationDistance(
                GpsInfo(
                    longitude = location.longitude.toString(),
                    latitude = location.latitude.toString()
                )
            )
        } else {
            activity.dismissLoading()
            activity.showDistanceOverDialog(
                activity.getString(R.string.str_location_permisson_error)
            )
        }
    }
}
