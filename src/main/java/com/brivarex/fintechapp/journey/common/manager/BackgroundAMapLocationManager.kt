package com.brivarex.fintechapp.journey.common.manager

/**
 * Holds a single, lazily created [AMapLocationManager].
 */
object BackgroundAMapLocationManager {
    /**
     * Built on first access. Kotlin's default lazy is synchronized, so only one instance is ever
     * created.
     */
    val mAMapManager: AMapLocationManager by lazy {AMapLocationManager()}
}
