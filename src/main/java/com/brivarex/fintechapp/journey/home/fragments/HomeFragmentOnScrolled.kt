/*
 * A suspending step that waits one second and then slides in the floating buoy view, if the
 * fragment has one.
 */
package com.brivarex.fintechapp.journey.home.fragments

import kotlinx.coroutines.delay

internal suspend fun HomeFragment.onScrolledSlideIn() {
    delay(1000L)
    homeAppBuoyView?.slideIn()
}
