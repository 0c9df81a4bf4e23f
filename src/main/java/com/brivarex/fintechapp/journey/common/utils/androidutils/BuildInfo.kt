/*
 * Exposes fields of android.os.Build as read-only properties. Each getter reads the platform value
 * on every access, so nothing is cached. Callers can read device identity strings and compare
 * sdkInt against the fixed version constants.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.os.Build

object BuildInfo {
    val board: String
        get() = Build.BOARD
    val bootloader: String
        get() = Build.BOOTLOADER
    val brand: String
        get() = Build.BRAND
    val device: String
        get() = Build.DEVICE
    val versionRelease: String
        get() = Build.VERSION.RELEASE

    val model: String
        get() = Build.MODEL
    val fingerprint: String
        get() = Build.FINGERPRINT
    val hardware: String
        get() = Build.HARDWARE
    val manufacturer: String
        get() = Build.MANUFACTURER
    val product: String
        get() = Build.PRODUCT
    val serial: String
        get() = Build.SERIAL

    /**
     * These three are fixed API level constants. sdkInt is the level of the device actually
     * running the app.
     */
    val sdkMarshmallow: Int
        get() = Build.VERSION_CODES.M
    val sdkPie: Int
        get() = Build.VERSION_CODES.P
    val sdkQ: Int
        get() = Build.VERSION_CODES.Q
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
