package com.brivarex.fintechapp.journey.common.utils

import androidx.annotation.ChecksSdkIntAtLeast

/**
 * Exposes the base URL and SDK level checks through an interface.
 */
interface PlatformInfo2 {

    val baseUrl: String

    // Build.VERSION_CODES.N ==24
    @ChecksSdkIntAtLeast(api = 24)
    fun isAndroidNOrLater(): Boolean

    // Build.VERSION_CODES.Q == 29 (Q refers to the version code for 10)
    @ChecksSdkIntAtLeast(api = 29)
    fun isAndroidQOrLater(): Boolean
}
