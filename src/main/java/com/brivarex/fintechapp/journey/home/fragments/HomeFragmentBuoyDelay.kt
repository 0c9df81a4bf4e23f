/*
 * Suspends for 1000 ms, then slides in the buoy view, skipping this if the view is null.
 */
package com.brivarex.fintechapp.journey.home.fragments

import kotlinx.coroutines.delay

internal suspend fun HomeFragment.slideInBuoyAfterDelay() {
    delay(1000)
    homeAppBuoyView?.slideIn()
}
