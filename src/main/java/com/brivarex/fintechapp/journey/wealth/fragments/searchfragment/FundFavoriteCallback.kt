/*
 * Callback for fund favorite updates that ignores both arguments.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

object FundFavoriteCallback : Function2<String, Int,Unit> {
    override fun invoke(p1: String, p2: Int) {
    }
}
