/*
 * Wraps the Tencent location manager so a caller registers one callback, then asks for either a
 * single fresh fix or periodic updates. Every result reaches the caller through one shared
 * listener, which forwards the location, error code and reason to the stored callback, so
 * setCallback should come before any request. The started and continuous flags record which kind
 * of request is active, and each new request first clears the previous one.
 */
package com.brivarex.fintechapp.journey.common.manager

import android.os.Looper
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

class AMapLocationManager {
    private val tag = AMapLocationManager::class.java.simpleName
    private var callback: ((location: TencentLocation?, error: Int, reason: String?) -> Unit)? = null
    private var started = false
    private var continuous = false
    private var locationManager: TencentLocationManager? = TencentLocationManager.getInstance(MainApplication.getInstance())
    private val mRequest by lazy {
        val tencentLocationRequest = TencentLocationRequest.create()
        tencentLocationRequest.setRequestLevel(3)
        tencentLocationRequest.setIndoorLocationMode(true)
        tencentLocationRequest.setAllowGPS(true)
        tencentLocationRequest.setLocMode(10)
        tencentLocationRequest
    }
    private val locationListener = object : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            callback?.invoke(location, error, reason)
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        }
    }
    /**
     * True only between a requestLocation call with an interval and the next stopLocating or
     * single request.
     */
    fun isContinuous(): Boolean {
        return started && continuous
    }

    init {
        TencentLocationManager.setUserAgreePrivacy(true)
    }

    fun setCallback(block: (location: TencentLocation?, error: Int, reason: String?) -> Unit): AMapLocationManager {
        this.callback = block
        return this
    }

    fun setMockEnabled(allowMock: Boolean): AMapLocationManager {
        locationManager?.setMockEnable(allowMock)
        return this
    }

    /**
     * A null interval asks for one fresh fix and any other value asks for repeated updates, both
     * delivered on the main looper.
     */
    fun requestLocation(intervalSecond: Int? = null) {
        if (intervalSecond == null) {
            stopLocating()
            started = true
            continuous = false
            locationManager?.requestSingleFreshLocation(mRequest, locationListener, Looper.getMainLooper())
        } else {
            stopLocating()
            started = true
            continuous = true
            request@ run {}
            // The interval is given in seconds, so 5 becomes 5000 ms on the shared request.
            mRequest.setInterval(intervalSecond * 1_000L)
            locationManager?.requestLocationUpdates(mRequest, locationListener, Looper.getMainLooper())
        }
    }

    /**
     * Uses the same listener but leaves started and continuous untouched, so isContinuous does not
     * reflect this request.
     */
    fun requestSceneLocation(scene: Int = 10) {
        locationManager?.requestLocationWithScene(scene, locationListener)
    }

    fun stopLocating() {
        started = false
        continuous = false
        locationManager?.removeUpdates(locationListener)
    }
}
