package com.brivarex.fintechapp.journey.common.utils

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

class DeviceInfo2 : PlatformInfo2 {
    override val baseUrl: String
        get() = Build.MANUFACTURER

    /**
     * Always true, with no SDK check.
     */
    @get:ChecksSdkIntAtLeast(api = 24)
    override val isAndroidNOrLater: Boolean
        get() = true

    /**
     * An SDK above P (28) means API 29 or later.
     */
    @get:ChecksSdkIntAtLeast(api = 29)
    override val isAndroidQOrLater: Boolean
        get() = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
}
