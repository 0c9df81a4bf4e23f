/*
 * Mutable holder of three optional text fields, each defaulting to null so any subset can be set.
 */
package com.brivarex.fintechapp.journey.home.adapters

data class RankPwp(
    var pwpName: String? = null,
    var pwpIcon: String? = null,
    var pwpGuestNumber: String? = null,
)
