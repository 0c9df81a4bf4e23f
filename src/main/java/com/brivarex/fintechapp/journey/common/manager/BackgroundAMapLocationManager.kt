package com.brivarex.fintechapp.journey.common.manager

/**
 * Holds a single, lazily created [AMapLocationManager].
 */
object BackgroundAMapLocationManager {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: BackgroundAMapLocationManager
        get() = this

    /**
     * Built on first access. Kotlin's default lazy is synchronized, so only one instance is ever
     * created.
     */
    val mAMapManager: AMapLocationManager by lazy {AMapLocationManager()}
}
