/*
 * Pairs each event state with the integer code matched against activeStatus.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

enum class FeedActiveStatus(val status: Int) {
    Living(1), Forecast(2), End(3), VOD(4), Playback(5)
}
