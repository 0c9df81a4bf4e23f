/*
 * Supplies one GPS coordinate pair to a main-thread caller, answering null when fine location
 * permission is missing or the GPS provider is off. A fix up to 30 seconds old is reused from the
 * cached GpsInfo and its time. Otherwise a new single request goes through a fresh
 * AMapLocationManager, whose callback updates the cache on success.
 */
package com.brivarex.fintechapp.journey.common.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.beans.GpsInfo

object GpsManager {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: GpsManager
        get() = this

    @Volatile
    private var lastGpsInfo: GpsInfo? = null
    private var lastFixTime: Long = 0
    private val locationManager = AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    @MainThread
    fun getGpsLocation(callback: (gpsInfo: GpsInfo?) -> Unit) {
        // Check permission
        val hasLocationPermission = ContextCompat.checkSelfPermission(AppContextHolder.getContext(),
            Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
            callback(null)
            return
        }
        val isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsProviderEnabled) {
            callback(null)
            return
        }
        // Reuse the last fix if it is at most 30 seconds old
        if (lastGpsInfo != null && (System.currentTimeMillis() - lastFixTime) <= 30_000L) {
            callback(lastGpsInfo)
        } else {
            // Clearing the cache first makes a failed request, with a null location or a nonzero
            // error, report null rather than an older fix.
            lastGpsInfo = null

            try {
                AMapLocationManager().setCallback { location, error, reason ->
                    if (location != null && error == 0) {
                        lastGpsInfo = GpsInfo(location.longitude.toString(),
                            location.latitude.toString())
                        lastFixTime = System.currentTimeMillis()
                    }
                    callback(lastGpsInfo)
                }.requestLocation()
            } catch (e: Exception) {
                // If setting up the request throws, the error is logged and the caller gets null.
                Logger2.logException(e)
                callback(null)
            }
        }
    }
}
