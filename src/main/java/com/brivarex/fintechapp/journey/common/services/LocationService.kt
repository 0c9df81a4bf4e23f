/*
 * Service that cannot be bound: each start command asks the shared BackgroundAMapLocationManager's
 * AMap manager to request a location with argument 5, then returns whatever Service.onStartCommand
 * returns.
 */
package com.brivarex.fintechapp.journey.common.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.brivarex.fintechapp.journey.common.manager.BackgroundAMapLocationManager

class LocationService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        BackgroundAMapLocationManager.instance.mAMapManager.requestLocation(5)
        return super.onStartCommand(intent, flags, startId)
    }
}
