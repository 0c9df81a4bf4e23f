/*
 * PlatformInfo2 answers from android.os.Build. baseUrl returns the device manufacturer, the N
 * check is fixed true, and the Q check treats any SDK level above P (28) as 29 or later.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

class DeviceInfo2 : PlatformInfo2 {
    override val baseUrl: String
        get() = Build.MANUFACTURER

    @ChecksSdkIntAtLeast(api = 24)
    override fun isAndroidNOrLater(): Boolean = true

    @ChecksSdkIntAtLeast(api = 29)
    override fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
}
