package com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch

import android.content.Context

/**
 * Fetches the device's OAID (the vendor-provided anonymous advertising id) and hands it to
 * [onResult]. The vendor identifier SDK is not part of this build, so no provider answers and the
 * result is null; callers then keep no id and try again on their next call.
 */
class OaidFetcher(private val onResult: (String?) -> Unit) {

    @Suppress("UNUSED_PARAMETER")
    fun fetch(context: Context) {
        onResult(null)
    }
}
