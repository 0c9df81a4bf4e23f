/*
 * Waits 1000 ms, then slides the activity's buoy view out; cancellation skips the slide.
 */
package com.brivarex.fintechapp.journey.live.activity

import kotlinx.coroutines.delay

suspend fun NewActiveDetailActivity.hideBuoyAfterDelay() {
    delay(1000)
    buoyView.slideOut()
}
